/*
 * Builds, when the task is constructed, the ordered list of vCenter actions that resyncs one
 * clone, identified by its clone UUID. The constructor looks up an existing surrogate VM in the
 * resource pool's resync folder and the recompose VM by clone UUID, reads feature flags from the
 * merged advanced config, and lets a version-specific builder turn these into ActionLinks. Most
 * links carry a PreActionExecute callback that reads task fields only when the link runs, so the
 * builder's surrogateClone field can be filled in by the create action's PostActionExecute and
 * then used by every later link. For the same reason, setParentVm, setReplicaVm, setSelectedHost,
 * setCloneDatastore, setFullLinks and setFilter must be called before the links execute. The task
 * also takes a write inter-task lock on the clone UUID, and sizes its progress by the total shares
 * of the built actions.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.AddVgpuDeviceAction;
import com.vmware.daas.cloneprep.action.AddVtpmDeviceAction;
import com.vmware.daas.cloneprep.action.CheckKMServerAction;
import com.vmware.daas.cloneprep.action.CreateForkCloneAction;
import com.vmware.daas.cloneprep.action.CreateInstantCloneAction;
import com.vmware.daas.cloneprep.action.DestroyEntityAction;
import com.vmware.daas.cloneprep.action.MoveVmFolderAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ReconfigRecomposeCloneAction;
import com.vmware.daas.cloneprep.action.ReconfigSurrogateCloneAction;
import com.vmware.daas.cloneprep.action.ReconfigSurrogateCloneAction66;
import com.vmware.daas.cloneprep.action.ResetAdDomainAction;
import com.vmware.daas.cloneprep.action.ShutdownVmAction;
import com.vmware.daas.cloneprep.action.WaitForCloneCustomizationAction;
import com.vmware.daas.cloneprep.action.WaitThenPowerOffCloneAction;
import com.vmware.daas.cloneprep.ad.AdOperation;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPUnsupportedVcVersionException;
import com.vmware.daas.cloneprep.common.CPVcObjectNotFoundException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.callbacks.PreActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.common.util.VGpuUtil;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.SingleCloneResyncSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.ExtraConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.VcVersion;
import com.vmware.daas.cloneprep.workflowengine.LockManager.InterTaskLock;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.VirtualEthernetCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/*
 * Tasks to re-sync a single clone. There are one of the following cases:
 *
 * Case1: A surrogate clone exists:
 * a) no clone is created.
 * b) reconfig clone, move to target folder, power on clone, handle guest reboot, wait for customization.
 *
 * Case2: Surrogate clone does not exist, only Recompose VM exists:
 * a) shutdown recompose clone
 * b) create clone, wait for power off, destroy recompose clone, reconfig clone, move to
 *    target folder, power on clone, handle guest reboot, and then wait for customization.
 *
 * Case3: Neither exist: not enough input to create. Fail.
 * VERSION 6.6.0
 * Case4:
 * a) Shutdown the Recompose VM and wait for power off
 * b) Reconfig Recompose VM if its clone UUID is not renamed yet
 * c) If the surrogate clone exists, shut it down, reconfig and power it on; otherwise create it
 * d) Delete Recompose VM
 * e) Move surrogate clone to target folder
 * f) Handle reboot
 * g) Wait for customization
 */
public class ResyncSingleCloneTask extends SingleCloneTask implements ActionListGenerator {
   private static final Logger     logger                           = Logger
                                                                          .getLogger(
                                                                                  ResyncSingleCloneTask.class);

   /**
    * Preserved data from Recompose VM. We need this at the end of resync
    * because we have to move surrogate VM to a certain target folder,
    * rename it to a certain clone name, and set BIOS UUID and MAC address.
    */
   private static class ResyncPreservedData {
      /**
       * Of these fields, cloneName, folderMoId, biosUuid and macAddress are written out by
       * toExtraConfigs. computerName is passed straight to the clone-creating action, and
       * cloneUuid appears only in a log message of the 6.6 builder.
       */
      private String cloneName;
      private String computerName;
      private String cloneUuid;
      private String biosUuid;
      private String folderMoId;
      private String macAddress;

      // Retrieve data from Recompose VM.
      private static ResyncPreservedData fromRecomposeClone(CPVirtualMachine clone)
         throws CPException {
         Assert.notNull(clone, "Clone is null");

         ResyncPreservedData ret = new ResyncPreservedData();
         ret.cloneName = clone.getName();
         ret.computerName = clone.getComputerHostName();
         ret.cloneUuid = clone.getCloneUuid();
         ret.folderMoId = clone.getParent();
         ret.biosUuid = clone.getBiosUuid();
         // The MAC address comes from the first non-null source, in order: the resync target MAC,
         // then the forked clone MAC. The network cards are consulted only when both of these are
         // null.
         ret.macAddress = clone.getResyncTargetMacAddress() != null ?
            clone.getResyncTargetMacAddress() : clone.getForkedCloneMacAddress();

         // The fallback prefers the first card with DVS backing, then the card returned by
         // getFirstEthernetCard(false). If the VM has no card at all, macAddress stays null, only
         // a warning is logged, and the null value is later stored under
         // GUESTINFO_RESYNC_MAC_ADDR.
         if (ret.macAddress == null) {
            VirtualEthernetCard networkCard = clone.getFirstEthernetCardWithDVSBacking();
            if (networkCard != null) {
               ret.macAddress = networkCard.getMacAddress();
            } else {
               if (logger.isDebugEnabled()) {
                  logger.debug("Unable to find a DVS backing network card from recompose clone: " +
                          clone.getName() + ". Fall back to non DVS network card.");
               }
               networkCard = clone.getFirstEthernetCard(false);
               if (networkCard != null) {
                  ret.macAddress = networkCard.getMacAddress();
               } else {
                  logger.warn(
                          "Unable to find ethernet card from recompose clone: " + clone.getName());
               }
            }
         }

         return ret;
      }

