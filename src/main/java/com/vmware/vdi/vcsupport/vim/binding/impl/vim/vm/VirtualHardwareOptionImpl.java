package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.ResourceConfigOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.vm.VirtualHardwareOption;

/**
 * Plain data holder. Every field is set through the constructor or a setter with no validation, so
 * nulls, empty arrays and any int value are kept exactly as given.
 */
public class VirtualHardwareOptionImpl extends VirtualHardwareOption {
    /**
     * Serialized instances carry this value, and changing it makes previously serialized objects
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private int hwVersion;
    private com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption[] virtualDeviceOption;
    private boolean deviceListReadonly;
    private int[] numCPU;
    private com.vmware.vim.binding.vim.option.IntOption numCoresPerSocket;
    private boolean numCpuReadonly;
    private LongOption memoryMB;
    private IntOption numPCIControllers;
    private IntOption numIDEControllers;
    private IntOption numUSBControllers;
    private IntOption numUSBXHCIControllers;
    private IntOption numSIOControllers;
    private IntOption numPS2Controllers;
    private String[] licensingLimit;
    private IntOption numSupportedWwnPorts;
    private IntOption numSupportedWwnNodes;
    private ResourceConfigOption resourceConfigOption;

    /**
     * Leaves every reference null, both readonly flags false and hwVersion 0. toString copes with
     * all of these.
     */
    public VirtualHardwareOptionImpl()
    {
    }

    /**
     * Arrays and option objects are stored by reference, not copied. Later changes the caller
     * makes to virtualDeviceOption, numCPU or licensingLimit therefore show through this object.
     */
    public VirtualHardwareOptionImpl(
        int hwVersion,
        com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption[] virtualDeviceOption,
        boolean deviceListReadonly,
        int[] numCPU,
        com.vmware.vim.binding.vim.option.IntOption numCoresPerSocket,
        boolean numCpuReadonly,
        LongOption memoryMB,
        IntOption numPCIControllers,
        IntOption numIDEControllers,
        IntOption numUSBControllers,
        IntOption numUSBXHCIControllers,
        IntOption numSIOControllers,
        IntOption numPS2Controllers,
        String[] licensingLimit,
        IntOption numSupportedWwnPorts,
        IntOption numSupportedWwnNodes,
        ResourceConfigOption resourceConfigOption)
    {
        this.hwVersion = hwVersion;
        this.virtualDeviceOption = virtualDeviceOption;
        this.deviceListReadonly = deviceListReadonly;
        this.numCPU = numCPU;
        this.numCoresPerSocket = numCoresPerSocket;
        this.numCpuReadonly = numCpuReadonly;
        this.memoryMB = memoryMB;
        this.numPCIControllers = numPCIControllers;
        this.numIDEControllers = numIDEControllers;
        this.numUSBControllers = numUSBControllers;
        this.numUSBXHCIControllers = numUSBXHCIControllers;
        this.numSIOControllers = numSIOControllers;
        this.numPS2Controllers = numPS2Controllers;
        this.licensingLimit = licensingLimit;
        this.numSupportedWwnPorts = numSupportedWwnPorts;
        this.numSupportedWwnNodes = numSupportedWwnNodes;
        this.resourceConfigOption = resourceConfigOption;
    }

    public int getHwVersion()
    {
        return this.hwVersion;
    }

