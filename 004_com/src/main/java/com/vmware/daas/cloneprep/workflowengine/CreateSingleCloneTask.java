/*
 * Builds the steps that create one fork clone and prepare it for use. The constructor checks the
 * specs, picks the computer-account password and queues action links in a fixed order: fork clone,
 * then an AD account add or password reset when AD is handled in-band, then network
 * reconfiguration, then power-on when activation is requested. The setters must be called before
 * the fork-clone step runs, because its pre-execute callback reads replicaVm, parentVm, datastore
 * and selectedHost at that moment. The fork-clone post callback stores the new clone's MoId in
 * forkCloneMoId, and the network and power-on callbacks read it later. A write lock keyed by the
 * clone UUID keeps this task from overlapping with the other single-clone tasks.
 */
package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.AddToAdDomainAction;
import com.vmware.daas.cloneprep.action.CreateForkCloneAction;
import com.vmware.daas.cloneprep.action.PowerOnVmAction;
import com.vmware.daas.cloneprep.action.ReconfigNetworkAction;
import com.vmware.daas.cloneprep.action.ResetAdDomainPasswordAction;
import com.vmware.daas.cloneprep.action.SetVmUuidAction;
import com.vmware.daas.cloneprep.ad.AdOperation;
import com.vmware.daas.cloneprep.cache.CPDatastore;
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
import com.vmware.daas.cloneprep.service.CloneProvisioningSpec;
import com.vmware.daas.cloneprep.service.ResourceInfo;
import com.vmware.daas.cloneprep.service.SingleCloneCreationSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;

