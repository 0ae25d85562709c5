/*
 * Declares the managed entry point for multi-site operations, which every member guards with the
 * internal-access privilege. Two read-only properties list references to Coordinator and Cohort
 * objects; they do not return the objects themselves. startRemoteOperation starts an operation
 * across sites as a task and returns a Task reference through its Future. Its operation id,
 * version id and tag are required, while siteIds, shared data and per-site data are optional.
 * createCohortForRemoteOperation makes a Cohort for one site, bound to an existing Coordinator
 * reference, and returns a reference to it. Unlike Cohort and Coordinator, this interface itself
 * carries no internal marker.
 */
package com.vmware.vim.binding.dr.multiSiteOperation;

import com.vmware.vim.binding.dr.KeyValuePair;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("dr.multiSiteOperation.MultiSiteOperationManager")
@managed
@versionClass(version0.class)
@wsdlName("DrMultiSiteOperationMultiSiteOperationManager")
public interface MultiSiteOperationManager extends ManagedObject {
   // Properties
   @readonly
   @name("coordinator")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.dr.multiSiteOperation.Coordinator")
   @map
   public void getCoordinator(
         @optional @managedObjectType("com.vmware.vim.binding.dr.multiSiteOperation.Coordinator") Future<ManagedObjectReference[]> _returnval);

   /**
    * The managedObjectType marker on both the property and its Future types each returned
    * reference as a Cohort, so callers can resolve the references as Cohort objects.
    */
   @readonly
   @name("cohort")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @versionClass(version0.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.dr.multiSiteOperation.Cohort")
   @map
   public void getCohort(
         @optional @managedObjectType("com.vmware.vim.binding.dr.multiSiteOperation.Cohort") Future<ManagedObjectReference[]> _returnval);

   // Methods

   @versionClass(version0.class)
   @wsdlName("StartRemoteOperation_Task")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @task
   @map
   public void startRemoteOperation(
         @name("operationId")         @versionClass(version0.class) String operationId,
         @name("operationVersionId")  @versionClass(version0.class) String operationVersionId,
         @name("operationTag")        @versionClass(version0.class) String operationTag,
         @name("siteIds")             @versionClass(version0.class) @optional @map String[] siteIds,
         @name("data")                @versionClass(version0.class) @optional @map KeyValuePair[] data,
         @name("siteSpecificData")    @versionClass(version0.class) @optional @map SiteSpecificData[] siteSpecificData,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * Creates a cohort for siteId under the operation named by operationId and operationVersionId,
    * tied to the coordinator reference passed as mor, and delivers the new Cohort reference
    * through the Future. The Java parameter operationVersion goes out under the wire name
    * operationVersionId, and mor goes out as coordinator. siteIds is the only optional parameter,
    * so the other identifiers must be supplied. The call may raise the fault named
    * DrMultiSiteOperationFaultUnknownOperation.
    */
   @versionClass(version0.class)
   @wsdlName("CreateCohortForRemoteOperation")
   @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
   @faults("DrMultiSiteOperationFaultUnknownOperation")
   public void createCohortForRemoteOperation(
         @name("siteId")             @versionClass(version0.class) String siteId,
         @name("invocationId")       @versionClass(version0.class) String invocationId,
         @name("siteIds")            @versionClass(version0.class) @optional @map String[] siteIds,
         @name("operationId")        @versionClass(version0.class) String operationId,
         @name("operationVersionId") @versionClass(version0.class) String operationVersion,
         @name("coordinator")        @versionClass(version0.class) @managedObjectType("com.vmware.vim.binding.dr.multiSiteOperation.Coordinator") ManagedObjectReference mor,
         @managedObjectType("com.vmware.vim.binding.dr.multiSiteOperation.Cohort") Future<ManagedObjectReference> _returnval);
}
