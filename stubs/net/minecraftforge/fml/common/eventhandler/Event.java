// Stand-in for Forge 1.8's Event (the host): an event posted on a bus; a @Cancelable one can be cancelled.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable())
            throw new IllegalArgumentException("Attempted to cancel a non-cancelable event");
        canceled = cancel;
    }
}
