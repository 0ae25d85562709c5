package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.VirtualHardwareOption;

/**
 * Implementation for <code>vim.vm.VirtualHardwareOption</code>.
 */
@SuppressWarnings("all")
public class VirtualHardwareOptionImpl
   extends VirtualHardwareOption
{

   /**
    * Fixed at 1L. Changing it makes previously serialized instances fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;


   /**
    * With the no-arg constructor, primitive fields stay at 0 and false, so an unset hwVersion or
    * readonly flag cannot be told apart from an explicit 0 or false.
    */
   private int hwVersion;
   private com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption[] virtualDeviceOption;
   private boolean deviceListReadonly;
   private int[] numCPU;
   private com.vmware.vim.binding.vim.option.IntOption numCoresPerSocket;
   private boolean numCpuReadonly;
   private com.vmware.vim.binding.vim.option.LongOption memoryMB;
   private com.vmware.vim.binding.vim.option.IntOption numPCIControllers;
   private com.vmware.vim.binding.vim.option.IntOption numIDEControllers;
   private com.vmware.vim.binding.vim.option.IntOption numUSBControllers;
   private com.vmware.vim.binding.vim.option.IntOption numUSBXHCIControllers;
   private com.vmware.vim.binding.vim.option.IntOption numSIOControllers;
   private com.vmware.vim.binding.vim.option.IntOption numPS2Controllers;
   private String[] licensingLimit;
   private com.vmware.vim.binding.vim.option.IntOption numSupportedWwnPorts;
   private com.vmware.vim.binding.vim.option.IntOption numSupportedWwnNodes;
   private com.vmware.vim.binding.vim.ResourceConfigOption resourceConfigOption;

   /**
    * Leaves every reference field null and every primitive at 0 or false; callers fill them in
    * through the setters.
    */
   public VirtualHardwareOptionImpl () {
      // No-arg constructor
   }

   /**
    * Arguments are stored as given, with no null checks and no copies. Arrays stay shared with the
    * caller, so later writes into them show through the getters.
    */
   public VirtualHardwareOptionImpl (
      int hwVersion,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption[] virtualDeviceOption,
      boolean deviceListReadonly,
      int[] numCPU,
      com.vmware.vim.binding.vim.option.IntOption numCoresPerSocket,
      boolean numCpuReadonly,
      com.vmware.vim.binding.vim.option.LongOption memoryMB,
      com.vmware.vim.binding.vim.option.IntOption numPCIControllers,
      com.vmware.vim.binding.vim.option.IntOption numIDEControllers,
      com.vmware.vim.binding.vim.option.IntOption numUSBControllers,
      com.vmware.vim.binding.vim.option.IntOption numUSBXHCIControllers,
      com.vmware.vim.binding.vim.option.IntOption numSIOControllers,
      com.vmware.vim.binding.vim.option.IntOption numPS2Controllers,
      String[] licensingLimit,
      com.vmware.vim.binding.vim.option.IntOption numSupportedWwnPorts,
      com.vmware.vim.binding.vim.option.IntOption numSupportedWwnNodes,
      com.vmware.vim.binding.vim.ResourceConfigOption resourceConfigOption) {
      // Set properties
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

   public int getHwVersion () {
      return this.hwVersion;
   }

   public void setHwVersion (int hwVersion) {
      this.hwVersion = hwVersion;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption[] getVirtualDeviceOption () {
      return this.virtualDeviceOption;
   }

   public void setVirtualDeviceOption (com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption[] virtualDeviceOption) {
      this.virtualDeviceOption = virtualDeviceOption;
   }

   public boolean isDeviceListReadonly () {
      return this.deviceListReadonly;
   }

   public void setDeviceListReadonly (boolean deviceListReadonly) {
      this.deviceListReadonly = deviceListReadonly;
   }

   /**
    * Returns the stored array itself; writing into it changes this object's state.
    */
   public int[] getNumCPU () {
      return this.numCPU;
   }

   /**
    * Keeps the caller's array reference. Null is accepted and later printed as "null" by toString.
    */
   public void setNumCPU (int[] numCPU) {
      this.numCPU = numCPU;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumCoresPerSocket () {
      return this.numCoresPerSocket;
   }

   public void setNumCoresPerSocket (com.vmware.vim.binding.vim.option.IntOption numCoresPerSocket) {
      this.numCoresPerSocket = numCoresPerSocket;
   }

   public boolean isNumCpuReadonly () {
      return this.numCpuReadonly;
   }

   public void setNumCpuReadonly (boolean numCpuReadonly) {
      this.numCpuReadonly = numCpuReadonly;
   }

   public com.vmware.vim.binding.vim.option.LongOption getMemoryMB () {
      return this.memoryMB;
   }

   public void setMemoryMB (com.vmware.vim.binding.vim.option.LongOption memoryMB) {
      this.memoryMB = memoryMB;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumPCIControllers () {
      return this.numPCIControllers;
   }

   public void setNumPCIControllers (com.vmware.vim.binding.vim.option.IntOption numPCIControllers) {
      this.numPCIControllers = numPCIControllers;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumIDEControllers () {
      return this.numIDEControllers;
   }

   public void setNumIDEControllers (com.vmware.vim.binding.vim.option.IntOption numIDEControllers) {
      this.numIDEControllers = numIDEControllers;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumUSBControllers () {
      return this.numUSBControllers;
   }

   public void setNumUSBControllers (com.vmware.vim.binding.vim.option.IntOption numUSBControllers) {
      this.numUSBControllers = numUSBControllers;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumUSBXHCIControllers () {
      return this.numUSBXHCIControllers;
   }

   public void setNumUSBXHCIControllers (com.vmware.vim.binding.vim.option.IntOption numUSBXHCIControllers) {
      this.numUSBXHCIControllers = numUSBXHCIControllers;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumSIOControllers () {
      return this.numSIOControllers;
   }

   public void setNumSIOControllers (com.vmware.vim.binding.vim.option.IntOption numSIOControllers) {
      this.numSIOControllers = numSIOControllers;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumPS2Controllers () {
      return this.numPS2Controllers;
   }

   public void setNumPS2Controllers (com.vmware.vim.binding.vim.option.IntOption numPS2Controllers) {
      this.numPS2Controllers = numPS2Controllers;
   }

   public String[] getLicensingLimit () {
      return this.licensingLimit;
   }

   public void setLicensingLimit (String[] licensingLimit) {
      this.licensingLimit = licensingLimit;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumSupportedWwnPorts () {
      return this.numSupportedWwnPorts;
   }

   public void setNumSupportedWwnPorts (com.vmware.vim.binding.vim.option.IntOption numSupportedWwnPorts) {
      this.numSupportedWwnPorts = numSupportedWwnPorts;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumSupportedWwnNodes () {
      return this.numSupportedWwnNodes;
   }

   public void setNumSupportedWwnNodes (com.vmware.vim.binding.vim.option.IntOption numSupportedWwnNodes) {
      this.numSupportedWwnNodes = numSupportedWwnNodes;
   }

   public com.vmware.vim.binding.vim.ResourceConfigOption getResourceConfigOption () {
      return this.resourceConfigOption;
   }

   public void setResourceConfigOption (com.vmware.vim.binding.vim.ResourceConfigOption resourceConfigOption) {
      this.resourceConfigOption = resourceConfigOption;
   }

   public java.lang.String toString () {
      // 680 is only an initial capacity; the builder grows if the text runs longer.
      StringBuilder sb = new StringBuilder(680);
      String linebreak = "\n";
      sb.append("com.vmware.vim.binding.impl.vim.vm.VirtualHardwareOptionImpl");
      sb.append(":").append(linebreak);
      sb.append("hwVersion").append(" = ").append(this.hwVersion).append(",").append(linebreak);
      // An array appended directly prints in Java's default form, its type code plus "@" and a hex
      // hash, never the device options it holds.
      sb.append("virtualDeviceOption").append(" = ").append(this.virtualDeviceOption).append(",").append(linebreak);
      sb.append("deviceListReadonly").append(" = ").append(this.deviceListReadonly).append(",").append(linebreak);
      // Prints as "[I@" followed by a hex hash, not the CPU counts; use Arrays.toString if the
      // values are needed.
      sb.append("numCPU").append(" = ").append(this.numCPU).append(",").append(linebreak);
      sb.append("numCoresPerSocket").append(" = ");
      // The null branch is required because calling getClass() on a null field throws
      // NullPointerException. Nested options print as class name and hex hashCode rather than
      // through their own toString, so the output stays one level deep.
      if (this.numCoresPerSocket == null) {
         sb.append("null");
      } else {
         sb.append(this.numCoresPerSocket .getClass().getName()).append("@").append(Integer.toHexString(this.numCoresPerSocket.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("numCpuReadonly").append(" = ").append(this.numCpuReadonly).append(",").append(linebreak);
      sb.append("memoryMB").append(" = ");
      if (this.memoryMB == null) {
         sb.append("null");
      } else {
         sb.append(this.memoryMB .getClass().getName()).append("@").append(Integer.toHexString(this.memoryMB.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("numPCIControllers").append(" = ");
      if (this.numPCIControllers == null) {
         sb.append("null");
      } else {
         sb.append(this.numPCIControllers .getClass().getName()).append("@").append(Integer.toHexString(this.numPCIControllers.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("numIDEControllers").append(" = ");
      if (this.numIDEControllers == null) {
         sb.append("null");
      } else {
         sb.append(this.numIDEControllers .getClass().getName()).append("@").append(Integer.toHexString(this.numIDEControllers.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("numUSBControllers").append(" = ");
      if (this.numUSBControllers == null) {
         sb.append("null");
      } else {
         sb.append(this.numUSBControllers .getClass().getName()).append("@").append(Integer.toHexString(this.numUSBControllers.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("numUSBXHCIControllers").append(" = ");
      if (this.numUSBXHCIControllers == null) {
         sb.append("null");
      } else {
         sb.append(this.numUSBXHCIControllers .getClass().getName()).append("@").append(Integer.toHexString(this.numUSBXHCIControllers.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("numSIOControllers").append(" = ");
      if (this.numSIOControllers == null) {
         sb.append("null");
      } else {
         sb.append(this.numSIOControllers .getClass().getName()).append("@").append(Integer.toHexString(this.numSIOControllers.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("numPS2Controllers").append(" = ");
      if (this.numPS2Controllers == null) {
         sb.append("null");
      } else {
         sb.append(this.numPS2Controllers .getClass().getName()).append("@").append(Integer.toHexString(this.numPS2Controllers.hashCode()));
      }
      sb.append(",").append(linebreak);
      // Prints as "[Ljava.lang.String;@" plus a hex hash, not the limit strings themselves.
      sb.append("licensingLimit").append(" = ").append(this.licensingLimit).append(",").append(linebreak);
      sb.append("numSupportedWwnPorts").append(" = ");
      if (this.numSupportedWwnPorts == null) {
         sb.append("null");
      } else {
         sb.append(this.numSupportedWwnPorts .getClass().getName()).append("@").append(Integer.toHexString(this.numSupportedWwnPorts.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("numSupportedWwnNodes").append(" = ");
      if (this.numSupportedWwnNodes == null) {
         sb.append("null");
      } else {
         sb.append(this.numSupportedWwnNodes .getClass().getName()).append("@").append(Integer.toHexString(this.numSupportedWwnNodes.hashCode()));
      }
      sb.append(",").append(linebreak);
      sb.append("resourceConfigOption").append(" = ");
      if (this.resourceConfigOption == null) {
         sb.append("null");
      } else {
         sb.append(this.resourceConfigOption .getClass().getName()).append("@").append(Integer.toHexString(this.resourceConfigOption.hashCode()));
      }
      // The last field takes no trailing comma; a field added after it must add one here.
      sb.append(linebreak);
      // The superclass's own toString text follows after "inherited from", so its fields appear
      // below these.
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }

}
