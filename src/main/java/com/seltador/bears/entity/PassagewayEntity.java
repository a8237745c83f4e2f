package com.seltador.bears.entity;

/**
 * How the gesture screen is opened: its mode (Constants.SET_/VALIDATION_/UPDATE_GESTURES) and the
 * passageway its result goes back by: 1 the app's EventBus, 2 the activity's EventBus.
 */
public class PassagewayEntity {
    public static final int PASSAGEWAY_APP = 1;
    public static final int PASSAGEWAY_ACTIVITY = 2;
    private final int type;
    private final int passageway;

    public PassagewayEntity(int type, int passageway) {
        this.type = type;
        this.passageway = passageway;
    }

    public int getType() {
        return type;
    }

    public int getPassageway() {
        return passageway;
    }
}
