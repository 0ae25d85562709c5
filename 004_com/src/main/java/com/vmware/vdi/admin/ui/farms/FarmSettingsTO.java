/*
 * Flattens a farm's session settings and display protocol settings into plain int, boolean and
 * String fields for the admin UI. The two-argument constructor converts each timeout policy string
 * into one number, and the plain getters and setters then expose those values. The no-argument
 * constructor plus setters can build the same object without the binding types. Either constructor
 * argument may be null, and that whole group of fields then keeps its Java defaults.
 */
package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$DisplayProtocolSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm$SessionSettings;

import java.io.Serializable;

public class FarmSettingsTO implements Serializable {

    // Session timeout
    // Disconnected session timeout 0-never; -1 : immediately
    private int disconnectedSessionTimeoutVal;

    // Empty session timeout: 0 -never
    private int emptySessionTimeoutVal;

    // Log off after timeout
    private boolean logoffAfterEmptySessionTimeout;

    // Default display protocol
    private String defaultDisplayProtocol;

    // Allow display protocol overrule
    private boolean allowDisplayProtocolOverride;

    private boolean enableHTMLAccess;

    
    /**
     * Leaves every field at its default (0, false, null) so that setters can fill it in later.
     */
    public FarmSettingsTO() {
        super();
    }

    /**
     * Each argument is read only inside its own null check, so a null session argument still lets
     * the display fields load.
     */
    public FarmSettingsTO(Farm$SessionSettings settings, Farm$DisplayProtocolSettings displaySettings) {
        if (settings != null) {

            // set disconnectedSessionTimeoutVal
            switch (settings.disconnectedSessionTimeoutPolicy) {
            // Example: policy "AFTER" with 30 timeout minutes stores 30.
            case "AFTER":
                this.disconnectedSessionTimeoutVal  = settings.getDisconnectedSessionTimeoutMinutes();
                break;
            case "IMMEDIATE":
                // Uses -1 so that one int can hold three cases: positive minutes, 0 for never, and
                // -1 for immediately.
                this.disconnectedSessionTimeoutVal = -1;
                break;
            case "NEVER":
                this.disconnectedSessionTimeoutVal = 0;
                break;
            }

            // set emptySessionTimeoutVal
            switch (settings.emptySessionTimeoutPolicy) {
            // There is no IMMEDIATE case here, and any policy that matches no case leaves the
            // value at 0, the same as NEVER.
            case "AFTER":
                this.emptySessionTimeoutVal  = settings.getEmptySessionTimeoutMinutes();
                break;
            case "NEVER":
                this.emptySessionTimeoutVal = 0;
                break;
            }

            // set logoffAfterEmptySessionTimeout
            this.logoffAfterEmptySessionTimeout = settings.logoffAfterTimeout;
        }

        // If displaySettings is null, the protocol stays null and both display flags stay false.
        if (displaySettings != null) {
            this.defaultDisplayProtocol = displaySettings.getDefaultDisplayProtocol();
            this.allowDisplayProtocolOverride = displaySettings.getAllowDisplayProtocolOverride();
            this.enableHTMLAccess = displaySettings.getEnableHTMLAccess();
        }

    }

    public int getDisconnectedSessionTimeoutVal() {
        return disconnectedSessionTimeoutVal;
    }

    /**
     * Stores the value unchecked, so callers must keep the -1 / 0 / minutes encoding the
     * constructor uses.
     */
    public void setDisconnectedSessionTimeoutVal(int disconnectedSessionTimeoutVal) {
        this.disconnectedSessionTimeoutVal = disconnectedSessionTimeoutVal;
    }

    public int getEmptySessionTimeoutVal() {
        return emptySessionTimeoutVal;
    }

    public void setEmptySessionTimeoutVal(int emptySessionTimeoutVal) {
        this.emptySessionTimeoutVal = emptySessionTimeoutVal;
    }

    public boolean isLogoffAfterEmptySessionTimeout() {
        return logoffAfterEmptySessionTimeout;
    }

    public void setLogoffAfterEmptySessionTimeout(boolean logoffAfterEmptySessionTimeout) {
        this.logoffAfterEmptySessionTimeout = logoffAfterEmptySessionTimeout;
    }

    public String getDefaultDisplayProtocol() {
        return defaultDisplayProtocol;
    }

    public void setDefaultDisplayProtocol(String defaultDisplayProtocol) {
        this.defaultDisplayProtocol = defaultDisplayProtocol;
    }

    public boolean isAllowDisplayProtocolOverride() {
        return allowDisplayProtocolOverride;
    }

    public void setAllowDisplayProtocolOverride(boolean allowDisplayProtocolOverride) {
        this.allowDisplayProtocolOverride = allowDisplayProtocolOverride;
    }

    public boolean isEnableHTMLAccess() {
        return enableHTMLAccess;
    }

    public void setEnableHTMLAccess(boolean enableHTMLAccess) {
        this.enableHTMLAccess = enableHTMLAccess;
    }

}
