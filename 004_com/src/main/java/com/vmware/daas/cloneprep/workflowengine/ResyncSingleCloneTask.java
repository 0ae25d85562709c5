/*
 * Builds, when constructed, the ordered chain of actions that resyncs one clone identified by its
 * clone UUID. It first looks for a surrogate left in the resync folder by an earlier run and for
 * the live clone with that UUID. ActionLinkBuilder then appends links that flag and shut down the
 * old clone, fork a new persistent clone from the replica, power off and destroy the old clone,
 * reconfigure the surrogate, reset its AD account, move it to its target folder and optionally
 * power it on. Pre-action callbacks read replicaVm, parentVm, datastore, selectedHost and
 * surrogateClone only when each action runs, so the setters must be called after construction and
 * before execution. An inter-task write lock keyed by the clone UUID keeps other resync, create,
 * delete and power-on tasks for the same clone from running alongside.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.CreateForkCloneAction;
import com.vmware.daas.cloneprep.action.DestroyEntityAction;
import com.vmware.daas.cloneprep.action.MoveVmFolderAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ReconfigSurrogateCloneAction;
import com.vmware.daas.cloneprep.action.ResetAdDomainAction;
import com.vmware.daas.cloneprep.action.ShutdownVmAction;
import com.vmware.daas.cloneprep.action.UpdateExtraConfigAction;
import com.vmware.daas.cloneprep.action.WaitThenPowerOffCloneAction;
import com.vmware.daas.cloneprep.ad.AdOperation;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.SingleCloneResyncSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * {@link ResyncSingleCloneTask} resynchronizes a clone in the task request.
 */
public class ResyncSingleCloneTask extends SingleCloneTask {
   private final static Logger logger = Logger.getLogger(ResyncSingleCloneTask.class);

   /**
    * Used both by the builder's folder and VM lookups and by the constructor's surrogate and clone
    * searches.
    */
   private final IVcSubsystem vcSubsystem;
   private final SingleCloneResyncSpec singleResyncSpec;

   // Copied from parent task request.
   private CPDatastore datastore;
   private CPHost selectedHost;
   private CPVirtualMachine replicaVm;
   private CPVirtualMachine parentVm;

   /**
    * Set by handleMachinePassword during build(); reconfigSurrogate reads it when its action runs,
    * while resetAdAcct passes it to the AD action when the link is built.
    */
   private String computerAcctPassword;
   private CPVirtualMachine surrogate;   // Reused surrogate.
   /**
    * Moid of the surrogate: the reused one, set in the constructor, or the fresh fork, set by the
    * fork's post-action callback.
    */
   private String surrogateCloneMoId;
   /**
    * Set to true in the constructor only when getSurrogate finds a surrogate from an earlier run.
    */
   private boolean staleSurrogate = false;   // reused surrogate.
   /**
    * Null when no VM has the clone UUID, or when the VM with that UUID already sits in the resync
    * folder.
    */
   private CPVirtualMachine recomposeVm;   // Pending recompose target clone.
   /**
    * Only the first entry of the resync spec's network specs is used; stays null when none are
    * given.
    */
   private String networkMoId;
   /**
    * Resource pool moid passed to every action and to the resync-folder lookups.
    */
   private String rpMoid;
   private Map<String, String> advConfig;

   /**
    * Captures the old clone's identity before it is destroyed, so the forked surrogate can take
    * over its name, computer name, folder and BIOS UUID.
    */
   private static class ResyncPreservedData {
      private String cloneName;
      private String computerName;
      private String cloneUuid;
      private String biosUuid;
      private String folderMoId;

      private static ResyncPreservedData fromRecomposeClone(
           IVcSubsystem vcSubsystem, CPVirtualMachine clone) throws CPException {
         Assert.notNull(clone, "Clone is null");
         ResyncPreservedData ret = new ResyncPreservedData();
         ret.cloneName = clone.getName();
         ret.computerName = clone.getComputerHostName();
         ret.cloneUuid = clone.getCloneUuid();
         // The clone's parent is taken as its folder moid; moveFolder later uses it as the
         // destination when no surrogate existed at build time.
         ret.folderMoId = clone.getParent();
         ret.biosUuid = clone.getBiosUuid();
         return ret;
      }

