/*
 * Holds the dotted property paths for a VirtualNVDIMMOption object, each made by appending a
 * property name to the constructor's prefix. Its shared device-option paths match those of the
 * NVDIMM controller option class in this package, and it adds capacity and growth paths. A
 * structured property gets a nested path object created from the extended prefix. All fields are
 * final and assigned once by the constructor.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.LONG_OPTION;

public final class VIRTUAL_NVDIMMOPTION {

    

    public static final String NS_TYPE_ = "vim25:VirtualNVDIMMOption";

    /**
     * The double underscore keeps this constant apart from the instance field TYPE, which holds
     * the .type path.
     */
    public static final String TYPE__ = "VirtualNVDIMMOption";
    

    
    public final String DYNAMIC_TYPE;

    

    public final String TYPE;

    

    public final String CONNECT_OPTION;
    
    public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
    

    public final String BUS_SLOT_OPTION;
    
    public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
    

    public final String CONTROLLER_TYPE;

    

    public final String AUTO_ASSIGN_CONTROLLER;
    
    public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
    

    public final String BACKING_OPTION;

    

    /**
     * Two forms of the backingOption length path, ending in ._length and .length. BACKING_OPTION_
     * below is the nested path object for the same property.
     */
    public final String BACKING_OPTION_LENGTH_;
    
    
    public final String BACKING_OPTION_LENGTH_PC;
    

    
    public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
    

    public final String DEFAULT_BACKING_OPTION_INDEX;

    

    public final String LICENSING_LIMIT;

    

    /**
     * Length paths for the licensingLimit array; unlike backingOption, no nested path object is
     * built for it.
     */
    public final String LICENSING_LIMIT_LENGTH_;
    
    
    public final String LICENSING_LIMIT_LENGTH_PC;
    

    

    public final String DEPRECATED;

    

    public final String PLUG_AND_PLAY;

    

    public final String HOT_REMOVE_SUPPORTED;

    

    public final String NUMA_SUPPORTED;

    

    public final String CAPACITY_IN_MB;
    
    /**
     * LONG_OPTION path object rooted at prefix plus .capacityInMB. By contrast, growable,
     * hotGrowable and granularityInMB get plain strings only.
     */
    public final LONG_OPTION CAPACITY_IN_MB_;
    

    public final String GROWABLE;

    

    public final String HOT_GROWABLE;

    

    public final String GRANULARITY_IN_MB;

    

    


    public VIRTUAL_NVDIMMOPTION(String prefix) {
        
        // Example: with prefix "nv", CAPACITY_IN_MB is "nv.capacityInMB", and CAPACITY_IN_MB_ is
        // built from that same string. Nothing is validated, so a null prefix gives
        // "null.capacityInMB".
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
        
        CAPACITY_IN_MB = prefix + ".capacityInMB";
        CAPACITY_IN_MB_ = new LONG_OPTION(prefix + ".capacityInMB");
        
        GROWABLE = prefix + ".growable";
        
        HOT_GROWABLE = prefix + ".hotGrowable";
        
        GRANULARITY_IN_MB = prefix + ".granularityInMB";
        
    }

    

    

    

    
    
    
    

    

    

    

    

    


}
