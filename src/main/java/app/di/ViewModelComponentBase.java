package app.di;

/** The view model component's base, which app.di.FragmentComponent declares. */
public abstract class ViewModelComponentBase extends FragmentComponent {
}
