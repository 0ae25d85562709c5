package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version7_4;
import com.vmware.vim.binding.eam.version.version7_6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/** 
 *  Interface to query and procure ESX agency objects.
 */
@managed
@versionClass(version1.class)
@wsdlName("EsxAgentManager")
@fullyQualifiedEvdatixName("eam.EsxAgentManager")
public interface EsxAgentManager extends EamObject {
   /**
    * List of Agency managed object references.
    */
   @readonly
   @name("agency")
   @versionClass(version1.class)
   @optional
   @managedObjectType(value = "com.vmware.vim.binding.eam.Agency")
   @map
   void getAgency(@managedObjectType(value = "com.vmware.vim.binding.eam.Agency") @optional Future<ManagedObjectReference []> done);

   /**
    * Implicit collection of pending issues reported when 
    * querying or scanning agencies or agents 
    */
   @readonly
   @name("issue")
   @versionClass(version1.class)
   @optional
   @map
   @Deprecated
   void getIssue(@optional Future<Issue []> done);

   /**
    * Deprecated. It returns the same Agency reference array as the readonly "agency" property. It
    * is optional, so the result may be null rather than empty.
    */
   @versionClass(version1.class)
   @wsdlName("QueryAgency")
   @map
   @Deprecated
   void queryAgency(@optional @managedObjectType(value = "com.vmware.vim.binding.eam.Agency") @map Future<ManagedObjectReference[]> done);

   /**
    * initialGoalState is a plain String, and nothing at compile time ties it to an enum. On
    * success the Future completes with a reference to the new Agency. Failure arrives as one of
    * the three declared faults, about the agent configuration, the agency scope or a URL.
    */
   @versionClass(version1.class)
   @wsdlName("CreateAgency")
   @faults({ "InvalidAgentConfiguration", "InvalidAgencyScope", "InvalidUrl" })
   void createAgency(@name("agencyConfigInfo") @versionClass(version1.class) Agency.ConfigInfo agencyConfigInfo, @name("initialGoalState") @versionClass(version1.class) String initialGoalState, @managedObjectType(value = "com.vmware.vim.binding.eam.Agency") Future<ManagedObjectReference> done);

   /**
    * Please rely on ESX Agent Manager to do the scan automatically.
    */
   @versionClass(version1.class)
   @wsdlName("ScanForUnknownAgentVm")
   @Deprecated
   void scanForUnknownAgentVm(Future<Void> done);

   /**
    * Sets the maintenance mode policy.
    */
   @versionClass(version7_4.class)
   @wsdlName("SetMaintenanceModePolicy")
   void setMaintenanceModePolicy(@name("policy") @versionClass(version7_4.class) String policy, Future<Void> done);

   /**
    * Gets the maintenance mode policy.
    */
   @versionClass(version7_4.class)
   @wsdlName("GetMaintenanceModePolicy")
   void getMaintenanceModePolicy(Future<String> done);

   /**
    * Disable EAM on a cluster.
    */
   @versionClass(version7_6.class)
   @wsdlName("EsxAgentManager_Disable_Task")
   @task
   @internal
   void disable(@name("cluster") @versionClass(version7_6.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /**
    * Enable EAM on a cluster.
    */
   @versionClass(version7_6.class)
   @wsdlName("EsxAgentManager_Enable_Task")
   @task
   @internal
   void enable(@name("cluster") @versionClass(version7_6.class) @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> done);

   /**
    * The names accepted by the String policy of setMaintenanceModePolicy and returned by
    * getMaintenanceModePolicy. All three are introduced in version7_4. Pass name(), for example
    * MaintenanceModePolicy.singleHost.name() gives "singleHost".
    */
   @wsdlName("EsxAgentManagerMaintenanceModePolicy")
   @versionClass(version7_4.class)
   public enum MaintenanceModePolicy {
      // Only one host of the cluster can be turned off at a time.
      singleHost, 
      // Multiple hosts in the cluster can be turned off at the same time.
      multipleHosts
   }
}
