/*
 * Holds the property paths for console preferences, each formed by appending a fixed dotted suffix
 * to the constructor's prefix; the two static constants give the type name with and without the
 * "vim25:" namespace.
 */
package com.vmware.vim.constants.vim.vm;

public final class CONSOLE_PREFERENCES {
    public static final String NS_TYPE_ = "vim25:VirtualMachineConsolePreferences";
    public static final String TYPE_ = "VirtualMachineConsolePreferences";
    public final String DYNAMIC_TYPE;
    public final String POWER_ON_WHEN_OPENED;
    public final String ENTER_FULL_SCREEN_ON_POWER_ON;
    public final String CLOSE_ON_POWER_OFF_OR_SUSPEND;

    public CONSOLE_PREFERENCES(String PREFIX) {
        DYNAMIC_TYPE = PREFIX + ".dynamicType";
        POWER_ON_WHEN_OPENED = PREFIX + ".powerOnWhenOpened";
        ENTER_FULL_SCREEN_ON_POWER_ON = PREFIX + ".enterFullScreenOnPowerOn";
        CLOSE_ON_POWER_OFF_OR_SUSPEND = PREFIX + ".closeOnPowerOffOrSuspend";
    }
}