      /**
       * Each call returns a new HashMap. The create action's callback can therefore add advanced
       * config entries and the agent flag to it without changing configMap, which build() obtained
       * from an earlier call. Null fields are stored as null values.
       */
      private Map<ExtraConfigKey, String> toExtraConfigs() {
         Map<ExtraConfigKey, String> xConfigs = new HashMap<ExtraConfigKey, String>();
         xConfigs.put(ExtraConfigKey.CP_RESYNC_TO_NAME, cloneName);
         xConfigs.put(ExtraConfigKey.CP_RESYNC_TO_FOLDER, folderMoId);
         xConfigs.put(ExtraConfigKey.CP_RESYNC_TO_BIOS_UUID, biosUuid);
         xConfigs.put(ExtraConfigKey.GUESTINFO_RESYNC_MAC_ADDR, macAddress);
         return xConfigs;
      }
   }

   /**
    * Abstract Factory which will select the right builder
    * based on the VC version
    */
   private class ActionLinkBuilderFactory {

      /**
       * Returns null for a null version or one without VM fork support. Otherwise it returns the
       * 6.6 builder when the version is compatible with 6.6.0, and the base builder for older
       * fork-capable versions. Both builders receive the resync spec's activate flag.
       */
      private ActionLinkBuilder getActionLinkBuilder(VcVersion vcVersion) {
         if (vcVersion == null || !vcVersion.isVmForkSupported()) {
            return null;
         } else if (vcVersion.isCompatibleWith_6_6_0()) {
            return new ActionLinkBuilder66(ResyncSingleCloneTask.this, vcSubsystem,
                                         resyncSpec.activate);
         } else {
            return new ActionLinkBuilder(ResyncSingleCloneTask.this, vcSubsystem,
                                         resyncSpec.activate);
         }
      }
   }

   /**
    * Builder for the list of Compute actions needed for VC 6.6
    * Unlike its parent, the recompose clone is reconfigured before the surrogate VM is created or reconfigured,
    * and the surrogate is created as an instant clone.
    */
   private class ActionLinkBuilder66 extends ActionLinkBuilder {

      private ActionLinkBuilder66(Task task, IVcSubsystem vc, boolean activate) {
         super(task, vc, activate);
      }

      /**
       * Orders the 6.6 steps as follows. Power off the recompose VM. Fix the machine password
       * before the AD reset, because resetAdAcct hands that value to its action at build time.
       * Reconfigure the recompose VM. Then prepare the surrogate. The recompose VM is destroyed
       * only after the surrogate has been reconfigured or created. activateResyncedClone is not
       * part of this sequence.
       */
      @Override
      protected List<ActionLink> doWork(final ResyncPreservedData resyncData) throws CPException {

         List<ActionLink> retList = new ArrayList<ActionLink>();
         shutdownRecomposeClone(retList);
         waitForRecomposeClonePowerOff(retList);
         handleMachinePassword();
         resetAdAcct(retList);
         reconfigRecomposeClone(retList, resyncData);

         // Tests the outer surrogate field, which is the same VM that build() passed in through
         // addSurrogateClone. An existing surrogate is cycled through shutdown, reconfig and
         // power-on; otherwise an instant clone is created from the recompose VM.
         if (surrogate != null) {
            shutdownSurrogateClone(retList);
            waitForSurrogatePowerOff(retList);
            reconfigSurrogate(retList);
            powerOnSurrogate(retList, resyncData, false);
         } else {
            createSurrogateClone(retList, resyncData);
         }

         destroyRecomposeClone(retList);
         moveFolder(retList, resyncData);
         handleGuestReboot(retList, resyncData);
         if (waitCustomization) {
            waitForCloneCustomization(retList);
         }

         return retList;
      }

      @Override
      protected CreateForkCloneAction getCreateForkCloneActionForSurrogate(List<ActionLink> actionList, ResyncPreservedData resyncData)
         throws CPException {
         // The "$" suffix is removed before the UUID is handed to the instant clone action. For
         // example, "abc$" becomes "abc", while "abc" is left unchanged.
         String recomposeCloneUuid = recomposeClone.getCloneUuid();
         Assert.notNull(recomposeCloneUuid, "recomposeCloneUuid is null");
         if (recomposeCloneUuid.endsWith("$")) {
            recomposeCloneUuid = recomposeCloneUuid
                  .substring(0, recomposeCloneUuid.length() - 1);
         }

         // Any failure to resolve the folder path is only logged. The assertion below then stops
         // the build with "vmPath is null", as it also does when the folder lookup itself returns
         // nothing.
         String vmPath = null;
         try {
            vmPath = getRecomposeClonePath(resyncData);
         } catch (Exception e) {
            logger
                  .warn("Could not get VM path for Recompose clone: " + resyncData.cloneUuid);
         }

         Assert.notNull(vmPath, "vmPath is null");

         // Combines the recompose VM's name, the preserved computer name, MAC and BIOS UUID, the
         // resync folder, the network list, the resource pool and the folder path into one instant
         // clone action.
         return new CreateInstantCloneAction(task, vc, recomposeCloneUuid,
               recomposeClone.getName(), resyncData.computerName, resyncFolderMoId,
               networkMoIds, resyncData.macAddress, resyncData.biosUuid, true, rpMoid, vmPath);

      }

