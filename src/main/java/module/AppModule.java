package module;

import android.content.Context;

/** Holds the application context that the components hand to the objects they build. */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
