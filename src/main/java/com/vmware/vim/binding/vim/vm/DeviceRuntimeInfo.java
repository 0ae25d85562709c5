/*
 * Holds the runtime state reported for one virtual device, paired with that device's integer key,
 * as a plain data object built on DynamicDataImpl. The runtimeState field is typed as the base
 * DeviceRuntimeState, so it can carry a VirtualEthernetCardRuntimeState. That subclass adds
 * DirectPath Gen2 and uptv2 status, reservation and attachment status, and feature requirements.
 * Constructors and setters store what they are given without checking or copying it. Each toString
 * builds an indented dump in braces, and DeviceRuntimeInfo's dump calls runtimeState's own
 * toString, so virtual dispatch prints whichever subclass is actually stored.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * data object DeviceRuntimeInfo
 */
@versionClass(version6.class)
@wsdlName("VirtualMachineDeviceRuntimeInfo")
@data
@propertyOrder({"runtimeState", "key"})
public class DeviceRuntimeInfo extends DynamicDataImpl {
       private static final long serialVersionUID = 1L;
   // Leaves runtimeState null and key at 0 until the setters run, so toString on a fresh instance
   // prints "runtimeState = null" and "key = 0".
   public DeviceRuntimeInfo() {  }
   // Both values are stored as given; a null runtimeState is accepted here and only shows up later
   // as "null" in toString.
   public DeviceRuntimeInfo(
      DeviceRuntimeState runtimeState, 
      int key          ) 
   {
      this.runtimeState = runtimeState;
      this.key = key;
   }

   /**
    * data object <code>DeviceRuntimeState</code> class
    */
   @versionClass(version6.class)   
   @wsdlName("VirtualMachineDeviceRuntimeInfoDeviceRuntimeState")
   @data
      public static class DeviceRuntimeState extends DynamicDataImpl {
               private static final long serialVersionUID = 1L;
      /**
       * Adds no fields of its own; it is the declared type of runtimeState, and subclasses such as
       * VirtualEthernetCardRuntimeState add the device-specific fields.
       */
      public DeviceRuntimeState() {  }
      
      
         /**
          * Prints only the inherited dynamicType and dynamicProperty, so a subclass that adds
          * fields must override this, as VirtualEthernetCardRuntimeState does, or those fields are
          * left out of the dump.
          */
         public String toString () {
            StringBuilder objString = new StringBuilder(80);
            objString.append("(vim.vm.DeviceRuntimeState) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as "null", while an empty one prints the
            // "(evdatix.DynamicProperty) [" line followed directly by the closing "   ]".
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  // Concatenating with "" turns a null element into the text "null" instead of
                  // throwing, and each nested element is passed to StringUtil.indent with true.
                  objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
                  // Commas go after every element but the last: with three elements, indexes 0 and
                  // 1 get one and index 2 does not.
                  if (i < (getDynamicProperty().length -1)) objString.append(",");
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            // No comma precedes the closing brace because dynamicProperty is the last field this
            // class prints.
            objString.append("\n}");
            return objString.toString();   
         }
      }      

   /**
    * data object <code>VirtualEthernetCardRuntimeState</code> class
    */
   @versionClass(version6.class)   
   @wsdlName("VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeState")
   @data
   @propertyOrder({"vmDirectPathGen2Active",
    "vmDirectPathGen2InactiveReasonVm",
    "vmDirectPathGen2InactiveReasonOther",
    "vmDirectPathGen2InactiveReasonExtended",
    "uptv2Active",
    "uptv2InactiveReasonVm",
    "uptv2InactiveReasonOther",
    "reservationStatus",
    "attachmentStatus",
    "featureRequirement"})
   public static class VirtualEthernetCardRuntimeState extends DeviceRuntimeState {
          private static final long serialVersionUID = 1L;
      // All ten fields stay null after this constructor; every one is optional, and toString
      // prints each null as "null".
      public VirtualEthernetCardRuntimeState() {  }
      // Arrays are stored by reference, not copied, so later changes a caller makes to a passed
      // array show through this object and through toString.
      public VirtualEthernetCardRuntimeState(
         Boolean vmDirectPathGen2Active, 
         String vmDirectPathGen2InactiveReasonVm[], 
         String vmDirectPathGen2InactiveReasonOther[], 
         String vmDirectPathGen2InactiveReasonExtended, 
         Boolean uptv2Active, 
         String uptv2InactiveReasonVm[], 
         String uptv2InactiveReasonOther[], 
         String reservationStatus, 
         String attachmentStatus, 
         FeatureRequirement featureRequirement[]             ) 
      {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
         this.vmDirectPathGen2InactiveReasonVm = vmDirectPathGen2InactiveReasonVm;
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
         this.uptv2Active = uptv2Active;
         this.uptv2InactiveReasonVm = uptv2InactiveReasonVm;
         this.uptv2InactiveReasonOther = uptv2InactiveReasonOther;
         this.reservationStatus = reservationStatus;
         this.attachmentStatus = attachmentStatus;
         this.featureRequirement = featureRequirement;
      }

