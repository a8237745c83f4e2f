/*
 * Keeps a single process-wide observer slot and forwards merchant-state changes to whoever fills
 * it.
 */
package com.seltador.bears.observer;

/**
 * Tells its one observer when the user's merchant state changes (1 a merchant, 0 not).
 */
public class ExampleObserver {
    public interface Observer {
        void onMatchStateChanged(int state);
    }

    private static final ExampleObserver INSTANCE = new ExampleObserver();
    /**
     * Holds at most one observer, so each register call replaces the earlier one.
     */
    private Observer mObserver;

    public static ExampleObserver getInstance() {
        return INSTANCE;
    }

    public void register(Observer observer) {
        mObserver = observer;
    }

    /**
     * Clears the slot only when the same instance is passed, so a late unregister from an old
     * observer does not remove a newer one.
     */
    public void unregister(Observer observer) {
        if (mObserver == observer) {
            mObserver = null;
        }
    }

    /**
     * Calls the observer synchronously on the caller's thread, and if no observer is registered
     * the state is dropped.
     */
    public void notifyMatchStateIsChange(int state) {
        if (mObserver != null) {
            mObserver.onMatchStateChanged(state);
        }
    }
}
