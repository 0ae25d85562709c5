/*
 * Builds the dotted property paths for a VirtualNVMEController object from a prefix given to the
 * constructor. It has the same device and controller paths as the NVDIMM controller class in this
 * package, plus a sharedBus path. A structured property such as backing or connectable gets a
 * nested path object seeded with the extended prefix, and every field is final and set once.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_NVMECONTROLLER {

    

    /**
     * Namespace-qualified type name; TYPE_ is the bare form.
     */
    public static final String NS_TYPE_ = "vim25:VirtualNVMEController";

    public static final String TYPE_ = "VirtualNVMEController";
    

    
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
    
    /**
     * Path object rooted at prefix plus .deviceGroupInfo, alongside the plain DEVICE_GROUP_INFO
     * string.
     */
    public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
    

    public final String BUS_NUMBER;

    

    public final String DEVICE;

    

    /**
     * Length path for the device array in two spellings, ._length and .length, both derived from
     * the same prefix.
     */
    public final String DEVICE_LENGTH_;
    
    
    public final String DEVICE_LENGTH_PC;
    

    

    public final String SHARED_BUS;

    

    
    
    
    


    public VIRTUAL_NVMECONTROLLER(String prefix) {
        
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
        
        // This is the last path set; with prefix "ctl" it is "ctl.sharedBus". A null prefix is not
        // rejected and gives "null.sharedBus".
        SHARED_BUS = prefix + ".sharedBus";
        
    }

    

    

    

    
    
    
    

    

    


}
