package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.vm.BASE_INDEPENDENT_FILTER_SPEC;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

/**
 * <div class="api_type">
 * <b>xpath prefix for type = vim25:VirtualDeviceConfigSpec</b>
 * </div>
 */
public final class VIRTUAL_DEVICE_SPEC {

    /**
     * <b>type = vim25:VirtualDeviceConfigSpec</b>
     */
    public static final String NS_TYPE_ = "vim25:VirtualDeviceConfigSpec";

    public static final String TYPE_ = "VirtualDeviceConfigSpec";

    public final String DYNAMIC_TYPE;

    public final String OPERATION;

    /**
     * File operation to apply to the device backing.
     */
    public final String FILE_OPERATION;

    /**
     * Virtual device in the configuration to add or edit.
     */
    public final String DEVICE;
    public final VIRTUAL_DEVICE DEVICE_;

    /**
     * Storage profiles for the device.
     */
    public final String PROFILE;
    public final String PROFILE_LENGTH_;
    public final String PROFILE_LENGTH_PC;
    public final PROFILE_SPEC PROFILE_;

    /**
     * Backing specification of the device.
     */
    public final String BACKING;
    public final VIRTUAL_DEVICE_SPEC_BACKING_SPEC BACKING_;

    /**
     * IO filters to attach to or detach from the virtual disk.
     */
    public final String FILTER_SPEC;
    public final String FILTER_SPEC_LENGTH_;
    public final String FILTER_SPEC_LENGTH_PC;
    public final BASE_INDEPENDENT_FILTER_SPEC FILTER_SPEC_;

    /**
     * Device operation behavior.
     */
    public final String CHANGE_MODE;

    /**
     * The constructor builds the nested VIRTUAL_DEVICE, PROFILE_SPEC, backing and filter helpers
     * eagerly, so each instance creates its whole path tree at once.
     */
    public VIRTUAL_DEVICE_SPEC(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        OPERATION = (base + ".operation");
        FILE_OPERATION = (base + ".fileOperation");
        DEVICE = (base + ".device");
        // DEVICE_ is rooted at the same string as DEVICE, so with base "s" its paths start
        // "s.device".
        DEVICE_ = new VIRTUAL_DEVICE((base + ".device"));
        PROFILE = (base + ".profile");
        // Array properties get two length paths. For base "s" these are "s.profile._length" and
        // "s.profile.length".
        PROFILE_LENGTH_ = (base + ".profile._length");
        PROFILE_LENGTH_PC = (base + ".profile.length");
        PROFILE_ = new PROFILE_SPEC((base + ".profile"));
        BACKING = (base + ".backing");
        BACKING_ = new VIRTUAL_DEVICE_SPEC_BACKING_SPEC((base + ".backing"));
        FILTER_SPEC = (base + ".filterSpec");
        FILTER_SPEC_LENGTH_ = (base + ".filterSpec._length");
        FILTER_SPEC_LENGTH_PC = (base + ".filterSpec.length");
        // This uses the same prefix as FILTER_SPEC, so renaming filterSpec means changing four
        // lines.
        FILTER_SPEC_ = new BASE_INDEPENDENT_FILTER_SPEC((base + ".filterSpec"));
        CHANGE_MODE = (base + ".changeMode");

    }

}
