package com.seltador.bear.ec.main.assets.event;

/**
 * A change of one security item, posted to the screens that show it: 1 trade password, 2 real
 * name, 3 phone, 4 gesture set, 5 gesture off; isSetting is the text to show.
 */
public class SecurityStatus {
    private final int type;
    private final String isSetting;

    public SecurityStatus(int type, String isSetting) {
        this.type = type;
        this.isSetting = isSetting;
    }

    public int getType() {
        return type;
    }

    public String getIsSetting() {
        return isSetting;
    }
}
