/*
 * Carries the HeldListener that a ListenerTransport copies when it is created.
 */
package location;

public final class UpdatesListener {
    private final api.HeldListener holder;

    public UpdatesListener(api.HeldListener holder) {
        this.holder = holder;
    }

    public api.HeldListener getHolder() {
        return holder;
    }
}
