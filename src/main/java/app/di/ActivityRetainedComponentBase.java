package app.di;

/** The activity-retained component's base, which app.di.ActivityComponent declares. */
public abstract class ActivityRetainedComponentBase extends ActivityComponent {
}
