/*
 * Declares an internal managed-object interface for debug and maintenance operations. They check
 * whether a maximum cluster size can be persisted; set, persist and clear stress options; restart
 * a service; read persisted cluster state and stats; and purge all persisted state. Each operation
 * has a Future-taking form and a direct form under one @wsdlName. Six return a boolean,
 * getPersistedClusterState returns a VsanClusterPersistedState, and getStats returns a String.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@managed
@internal
@versionClass(version9.class)
@wsdlName("VsanClusterMgmtDebugSystem")
public interface VsanClusterMgmtDebugSystem extends ManagedObject {

   /**
    * Only this operation carries version7 rather than version9 and declares no NotFound. Its
    * optional data string travels with the cluster, which needs Host.Inventory.EditCluster.
    */
   @versionClass(version7.class)
   @wsdlName("VsanClusterMgmtCanPersistMaxClusterSize")
   @internal
   public void canPersistMaxClusterSize(
         @name("cluster")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("Host.Inventory.EditCluster")
         ManagedObjectReference cluster,

         @name("data")
         @versionClass(version7.class)
         @optional
         String data,

         Future<Boolean> result
   );

   /**
    * The direct form returns a primitive boolean, while the async form delivers a boxed Boolean
    * through its Future.
    */
   @wsdlName("VsanClusterMgmtCanPersistMaxClusterSize")
   public boolean canPersistMaxClusterSize(
         ManagedObjectReference cluster,

         String data
   );

   /**
    * The stress-option operations and the service restart take no target object, so
    * Global.Settings is declared on the method itself.
    */
   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtPersistStressOptions")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   public void persistStressOptions(
         Future<Boolean> result
   );

   @wsdlName("VsanClusterMgmtPersistStressOptions")
   public boolean persistStressOptions() throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtClearStressOptions")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   public void clearStressOptions(
         Future<Boolean> result
   );

   @wsdlName("VsanClusterMgmtClearStressOptions")
   public boolean clearStressOptions() throws NotFound;

   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtServiceRestart")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   public void serviceRestart(
         Future<Boolean> result
   );

   @wsdlName("VsanClusterMgmtServiceRestart")
   public boolean serviceRestart() throws NotFound;

   /**
    * Reading persisted state needs only System.Read on the cluster, in contrast with the
    * Global.Settings operations around it.
    */
   @versionClass(version9.class)
   @wsdlName("VsanGetPersistedClusterState")
   @internal
   @faults("NotFound")
   public void getPersistedClusterState(
         @name("cluster")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,

         Future<VsanClusterPersistedState> result
   );

   @wsdlName("VsanGetPersistedClusterState")
   public VsanClusterPersistedState getPersistedClusterState(
         ManagedObjectReference cluster
   ) throws NotFound;

   /**
    * This returns stats as a single String. System.Read sits on the method because there is no
    * argument to carry it.
    */
   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtGetStats")
   @privilege("System.Read")
   @internal
   @faults("NotFound")
   public void getStats(
         Future<String> result
   );

   @wsdlName("VsanClusterMgmtGetStats")
   public String getStats() throws NotFound;

   /**
    * key and value are both required, and value is a primitive long, so neither form can pass an
    * absent value.
    */
   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtSetStressOption")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   public void setStressOption(
         @name("key")
         @versionClass(version9.class)
         String key,

         @name("value")
         @versionClass(version9.class)
         long value,

         Future<Boolean> result
   );

   @wsdlName("VsanClusterMgmtSetStressOption")
   public boolean setStressOption(
         String key,
         long value
   ) throws NotFound;

   /**
    * Unlike getPersistedClusterState, this takes no cluster argument, and it needs Global.Settings
    * on the method.
    */
   @versionClass(version9.class)
   @wsdlName("VsanClusterMgmtPurgeAllPersistedState")
   @privilege("Global.Settings")
   @internal
   @faults("NotFound")
   public void purgeAllPersistedState(
         Future<Boolean> result
   );

   @wsdlName("VsanClusterMgmtPurgeAllPersistedState")
   public boolean purgeAllPersistedState() throws NotFound;
}