      /**
       * enum <code>VmDirectPathGen2InactiveReasonVm</code> 
       */
      @versionClass(version6.class)   
      @wsdlName("VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeStateVmDirectPathGen2InactiveReasonVm")
      public static enum VmDirectPathGen2InactiveReasonVm {
      /**
       * The matching reason fields are String arrays, not this enum, so turning an entry into a
       * constant needs valueOf, which throws IllegalArgumentException for any string not spelled
       * exactly as one of these names.
       */
      vmNptIncompatibleGuest,
      vmNptIncompatibleGuestDriver,
      vmNptIncompatibleAdapterType,
      vmNptDisabledOrDisconnectedAdapter,
      vmNptIncompatibleAdapterFeatures,
      vmNptIncompatibleBackingType,
      vmNptInsufficientMemoryReservation,
      vmNptFaultToleranceOrRecordReplayConfigured,
      vmNptConflictingIOChainConfigured,
      vmNptMonitorBlocks,
      vmNptConflictingOperationInProgress,
      vmNptRuntimeError,
      vmNptOutOfIntrVector,
      vmNptVMCIActive,
      } 

      /**
       * enum <code>VmDirectPathGen2InactiveReasonOther</code> 
       */
      @versionClass(version6.class)   
      @wsdlName("VirtualMachineDeviceRuntimeInfoVirtualEthernetCardRuntimeStateVmDirectPathGen2InactiveReasonOther")
      public static enum VmDirectPathGen2InactiveReasonOther {
      /**
       * The same String-versus-enum split applies to vmDirectPathGen2InactiveReasonOther: valueOf
       * accepts only these two names.
       */
      vmNptIncompatibleHost,
      vmNptIncompatibleNetwork,
      } 

      
      

      // Boolean rather than boolean, so null marks an absent value, distinct from false;
      // isVmDirectPathGen2Active and getVmDirectPathGen2Active both return this one field.
      public Boolean vmDirectPathGen2Active;
   
   /** (optional) DirectPathGen2 is active. */
   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public Boolean isVmDirectPathGen2Active() {      return vmDirectPathGen2Active;      }

   /** (optional) DirectPathGen2 is active. */
   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public Boolean getVmDirectPathGen2Active() {      return vmDirectPathGen2Active;      }

   /** (optional) DirectPathGen2 is active. */
   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public void setVmDirectPathGen2Active(Boolean vmDirectPathGen2Active) {      this.vmDirectPathGen2Active = vmDirectPathGen2Active;      }


      // Held as plain strings; the setter keeps the caller's array itself, and toString prints
      // each entry raw, without StringUtil.indent.
      public String vmDirectPathGen2InactiveReasonVm[];
   
   @map   
   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public String[] getVmDirectPathGen2InactiveReasonVm() {      return vmDirectPathGen2InactiveReasonVm;      }

   @map   
   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public void setVmDirectPathGen2InactiveReasonVm(String[] vmDirectPathGen2InactiveReasonVm) {      this.vmDirectPathGen2InactiveReasonVm = vmDirectPathGen2InactiveReasonVm;      }


      public String vmDirectPathGen2InactiveReasonOther[];
   
   @map   
   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public String[] getVmDirectPathGen2InactiveReasonOther() {      return vmDirectPathGen2InactiveReasonOther;      }

   @map   
   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public void setVmDirectPathGen2InactiveReasonOther(String[] vmDirectPathGen2InactiveReasonOther) {      this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;      }


      // A single string, unlike the two reason arrays before it, so toString prints it inline on
      // one line.
      public String vmDirectPathGen2InactiveReasonExtended;
   
   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public String getVmDirectPathGen2InactiveReasonExtended() {      return vmDirectPathGen2InactiveReasonExtended;      }

   @optional   
   @versionClass(version6.class)   
   @Deprecated
   public void setVmDirectPathGen2InactiveReasonExtended(String vmDirectPathGen2InactiveReasonExtended) {      this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;      }


