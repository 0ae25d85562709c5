/*
 * Parses inventory count lines of the form key, one space, integer, and stores each recognised
 * count in a field of stats.overall.entity. process first rejects lines outside PREFIX. It then
 * matches the full key against the seven constants and parses the rest of the line with
 * Integer.parseInt, which is not guarded here, so a non-integer or out-of-range value throws
 * NumberFormatException to the caller. It returns true only when a count was stored; a line under
 * PREFIX with an unrecognised key returns false and leaves stats unchanged.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.LineResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class ManagedEntityStatsProcessor implements LineResultProcessor {
   private static final String PREFIX = "/InventoryStats/ManagedEntityStats/";
   /**
    * Each key's only space is its last character, so no key can be a prefix of another and the
    * order of the else-if chain below does not matter; the value begins right after that space.
    */
   private static final String DATACENTER = PREFIX + "Datacenters/total ";
   private static final String CLUSTER = PREFIX + "Clusters/total ";
   private static final String DATASTORE = PREFIX + "Datastores/total ";
   private static final String RESOURCEPOOL = PREFIX + "ResourcePools/total ";
   private static final String HOST = PREFIX + "NumHosts/total ";
   private static final String POWERED_ON_VM = PREFIX + "NumPoweredOnVms/total ";
   private static final String VM = PREFIX + "NumVirtualMachines/total ";

   @Override
   public String getPrefix() {
      return PREFIX;
   }

   @Override
   public boolean process(String line, VCTopStats stats) {
      if (!line.startsWith(PREFIX)) {
         return false;
      }
      if (line.startsWith(DATACENTER)) {
         stats.overall.entity.datacenter = Integer.parseInt(line.substring(DATACENTER.length()));
      } else if (line.startsWith(CLUSTER)) {
         stats.overall.entity.cluster = Integer.parseInt(line.substring(CLUSTER.length()));
      } else if (line.startsWith(DATASTORE)) {
         stats.overall.entity.datastore = Integer.parseInt(line.substring(DATASTORE.length()));
      } else if (line.startsWith(RESOURCEPOOL)) {
         stats.overall.entity.resourcepool = Integer.parseInt(line.substring(RESOURCEPOOL.length()));
      } else if (line.startsWith(HOST)) {
         stats.overall.entity.host = Integer.parseInt(line.substring(HOST.length()));
      } else if (line.startsWith(POWERED_ON_VM)) {
         stats.overall.entity.poweredOnVm = Integer.parseInt(line.substring(POWERED_ON_VM.length()));
      } else if (line.startsWith(VM)) {
         stats.overall.entity.vm = Integer.parseInt(line.substring(VM.length()));
      } else {
         return false;
      }

      return true;
   }
}
