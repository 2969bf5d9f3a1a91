package appupdate;

import java.util.function.Supplier;

/**
 * Stand-in for the app store's in-app update service: it gives the one manager of this component.
 */
public final class UpdateComponent {
    public final Supplier<UpdateManager> managerProvider;

    public UpdateComponent(UpdateModule module) {
        UpdateManager manager = new UpdateManager();
        managerProvider = () -> manager;
    }
}
