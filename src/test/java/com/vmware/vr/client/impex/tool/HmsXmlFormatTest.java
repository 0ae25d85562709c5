package com.vmware.vr.client.impex.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vr.client.impex.configurables.inventory.IeInventoryFolder;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryTree;
import com.vmware.vr.client.impex.configurables.inventory.datacenter.IeDatacenter;
import com.vmware.vr.client.impex.configurables.replications.IeDisk;
import com.vmware.vr.client.impex.configurables.replications.IeExtendedDatastorePath;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationGroup;
import com.vmware.vr.client.impex.configurables.replications.IeStorageProfile;
import com.vmware.vr.client.impex.configurables.replications.IeVmInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The export file: what the exporter writes through the JAXB context, the importer reads back.
 */
class HmsXmlFormatTest {

   @Test
   void exportedConfigurablesReadBackWithTheirTypes() throws Exception {
      IeDatacenter dc = new IeDatacenter();
      dc.setId("vc-b:Datacenter:datacenter-2");
      dc.setName("DC0");
      IeInventoryFolder root = new IeInventoryFolder();
      root.setId("vc-b:Folder:group-d1");
      root.setChildren(List.of(dc));
      IeInventoryTree tree = new IeInventoryTree();
      tree.setLocal(false);
      tree.setRoot(root);

      IeExtendedDatastorePath config = new IeExtendedDatastorePath("vc-b:Datastore:datastore-11",
            "VMFS", "vm1", "vm1 folder", "vm1.vmx", "vc-b:StoragePod:group-p5");
      IeStorageProfile gold = new IeStorageProfile("p-1", "Gold");
      IeDisk disk = new IeDisk(2000, new IeExtendedDatastorePath("vc-b:Datastore:datastore-11",
            "VMFS", "vm1", null, "vm1.vmdk", null), gold, "thin", false);
      IeReplicationGroup group = new IeReplicationGroup();
      group.setLocal(true);
      group.setVmInfo(new IeVmInfo("vc-a:VirtualMachine:vm-20", config, List.of(disk), new int[] { 2001 },
            gold));

      HmsConfigurablesWrapper written = new HmsConfigurablesWrapper();
      written.setInventory(List.of(tree));
      written.setReplicationGroups(List.of(group));
      ByteArrayOutputStream xml = new ByteArrayOutputStream();
      HmsJaxbContextLoader.getJaxbContext().createMarshaller().marshal(written, xml);

      HmsConfigurablesWrapper read = HmsJaxbContextLoader.unmarshal(new ByteArrayInputStream(xml.toByteArray()));
      IeInventoryFolder readRoot = read.getInventory().get(0).getRoot();
      IeDatacenter readDc = assertInstanceOf(IeDatacenter.class, readRoot.getChildren().get(0));
      assertEquals("DC0", readDc.getName());
      assertEquals("vc-b:Datacenter:datacenter-2", readDc.getId());

      IeVmInfo vm = read.getReplicationGroups().get(0).getVmInfo();
      assertEquals("vc-a:VirtualMachine:vm-20", vm.getVm());
      assertEquals("vc-b:StoragePod:group-p5", vm.getConfigFileLocation().getDsClusterId());
      assertEquals("vm1 folder", vm.getConfigFileLocation().getFriendlyName());
      assertEquals("Gold", vm.getStorageProfile().getName());
      IeDisk readDisk = vm.getDisks().get(0);
      assertEquals(2000, readDisk.getDeviceKey());
      assertEquals("vm1.vmdk", readDisk.getDestination().getFileName());
      assertEquals(2001, vm.getExcludedDisks()[0]);
   }

   @Test
   void aFileWithAnExternalEntityIsRefused() {
      String xml = "<?xml version=\"1.0\"?><!DOCTYPE c [<!ENTITY x SYSTEM \"file:///etc/hostname\">]>"
            + "<configurablesWrapper><data>&x;</data></configurablesWrapper>";
      assertThrows(Exception.class, () -> HmsJaxbContextLoader.unmarshal(
            new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
   }
}
