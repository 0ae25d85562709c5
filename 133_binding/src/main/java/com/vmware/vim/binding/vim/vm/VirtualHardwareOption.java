package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ResourceConfigOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes the options available for the virtual machine hardware, such as
 * the number of processors, the amount of memory and the number of
 * controllers of each kind.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("VirtualHardwareOption")
@data
@propertyOrder({
    "hwVersion",
    "virtualDeviceOption",
    "deviceListReadonly",
    "numCPU",
    "numCoresPerSocket",
    "numCpuReadonly",
    "memoryMB",
    "numPCIControllers",
    "numIDEControllers",
    "numUSBControllers",
    "numUSBXHCIControllers",
    "numSIOControllers",
    "numPS2Controllers",
    "licensingLimit",
    "numSupportedWwnPorts",
    "numSupportedWwnNodes",
    "resourceConfigOption",
    "numNVDIMMControllers",
})
public interface VirtualHardwareOption extends DynamicData {

   /**
    * Compatibility identifier for virtual machines.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   int getHwVersion();

   /** @see #getHwVersion */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setHwVersion(int hwVersion);

   /**
    * Array of virtual devices
    */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   VirtualDeviceOption[] getVirtualDeviceOption();

   /** @see #getVirtualDeviceOption */
   @list
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setVirtualDeviceOption(VirtualDeviceOption[] virtualDeviceOption);

   /**
    * Flag to indicate that device list is readonly.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   boolean isDeviceListReadonly();

   /** @see #isDeviceListReadonly */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setDeviceListReadonly(boolean deviceListReadonly);

   /**
    * Valid numbers of CPUs.
    */
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   int[] getNumCPU();

   /** @see #getNumCPU */
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setNumCPU(int[] numCPU);

   /**
    * The supported number of cores per socket for the given number of cpus.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   IntOption getNumCoresPerSocket();

   /** @see #getNumCoresPerSocket */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setNumCoresPerSocket(IntOption numCoresPerSocket);

   /**
    * Flag to indicate if the number of virtual processors is readonly.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   boolean isNumCpuReadonly();

   /** @see #isNumCpuReadonly */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setNumCpuReadonly(boolean numCpuReadonly);

   /**
    * Available amount of memory for the virtual machine, specified as a
    * LongOption in MB.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   LongOption getMemoryMB();

   /** @see #getMemoryMB */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setMemoryMB(LongOption memoryMB);

   /**
    * Number of PCI controllers.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   IntOption getNumPCIControllers();

   /** @see #getNumPCIControllers */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setNumPCIControllers(IntOption numPCIControllers);

   /**
    * Number of IDE controllers.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   IntOption getNumIDEControllers();

   /** @see #getNumIDEControllers */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setNumIDEControllers(IntOption numIDEControllers);

   /**
    * Number of USB controllers.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   IntOption getNumUSBControllers();

   /** @see #getNumUSBControllers */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setNumUSBControllers(IntOption numUSBControllers);

   /**
    * Number of USB xHCI controllers.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   IntOption getNumUSBXHCIControllers();

   /** @see #getNumUSBXHCIControllers */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void setNumUSBXHCIControllers(IntOption numUSBXHCIControllers);

   /**
    * Number of SIO controllers.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   IntOption getNumSIOControllers();

   /** @see #getNumSIOControllers */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setNumSIOControllers(IntOption numSIOControllers);

   /**
    * Number of PS2 controllers.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   IntOption getNumPS2Controllers();

   /** @see #getNumPS2Controllers */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setNumPS2Controllers(IntOption numPS2Controllers);

   /**
    * Information about the licensing limits.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   String[] getLicensingLimit();

   /** @see #getLicensingLimit */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setLicensingLimit(String[] licensingLimit);

   /**
    * The supported number of World Wide Port Names for the virtual machine.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   IntOption getNumSupportedWwnPorts();

   /** @see #getNumSupportedWwnPorts */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setNumSupportedWwnPorts(IntOption numSupportedWwnPorts);

   /**
    * The supported number of Node WWNs.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   IntOption getNumSupportedWwnNodes();

   /** @see #getNumSupportedWwnNodes */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   void setNumSupportedWwnNodes(IntOption numSupportedWwnNodes);

   /**
    * Resource config options.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   ResourceConfigOption getResourceConfigOption();

   /** @see #getResourceConfigOption */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   void setResourceConfigOption(
      ResourceConfigOption resourceConfigOption);

   /**
    * The supported number of NVDIMM controllers.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.unstable.class)
   IntOption getNumNVDIMMControllers();

   /** @see #getNumNVDIMMControllers */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.unstable.class)
   void setNumNVDIMMControllers(IntOption numNVDIMMControllers);

}
