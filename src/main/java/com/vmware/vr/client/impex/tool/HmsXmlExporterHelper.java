/*
 * Runs the inventory and replication-group exporters for one HMS pair. As each export finishes, it
 * stores the list in the shared HmsConfigurablesWrapper and then hands the same list on. Both
 * exporters receive the ROBO flag given at construction, and each method writes its own section
 * key, so neither overwrites the other's result.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryTree;
import com.vmware.vr.client.impex.configurables.replications.IeReplicationGroup;
import com.vmware.vr.client.impex.exporters.inventory.HmsInventoryExporter;
import com.vmware.vr.client.impex.exporters.replications.ReplicationGroupsExporter;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for exporting inventory stuff for a particular HMS pair.
 *
 */
public class HmsXmlExporterHelper {

   private static final Logger LOGGER = LoggerFactory.getLogger(HmsXmlExporterHelper.class);

   private final HmsConfigurablesWrapper _hmsConfigurablesWrapper;
   /**
    * Passed unchanged to both exporters; in this class it only adds an info log to the replication
    * export.
    */
   private final boolean _isRobo;

   public HmsXmlExporterHelper(HmsConfigurablesWrapper hmsConfigurablesWrapper, boolean isRobo) {
      _hmsConfigurablesWrapper = hmsConfigurablesWrapper;
      _isRobo = isRobo;
   }

   public Promise<List<IeInventoryTree>> exportInventoryForHms() {
      LOGGER.debug("VR inventory export started.");
      return new HmsInventoryExporter(_isRobo).getConfigurables()
            .thenApply(inventory -> {
               LOGGER.debug("VR inventory export ended.");

               // The wrapper is written only after the export succeeds, so a failed promise leaves
               // any earlier inventory section in place.
               _hmsConfigurablesWrapper.setInventory(inventory);

               return inventory;
            });
   }

   public Promise<List<IeReplicationGroup>> exportReplicationGroups() {
      LOGGER.debug("Replication groups export started.");
      if (_isRobo) {
         LOGGER.info("Replication groups export in a ROBO mode.");
      }

      return new ReplicationGroupsExporter(_isRobo).getConfigurables()
            .thenApply(replicationGroups -> {
               LOGGER.debug("Replication groups export ended.");

               _hmsConfigurablesWrapper.setReplicationGroups(replicationGroups);

               return replicationGroups;
            });
   }
}
