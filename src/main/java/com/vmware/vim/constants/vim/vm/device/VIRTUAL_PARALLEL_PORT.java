/*
 * Builds the dotted property paths for a VirtualParallelPort object from a prefix given to the
 * constructor. It carries the common device paths: key, deviceInfo, backing, connectable,
 * slotInfo, controllerKey, unitNumber, numaNode and deviceGroupInfo. Each structured property gets
 * a nested path object seeded with prefix plus the property name. Fields are final and set once.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_PARALLEL_PORT {

    

    /**
     * Namespace-qualified type name; TYPE_ holds the same name without vim25.
     */
    public static final String NS_TYPE_ = "vim25:VirtualParallelPort";

    public static final String TYPE_ = "VirtualParallelPort";
    

    
    public final String DYNAMIC_TYPE;

    

    public final String KEY;

    

    public final String DEVICE_INFO;
    
    public final DESCRIPTION DEVICE_INFO_;
    

    public final String BACKING;
    
    /**
     * These backing paths are typed with the general VIRTUAL_DEVICE_BACKING_INFO, not with either
     * parallel-port backing class in this package.
     */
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
    

    

    
    
    
    

    

    

    

    


    public VIRTUAL_PARALLEL_PORT(String prefix) {
        
        // With prefix "port" this yields "port.dynamicType". A null prefix is not rejected and
        // yields "null.dynamicType".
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
        
    }

    

    

    

    
    
    
    

    

    

    

    


}
