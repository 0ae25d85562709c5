package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * VsanResourceCheckSystem
 *
 */
@wsdlName("VsanResourceCheckSystem")
@versionClass(version10.class)
@managed
public interface VsanResourceCheckSystem extends ManagedObject {

   /**
    * Fetches information about the resource check with the specified ID.
    *
    * @param resourceCheckSpec - Parameters for check.
    * @param cluster - The cluster to which check pertains.
    * @param _result - Information about the check.
    *
    * Return An instance of ResourceCheckStatus that has
    * ResourceCheckStatus.results field populated.
    *
    * Throws InvalidArgument - If the parameters are invalid for this cluster.
    * Throws VsanFault - If some host-level error occurs.
    */
   @wsdlName("VsanGetResourceCheckStatus")
   @versionClass(version10.class)
   @faults({ "InvalidArgument", "VsanFault" })
   void getResourceCheckStatus(
      @name("resourceCheckSpec") @optional @versionClass(version10.class) ResourceCheckSpec resourceCheckSpec,
      @name("cluster") @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @optional @versionClass(version10.class) @privilege("System.Read") ManagedObjectReference cluster,
      Future<ResourceCheckStatus> _result);

   /**
    * Fetches information about the resource check with the specified ID.
    *
    * @param resourceCheckSpec - Parameters for check.
    * @param cluster - The cluster to which check pertains.
    *
    * Return An instance of ResourceCheckStatus that has
    * ResourceCheckStatus.results field populated.
    *
    * Throws InvalidArgument - If the parameters are invalid for this cluster.
    * Throws VsanFault - If some host-level error occurs.
    */
   @wsdlName("VsanGetResourceCheckStatus")
   ResourceCheckStatus getResourceCheckStatus(ResourceCheckSpec resourceCheckSpec, ManagedObjectReference cluster)
      throws InvalidArgument, VsanFault;

   /**
    * Requests the cluster to perform a check of some of its resources. This
    * check can be either disruptive or non-disruptive.
    *
    * @param resourceCheckSpec - Parameters for check.
    * @param cluster - The cluster for which check pertains.
    * @param _result - If task is created, information about the Task created
    *           for this performResourceCheck operation.
    *
    * Throws InvalidState - If some other check is in progress on this cluster.
    * Throws InvalidArgument - If the parameters are invalid for this cluster.
    * Throws VsanFault - If some host-level error occurs.
    */
   @wsdlName("VsanPerformResourceCheck")
   @versionClass(version10.class)
   @faults({ "InvalidState", "InvalidArgument", "VsanFault" })
   void performResourceCheck(
      @name("resourceCheckSpec") @versionClass(version10.class) ResourceCheckSpec resourceCheckSpec,
      @name("cluster") @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @optional @versionClass(version10.class) @privilege("System.Read") ManagedObjectReference cluster,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

   /**
    * Requests the cluster to perform a check of some of its resources. This
    * check can be either disruptive or non-disruptive.
    *
    * @param resourceCheckSpec - Parameters for check.
    * @param cluster - The cluster for which check pertains.
    *
    * Return If task is created, information about the Task created for this
    *         performResourceCheck operation.
    *
    * Throws InvalidState - If some other check is in progress on this cluster.
    * Throws InvalidArgument - If the parameters are invalid for this cluster.
    * Throws VsanFault - If some host-level error occurs.
    */
   @wsdlName("VsanPerformResourceCheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference performResourceCheck(ResourceCheckSpec resourceCheckSpec, ManagedObjectReference cluster)
      throws InvalidState, InvalidArgument, VsanFault;

   /**
    * Cancel a resource check if it is in progress. Disruptive checks cannot be
    * cancelled.
    *
    * @param _result - True if the check is cancelled and false otherwise
    */
   @wsdlName("VsanHostCancelResourceCheck")
   @versionClass(version10.class)
   @privilege("System.Read")
   void cancelResourceCheckOnHost(Future<Boolean> _result);

   /**
    * Cancel a resource check if it is in progress. Disruptive checks cannot be
    * cancelled.
    *
    * Return True if the check is cancelled and false otherwise
    */
   @wsdlName("VsanHostCancelResourceCheck")
   boolean cancelResourceCheckOnHost();

   /**
    * Performs non-disruptive resource check on the given host.
    *
    * @param resourceCheckSpec - Parameters for check
    * @param task - If task is created, the VsanHostPerformResourceCheckTaskInfo
    *           object
    *
    * Throws VsanFault - If some host-level error occurs.
    */
   @wsdlName("VsanHostPerformResourceCheck")
   @versionClass(version10.class)
   @privilege("System.Read")
   @faults({ "VsanFault" })
   void performResourceCheckOnHost(
      @name("resourceCheckSpec") @versionClass(version10.class) ResourceCheckSpec resourceCheckSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

   /**
    * Performs non-disruptive resource check on the given host.
    *
    * @param resourceCheckSpec - Parameters for check
    *
    * Return If task is created, the VsanHostPerformResourceCheckTaskInfo
    *         object
    *
    * Throws VsanFault - If some host-level error occurs.
    */
   @wsdlName("VsanHostPerformResourceCheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference performResourceCheckOnHost(ResourceCheckSpec resourceCheckSpec)
      throws VsanFault;

}
