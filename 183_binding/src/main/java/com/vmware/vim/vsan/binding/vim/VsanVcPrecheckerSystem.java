/*
 * Declares a managed-object binding that starts resource prechecks on a cluster and reads back
 * their status, either for decommissioning entities under an optional maintenance spec or for
 * compliance. Each of the four operations appears twice under one wsdlName. One form blocks and
 * returns the value directly. The other takes a Future and delivers the value through it. The two
 * query operations return a reference to a Task rather than a check outcome, while the two status
 * getters return a VsanComplianceResourceCheckStatus for the same cluster reference.
 * Decommission-related members carry version12 and compliance members carry version3, the same
 * version as the interface.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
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
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The type as a whole is marked internal and version3, while several members and parameters below
 * carry the later version12 on their own.
 */
@managed
@internal
@versionClass(version3.class)
@wsdlName("VsanVcPrecheckerSystem")
public interface VsanVcPrecheckerSystem extends ManagedObject {

   /**
    * Blocking form; the returned reference points to a Task object, not to the check result, and
    * InvalidState is the fault listed on the Future form.
    */
   @wsdlName("VsanQueryDecomResourceCheckAsync_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryDecomResourceCheckAsync(
      ManagedObjectReference cluster,
      String[] entities,
      MaintenanceSpec maintenanceSpec)
      throws InvalidState;


   @versionClass(version12.class)
   @wsdlName("VsanQueryDecomResourceCheckAsync_Task")
   @task
   @internal
   @faults("InvalidState")
   public void queryDecomResourceCheckAsync(
      @name("cluster")
      @versionClass(version12.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      @name("entities")
      @versionClass(version12.class)
      @map
      String[] entities,
      @name("maintenanceSpec")
      @versionClass(version12.class)
      MaintenanceSpec maintenanceSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> result);


   /**
    * Blocking compliance precheck; unlike the decommission variant it takes only the cluster, with
    * no entities or maintenance spec.
    */
   @wsdlName("VsanQueryComplianceResourceCheckAsync_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryComplianceResourceCheckAsync(
      ManagedObjectReference cluster)
      throws InvalidState;


   @versionClass(version3.class)
   @wsdlName("VsanQueryComplianceResourceCheckAsync_Task")
   @task
   @internal
   @faults("InvalidState")
   public void queryComplianceResourceCheckAsync(
      @name("cluster")
      @versionClass(version3.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> result);


   @versionClass(version3.class)
   @wsdlName("VsanGetComplianceResourceCheckStatus")
   @internal
   public void getComplianceResourceCheckStatus(
      @name("cluster")
      @versionClass(version3.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      Future<VsanComplianceResourceCheckStatus> result);


   /**
    * Blocking counterpart; it declares no checked exception, unlike the two task-starting methods.
    */
   @wsdlName("VsanGetComplianceResourceCheckStatus")
   public VsanComplianceResourceCheckStatus getComplianceResourceCheckStatus(
      ManagedObjectReference cluster);


   @versionClass(version12.class)
   @wsdlName("VsanGetResourceCheckStatus2")
   @internal
   public void getResourceCheckStatus2(
      @name("cluster")
      @versionClass(version12.class)
      @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
      @privilege("System.Read")
      ManagedObjectReference cluster,
      @name("queryType")
      @versionClass(version12.class)
      String queryType,
      @name("entities")
      @versionClass(version12.class)
      @optional
      @map
      String[] entities,
      @name("maintenanceSpec")
      @versionClass(version12.class)
      @optional
      MaintenanceSpec maintenanceSpec,
      Future<VsanComplianceResourceCheckStatus> result);


   /**
    * Blocking form taking the same four arguments, in the same order, as the Future form minus
    * result.
    */
   @wsdlName("VsanGetResourceCheckStatus2")
   public VsanComplianceResourceCheckStatus getResourceCheckStatus2(
      ManagedObjectReference cluster,
      String queryType,
      String[] entities,
      MaintenanceSpec maintenanceSpec);

}
