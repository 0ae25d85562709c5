/*
 * Holds the settings of one emulated network card as a data object with no fields beyond
 * VirtualEthernetCard, tied by its annotations to version7. Its argument-taking constructors only
 * forward to the parent, and the shorter one supplies null for numaNode and deviceGroupInfo.
 * toString reads every inherited value back through its getter and writes a brace-enclosed block,
 * one field per line, in the full constructor's order after dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specifies the virtual NIC card hardware.
 */
@versionClass(version7.class)
@wsdlName("VirtualE1000e")
@data
public class VirtualE1000e extends VirtualEthernetCard {
   /**
    * Pinned to 1 so Java serialization accepts streams across rebuilds; changing it causes an
    * InvalidClassException for data written with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Hands the fifteen values to the parent in the same order. Adjacent Integer parameters
    * (controllerKey, unitNumber, numaNode) and adjacent Strings (addressType, macAddress) would
    * still compile if reordered, so mismatches would go unnoticed.
    */
   public VirtualE1000e(
      int key, 
      Description deviceInfo, 
      VirtualDevice.BackingInfo backing, 
      VirtualDevice.ConnectInfo connectable, 
      VirtualDevice.BusSlotInfo slotInfo, 
      Integer controllerKey, 
      Integer unitNumber, 
      Integer numaNode, 
      VirtualDevice.DeviceGroupInfo deviceGroupInfo, 
      String addressType, 
      String macAddress, 
      Boolean wakeOnLanEnabled, 
      VirtualEthernetCard.ResourceAllocation resourceAllocation, 
      String externalId, 
      Boolean uptCompatibilityEnabled) {
      super(
         key, 
         deviceInfo, 
         backing, 
         connectable, 
         slotInfo, 
         controllerKey, 
         unitNumber, 
         numaNode, 
         deviceGroupInfo, 
         addressType, 
         macAddress, 
         wakeOnLanEnabled, 
         resourceAllocation, 
         externalId, 
         uptCompatibilityEnabled);
   }

   /**
    * Sets nothing itself; the fields are whatever the parent's no-argument constructor leaves.
    */
   public VirtualE1000e() {
   }

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public VirtualE1000e(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         String addressType,
         String macAddress,
         Boolean wakeOnLanEnabled,
         VirtualEthernetCard.ResourceAllocation resourceAllocation,
         String externalId,
         Boolean uptCompatibilityEnabled) {
      // The nulls fill the eighth and ninth parent slots, numaNode and deviceGroupInfo, because
      // this form has no parameters for them.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, null, null,
         addressType, macAddress, wakeOnLanEnabled, resourceAllocation, externalId,
         uptCompatibilityEnabled);
   }

   @Override
   public String toString() {
      // The capacity of 680 only sizes the first buffer; the builder expands as needed, so the
      // text is never cut short.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vm.device.VirtualE1000e) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints null. Otherwise every element, even of a zero-length array,
      // falls between a typed header and a closing bracket, so length zero yields the header line
      // followed by three spaces and ].
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma goes after each element except the one at length minus one: a two-element
            // array gets a comma only after index 0.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceInfo = ");
      // Object-valued fields are checked for null first; a non-null one is turned into text by
      // concatenation and passed to StringUtil.indent with false, unlike the true used for array
      // elements.
      if(this.getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backing = ");
      if(this.getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectable = ");
      if(this.getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("slotInfo = ");
      if(this.getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerKey = ");
      // Integer and String fields go straight to append, which writes null for a null reference
      // instead of throwing.
      objString.append(this.getControllerKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unitNumber = ");
      objString.append(this.getUnitNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaNode = ");
      objString.append(this.getNumaNode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroupInfo = ");
      if(this.getDeviceGroupInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDeviceGroupInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("addressType = ");
      objString.append(this.getAddressType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("macAddress = ");
      objString.append(this.getMacAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("wakeOnLanEnabled = ");
      objString.append(this.isWakeOnLanEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourceAllocation = ");
      if(this.getResourceAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResourceAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("externalId = ");
      objString.append(this.getExternalId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uptCompatibilityEnabled = ");
      // No comma follows this last field, so the closing brace sits on the next line; moving it up
      // the list means adding the comma back.
      objString.append(this.isUptCompatibilityEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
