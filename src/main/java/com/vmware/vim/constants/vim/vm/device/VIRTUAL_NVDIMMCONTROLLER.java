/*
 * Builds the dotted property-path strings for a VirtualNVDIMMController object. Each path is the
 * caller's prefix, then a dot, then a property name; with prefix "vm", KEY is "vm.key". The
 * constructor is the only logic. It sets every final field once. For structured properties it also
 * creates a nested path object seeded with the longer prefix, such as "vm.backing", so paths can
 * be chained deeper.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_NVDIMMCONTROLLER {

    

    /**
     * The namespace-qualified type name; TYPE_ below holds the same name without the vim25 prefix.
     */
    public static final String NS_TYPE_ = "vim25:VirtualNVDIMMController";

    public static final String TYPE_ = "VirtualNVDIMMController";
    

    
    public final String DYNAMIC_TYPE;

    

    public final String KEY;

    

    public final String DEVICE_INFO;
    
    /**
     * Nested path object rooted at prefix plus .deviceInfo. The plain DEVICE_INFO string names the
     * whole property, and this object builds paths beneath it.
     */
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
    

    public final String BUS_NUMBER;

    

    public final String DEVICE;

    

    /**
     * DEVICE_LENGTH_ and DEVICE_LENGTH_PC are two spellings of the length path for the device
     * array, ending in ._length and .length.
     */
    public final String DEVICE_LENGTH_;
    
    
    public final String DEVICE_LENGTH_PC;
    

    

    
    
    
    


    public VIRTUAL_NVDIMMCONTROLLER(String prefix) {
        
        // The prefix is not checked. An empty one yields paths such as ".dynamicType", and a null
        // one yields "null.dynamicType" through Java string concatenation.
        DYNAMIC_TYPE = prefix + ".dynamicType";
        
        KEY = prefix + ".key";
        
        DEVICE_INFO = prefix + ".deviceInfo";
        DEVICE_INFO_ = new DESCRIPTION(prefix + ".deviceInfo");
        
        BACKING = prefix + ".backing";
        BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(prefix + ".backing");
        
        CONNECTABLE = prefix + ".connectable";
        CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(prefix + ".connectable");
        
        SLOT_INFO = prefix + ".slotInfo";
        SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(prefix + ".slotInfo");
        
        CONTROLLER_KEY = prefix + ".controllerKey";
        
        UNIT_NUMBER = prefix + ".unitNumber";
        
        NUMA_NODE = prefix + ".numaNode";
        
        DEVICE_GROUP_INFO = prefix + ".deviceGroupInfo";
        DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(prefix + ".deviceGroupInfo");
        
        BUS_NUMBER = prefix + ".busNumber";
        
        DEVICE = prefix + ".device";
        
        DEVICE_LENGTH_ = prefix + ".device._length";
        DEVICE_LENGTH_PC = prefix + ".device.length";
        
    }

    

    

    

    
    
    
    

    


}
