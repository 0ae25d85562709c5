/*
 * Builds paths for vm, services and mode under a prefix, with services also given its two length
 * paths.
 */
package com.vmware.vim.constants.vim.host;

public final class VMCI_ACCESS_MANAGER_ACCESS_SPEC {
    public static final String NS_TYPE_ = "vim25:HostVmciAccessManagerAccessSpec";
    public static final String TYPE_ = "HostVmciAccessManagerAccessSpec";
    public final String DYNAMIC_TYPE;
    public final String VM;
    public final String SERVICES;
    public final String SERVICES_LENGTH_;
    public final String SERVICES_LENGTH_PC;
    public final String MODE;

    public VMCI_ACCESS_MANAGER_ACCESS_SPEC (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        VM = prfx + ".vm";
        SERVICES = prfx + ".services";
        // For prefix "a" this is "a.services._length", and the next line gives
        // "a.services.length".
        SERVICES_LENGTH_ = prfx + ".services._length";
        SERVICES_LENGTH_PC = prfx + ".services.length";
        MODE = prfx + ".mode";
    }
}
