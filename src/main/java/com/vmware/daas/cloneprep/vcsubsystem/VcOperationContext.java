/*
 * Pairs one VC operation with the managed object reference it acts on. VcOperation maps each
 * logical operation to a private VcMethodName constant, and getVcMethodName returns that
 * constant's name as the method text. The mapping goes many-to-one, so a method name cannot be
 * mapped back to a single operation. All three constructors end in the two-argument one, so the
 * operation and the reference are set only there and have no setters afterward.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.vim25hic.ManagedObjectReference;

/*
 * A VC operation together with the managed object it acts on.
 */
public class VcOperationContext {

   /**
    * Each constant's spelling is returned exactly by getVcMethodName, so the mixed casing here,
    * such as ShutdownGuest against rebootGuest, carries through to the output. Renaming a constant
    * changes the text that callers receive.
    */
   private enum VcMethodName {
      cloneVM_Task, createLinkedClone_Task, createSnapshot_Task, reconfigVM_Task, findByUuid, nfcRandomAccessOpenDisk, destroy_Task, retrieveProperties, registerVM_Task, findByInventoryPath, queryConfigOption, powerOnVM_Task, powerOffVM_Task, makeDirectory, searchDatastore_Task, delete_Task, upgradeVM_Task, reload, enableMethods, disableMethods, createFolder, moveIntoFolder_Task, findChild, copy_Task, createFilter, createListView, destroyView, destroyPropertyFilter, resetListView, modifyListView, checkForUpdates, addTag, configureDigest_Task, unregisterVM, removeSnapshot_Task, customizeVM_Task, createForkChild_Task, enableForkParent_Task, waitForUpdateEx, RevertToCurrentSnapshot_Task, ShutdownGuest, queryDigestInfo, EnterMaintenanceMode_Task, EnterStandbyMode_Task, retrieveKmipServersStatus_Task, relocateVM_Task, reconfigureComputeResource_Task, rebootGuest, removeAllSnapshots_Task, promoteDisks_Task, startProgramInGuest;
   }

   public enum VcOperation {
      /**
       * Several operations share one method. Both clone kinds map to cloneVM_Task, and AddDisk,
       * RemoveDisk, SetMachineId and ReconfigVm all map to reconfigVM_Task.
       */
      CloneFullVm(VcMethodName.cloneVM_Task),
      CloneLinkedVm(VcMethodName.cloneVM_Task) ,
      CreateLinkedClone25(VcMethodName.createLinkedClone_Task),
      CreateSnapshot(VcMethodName.createSnapshot_Task),
      AddDisk(VcMethodName.reconfigVM_Task),
      RemoveDisk(VcMethodName.reconfigVM_Task),
      FindVmMoId(VcMethodName.findByUuid),
      GetNfcTicket(VcMethodName.nfcRandomAccessOpenDisk),
      DestroyEntity(VcMethodName.destroy_Task),
      SetMachineId(VcMethodName.reconfigVM_Task),
      /**
       * GetFileLayout, GetContents and RetrieveProperties all resolve to retrieveProperties, and
       * GetConfigOptions and QueryConfigOption both resolve to queryConfigOption.
       */
      GetFileLayout(VcMethodName.retrieveProperties),
      ReconfigVm(VcMethodName.reconfigVM_Task),
      RegisterVm(VcMethodName.registerVM_Task),
      GetContents(VcMethodName.retrieveProperties),
      GetMoId(VcMethodName.findByInventoryPath),
      GetConfigOptions(VcMethodName.queryConfigOption),
      PowerOn(VcMethodName.powerOnVM_Task),
      PowerOff(VcMethodName.powerOffVM_Task),
      MakeDirectory(VcMethodName.makeDirectory),
      SearchDatastore(VcMethodName.searchDatastore_Task),
      DeleteFile(VcMethodName.delete_Task),
      UpgradeVm(VcMethodName.upgradeVM_Task),
      ReloadVm(VcMethodName.reload),
      EnableMethods(VcMethodName.enableMethods),
      DisableMethods(VcMethodName.disableMethods),
      CreateFolder(VcMethodName.createFolder),
      MoveIntoFolder(VcMethodName.moveIntoFolder_Task),
      FindChild(VcMethodName.findChild),
      QueryConfigOption(VcMethodName.queryConfigOption),
      RetrieveProperties(VcMethodName.retrieveProperties),
      CopyFile(VcMethodName.copy_Task),
      AddTag(VcMethodName.addTag),
      ConfigureDigest(VcMethodName.configureDigest_Task),
      CreateFilter(VcMethodName.createFilter),
      CreateListView(VcMethodName.createListView),
      DestroyView(VcMethodName.destroyView),
      DestroyPropertyFilter(VcMethodName.destroyPropertyFilter),
      ResetListView(VcMethodName.resetListView),
      ModifyListView(VcMethodName.modifyListView),
      CheckForUpdates(VcMethodName.checkForUpdates),
      UnregisterVm(VcMethodName.unregisterVM),
      RemoveSnapshot(VcMethodName.removeSnapshot_Task),
      CustomizeVm(VcMethodName.customizeVM_Task),
      CreateForkVm(VcMethodName.createForkChild_Task),
      EnableForkParent(VcMethodName.enableForkParent_Task),
      WaitForUpdateEx(VcMethodName.waitForUpdateEx),
      RevertToCurrentSnapshot(VcMethodName.RevertToCurrentSnapshot_Task),
      ShutdownGuest(VcMethodName.ShutdownGuest),
      RebootGuest(VcMethodName.rebootGuest),
      RemoveAllSnapshots(VcMethodName.removeAllSnapshots_Task),
      PromoteDisks(VcMethodName.promoteDisks_Task),
      StartProgramInGuest(VcMethodName.startProgramInGuest),
      QueryDigestInfo(VcMethodName.queryDigestInfo),
      EnterMaintenanceMode(VcMethodName.EnterMaintenanceMode_Task),
      EnterStandbyMode(VcMethodName.EnterStandbyMode_Task),
      RetrieveKmipServersStatus(VcMethodName.retrieveKmipServersStatus_Task),
      RelocateVm(VcMethodName.relocateVM_Task),
      ReconfigureCluster(VcMethodName.reconfigureComputeResource_Task),
      ;
      private final VcMethodName vcMethod;

      private VcOperation(final VcMethodName vcMethodName) {
         vcMethod = vcMethodName;
      }

      /**
       * Returns the name() of the mapped method constant. For example, RemoveDisk gives
       * "reconfigVM_Task" and ShutdownGuest gives "ShutdownGuest".
       */
      public String getVcMethodName() {
         return vcMethod.name();
      }
   }

   private VcOperation mOperation;

   /**
    * Every constructor assigns this field through the two-argument one, so its value is the one
    * passed there. With the one-argument constructor it ends up null, so getVcMor can return null.
    */
   private ManagedObjectReference mVcMor = new ManagedObjectReference();

   public VcOperationContext(final VcOperation vcOperation) {
      this(vcOperation, null);
   }

   public VcOperationContext(final VcOperation vcOperation,
         final ManagedObjectReference vcMor) {
      this.mOperation = vcOperation;
      this.mVcMor = vcMor;
   }

   /**
    * Builds the reference by passing the string to moType.getMoRef. A null moType throws
    * NullPointerException here.
    */
   public VcOperationContext(final VcOperation vcOperation,
                             final String moRef,
                             final MoType moType) {
      this(vcOperation, moType.getMoRef(moRef));
   }

   public VcOperation getOperation() {
      return mOperation;
   }

   public ManagedObjectReference getVcMor() {
      return mVcMor;
   }
}
