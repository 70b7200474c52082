package scopes;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** The scope that outlives configuration changes of one activity. */
public interface RetainedScope extends ActivityRetainedComponent {
}
