package app.ui.callbacks;

/**
 * Entry point through which the generated component injects {@link FragFollower}.
 */
import com.teldarex.ui.FragFollower;

public interface FollowerCallback {

    void onFollowerReady(FragFollower screen);

}