      @Override
      protected List<ActionLink> reconfigSurrogate(List<ActionLink> actionList)
         throws CPException {

         // Unlike the base reconfig, the action gets only the resource pool and the merged
         // advanced config at build time. The surrogate VM is supplied when the link runs.
         ReconfigSurrogateCloneAction66 reconfigSurrogateAction =
            new ReconfigSurrogateCloneAction66(task, vc, rpMoid, advConfig);

         ActionLink actionLink =
            new ActionLink(reconfigSurrogateAction, new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {

                  return new ReconfigSurrogateCloneAction66.ExecuteParam(surrogateClone);
               }
            }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      @Override
      protected boolean isWorkNeededForRecomposeClone() {
         // A clone UUID that already ends in "$" is taken as one that has already been renamed, so
         // no reconfig of the recompose VM is queued for it.
         return ((recomposeClone != null) && !recomposeClone.getCloneUuid().endsWith("$"));
      }

      /**
       * Resolves the path of the folder that holds the recompose VM, using the folder recorded in
       * the preserved data. A null resyncData yields null. A missing folder ID or an unknown
       * folder fails its assertion.
       */
      protected String getRecomposeClonePath(final ResyncPreservedData resyncData)
         throws CPException {
         if (resyncData == null) {
            return null;
         }

         String folderMoId = resyncData.folderMoId;
         Assert.notNull(folderMoId, "folderMoId is null");

         CPFolder folder = vcSubsystem.getFolderByMoid(folderMoId);
         Assert.notNull(folder, "Failed to find composed parent folder: " + folderMoId);

         return folder.getPath();
      }
   }

   /**
    * Builder for the list of Compute actions needed.
    * The parent builder is for the VC versions before 6.6.0 that support VM fork.
    * For VC 6.6.0 and later, see {@link ActionLinkBuilder66}
    */
   private class ActionLinkBuilder {

      protected final Task                         task;
      protected final IVcSubsystem                 vc;
      protected final boolean                      activate;

      /**
       * Starts as the surrogate found at construction, or null. In case 2 it is replaced by the
       * create action's PostActionExecute, and later PreActionExecute callbacks read it at run
       * time to obtain the new VM's moid.
       */
      protected CPVirtualMachine                   surrogateClone;
      protected CPVirtualMachine                   recomposeClone;
      /**
       * Set by addAdInfo from the resync spec before build(). resetAdAcct requires it, including
       * its containerPath, unless AD work happens out of band.
       */
      protected AdConfig.AdConnectionSpec          adSpec;
      protected boolean                            reuseAcct;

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
       * The base rule reconfigures any recompose VM that was found. The 6.6 builder narrows this
       * rule.
       */
      protected boolean isWorkNeededForRecomposeClone() {
         return (recomposeClone != null);
      }

      /**
       * Adds no link when there is no recompose VM. Otherwise the moid is read at run time from
       * the VM captured at build time.
       */
      protected List<ActionLink> shutdownRecomposeClone(List<ActionLink> actionList) throws CPException {
         if (recomposeClone == null) {
            // Resync case 1 scenario. No such Recompose VM
            return actionList;
         }

         ShutdownVmAction shutdownAction =
            new ShutdownVmAction(task, vc, rpMoid);

         ActionLink actionLink =
            new ActionLink(shutdownAction, new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  return new ShutdownVmAction.ExecuteParam(recomposeClone.getMoid());
               }
            }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Sets the outer computerAcctPassword during the build. With out-of-band AD, the request
       * must carry the password, or the assertion stops the build. Otherwise a new password is
       * generated, with the Linux check taken from the single-clone advanced config.
       */
      protected void handleMachinePassword() {
         if (ClonePrepContext.get().isOutOfBandAdOperation()) {
            // Use the machine password supplied with the request.
            computerAcctPassword = singleResyncSpec.machinePassword;
            Assert.notNull(computerAcctPassword,
                           "Machine password must be supplied if AD is done out of band.");
         } else {
            boolean isLinux = Util.isLinuxVm(singleResyncSpec.advConfig);
            if (logger.isDebugEnabled()) {
               logger.debug("Create Instant Clone for linux VM? " + isLinux);
            }
            computerAcctPassword = AdOperation.generateComputerAccountDomainPassword(isLinux);
         }
      }

