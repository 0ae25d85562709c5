package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Virtual machine boot options.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineBootOptions")
@data
@propertyOrder({"bootDelay", "enterBIOSSetup", "efiSecureBootEnabled", "bootRetryEnabled", "bootRetryDelay", "bootOrder", "networkBootProtocol"})
public class BootOptions extends DynamicDataImpl {
   // The serialized form is pinned to version 1. Changing this value makes previously serialized
   // BootOptions instances fail to deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * NetworkBootProtocolTypes enum defines the network boot protocol.
    * 
    * @see #networkBootProtocol
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineBootOptionsNetworkBootProtocolType")
   public enum NetworkBootProtocolType {
      /**
       * networkBootProtocol is a String, so these constant names are the exact text callers store
       * there. Nothing in this class converts or checks that value against the enum.
       */
      ipv4,
      ipv6
   };

   // Base element type of bootOrder. It has no fields of its own, so the subclass type alone says
   // which device kind to boot. Floppy and CD-ROM add nothing, while disk and ethernet add a
   // deviceKey.
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableDevice")
   @data
   public static class BootableDevice extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      @Override
      public String toString() {
         // 80 is only the builder's starting capacity. Longer output grows it, so the number has
         // no effect on the result.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.BootableDevice) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         //this property is nullable
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints as "null". An empty array prints the "(evdatix.DynamicProperty) ["
         // header and a closing "]" with no entries.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            //apply indentation
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every entry but the last. For three entries, commas follow the first
            // and the second.
            for (int i = 0; i < getDynamicProperty().length; i++){
               objString.append("      ");
               // Concatenating with "" turns each element into text, so a null element prints as
               // "null" instead of throwing. The result then passes through StringUtil.indent
               // before it is placed after the six-space prefix.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A BootableDiskDevice indicates which disks in [Config::hardware]
    * should be used for booting.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableDiskDevice")
   @data
   @propertyOrder({"deviceKey"})
   public static class BootableDiskDevice extends BootableDevice {
	  // Pinned serial version, as on the outer class. Changing it breaks deserialization of
	  // earlier serialized disk devices.
	  private static final long serialVersionUID = 1L;
	  
      /**
       * The key of a virtual disk device.
       */
      public int deviceKey;

      // deviceKey stays at the int default of 0 until it is set.
      public BootableDiskDevice() {
      }

      // The key is stored as given. Nothing here checks that it names an existing disk.
      public BootableDiskDevice(int deviceKey) {
         this.deviceKey = deviceKey;
      }

      /**
       * The key of a virtual disk device.
       */
      @versionClass(version7.class)
      public int getDeviceKey() {
         return this.deviceKey;
      }

      /**
       * The key of a virtual disk device.
       */
      @versionClass(version7.class)
      public void setDeviceKey(int deviceKey) {
         this.deviceKey = deviceKey;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.BootableDiskDevice) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         //this property is nullable
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            //apply indentation
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++){
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Unlike the base class, a comma follows dynamicProperty here because deviceKey is
         // printed after it.
         objString.append(",\n");

         objString.append("   ");
         objString.append("deviceKey = ");
         // deviceKey is a primitive, so it always prints as a number and never as "null".
         objString.append(getDeviceKey());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A BootableEthernetDevice indicates which ethernet devices in
    * [Config::hardware] should be used for PXE booting.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableEthernetDevice")
   @data
   @propertyOrder({"deviceKey"})
   public static class BootableEthernetDevice extends BootableDevice {
     private static final long serialVersionUID = 1L;
     
      // Primitive key of an ethernet device. It is 0 when neither the constructor nor setDeviceKey
      // has set it, and its value is not checked.
      public int deviceKey;
      
      public BootableEthernetDevice() {
      }
      
      public BootableEthernetDevice(int deviceKey) {
         // The key is stored as given, with no check against existing devices.
         this.deviceKey = deviceKey;
      }

      @versionClass(version7.class)
      public int getDeviceKey() {
         return this.deviceKey;
      }

      @versionClass(version7.class)
      public void setDeviceKey(int deviceKey) {
         this.deviceKey = deviceKey;
      }
      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.BootableEthernetDevice) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         //this property is nullable
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            //apply indentation
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++){
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // A comma separates dynamicProperty from the deviceKey line that follows.
         objString.append(",\n");

         objString.append("   ");
         objString.append("deviceKey = ");
         objString.append(getDeviceKey());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A BootableFloppyDevice indicates that the Floppy drive device
    * in [Config::hardware] should be used for booting.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableFloppyDevice")
   @data
   public static class BootableFloppyDevice extends BootableDevice {
      private static final long serialVersionUID = 1L;

      /**
       * Same output as BootableDevice apart from the type label. There is no trailing comma
       * because no field follows dynamicProperty.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.BootableFloppyDevice) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         //this property is nullable
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            //apply indentation
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++){
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A BootableCdromDevice indicates that the CDROM drive device
    * in [Config::hardware] should be used for booting.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableCdromDevice")
   @data
   public static class BootableCdromDevice extends BootableDevice {
      private static final long serialVersionUID = 1L;

      /**
       * Same output as BootableDevice apart from the type label. There is no trailing comma
       * because no field follows dynamicProperty.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.vm.BootableCdromDevice) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         //this property is nullable
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            //apply indentation
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++){
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Number of milliseconds to wait before starting the boot sequence.
    */
   public Long bootDelay;

   /**
    * Enter the BIOS configuration setup in the next boot attempt.
    */
   public Boolean enterBIOSSetup;

   /**
    * Flag to indicate if EFI secure boot is enabled in the virtual machine.
    */
   public Boolean efiSecureBootEnabled;

   /**
    * Enable the boot retry. If the virtual machine fails to boot, it will try
    * to boot again after a delay specified in bootRetryDelay.
    */
   public Boolean bootRetryEnabled;

   /**
    * If bootRetryEnabled is true, waiting time in milliseconds to retry a boot
    * upon a boot failure.
    */
   public Long bootRetryDelay;

   /**
    * Boot order of devices.
    */
   public BootableDevice[] bootOrder;

   /**
    * Optional network boot protocol of the virtual machine.
    *
    * @see NetworkBootProtocolType
    */
   public String networkBootProtocol;

   // Every property starts as null, meaning unset. That includes bootOrder, which stays null
   // rather than an empty array.
   public BootOptions() {
   }

   // Arguments are stored as given, with no range or consistency checks. bootRetryDelay is kept
   // even when bootRetryEnabled is false or null. bootOrder keeps the caller's array reference, so
   // later changes to that array show through here.
   public BootOptions(
         Long bootDelay,
         Boolean enterBIOSSetup,
         Boolean efiSecureBootEnabled,
         Boolean bootRetryEnabled,
         Long bootRetryDelay,
         BootableDevice[] bootOrder,
         String networkBootProtocol) {
      this.bootDelay = bootDelay;
      this.enterBIOSSetup = enterBIOSSetup;
      this.efiSecureBootEnabled = efiSecureBootEnabled;
      this.bootRetryEnabled = bootRetryEnabled;
      this.bootRetryDelay = bootRetryDelay;
      this.bootOrder = bootOrder;
      this.networkBootProtocol = networkBootProtocol;
   }

   /**
    * Number of milliseconds to wait before starting the boot sequence.
    */
   @optional
   @versionClass(version2.class)
   public Long getBootDelay() {
      return this.bootDelay;
   }

   /**
    * Number of milliseconds to wait before starting the boot sequence.
    */
   @optional
   @versionClass(version2.class)
   public void setBootDelay(Long bootDelay) {
      this.bootDelay = bootDelay;
   }

   /**
    * Enter the BIOS configuration setup in the next boot attempt.
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   public Boolean isEnterBIOSSetup() {
      // Returns the same field as getEnterBIOSSetup, so both forms always agree. toString reads
      // through this one.
      return this.enterBIOSSetup;
   }

   /**
    * Enter the BIOS configuration setup in the next boot attempt.
    */
   @optional
   @versionClass(version2.class)
   public Boolean getEnterBIOSSetup() {
      return this.enterBIOSSetup;
   }

   /**
    * Enter the BIOS configuration setup in the next boot attempt.
    */
   @optional
   @versionClass(version2.class)
   public void setEnterBIOSSetup(Boolean enterBIOSSetup) {
      this.enterBIOSSetup = enterBIOSSetup;
   }

   /**
    * Flag to indicate if EFI secure boot is enabled in the virtual machine.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isEfiSecureBootEnabled() {
      // Returns the same field as getEfiSecureBootEnabled.
      return this.efiSecureBootEnabled;
   }

   /**
    * Flag to indicate if EFI secure boot is enabled in the virtual machine.
    */
   @optional
   @versionClass(version11.class)
   public Boolean getEfiSecureBootEnabled() {
      return this.efiSecureBootEnabled;
   }

   /**
    * Flag to indicate if EFI secure boot is enabled in the virtual machine.
    */
   @optional
   @versionClass(version11.class)
   public void setEfiSecureBootEnabled(Boolean efiSecureBootEnabled) {
      this.efiSecureBootEnabled = efiSecureBootEnabled;
   }

   /**
    * Enable the boot retry. If the virtual machine fails to boot, it will try
    * to boot again after a delay specified in bootRetryDelay.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   public Boolean isBootRetryEnabled() {
      // Returns the same field as getBootRetryEnabled.
      return this.bootRetryEnabled;
   }

   /**
    * Enable the boot retry. If the virtual machine fails to boot, it will try
    * to boot again after a delay specified in bootRetryDelay.
    */
   @optional
   @versionClass(version6.class)
   public Boolean getBootRetryEnabled() {
      return this.bootRetryEnabled;
   }

   /**
    * Enable the boot retry. If the virtual machine fails to boot, it will try
    * to boot again after a delay specified in bootRetryDelay.
    */
   @optional
   @versionClass(version6.class)
   public void setBootRetryEnabled(Boolean bootRetryEnabled) {
      this.bootRetryEnabled = bootRetryEnabled;
   }

   /**
    * If bootRetryEnabled is true, waiting time in milliseconds to retry a boot
    * upon a boot failure.
    */
   @optional
   @versionClass(version6.class)
   public Long getBootRetryDelay() {
      return this.bootRetryDelay;
   }

   /**
    * If bootRetryEnabled is true, waiting time in milliseconds to retry a boot
    * upon a boot failure.
    */
   @optional
   @versionClass(version6.class)
   public void setBootRetryDelay(Long bootRetryDelay) {
      this.bootRetryDelay = bootRetryDelay;
   }

   /**
    * Boot order of devices.
    */
   @list
   @optional
   @versionClass(version7.class)
   public BootableDevice[] getBootOrder() {
      // Returns the stored array itself, not a copy. Writing to its elements changes this object's
      // boot order.
      return this.bootOrder;
   }

   /**
    * Boot order of devices.
    */
   @list
   @optional
   @versionClass(version7.class)
   public void setBootOrder(BootableDevice[] bootOrder) {
      // Keeps the passed array reference. Array order is the boot order, and null and empty arrays
      // are both stored as given.
      this.bootOrder = bootOrder;
   }

   /**
    * Optional network boot protocol of the virtual machine.
    *
    * @see NetworkBootProtocolType
    */
   @optional
   @versionClass(version10.class)
   public String getNetworkBootProtocol() {
      return this.networkBootProtocol;
   }

   /**
    * Optional network boot protocol of the virtual machine.
    *
    * @see NetworkBootProtocolType
    */
   @optional
   @versionClass(version10.class)
   public void setNetworkBootProtocol(String networkBootProtocol) {
      // Any string is accepted, including one that matches no NetworkBootProtocolType name.
      this.networkBootProtocol = networkBootProtocol;
   }

   @Override
   public String toString() {
      // Starting capacity only. The builder grows as needed.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.BootOptions) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      //this property is nullable
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         //apply indentation
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Each property line ends with ",\n" except the last one, networkBootProtocol. Keep this
      // pattern when adding a property before it.
      objString.append(",\n");

      objString.append("   ");
      // A null Long goes through StringBuilder.append(Object) and prints as "null".
      objString.append("bootDelay = ");
      //this property is nullable
      objString.append(getBootDelay());
      objString.append(",\n");

      objString.append("   ");
      // Printed through the deprecated is-form, which reads the same field as getEnterBIOSSetup.
      objString.append("enterBIOSSetup = ");
      //this property is nullable
      objString.append(isEnterBIOSSetup());
      objString.append(",\n");

      objString.append("   ");
      objString.append("efiSecureBootEnabled = ");
      //this property is nullable
      objString.append(isEfiSecureBootEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("bootRetryEnabled = ");
      //this property is nullable
      objString.append(isBootRetryEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("bootRetryDelay = ");
      //this property is nullable
      objString.append(getBootRetryDelay());
      objString.append(",\n");

      objString.append("   ");
      objString.append("bootOrder = ");
      // null prints as "null". An empty array prints the header and "]" with no devices, so the
      // two cases stay distinguishable.
      if (getBootOrder() == null) {
         objString.append("null");
      } else {
         //apply indentation
         objString.append("(vim.vm.BootableDevice) [\n");
         for (int i = 0; i < getBootOrder().length; i++){
            objString.append("      ");
            // Each element prints through its own runtime toString, so disk and ethernet entries
            // also show their deviceKey.
            objString.append(StringUtil.indent("" + getBootOrder()[i], true));
            if (i < getBootOrder().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // Last property, so it ends the block with "\n}" instead of a comma.
      objString.append("networkBootProtocol = ");
      //this property is nullable
      objString.append(getNetworkBootProtocol());
      objString.append("\n}");
      return objString.toString();
   }
}
