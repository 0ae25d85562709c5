package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Specifies the virtual hardware for a virtual machine.
 **/
@versionClass(version1.class)
@wsdlName("VirtualHardware")
@data
@propertyOrder({"numCPU", "numCoresPerSocket", "autoCoresPerSocket", "memoryMB", "virtualICH7MPresent",
        "virtualSMCPresent", "device", "motherboardLayout", "simultaneousThreads"})
public class VirtualHardware extends DynamicDataImpl {

   /* Unique Id of this class */
   private static final long serialVersionUID = 1L;

   /** 
    * Number of virtual CPUs.
    **/
   public int numCPU;

   /** 
    * Number of cores among which to distribute CPUs in this virtual machine.
    **/
   public Integer numCoresPerSocket;

   /** 
    * If <code>true</code>, the number of cores per socket for this virtual machine
    * is chosen automatically.
    **/
   public Boolean autoCoresPerSocket;

   /** 
    * Memory size in megabytes.
    **/
   public int memoryMB;

   /** 
    * If <code>true</code>, the virtual machine will include a virtual ICH7M chip.
    **/
   public Boolean virtualICH7MPresent;

   /** 
    * If <code>true</code>, the virtual machine will include a virtual SMC chip.
    **/
   public Boolean virtualSMCPresent;

   /** 
    * The devices that compose the hardware.
    **/
   public VirtualDevice[] device;

   /** 
    * Specifies the virtual motherboard layout for the virtual machine.
    * Possible values are:
    * <li><code>i440bxHostBridge</code></li>
    * <li><code>acpiHostBridges</code></li>
    **/
   public String motherboardLayout;

   /** 
    * Number of simultaneous threads as which to schedule hyperthreads for this
    * virtual machine.
    **/
   public Integer simultaneousThreads;

   /** 
    * Layout.
    **/
   @versionClass(v8_0_0_1.class)
   @wsdlName("VirtualHardwareMotherboardLayout")
   public enum MotherboardLayout {

      /** 
       * i440BX host bridge.
       **/
      i440bxHostBridge,

      /** 
       * ACPI host bridges.
       **/
      acpiHostBridges,
   }

   /**
    * @return the value of the numCPU property
    * @see the numCPU property for more information
    **/
   @versionClass(version1.class)
   public int getNumCPU() {
      return this.numCPU;
   }

   /**
    * Sets the numCPU property
    * 
    * @param numCPU See the numCPU property for more information
    **/
   @versionClass(version1.class)
   public void setNumCPU(int numCPU) {
      // No range check is made. Zero or negative counts are stored as given.
      this.numCPU = numCPU;
   }

   /**
    * @return the value of the numCoresPerSocket property
    * @see the numCoresPerSocket property for more information
    **/
   @optional
   @versionClass(version7.class)
   public Integer getNumCoresPerSocket() {
      // Null means not specified. Unboxing a null result into an int throws NullPointerException.
      return this.numCoresPerSocket;
   }

   /**
    * Sets the numCoresPerSocket property
    * 
    * @param numCoresPerSocket See the numCoresPerSocket property for more information
    **/
   @optional
   @versionClass(version7.class)
   public void setNumCoresPerSocket(Integer numCoresPerSocket) {
      // This property is annotated version7 while the type is version1. It belongs to a later API
      // level than numCPU and memoryMB.
      this.numCoresPerSocket = numCoresPerSocket;
   }

   /**
    * @return the value of the autoCoresPerSocket property
    * @see the autoCoresPerSocket property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated()
   public Boolean isAutoCoresPerSocket() {
      // This is a deprecated alias of getAutoCoresPerSocket that reads the same field. toString
      // still calls it.
      return this.autoCoresPerSocket;
   }

   /**
    * @return the value of the autoCoresPerSocket property
    * @see the autoCoresPerSocket property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getAutoCoresPerSocket() {
      return this.autoCoresPerSocket;
   }

   /**
    * Sets the autoCoresPerSocket property
    * 
    * @param autoCoresPerSocket See the autoCoresPerSocket property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public void setAutoCoresPerSocket(Boolean autoCoresPerSocket) {
      this.autoCoresPerSocket = autoCoresPerSocket;
   }

   /**
    * @return the value of the memoryMB property
    * @see the memoryMB property for more information
    **/
   @versionClass(version1.class)
   public int getMemoryMB() {
      return this.memoryMB;
   }

   /**
    * Sets the memoryMB property
    * 
    * @param memoryMB See the memoryMB property for more information
    **/
   @versionClass(version1.class)
   public void setMemoryMB(int memoryMB) {
      // The value is in megabytes, so 4096 describes 4 GB. No range check is made.
      this.memoryMB = memoryMB;
   }

   /**
    * @return the value of the virtualICH7MPresent property
    * @see the virtualICH7MPresent property for more information
    **/
   @optional
   @versionClass(version7.class)
   @Deprecated()
   public Boolean isVirtualICH7MPresent() {
      return this.virtualICH7MPresent;
   }

   /**
    * @return the value of the virtualICH7MPresent property
    * @see the virtualICH7MPresent property for more information
    **/
   @optional
   @versionClass(version7.class)
   public Boolean getVirtualICH7MPresent() {
      return this.virtualICH7MPresent;
   }