      /**
       * Only name, folder and BIOS UUID go into extra config; the computer name is passed to the
       * fork action's constructor instead.
       */
      private Map<VcConstants.ExtraConfigKey, String> toExtraConfigs() {
         Map<VcConstants.ExtraConfigKey, String> xConfigs = new HashMap<>();
         xConfigs.put(VcConstants.ExtraConfigKey.CP_RESYNC_TO_NAME, cloneName);
         xConfigs.put(VcConstants.ExtraConfigKey.CP_RESYNC_TO_FOLDER, folderMoId);
         xConfigs.put(VcConstants.ExtraConfigKey.CP_RESYNC_TO_BIOS_UUID, biosUuid);

         return xConfigs;
      }
   }

   // Enclosing class is the root task.
   private class ActionLinkBuilder {
      /**
       * Holds what build() needs to decide which links to add; the surrogate and recompose clone
       * must be set before build() runs, because each step checks them while the list is being
       * built.
       */
      private final Task task;
      private final IVcSubsystem vc;
      private final boolean activate;
      /**
       * Null means no reusable surrogate exists; the fork's post callback then fills it, and later
       * callbacks read it when they run.
       */
      private CPVirtualMachine surrogateClone;
      private CPVirtualMachine recomposeClone;
      private AdConfig.AdConnectionSpec adSpec;
      private boolean reuseAcct;

      private ActionLinkBuilder(Task task, IVcSubsystem vc, boolean activate) {
         this.task = task;
         this.vc = vc;
         this.activate = activate;
      }

      private void addAdInfo(AdConfig.AdConnectionSpec spec, boolean reuseAdAcct) {
         adSpec = spec;
         reuseAcct = reuseAdAcct;
      }

      private void addSurrogateClone(CPVirtualMachine clone) {
         surrogateClone = clone;
      }

      private void addRecomposeClone(CPVirtualMachine clone) {
         recomposeClone = clone;
      }

