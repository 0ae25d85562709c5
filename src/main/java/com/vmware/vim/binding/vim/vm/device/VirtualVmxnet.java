package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VmxNet virtual Ethernet card.
 */
@versionClass(
   value = version2.class
)
@wsdlName(
   value = "VirtualVmxnet"
)
@data
public class VirtualVmxnet extends VirtualEthernetCard {

   private static final long serialVersionUID = 1L;

   public VirtualVmxnet() {
   }

   /**
    * Adds no fields; arguments pass to VirtualEthernetCard in order. addressType and macAddress
    * are both String, so swapping them compiles and nothing here tells them apart.
    */
   public VirtualVmxnet(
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
      VirtualEthernetCard.ResourceAllocation resourceAllocation
   ) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, addressType, macAddress, wakeOnLanEnabled, resourceAllocation);
   }

   /**
    * @see com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard#toString()
    */
   @Override
   public String toString() {
      // Subclasses wrap this output again, so a Vmxnet3 string holds several headers, each
      // followed by "inherited from".
      StringBuilder objString = new StringBuilder(/* length = */ 0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualVmxnet")
         .append(":\n");
      objString.append("\ninherited from ")
         .append(super.toString());
      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public VirtualVmxnet(int key, Description deviceInfo, BackingInfo backing, ConnectInfo connectable, BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, Integer numaNode, DeviceGroupInfo deviceGroupInfo, String addressType, String macAddress, Boolean wakeOnLanEnabled, ResourceAllocation resourceAllocation, String externalId, Boolean uptCompatibilityEnabled) {
      this(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, addressType, macAddress, wakeOnLanEnabled, resourceAllocation);
      setNumaNode(numaNode);
      setDeviceGroupInfo(deviceGroupInfo);
      setExternalId(externalId);
      setUptCompatibilityEnabled(uptCompatibilityEnabled);
   }
}
