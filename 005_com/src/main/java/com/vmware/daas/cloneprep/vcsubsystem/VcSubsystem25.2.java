package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPInvalidParentVmException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.VirtualMachineConfigInfo;
import com.vmware.vim25hic.VirtualMachineConfigOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang3.StringUtils;

public class VcSubsystem25 extends VcSubsystemLifecycle
                           implements IVcSubsystem {

   private static final String ENVIRONMENT_BROWSER = "environmentBrowser";
   private static final CPLogger log =
      new CPLogger(VcSubsystem25.class);

   /**
    * A single piece of VC work. It either runs directly through callVcMethod or is wrapped by the
    * exception handler and asynchronous wrappers; the task methods return the reference of the
    * task they start.
    */
   public interface IVcMethodCall<T> {
      T invoke() throws Exception;
   }

   /**
    * Get the moid of a managed object given its name
    * If there are multiple objects with the same name the moid of the first match will be returned
    * @ param name - the name of the MO in VC inventory
    * @ param type - object type
    * @ return the moid of the managed object
    */
   @Override
   public String getMoId(String name, MoType type)
         throws CPVcSubsystemException,
                CPVcException {
      // Empty names are rejected too, although the message only mentions null.
      Assert.that(StringUtils.isNotEmpty(name),
                  "MO name cannot be null.");
      Assert.notNull(type,
                     "MO type cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting moid for object with name " + name + " and type " +  type.toString());
      }

      PropertySpec propertySpec = new PropertySpec();
      propertySpec.setAll(false);
      propertySpec.getPathSet().add(type.getNameProperty());
      propertySpec.setType(type.toString());

      ObjectContent[] content = getContentsRecursively(getRoot(), Arrays.asList(propertySpec));
      // An empty inventory result fails this assertion. Content with no matching name returns null
      // instead.
      Assert.notNullOrEmpty(content, "No property value found!!");

      // handle objects when more than one result returned
      String ret = null;
      // The loop stops at the first match, so with duplicate names the moid returned depends on
      // the order in which VC lists the objects.
      for (int contentIdx = 0; contentIdx < content.length; contentIdx++) {
         ManagedObjectReference mor = content[contentIdx].getObj();
         if (type.toString().equalsIgnoreCase(mor.getType())) {
            // Check if it has property values we are after
            List<DynamicProperty> properties = content[contentIdx].getPropSet();
            // Only the first property is compared because the spec asks for one path, the type's
            // name property. The name match is case sensitive, while the type match above ignores
            // case.
            if ((properties.size() > 0) && (StringUtils.equals(name, properties.get(0).getVal().toString()))) {
               ret = mor.getValue();
               break;
            }
         }
      }
      return ret;
   }

   /**
    * Returns the moids of the objects of the given type in a folder, optionally filtered by name.
    */
   @Override
   public String[] getMoIdsInAFolder(String folderMoId, String name, MoType type)
         throws CPVcSubsystemException,
                CPVcException {
      Assert.notNull(type,
                     "MO type cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting moid for objects in the folder " + (folderMoId == null ? "root" : folderMoId) +
                   " and type " +  type.toString());
      }

      PropertySpec propertySpec = new PropertySpec();
      propertySpec.setAll(false);
      propertySpec.getPathSet().add(type.getNameProperty());
      propertySpec.setType(type.toString());

      // If it is null, then the whole inventory may be searched
      ManagedObjectReference folderMoRef = (folderMoId == null) ? getRoot() :
                                             MoType.FOLDER.getMoRef(folderMoId);

      // This stays null when no folder reference could be built or VC returns no contents. An
      // empty array means contents came back but none matched.
      String[] result = null;

      if (folderMoRef != null) {
         ObjectContent[] contents = getContentsRecursively(folderMoRef, Arrays.asList(propertySpec));

         if (contents != null) {
            ArrayList<String> resultList = new ArrayList<>();
            for (ObjectContent content : contents) {
               ManagedObjectReference mor = content.getObj();
               // Check if it has property values we are after
               List<DynamicProperty> properties = content.getPropSet();
               // Here the type is matched case sensitively, unlike in getMoId.
               if ((StringUtils.equals(type.toString(), mor.getType())) &&
                      (properties.size() > 0)) {
                  // A null name returns every object of the type under the folder. An empty name
                  // matches only objects whose name is empty.
                  if ((name == null) || (StringUtils.equals(name, properties.get(0).getVal().toString()))) {
                     resultList.add(content.getObj().getValue());
                  }
               }
            }
            result = resultList.toArray(new String[resultList.size()]);
         }
      }
      return result;
   }

   @Override
   public VcType.MOR getMoIdAndType(String inventoryPath)
         throws CPInvalidParameterException,
                CPVcSubsystemException,
                CPVcException {
      if (StringUtils.isEmpty(inventoryPath)) {
         throw new CPInvalidParameterException("Invalid inventory path.", "inventoryPath",
                                               CPInvalidParameterException.Reason.NullOrEmpty);
      }
      if (log.isDebugEnabled()) {
         log.debug("Getting moid for object with inventory path " + inventoryPath);
      }
      ManagedObjectReference ret = callVcMethod(
            new IVcMethodCall<ManagedObjectReference>() {
               @Override
               public ManagedObjectReference invoke() throws Exception {
                  return getService().findByInventoryPath(getSearchIndex(), inventoryPath);
               }
            }, new VcOperationContext(VcOperationContext.VcOperation.GetMoId));
      // Null means no object exists at that path.
      if (ret != null) {
         return new VcType.MOR(ret.getValue(), ret.getType());
      }
      return null;
   }

   /**
    * Returns the VC service URL (e.g. https://vc.example:443/sdk)
    *
    *
    * @return the URL
    */
   @Override
   public String getServiceUrl() {
      return vimConfig.getServiceUrl();
   }

   /**
    * Returns the VC service username.
    *
    * @return the username.
    */
   public String getServiceUsername() {
      return vimConfig.getUsername();
   }

   /**
    * Creates a full clone of a VM and names the new VM.
    */
   @Override
   @Deprecated
   public void createClone(String vmName, String vmMoId,
                           String folderMoId, String datastoreMoId, String resourcePoolMoId,
                           boolean isSparse, VcTaskCompletionCallback vcTaskCb) {
      Assert.that(StringUtils.isNotEmpty(vmName), "New vm name cannot be null.");
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Master vm moid cannot be null.");
      Assert.that(StringUtils.isNotEmpty(folderMoId), "Destination folder moid cannot be null.");
      Assert.that(vcTaskCb != null, "A callback is needed to pass result back.");

      if (log.isDebugEnabled()) {
         log.debug("Creating full clone with vm name " + vmName +
                     " from vm " + vmMoId + " in folder " + folderMoId + " and sparse flag " + isSparse);
         log.debug("Clone will be created in datastore " +
                     (StringUtils.isEmpty(datastoreMoId) ? "(unset)" : datastoreMoId ) +
                     " , resourcePool " +
                     (StringUtils.isEmpty(resourcePoolMoId) ? "(unset)" : resourcePoolMoId));
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);
      ManagedObjectReference datastoreMoRef = null;
      // Datastore and resource pool are optional. An empty moid leaves the reference null, and
      // null is passed on to CreateCloneMethod.
      if (StringUtils.isNotEmpty(datastoreMoId)) {
         datastoreMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
      }
      ManagedObjectReference resourcePoolMoRef = null;
      if (StringUtils.isNotEmpty(resourcePoolMoId)) {
         resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
      }

      // Every task method here follows the same chain. The operation object is wrapped in
      // VcExceptionHandler, which carries the operation context, and then in AsynchronousVcMethod,
      // which receives vcTaskCb. The method itself returns nothing, so the callback is the only
      // way a result reaches the caller.
      CreateCloneMethod createCloneMethod =
         new CreateCloneMethod(this, vmName, vmMor, folderMor,
                               datastoreMoRef, resourcePoolMoRef, isSparse);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, createCloneMethod,
                                                   new VcOperationContext(VcOperationContext.VcOperation.CloneLinkedVm, vmMor));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod,
                                     true, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Registers a Linked Clone VM, specifying its inventory name.
    * @ param folderMoId       The Managed Object ID of the target folder. Virtual machines are registered in this folder.
    * @ param vmName       Inventory name of this virtual machine.
    * @ param dsPath       The path specifying the virtual machine's datastore location.
    * @ param resourcePoolMoId   Managed Object ID of the resource pool. This is a required argument.
    * @ param hostMoId      Managed Object ID of the host. Optional.
    * @ param vcTaskCb      Task callback for the register VM operation.
    */
   @Override
   @Deprecated
   public void registerVm(String folderMoId, String vmName, String dsPath, String resourcePoolMoId,
                          String hostMoId, VcTaskCompletionCallback vcTaskCb) {
      // Required Parameters
      Assert.that(StringUtils.isNotEmpty(folderMoId), "The folder where to register the VM should be specified.");
      Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
      Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");
      Assert.that(StringUtils.isNotEmpty(resourcePoolMoId), "The resourcePoolMoId argument should not be null.");
      Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Registring a vm in folder " + folderMoId + " with name " + vmName + " and dsPath "
               + dsPath + " and resource pool moid " + resourcePoolMoId);
      }

      ManagedObjectReference folderMoRef = MoType.FOLDER.getMoRef(folderMoId);
      ManagedObjectReference resPoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);

      // Optional Parameter
      ManagedObjectReference hostMoRef = null;
      if (StringUtils.isNotEmpty(hostMoId)) {
         hostMoRef = MoType.HOST.getMoRef(hostMoId);
      }

      RegisterVmMethod registerVmMethod =
         new RegisterVmMethod(this, folderMoRef, vmName, dsPath, resPoolMoRef, hostMoRef);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, registerVmMethod,
                                                   new VcOperationContext(VcOperationContext.VcOperation.RegisterVm, folderMoRef));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod,
                                     true, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Add a snapshot to a vm.
    *
    * @ param vmMoId           Moid of the vm for which the snapshot will be created
    * @ param snapshotName     The name of the snapshot to be created.
    * @ param description      Snapshot description
    * @ param vcTaskCb         Task completion callback
    * @ param includeMemory    Whether the snapshot includes the VM memory
    */
   @Override
   public void createSnapshot(String vmMoId, String snapshotName, String description,
                              VcTaskCompletionCallback vcTaskCb, boolean includeMemory) {
      Assert.that(StringUtils.isNotEmpty(snapshotName), "Snapshot name cannot be null.");
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");
      Assert.that(StringUtils.isNotEmpty(description), "Snapshot description cannot be null.");
      Assert.that(vcTaskCb != null, "A callback is needed to pass result back.");

      if (log.isDebugEnabled()) {
         log.debug("Creating a snapshot " + snapshotName + " for vm " +
               vmMoId + " and ss description " + description);
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      CreateSnapshotMethod createSsMethod =
         new CreateSnapshotMethod(this, vmMor, snapshotName, description,
                                  includeMemory);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, createSsMethod,
                                                   new VcOperationContext(VcOperationContext.VcOperation.CreateSnapshot, vmMor));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod,
                                     true, vcTaskCb);
      asyncMethod.invoke();
   }

   @Override
   public void revertToSnapshot(String snapshotMoId, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(snapshotMoId, "Snapshot Moid cannot be null.");
      Assert.notNull(vcTaskCb, "A callback is needed to pass result back.");

      if (log.isDebugEnabled()) {
         log.debug("Reverting to snapshot: " + snapshotMoId);
      }

      ManagedObjectReference snapshotMor = MoType.SNAPSHOT.getMoRef(snapshotMoId);
      RevertToSnapshotMethod revertToSnapshot = new RevertToSnapshotMethod(this, snapshotMor);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, revertToSnapshot,
                                     new VcOperationContext(VcOperationContext.VcOperation.RevertToSnapshot, snapshotMor));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod, true, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Holds the snapshot reference so that invoke() can start the revert task when the wrappers
    * call it, and return that task's reference.
    */
   private static class RevertToSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {

      private final ManagedObjectReference snapshotMoRef;
      private final VcSubsystem25 vcSubsystem;

      public RevertToSnapshotMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference snapshotMoRef) {
         Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
         Assert.notNull(snapshotMoRef, "snapshotMoRef cannot be null.");

         this.vcSubsystem = vcSubsystem;
         this.snapshotMoRef = snapshotMoRef;
      }

      @SuppressWarnings("synthetic-access")
      @Override
      public ManagedObjectReference invoke() throws Exception {
         // No host is named, and power-on is not suppressed. A snapshot taken while the VM was
         // powered on can leave it powered on after the revert.
         return vcSubsystem.getService().revertToSnapshotTask(snapshotMoRef, null, false);
      }
   }

   @Override
   public void revertToCurrentSnapshot(String vmMoId, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vmMoId, "Vm moid cannot be null.");
      Assert.notNull(vcTaskCb, "A callback is needed to pass result back.");

      if (log.isDebugEnabled()) {
         log.debug("Reverting VM: " + vmMoId + " to current snapshot");
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      RevertToCurrentSnapshotMethod revertToCurrentSnapshot = new RevertToCurrentSnapshotMethod(this, vmMor);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, revertToCurrentSnapshot,
                                     new VcOperationContext(VcOperationContext.VcOperation.RevertToCurrentSnapshot, vmMor));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod, true, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Holds the VM reference so that invoke() can start the revert to whatever snapshot is current
    * on that VM when the wrappers call it.
    */
   private static class RevertToCurrentSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {

      private final ManagedObjectReference vmMoRef;
      private final VcSubsystem25 vcSubsystem;

      public RevertToCurrentSnapshotMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference vmMoRef) {
         Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
         Assert.notNull(vmMoRef, "VmMoRef cannot be null.");

         this.vcSubsystem = vcSubsystem;
         this.vmMoRef = vmMoRef;
      }

      @SuppressWarnings("synthetic-access")
      @Override
      public ManagedObjectReference invoke() throws Exception {
         // Same arguments as the snapshot revert: no host is named and power-on is not suppressed.
         return vcSubsystem.getService().revertToCurrentSnapshotTask(vmMoRef, null, false);
      }
   }

   @Override
   public void addDisks(String vmMoId, VirtualDisk[] disks, VcTaskCompletionCallback vcTaskCb) {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");
      Assert.notNullOrEmpty(disks, "Invalid virtual disks specified.");

      if (log.isDebugEnabled()) {
         for(VirtualDisk disk : disks) {
            log.debug("Adding disk " + disk.getFullDiskPath() + " to vm " + vmMoId);
         }
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      AddDisksMethod addDisksMethod = new AddDisksMethod(this, vmMor, disks);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, addDisksMethod,
                                                new VcOperationContext(VcOperationContext.VcOperation.AddDisk, vmMor));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod,
                                     false, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Gets the VM moId given its instance UUID
    *
    * @param instanceUuid
    *       - instance UUID of a VM
    * @return VM mo id
    */
   @Override
   public String getVmMoId(String instanceUuid)
         throws CPVcSubsystemException,
                CPVcException,
                CPInvalidParameterException {

      if (StringUtils.isEmpty(instanceUuid)) {
         // The message and parameter name say biosUuid, but the value is searched as an instance
         // UUID below.
         throw new CPInvalidParameterException("bios uuid is null!", "biosUuid",
                                               CPInvalidParameterException.Reason.NullOrEmpty);
      }

      ManagedObjectReference ret = callVcMethod(
            new IVcMethodCall<ManagedObjectReference>() {
               @Override
               public ManagedObjectReference invoke() throws Exception {
                  // A null datacenter searches the whole inventory. The two true flags make this a
                  // VM search and treat the value as an instance UUID, not a BIOS UUID.
                  return getService().findByUuid(getSearchIndex(), null, instanceUuid, true, true);
               }
            }, new VcOperationContext(VcOperationContext.VcOperation.FindVmMoId));

      if (ret == null) {
         if (log.isDebugEnabled()) {
            log.debug("VM with instanceUuid = " + instanceUuid + " is not found on VC.");
         }
         // For non-existing VMs, we get a null ret body.
         return null;
      }
      return ret.getValue();
   }

   /**
    * Returns vm BIOS Uuid
    *
    * @param vmMoId
    *           vmId
    * @param retryIfEmpty
    *           if biosUuid is empty if should try again to fetch it
    * @return vmUuid
    *
    */
   @Override
   public String getVmBiosUuid(String vmMoId, boolean retryIfEmpty)
                                    throws CPVcSubsystemException,
                                           CPVcException,
                                           CPVcUnexpectedResultException {

      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm MoId is null!");

      ManagedObjectReference vmRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      // MAX_RETRIES counts the extra reads after the first one, not the total number of reads.
      final int MAX_RETRIES = 20;
      int retryCount = MAX_RETRIES;
      VirtualMachineConfigInfo vmConfig;
      boolean retry;

      // Each pass reads the whole config property again, not only its uuid.
      do {
         vmConfig = getSingleProperty(vmRef, "config", VirtualMachineConfigInfo.class);
         // retryCount is checked before it is decremented, so with MAX_RETRIES of 20 the loop
         // makes at most 21 reads and 20 pauses of 5 seconds, which puts roughly 100 seconds on
         // the wait. The 21st read ends the loop whatever it returns.
         retry   = retryIfEmpty && StringUtils.isEmpty(vmConfig.getUuid()) && retryCount > 0;
         retryCount--;

         // Sleep in between if uuid has to be retried
         if (retry) {
            try {
               TimeUnit.SECONDS.sleep(5);
            } catch (InterruptedException e) {
               log.debug("Interrupted while sleeping. Continuing");
               // The interrupt flag is set again here, so every later sleep in this loop throws at
               // once. After an interrupt, the remaining retries run back to back with no pause.
               Thread.currentThread().interrupt();
            }
         }

      } while (retry);

      // An empty uuid is only an error when retries were asked for and all of them ran out. With
      // retryIfEmpty false, an empty uuid is returned as it is.
      if(retryIfEmpty && StringUtils.isEmpty(vmConfig.getUuid())) {
         //In this case we should always retry to get uuid. If result is empty it is an error.
         log.info("BIOS uuid could not be retried for VM: " + vmMoId + " after " + MAX_RETRIES + " of retries");
         throw new CPVcUnexpectedResultException("Empty uuid returned.",
                                                 vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return vmConfig.getUuid();
   }

   /**
    * Returns the virtual machine with the specified moid
    *
    * @param vmMoId
    * @return Virtual machine object
    */
   @Override
   public VirtualMachine getVirtualMachine(String vmMoId)
               throws CPVcSubsystemException, CPVcException,
               CPInvalidParentVmException, CPVcUnexpectedResultException {

      Assert.notNullOrEmpty(vmMoId, "Vm moid cannot be null or empty.");

      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for vm " + vmMoId);
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      //see VirtualMachine.getPropertySet()
      ObjectContent[] objs =
         getObjectProperties(vmMor,
                             VirtualMachine.getPropertySet().getPathSet().toArray(new String[0]));

      // A single moid must yield exactly one ObjectContent. A null result, an empty one or several
      // entries are all treated as a read failure.
      if (objs == null || objs.length != 1) {
         throw new CPVcUnexpectedResultException(String.format("Error reading VM %s properties.", vmMoId),
                                                 vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      // Not expecting to have more object content entries. Retrieving the properties.
      ObjectContent vmContent = objs[0];

      // This stops property data that belongs to another VM from being wrapped under the requested
      // moid.
      if (!vmMoId.equals(vmContent.getObj().getValue())) {
         throw new CPVcUnexpectedResultException(
               String.format("Properties retrieved for different VM: %s than requested: %s",
                             vmContent.getObj().getValue(), vmMoId), vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      // ret is final because the anonymous call below reads it; envBrowser is final for the same
      // reason.
      final VirtualMachine ret = new VirtualMachine(vmContent, vmMoId, vimConfig.getServiceUrl(), vimConfig.getUsername());
      // Both properties are needed below: the environment browser to query config options, and the
      // resource pool to build VmConfigOptions. Each missing one is added to the message before
      // anything is thrown.
      if (StringUtils.isEmpty(ret.getEnvBrowser()) || StringUtils.isEmpty(ret.getResourcePool())) {
         // Abort when environmentBrowser or resourcePool is missing on the virtual machine.
         StringBuilder reasonMessage = new StringBuilder();
         if (StringUtils.isEmpty(ret.getEnvBrowser())) {
            reasonMessage.append("No MoId received for " + ENVIRONMENT_BROWSER + ".\n");
         }
         if (StringUtils.isEmpty(ret.getResourcePool())) {
            reasonMessage.append("No MoId received for resourcePool.\n");
         }
         // A template is reported as CPInvalidParentVmException with Reason.VmIsTemplate, so
         // callers can tell it apart from the general unexpected-result failure below.
         if (ret.getConfig().isTemplate()) {
            reasonMessage.append("Possible reason: VM is a template.\n");
            throw new CPInvalidParentVmException(
                  reasonMessage.toString(), CPInvalidParentVmException.Reason.VmIsTemplate);
         } else {
            throw new CPVcUnexpectedResultException(reasonMessage.toString(),
                                                    vimConfig.getServiceUrl(), vimConfig.getUsername());
         }
      }

      // Now retrieving the VM configuration options.
      final ManagedObjectReference envBrowser =
         MoType.ENVIRONMENT_BROWSER.getMoRef(ret.getEnvBrowser());
      ret.setVmConfigOptions(callVcMethod(
         new IVcMethodCall<VmConfigOptions>() {
            @Override
            public VmConfigOptions invoke() throws Exception {
               VirtualMachineConfigOption vmCfgOption =
                  getService().queryConfigOption(envBrowser, null, null);
               return new VmConfigOptions(ret.getVersion(), ret.getResourcePool(), vmCfgOption);
            }
         }, new VcOperationContext(VcOperationContext.VcOperation.GetConfigOptions, envBrowser)));
      return ret;
   }

   /**
    * Gets Object Content for single object ref.
    * Throws if the properties cannot be read for exactly one object.
    *
    * @param   moRef
    * @param   pathSet
    * @return  objectContent
    * @throws CPVcUnexpectedResultException
    */
   public ObjectContent getObjectContent(ManagedObjectReference moRef, String[] pathSet)
               throws CPVcSubsystemException, CPVcException {

      Assert.notNull(moRef, "Mor cannot be null.");

      if(log.isDebugEnabled()) {
         log.debug(
               "Getting " + moRef.getType() + " object for moid=" + moRef.getValue());
      }

      ObjectContent[] objs = getObjectProperties(moRef, pathSet);
      // Exactly one entry is accepted. A null result, an empty one or several entries all fall
      // through to the exception.
      if (objs != null && objs.length == 1) {
         return objs[0];
      }
      throw new CPVcUnexpectedResultException(String.format("Error reading %s %s properties.",
                                              moRef.getType(), moRef.getValue()),
                                              vimConfig.getServiceUrl(), vimConfig.getUsername());
   }

   @Override
   public ObjectContent[] getObjectContents(Set<String> moids, MoType type, String[] pathSet)
               throws CPVcSubsystemException, CPVcException {

      Assert.notNullOrEmpty(moids, "Mors cannot be null.");

      if(log.isDebugEnabled()) {
         log.debug("Getting " + type.toString() + " object for moids=" + Arrays.toString(moids.toArray()));
      }

      ObjectContent[] objs = getObjectProperties(moids, type, pathSet, true);
      return objs;
   }

}
