/*
 * Turns one datacenter entity into an IeDatacenter, reading every value from the given PcResult.
 * Networks and datastores become flat lists. The vm, host and datastore folders each become an
 * IeInventoryFolder, whose children InventoryConverter builds from the folder's childEntity
 * property. Each folder object is attached to the datacenter before its children are filled in, so
 * the attached instance is the one that ends up holding the subtree.
 */
package com.vmware.vr.client.impex.configurables.inventory.datacenter;

import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.impex.configurables.ConfigurableConverter;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryFolder;
import com.vmware.vr.client.impex.configurables.inventory.InventoryConverter;
import com.vmware.vr.client.impex.tool.IdBuilder;

/**
 * Class responsible for generating IeDatacenter object from EVDATIX data.
 */
public class DatacenterConverter implements ConfigurableConverter {
   public static IeDatacenter
      fromEvdatix(final IdBuilder idBuilder, final PcResult pcResult,
         final ManagedObjectReference entity) {
      final IeDatacenter dc = new IeDatacenter();
      dc.setName((String) pcResult.getProperty(entity, "name"));
      dc.setId(idBuilder.buildId(entity));

      final ManagedObjectReference[] networks =
         (ManagedObjectReference[]) pcResult.getProperty(entity,
                                                         "network");
      // NetworkConverter leaves out uplink portgroups and returns an empty list when the network
      // property is null or empty.
      dc.setNetworks(NetworkConverter.fromEvdatix(idBuilder, pcResult, networks));

      final ManagedObjectReference[] datastores =
         (ManagedObjectReference[]) pcResult.getProperty(entity, "datastore");
      dc.setDatastores(DatastoreConverter
         .fromEvdatix(idBuilder, pcResult, datastores));

      // Unlike the datastore folder below, the vm and host folders are read without a null check:
      // their name and childEntity properties are looked up directly on the returned references.
      ManagedObjectReference vmFolder =
         (ManagedObjectReference) pcResult.getProperty(entity, "vmFolder");
      IeInventoryFolder ieVmFolder = new IeInventoryFolder();
      ieVmFolder.setName((String) pcResult.getProperty(vmFolder, "name"));
      ieVmFolder.setId(idBuilder.buildId(vmFolder));
      dc.setVmFolder(ieVmFolder);

      ManagedObjectReference hostFolder =
         (ManagedObjectReference) pcResult.getProperty(entity, "hostFolder");
      IeInventoryFolder ieHostFolder = new IeInventoryFolder();
      ieHostFolder.setName((String) pcResult.getProperty(hostFolder, "name"));
      ieHostFolder.setId(idBuilder.buildId(hostFolder));
      dc.setHostFolder(ieHostFolder);

      // The host folder's children are read here, after the folder is already on dc, so the
      // datacenter sees them through the same folder instance.
      ManagedObjectReference[] hostChildren =
         (ManagedObjectReference[]) pcResult.getProperty(hostFolder,
                                                         "childEntity");
      ieHostFolder.setChildren(InventoryConverter.fromEvdatix(idBuilder,
                                                            pcResult,
                                                            hostChildren));

      final ManagedObjectReference[] vmChildren =
         (ManagedObjectReference[]) pcResult.getProperty(vmFolder, "childEntity");
      ieVmFolder.setChildren(InventoryConverter.fromEvdatix(idBuilder, pcResult,
                                                          vmChildren));

      final ManagedObjectReference datastoreFolder =
         (ManagedObjectReference) pcResult.getProperty(entity, "datastoreFolder");

      // The datastore folder is optional. When the property is null, the datacenter's
      // datastoreFolder stays null and no childEntity lookup is made for it.
      if (datastoreFolder != null) {
         final IeInventoryFolder ieDatastoreFolder = new IeInventoryFolder();
         ieDatastoreFolder
            .setName((String) pcResult.getProperty(datastoreFolder, "name"));
         ieDatastoreFolder.setId(idBuilder.buildId(datastoreFolder));
         dc.setDatastoreFolder(ieDatastoreFolder);

         final ManagedObjectReference[] datastoreChildren =
            (ManagedObjectReference[]) pcResult.getProperty(datastoreFolder,
                                                            "childEntity");
         ieDatastoreFolder.setChildren(InventoryConverter
            .fromEvdatix(idBuilder, pcResult, datastoreChildren));
      }

      return dc;
   }
}
