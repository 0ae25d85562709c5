/*
 * Reconfigures a recompose clone VM so its extra config carries the clone UUID, an optional resync
 * MAC address and any advanced settings. When the clone has a DVS-backed ethernet card, that card
 * is also removed. Port reservations for the clone's networks are released on the cache as soon as
 * the spec is built, before the reconfiguration runs. The completion callback then records the
 * clone UUID in the VM cache on Success, or re-reserves the same ports on Error, using fields that
 * execute and createReconfigSpec fill in.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualEthernetCard;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Tag the recompose clone vm with its uuid and
 * remove its Dvs network card.
 * 
 */
public class ReconfigRecomposeCloneAction extends VcAction {
   /**
    * Reads recomposeCloneMoId, recomposeCloneUuid and unreservedNetworkIds from the enclosing
    * action, so it relies on execute having set them before the task completes.
    */
   public class ReconfigRecomposeCloneCallback extends VcCompletionCallback {
      private ReconfigRecomposeCloneCallback(VcAction action) {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         try {
            if (status != null) {
               switch (status) {
                  case Success:
                     // The uuid stored here already carries the trailing $ appended in
                     // createReconfigSpec; for a clone uuid abc the cache receives abc$.
                     mVcSubsystem.updateVmUuidInCache(recomposeCloneMoId, recomposeCloneUuid);
                     break;
                  case Error:
                     // Restore the port reservations on the cache
                     if ((unreservedNetworkIds != null) && (unreservedNetworkIds.length != 0)) {
                        // Passing false reserves again the ports that createReconfigSpec
                        // unreserved, undoing that step when the reconfiguration fails.
                        handlePortGroupReservation(false);
                     }
                     break;
                  default:
                     break;
               }
            }
         } catch (Exception e) {
            logger.warn("Exception encountered during callback handling", e);
         } finally {
            // Runs in finally, so the base handling happens even if the cache update or the
            // re-reservation throws.
            super.invoke(status, result);
         }
      }
   }

   public static class ExecuteParam implements ActionInParam {
      private final CPVirtualMachine recomposeClone;

      public ExecuteParam(CPVirtualMachine vm) {
         Assert.notNull(vm, "NULL vm passed.");
         this.recomposeClone = vm;
      }

      public CPVirtualMachine getVirtualMachine() {
         return recomposeClone;
      }
   }

   private final static Logger logger =
      Logger.getLogger(ReconfigRecomposeCloneAction.class);


   protected String recomposeCloneMoId;
   protected String recomposeCloneUuid;
   /**
    * Stays null when the clone has no DVS-backed card, which also makes the Error branch skip
    * re-reservation.
    */
   protected String[] unreservedNetworkIds = null;
   protected CPVirtualMachine recomposeClone;

   private String macAddress;
   private final Map<String, String> advConfigMap;


   public ReconfigRecomposeCloneAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid,
         String macAddress, Map<String, String> advConfigMap) {
      super(parentTask, vcSubsystem, rpMoid);
      this.advConfigMap = advConfigMap;
      this.vcCallback = new ReconfigRecomposeCloneCallback(this);
      this.macAddress = macAddress;
      this.mSharesNum = 50;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
         "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam inParam = (ExecuteParam) actionParams;
      recomposeClone = inParam.recomposeClone;
      Assert.notNull(recomposeClone, "Recompose Clone is null");
      recomposeCloneMoId = recomposeClone.getMoid();
      VirtualMachineConfigSpec reconfigSpec = createReconfigSpec();
      mVcSubsystem.reconfigVm(recomposeClone.getMoid(), reconfigSpec, vcCallback);
   }

   /**
    * Sets recomposeCloneUuid and, when a DVS card exists, unreservedNetworkIds as side effects;
    * execute calls it before reconfigVm, so these fields are in place for the callback.
    */
   protected VirtualMachineConfigSpec createReconfigSpec() throws CPException {
      recomposeCloneUuid =
         recomposeClone.getCloneUuid();
      Assert.notNull(recomposeCloneUuid, "recomposeCloneUuid is null");

      VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
      Map<VcConstants.ExtraConfigKey, String> xConfig = new HashMap<VcConstants.ExtraConfigKey, String>();
      // Appended after the null check, so the stored field and the CP_CLONE_UUID entry both end in
      // $.
      recomposeCloneUuid += "$";
      xConfig.put(VcConstants.ExtraConfigKey.CP_CLONE_UUID, recomposeCloneUuid);
      if (StringUtils.isNotBlank(macAddress)) {
         xConfig.put(VcConstants.ExtraConfigKey.GUESTINFO_RESYNC_MAC_ADDR,
            macAddress);
      }
      // Added last into a HashMap, so any advanced entry that maps to the same key replaces the
      // clone uuid or MAC value set above.
      xConfig.putAll(Util.toExtraConfigs(advConfigMap));

      List<OptionValue> extraConfigs = VcUtil.constructExtraConfigs(xConfig);
      reconfigSpec.getExtraConfig().addAll(extraConfigs);

      VirtualEthernetCard vmNetworkDevice = recomposeClone.getFirstEthernetCardWithDVSBacking();
      if (vmNetworkDevice == null) {
         logger.info("No Dvs network found on VM: " + recomposeClone.getName()
               + ". No need to remove network card and treat it as success.");
         // Returned without touching port reservations, so the reconfiguration only updates extra
         // config.
         return reconfigSpec;
      }

      this.unreservedNetworkIds = recomposeClone.getNetworks();
      // Ports are unreserved on the cache here, before reconfigVm is even issued; the callback's
      // Error branch reverses this.
      handlePortGroupReservation(true);
      VirtualDeviceConfigSpec vdc = new VirtualDeviceConfigSpec();
      vdc.setOperation(VirtualDeviceConfigSpecOperation.REMOVE);
      vdc.setDevice(vmNetworkDevice);
      reconfigSpec.getDeviceChange().add(vdc);

      return reconfigSpec;
   }

   /**
    * remove true unreserves each port group built from unreservedNetworkIds and false reserves it;
    * nothing happens if the ids are null or yield no port groups.
    */
   private void handlePortGroupReservation(boolean remove) {
      if (unreservedNetworkIds == null) {
         return;
      }
      List<CPDvsPortGroup> pgList = VcUtil.constructDVSPortGroup(unreservedNetworkIds, mVcSubsystem);
      if ((pgList == null) || pgList.isEmpty()) {
         return;
      }
      for (CPDvsPortGroup pg : pgList) {
         if (remove) {
            mVcSubsystem.unreservePortOnCache(pg);
         } else {
            mVcSubsystem.reservePortOnCache(pg);
         }
      }
   }

}
