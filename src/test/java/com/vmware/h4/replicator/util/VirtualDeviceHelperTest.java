package com.vmware.h4.replicator.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.vmware.h4.replicator.api.inventory.NicInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.vm.device.VirtualController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class VirtualDeviceHelperTest {
   final VirtualDeviceHelper helper = new VirtualDeviceHelper();

   static VirtualEthernetCard nic(VirtualEthernetCard nic, int key, VirtualDevice.BackingInfo backing, Boolean connected) {
      nic.setKey(key);
      nic.setMacAddress("00:50:56:00:00:0" + key);
      nic.setBacking(backing);
      if (connected != null) {
         VirtualDevice.ConnectInfo connect = new VirtualDevice.ConnectInfo();
         connect.setConnected(connected);
         connect.setStartConnected(true);
         nic.setConnectable(connect);
      }
      return nic;
   }

   @Test
   void readsTheNetworkOfEachBackingKind() {
      VirtualEthernetCard.NetworkBackingInfo standard = new VirtualEthernetCard.NetworkBackingInfo();
      standard.setNetwork(new ManagedObjectReference("Network", "network-12"));
      NicInfo onStandard = helper.toNicInfo(nic(new VirtualE1000(), 1, standard, false));
      assertEquals("network-12", onStandard.networkId);
      assertEquals("00:50:56:00:00:01", onStandard.macAddress);
      assertEquals(Boolean.FALSE, onStandard.connected);
      assertEquals(Boolean.TRUE, onStandard.startConnected);

      VirtualEthernetCard.DistributedVirtualPortBackingInfo distributed = new VirtualEthernetCard.DistributedVirtualPortBackingInfo();
      PortConnection port = new PortConnection();
      port.setPortgroupKey("dvportgroup-7");
      distributed.setPort(port);
      assertEquals("dvportgroup-7", helper.toNicInfo(nic(new VirtualVmxnet3(), 2, distributed, true)).networkId);

      VirtualEthernetCard.OpaqueNetworkBackingInfo opaque = new VirtualEthernetCard.OpaqueNetworkBackingInfo();
      opaque.setOpaqueNetworkId("nsx-segment-1");
      NicInfo onOpaque = helper.toNicInfo(nic(new VirtualVmxnet3(), 3, opaque, null));
      assertEquals("nsx-segment-1", onOpaque.networkId);
      // no connectable info: unknown, not false
      assertNull(onOpaque.connected);
   }

   @Test
   void picksDevicesByKind() {
      VirtualController controller = new VirtualController();
      controller.setKey(1000);
      VirtualDisk disk = new VirtualDisk();
      disk.setKey(2000);
      VirtualDevice[] devices = { controller, disk, new VirtualE1000() };

      assertEquals(List.of(disk), helper.filterDisks(devices).collect(Collectors.toList()));
      assertEquals(controller, helper.mapControllersByKey(devices).get(1000));
      assertEquals(1, helper.filterDevices(devices, VirtualEthernetCard.class).count());
   }
}