   /**
    * Sets the virtualICH7MPresent property
    * 
    * @param virtualICH7MPresent See the virtualICH7MPresent property for more information
    **/
   @optional
   @versionClass(version7.class)
   public void setVirtualICH7MPresent(Boolean virtualICH7MPresent) {
      this.virtualICH7MPresent = virtualICH7MPresent;
   }

   /**
    * @return the value of the virtualSMCPresent property
    * @see the virtualSMCPresent property for more information
    **/
   @optional
   @versionClass(version7.class)
   @Deprecated()
   public Boolean isVirtualSMCPresent() {
      return this.virtualSMCPresent;
   }

   /**
    * @return the value of the virtualSMCPresent property
    * @see the virtualSMCPresent property for more information
    **/
   @optional
   @versionClass(version7.class)
   public Boolean getVirtualSMCPresent() {
      return this.virtualSMCPresent;
   }

   /**
    * Sets the virtualSMCPresent property
    * 
    * @param virtualSMCPresent See the virtualSMCPresent property for more information
    **/
   @optional
   @versionClass(version7.class)
   public void setVirtualSMCPresent(Boolean virtualSMCPresent) {
      this.virtualSMCPresent = virtualSMCPresent;
   }

   /**
    * @return the value of the device property
    * @see the device property for more information
    **/
   @map
   @optional
   @versionClass(version1.class)
   public VirtualDevice[] getDevice() {
      // This returns the stored array itself, not a copy. Changing its elements changes this
      // hardware description.
      return this.device;
   }

   /**
    * Sets the device property
    * 
    * @param device See the device property for more information
    **/
   @map
   @optional
   @versionClass(version1.class)
   public void setDevice(VirtualDevice[] device) {
      // The array is kept by reference and not copied. A caller that later edits its array also
      // edits this object.
      this.device = device;
   }

   /**
    * @return the value of the motherboardLayout property
    * @see the motherboardLayout property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public String getMotherboardLayout() {
      return this.motherboardLayout;
   }

   /**
    * Sets the motherboardLayout property
    * 
    * @param motherboardLayout See the motherboardLayout property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public void setMotherboardLayout(String motherboardLayout) {
      // The value is free text and is not checked against MotherboardLayout.
      // MotherboardLayout.acpiHostBridges.name() gives the expected "acpiHostBridges".
      this.motherboardLayout = motherboardLayout;
   }

   /**
    * @return the value of the simultaneousThreads property
    * @see the simultaneousThreads property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public Integer getSimultaneousThreads() {
      return this.simultaneousThreads;
   }

   /**
    * Sets the simultaneousThreads property
    * 
    * @param simultaneousThreads See the simultaneousThreads property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public void setSimultaneousThreads(Integer simultaneousThreads) {
      // Null means not specified. It is distinct from any number, including 0.
      this.simultaneousThreads = simultaneousThreads;
   }

   // numCPU and memoryMB are primitives, so this constructor leaves them 0, not unset. Unlike
   // every other property, they carry no @optional.
   public VirtualHardware() {
   }

   public VirtualHardware(
         int numCPU,
         Integer numCoresPerSocket,
         Boolean autoCoresPerSocket,
         int memoryMB,
         Boolean virtualICH7MPresent,
         Boolean virtualSMCPresent,
         VirtualDevice[] device,
         String motherboardLayout,
         Integer simultaneousThreads)
   {
         this.numCPU = numCPU;
         this.numCoresPerSocket = numCoresPerSocket;
         this.autoCoresPerSocket = autoCoresPerSocket;
         this.memoryMB = memoryMB;
         this.virtualICH7MPresent = virtualICH7MPresent;
         this.virtualSMCPresent = virtualSMCPresent;
         // The array reference is shared with the caller, as in setDevice.
         this.device = device;
         this.motherboardLayout = motherboardLayout;
         this.simultaneousThreads = simultaneousThreads;
   }

   @Override
   public String toString() {
      // 440 is only an initial capacity. A long device list simply grows the builder.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.VirtualHardware) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // numCPU and memoryMB print 0 when never set, since primitives have no null.
      objString.append("   ").append("numCPU = ").append(getNumCPU()).append(",\n");
      objString.append("   ").append("numCoresPerSocket = ").append(getNumCoresPerSocket()).append(",\n");
      objString.append("   ").append("autoCoresPerSocket = ").append(isAutoCoresPerSocket()).append(",\n");
      objString.append("   ").append("memoryMB = ").append(getMemoryMB()).append(",\n");
      objString.append("   ").append("virtualICH7MPresent = ").append(isVirtualICH7MPresent()).append(",\n");
      objString.append("   ").append("virtualSMCPresent = ").append(isVirtualSMCPresent()).append(",\n");
      objString.append("   ").append("device = ");
      // A null device array prints "null". An empty array prints the bracket pair with nothing
      // inside.
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.VirtualDevice) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDevice()[i], true));
            // With three devices, commas follow the first two only.
            if (i < getDevice().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("motherboardLayout = ").append(getMotherboardLayout()).append(",\n");
      // The last property ends without a comma. Any property appended after it must add one here.
      objString.append("   ").append("simultaneousThreads = ").append(getSimultaneousThreads()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