import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CreateSingleCloneTask extends SingleCloneTask {
   private static final Logger logger = Logger.getLogger(CreateSingleCloneTask.class);

   private IVcSubsystem vcSubsystem;

  
   /**
    * Set through setReplicaVm. Only its instance UUID goes into the fork-clone parameters, while
    * the network step receives the whole VM object.
    */
   private CPVirtualMachine replicaVm; // replica vm residing on the clone
                                                  // datastore, to be used as
                                                  // parent
   
   private CPVirtualMachine parentVm; // parent vm residing on the linked host, to
                                             // be used as parent

   

   private CPDatastore datastore; // clone datastore
   
   private final String folderMoId;

   private String cloneName;

   private String computerName;

   /**
    * Either generated here for in-band AD or taken from the caller's machine password. The same
    * value is handed both to the AD action and to the fork-clone parameters.
    */
   private String computerAcctPassword;

   private boolean persistentClone;

   /**
    * Null until the fork-clone post callback runs. The network and power-on pre callbacks read it,
    * so those steps depend on running after the fork clone.
    */
   private String forkCloneMoId;

   private String resultingCloneUuid;

   private CPHost selectedHost;
   
   private String rpMoid;

   /**
    * Holds only the first entry of the provisioning spec's network specs. It stays null when that
    * array is null or empty, and in that case no network link is built.
    */
   private ResourceInfo.NetworkSpec networkSpec;
   
   /**
    * Merged from the provisioning-level and per-clone advanced config maps, with a missing side
    * passed as null. It is converted to extra-config keys only when the fork clone executes.
    */
   private Map<String, String> advConfig;

   protected CreateSingleCloneTask(
            Request request,
            IVcSubsystem vc,
            AdConfig.AdConnectionSpec adSpec,
            String folderMoId,
            boolean independentClone,
            boolean activate,
            SingleCloneCreationSpec singleCloneSpec,
            CloneProvisioningSpec provSpec,
            boolean reuseAdAcct
                             ) throws CPException {
      
      super(request, singleCloneSpec.cloneUUID);
      
      Assert.notNull(request, "Request is null.");
      Assert.notNull(vc, "VcSubsystem is null");
      this.vcSubsystem = vc;
      Assert.that(StringUtils.isNotEmpty(folderMoId), "Folder MoId is empty.");
      this.folderMoId = folderMoId;
      Assert.notNull(provSpec, "CloneProvisioningSpec is null");
      Assert.notNull(singleCloneSpec, "SingleCloneSpec is null");
      Assert.that(StringUtils.isNotEmpty(singleCloneSpec.cloneUUID), "CloneUUID is empty.");
      Assert.that(StringUtils.isNotEmpty(singleCloneSpec.cloneName), "Clone Name is empty.");
      this.cloneName = singleCloneSpec.cloneName;
      Assert.that(StringUtils.isNotEmpty(singleCloneSpec.guestComputerName), "Guest Computer Name is empty.");
      this.computerName = singleCloneSpec.guestComputerName;
      this.persistentClone = independentClone;
      this.rpMoid = provSpec.computeSpec.resourcePoolMoId;
      this.advConfig = Util.mergeMaps(provSpec.advancedConfig == null ? null : provSpec.advancedConfig.configMap, 
    		                   singleCloneSpec.advConfig == null ? null : singleCloneSpec.advConfig.configMap); 
      if(provSpec.networkSpecs != null && provSpec.networkSpecs.length > 0) {
    	  // only the first network spec is used
    	  this.networkSpec = provSpec.networkSpecs[0];
      }
      String machinePassword = singleCloneSpec.machinePassword;

      // When AD is out of band, no AD action link is added and the password must come from
      // machinePassword. Otherwise adSpec is required and a fresh account password is generated.
      boolean doAd = !ClonePrepContext.get().isOutOfBandAdOperation();
      if (doAd) {
         Assert.notNull(adSpec, "AdConnectionSpec must be present as ad operation is not out of band");
         this.computerAcctPassword = AdOperation.generateComputerAccountDomainPassword();
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("Ad operation is not out of band");
         }
         Assert.notNull(machinePassword, "machine password must be supplied for Out of band AD");
         this.computerAcctPassword = machinePassword;
      }
      
      // build the action objects with action links
      addActionLink(constructActionLinkForCreateForkClone());
      if (doAd) {
         // With reuseAdAcct the existing computer account's password is reset instead of a new
         // account being created.
         if (reuseAdAcct) {
            addActionLink(constructActionLinkForResetPassword(adSpec));
         } else {
            addActionLink(constructActionLinkForAddAdAcct(adSpec));
         }
      }
      // Called even without a network spec. The builder then returns null instead of a link.
      addActionLink(constructActionLinkForReconfigNetwork());
      if (activate)
    	  addActionLink(contructActionLinkForPowerOnClone(cloneName));
      setInterTaskLock(getCreateSingleCloneLock(singleCloneSpec.cloneUUID));
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), this.getClass().getSimpleName());
      // Shares are summed after every link has been added. A link added after this line would not
      // be counted in the total.
      taskDo.setTotalShares(Util.getTotalShares(this.getActions()));
      this.setTaskState(taskDo);
   }

   public void setParentVm(CPVirtualMachine vm) {
      Assert.notNull(vm, "Parent Vm is null");
      this.parentVm = vm;
   }

   public void setSelectedHost(CPHost host) {
      Assert.notNull(host, "Selected host is null");
      this.selectedHost = host;
   }

   public void setReplicaVm(CPVirtualMachine vm) {
      Assert.notNull(vm, "Replica Vm is null");
      this.replicaVm = vm;
   }

   public void setCloneDatastore(CPDatastore ds) {
      Assert.notNull(ds, "Clone Datastore is null");
      this.datastore = ds;
   }

   /**
    * Creates the computer account under the spec's container path with computerName and the chosen
    * password. All inputs are known at construction, so no pre or post callback is needed.
    */
   private ActionLink constructActionLinkForAddAdAcct(AdConfig.AdConnectionSpec adConnSpec) {

	  Assert.notNull(adConnSpec, "Ad spec is null");
	  Assert.notNull(adConnSpec.containerPath, "Ad spec contains null container path");
	   
      AddToAdDomainAction createAdAcctAction = new AddToAdDomainAction(this, adConnSpec,   
              adConnSpec.containerPath, this.computerName, this.computerAcctPassword,
              "Account created for VMware Instant Clone.");

      ActionLink actionLink = new ActionLink(createAdAcctAction, null, null, null);

      return actionLink;
   }

   /**
    * Sets the existing account's password to computerAcctPassword. Unlike the add path, no
    * container path is checked.
    */
   private ActionLink constructActionLinkForResetPassword(AdConfig.AdConnectionSpec adConnSpec) {
		
	  Assert.notNull(adConnSpec, "Ad spec is null");

      ResetAdDomainPasswordAction resetAdPasswordAction = new ResetAdDomainPasswordAction(this, adConnSpec, this.computerName,
               this.computerAcctPassword);

      ActionLink actionLink = new ActionLink(resetAdPasswordAction, null, null, null);

      return actionLink;
   }

   /**
    * The child type follows persistentClone: PERSISTENT for independent clones, NONPERSISTENT
    * otherwise.
    */
   private ActionLink constructActionLinkForCreateForkClone() {

	   final CreateForkCloneAction createForkCloneAction = new CreateForkCloneAction(this, vcSubsystem, getCloneUUID(), this.cloneName,
              this.computerName, this.folderMoId,
              this.persistentClone ? VcConstants.VMForkChildType.PERSISTENT : VcConstants.VMForkChildType.NONPERSISTENT,
              false, this.rpMoid);

      ActionLink actionLink = new ActionLink(createForkCloneAction,
               new PreActionExecute() {
                  // Runs at execution time, not at construction, so all setters must have been
                  // called by then; replicaVm, parentVm and datastore are dereferenced here.
                  public ActionInParam invoke() throws CPException {
                     Map<VcConstants.ExtraConfigKey, String> xconfig = Util.toExtraConfigs(advConfig);
                     
                     return new CreateForkCloneAction.ExecuteParam(replicaVm.getInstanceUuid(), parentVm.getMoid(),
                              datastore.getMoid(), selectedHost, computerAcctPassword, xconfig);
                  }
               },
               new PostActionExecute() {
                  public void invoke(Action inheritAction) throws CPException {
                     // The MoId is read from the action that getEffectiveAction returns for the
                     // inherited action, not directly from createForkCloneAction.
                     CreateForkCloneAction effectiveAction = (CreateForkCloneAction) createForkCloneAction.getEffectiveAction(inheritAction);
                     forkCloneMoId = effectiveAction.getResultCloneMoId();
                  }
               },
               null);

      return actionLink;
   }

   private ActionLink constructActionLinkForReconfigNetwork() throws CPException {

       // Without a network MoId there is nothing to reconfigure, so no link is built.
       if (networkSpec == null || networkSpec.networkMoId == null) {
           return null;
       }
       
	   final ReconfigNetworkAction reconfigNetworkAction = new ReconfigNetworkAction(this, vcSubsystem,
        		  networkSpec.networkMoId, this.rpMoid);

      ActionLink actionLink = new ActionLink(reconfigNetworkAction,
               new PreActionExecute() {
                  public ActionInParam invoke() throws CPException {
                	  return new ReconfigNetworkAction.ExecuteParam(replicaVm, forkCloneMoId);
                  }
               },
               null, null);

      return actionLink;
   }

   private ActionLink constructActionLinkForSetVmUuid(String cloneUuid) {

      final SetVmUuidAction setVmUuidAction = new SetVmUuidAction(this, this.vcSubsystem, cloneUuid, this.rpMoid);

      ActionLink actionLink = new ActionLink(setVmUuidAction, 
    		                                 new PreActionExecute()
           {
               public ActionInParam invoke() throws CPException {
                  CPVirtualMachine childVm = vcSubsystem.getVirtualMachineByMoid(forkCloneMoId);
                  if (childVm == null) {
                     throw new CPException("Failed to retrieve vmFork child VM with moid: "
                              + forkCloneMoId);
                  }
                  return new SetVmUuidAction.ExecuteParam(childVm);
               }
            }, 
            new PostActionExecute()
            {
               public void invoke(Action inheritAction) throws CPException
               {
                  SetVmUuidAction effectiveAction = (SetVmUuidAction) setVmUuidAction.getEffectiveAction(inheritAction);
                  resultingCloneUuid = effectiveAction.getResultingUuid();
               }
            }, null);

      return actionLink;
   }

   /**
    * The clone to power on is identified by forkCloneMoId at run time. The clone name is only
    * passed to the action's constructor.
    */
   private ActionLink contructActionLinkForPowerOnClone(String cloneName)
   {

	   final PowerOnVmAction powerOnAction = new PowerOnVmAction(this, this.vcSubsystem, cloneName, false, this.rpMoid);

      ActionLink actionLink = new ActionLink(powerOnAction,
               new PreActionExecute()
               {
                  public ActionInParam invoke() throws CPException
                  {
                     return new PowerOnVmAction.ExecuteParam(forkCloneMoId);
                  }
               }, null, null);

      return actionLink;
   }
   
   /**
    * Write lock keyed by the clone UUID and tagged with this task class.
    */
   private static LockManager.InterTaskLock getCreateSingleCloneLock(String cloneUUID) throws CPException {
	   LockManager.InterTaskLock cloneLock = new LockManager.InterTaskLock(
			   cloneUUID,
			   LockManager.InterTaskLock.LOCK_TYPE.WRITE,
			   CreateSingleCloneTask.class
              )
       {
         protected boolean contendsOn(LockManager.InterTaskLock otherLock)
         {
            // Contends only with locks whose taskClz is one of these four single-clone task
            // classes. For example, a lock whose taskClz is CreateSingleCloneWrapperTask.class
            // gets false and is not blocked.
            if (otherLock.taskClz != CreateSingleCloneTask.class
                     && otherLock.taskClz != DeleteSingleCloneTask.class
                     && otherLock.taskClz != PowerOnSingleCloneTask.class
                     && otherLock.taskClz != ResyncSingleCloneTask.class
                     )
            {
               return false;
            }
         
            return true;
         }
      };
      
    return cloneLock;
   }

   /**
    * The wrapper passes this name when it picks the best link and clone datastore.
    */
   public String getCloneName() {
	return cloneName;
  }
   
}