      // Same Boolean pattern as vmDirectPathGen2Active, but only isUptv2Active carries the
      // deprecation mark; getUptv2Active reads the same field without it.
      public Boolean uptv2Active;
   
   /** (optional) UPTv2 is active. */
   @optional   
   @versionClass(v8_0_0_1.class)   
   @Deprecated
   public Boolean isUptv2Active() {      return uptv2Active;      }

   /** (optional) UPTv2 is active. */
   @optional   
   @versionClass(v8_0_0_1.class)   
   public Boolean getUptv2Active() {      return uptv2Active;      }

   /** (optional) UPTv2 is active. */
   @optional   
   @versionClass(v8_0_0_1.class)   
   public void setUptv2Active(Boolean uptv2Active) {      this.uptv2Active = uptv2Active;      }


      // Stored and printed like vmDirectPathGen2InactiveReasonVm, but its accessors carry the
      // v8_0_0_1 version class instead of version6.
      public String uptv2InactiveReasonVm[];
   
   @map   
   @optional   
   @versionClass(v8_0_0_1.class)   
   public String[] getUptv2InactiveReasonVm() {      return uptv2InactiveReasonVm;      }

   @map   
   @optional   
   @versionClass(v8_0_0_1.class)   
   public void setUptv2InactiveReasonVm(String[] uptv2InactiveReasonVm) {      this.uptv2InactiveReasonVm = uptv2InactiveReasonVm;      }


      public String uptv2InactiveReasonOther[];
   
   @map   
   @optional   
   @versionClass(v8_0_0_1.class)   
   public String[] getUptv2InactiveReasonOther() {      return uptv2InactiveReasonOther;      }

   @map   
   @optional   
   @versionClass(v8_0_0_1.class)   
   public void setUptv2InactiveReasonOther(String[] uptv2InactiveReasonOther) {      this.uptv2InactiveReasonOther = uptv2InactiveReasonOther;      }


      // Free-form string rather than an enum; a null value prints as "null" in toString.
      public String reservationStatus;
   
   /** (optional) reservationStatus indicates the 'status' of the reservation. */
   @optional   
   @versionClass(version9.class)   
   public String getReservationStatus() {      return reservationStatus;      }

   /** (optional) reservationStatus indicates the 'status' of the reservation. */
   @optional   
   @versionClass(version9.class)   
   public void setReservationStatus(String reservationStatus) {      this.reservationStatus = reservationStatus;      }


      // Shares the version12 version class with featureRequirement; like reservationStatus it is a
      // plain string printed inline.
      public String attachmentStatus;
   
   /**
    * (optional) attachmentStatus indicates the status of the underlying device
    * attachment to the VM.
    */
   @optional   
   @versionClass(version12.class)   
   public String getAttachmentStatus() {      return attachmentStatus;      }

   /**
    * (optional) attachmentStatus indicates the status of the underlying device
    * attachment to the VM.
    */
   @optional   
   @versionClass(version12.class)   
   public void setAttachmentStatus(String attachmentStatus) {      this.attachmentStatus = attachmentStatus;      }


      // Elements are FeatureRequirement objects rather than strings, so toString passes each one
      // through StringUtil.indent, as it does for the dynamic properties.
      public FeatureRequirement[] featureRequirement;
   
   /**
    * (optional) featureRequirement is a list of the underlying feature
    * requirements which back this device.
    */
   @map   
   @optional   
   @versionClass(version12.class)   
   public FeatureRequirement[] getFeatureRequirement() {      return featureRequirement;      }

   /**
    * (optional) featureRequirement is a list of the underlying feature
    * requirements which back this device.
    */
   @map   
   @optional   
   @versionClass(version12.class)   
   public void setFeatureRequirement(FeatureRequirement[] featureRequirement) {      this.featureRequirement = featureRequirement;      }


