/*
 * Turns the property names of the vSphere VirtualParallelPortOption type into dotted path strings
 * under a prefix the caller passes to the constructor. The constructor appends each property name
 * to ROOT once and stores the result in a final field, so an instance is fixed after construction
 * and each prefix needs its own instance. A property whose value is a structured option gets two
 * members: a plain path string, and a nested constants object whose constructor receives that same
 * path. Array properties also get two length paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

/**
 * See <code>vim.vm.device.VirtualParallelPortOption</code> in vSphere SDK Reference
 */
public final class VIRTUAL_PARALLEL_PORT_OPTION {
    /**
     * Static, so it does not depend on ROOT: the type name qualified with the vim25 namespace
     * prefix, while TYPE__ below holds the bare name.
     */
    public static final String NS_TYPE_ = "vim25:VirtualParallelPortOption";
    public static final String TYPE__ = "VirtualParallelPortOption";
    public final String DYNAMIC_TYPE;
    /** See <code>type</code> field */
    public final String TYPE;
    /** See <code>connectOption</code> field */
    public final String CONNECT_OPTION;
    /** See <code>connectOption</code> field */
    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    /** See <code>busSlotOption</code> field */
    public final String BUS_SLOT_OPTION;
    /** See <code>busSlotOption</code> field */
    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    /** See <code>controllerType</code> field */
    public final String CONTROLLER_TYPE;
    /** See <code>autoAssignController</code> field */
    public final String AUTO_ASSIGN_CONTROLLER;
    /** See <code>autoAssignController</code> field */
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    /** See <code>backingOption</code> field */
    public final String BACKING_OPTION;
    /** See <code>backingOption</code> field */
    public final String BACKING_OPTION_LENGTH_;
    /**
     * Second length path for backingOption: BACKING_OPTION_LENGTH_ ends in "._length" and this one
     * ends in ".length", both under the BACKING_OPTION path.
     */
    public final String BACKING_OPTION_LENGTH_PC;
    /** See <code>backingOption</code> field */
    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    /** See <code>defaultBackingOptionIndex</code> field */
    public final String DEFAULT_BACKING_OPTION_INDEX;
    /** See <code>licensingLimit</code> field */
    public final String LICENSING_LIMIT;
    /** See <code>licensingLimit</code> field */
    public final String LICENSING_LIMIT_LENGTH_;
    /**
     * Same pair of length paths as for backingOption, here under the licensingLimit path.
     */
    public final String LICENSING_LIMIT_LENGTH_PC;
    /** See <code>deprecated</code> field */
    public final String DEPRECATED;
    /** See <code>plugAndPlay</code> field */
    public final String PLUG_AND_PLAY;
    /** See <code>hotRemoveSupported</code> field */
    public final String HOT_REMOVE_SUPPORTED;
    /** See <code>numaSupported</code> field */
    public final String NUMA_SUPPORTED;
    /**
     * Each assignment is plain string concatenation, so ROOT = "opt" gives "opt.type",
     * "opt.connectOption" and so on. A null ROOT is not rejected: Java turns it into the text
     * "null", giving "null.type".
     */
    public VIRTUAL_PARALLEL_PORT_OPTION(final String ROOT) {
        this.DYNAMIC_TYPE = ROOT + ".dynamicType";
        this.TYPE = ROOT + ".type";
        this.CONNECT_OPTION = ROOT + ".connectOption";
        // CONNECT_OPTION and CONNECT_OPTION_ get the identical string, which keeps the flat path
        // and the nested object's root in step; editing one suffix without the other would split
        // them.
        this.CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(ROOT + ".connectOption");
        this.BUS_SLOT_OPTION = ROOT + ".busSlotOption";
        this.BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(ROOT + ".busSlotOption");
        this.CONTROLLER_TYPE = ROOT + ".controllerType";
        this.AUTO_ASSIGN_CONTROLLER = ROOT + ".autoAssignController";
        this.AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(ROOT + ".autoAssignController");
        this.BACKING_OPTION = ROOT + ".backingOption";
        // With ROOT = "opt", this yields "opt.backingOption._length", and the next line yields
        // "opt.backingOption.length".
        this.BACKING_OPTION_LENGTH_ = ROOT + ".backingOption._length";
        this.BACKING_OPTION_LENGTH_PC = ROOT + ".backingOption.length";
        this.BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(ROOT + ".backingOption");
        this.DEFAULT_BACKING_OPTION_INDEX = ROOT + ".defaultBackingOptionIndex";
        this.LICENSING_LIMIT = ROOT + ".licensingLimit";
        this.LICENSING_LIMIT_LENGTH_ = ROOT + ".licensingLimit._length";
        this.LICENSING_LIMIT_LENGTH_PC = ROOT + ".licensingLimit.length";
        this.DEPRECATED = ROOT + ".deprecated";
        this.PLUG_AND_PLAY = ROOT + ".plugAndPlay";
        this.HOT_REMOVE_SUPPORTED = ROOT + ".hotRemoveSupported";
        this.NUMA_SUPPORTED = ROOT + ".numaSupported";
    }
}
