/*
 * Holds the settings of a virtual Ethernet card with SR-IOV backing as a mutable value object and
 * renders them as indented text. The outer class adds two fields to those its superclass keeps: a
 * nullable Boolean for guest MTU change and a nested backing object. The constructor hands the
 * other thirteen values to the superclass. The static nested class holds physical and virtual
 * function backings plus an index. Neither class checks its input, so any field may be null, and
 * each toString reads every value through its getters, so overriding a getter changes the printed
 * text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough;
import com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualSriovEthernetCardImpl
     extends VirtualSriovEthernetCard {

   /**
    * Java serialization compares this value when a stored object is read back, so changing it
    * makes earlier serialized forms fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Boxed, so null can mean the value was never set; isAllowGuestOSMtuChange and
    * getAllowGuestOSMtuChange both return this same field.
    */
   private java.lang.Boolean allowGuestOSMtuChange;

   /**
    * Held by reference: the setter and getter neither copy nor check it, so later changes to the
    * shared object show through this card.
    */
   private SriovBackingInfo sriovBacking;

   /**
    * Leaves both fields declared here null until the setters fill them.
    */
   public VirtualSriovEthernetCardImpl() {}

   public VirtualSriovEthernetCardImpl(
           int key,
           com.vmware.vim.binding.vim.Description deviceInfo,
           com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
           com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
           com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
           java.lang.Integer controllerKey,
           java.lang.Integer unitNumber,
           java.lang.String addressType,
           java.lang.String macAddress,
           java.lang.Boolean wakeOnLanEnabled,
           ResourceAllocation resourceAllocation,
           java.lang.String externalId,
           java.lang.Boolean uptCompatibilityEnabled,
           java.lang.Boolean allowGuestOSMtuChange,
           SriovBackingInfo sriovBacking) {
      // The thirteen inherited values go to the superclass first, in the same order as this
      // constructor's parameters, and only the last two parameters are stored in this class.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         addressType,
         macAddress,
         wakeOnLanEnabled,
         resourceAllocation,
         externalId,
         uptCompatibilityEnabled);
      // These assignments come after the super call because Java requires that call to be the
      // first statement.
      this.allowGuestOSMtuChange = allowGuestOSMtuChange;
      this.sriovBacking = sriovBacking;
   }

   /**
    * Reads the same field as getAllowGuestOSMtuChange, so the two always agree, and both can
    * return null.
    */
   @Override
   public java.lang.Boolean isAllowGuestOSMtuChange() { return allowGuestOSMtuChange; }

   @Override
   public java.lang.Boolean getAllowGuestOSMtuChange() { return allowGuestOSMtuChange; }

   @Override
   public void setAllowGuestOSMtuChange(java.lang.Boolean val) {
      allowGuestOSMtuChange = val;
   }

   @Override
   public SriovBackingInfo getSriovBacking() { return sriovBacking; }

   @Override
   public void setSriovBacking(SriovBackingInfo val) {
      sriovBacking = val;
   }

   @Override
   public String toString() {
      // 680 is only a starting capacity, and the builder grows if the text runs longer.
      StringBuilder buf = new StringBuilder(680);
      buf.append("(vim.vm.device.VirtualSriovEthernetCard) {\n");

      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(getDynamicType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints an opening bracket line and
      // then a closing bracket with nothing between them.
      if (getDynamicProperty() == null) buf.append("null");
      else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. With two elements, the first line
            // ends in a comma and the second does not.
            if (i < getDynamicProperty().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("key = ");
      buf.append(getKey());
      buf.append(",\n");

      buf.append("   ");
      buf.append("deviceInfo = ");
      if (getDeviceInfo() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getDeviceInfo(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("backing = ");
      if (getBacking() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getBacking(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("connectable = ");
      if (getConnectable() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getConnectable(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("slotInfo = ");
      if (getSlotInfo() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getSlotInfo(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("controllerKey = ");
      // Boxed numbers, Booleans and Strings are appended directly, because StringBuilder writes
      // null as the text null, so these fields need no separate null check.
      buf.append(getControllerKey());
      buf.append(",\n");

      buf.append("   ");
      buf.append("unitNumber = ");
      buf.append(getUnitNumber());
      buf.append(",\n");

      buf.append("   ");
      buf.append("addressType = ");
      buf.append(getAddressType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("macAddress = ");
      buf.append(getMacAddress());
      buf.append(",\n");

      buf.append("   ");
      buf.append("wakeOnLanEnabled = ");
      buf.append(isWakeOnLanEnabled());
      buf.append(",\n");

      buf.append("   ");
      buf.append("resourceAllocation = ");
      if (getResourceAllocation() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getResourceAllocation(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("externalId = ");
      buf.append(getExternalId());
      buf.append(",\n");

      buf.append("   ");
      buf.append("uptCompatibilityEnabled = ");
      buf.append(isUptCompatibilityEnabled());
      buf.append(",\n");

      buf.append("   ");
      buf.append("allowGuestOSMtuChange = ");
      buf.append(isAllowGuestOSMtuChange());
      buf.append(",\n");

      buf.append("   ");
      buf.append("sriovBacking = ");
      // This is the last field, so unlike the others it gets no trailing comma, and the closing
      // brace line follows it directly.
      if (getSriovBacking() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getSriovBacking(), false));

      buf.append("\n}");
      return buf.toString();
   }

   /**
    * A static nested class keeps no reference to an enclosing card, so it can be built and reused
    * on its own.
    */
   public static class SriovBackingInfoImpl
        extends SriovBackingInfo {

      private static final long serialVersionUID = 1L;

      private VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking;

      private VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking;

      private java.lang.Integer virtualFunctionIndex;

      public SriovBackingInfoImpl() {}

      /**
       * Stores the three values exactly as given, with no null checks and no range check on
       * virtualFunctionIndex.
       */
      public SriovBackingInfoImpl(
              VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking,
              VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking,
              java.lang.Integer virtualFunctionIndex) {
         this.physicalFunctionBacking = physicalFunctionBacking;
         this.virtualFunctionBacking = virtualFunctionBacking;
         this.virtualFunctionIndex = virtualFunctionIndex;
      }

      @Override
      public VirtualPCIPassthrough.DeviceBackingInfo getPhysicalFunctionBacking() { return physicalFunctionBacking; }

      @Override
      public void setPhysicalFunctionBacking(VirtualPCIPassthrough.DeviceBackingInfo val) {
         physicalFunctionBacking = val;
      }

      @Override
      public VirtualPCIPassthrough.DeviceBackingInfo getVirtualFunctionBacking() { return virtualFunctionBacking; }

      @Override
      public void setVirtualFunctionBacking(VirtualPCIPassthrough.DeviceBackingInfo val) {
         virtualFunctionBacking = val;
      }

      @Override
      public java.lang.Integer getVirtualFunctionIndex() { return virtualFunctionIndex; }

      @Override
      public void setVirtualFunctionIndex(java.lang.Integer val) {
         virtualFunctionIndex = val;
      }

      @Override
      public String toString() {
         // Uses the same layout as the card's toString. When a card's sriovBacking is an instance
         // of this class, the card's toString embeds this text through StringUtil.indent.
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.vm.device.SriovBackingInfo) {\n");

         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) buf.append("null");
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i ++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("physicalFunctionBacking = ");
         if (getPhysicalFunctionBacking() == null) buf.append("null");
         else buf.append(StringUtil.indent("" + getPhysicalFunctionBacking(), false));
         buf.append(",\n");

         buf.append("   ");
         buf.append("virtualFunctionBacking = ");
         if (getVirtualFunctionBacking() == null) buf.append("null");
         else buf.append(StringUtil.indent("" + getVirtualFunctionBacking(), false));
         buf.append(",\n");

         buf.append("   ");
         buf.append("virtualFunctionIndex = ");
         // The index is the final field, so no comma follows it, and a null index prints as null.
         buf.append(getVirtualFunctionIndex());

         buf.append("\n}");
         return buf.toString();
      }
   }
}