      // Prints the two inherited entries, then every field in the order given by @propertyOrder,
      // even when null; the 480-character starting capacity only sizes the buffer, since
      // StringBuilder grows past it.
      public String toString () {
         StringBuilder objString = new StringBuilder(480);
         objString.append("(vim.vm.VirtualEthernetCardRuntimeState) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length -1)) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Reads through the deprecated isVmDirectPathGen2Active, which returns the same field as
         // getVmDirectPathGen2Active; a null Boolean prints as "null".
         objString.append("   ").append("vmDirectPathGen2Active = ").append(this.isVmDirectPathGen2Active()).append(",\n");
         objString.append("   ").append("vmDirectPathGen2InactiveReasonVm = ");
         if (getVmDirectPathGen2InactiveReasonVm() == null) {
            objString.append("null");
         } else {
            // Example: entries {"a","b"} produce "(STRING) [", then "      a," and "      b", then
            // "   ]"; an empty array yields only the opening and closing lines.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getVmDirectPathGen2InactiveReasonVm().length; i++) {
               objString.append("      ").append(getVmDirectPathGen2InactiveReasonVm()[i]);
               if (i < (getVmDirectPathGen2InactiveReasonVm().length -1)) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmDirectPathGen2InactiveReasonOther = ");
         if (getVmDirectPathGen2InactiveReasonOther() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getVmDirectPathGen2InactiveReasonOther().length; i++) {
               objString.append("      ").append(getVmDirectPathGen2InactiveReasonOther()[i]);
               if (i < (getVmDirectPathGen2InactiveReasonOther().length -1)) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmDirectPathGen2InactiveReasonExtended = ").append(this.getVmDirectPathGen2InactiveReasonExtended()).append(",\n");
         // Uses isUptv2Active, the deprecated accessor, though getUptv2Active returns the same
         // value.
         objString.append("   ").append("uptv2Active = ").append(this.isUptv2Active()).append(",\n");
         objString.append("   ").append("uptv2InactiveReasonVm = ");
         if (getUptv2InactiveReasonVm() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getUptv2InactiveReasonVm().length; i++) {
               objString.append("      ").append(getUptv2InactiveReasonVm()[i]);
               if (i < (getUptv2InactiveReasonVm().length -1)) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("uptv2InactiveReasonOther = ");
         if (getUptv2InactiveReasonOther() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getUptv2InactiveReasonOther().length; i++) {
               objString.append("      ").append(getUptv2InactiveReasonOther()[i]);
               if (i < (getUptv2InactiveReasonOther().length -1)) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("reservationStatus = ").append(this.getReservationStatus()).append(",\n");
         objString.append("   ").append("attachmentStatus = ").append(this.getAttachmentStatus()).append(",\n");
         objString.append("   ").append("featureRequirement = ");
         if (getFeatureRequirement() == null) {
            objString.append("null");
         } else {
            // Each requirement goes through the same indent-and-comma loop as the dynamic
            // properties above.
            objString.append("(vim.vm.FeatureRequirement) [\n");
            for (int i = 0; i < getFeatureRequirement().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getFeatureRequirement()[i], true));
               if (i < (getFeatureRequirement().length -1)) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // featureRequirement is the last field, so no comma comes before the closing brace.
         objString.append("\n}");
         return objString.toString();   
      }
   }      


   // Declared as the base DeviceRuntimeState; to reach the ethernet fields, a caller must test
   // getRuntimeState() with instanceof VirtualEthernetCardRuntimeState and cast it.
   public DeviceRuntimeState runtimeState;
   
   /**
    * (required) The runtime state of the device. This varies depending on the device type.
    * For <code>VirtualEthernetCard</code>, see <code>VirtualEthernetCardRuntimeState</code>.
    */
   @versionClass(version6.class)   
   public DeviceRuntimeState getRuntimeState() {      return runtimeState;      }

   /**
    * (required) The runtime state of the device. This varies depending on the device type.
    * For <code>VirtualEthernetCard</code>, see <code>VirtualEthernetCardRuntimeState</code>.
    */
   @versionClass(version6.class)   
   public void setRuntimeState(DeviceRuntimeState runtimeState) {      this.runtimeState = runtimeState;      }


    // Primitive int, so an unset key reads as 0 rather than null and cannot be told apart from an
    // explicit 0.
    public int key;
   
   /** (required) Key of the device. */
   @versionClass(version6.class)   
   public int getKey() {      return key;      }

   /** (required) Key of the device. */
   @versionClass(version6.class)   
   public void setKey(int key) {      this.key = key;      }


   // Nests the runtime state's own toString, which resolves to the subclass version when
   // runtimeState holds a VirtualEthernetCardRuntimeState.
   public String toString () {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.DeviceRuntimeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length -1)) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("runtimeState = ");
      if (getRuntimeState() == null) {
         objString.append("null");
      } else {
         // Passes false to StringUtil.indent, where array elements pass true; here the nested dump
         // starts on the same line as the "runtimeState = " label.
         objString.append(StringUtil.indent(""+getRuntimeState(), false));
      }
      objString.append(",\n");
      // key is printed last and ends with a newline, so the closing brace sits on its own line
      // with no comma before it.
      objString.append("   ").append("key = ").append(this.getKey()).append("\n");
      objString.append("}");
      return objString.toString();   
   }
}
