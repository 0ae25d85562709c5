package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestInfoResult;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfoResult;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Internal managed object. Each operation comes in two forms that share one wsdlName: a callback
 * form that delivers its result through a Future, and a blocking form that returns the result
 * directly.
 */
@fullyQualifiedEvdatixName("vim.CbrcManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("CbrcManager")
public interface CbrcManager extends ManagedObject {

   /**
    * Start or stop content based digest read cache computation and
    * representation. If start, may also specify if partition alignment
    * (etc) logic used by I/O filter beneath or by Digest mechanism locally.
    * This is an asynchronous operation since it includes a first step that is time-consuming.
    * 
    * @param spec array of DeviceSpec indicating the vm to be operated on
    * @param enabled true if to enable
    * @param disableFullChain true if I/O filter itself will do stripe
    *            alignment, not digest
    * @param enablePartitionAlignment true if to enable partition align in
    *            digest itself
    */
   @versionClass(version7.class)
   @wsdlName("ConfigureDigest_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @list
   void configureDigest(
      @name("spec") @list @versionClass(version7.class) DeviceSpec[] spec,
      @name("enabled") @versionClass(version7.class) boolean enabled,
      @name("disableFullChain") @optional @versionClass(version7.class) Boolean disableFullChain,
      @name("enablePartitionAlignment") @optional @versionClass(version7.class) Boolean enablePartitionAlignment,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * Blocking form returns a reference to the Task, not the digest outcome. The work keeps running
    * after the call returns, so track completion and errors through that Task. This operation
    * requires Global.VCServer, unlike the query operations.
    */
   @wsdlName("ConfigureDigest_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference configureDigest(
      DeviceSpec[] spec, /* @list */
      boolean enabled,
      Boolean disableFullChain, /* optional */
      Boolean enablePartitionAlignment /* optional */
   );

   /**
    * Recompute the contents of the local digest file. This may be triggered
    * by a 'fix' operation following the detection of out-of-sync digest
    * contents. This is an asynchronous operation since it may be time-consuming.
    * 
    * @param spec array of DeviceSpec indicating the vm to be operated on
    * @param fullRecompute if empty/false then do an incremental fix, else do a
    *            full recompute
    */
   @versionClass(version7.class)
   @wsdlName("RecomputeDigest_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @list
   void recomputeDigest(
      @name("spec") @list @versionClass(version7.class) DeviceSpec[] spec,
      @name("fullRecompute") @versionClass(version7.class) boolean fullRecompute,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task
   );

   /**
    * A false fullRecompute requests an incremental fix, and true requests a full recompute. Like
    * configureDigest, it returns a Task reference while the work continues.
    */
   @wsdlName("RecomputeDigest_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference recomputeDigest(
      DeviceSpec[] spec, /* @list */
      boolean fullRecompute
   );

   /**
    * Query CBRC configuration info in the vm
    * 
    * @param spec array of DeviceSpec indicating the vm of interest
    * @return an array of DigestInfoResult indicating corresponding
    *         DigestInfoResult for each DeviceSpec specified.
    */
   @versionClass(version7.class)
   @wsdlName("QueryDigestInfo")
   @privilege("System.View")
   @internal
   @list
   void queryDigestInfo(
      @name("spec") @list @versionClass(version7.class) DeviceSpec[] spec,
      @list Future<DigestInfoResult[]> result
   );

   /**
    * Needs only System.View. The returned array holds one DigestInfoResult per DeviceSpec passed
    * in.
    */
   @wsdlName("QueryDigestInfo")
   DigestInfoResult[] queryDigestInfo(
      DeviceSpec[] spec /* @list */
   );

   /**
    * Return runtime status
    * 
    * @param spec array of DeviceSpec indicating the vm of interest
    * @return an array of DigestRuntimeInfoResult indicating corresponding
    *         DigestRuntimeInfoResult for each DeviceSpec specified.
    */
   @versionClass(version7.class)
   @wsdlName("QueryDigestRuntimeStatus")
   @privilege("System.View")
   @internal
   @list
   void queryDigestRuntimeInfo(
      @name("spec") @list @versionClass(version7.class) DeviceSpec[] spec,
      @list Future<DigestRuntimeInfoResult[]> result
   );

   /**
    * The Java name queryDigestRuntimeInfo differs from the wire name QueryDigestRuntimeStatus, and
    * only the wsdlName binds it to the server operation. Renaming one side breaks that mapping.
    */
   @wsdlName("QueryDigestRuntimeStatus")
   DigestRuntimeInfoResult[] queryDigestRuntimeInfo(
      DeviceSpec[] spec /* @list */
   );
}
