/*
 * Supplies property-collector property lists that match the InventoryTraversal route slots. Each
 * String[] starts with a managed-object type name, followed by the property paths to fetch for
 * that type. Each route field lists the arrays for the object types that route reaches. The
 * constructor picks the VirtualMachine and ComputeResource lists from the pool type, then fills
 * every slot. Those two lists are the only per-instance choice, and all other arrays are static
 * and shared by every instance.
 */
package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.objects.DesktopPool;

public class DirectTypeInfo extends InventoryTraversal<String[][]> {
   /**
    * Element 0 is the managed-object type and the rest are property paths; the other static arrays
    * follow the same layout.
    */
   protected static final String[] folder;
   protected static final String[] dc;
   /**
    * Chosen per instance by getClusterProperties.
    */
   protected String[] cr = null;
   private static final String[] crForStandard;
   private static final String[] crForSvi;
   protected static final String[] rp;
   protected static final String[] host;
   /**
    * Chosen per instance by getVmProperties.
    */
   protected String[] vm = null;
   private static final String[] vmForIndividual;
   private static final String[] vmForTransferServer;
   private static final String[] vmForPool;
   private static final String[] vmForSvi;
   protected static final String[] ds;
   protected static final String[] dsc;
   protected static final String[] stdnet;
   protected static final String[] dvsnet;
   protected static final String[] opaqueNet;

   /**
    * vm and cr must be resolved before the route arrays are built, because each array stores the
    * references current at that moment; built earlier, the arrays would hold null entries.
    */
   public DirectTypeInfo(DesktopPool.Type poolType) {
      this.vm = this.getVmProperties(poolType);
      this.cr = this.getClusterProperties(poolType);
      // A full folder walk can reach folders, datacenters, compute resources and VMs, so it
      // requests all four property lists.
      this.f2allTraversal = new String[][]{folder, dc, this.cr, this.vm};
      this.f2fTraversal = new String[][]{folder};
      this.f2dfTraversal = new String[][]{folder};
      this.f2hfTraversal = new String[][]{folder, dc};
      this.f2vfTraversal = new String[][]{folder, dc};
      this.f2dcTraversal = new String[][]{folder, dc};
      this.f2crTraversal = new String[][]{folder, dc, this.cr};
      this.f2rpTraversal = new String[][]{folder, dc, this.cr};
      this.f2hostTraversal = new String[][]{folder, dc, this.cr};
      this.f2vmTraversal = new String[][]{folder, dc, this.vm};
      this.f2dsTraversal = new String[][]{folder, dc, this.cr};
      this.dc2allTraversal = new String[][]{dc, folder, this.cr};
      this.dc2fTraversal = new String[][]{dc, folder};
      this.dc2hfTraversal = new String[][]{dc, folder};
      this.dc2vfTraversal = new String[][]{dc, folder};
      this.dc2selfTraversal = new String[][]{dc};
      this.dc2crTraversal = new String[][]{dc, folder};
      this.dc2rpTraversal = new String[][]{dc, folder};
      this.dc2hostTraversal = new String[][]{dc, folder};
      this.dc2vmTraversal = new String[][]{dc, folder};
      this.dc2dsTraversal = new String[][]{dc, folder};
      // Networks are left out of the full cluster walk and appear only in cr2netTraversal.
      this.cr2allTraversal = new String[][]{this.cr, rp, host, ds};
      this.cr2selfTraversal = new String[][]{this.cr};
      this.cr2rpTraversal = new String[][]{this.cr, rp};
      this.cr2hostTraversal = new String[][]{this.cr, host};
      this.cr2dsTraversal = new String[][]{this.cr, ds};
      // Covers three network kinds: standard networks, distributed portgroups and opaque networks.
      this.cr2netTraversal = new String[][]{this.cr, stdnet, dvsnet, opaqueNet};
      this.rp2allTraversal = new String[][]{rp};
      this.rp2rpTraversal = new String[][]{rp};
      this.rp2selfTraversal = new String[][]{rp};
      this.host2selfTraversal = new String[][]{host};
      this.vm2selfTraversal = new String[][]{this.vm};
   }

