/*
 * Supplies the property lists to collect on each inventory route defined by InventoryTraversal,
 * stored as String[][] in the inherited route fields. Each inner array names a managed object type
 * first and then the property paths to read for it. A route lists every type that can be met along
 * the way, so f2vmTraversal asks for folder, datacenter and VM properties. The desktop pool type
 * passed to the constructor picks which VM and compute resource lists are used.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;

public class DirectTypeInfo extends InventoryTraversal<String[][]> {
   
   protected static final String[] folder   = { "Folder", "name", "parent", "childType" };
   protected static final String[] dc       = { "Datacenter", "name", "parent" };
  
   /**
    * Instance fields, unlike the static lists, because the constructor picks them per pool type.
    */
   protected String[] cr = null;
   private static final String[] crForStandard = { "ComputeResource", "name", "parent",
      "datastore", "network", "host" };
   private static final String[] crForSvi = { "ComputeResource", "name", "parent",
         "datastore", "network", "host" };
   
   protected static final String[] rp       = { "ResourcePool", "name", "parent" };
   protected static final String[] host     = { "HostSystem", "name", "parent",
      "config.product.version", "config.product.build" };
   protected String[] vm = null;
   private static final String[] vmForIndividual = { "VirtualMachine", "name", "parent",
         "config.template", "guest.guestFullName", "guest.ipAddress", "guest.hostName", "guest.guestId", 
         "config.guestFullName", "config.guestId", "config.extraConfig", "config.version",
         "summary.runtime.host" };
   private static final String[] vmForTransferServer = { "VirtualMachine", "name", "parent",
         "config.template", "guest.guestFullName", "guest.ipAddress", "guest.hostName", "guest.guestId", 
         "config.guestFullName", "config.guestId", "config.extraConfig", "config.hardware.device" };
   private static final String[] vmForPool = { "VirtualMachine", "name", "parent",
         "config.template", "guest.guestId", "config.guestId", "config.version" };
   private static final String[] vmForSvi = { "VirtualMachine", "name", "parent",
         "config.template", "guest.guestId", "config.guestId", "snapshot",
         "summary.runtime.host", "tag" };

   
   protected static final String[] ds = { "Datastore", "summary.name", "summary",
      "host", "info", "capability" };
   /**
    * Distributed port groups also read key, which the standard network list does not include.
    */
   protected static final String[] stdnet = new String[] { "Network", "summary.name", "summary", "host", "vm" };
   protected static final String[] dvsnet = new String[] { "DistributedVirtualPortgroup", "summary.name", "key", "summary", "host", "vm" }; 
   
   public DirectTypeInfo(Type poolType) {
      
      // These two must be set before the arrays below are built, because each array takes the
      // reference current at that moment; assigning them later would leave null entries in the
      // routes.
      vm = getVmProperties(poolType);
      cr = getClusterProperties(poolType);
      
      f2allTraversal  = new String[][] { folder, dc, cr, vm };
      f2fTraversal    = new String[][] { folder };
      f2dfTraversal   = new String[][] { folder };
      f2hfTraversal   = new String[][] { folder, dc };
      f2vfTraversal   = new String[][] { folder, dc };
      f2dcTraversal   = new String[][] { folder, dc };
      f2crTraversal   = new String[][] { folder, dc, cr };
      f2rpTraversal   = new String[][] { folder, dc, cr };
      f2hostTraversal = new String[][] { folder, dc, cr };
      f2vmTraversal   = new String[][] { folder, dc, vm };
      f2dsTraversal   = new String[][] { folder, dc, cr };
      
      dc2allTraversal = new String[][] { dc, folder, cr };
      dc2fTraversal    = new String[][] { dc, folder };
      dc2hfTraversal  = new String[][] { dc, folder };
      dc2vfTraversal  = new String[][] { dc, folder };
      dc2selfTraversal = new String[][] { dc };
      dc2crTraversal  = new String[][] { dc, folder };
      dc2rpTraversal  = new String[][] { dc, folder };
      dc2hostTraversal = new String[][] { dc, folder };
      dc2vmTraversal  = new String[][] { dc, folder };
      dc2dsTraversal  = new String[][] { dc, folder };
      
      // Network properties are left out of cr2all and appear only on cr2net, which covers both
      // standard networks and distributed port groups.
      cr2allTraversal = new String[][] { cr, rp, host, ds  };
      cr2selfTraversal = new String[][] { cr };
      cr2rpTraversal  = new String[][] { cr, rp };
      cr2hostTraversal = new String[][] { cr, host };
      cr2dsTraversal  = new String[][] { cr, ds };
      cr2netTraversal = new String[][] { cr, stdnet, dvsnet };
      
      rp2allTraversal = new String[][] { rp };
      rp2rpTraversal  = new String[][] { rp };
      rp2selfTraversal = new String[][] { rp };
      
      host2selfTraversal = new String[][] { host };
      vm2selfTraversal = new String[][] { vm };
      
   }
   
   //
   // Private Methods
   //
   
   private String[] getVmProperties(Type poolType) {
      // Manual gives vmForIndividual; Persistent, NonPersistent and the two OnRequestVc types give
      // vmForPool; the SVI types and TerminalServiceSviNonPersistent give vmForSvi, which adds
      // snapshot and tag; TransferServer gives vmForTransferServer, which adds the device list.
      if (poolType == Type.Manual) {
         return vmForIndividual;
      } else if (poolType == Type.Persistent || poolType == Type.NonPersistent
            || poolType == Type.OnRequestVcPersistent || poolType == Type.OnRequestVcNonPersistent) {
         return vmForPool;
      } else if (poolType == Type.SviPersistent || poolType == Type.SviNonPersistent
            || poolType == Type.OnRequestSviPersistent|| poolType == Type.OnRequestSviNonPersistent
            || poolType == Type.TerminalServiceSviNonPersistent) {
          return vmForSvi;
      } else if (poolType == Type.TransferServer) {
         return vmForTransferServer;
      }
      
      // Any other type falls back to the manual list, and so does a null poolType, since every
      // test uses ==.
      return vmForIndividual;
   }
   
   private String[] getClusterProperties(Type poolType) {
      // The same SVI type set as in getVmProperties selects crForSvi; every other value, null
      // included, gets crForStandard.
      if (poolType == Type.SviPersistent || poolType == Type.SviNonPersistent
            || poolType == Type.OnRequestSviPersistent|| poolType == Type.OnRequestSviNonPersistent
            || poolType == Type.TerminalServiceSviNonPersistent) {
          return crForSvi;
      } else {
         return crForStandard;
      }
   }

}
