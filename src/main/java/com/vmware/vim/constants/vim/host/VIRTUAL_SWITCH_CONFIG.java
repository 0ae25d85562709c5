/*
 * Builds paths for changeOperation, name and spec under one prefix, and creates a
 * VIRTUAL_SWITCH_SPECIFICATION at prfx + ".spec", so with prefix "c" its MTU path reads
 * "c.spec.mtu".
 */
package com.vmware.vim.constants.vim.host;

public final class VIRTUAL_SWITCH_CONFIG {
    public static final String NS_TYPE_ = "vim25:HostVirtualSwitchConfig";
    public static final String TYPE_ = "HostVirtualSwitchConfig";
    public final String DYNAMIC_TYPE;
    public final String CHANGE_OPERATION;
    public final String NAME;
    public final String SPEC;
    public final VIRTUAL_SWITCH_SPECIFICATION SPEC_;

    public VIRTUAL_SWITCH_CONFIG (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        CHANGE_OPERATION = prfx + ".changeOperation";
        NAME = prfx + ".name";
        SPEC = prfx + ".spec";
        SPEC_ = new VIRTUAL_SWITCH_SPECIFICATION (prfx + ".spec");
    }
}