    public void setHwVersion(int hwVersion)
    {
        this.hwVersion = hwVersion;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this object.
     */
    public com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption[] getVirtualDeviceOption()
    {
        return this.virtualDeviceOption;
    }

    /**
     * Nothing here checks deviceListReadonly. The list is replaced whatever that flag says.
     */
    public void setVirtualDeviceOption(com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption[] virtualDeviceOption)
    {
        this.virtualDeviceOption = virtualDeviceOption;
    }

    public boolean isDeviceListReadonly()
    {
        return this.deviceListReadonly;
    }

    /**
     * Only records the flag; no setter in this class consults it.
     */
    public void setDeviceListReadonly(boolean deviceListReadonly)
    {
        this.deviceListReadonly = deviceListReadonly;
    }

    /**
     * Returns the stored array, not a copy, so writes through the result change what later callers
     * see.
     */
    public int[] getNumCPU()
    {
        return this.numCPU;
    }

    /**
     * Keeps the caller's array itself and does not check numCpuReadonly.
     */
    public void setNumCPU(int[] numCPU)
    {
        this.numCPU = numCPU;
    }

    public com.vmware.vim.binding.vim.option.IntOption getNumCoresPerSocket()
    {
        return this.numCoresPerSocket;
    }

    public void setNumCoresPerSocket(com.vmware.vim.binding.vim.option.IntOption numCoresPerSocket)
    {
        this.numCoresPerSocket = numCoresPerSocket;
    }

    public boolean isNumCpuReadonly()
    {
        return this.numCpuReadonly;
    }

    /**
     * Only records the flag; setNumCPU and setNumCoresPerSocket ignore it.
     */
    public void setNumCpuReadonly(boolean numCpuReadonly)
    {
        this.numCpuReadonly = numCpuReadonly;
    }

    public LongOption getMemoryMB()
    {
        return this.memoryMB;
    }

    public void setMemoryMB(LongOption memoryMB)
    {
        this.memoryMB = memoryMB;
    }

    public IntOption getNumPCIControllers()
    {
        return this.numPCIControllers;
    }

    public void setNumPCIControllers(IntOption numPCIControllers)
    {
        this.numPCIControllers = numPCIControllers;
    }

    public IntOption getNumIDEControllers()
    {
        return this.numIDEControllers;
    }

    public void setNumIDEControllers(IntOption numIDEControllers)
    {
        this.numIDEControllers = numIDEControllers;
    }

    public IntOption getNumUSBControllers()
    {
        return this.numUSBControllers;
    }

    public void setNumUSBControllers(IntOption numUSBControllers)
    {
        this.numUSBControllers = numUSBControllers;
    }

    public IntOption getNumUSBXHCIControllers()
    {
        return this.numUSBXHCIControllers;
    }

    public void setNumUSBXHCIControllers(IntOption numUSBXHCIControllers)
    {
        this.numUSBXHCIControllers = numUSBXHCIControllers;
    }

    public IntOption getNumSIOControllers()
    {
        return this.numSIOControllers;
    }

    public void setNumSIOControllers(IntOption numSIOControllers)
    {
        this.numSIOControllers = numSIOControllers;
    }

    public IntOption getNumPS2Controllers()
    {
        return this.numPS2Controllers;
    }

    public void setNumPS2Controllers(IntOption numPS2Controllers)
    {
        this.numPS2Controllers = numPS2Controllers;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public String[] getLicensingLimit()
    {
        return this.licensingLimit;
    }

    public void setLicensingLimit(String[] licensingLimit)
    {
        this.licensingLimit = licensingLimit;
    }

    public IntOption getNumSupportedWwnPorts()
    {
        return this.numSupportedWwnPorts;
    }

    public void setNumSupportedWwnPorts(IntOption numSupportedWwnPorts)
    {
        this.numSupportedWwnPorts = numSupportedWwnPorts;
    }

    public IntOption getNumSupportedWwnNodes()
    {
        return this.numSupportedWwnNodes;
    }

    public void setNumSupportedWwnNodes(IntOption numSupportedWwnNodes)
    {
        this.numSupportedWwnNodes = numSupportedWwnNodes;
    }

    public ResourceConfigOption getResourceConfigOption()
    {
        return this.resourceConfigOption;
    }

    public void setResourceConfigOption(ResourceConfigOption resourceConfigOption)
    {
        this.resourceConfigOption = resourceConfigOption;
    }

    public String toString()
    {
        // 680 is only the starting capacity. The builder grows if the text runs longer, so adding
        // fields needs no change here.
        StringBuilder result = new StringBuilder(680);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.VirtualHardwareOptionImpl");
        result.append(":\n");
        result.append("hwVersion = ");
        result.append(this.hwVersion);
        result.append(",\n");
        result.append("virtualDeviceOption = ");
        // Arrays have no element-wise toString, so this appends the array type and a hex hash, or
        // "null" when unset, never the device options themselves.
        result.append(this.virtualDeviceOption);
        result.append(",\n");
        result.append("deviceListReadonly = ");
        result.append(this.deviceListReadonly);
        result.append(",\n");
        result.append("numCPU = ");
        // Same for the int array: it prints as "[I@" followed by a hex hash, never the listed CPU
        // counts.
        result.append(this.numCPU);
        result.append(",\n");
        result.append("numCoresPerSocket = ");
        // Nested options are shown only as class name and hex hash code. Their own toString is
        // never called and their contents never appear.
        if (this.numCoresPerSocket == null) {
            result.append("null");
        } else {
            result.append(this.numCoresPerSocket.getClass().getName());
            result.append("@");
            // A negative hashCode comes out in two's-complement hex, so -1 prints as "ffffffff".
            result.append(Integer.toHexString(this.numCoresPerSocket.hashCode()));
        }
        result.append(",\n");
        result.append("numCpuReadonly = ");
        result.append(this.numCpuReadonly);
        result.append(",\n");
        result.append("memoryMB = ");
        if (this.memoryMB == null) {
            result.append("null");
        } else {
            result.append(this.memoryMB.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.memoryMB.hashCode()));
        }
        result.append(",\n");
        result.append("numPCIControllers = ");
        if (this.numPCIControllers == null) {
            result.append("null");
        } else {
            result.append(this.numPCIControllers.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.numPCIControllers.hashCode()));
        }
        result.append(",\n");
        result.append("numIDEControllers = ");
        if (this.numIDEControllers == null) {
            result.append("null");
        } else {
            result.append(this.numIDEControllers.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.numIDEControllers.hashCode()));
        }
        result.append(",\n");
        result.append("numUSBControllers = ");
        if (this.numUSBControllers == null) {
            result.append("null");
        } else {
            result.append(this.numUSBControllers.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.numUSBControllers.hashCode()));
        }
        result.append(",\n");
        result.append("numUSBXHCIControllers = ");
        if (this.numUSBXHCIControllers == null) {
            result.append("null");
        } else {
            result.append(this.numUSBXHCIControllers.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.numUSBXHCIControllers.hashCode()));
        }
        result.append(",\n");
        result.append("numSIOControllers = ");
        if (this.numSIOControllers == null) {
            result.append("null");
        } else {
            result.append(this.numSIOControllers.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.numSIOControllers.hashCode()));
        }
        result.append(",\n");
        result.append("numPS2Controllers = ");
        if (this.numPS2Controllers == null) {
            result.append("null");
        } else {
            result.append(this.numPS2Controllers.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.numPS2Controllers.hashCode()));
        }
        result.append(",\n");
        result.append("licensingLimit = ");
        // Like the other arrays, the licensing limits print as type and hash, not as the strings.
        result.append(this.licensingLimit);
        result.append(",\n");
        result.append("numSupportedWwnPorts = ");
        if (this.numSupportedWwnPorts == null) {
            result.append("null");
        } else {
            result.append(this.numSupportedWwnPorts.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.numSupportedWwnPorts.hashCode()));
        }
        result.append(",\n");
        result.append("numSupportedWwnNodes = ");
        if (this.numSupportedWwnNodes == null) {
            result.append("null");
        } else {
            result.append(this.numSupportedWwnNodes.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.numSupportedWwnNodes.hashCode()));
        }
        // The last field gets no trailing comma. The parent's text follows after a newline
        // instead.
        result.append(",\n");
        result.append("resourceConfigOption = ");
        if (this.resourceConfigOption == null) {
            result.append("null");
        } else {
            result.append(this.resourceConfigOption.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(this.resourceConfigOption.hashCode()));
        }
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
