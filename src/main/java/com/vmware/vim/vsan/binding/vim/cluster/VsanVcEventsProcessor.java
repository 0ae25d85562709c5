package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Internal managed object that collects and sends vSAN analytics events
 * and snapshots for clusters and hosts.
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanVcEventsProcessor")
@managed
@internal
@versionClass(version15.class)
@wsdlName("VsanVcEventsProcessor")
public interface VsanVcEventsProcessor
   extends ManagedObject {

   /**
    * Collect cluster snapshot for cluster @i cluster .
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsCollectClusterSnapshot")
   @internal
   @faults({ "VsanFault", "InvalidState" })
   public void collectClusterSnapshot(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,

         @name("snapshotType")
         @versionClass(version15.class)
         @optional
         String snapshotType,

         Future<String> _future);

   /**
    * Collect cluster snapshot for cluster @i cluster .
    */
   @wsdlName("VsanVcAnalyticsCollectClusterSnapshot")
   public String collectClusterSnapshot(
         ManagedObjectReference cluster,
         String                 snapshotType)
      throws VsanFault,
             InvalidState;

   /**
    * Collect cluster events for cluster @i cluster .
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsCollectClusterEvents")
   @internal
   @faults({ "VsanFault", "InvalidState" })
   public void collectClusterEvents(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,

         Future<String> _future);

   /**
    * Collect cluster events for cluster @i cluster .
    */
   @wsdlName("VsanVcAnalyticsCollectClusterEvents")
   public String collectClusterEvents(
         ManagedObjectReference cluster)
      throws VsanFault,
             InvalidState;

   /**
    * Send collected cluster events for cluster @i cluster .
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsSendClusterEvents")
   @internal
   @faults({ "VsanFault", "InvalidState" })
   public void sendClusterEvents(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,

         Future<Boolean> _future);

   /**
    * Send collected cluster events for cluster @i cluster .
    */
   @wsdlName("VsanVcAnalyticsSendClusterEvents")
   public boolean sendClusterEvents(
         ManagedObjectReference cluster)
      throws VsanFault,
             InvalidState;

   /**
    * Stop events collector daemon.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsStopEventsDaemon")
   @privilege("Global.Settings")
   @internal
   @faults({ "VsanFault", "InvalidState" })
   public void stopEventsDaemon(Future<Void> _future);

   /**
    * Stop events collector daemon.
    */
   @wsdlName("VsanVcAnalyticsStopEventsDaemon")
   public void stopEventsDaemon()
      throws VsanFault,
             InvalidState;

   /**
    * Send collected cluster snapshot for cluster @i cluster .
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsSendClusterSnapshot")
   @internal
   @faults({ "VsanFault", "InvalidState" })
   public void sendClusterSnapshot(
         @name("cluster")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,

         Future<Boolean> _future);

   /**
    * Send collected cluster snapshot for cluster @i cluster .
    */
   @wsdlName("VsanVcAnalyticsSendClusterSnapshot")
   public boolean sendClusterSnapshot(
         ManagedObjectReference cluster)
      throws VsanFault,
             InvalidState;

   /**
    * Start events collector daemon.
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsStartEventsDaemon")
   @privilege("Global.Settings")
   @internal
   @faults({ "VsanFault", "InvalidState" })
   public void startEventsDaemon(Future<Void> _future);

   /**
    * Start events collector daemon.
    */
   @wsdlName("VsanVcAnalyticsStartEventsDaemon")
   public void startEventsDaemon()
      throws VsanFault,
             InvalidState;

   /**
    * Collect host events for host @i host .
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsCollectHostEvents")
   @privilege("System.Read")
   @internal
   @faults({ "VsanFault", "InvalidState" })
   public void collectHostEvents(
         @name("host")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,

         Future<String> _future);

   /**
    * Collect host events for host @i host .
    */
   @wsdlName("VsanVcAnalyticsCollectHostEvents")
   public String collectHostEvents(
         ManagedObjectReference host)
      throws VsanFault,
             InvalidState;

   /**
    * Send collected host events for host @i host .
    */
   @versionClass(version15.class)
   @wsdlName("VsanVcAnalyticsSendHostEvents")
   @privilege("System.Read")
   @internal
   @faults({ "VsanFault", "InvalidState" })
   public void sendHostEvents(
         @name("host")
         @versionClass(version15.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,

         Future<Boolean> _future);

   /**
    * Send collected host events for host @i host .
    */
   @wsdlName("VsanVcAnalyticsSendHostEvents")
   public boolean sendHostEvents(
         ManagedObjectReference host)
      throws VsanFault,
             InvalidState;
}
