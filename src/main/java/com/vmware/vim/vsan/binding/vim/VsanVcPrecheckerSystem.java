package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.cluster.VsanComplianceResourceCheckStatus;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The vSAN resource precheck vCenter methods.
 */
@fullyQualifiedEvdatixName("vim.VsanVcPrecheckerSystem")
@managed
@internal
@versionClass(version3.class)
@wsdlName("VsanVcPrecheckerSystem")
public interface VsanVcPrecheckerSystem extends ManagedObject {
   /**
    * Gets the compliance resource check status.
    *
    * @param cluster The cluster to perform resource check.
    * @param future receives the [VsanComplianceResourceCheckStatus] object.
    */
   @versionClass(version3.class)
   @wsdlName("VsanGetComplianceResourceCheckStatus")
   @internal
   public void getComplianceResourceCheckStatus(
         @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         Future<VsanComplianceResourceCheckStatus> future);

   /**
    * Gets the compliance resource check status.
    *
    * @param cluster The cluster to perform resource check.
    * @return [VsanComplianceResourceCheckStatus] object.
    */
   @wsdlName("VsanGetComplianceResourceCheckStatus")
   public VsanComplianceResourceCheckStatus getComplianceResourceCheckStatus(
      ManagedObjectReference cluster);

   /**
    * Gets the resource check status.
    *
    * @param cluster The cluster to perform resource check.
    * @param queryType queryType
    * @param entities Entities to check resource for
    * @param maintenanceSpec The maintenance intention of hosts.
    * @param future receives the [VsanComplianceResourceCheckStatus] object.
    */
   @versionClass(version19.class)
   @wsdlName("VsanGetResourceCheckStatus2")
   @internal
   public void getResourceCheckStatus2(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("queryType") @versionClass(version19.class) String queryType,
         @name("entities") @versionClass(version19.class) @optional @map String[] entities,
         @name("maintenanceSpec") @versionClass(version19.class) @optional MaintenanceSpec maintenanceSpec,
         Future<VsanComplianceResourceCheckStatus> future);

   /**
    * Gets the resource check status.
    *
    * @param cluster The cluster to perform resource check.
    * @param queryType queryType
    * @param entities Entities to check resource for
    * @param maintenanceSpec The maintenance intention of hosts.
    * @return [VsanComplianceResourceCheckStatus] object.
    */
   @wsdlName("VsanGetResourceCheckStatus2")
   public VsanComplianceResourceCheckStatus getResourceCheckStatus2(
      ManagedObjectReference cluster,
      String queryType,
      String[] entities,
      MaintenanceSpec maintenanceSpec);

   /**
    * Starts a decommission resource check.
    *
    * @param cluster The cluster to perform resource check.
    * @param entities Entities to check resource for
    * @param maintenanceSpec The maintenance intention of hosts.
    * @param future receives the task
    */
   @versionClass(version19.class)
   @wsdlName("VsanQueryDecomResourceCheckAsync_Task")
   @task
   @internal
   @faults("InvalidState")
   public void queryDecomResourceCheckAsync(
         @name("cluster") @versionClass(version19.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @name("entities") @versionClass(version19.class) @optional @map String[] entities,
         @name("maintenanceSpec") @versionClass(version19.class) MaintenanceSpec maintenanceSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Starts a decommission resource check.
    *
    * @param cluster The cluster to perform resource check.
    * @param entities Entities to check resource for
    * @param maintenanceSpec The maintenance intention of hosts.
    * @return the task
    *
    * @throws InvalidState InvalidState
    */
   @wsdlName("VsanQueryDecomResourceCheckAsync_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryDecomResourceCheckAsync(
      ManagedObjectReference cluster,
      String[] entities,
      MaintenanceSpec maintenanceSpec) throws InvalidState;

   /**
    * Starts a compliance resource check.
    *
    * @param cluster The cluster to perform resource check.
    * @param future receives the task
    */
   @versionClass(version3.class)
   @wsdlName("VsanQueryComplianceResourceCheckAsync_Task")
   @task
   @internal
   @faults("InvalidState")
   public void queryComplianceResourceCheckAsync(
         @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Starts a compliance resource check.
    *
    * @param cluster The cluster to perform resource check.
    * @return the task
    *
    * @throws InvalidState InvalidState
    */
   @wsdlName("VsanQueryComplianceResourceCheckAsync_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryComplianceResourceCheckAsync(
      ManagedObjectReference cluster) throws InvalidState;
}