      /**
       * With out-of-band AD operation, no link is added. Otherwise the link has no callbacks, so
       * the computer name and password are fixed at build time.
       */
      protected List<ActionLink> resetAdAcct(List<ActionLink> actionList) {
         if (ClonePrepContext.get().isOutOfBandAdOperation()) {
            // Out of band AD operation. No need to do anything.
            return actionList;
         }

         // AdSpec info comes from the resync spec.
         Assert.notNull(adSpec, "Ad spec is null");
         Assert.notNull(adSpec.containerPath, "Ad spec contains null container path");

         // Prefers the recompose VM's host name and falls back to the surrogate's. build()
         // guarantees that at least one of the two VMs exists, so this throws only if both names
         // are null.
         String computerName = null;
         if (recomposeClone != null) {
            computerName = recomposeClone.getComputerHostName();
         } else if (surrogateClone != null) {
            computerName = surrogateClone.getComputerHostName();
         }
         Assert.notNull(computerName, "computerName is null");

         ResetAdDomainAction resetAdAcctAction = new ResetAdDomainAction(task, adSpec,
                                                                         adSpec.containerPath,
                                                                         computerName,
                                                                         computerAcctPassword);

         ActionLink actionLink = new ActionLink(resetAdAcctAction, null, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * The base version creates a persistent VM-fork child in the resync folder, keyed on the
       * recompose VM's clone UUID as it stands at build time.
       */
      protected CreateForkCloneAction getCreateForkCloneActionForSurrogate(List<ActionLink> actionList, final ResyncPreservedData resyncData) throws CPException {
         return new CreateForkCloneAction(task, vc, null, recomposeClone.getCloneUuid(),
                 resyncData.computerName, resyncFolderMoId, VcConstants.VMForkChildType.PERSISTENT, true, rpMoid);
      }

      /**
       * Adds no link if a surrogate already exists at build time. Otherwise it needs both the
       * recompose VM and the preserved data, and build() supplies both when there is no surrogate.
       */
      protected List<ActionLink> createSurrogateClone(List<ActionLink> actionList, final ResyncPreservedData resyncData) throws CPException {
         if (surrogateClone != null) {
            // Resync case 1. No need to create a clone.
            return actionList;
         }

         Assert.notNull(recomposeClone,"Recompose clone is null");

         // Resync case 2. Need to create a clone with preserved info
         Assert.notNull(resyncData,"ResyncPreservedData is null");

         final CreateForkCloneAction createForkCloneAction = getCreateForkCloneActionForSurrogate(actionList, resyncData);
         ActionLink actionLink =
            new ActionLink(createForkCloneAction,
               new PreActionExecute() {
                  @Override
                  public ActionInParam invoke() throws CPException {
                     Map<ExtraConfigKey, String> xConfigs = resyncData.toExtraConfigs();
                     xConfigs.putAll(Util.toExtraConfigs(advConfig));
                     // The flag starts at 64, and further bits are ORed in. For example, with
                     // hotplug flipped or vTPM enabled and vGPU off, the result is 64 | 1 = 65.
                     // With vGPU on, the bits from VGpuUtil are added as well.
                     int agentCustomizationFlagValue = 64;
                     if (isVgpuEnabled) {
                        String vGpuProfileId = getVgpuProfileId();
                        agentCustomizationFlagValue |= VGpuUtil.calculateAgentCustomizationFlags(vGpuProfileId, parentVm.getmMasterVmVgpuProfileId(), resyncData.cloneName);
                     }
                     if (isHotplugFlipped || isVtpmEnabled) {
                        agentCustomizationFlagValue |= 1;
                     }
                     xConfigs.put(ExtraConfigKey.GUESTINFO_AGENT_CUSTOMIZATION_FLAGS, String.valueOf(agentCustomizationFlagValue));

                     // The replica, parent VM, datastore and host are read only at this point. If
                     // their setters have not been called by then, this callback fails.
                     return new CreateForkCloneAction.ExecuteParam(replicaVm.getInstanceUuid(),
                                                                   parentVm.getMoid(),
                                                                   datastore.getMoid(),
                                                                   selectedHost,
                                                                   computerAcctPassword, xConfigs, replicaVm);
                  }},
            new PostActionExecute() {
               @Override
               public void invoke(Action inheritAction) throws CPException {
                  // Resolves the action that actually ran via getEffectiveAction. It records the
                  // new clone's moid in the outer field and loads the VM into the cache, so every
                  // later link targets the new surrogate.
                  CreateForkCloneAction effectiveAction =
                        (CreateForkCloneAction) createForkCloneAction.getEffectiveAction(inheritAction);
                  surrogateCloneMoId = effectiveAction.getResultCloneMoId();
                  surrogateClone = vc.addVmsToCacheSync(surrogateCloneMoId);
               }}, null);
         actionList.add(actionLink);
         return actionList;
      }

      protected List<ActionLink> reconfigSurrogate(List<ActionLink> actionList)
         throws CPException {

         // Both constructor arguments are fixed now. In case 2, build() has already set configMap
         // to the preserved data and isFirstResync to true, so the advanced config is passed as
         // null. In case 1, configMap stays null and the advanced config is passed.
         ReconfigSurrogateCloneAction reconfigSurrogateAction =
               new ReconfigSurrogateCloneAction(task, vc, rpMoid, configMap, networkMoIds,
                       isFirstResync ? null : advConfig);

         ActionLink actionLink =
            new ActionLink(reconfigSurrogateAction, new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {

                  return new ReconfigSurrogateCloneAction.ExecuteParam(replicaVm, surrogateClone,
                                                                       computerAcctPassword);
               }
            }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Adds no link when there is no recompose VM. The moid is taken at run time.
       */
      protected List<ActionLink> waitForRecomposeClonePowerOff(List<ActionLink> actionList) {
         if (recomposeClone == null) {
            // Resync case 1 scenario. No such Recompose VM.
            return actionList;
         }

         WaitThenPowerOffCloneAction waitForPowerOff =
            new WaitThenPowerOffCloneAction(task, vc, rpMoid);

         ActionLink actionLink =
            new ActionLink(waitForPowerOff, new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  return new WaitThenPowerOffCloneAction.ExecuteParam(recomposeClone.getMoid());
               }
            }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * The preserved MAC is used only when resyncData exists. When a surrogate already existed,
       * resyncData is null, so the action receives a null MAC.
       */
      protected List<ActionLink> reconfigRecomposeClone(List<ActionLink> actionList, final ResyncPreservedData resyncData) {
         if (!isWorkNeededForRecomposeClone()) {
            return actionList;
         }

         String macAddress = null;
         if (resyncData != null) {
            macAddress = resyncData.macAddress;
         }

         ReconfigRecomposeCloneAction reconfigRecomposeCloneAction =
            new ReconfigRecomposeCloneAction(task, vc, rpMoid, macAddress, null);

         ActionLink actionLink =
            new ActionLink(reconfigRecomposeCloneAction, new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {

                  return new ReconfigRecomposeCloneAction.ExecuteParam(recomposeClone);
               }
            }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Destroys the recompose VM as a VIRTUAL_MACHINE entity. It is skipped when no recompose VM
       * exists.
       */
      protected List<ActionLink> destroyRecomposeClone(List<ActionLink> actionList) {
         if (recomposeClone == null) {
            // Resync case 1 scenario. No such Recompose VM.
            return actionList;
         }

         DestroyEntityAction deleteAction =
            new DestroyEntityAction(task, vc, rpMoid);

         ActionLink actionLink =
            new ActionLink(deleteAction, new PreActionExecute() {
               @Override
               public ActionInParam invoke() throws CPException {
                  return new DestroyEntityAction.ExecuteParam(recomposeClone.getMoid(),
                                                              MoType.VIRTUAL_MACHINE);
               }
            }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * The target folder is decided at build time. An existing surrogate supplies its own
       * recorded resync target folder; otherwise the recompose VM's preserved parent folder is
       * used. If neither exists, a null folder ID is passed. The VM to move is resolved at run
       * time.
       */
      protected List<ActionLink> moveFolder(List<ActionLink> actionList, final ResyncPreservedData resyncData) throws CPException {
         String folderMoId = null;

         if (surrogateClone != null) {
            // Get resync target folder for the surrogate clone
            folderMoId = surrogateClone.getResyncTargetFolderMoId();
         } else if (resyncData != null) {
            // In this case get the resync target folder from the data preserved
            // from earlier recompose VM
            folderMoId = resyncData.folderMoId;
         }

         MoveVmFolderAction moveFolderAction = new MoveVmFolderAction(task, vc, folderMoId, rpMoid);

         ActionLink actionLink = new ActionLink(moveFolderAction,
                                                new PreActionExecute() {
                                                   @Override
                                                   public ActionInParam invoke() throws CPException {
                                                      return new MoveVmFolderAction.ExecuteParam(surrogateClone.getMoid());
                                                   }
                                                }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Runs only when the resync spec asks for activation. The power-on parameters here are only
       * the moid and false, without the link list, filter or datastore flag that powerOnSurrogate
       * supplies.
       */
      protected List<ActionLink> activateResyncedClone(List<ActionLink> actionList, final ResyncPreservedData resyncData) {
         if (!activate) {
            return actionList;
         }
         String cloneName = null;
         // cloneName is fixed at build time. In case 2 there is no surrogate yet, so the preserved
         // clone name is used instead. The VM to power on is still resolved at execution time.
         if (surrogateClone != null) {
           cloneName = surrogateClone.getName();
         } else if (resyncData != null) {
           cloneName = resyncData.cloneName;
         }
         PowerOnVmAction powerOnAction = new PowerOnVmAction(task, vc, cloneName, false, rpMoid);

         ActionLink actionLink = new ActionLink(powerOnAction,
                                                new PreActionExecute() {
                                                   @Override
                                                   public ActionInParam invoke() throws CPException {
                                                      return new PowerOnVmAction.ExecuteParam(surrogateClone.getMoid(), false);
                                                   }
                                                }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Has no null check. It is called only from the 6.6 path, and only when a surrogate existed
       * at build time.
       */
      protected List<ActionLink> shutdownSurrogateClone(List<ActionLink> actionList) throws CPException {
         ShutdownVmAction shutdownAction =
               new ShutdownVmAction(task, vc, rpMoid);
         ActionLink actionLink = new ActionLink(shutdownAction,
               new PreActionExecute() {
                  @Override
                  public ActionInParam invoke() throws CPException {
                     return new ShutdownVmAction.ExecuteParam(surrogateClone.getMoid());
                  }
               }, null,null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Shared by the 6.6 path and handleGuestReboot. The surrogate's moid is read at run time, so
       * it also works on a surrogate that was just created.
       */
      protected List<ActionLink> waitForSurrogatePowerOff(List<ActionLink> actionList) {
         WaitThenPowerOffCloneAction waitForPowerOff = new WaitThenPowerOffCloneAction(task, vc,
               null, false);

         ActionLink actionLink = new ActionLink(waitForPowerOff,
               new PreActionExecute() {
                  @Override
                  public ActionInParam invoke() throws CPException {
                     return new WaitThenPowerOffCloneAction.ExecuteParam(surrogateClone.getMoid());
                  }
               }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * The vGPU profile ID is read from the merged advanced config at build time. The VM is
       * resolved at run time.
       */
      protected List<ActionLink> addvGpuDeviceToSurrogate(List<ActionLink> actionList) {

         AddVgpuDeviceAction addVgpuAction = new AddVgpuDeviceAction(task, vc, null,
               advConfig.get("cloneprep.vgpu.profile.id"));
         ActionLink actionLink = new ActionLink(addVgpuAction,
               new PreActionExecute() {
                  @Override
                  public ActionInParam invoke() throws CPException {
                     return new AddVgpuDeviceAction.ExecuteParam(surrogateClone.getMoid());
                  }
               }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * When any of the three features is on, the surrogate is powered off, changed, and powered
       * on again. For example, with only vTPM enabled the steps are: wait for power off, check the
       * key management server, add the vTPM device, then power on with useVgpu false. The server
       * check is queued before the device is added.
       */
      protected void handleGuestReboot(List<ActionLink> retList, final ResyncPreservedData resyncData) {

         if (isVgpuEnabled || isHotplugFlipped || isVtpmEnabled) {
            waitForSurrogatePowerOff(retList);
         }
         if (isVgpuEnabled) {
            addvGpuDeviceToSurrogate(retList);
         }
         if (isVtpmEnabled) {
            checkKMServerStatus(retList);
            addVtpmDeviceToSurrogate(retList);
         }
         if (isVgpuEnabled || isHotplugFlipped || isVtpmEnabled) {
            powerOnSurrogate(retList, resyncData, isVgpuEnabled);
         }
      }

      private void addVtpmDeviceToSurrogate(List<ActionLink> actionList) {
         AddVtpmDeviceAction addVtpmAction = new AddVtpmDeviceAction(task, vc, rpMoid);
         ActionLink actionLink = new ActionLink(addVtpmAction,
                 new PreActionExecute() {
                    @Override
                    public ActionInParam invoke() throws CPException {
                       return new AddVtpmDeviceAction.ExecuteParam(surrogateClone.getMoid());
                    }
                 }, null, null);

         actionList.add(actionLink);
      }

      /**
       * The link has no callbacks. The action is built with the task's own vcSubsystem and
       * resource pool.
       */
      private void checkKMServerStatus(List<ActionLink> actionList) {
         CheckKMServerAction checkKMSStatusAction = new CheckKMServerAction(task, vcSubsystem, rpMoid);
         ActionLink actionLink = new ActionLink(checkKMSStatusAction, null, null, null);
         actionList.add(actionLink);
      }

      /**
       * The name is fixed at build time, but the moid, link list, filter and datastore check are
       * read when the link runs. The last argument is true when the clone datastore lacks
       * multiple-host access.
       */
      protected List<ActionLink> powerOnSurrogate(List<ActionLink> actionList, final ResyncPreservedData resyncData, final boolean useVgpu) {
         // Same naming rule as activateResyncedClone: the surrogate's name if it exists at build
         // time, otherwise the preserved clone name.
         String cloneName = null;
         if (surrogateClone != null) {
            cloneName = surrogateClone.getName();
         } else if (resyncData != null) {
            cloneName = resyncData.cloneName;
         }
         PowerOnVmAction powerOnAction = new PowerOnVmAction(task, vc, cloneName, false, rpMoid);

         ActionLink actionLink = new ActionLink(powerOnAction,
                                                new PreActionExecute() {
                                                   @Override
                                                   public ActionInParam invoke() throws CPException {
                                                      return new PowerOnVmAction.ExecuteParam(surrogateClone.getMoid(), useVgpu, fullLinks,
                                                                                              filter, !datastore.isMultipleHostAccess());
                                                   }
                                                }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Waits on whatever VM surrogateClone refers to when the link runs. doWork adds it only when
       * the resync spec asks to wait for customization.
       */
      protected List<ActionLink> waitForCloneCustomization(List<ActionLink> actionList) {
         WaitForCloneCustomizationAction waitForCustomizationAction
               = new WaitForCloneCustomizationAction(task, vc, rpMoid);

         ActionLink actionLink = new ActionLink(waitForCustomizationAction,
                                                new PreActionExecute() {
                                                   @Override
                                                   public ActionInParam invoke() throws CPException {
                                                      return new WaitForCloneCustomizationAction.ExecuteParam(surrogateClone.getMoid());
                                                   }
                                                }, null, null);

         actionList.add(actionLink);
         return actionList;
      }

      /**
       * Base order: request shutdown of the recompose VM, create the fork surrogate, wait for the
       * recompose VM to power off, and destroy it. Then reconfigure the surrogate, reset AD, move
       * the surrogate, optionally activate it, handle the reboot and wait. The machine password is
       * set before resetAdAcct, which reads it immediately.
       */
      protected List<ActionLink> doWork(final ResyncPreservedData resyncData) throws CPException {
         List<ActionLink> retList = new ArrayList<ActionLink>();

         shutdownRecomposeClone(retList);
         createSurrogateClone(retList, resyncData);
         waitForRecomposeClonePowerOff(retList);
         destroyRecomposeClone(retList);
         handleMachinePassword();
         reconfigSurrogate(retList);

         resetAdAcct(retList);
         moveFolder(retList, resyncData);
         activateResyncedClone(retList, resyncData);
         handleGuestReboot(retList, resyncData);
         if (waitCustomization) {
            waitForCloneCustomization(retList);
         }

         return retList;
      }

      /**
       * Requires at least one of the two VMs. When only the recompose VM exists, its data is
       * captured now, because that VM is destroyed partway through the action list.
       */
      final List<ActionLink> build() throws CPException {
         Assert.that(surrogateClone != null || recomposeClone != null,
                     "Unable to find VM with CloneUUID = " + cloneUuid + " Recompose stopped.");

         ResyncPreservedData resyncData = null;
         if (surrogateClone == null && recomposeClone != null) {
            // No surrogate clone exists yet: preserve the recompose clone's data
            // for configuring the new clone.
            // Otherwise, a surrogate clone already exists and we don't need the information anymore
            resyncData = ResyncPreservedData.fromRecomposeClone(recomposeClone);
            // Must be set before doWork, because reconfigSurrogate passes configMap and
            // isFirstResync to its action's constructor.
            configMap = resyncData.toExtraConfigs();
            isFirstResync = true;
         }
         return doWork(resyncData);
      }
   }

   private final IVcSubsystem      		vcSubsystem;
   private final CloneResyncSpec       	resyncSpec;
   private final SingleCloneResyncSpec  singleResyncSpec;

   private CPDatastore                  datastore;
   private CPHost                       selectedHost;
   private CPVirtualMachine             replicaVm;
   private CPVirtualMachine             parentVm;
   private String                       computerAcctPassword;

   /**
    * The surrogate found in the resync folder during construction, or null. The 6.6 builder
    * branches on this field.
    */
   private CPVirtualMachine             surrogate;
   /**
    * Holds the moid of the found surrogate, and after a create action runs, the moid of the new
    * clone.
    */
   private String                    	surrogateCloneMoId;
   /**
    * Set to true whenever a surrogate already exists when the task is constructed.
    */
   private boolean                      staleSurrogate = false;
   /**
    * Resolved once per resource pool. Recompose VM lookups use it to tell a recompose VM apart
    * from a surrogate.
    */
   private String                       resyncFolderMoId;
   private CPVirtualMachine             recomposeVm;
   /**
    * Holds the network moids copied from the resync spec in order, or null when the spec lists no
    * networks.
    */
   private String[]                     networkMoIds;
   private String                       rpMoid;
   private boolean                      waitCustomization;


   private Map<String, String> advConfig;
   /**
    * Null unless build() captured preserved data. In that case it holds the four preserved
    * extra-config values.
    */
   private Map<ExtraConfigKey, String> configMap;
   private boolean isFirstResync = false;
   /**
    * fullLinks and filter are passed unchanged into powerOnSurrogate's parameters at run time.
    */
   private List<ExistingInternalVmView.InternalVmLink> fullLinks;
   private InternalVmViewGenerator.LinkFilter filter;
   /**
    * These three flags are computed in the constructor before build() runs. They decide the agent
    * customization flag and the reboot steps.
    */
   private boolean isVgpuEnabled;
   private boolean isHotplugFlipped;
   private boolean isVtpmEnabled;

   /**
    * Looks only in the resource pool's resync folder, matching internal VMs for the current
    * clone-prep UUID with an empty name argument. It returns null when the folder or the matches
    * are missing.
    */
   private CPVirtualMachine getSurrogate() throws CPException {
      CPFolder resyncFolder = vcSubsystem.getFolderForRPByName(
              Util.getResyncVmFolderName(), rpMoid);
      if (resyncFolder == null) {
         return null;
      }

      List<CPVirtualMachine> surrogates =
              vcSubsystem.getMatchingInternalVirtualMachines(resyncFolder.getMoid(), "",
                      ClonePrepContext.get().getClonePrepUuid());

      if (surrogates == null || surrogates.isEmpty()) {
         return null;
      }

      // The first VM in list order that matches either its name or its clone UUID is returned.
      // Each VM is checked by name first.
      for (CPVirtualMachine vm : surrogates) {
         // If name matches, we know this is what we're looking for
         if (cloneUuid.equals(vm.getName())) {
            return vm;
         }

         // A clone UUID match means the VM went through reconfig but was not moved to its target folder
         if (cloneUuid.equals(vm.getCloneUuid())) {
            logger.info("Found a surrogate VM :" + vm.getName()
                   + " that appears to have gone through reconfig"
                   + " but did not get moved to target folder");
            return vm;
         }
      }

      return null;
   }

   /**
    * Find the Recompose VM
    *
    * Version prior to VC 6.6.0: This will find Recompose VM with the clone UUID.
    *
    * Version starting with VC 6.6.0: the Recompose VM may also be found under
    * the clone UUID with a "$" suffix.
    */
   private CPVirtualMachine getRecomposeClone(VcVersion version) throws CPException {
      // Chooses the lookup by VC version. This is also the only place the 6.6 "$"-suffix search is
      // used.
      CPVirtualMachine vm;
      if (version.isCompatibleWith_6_6_0()) {
         vm = getRecomposeClone66();
      } else {
         vm = getRecomposeClone();
      }
      return vm;
   }

   /**
    * Looks up by the plain clone UUID only. A VM found in the resync folder is treated as a
    * surrogate rather than the recompose VM, so the lookup returns null. A not-found exception is
    * also mapped to null.
    */
   private CPVirtualMachine getRecomposeClone() throws CPException {
      try {
         CPVirtualMachine vm = vcSubsystem.getVirtualMachineByCloneUUID(cloneUuid);

         if (vm != null && !vm.getParent().equals(resyncFolderMoId)) {
            return vm;
         }

         return null;
      } catch (CPVcObjectNotFoundException e) {
         logger.warn("Looking up Recompose clone based on clone UUID: "
                     + cloneUuid + " failed. Assuming non-existing.");
         return null;
      }
   }

   /**
    * Parse the VC 6.6.0 fork vm to find Recompose VM.
    *
    * @return the Recompose VM
    *
    * @throws {@link CPException}
    */
   private CPVirtualMachine getRecomposeClone66() throws CPException {
      // The result can still be null after both lookups. It is null also when the plain-UUID VM
      // sits in the resync folder and no "$"-suffixed VM exists.
      try {
         // The VM may be present under the original clone UUID or under the clone UUID
         // with a "$" suffix; the original clone UUID is searched first.
         CPVirtualMachine vm = vcSubsystem.getVirtualMachineByCloneUUID(cloneUuid);

         if (vm != null && vm.getParent().equals(resyncFolderMoId)) {
            // A VM sitting in the resync folder is a surrogate clone left over from an
            // unfinished previous resync, not the recompose VM. Search again
            // with the suffixed clone UUID.
            vm = vcSubsystem.getVirtualMachineByCloneUUID(cloneUuid + "$");
         } else if (vm == null) {
            vm = vcSubsystem.getVirtualMachineByCloneUUID(cloneUuid + "$");
         }

         return vm;
      } catch (CPVcObjectNotFoundException e) {
         logger.warn("Looking up Recompose clone based on clone UUID: "
                     + cloneUuid + " failed. Assuming non-existing.");
         return null;
      }
   }

   public ResyncSingleCloneTask(Request request, IVcSubsystem vc, CloneResyncSpec resyncSpec,
   							    SingleCloneResyncSpec singleCloneResyncSpec, String rpMoid) throws CPException {
		// The order below matters. The lookups need resyncFolderMoId, the flags need advConfig,
		// and build() reads all of them.
		super(request, singleCloneResyncSpec.cloneUUID);

		Assert.notNull(resyncSpec, "CloneResyncSpec is null");
		Assert.notNull(singleCloneResyncSpec, "SingleCloneResyncSpec is null");
		Assert.notNull(vc, "VC subsystem is null");

		vcSubsystem = vc;
		this.resyncSpec = resyncSpec;
		this.singleResyncSpec = singleCloneResyncSpec;
		this.rpMoid = rpMoid;

		this.waitCustomization = resyncSpec.waitForCustomization;

		resyncFolderMoId = Util.getResyncFolderMoId(vcSubsystem, rpMoid);
         // Copies each network spec's moid into the array at the same position. For example, two
         // specs give a two-element array.
         if (resyncSpec.networkSpecs != null) {
         	networkMoIds = new String[resyncSpec.networkSpecs.length];
         	for (int i = 0; i < networkMoIds.length; i++) {
         		networkMoIds[i] = resyncSpec.networkSpecs[i].networkMoId;
         	}
         }

         // An existing surrogate also fixes surrogateCloneMoId and marks it as stale before any
         // action runs.
         surrogate = getSurrogate();
         if (surrogate != null) {
            surrogateCloneMoId = surrogate.getMoid();
            staleSurrogate = true;
         }

         // A missing recompose VM is only logged here. build() fails later only if the surrogate
         // is also missing.
         recomposeVm = getRecomposeClone(vcSubsystem.getVcVersion());
         if (recomposeVm == null) {
            logger.info("Attempting to resync clone " + singleResyncSpec.cloneUUID
            		    + " but the recompose VM is not found.");
         }
         // Merges the shared and the per-clone advanced configs, passing null for either one that
         // is absent.
         this.advConfig = Util.mergeMaps(resyncSpec.advancedConfig == null ? null : resyncSpec.advancedConfig.configMap,
                                         singleCloneResyncSpec.advConfig == null ? null : singleCloneResyncSpec.advConfig.configMap);

         if (advConfig != null) {
        	 // Boolean.valueOf returns true only for "true", ignoring case. A missing key gives
        	 // false, so vGPU stays off.
        	 String isvGpuEnabled = advConfig.get("cloneprep.vgpu.enabled");
        	 this.isVgpuEnabled = Boolean.valueOf(isvGpuEnabled);
         }

         // The hotplug flag is read from the shared advanced config, not from the merged map.
         this.isHotplugFlipped = Util.isHotplugFlipped(resyncSpec.advancedConfig);
         // Must be computed before the action links are built below, because handleGuestReboot and
         // the create callback read these flags.
         this.isVtpmEnabled = isVtpmEnabled(vcSubsystem.getVcVersion());

		// Build action links
		addActionLinks(build(vcSubsystem.getVcVersion()));

		// Set inter task lock
		setInterTaskLock(getResyncSingleCloneLock(singleCloneResyncSpec.cloneUUID));

		// The task state gets a random ID. Its total shares come from the actions just added, for
		// progress reporting.
		TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
		// Set total shares for progress calculation
		taskDo.setTotalShares(Util.getTotalShares(getActions()));
		setTaskState(taskDo);
	}

   /**
    * Returns true only with a merged config, a VC version compatible with 6.6.0, and
    * "cloneprep.vtpm.enabled" set to "true".
    */
   private boolean isVtpmEnabled(VcVersion vcVersion) {
      //vtpm config is only available from 6.6.0 version
      return advConfig != null && vcVersion.isCompatibleWith_6_6_0() &&
              Boolean.valueOf(advConfig.get("cloneprep.vtpm.enabled"));
   }

   /**
    * Returns null when vGPU is off, even if a profile ID is configured.
    */
   private String getVgpuProfileId() {
      if (!isVgpuEnabled )  {
         return null;
      }
      return advConfig.get("cloneprep.vgpu.profile.id");
   }


   /**
    * Set the parent VM of the surrogate clone.
    *
    * @param vm the parent VM
    */
   public void setParentVm(CPVirtualMachine vm) {
      // The create action's callback reads this VM's moid and master vGPU profile, so it must be
      // set before the links run.
      Assert.notNull(vm, "Parent Vm is null");
      this.parentVm = vm;
   }

	/**
	 * Set the host the surrogate clone should be created on.
	 *
	 * @param host
	 *           host
	 */
	public void setSelectedHost(CPHost host) {
		// Read by the create action's callback as the host for the new surrogate.
		Assert.notNull(host, "Selected host is null");
		selectedHost = host;
	}

	public void setReplicaVm(CPVirtualMachine vm) {
		// Used as the source instance UUID for the fork and passed to the base surrogate reconfig
		// when those links execute.
		Assert.notNull(vm, "Replica Vm is null");
		this.replicaVm = vm;
	}

	public void setCloneDatastore(CPDatastore ds) {
		// Supplies the datastore moid for creation and the multiple-host-access check used at
		// power-on.
		Assert.notNull(ds, "Clone Datastore is null");
		this.datastore = ds;
	}

	public void setFullLinks(List<ExistingInternalVmView.InternalVmLink> fullLinks) {
		// These values are not checked. Null values are passed as they are into the power-on
		// parameters.
		this.fullLinks = fullLinks;
	}

	public void setFilter(InternalVmViewGenerator.LinkFilter filter) {
		this.filter = filter;
	}

   /**
    * Return the actual name for this clone.
    *
    */
   public String getCloneName() {
      // Reports the recompose VM's current name, or null when none was found during construction.
      if (recomposeVm == null) {
         return null;
      }

      return recomposeVm.getName();
   }

	private static InterTaskLock getResyncSingleCloneLock(String cloneUUID) throws CPException {
	   // A write lock keyed on the clone UUID and tagged with this task class.
	   InterTaskLock cloneLock = new InterTaskLock(cloneUUID, InterTaskLock.LOCK_TYPE.WRITE,
			   										   ResyncSingleCloneTask.class) {
				@Override
				protected boolean contendsOn(InterTaskLock otherLock) {
					// Contention is decided by the other lock's task class alone. It is true for
					// the resync, create, delete and power-on single-clone tasks, and false for
					// every other class.
					if ((otherLock.taskClz == ResyncSingleCloneTask.class) ||
							(otherLock.taskClz == CreateSingleCloneTask.class) ||
							(otherLock.taskClz == DeleteSingleCloneTask.class) ||
							(otherLock.taskClz == PowerOnSingleCloneTask.class)) {
						return true;
					}
					return false;
				}
			};
		return cloneLock;
	}

	@Override
	public List<ActionLink> build(VcVersion version) throws CPException {
      // Rejects versions without VM fork support, reporting 6.0.0 as the required version. The
      // factory's null case for unsupported versions is therefore not reached from here.
      if (!version.isVmForkSupported()) {
         throw new CPUnsupportedVcVersionException(
                 VcVersion.VERSION_6_0_0, version);
      }

		List<ActionLink> links = new ArrayList<ActionLink>();

      ActionLinkBuilder builder = new ActionLinkBuilderFactory().getActionLinkBuilder(version);
      Assert.notNull(builder, "builder should not be null");

      // The AD info and both VMs must be handed to the builder before builder.build(), which
      // checks and branches on them.
      builder.addAdInfo(resyncSpec.adConnSpec, resyncSpec.reuseAdAccount);
      builder.addSurrogateClone(surrogate);
      builder.addRecomposeClone(recomposeVm);
      links.addAll(builder.build());
		return links;
	}

   /**
    * Returns the merged map itself, so a caller's changes to it are visible to this task.
    */
   public Map<String, String> getAdvConfig() {
      return advConfig;
   }
}
