/*
 * Declares the remote binding for resource checks, where each operation comes as a void method
 * that delivers its result through a trailing Future and as a blocking method that returns it
 * directly. Both forms of a pair share one wsdl name, so they map to the same remote call. The two
 * perform methods hand back Task references rather than results. getResourceCheckStatus returns a
 * ResourceCheckStatus for an optional spec and cluster, and the host cancel call answers with a
 * boolean.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * VsanResourceCheckSystem provides the APIs to run and query resource checks
 * on a cluster or a host.
 **/
@fullyQualifiedEvdatixName("vim.vsan.VsanResourceCheckSystem")
@managed
@versionClass(version10.class)
@wsdlName("VsanResourceCheckSystem")
public interface VsanResourceCheckSystem
              extends ManagedObject
{

   /**
    * Both arguments are optional and either may be null. Reading the cluster requires System.Read
    * on that cluster, and the status arrives through legacyAsyncObject instead of a return value.
    */
   @versionClass(version10.class)
   @wsdlName("VsanGetResourceCheckStatus")
   @faults({"InvalidArgument", "VsanFault"})
   void getResourceCheckStatus(
         @name("resourceCheckSpec")
         @versionClass(version10.class)
         @optional
         ResourceCheckSpec resourceCheckSpec,
         @name("cluster")
         @versionClass(version10.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         Future<ResourceCheckStatus> legacyAsyncObject);

   @wsdlName("VsanGetResourceCheckStatus")
   ResourceCheckStatus getResourceCheckStatus(
         ResourceCheckSpec resourceCheckSpec,
         ManagedObjectReference cluster)
      throws InvalidArgument, VsanFault;

   /**
    * The host variant requires the spec and checks System.Read on the method itself rather than on
    * a cluster argument.
    */
   @versionClass(version10.class)
   @wsdlName("VsanHostPerformResourceCheck")
   @privilege("System.Read")
   @faults("VsanFault")
   void performResourceCheckOnHost(
         @name("resourceCheckSpec")
         @versionClass(version10.class)
         ResourceCheckSpec resourceCheckSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> legacyAsyncObject);

   @wsdlName("VsanHostPerformResourceCheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference performResourceCheckOnHost(
         ResourceCheckSpec resourceCheckSpec)
      throws VsanFault;

   /**
    * Unlike the host variant, this one takes an optional cluster and can raise five different
    * faults, from InvalidState to NotSupported.
    */
   @versionClass(version10.class)
   @wsdlName("VsanPerformResourceCheck")
   @faults({"InvalidState", "InvalidArgument", "VsanFault", "NotFound", "NotSupported"})
   void performResourceCheck(
         @name("resourceCheckSpec")
         @versionClass(version10.class)
         ResourceCheckSpec resourceCheckSpec,
         @name("cluster")
         @versionClass(version10.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         @privilege("System.Read")
         ManagedObjectReference cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> legacyAsyncObject);

   /**
    * Returns a Task reference, so completion is followed through that task rather than through
    * this return value.
    */
   @wsdlName("VsanPerformResourceCheck")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference performResourceCheck(
         ResourceCheckSpec resourceCheckSpec,
         ManagedObjectReference cluster)
      throws InvalidState, InvalidArgument, VsanFault, NotFound, NotSupported;

   /**
    * Takes nothing but the Future, declares no faults, and is checked against System.Read.
    */
   @versionClass(version10.class)
   @wsdlName("VsanHostCancelResourceCheck")
   @privilege("System.Read")
   void cancelResourceCheckOnHost(
      Future<Boolean> legacyAsyncObject);

   /**
    * The blocking form throws no checked exceptions, since its Future form names no faults.
    */
   @wsdlName("VsanHostCancelResourceCheck")
   boolean cancelResourceCheckOnHost();

}
