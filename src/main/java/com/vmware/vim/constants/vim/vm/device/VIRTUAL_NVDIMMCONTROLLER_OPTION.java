/*
 * Holds the dotted property paths for a VirtualNVDIMMControllerOption object, all derived from one
 * prefix passed to the constructor. A scalar property gets a single string, and an array property
 * also gets two length paths. A structured property gets a nested path object built from the
 * extended prefix, so callers can chain; for example, prefix "opt" gives a connect-option object
 * rooted at "opt.connectOption". Every field is final and set once, so an instance does not change
 * after construction.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class VIRTUAL_NVDIMMCONTROLLER_OPTION {

    

    public static final String NS_TYPE_ = "vim25:VirtualNVDIMMControllerOption";

    /**
     * Named with a double underscore because the instance field TYPE already holds the .type path,
     * and static and instance fields share one name space in a Java class.
     */
    public static final String TYPE__ = "VirtualNVDIMMControllerOption";
    

    
    public final String DYNAMIC_TYPE;

    

    public final String TYPE;

    

    public final String CONNECT_OPTION;
    
    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    

    public final String BUS_SLOT_OPTION;
    
    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    

    public final String CONTROLLER_TYPE;

    

    public final String AUTO_ASSIGN_CONTROLLER;
    
    /**
     * Path object for the autoAssignController option, rooted at the same string as
     * AUTO_ASSIGN_CONTROLLER.
     */
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    

    public final String BACKING_OPTION;

    

    public final String BACKING_OPTION_LENGTH_;
    
    
    public final String BACKING_OPTION_LENGTH_PC;
    

    
    /**
     * Nested path object for backingOption, seeded with the same string as BACKING_OPTION, so the
     * paths it builds sit beside the two length paths above.
     */
    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    

    public final String DEFAULT_BACKING_OPTION_INDEX;

    

    public final String LICENSING_LIMIT;

    

    /**
     * licensingLimit and supportedDevice get only their own path and two length paths; no nested
     * path object is created for either of them.
     */
    public final String LICENSING_LIMIT_LENGTH_;
    
    
    public final String LICENSING_LIMIT_LENGTH_PC;
    

    

    public final String DEPRECATED;

    

    public final String PLUG_AND_PLAY;

    

    public final String HOT_REMOVE_SUPPORTED;

    

    public final String NUMA_SUPPORTED;

    

    public final String DEVICES;
    
    public final INT_OPTION DEVICES_;
    

    public final String SUPPORTED_DEVICE;

    

    public final String SUPPORTED_DEVICE_LENGTH_;
    
    
    public final String SUPPORTED_DEVICE_LENGTH_PC;
    

    

    public final String NUM_NVDIMMCONTROLLERS;
    
    /**
     * INT_OPTION path object rooted at prefix plus .numNVDIMMControllers; DEVICES_ is built the
     * same way from .devices.
     */
    public final INT_OPTION NUM_NVDIMMCONTROLLERS_;
    

    


    public VIRTUAL_NVDIMMCONTROLLER_OPTION(String prefix) {
        
        // The prefix is concatenated exactly as given. A trailing dot in it produces a doubled dot
        // in every path, and a null prefix becomes the text "null".
        DYNAMIC_TYPE = prefix + ".dynamicType";
        
        TYPE = prefix + ".type";
        
        CONNECT_OPTION = prefix + ".connectOption";
        CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(prefix + ".connectOption");
        
        BUS_SLOT_OPTION = prefix + ".busSlotOption";
        BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(prefix + ".busSlotOption");
        
        CONTROLLER_TYPE = prefix + ".controllerType";
        
        AUTO_ASSIGN_CONTROLLER = prefix + ".autoAssignController";
        AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(prefix + ".autoAssignController");
        
        BACKING_OPTION = prefix + ".backingOption";
        BACKING_OPTION_LENGTH_ = prefix + ".backingOption._length";
        BACKING_OPTION_LENGTH_PC = prefix + ".backingOption.length";
        BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(prefix + ".backingOption");
        
        DEFAULT_BACKING_OPTION_INDEX = prefix + ".defaultBackingOptionIndex";
        
        LICENSING_LIMIT = prefix + ".licensingLimit";
        LICENSING_LIMIT_LENGTH_ = prefix + ".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC = prefix + ".licensingLimit.length";
        
        DEPRECATED = prefix + ".deprecated";
        
        PLUG_AND_PLAY = prefix + ".plugAndPlay";
        
        HOT_REMOVE_SUPPORTED = prefix + ".hotRemoveSupported";
        
        NUMA_SUPPORTED = prefix + ".numaSupported";
        
        DEVICES = prefix + ".devices";
        DEVICES_ = new INT_OPTION(prefix + ".devices");
        
        SUPPORTED_DEVICE = prefix + ".supportedDevice";
        SUPPORTED_DEVICE_LENGTH_ = prefix + ".supportedDevice._length";
        SUPPORTED_DEVICE_LENGTH_PC = prefix + ".supportedDevice.length";
        
        NUM_NVDIMMCONTROLLERS = prefix + ".numNVDIMMControllers";
        NUM_NVDIMMCONTROLLERS_ = new INT_OPTION(prefix + ".numNVDIMMControllers");
        
    }

    

    

    

    
    
    
    

    

    

    

    


}
