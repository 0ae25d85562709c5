/*
 * Builds, from one caller-supplied prefix, the dotted property paths of a VirtualEnsoniq1371
 * device. It covers only the common device properties, from dynamicType through deviceGroupInfo,
 * and has no network fields. For example, new VIRTUAL_ENSONIQ1371("snd") gives CONTROLLER_KEY
 * "snd.controllerKey". Each nested property also gets a trailing-underscore helper built from the
 * same path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_ENSONIQ1371 {
    /**
     * @param common_ The common prefix for the single properties of this type.
     */
    public VIRTUAL_ENSONIQ1371(final String common_) {
        // Every final field is assigned once here. A null prefix yields paths that begin with
        // "null." rather than an exception.
        DYNAMIC_TYPE = common_ + ".dynamicType";
        KEY = common_ + ".key";
        DEVICE_INFO = common_ + ".deviceInfo";
        // The helper receives the same string as the plain DEVICE_INFO path. BACKING_,
        // CONNECTABLE_, SLOT_INFO_ and DEVICE_GROUP_INFO_ are paired likewise.
        DEVICE_INFO_ = new DESCRIPTION(common_ + ".deviceInfo");
        BACKING = common_ + ".backing";
        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(common_ + ".backing");
        CONNECTABLE = common_ + ".connectable";
        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(common_ + ".connectable");
        SLOT_INFO = common_ + ".slotInfo";
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(common_ + ".slotInfo");
        CONTROLLER_KEY = common_ + ".controllerKey";
        UNIT_NUMBER = common_ + ".unitNumber";
        NUMA_NODE = common_ + ".numaNode";
        DEVICE_GROUP_INFO = common_ + ".deviceGroupInfo";
        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(common_ + ".deviceGroupInfo");
    }

    /**
     * These names are static type constants, namespaced and bare.
     */
    public static final String NS_TYPE_ = "vim25:VirtualEnsoniq1371";
    public static final String TYPE_ = "VirtualEnsoniq1371";
    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String DEVICE_INFO;
    public final DESCRIPTION DEVICE_INFO_;
    public final String BACKING;
    public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
    public final String CONNECTABLE;
    public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
    public final String SLOT_INFO;
    public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
    public final String CONTROLLER_KEY;
    public final String UNIT_NUMBER;
    public final String NUMA_NODE;
    public final String DEVICE_GROUP_INFO;
    public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
}