   /**
    * Manual maps to vmForIndividual. Persistent, NonPersistent and the two OnRequestVc types map
    * to vmForPool. The five Svi types, including TerminalServiceSviNonPersistent, map to vmForSvi.
    * TransferServer maps to vmForTransferServer. Any other value, including null, falls through to
    * vmForIndividual, because every != test passes.
    */
   private String[] getVmProperties(DesktopPool.Type poolType) {
      if (poolType == DesktopPool.Type.Manual) {
         return vmForIndividual;
      } else if (poolType != DesktopPool.Type.Persistent && poolType != DesktopPool.Type.NonPersistent && poolType != DesktopPool.Type.OnRequestVcPersistent && poolType != DesktopPool.Type.OnRequestVcNonPersistent) {
         if (poolType != DesktopPool.Type.SviPersistent && poolType != DesktopPool.Type.SviNonPersistent && poolType != DesktopPool.Type.OnRequestSviPersistent && poolType != DesktopPool.Type.OnRequestSviNonPersistent && poolType != DesktopPool.Type.TerminalServiceSviNonPersistent) {
            return poolType == DesktopPool.Type.TransferServer ? vmForTransferServer : vmForIndividual;
         } else {
            return vmForSvi;
         }
      } else {
         return vmForPool;
      }
   }

   /**
    * The five Svi types get crForSvi, and every other value, including null, gets crForStandard;
    * the two arrays currently hold identical contents.
    */
   private String[] getClusterProperties(DesktopPool.Type poolType) {
      if (poolType != DesktopPool.Type.SviPersistent && poolType != DesktopPool.Type.SviNonPersistent && poolType != DesktopPool.Type.OnRequestSviPersistent && poolType != DesktopPool.Type.OnRequestSviNonPersistent && poolType != DesktopPool.Type.TerminalServiceSviNonPersistent) {
         return crForStandard;
      } else {
         return crForSvi;
      }
   }

   static {
      folder = new String[]{"Folder", "name", "parent", "childType"};
      dc = new String[]{"Datacenter", "name", "parent"};
      crForStandard = new String[]{"ComputeResource", "name", "parent", "datastore", "network", "host"};
      crForSvi = new String[]{"ComputeResource", "name", "parent", "datastore", "network", "host"};
      rp = new String[]{"ResourcePool", "name", "parent"};
      // Host capacity and load fields are requested along with the product version and build.
      host = new String[]{"HostSystem", "name", "parent", "config.product.version", "config.product.build", "summary.quickStats.overallCpuUsage", "summary.hardware.cpuMhz", "summary.hardware.numCpuCores", "summary.quickStats.overallMemoryUsage", "hardware.memorySize"};
      vmForIndividual = new String[]{"VirtualMachine", "name", "parent", "config.template", "guest.guestFullName", "guest.ipAddress", "guest.hostName", "guest.guestId", "config.guestFullName", "config.guestId", "config.extraConfig", "config.version", "summary.runtime.host", "config.createDate", "config.changeVersion"};
      vmForTransferServer = new String[]{"VirtualMachine", "name", "parent", "config.template", "guest.guestFullName", "guest.ipAddress", "guest.hostName", "guest.guestId", "config.guestFullName", "config.guestId", "config.extraConfig", "config.hardware.device", "config.createDate", "config.changeVersion"};
      // Pool VMs fetch the whole config.hardware but no guest IP or host name.
      vmForPool = new String[]{"VirtualMachine", "name", "parent", "config.template", "guest.guestId", "config.guestId", "config.version", "config.hardware", "config.createDate", "config.changeVersion"};
      // Instead of the whole config.extraConfig, SVI VMs fetch a single extraConfig key through
      // the bracket path syntax, along with snapshot, tag, network and runtime host.
      vmForSvi = new String[]{"VirtualMachine", "name", "parent", "config.template", "guest.guestId", "config.guestId", "snapshot", "summary.runtime.host", "tag", "network", "config.extraConfig[\"guestinfo.cloneprep.clone.uuid\"]", "config.hardware", "config.createDate", "config.changeVersion"};
      // Datastores use summary.name rather than name for the display name.
      ds = new String[]{"Datastore", "summary.name", "summary", "host", "info", "capability"};
      dsc = new String[]{"StoragePod", "name", "childEntity", "summary", "podStorageDrsEntry.storageDrsConfig.podConfig.enabled"};
      stdnet = new String[]{"Network", "summary.name", "summary", "host", "vm"};
      dvsnet = new String[]{"DistributedVirtualPortgroup", "summary.name", "key", "summary", "host", "vm", "config.type", "config.numPorts", "config.distributedVirtualSwitch"};
      opaqueNet = new String[]{"OpaqueNetwork", "summary.name", "summary", "host", "vm", "parent"};
   }
}
