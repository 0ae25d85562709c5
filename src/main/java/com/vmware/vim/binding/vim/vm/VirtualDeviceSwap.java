package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Information about device swaps, such as LSI to PVSCSI device. 
 **/
@versionClass(v8_0_0_1.class)
@wsdlName("VirtualMachineVirtualDeviceSwap")
@data
@propertyOrder("lsiToPvscsi")
public class VirtualDeviceSwap extends DynamicDataImpl {

   /* Unique Id of this class */
   private static final long serialVersionUID = 1L;

   /** 
    * Information about LSI Logic to PVSCSI device swap.
    **/
   public DeviceSwapInfo lsiToPvscsi;

   /** 
    * Status of a device swap.
    **/
   @versionClass(v8_0_0_1.class)
   @wsdlName("VirtualMachineVirtualDeviceSwapDeviceSwapStatus")
   public enum DeviceSwapStatus {

      /** 
       * Device swap is not scheduled.
       **/
      none,

      /** 
       * Device swap is scheduled.
       **/
      scheduled,

      /** 
       * Device swap is in progress.
       **/
      inprogress,

      /** 
       * Device swap failed.
       **/
      failed,

      /** 
       * Device swap completed successfully.
       **/
      completed,
   }

   /** 
    * Information required for device swap.
    **/
   @versionClass(v8_0_0_1.class)
   @wsdlName("VirtualMachineVirtualDeviceSwapDeviceSwapInfo")
   @data
   @propertyOrder({"enabled", "applicable", "status"})
   public static class DeviceSwapInfo extends DynamicDataImpl {

      /* Unique Id of this class */
      private static final long serialVersionUID = 1L;

      /** 
       * Flag indicates whether to enable or disable LSI Logic to PVSCSI device swap.
       * enabled is set to true if user wants to enable device swap.
       * enabled is set to false if user wants to disable device swap.
       **/
      public Boolean enabled;

      /** 
       * Flag indicates whether device swap is applicable or not.
       * applicable is set to true if device swap is applicable.
       * applicable is set to false if device swap is not applicable.
       **/
      public Boolean applicable;

      /** 
       * Status of the swap.
       * Possible values are:
       * <li><code>none</code></li>
       * <li><code>scheduled</code></li>
       * <li><code>inprogress</code></li>
       * <li><code>failed</code></li>
       * <li><code>completed</code></li>
       **/
      public String status;

      // The no-argument constructor leaves enabled, applicable and status null. The optional
      // getters then report each as unset, not as false or "none".
      public DeviceSwapInfo() {
      }

      // Each argument is stored as given. Null is accepted for any of them and means that property
      // is absent.
      public DeviceSwapInfo(
            Boolean enabled,
            Boolean applicable,
            String status)
      {
            this.enabled = enabled;
            this.applicable = applicable;
            // status is held as a plain string, so a value outside the DeviceSwapStatus names is
            // stored without complaint. A constant's name() gives the expected text, for example
            // DeviceSwapStatus.inprogress.name() is "inprogress".
            this.status = status;
      }

      /**
       * @return the value of the enabled property
       * @see the enabled property for more information
       **/
      @optional
      @versionClass(v8_0_0_1.class)
      @Deprecated()
      public Boolean isEnabled() {
         // This reads the same field as getEnabled. This deprecated form is still what toString
         // calls, so both must keep returning the field unchanged.
         return this.enabled;
      }

      /**
       * @return the value of the enabled property
       * @see the enabled property for more information
       **/
      @optional
      @versionClass(v8_0_0_1.class)
      public Boolean getEnabled() {
         return this.enabled;
      }

      /**
       * Sets the enabled property
       * 
       * @param enabled See the enabled property for more information
       **/
      @optional
      @versionClass(v8_0_0_1.class)
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      /**
       * @return the value of the applicable property
       * @see the applicable property for more information
       **/
      @optional
      @versionClass(v8_0_0_1.class)
      @Deprecated()
      public Boolean isApplicable() {
         // This reads the same field as getApplicable and is likewise still used by toString.
         return this.applicable;
      }

      /**
       * @return the value of the applicable property
       * @see the applicable property for more information
       **/
      @optional
      @versionClass(v8_0_0_1.class)
      public Boolean getApplicable() {
         return this.applicable;
      }

      /**
       * Sets the applicable property
       * 
       * @param applicable See the applicable property for more information
       **/
      @optional
      @versionClass(v8_0_0_1.class)
      public void setApplicable(Boolean applicable) {
         this.applicable = applicable;
      }

      /**
       * @return the value of the status property
       * @see the status property for more information
       **/
      @optional
      @versionClass(v8_0_0_1.class)
      public String getStatus() {
         return this.status;
      }

      /**
       * Sets the status property
       * 
       * @param status See the status property for more information
       **/
      @optional
      @versionClass(v8_0_0_1.class)
      public void setStatus(String status) {
         // No check against DeviceSwapStatus is made here. Any string, including null or empty, is
         // kept as passed.
         this.status = status;
      }

      @Override
      public String toString() {
         // 200 is only the starting capacity. The builder grows if dynamic properties make the
         // text longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.DeviceSwapInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as "null". An empty array prints an opening bracket line followed
         // by "   ]" with no elements between.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element but the last. With two elements the block is "[",
               // then "a,", then "b", then "]", each on its own line.
               if (i < getDynamicProperty().length - 1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Unset flags print as "null", so they stay distinguishable from false in the output.
         objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
         objString.append("   ").append("applicable = ").append(isApplicable()).append(",\n");
         // The last property ends with a bare newline instead of ",\n". A property appended after
         // status must give this line a comma.
         objString.append("   ").append("status = ").append(getStatus()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @return the value of the lsiToPvscsi property
    * @see the lsiToPvscsi property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public DeviceSwapInfo getLsiToPvscsi() {
      // Null means no LSI Logic to PVSCSI swap information is present.
      return this.lsiToPvscsi;
   }

   /**
    * Sets the lsiToPvscsi property
    * 
    * @param lsiToPvscsi See the lsiToPvscsi property for more information
    **/
   @optional
   @versionClass(v8_0_0_1.class)
   public void setLsiToPvscsi(DeviceSwapInfo lsiToPvscsi) {
      this.lsiToPvscsi = lsiToPvscsi;
   }

   public VirtualDeviceSwap() {
   }

   public VirtualDeviceSwap(
         DeviceSwapInfo lsiToPvscsi)
   {
         // The DeviceSwapInfo is kept by reference, so later changes made through the caller's
         // object show up here.
         this.lsiToPvscsi = lsiToPvscsi;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.VirtualDeviceSwap) {\n");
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
      objString.append("   ").append("lsiToPvscsi = ");
      // A null lsiToPvscsi prints "null" directly. Otherwise the nested object's own toString is
      // indented with false as the second argument, unlike array elements, which pass true.
      if (getLsiToPvscsi() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getLsiToPvscsi(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
