/*
 * Builds the paths for a VSPAN config spec. The session gets a plain path plus a nested session
 * holder on that same path, while the operation gets only a plain string.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_CONFIG_SPEC{

    public final static String NS_TYPE_ = "vim25:VMwareDVSVspanConfigSpec";

    public final static String TYPE_ = "VMwareDVSVspanConfigSpec";

    public final String DYNAMIC_TYPE;
    public final String VSPAN_SESSION;
    public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION VSPAN_SESSION_;
    public final String OPERATION;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_CONFIG_SPEC(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        VSPAN_SESSION = PRE + ".vspanSession";
        // The session holder's own paths are rooted at PRE plus ".vspanSession".
        VSPAN_SESSION_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VSPAN_SESSION(PRE + ".vspanSession");
        OPERATION = PRE + ".operation";
    }
}