      /**
       * Marks the old clone with a guest-info cleanup flag so the guest can clean up as it shuts
       * down; the link is left out when no clone was found.
       */
      private List<ActionLink> cleanupOnRecomposeCloneShutdown(List<ActionLink> actionList) throws CPException {
         // Do not add this action link in failure mode
         if (null == recomposeClone) {
            return actionList;
         }
         UpdateExtraConfigAction addCleanupFlagAction = new UpdateExtraConfigAction(task, vc,
                                                                                    ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(addCleanupFlagAction, new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               Map<VcConstants.ExtraConfigKey, String> xconfigToAdd = new HashMap<VcConstants.ExtraConfigKey, String>();
               xconfigToAdd.put(VcConstants.ExtraConfigKey.GUESTINFO_SHUTDOWN_CLEANUP, "1");
               return new UpdateExtraConfigAction.ExecuteParam(recomposeClone, xconfigToAdd, null);
            }
         }, null, null);
         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Asks for a guest shutdown of the old clone; waitForRecomposeClonePowerOff later forces the
       * power-off if it is needed.
       */
      private List<ActionLink> shutdownRecomposeClone(List<ActionLink> actionList) throws CPException {
         // Do not add this task when failure occurred earlier.
         if (null == recomposeClone) {
            return actionList;
         }
         ShutdownVmAction shutdownAction = new ShutdownVmAction(task, vc, rpMoid);
         ActionLink actionLink = new ActionLink(shutdownAction, new PreActionExecute() {

            @Override
            public ActionInParam invoke() throws CPException {
               return new ShutdownVmAction.ExecuteParam(recomposeClone.getMoid());
            }
         }, null, null);
         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Out-of-band AD means the caller manages the account, so the password must arrive in the
       * spec; otherwise a new one is generated on each build.
       */
      private void handleMachinePassword() {
         if (ClonePrepContext.get().isOutOfBandAdOperation()) {
            computerAcctPassword = singleResyncSpec.machinePassword;
            Assert.notNull(computerAcctPassword,
                           "Machine password must be supplied if AD is done out of band.");
         } else {
            computerAcctPassword = AdOperation.generateComputerAccountDomainPassword();
         }
      }

      /**
       * Resets the computer account in the AD container from the spec; no link is added when AD is
       * handled out of band.
       */
      private List<ActionLink> resetAdAcct(List<ActionLink> actionList, final ResyncPreservedData resyncData) {
         if (ClonePrepContext.get().isOutOfBandAdOperation()) {
            return actionList;
         }
         Assert.notNull(adSpec, "Ad spec is null");
         Assert.notNull(adSpec.containerPath, "Ad spec contains null container path");
         // resyncData is null only when a surrogate already existed, because build() asserts that
         // at least one VM was found, so the name comes from the surrogate in that case.
         String computerName = (null != resyncData) ? resyncData.computerName : surrogateClone.getComputerHostName();
         Assert.notNull(computerName, "computerName is null");
         ResetAdDomainAction resetAdAcctAction =
               new ResetAdDomainAction(task, adSpec, adSpec.containerPath,
                                       computerName, computerAcctPassword);
         ActionLink actionLink = new ActionLink(resetAdAcctAction, null /* preCallback */, null , null);
         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Forks a persistent clone into the resync folder, keyed by the old clone's UUID and
       * computer name; it is skipped when a surrogate from an earlier run is being reused.
       */
      private List<ActionLink> createSurrogateClone(List<ActionLink> actionList, final ResyncPreservedData resyncData)
            throws CPException {
         // Skip creating surrogate when one already exists.
         if (null != surrogateClone) {
            return actionList;
         }
         Assert.notNull(recomposeClone, "Recompose clone is null");
         Assert.notNull(resyncData, "ResyncPreservedData is null");
         final CreateForkCloneAction createForkCloneAction = new CreateForkCloneAction(task, vc, null,
                                                                                       recomposeClone.getCloneUuid(),
                                                                                       resyncData.computerName,
                                                                                       getResyncFolderMoId(),
                                                                                       VcConstants.VMForkChildType.PERSISTENT,
                                                                                       true,
                                                                                       ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(createForkCloneAction, new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               // The preserved keys go in first, so any advanced-config entry with the same key
               // replaces them through putAll.
               Map<VcConstants.ExtraConfigKey, String> xConfigs = resyncData.toExtraConfigs();
               xConfigs.putAll(Util.toExtraConfigs(advConfig));
               // Replica, parent, datastore and host are read here, when the action runs, so their
               // setters must have been called by then.
               return new CreateForkCloneAction.ExecuteParam(replicaVm.getInstanceUuid(),
                                                             parentVm.getMoid(), datastore.getMoid(), selectedHost,
                                                             null, xConfigs);
            }
         }, new PostActionExecute() {
            @Override
            public void invoke(Action inheritAction) throws CPException {
               // The new clone's moid is read from the action that getEffectiveAction returns for
               // the inherited action.
               CreateForkCloneAction effectiveAction = (CreateForkCloneAction)createForkCloneAction.getEffectiveAction(inheritAction);
               surrogateCloneMoId = effectiveAction.getResultCloneMoId();
               // Storing the cached VM in surrogateClone lets the reconfig, move and power-on
               // callbacks queued after this link act on the new fork.
               surrogateClone = vc.addVmsToCacheSync(surrogateCloneMoId);
            }
         }, null);
         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Always added, for a fresh fork and for a reused surrogate alike, since an aborted run may
       * have stopped before reconfig finished.
       */
      private List<ActionLink> reconfigSurrogate(List<ActionLink> actionList) {
         ReconfigSurrogateCloneAction reconfigSurrogateAction =
               new ReconfigSurrogateCloneAction(task, vc, networkMoId, ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(reconfigSurrogateAction, new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new ReconfigSurrogateCloneAction.ExecuteParam(replicaVm, surrogateClone, computerAcctPassword);
            }
         }, null, null);
         actionList.add(actionLink);
         return actionList;

      }

      /**
       * Placed after the fork so the surrogate is created while the old clone shuts down; it must
       * finish before the old clone is destroyed.
       */
      private List<ActionLink> waitForRecomposeClonePowerOff(List<ActionLink> actionList) {
         // Do not add this task when failure occurred earlier.
         if (null == recomposeClone) {
            return actionList;
         }
         WaitThenPowerOffCloneAction waitForPowerOff = new WaitThenPowerOffCloneAction(task, vc,
                                                                                       ResyncSingleCloneTask.this.rpMoid);
         ActionLink actionLink = new ActionLink(waitForPowerOff, new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new WaitThenPowerOffCloneAction.ExecuteParam(recomposeClone.getMoid());
            }
         }, null, null);
         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Removes the old clone only after it is powered off, which frees its name and UUID for the
       * surrogate.
       */
      private List<ActionLink> destroyRecomposeClone(List<ActionLink> actionList) {
         // Do not add this task when failure occurred earlier.
         if (null == recomposeClone) {
            return actionList;
         }
         DestroyEntityAction deleteAction = new DestroyEntityAction(task, vc, rpMoid);
         ActionLink actionLink = new ActionLink(deleteAction, new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new DestroyEntityAction.ExecuteParam(recomposeClone.getMoid(), MoType.VIRTUAL_MACHINE);
            }
         }, null, null);
         actionList.add(actionLink);
         return actionList;
      }

      /**
       * The destination folder is fixed at build time, from the reused surrogate's recorded target
       * or from the old clone's folder, while the VM moid is read when the action runs.
       */
      private List<ActionLink> moveFolder(List<ActionLink> actionList, final ResyncPreservedData resyncData)
            throws CPException {
         String folderMoId = null;
         if (null != surrogateClone) {
            folderMoId = surrogateClone.getResyncTargetFolderMoId();
         } else if (null != resyncData) {
            folderMoId = resyncData.folderMoId;
         }
         MoveVmFolderAction moveFolderAction = new MoveVmFolderAction(task, vc, folderMoId, rpMoid);
         ActionLink actionLink = new ActionLink(moveFolderAction, new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new MoveVmFolderAction.ExecuteParam(surrogateClone.getMoid());
            }
         }, null, null);
         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Added only when the resync spec asks for activation; the name is chosen the same way as
       * the folder in moveFolder.
       */
      private List<ActionLink> activateResyncedClone(List<ActionLink> actionList, final ResyncPreservedData resyncData) {
         if (!activate) {
            return actionList;
         }
         String cloneName = null;
         if (null != surrogateClone) {
            // Ideal situation. Use the surrogate itself.
            cloneName = surrogateClone.getName();
         } else if (null != resyncData) {
            // Only the to-be-resynced clone is available.
            cloneName = resyncData.cloneName;
         }
         PowerOnVmAction powerOnAction = new PowerOnVmAction(task, vc, cloneName, false, rpMoid);
         ActionLink actionLink = new ActionLink(powerOnAction, new PreActionExecute() {
            @Override
            public ActionInParam invoke() throws CPException {
               return new PowerOnVmAction.ExecuteParam(surrogateClone.getMoid());
            }
         }, null, null);
         actionList.add(actionLink);
         return actionList;
      }

      /**
       * For a fresh resync (old clone found, no surrogate) up to nine links are built in order. If
       * a surrogate exists and the old clone is gone, the first five steps are skipped and only
       * reconfig, AD reset, move and power-on remain.
       */
      private List<ActionLink> build() throws CPException {
         // With neither VM found there is nothing to resync or resume, so construction fails here.
         Assert.that(null != surrogateClone || null != recomposeClone,
                     "Unable to find VM with CloneUUID = " + cloneUuid
                     + " Recompose stopped.");

         List<ActionLink> retList = new ArrayList<ActionLink>();
         ResyncPreservedData resyncData = null;
         // Preserved data is needed only when the surrogate still has to be forked from the old
         // clone's identity.
         if (null == surrogateClone && null != recomposeClone) {
            resyncData = ResyncPreservedData.fromRecomposeClone(vcSubsystem, recomposeClone);
         }
         cleanupOnRecomposeCloneShutdown(retList);
         shutdownRecomposeClone(retList);
         createSurrogateClone(retList, resyncData);
         waitForRecomposeClonePowerOff(retList);
         destroyRecomposeClone(retList);
         // Must run before reconfigSurrogate and resetAdAcct, which use the password it sets.
         handleMachinePassword();
         reconfigSurrogate(retList);
         resetAdAcct(retList, resyncData);
         moveFolder(retList, resyncData);
         activateResyncedClone(retList, resyncData);

         return retList;
      }
   }

   /**
    * Looks up the resync folder by its configured name in this resource pool and fails if the
    * folder is missing.
    */
   private String getResyncFolderMoId() throws CPException {
      String resyncFolderName = Util.getResyncVmFolderName();
      CPFolder replicaFolder = vcSubsystem.getFolderForRPByName(resyncFolderName, rpMoid);
      Assert.notNull(replicaFolder, "Failed to find resync folder: " + resyncFolderName);
      return replicaFolder.getMoid();
   }

   /**
    * {@link ResyncSingleCloneTask#getSurrogate} is to find a surrogate from
    * previous resync tasks that were aborted halfway.
    *
    * @return                 VM object if found, null otherwise.
    */
   private CPVirtualMachine getSurrogate() throws CPException {
      // Unlike getResyncFolderMoId, a missing folder raises a CPException directly.
      CPFolder replicaFolder =
            vcSubsystem.getFolderForRPByName(Util.getResyncVmFolderName(), rpMoid);
      if (replicaFolder == null) {
         throw new CPException("Cannot find folder with name " +
                               Util.getResyncVmFolderName());
      }
      List<CPVirtualMachine> surrogates =
            vcSubsystem.getMatchingInternalVirtualMachines(replicaFolder.getMoid(),
                                                           "", ClonePrepContext.get().getClonePrepUuid());
      if (surrogates == null || surrogates.isEmpty()) {
         return null;
      }
      // A surrogate is matched either by its name or, once reconfigured, by its clone UUID.
      for (CPVirtualMachine vm : surrogates) {
         // The first match in list order wins; a match by name is a surrogate not yet
         // reconfigured, and a match by clone UUID is one that was reconfigured but not moved.
         if (cloneUuid.equals(vm.getName())) {
            return vm;
         } else if (cloneUuid.equals(vm.getCloneUuid())) {
            logger.info("Found a surrogate VM :" + vm.getName() +
                        " that appears to have gone through reconfig" +
                        " but did not get moved to target folder");
            return vm;
         }
      }
      return null;
   }

   /**
    * {@link ResyncSingleCloneTask#getRecomposeClone} is to find the target clone to be
    * recomposed.
    *
    * @return                 VM object if found, null otherwise.
    */
   private CPVirtualMachine getRecomposeClone() throws CPException {
      // Any VM carrying the UUID is found, including a surrogate from a run that stopped before
      // the move.
      CPVirtualMachine vm = vcSubsystem.getVirtualMachineByUUID(cloneUuid);
      // A match inside the resync folder is a surrogate, not the clone to replace, so it is
      // reported as not found and the destroy steps are skipped.
      if (null != vm && vm.getParent().equals(getResyncFolderMoId())) {
         // Has been recomposed, but still being counted as one of the clones.
         return null;
      }
      return vm;
   }

   public ResyncSingleCloneTask(Request request, final IVcSubsystem vc, CloneResyncSpec resyncSpec,
                                SingleCloneResyncSpec singleCloneResyncSpec, String rpMoid) throws CPException {
      // The clone UUID from the single spec identifies the clone for the base task; the assertions
      // after it run only once that call returns.
      super(request, singleCloneResyncSpec.cloneUUID);
      Assert.notNull(resyncSpec, "CloneResyncSpec is null");
      Assert.notNull(singleCloneResyncSpec, "SingleCloneResyncSpec is null");
      Assert.notNull(vc, "VC subsystem is null");
      vcSubsystem = vc;
      singleResyncSpec = singleCloneResyncSpec;
      this.rpMoid = rpMoid;

      // For example, with two network specs only the first network's moid is used for the
      // surrogate reconfig.
      if (resyncSpec.networkSpecs != null && resyncSpec.networkSpecs.length >= 1) {
         networkMoId = resyncSpec.networkSpecs[0].networkMoId;
      }

      // Both lookups must finish before the builder runs, since whether each link is added depends
      // on what they return.
      surrogate = getSurrogate();
      if (null != surrogate) {
         surrogateCloneMoId = surrogate.getMoid();
         staleSurrogate = true;
      }
      recomposeVm = getRecomposeClone();
      // Merge global advanced config and single resync spec advanced config.
      advConfig = Util.mergeMaps(resyncSpec.advancedConfig == null ? null : resyncSpec.advancedConfig.configMap,
                                 singleCloneResyncSpec.advConfig == null ? null : singleCloneResyncSpec.advConfig.configMap);

      // Builds with this task as owner; the build may throw if neither a surrogate nor the clone
      // is found.
      ActionLinkBuilder builder = new ActionLinkBuilder(this, vc, resyncSpec.activate);
      builder.addAdInfo(resyncSpec.adConnSpec, resyncSpec.reuseAdAccount);
      builder.addSurrogateClone(surrogate);
      builder.addRecomposeClone(recomposeVm);

      addActionLinks(builder.build());

      // Locked by clone UUID rather than name because the surrogate's name changes during the
      // resync.
      setInterTaskLock(getResyncSingleCloneLock(singleCloneResyncSpec.cloneUUID));

      // Each task state gets a fresh random id and is labelled with this class's simple name.
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(),
                                               this.getClass().getSimpleName());

      // Set the total shares
      taskDo.setTotalShares(Util.getTotalShares(getActions()));

      setTaskState(taskDo);
   }

   /**
    * The setters are called after construction; each rejects null, since the fork callback
    * dereferences these values when it runs.
    */
   public void setParentVm(CPVirtualMachine vm) {
      Assert.notNull(vm, "Parent Vm is null");
      parentVm = vm;
   }

   public void setSelectedHost(CPHost host) {
      Assert.notNull(host, "Selected host is null");
      selectedHost = host;
   }

   public void setReplicaVm(CPVirtualMachine vm) {
      Assert.notNull(vm, "Replica Vm is null");
      replicaVm = vm;
   }

   public void setCloneDatastore(CPDatastore ds) {
      Assert.notNull(ds, "Clone Datastore is null");
      datastore = ds;
   }

   /**
    * Returns the name of the clone being resynced, read from recomposeVm.
    */
   public String getCloneName() {
      return recomposeVm.getName();
   }

   /**
    * Due to surrogate name shift the lock has to be with cloneUUID as the name can change.
    */
   private static LockManager.InterTaskLock getResyncSingleCloneLock(String cloneUUID) throws CPException {
      // Add a inter-task lock for this clone UUID.
      // Ownership of clone UUID resources is hereby granted to the resync task.
      LockManager.InterTaskLock cloneLock =
            new LockManager.InterTaskLock(cloneUUID, LockManager.InterTaskLock.LOCK_TYPE.WRITE,
                                          ResyncSingleCloneTask.class) {

               // Contention is decided only by the other lock's task class, compared by identity;
               // locks held by any other task class never block this one.
               @Override
               protected boolean contendsOn(LockManager.InterTaskLock otherLock) {
                  // Resync task can contend with other tasks that try to modify the same resource.
                  if (otherLock.taskClz == ResyncSingleCloneTask.class ||
                      otherLock.taskClz == CreateSingleCloneTask.class ||
                      otherLock.taskClz == DeleteSingleCloneTask.class ||
                      otherLock.taskClz == PowerOnSingleCloneTask.class) {
                     return true;
                  }

                  return false;
               }
            };

      return cloneLock;
   }
}
