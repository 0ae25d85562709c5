/*
 * Declares the paravirtualized SCSI controller as a subclass of VirtualSCSIController that adds no
 * fields of its own, under version4 and its own WSDL name. Its two argument-taking constructors
 * forward every argument unchanged to the matching superclass constructor, one without and one
 * with numaNode and deviceGroupInfo. toString reads all state back through inherited getters and
 * lays it out as an indented multi-line dump, nesting each sub-object's own dump.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A paravirtualized SCSI controller.
 */
@versionClass(version4.class)
@wsdlName("ParaVirtualSCSIController")
@data
public class ParaVirtualSCSIController extends VirtualSCSIController {

   /**
    * Fixed at 1; this class contributes no serializable fields of its own.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all inherited state at whatever the superclass no-argument constructor sets.
    */
   public ParaVirtualSCSIController() {
   }

   // Takes only the fields that VirtualSCSIController holds: the form the Impl subclasses pass on.
   public ParaVirtualSCSIController(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         int busNumber,
         int[] device,
         Boolean hotAddRemove,
         VirtualSCSIController.Sharing sharedBus,
         Integer scsiCtlrUnitNumber) {
      // Arguments must stay in the superclass constructor's order; key and busNumber are primitive
      // int, while controllerKey, unitNumber and scsiCtlrUnitNumber are boxed and may be null.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber,
         device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
   }

   /**
    * Fuller form that adds numaNode and deviceGroupInfo between unitNumber and busNumber; swapping
    * adjacent Integer arguments such as unitNumber and numaNode still compiles, so call sites must
    * follow this order exactly.
    */
   public ParaVirtualSCSIController(
           int key,
           Description deviceInfo,
           VirtualDevice.BackingInfo backing,
           VirtualDevice.ConnectInfo connectable,
           VirtualDevice.BusSlotInfo slotInfo,
           Integer controllerKey,
           Integer unitNumber,
           Integer numaNode,
           VirtualDevice.DeviceGroupInfo deviceGroupInfo,
           int busNumber,
           int[] device,
           Boolean hotAddRemove,
           VirtualSCSIController.Sharing sharedBus,
           Integer scsiCtlrUnitNumber)
   {
      // Forwards all fourteen arguments unchanged and in the same order, since this class stores
      // nothing itself.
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
            busNumber,
            device,
            hotAddRemove,
            sharedBus,
            scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      // 640 is only the starting capacity; properties follow the fixed order key, deviceInfo,
      // backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, deviceGroupInfo,
      // busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber, each on its own line.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.vm.device.ParaVirtualSCSIController) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      // A nested object is printed as null when absent, otherwise as its own dump passed through
      // StringUtil.indent with false; the same pattern repeats for backing, connectable, slotInfo
      // and deviceGroupInfo.
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      // Boxed values such as numaNode are appended directly, so an unset one prints as null.
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
      objString.append("   ").append("deviceGroupInfo = ");
      if (getDeviceGroupInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeviceGroupInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
      // Unlike the nested objects, the int entries are appended raw without StringUtil.indent; for
      // a device array of 0 and 1 the lines read 0 with a comma, then 1, each after six spaces.
      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ").append(getDevice()[i]);
            if (i < getDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // hotAddRemove is read through isHotAddRemove and sharedBus is appended as an object, so a
      // null value of either prints as null.
      objString.append("   ").append("hotAddRemove = ").append(isHotAddRemove()).append(",\n");
      objString.append("   ").append("sharedBus = ").append(getSharedBus()).append(",\n");
      // scsiCtlrUnitNumber is the last property, so it ends without a comma before the closing
      // brace.
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(getScsiCtlrUnitNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
