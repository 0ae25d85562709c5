package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.action.VcAction;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.DisabledMethodRequest;
import com.vmware.vim25hic.EntityDisabledMethodInfo;
import com.vmware.vim25hic.FileQueryFlags;
import com.vmware.vim25hic.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachineMovePriority;
import com.vmware.vim25hic.VirtualMachineRelocateSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {

   private static final CPLogger log = new CPLogger(VcSubsystem25.class);
   private final CacheManager cm;

   /**
    * Wraps a single VC call so it can be handed to the sync and async callers and to the exception
    * handlers. For task methods it returns the reference of the started task.
    */
   public interface IVcMethodCall<T> {
      T invoke() throws Exception;
   }

   /**
    * Starts a reconfigure task for one VM and returns the task reference. It does not wait for the
    * task. The constructor rejects a null subsystem, VM or spec.
    */
   private static class ReconfigVmMethod implements IVcMethodCall<ManagedObjectReference> {
      private final VcSubsystem25 vcSubsystem;
      private final ManagedObjectReference vmMor;
      private final VirtualMachineConfigSpec configSpec;

      public ReconfigVmMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference vmMor,
            VirtualMachineConfigSpec configSpec) {
         Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
         Assert.that(vmMor != null, "Mor of vm to reconfigVM cannot be null.");
         Assert.that(configSpec != null, "Invalid config spec for reconfigVM");

         this.vcSubsystem = vcSubsystem;
         this.configSpec = configSpec;
         this.vmMor = vmMor;
      }

      @Override
      public ManagedObjectReference invoke() throws Exception {
         // The service is looked up when the call runs, not when the object is built.
         return vcSubsystem.getService().reconfigVMTask(vmMor, configSpec);
      }
   }

   @Override
   public void searchDatastore(String hostDatastoreBrowserMoId, String datastorePath, String matchPattern,
         VcTaskCompletionCallback vcTaskCb) {
      Assert.that(hostDatastoreBrowserMoId != null, "Null browser moid passed.");
      Assert.that(StringUtils.isNotEmpty(datastorePath), "Empty datastorePath passed.");
      Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

      String searchPattern = matchPattern;
      String logPattern = String.format("pattern %s", matchPattern);
      // A null or empty pattern matches every file with "*", and the log then says "no pattern".
      if (StringUtils.isEmpty(matchPattern)) {
         searchPattern = "*";
         logPattern = "no pattern";
      }

      final ManagedObjectReference hostDatastoreBrowser = MoType.DATASTORE_BROWSER.getMoRef(hostDatastoreBrowserMoId);
      // Every trailing slash is removed, so "[ds1] vms//" becomes "[ds1] vms".
      final String stripedDSPath = StringUtils.stripEnd(datastorePath, "/");
      final HostDatastoreBrowserSearchSpec spec = new HostDatastoreBrowserSearchSpec();

      if (log.isDebugEnabled()) {
         log.debug("Retrieving files in datastorePath " + stripedDSPath + " at datastore " + hostDatastoreBrowserMoId
               + " having " + logPattern);
      }

      // File type details are asked for and owner details are not.
      FileQueryFlags query = new FileQueryFlags();
      query.setFileType(true);
      query.setFileOwner(false);
      spec.setDetails(query);
      spec.getMatchPattern().add(searchPattern);

      // Filled in with the started task so that the completion handler can look it up.
      final ManagedObjectReference task = new ManagedObjectReference();

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            ManagedObjectReference t = getService().searchDatastoreTask(hostDatastoreBrowser, stripedDSPath, spec);
            // The task object is final so the completion callback below can capture it. Its fields
            // are copied in here rather than replaced, so the callback sees the started task
            // through the same reference.
            task.setType(t.getType());
            task.setValue(t.getValue());
            return task;
         }
      }, new AbstractVcTaskCompletionCallback(vcTaskCb) {
         @Override
         public void invoke(VcTaskStatus status, Object result) {
            // Only a successful search is turned into a result. A failure from
            // handleSearchDatastoreResult becomes an Error status on the caller's callback, and
            // every other status and result goes to the caller unchanged.
            if (status == VcTaskStatus.Success) {
               try {
                  // The same stripped path that was searched is passed on, so the result handler
                  // sees the form without trailing slashes.
                  handleSearchDatastoreResult(stripedDSPath, task, result, this.vcTaskCb);
               } catch (CPVcSubsystemException | CPVcException ex) {
                  this.vcTaskCb.invoke(VcTaskStatus.Error, ex);
               }
            } else {
               // The returned info array is built here and then dropped.
               this.vcTaskCb.invoke(status, result);
            }
         }

         @Override
         public ProfileEntry getProfileEntry() {
            return this.vcTaskCb.getProfileEntry();
         }

         @Override
         public VcAction getAction() {
            return null;
         }
      }, true, new VcOperationContext(VcOperationContext.VcOperation.SearchDatastore, hostDatastoreBrowser));
   }

   @Override
   @Deprecated()
   public void setMachineDotId(String vmMoId, String value, VcTaskCompletionCallback vcTaskCb) {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null.");
      Assert.that(StringUtils.isNotEmpty(value), "The machine.id value should not be null.");
      Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Setting machine id of vm " + vmMoId + " to " + value);
      }

      ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

      SetMachineDotIdMethod setMachineDotIdMethod = new SetMachineDotIdMethod(this, value, vmMoRef);
      
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<>(this,
            setMachineDotIdMethod,
            new VcOperationContext(VcOperationContext.VcOperation.SetMachineId, vmMoRef));

      AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, false, vcTaskCb);
      asyncMethod.invoke();
   }

   @Override
   public String datastoreMoIdToName(String dsMoId)
         throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(dsMoId), "Datastore moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting datastore path for datastore mo id " + dsMoId);
      }

      String dsName = getSingleProperty(dsMoId, MoType.DATASTORE, MoType.DATASTORE.getNameProperty(), String.class);

      boolean hasValue = StringUtils.isNotEmpty(dsName);
      
      if (!hasValue) {
         throw new CPVcUnexpectedResultException(String.format("No path found for dsmoid %s.", dsMoId),
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      // The name is wrapped in brackets to give the datastore path prefix, for example "ds1"
      // becomes "[ds1]". A null or empty name throws instead.
      return "[" + dsName + "]";
   }

   @Override
   public VcType.VmFileLayout getVmFileLayout(String vmMoId)
         throws CPVcUnexpectedResultException, CPVcException, CPVcSubsystemException {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting file layout for vm " + vmMoId);
      }

      ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      VcExceptionHandler<VcType.VmFileLayout> method = new VcExceptionHandler<>(this,
            new GetVmFileLayoutMethod(this, vmMoRef),
            new VcOperationContext(VcOperationContext.VcOperation.GetFileLayout, vmMoRef));
      
      VcType.VmFileLayout ret = method.invoke();

      // A null layout from VC is turned into an exception, so callers never get null back.
      if (ret == null) {
         throw new CPVcUnexpectedResultException(String.format("Unable to find file layout for vm %s.", vmMoId),
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return ret;
   }

   @Override
   public Collection<String> getVirtualDiskDescrFiles(String vmMoId)
         throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting disk descriptor files for vm " + vmMoId);
      }

      VcType.VmFileLayout vmLayout = getVmFileLayout(vmMoId);

      List<String> ret = new ArrayList<>();

      // This yields one descriptor per disk, in layout order. A disk with no files throws instead
      // of being skipped.
      for (VcType.DiskLayout disk : vmLayout.getDisk()) {
         if (disk.getDiskFile().length == 0) {
            throw new CPVcUnexpectedResultException("The main descriptor file for virtual disk should be present.",
                  vimConfig.getServiceUrl(), vimConfig.getUsername());
         }

         // The first file path is the main descriptor file path
         ret.add(disk.getDiskFile()[0]);
      }

      // A VM with no disks is treated as an error rather than an empty result.
      if (ret.size() == 0) {
         throw new CPVcUnexpectedResultException("A VM should at least have one virtual disk.",
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return ret;
   }

   @Override
   public void reconfigVm(String vmMoid, VirtualMachineConfigSpec reconfigSpec, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vmMoid, "The VM moid should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Configuring the vm " + vmMoid);
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);

      // The constructor asserts that the spec is not null, so a null reconfigSpec fails here
      // rather than at VC.
      ReconfigVmMethod reconfigVm = new ReconfigVmMethod(this, vmMor, reconfigSpec);
      
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<>(this,
            reconfigVm,
            new VcOperationContext(VcOperationContext.VcOperation.ReconfigVm, vmMor));

      AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, false, vcTaskCb);
      asyncMethod.invoke();
   }

   /*
    * Starts the reconfigure task without a task completion callback and
    * does not wait for the task to complete.
    */
   @Override
   public void reconfigReplicaForIT(String vmMoid, String newItUuid) throws CPVcSubsystemException, CPVcException {
      Assert.notNull(vmMoid, "The VM moid should not be null");

      if (log.isDebugEnabled()) {
         log.debug("Configuring the replica VM " + vmMoid);
      }

      Map<VcConstants.ExtraConfigKey, String> xConfig = new HashMap<>();
      // newItUuid is not checked, so a null value goes into the extra config as given.
      xConfig.put(VcConstants.ExtraConfigKey.CP_INTERNAL_TEMPLATE_UUID, newItUuid);
      
      List<OptionValue> extraConfigs = VcUtil.constructExtraConfigs(xConfig);

      VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();

      reconfigSpec.getExtraConfig().addAll(extraConfigs);

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);

      ReconfigVmMethod reconfigVm = new ReconfigVmMethod(this, vmMor, reconfigSpec);
      
      callVcMethod(reconfigVm, new VcOperationContext(VcOperationContext.VcOperation.ReconfigVm, vmMor));

      // The cache is updated as soon as the reconfigure call returns. That call only starts a
      // task, so a task that later fails still leaves the new uuid in the cache.
      cm.updateItUuidForReplicaVm(vmMoid, newItUuid);
   }

   @Override
   public void upgradeVm(VirtualMachine vm, final String version, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vm, "The VM should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         // A null version is passed through unchanged, and the log reports it as an upgrade to the
         // latest.
         log.debug("Upgrading the vm " + vm.getVmMoId() + " to " + (version == null ? "the latest" : version));
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vm.getVmMoId());

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().upgradeVMTask(vmMor, version);
         }
      }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.UpgradeVm, vmMor));
   }

   @Override
   public void relocateVm(String vmMoid, String hostMoid, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vmMoid, "The vm moid should not be null");
      Assert.notNull(hostMoid, "The host moid should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Relocating the vm " + vmMoid + " to host " + hostMoid);
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
      final ManagedObjectReference hostMor = MoType.HOST.getMoRef(hostMoid);

      // Only the target host is set, so the other relocation settings are left to VC.
      final VirtualMachineRelocateSpec relSpec = new VirtualMachineRelocateSpec();
      relSpec.setHost(hostMor);

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            // The move uses the default priority.
            return getService().relocateVMTask(vmMor, relSpec, VirtualMachineMovePriority.DEFAULT_PRIORITY);
         }
      }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.RelocateVm, vmMor));
   }

   @Override
   public <T> T getSingleProperty(String moId, MoType type, String propName, Class<T> clazz)
         throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(moId), "moid cannot be null.");
      Assert.notNull(type, "Object type cannot be null.");
      Assert.that(StringUtils.isNotEmpty(propName), "Property name cannot be null.");

      return getSingleProperty(type.getMoRef(moId), propName, clazz);
   }

   @Override
   public String getMoRefProperty(String moId, MoType type, String propName)
         throws CPVcSubsystemException, CPVcException {
      // The property is expected to hold a managed object reference, and only its value string is
      // returned.
      return getSingleProperty(moId, type, propName, ManagedObjectReference.class).getValue();
   }

   public <T> T getSingleProperty(ManagedObjectReference mor, String propName, Class<T> clazz)
         throws CPVcSubsystemException, CPVcException {
      Assert.notNull(mor, "moid cannot be null.");
      Assert.that(StringUtils.isNotEmpty(propName), "Property name cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting property " + propName + " for object with moid " + mor.getValue() + " and type "
               + mor.getType());
      }

      ObjectContent[] objs = getObjectProperties(mor, new String[] { propName });

      // Only the first object and its first property are read. A missing object or an empty
      // property set throws.
      boolean hasResult = ArrayUtils.isNotEmpty(objs) && objs[0].getPropSet() != null
            && objs[0].getPropSet().size() > 0;
      
      if (!hasResult) {
         throw new CPVcUnexpectedResultException(String.format("Error reading single property '%s' from managed object: %s",
               propName, mor.getValue()), vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      Object propertyValue = objs[0].getPropSet().get(0).getVal();

      // A null value passes this check and is returned as null. A value of the wrong type throws
      // here instead of failing later in the cast.
      if (propertyValue != null && !clazz.isAssignableFrom(propertyValue.getClass())) {
         throw new CPVcUnexpectedResultException(
               String.format("Type of property %s is %s which is not of expected type %s.", propName,
                     propertyValue.getClass(), clazz),
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return clazz.cast(propertyValue);
   }

   @Override
   public String getDatacenter(String vmMoId) throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "VM MoId cannot be null.");

      MoType startingType = MoType.MANAGED_ENTITY;

      // The VM id is typed as a generic managed entity for the datacenter lookup.
      ManagedObjectReference vmMoRef = startingType.getMoRef(vmMoId);

      return getDatacenter(vmMoRef);
   }

   @Override
   public void reloadVm(String vmMoId) throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

      callVcMethod(new IVcMethodCall<Object>() {
         @Override
         public Object invoke() throws Exception {
            getService().reload(vmMor);
            return null;
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.ReloadVm, vmMor));
   }

   @Override
   public void enableEntityMethods(String moId, final String[] methods) throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(moId), "EnableEntityMethods: moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Enabling methods on entity " + moId);
      }

      // The id is typed as a generic managed entity, so any entity kind can be targeted.
      final ManagedObjectReference moRef = MoType.MANAGED_ENTITY.getMoRef(moId);
      // The call takes a list of entities, so the single entity is wrapped in one.
      final List<ManagedObjectReference> entities = Arrays
            .asList(new ManagedObjectReference[] { moRef });

      callVcMethod(new IVcMethodCall<Object>() {
         @Override
         public Object invoke() throws Exception {
            // The third parameter expects the method names that needs to be enabled.
            getService().enableMethods(getAuthorizationManager(), 
                  entities,
                  Arrays.asList(methods), "horizon.daas").
                  toArray(new EntityDisabledMethodInfo[0]);
            return null;
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.EnableMethods, moRef));
   }

   @Override
   public void disableEntityMethods(String moId, final String[] methods) throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(moId), "DisableEntityMethods: moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Disabling methods on entity " + moId);
      }

      final ManagedObjectReference moRef = MoType.MANAGED_ENTITY.getMoRef(moId);

      // There is one request per method name, in the order given.
      final DisabledMethodRequest[] methodObjs = new DisabledMethodRequest[methods.length];
      for (int i = 0; i < methods.length; i++) {
         methodObjs[i] = new DisabledMethodRequest();

         methodObjs[i].setMethod(methods[i]);
         // Needs to be something internal to ClonePrep
         methodObjs[i].setReasonId("ClonePrepInternalVm");
      }

      final ManagedObjectReference[] entities = { moRef };
      
      callVcMethod(new IVcMethodCall<Object>() {
         @Override
         public Object invoke() throws Exception {
            // The third parameter expects the methods that need to be
            // disabled.
            getService().disableMethods(getAuthorizationManager(),
                  Arrays.asList(entities),
                  Arrays.asList(methodObjs), "horizon.daas", false);
            return null;
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.DisableMethods, moRef));
   }

   @Override
   public String createFolder(String parentMoId, final String name) throws CPVcSubsystemException, CPVcException {
      Assert.that(parentMoId != null);
      Assert.that(StringUtils.isNotEmpty(name));

      // The cache is prepared before the folder is created, so the new folder can be added to it
      // below.
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Creating the \"" + name + "\" folder under " + parentMoId);
      }

      final ManagedObjectReference parentMo = MoType.FOLDER.getMoRef(parentMoId);

      ManagedObjectReference mo = callVcMethod(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().createFolder(parentMo, name);
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.CreateFolder, parentMo));

      // The cache is only updated once VC has returned the new folder. If the call throws, the
      // cache is left unchanged.
      cm.addFolderToCache(mo.getValue(), name, parentMoId);

      return mo.getValue();
   }

   @Override
   public void moveIntoFolder(String folderMoId, String[] moIds, VcTaskCompletionCallback vcTaskCb) {
      Assert.that(StringUtils.isNotEmpty(folderMoId), "Null or empty parameter: folderMoId");
      Assert.notNull(moIds,"Null parameter: moIds");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Move into folder " + folderMoId);
      }

      final ManagedObjectReference folderMoRef = MoType.FOLDER.getMoRef(folderMoId);

      // Each id is typed as a generic managed entity, keeping the input order. An empty array
      // gives VC an empty list.
      final ManagedObjectReference[] entityMoRefs = new ManagedObjectReference[moIds.length];
      int i = 0;
      for (String moId : moIds) {
         entityMoRefs[i++] = MoType.MANAGED_ENTITY.getMoRef(moId);
      }

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().moveIntoFolderTask(folderMoRef, Arrays.asList(entityMoRefs));
         }
      }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.MoveIntoFolder, folderMoRef));
   }

}
