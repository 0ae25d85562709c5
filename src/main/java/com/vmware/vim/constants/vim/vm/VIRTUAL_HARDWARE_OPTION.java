/*
 * Builds the dotted property-path strings for a VirtualHardwareOption record under a
 * caller-supplied root, so each property can be named by a constant instead of typed-out path
 * text. The constructor holds all the logic: for each String field it appends a fixed property
 * suffix to the prefix. For properties that hold nested records it also creates a constants object
 * of the matching class, rooted at the same path, whose own fields reach one level deeper.
 * List-valued properties get two more strings, one ending in "._length" and one ending in
 * ".length". All of this class's own fields are final and set once, so an instance can be shared
 * after construction.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.RESOURCE_CONFIG_OPTION;
import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;
import com.vmware.vim.constants.vim.option.LONG_OPTION;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_OPTION;

public final class VIRTUAL_HARDWARE_OPTION {
    /**
     * The namespaced name is the same text as TYPE_ with "vim25:" in front; both are static, so
     * they are read without an instance or a prefix.
     */
    public final static String NS_TYPE_ = "vim25:VirtualHardwareOption";
    public final static String TYPE_ = "VirtualHardwareOption";

    /**
     * Each String field below holds the prefix, a dot and a camel-case property name; with prefix
     * "hw", NUM_CPU becomes "hw.numCPU" and MEMORY_MB becomes "hw.memoryMB".
     */
    public final String DYNAMIC_TYPE;
    public final String HW_VERSION;
    /**
     * This String field has the same name as the imported VIRTUAL_DEVICE_OPTION class; Java
     * resolves the name by position, so in a type slot or after new it means the class, and
     * elsewhere it means this path.
     */
    public final String VIRTUAL_DEVICE_OPTION;
    /**
     * With prefix "hw" this is "hw.virtualDeviceOption._length", while the PC field below is
     * "hw.virtualDeviceOption.length"; the two differ only by the underscore before length.
     */
    public final String VIRTUAL_DEVICE_OPTION_LENGTH_;
    public final String VIRTUAL_DEVICE_OPTION_LENGTH_PC;
    /**
     * Rooted at the same string as VIRTUAL_DEVICE_OPTION, so every path it builds continues from
     * "prefix.virtualDeviceOption".
     */
    public final VIRTUAL_DEVICE_OPTION VIRTUAL_DEVICE_OPTION_;
    /**
     * Some properties, such as this one and NUM_CPU_READONLY, get only a path string and no nested
     * object.
     */
    public final String DEVICE_LIST_READONLY;
    public final String NUM_CPU;
    public final String NUM_CPU_LENGTH_;
    public final String NUM_CPU_LENGTH_PC;
    public final String NUM_CORES_PER_SOCKET;
    /**
     * Each field ending in an underscore pairs with the String just above it and is built from
     * exactly the same path; the constructor picks INT_OPTION, BOOL_OPTION or LONG_OPTION for each
     * property.
     */
    public final INT_OPTION NUM_CORES_PER_SOCKET_;
    public final String AUTO_CORES_PER_SOCKET;
    public final BOOL_OPTION AUTO_CORES_PER_SOCKET_;
    public final String NUM_CPU_READONLY;
    public final String MEMORY_MB;
    public final LONG_OPTION MEMORY_MB_;
    public final String NUM_PCICONTROLLERS;
    public final INT_OPTION NUM_PCICONTROLLERS_;
    public final String NUM_IDECONTROLLERS;
    public final INT_OPTION NUM_IDECONTROLLERS_;
    public final String NUM_USBCONTROLLERS;
    public final INT_OPTION NUM_USBCONTROLLERS_;
    public final String NUM_USBXHCICONTROLLERS;
    public final INT_OPTION NUM_USBXHCICONTROLLERS_;
    public final String NUM_SIOCONTROLLERS;
    public final INT_OPTION NUM_SIOCONTROLLERS_;
    public final String NUM_PS2CONTROLLERS;
    public final INT_OPTION NUM_PS2CONTROLLERS_;
    public final String LICENSING_LIMIT;
    public final String LICENSING_LIMIT_LENGTH_;
    public final String LICENSING_LIMIT_LENGTH_PC;
    public final String NUM_SUPPORTED_WWN_PORTS;
    public final INT_OPTION NUM_SUPPORTED_WWN_PORTS_;
    public final String NUM_SUPPORTED_WWN_NODES;
    public final INT_OPTION NUM_SUPPORTED_WWN_NODES_;
    /**
     * Shares its name with the imported RESOURCE_CONFIG_OPTION class, resolved by position in the
     * same way as VIRTUAL_DEVICE_OPTION.
     */
    public final String RESOURCE_CONFIG_OPTION;
    public final RESOURCE_CONFIG_OPTION RESOURCE_CONFIG_OPTION_;
    public final String NUM_NVDIMMCONTROLLERS;
    public final INT_OPTION NUM_NVDIMMCONTROLLERS_;
    public final String NUM_TPMDEVICES;
    public final INT_OPTION NUM_TPMDEVICES_;
    public final String NUM_WDTDEVICES;
    public final INT_OPTION NUM_WDTDEVICES_;
    public final String NUM_PRECISION_CLOCK_DEVICES;
    public final INT_OPTION NUM_PRECISION_CLOCK_DEVICES_;
    public final String EPC_MEMORY_MB;
    public final LONG_OPTION EPC_MEMORY_MB_;
    public final String ACPI_HOST_BRIDGES_FIRMWARE;
    public final String ACPI_HOST_BRIDGES_FIRMWARE_LENGTH_;
    public final String ACPI_HOST_BRIDGES_FIRMWARE_LENGTH_PC;
    public final String NUM_CPU_SIMULTANEOUS_THREADS;
    public final INT_OPTION NUM_CPU_SIMULTANEOUS_THREADS_;
    public final String NUM_NUMA_NODES;
    public final INT_OPTION NUM_NUMA_NODES_;
    public final String NUM_DEVICE_GROUPS;
    public final INT_OPTION NUM_DEVICE_GROUPS_;
    public final String DEVICE_GROUP_TYPES;
    public final String DEVICE_GROUP_TYPES_LENGTH_;
    public final String DEVICE_GROUP_TYPES_LENGTH_PC;




    /**
     * Each final field must be assigned exactly once here or the class does not compile, so adding
     * a property means adding both a declaration and an assignment in this constructor. The prefix
     * is not checked: a null prefix becomes the text "null" through string concatenation, giving
     * paths such as "null.dynamicType".
     */
    public VIRTUAL_HARDWARE_OPTION(String prefix) {
        DYNAMIC_TYPE=prefix+".dynamicType";
        HW_VERSION=prefix+".hwVersion";
        VIRTUAL_DEVICE_OPTION=prefix+".virtualDeviceOption";
        VIRTUAL_DEVICE_OPTION_LENGTH_=prefix+".virtualDeviceOption._length";
        VIRTUAL_DEVICE_OPTION_LENGTH_PC=prefix+".virtualDeviceOption.length";
        // Receives the same string that was just stored in VIRTUAL_DEVICE_OPTION, which keeps the
        // path string and the nested constants aligned.
        VIRTUAL_DEVICE_OPTION_=new VIRTUAL_DEVICE_OPTION(prefix+".virtualDeviceOption");
        DEVICE_LIST_READONLY=prefix+".deviceListReadonly";
        NUM_CPU=prefix+".numCPU";
        // numCPU gets the same pair of length paths as the list properties, for example
        // "hw.numCPU._length" and "hw.numCPU.length".
        NUM_CPU_LENGTH_=prefix+".numCPU._length";
        NUM_CPU_LENGTH_PC=prefix+".numCPU.length";
        NUM_CORES_PER_SOCKET=prefix+".numCoresPerSocket";
        NUM_CORES_PER_SOCKET_=new INT_OPTION(prefix+".numCoresPerSocket");
        AUTO_CORES_PER_SOCKET=prefix+".autoCoresPerSocket";
        AUTO_CORES_PER_SOCKET_=new BOOL_OPTION(prefix+".autoCoresPerSocket");
        NUM_CPU_READONLY=prefix+".numCpuReadonly";
        MEMORY_MB=prefix+".memoryMB";
        // memoryMB and epcMemoryMB are wrapped in LONG_OPTION, while the count properties use
        // INT_OPTION.
        MEMORY_MB_=new LONG_OPTION(prefix+".memoryMB");
        NUM_PCICONTROLLERS=prefix+".numPCIControllers";
        NUM_PCICONTROLLERS_=new INT_OPTION(prefix+".numPCIControllers");
        NUM_IDECONTROLLERS=prefix+".numIDEControllers";
        NUM_IDECONTROLLERS_=new INT_OPTION(prefix+".numIDEControllers");
        NUM_USBCONTROLLERS=prefix+".numUSBControllers";
        NUM_USBCONTROLLERS_=new INT_OPTION(prefix+".numUSBControllers");
        NUM_USBXHCICONTROLLERS=prefix+".numUSBXHCIControllers";
        NUM_USBXHCICONTROLLERS_=new INT_OPTION(prefix+".numUSBXHCIControllers");
        NUM_SIOCONTROLLERS=prefix+".numSIOControllers";
        NUM_SIOCONTROLLERS_=new INT_OPTION(prefix+".numSIOControllers");
        NUM_PS2CONTROLLERS=prefix+".numPS2Controllers";
        NUM_PS2CONTROLLERS_=new INT_OPTION(prefix+".numPS2Controllers");
        LICENSING_LIMIT=prefix+".licensingLimit";
        LICENSING_LIMIT_LENGTH_=prefix+".licensingLimit._length";
        LICENSING_LIMIT_LENGTH_PC=prefix+".licensingLimit.length";
        NUM_SUPPORTED_WWN_PORTS=prefix+".numSupportedWwnPorts";
        NUM_SUPPORTED_WWN_PORTS_=new INT_OPTION(prefix+".numSupportedWwnPorts");
        NUM_SUPPORTED_WWN_NODES=prefix+".numSupportedWwnNodes";
        NUM_SUPPORTED_WWN_NODES_=new INT_OPTION(prefix+".numSupportedWwnNodes");
        RESOURCE_CONFIG_OPTION=prefix+".resourceConfigOption";
        // The nested object comes from the imported package, but its root is still built from this
        // instance's prefix.
        RESOURCE_CONFIG_OPTION_=new RESOURCE_CONFIG_OPTION(prefix+".resourceConfigOption");
        NUM_NVDIMMCONTROLLERS=prefix+".numNVDIMMControllers";
        NUM_NVDIMMCONTROLLERS_=new INT_OPTION(prefix+".numNVDIMMControllers");
        NUM_TPMDEVICES=prefix+".numTPMDevices";
        NUM_TPMDEVICES_=new INT_OPTION(prefix+".numTPMDevices");
        NUM_WDTDEVICES=prefix+".numWDTDevices";
        NUM_WDTDEVICES_=new INT_OPTION(prefix+".numWDTDevices");
        NUM_PRECISION_CLOCK_DEVICES=prefix+".numPrecisionClockDevices";
        NUM_PRECISION_CLOCK_DEVICES_=new INT_OPTION(prefix+".numPrecisionClockDevices");
        EPC_MEMORY_MB=prefix+".epcMemoryMB";
        EPC_MEMORY_MB_=new LONG_OPTION(prefix+".epcMemoryMB");
        ACPI_HOST_BRIDGES_FIRMWARE=prefix+".acpiHostBridgesFirmware";
        ACPI_HOST_BRIDGES_FIRMWARE_LENGTH_=prefix+".acpiHostBridgesFirmware._length";
        ACPI_HOST_BRIDGES_FIRMWARE_LENGTH_PC=prefix+".acpiHostBridgesFirmware.length";
        NUM_CPU_SIMULTANEOUS_THREADS=prefix+".numCpuSimultaneousThreads";
        NUM_CPU_SIMULTANEOUS_THREADS_=new INT_OPTION(prefix+".numCpuSimultaneousThreads");
        NUM_NUMA_NODES=prefix+".numNumaNodes";
        NUM_NUMA_NODES_=new INT_OPTION(prefix+".numNumaNodes");
        NUM_DEVICE_GROUPS=prefix+".numDeviceGroups";
        NUM_DEVICE_GROUPS_=new INT_OPTION(prefix+".numDeviceGroups");
        // deviceGroupTypes follows the same three-string list pattern as licensingLimit and
        // acpiHostBridgesFirmware.
        DEVICE_GROUP_TYPES=prefix+".deviceGroupTypes";
        DEVICE_GROUP_TYPES_LENGTH_=prefix+".deviceGroupTypes._length";
        DEVICE_GROUP_TYPES_LENGTH_PC=prefix+".deviceGroupTypes.length";
    }

}
