package com.vmware.daas.cloneprep.workflowengine;

import com.vmware.daas.cloneprep.action.ExecuteMultipleTasksAction;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.PostActionExecute;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.BaseTaskStateDo;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupSpec;
import com.vmware.daas.cloneprep.internalvm.InternalVmLookupUtil;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.ResourcePrimingSpec;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcSubsystemFactory;
import com.vmware.daas.cloneprep.vcsubsystem.VimClientConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A high level task that primes the internal VMs (internal template, replica and parent)
 * for a given source VM or OVF. It looks up the internal VMs and creates a
 * PrimeInternalVmsTask for each lookup that needs priming work.
 */
public class PrimeResourcesTask extends ProgressRegisterableTask {
   private final IVcSubsystem       vcSubsystem;
   private final ServiceEndPoint    srvEndpoint;
   private VcConfig.VcConnectionSpec vcSpec;
   
   /**
    * Assigned by createDynamicActionLink, which the constructor calls after building the lookup
    * link but before that link's callback can run.
    */
   private ExecuteMultipleTasksAction dynamicAction;

   /**
    * A priming run for a resync: the same steps; the flag only says who asked.
    */
   public PrimeResourcesTask(Request request, ResourcePrimingSpec primeSpec, boolean tagAsPrimed, boolean forResync)
         throws CPException {
      this(request, primeSpec, tagAsPrimed);
   }

   public PrimeResourcesTask(Request request, ResourcePrimingSpec primeSpec, boolean tagAsPrimed) throws CPException  {
      super(request);
      Assert.notNull(primeSpec, "ResourcePrimingSpec is null");
      vcSpec = primeSpec.vcConnSpec;
      
      // create vc subsystem
      VimClientConfig vcConfig = new VimClientConfig(vcSpec.vcConnId.urlEndPoint,
                                                     vcSpec.vcConnId.userName, 
                                                     vcSpec.password, 
                                                     true, vcSpec.sslCertThumbprint, vcSpec.sslCertThumbprintAlgo, vcSpec.isVmc, vcSpec.isVapiEnabled);
      vcSubsystem = VcSubsystemFactory.getInstance().getVcSubsystem(vcConfig);
      srvEndpoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other,
                                        vcSpec.vcConnId.urlEndPoint);
      

      // Create the action links
      addActionLink(createActionLinkForInternalVmLookup(primeSpec, tagAsPrimed));
      
      // Create the dynamic action-link that will be materialized at runtime
      addActionLink(createDynamicActionLink());

      
      TaskStateDo taskDo = new BaseTaskStateDo(UUID.randomUUID().toString(), getClass().getSimpleName());
      taskDo.setTotalShares(Util.getInitialSharesForDynamicTask());
      setTaskState(taskDo);
   }
   
   
   /**
    * Creates a lookup task for the priming spec, or one per compute override spec if there are any.
    * For each lookup that needs priming work, a new PrimeInternalVmsTask is added to the dynamic action.
    * @param primeSpec
    * @param tagAsPrimed
    * @return the action link for the lookup
    * @throws CPException
    */
   private ActionLink createActionLinkForInternalVmLookup(ResourcePrimingSpec primeSpec, boolean tagAsPrimed) throws CPException {
      Assert.notNull(primeSpec, "ResourcePrimingSpec is null");
      
      // get the compute overrides
      ComputeOverrideSpec[] computeOrides = primeSpec.computeOrideSpecs;
      
      // create lookup tasks
      final List<InternalVmLookupTask> lookupTaskList = new ArrayList<InternalVmLookupTask>();
      
      // all lookup tasks share a lock on the image-link of the source vm or ovf
      InternalVmLookupSpec lookupSpec;
      // One lock is shared by every lookup task. It is built from the spec without compute
      // overrides, so all overrides lock the same image link.
      LockManager.InterTaskLock imageLinkReadLock = LockManager.createImageLinkLock(InternalVmLookupUtil.getMasterVmCoreProperties(vcSubsystem, 
              InternalVmLookupUtil.fromPrimingSpec(primeSpec)),
         InternalVmLookupTask.class); // use the lookup-tasks class as the lockee
      // With no overrides there is a single lookup for the base spec. With overrides there is one
      // lookup per override and none for the base spec alone.
      if (computeOrides == null || computeOrides.length == 0) {
         // No overrides - just create lookup tasks for the template itself
         
         lookupSpec = InternalVmLookupUtil.fromPrimingSpec(primeSpec);
         lookupTaskList.add(new InternalVmLookupTask(getRequest(), 
                 vcSubsystem, 
                 lookupSpec, 
                 true,     // we always create a view if necessary for the primer to work
                 tagAsPrimed ? InternalVmViewGenerator.PRIME_BEHAVIOR.PRIME : InternalVmViewGenerator.PRIME_BEHAVIOR.NO_OP,
                 imageLinkReadLock));
      } else {
         // one lookup per compute spec
         for (ComputeOverrideSpec spec : computeOrides) {
            lookupSpec = InternalVmLookupUtil.fromPrimingSpec(primeSpec, spec);
            
            lookupTaskList.add(new InternalVmLookupTask(getRequest(), 
                                                        vcSubsystem, 
                                                        lookupSpec, 
                                                        true, // build view
                                                        tagAsPrimed ? InternalVmViewGenerator.PRIME_BEHAVIOR.PRIME : InternalVmViewGenerator.PRIME_BEHAVIOR.NO_OP,
                                                        imageLinkReadLock
                                                        ));
         }
      } 

      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this,
                                                                         lookupTaskList.toArray(new InternalVmLookupTask[lookupTaskList.size()]),
                                                                         srvEndpoint);
      ActionLink actionLink = new ActionLink(action, null /*dependentActionLinks*/, new PostActionExecute() {
         @Override
         public void invoke(Action inheritAction) throws CPException {
            // Each lookup that needs work gets its own PrimeInternalVmsTask built from that
            // lookup's spec. That task runs its own lookup again. If no lookup needs work, the
            // dynamic action runs only its NoOp task.
            for (InternalVmLookupTask lookupTask : lookupTaskList) {
               if (InternalVmLookupUtil.workNeededForPriming(lookupTask)) {
                  // priming work is needed - create a PrimeInternalVmsTask
                  // with the lookup spec for that particular compute
                  PrimeInternalVmsTask primeTask = new PrimeInternalVmsTask(getRequest(),
                                                                            primeSpec,
                                                                            tagAsPrimed,
                                                                            lookupTask.getLookupSpec());
                                                                            
                  dynamicAction.addTask(primeTask);
               }
            }
         }
      }, null);
      
      return actionLink;
   }
   
   private ActionLink createDynamicActionLink() throws CPException {
      // Create a NoOp Task just so that the action for this link can start. We are expecting the
      // post-action callback of the lookup action to add the real tasks to this action.
      List<NoOpTask> subTaskList = new ArrayList<NoOpTask>();
      NoOpTask t = new NoOpTask(getRequest());
      subTaskList.add(t);

      ExecuteMultipleTasksAction action = new ExecuteMultipleTasksAction(this,
                                                                         subTaskList.toArray(new NoOpTask[subTaskList.size()]),
                                                                         srvEndpoint);
      
      // save for latter use
      dynamicAction = action;
      
      // No callback: the priming tasks added here do their own follow-up through their own links.
      ActionLink actionLink = new ActionLink(action, null /*dependentActionLinks*/, null /*postActionExecute*/, null);
      return actionLink;
   }
}
