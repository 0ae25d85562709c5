/*
 * Provides the base for actions that run a vCenter operation and report its outcome back to the
 * workflow engine through a completion callback. The constructor picks the service endpoint and
 * creates a VcCompletionCallback bound to this action. Subclasses start their operation in execute
 * and finish by calling vcCallback.invoke with a status. invoke asks the handleVcResult hook
 * whether to retry, and re-queues the action up to five times per action instance. Otherwise it
 * records the result on the action and calls notifyTaskReady.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.profiling.VcProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskCompletionCallback;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Action;
import com.vmware.daas.cloneprep.workflowengine.ServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.daas.cloneprep.workflowengine.VcServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.WorkflowEngine;

import org.apache.log4j.Logger;

public abstract class VcAction extends Action {
    private static final Logger logger = Logger.getLogger(Action.class);

    /**
     * Mutable out-parameter for handleVcResult; invoke creates a new one on every call, so a retry
     * request never carries over to the next completion.
     */
    public static class RetryOperation {
        public boolean retry = false;
    }

    protected final IVcSubsystem mVcSubsystem;
    /**
     * Counts retries for the whole life of this action and is only zeroed in the constructor, so
     * the limit of five in invoke covers all attempts together, not each callback.
     */
    private int retryNum;

    protected VcCompletionCallback vcCallback;

    public VcAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
        super(parentTask);
        Assert.notNull(parentTask, "Null param: parentTask");
        Assert.notNull(vcSubsystem, "Null param: vcSubsystem");

        // If the resource pool resolves to a cluster, the endpoint names that cluster's moid and
        // size; if there is no pool or no cluster, the fallback below yields a plain VirtualCenter
        // endpoint on the same service URL.
        if (rpMoid != null) {
            CPComputeResource compute = vcSubsystem.getClusterForResourcePool(rpMoid);
            if (compute != null) {
                mSrvEndPoint = new VcServiceEndPoint(
                        vcSubsystem.getServiceUrl(), compute.getMoid(), compute.size());
            }
        }

        if (mSrvEndPoint == null) {
            mSrvEndPoint = new ServiceEndPoint(
                    ServiceEndPoint.ServiceEndPointType.VirtualCenter, vcSubsystem.getServiceUrl());
        }
        mVcSubsystem = vcSubsystem;
        retryNum = 0;
        // Built last, after mVcSubsystem is set; subclasses may replace vcCallback with their own
        // subclass after super() returns, as UpdateExtraConfigAction does.
        vcCallback = new VcCompletionCallback(this);
    }

    /**
     * Default hook never asks for a retry; subclasses override it to set retryOperation.retry from
     * the status and result.
     */
    protected void handleVcResult(VcTaskStatus status, Object result, RetryOperation retryOperation) {
        Assert.notNull(retryOperation, "retryAction param is null");
        retryOperation.retry = false;
    }

    protected void checkRetryForNativeSnapshotError(CPVcSubsystemException vcException, RetryOperation retryOperation) {
        retryOperation.retry = false;
    }

    public class VcCompletionCallback implements VcTaskCompletionCallback{
        private final VcAction vcAction;

        private ProfileEntry profile;

        protected VcCompletionCallback(VcAction vcAction) {
            this.vcAction = vcAction;
        }

        @Override
        public void invoke(VcTaskStatus status, Object result) {
            Assert.notNull(status, "Invalid enum value for status: null");

            // profile is set only by getProfileEntry, so if that was never called for this
            // operation there is nothing to end here.
            if (ProfileEntry.isEnabled() && profile != null) {
                profile.end();
                if (logger.isDebugEnabled()) {
                    logger.debug(profile.getProfile());
                }
            }

            RetryOperation retryOperation = new RetryOperation();
            retryOperation.retry = false;

            handleVcResult(status, result, retryOperation);

            // With retryNum starting at 0, retries happen while it is 0 to 4, so the attempts
            // waited on are numbered 1 to 5; a sixth retry request falls through and is recorded
            // as the final result.
            if (retryOperation.retry && retryNum < 5) {
                retryNum++;
                if (ProfileEntry.isEnabled() && vcAction.getProfileEntry() != null) {
                    vcAction.getProfileEntry().goWait();
                }
                // Blocks the calling thread for a delay derived from the retry number before the
                // action is queued again.
                Util.waitBetweenRetries(retryNum);
                logger.info("Retrying " + getClass().getName() + " action with retry no. " + retryNum);
                try {
                    WorkflowEngine.getInstance().retryCurrentAction(getParentTask());
                } catch (CPException ce) {
                    logger.error("Hit unexpected error while retrying " +
                            "this action. Treat current retry as a failure", ce);
                    // Reports the failed re-queue as an Error through the same method;
                    // handleVcResult still sees it and may request another retry if retryNum is
                    // still under five.
                    invoke(VcTaskStatus.Error, ce);
                }
                // Skips setResult and notifyTaskReady, so nothing is recorded for this attempt
                // while the action is retried.
                return;
            }

            switch (status) {
                case Success:
                    if (logger.isDebugEnabled()) {
                        logger.debug("The VC Operation completed successfuly with result: " + result);
                    }
                    VcAction.this.setResult(TaskStateDo.CompletionResult.Success, null);
                    break;
                case Error:
                    // For Error and TimedOut the result must be a CPException, otherwise the cast
                    // below throws ClassCastException.
                    Assert.notNull(result, "VC operation failed but there is no exception object.");
                    logger.warn("The VC Operation failed with error: " + result.toString());
                    VcAction.this.setResult(TaskStateDo.CompletionResult.Failed, (CPException) result);
                    break;
                case TimedOut:
                    logger.warn("The VC Operation timedout");
                    Assert.notNull(result, "VC operation timed out but there is no exception object.");
                    VcAction.this.setResult(TaskStateDo.CompletionResult.Failed, (CPException) result);
                    break;
                default:
                    String name = status == null ? "null" : status.name();
                    logger.error("Unknown VcTaskStatus: " + name);
                    VcAction.this.setResult(TaskStateDo.CompletionResult.Failed,
                            new CPException("Unkown VcTaskStatus: " + name));
                    break;
            }

            // Reaches this line only when a retry was asked for but the limit of five was already
            // used up; the result recorded above stands.
            if (retryOperation.retry) {
                logger.warn("Failed with maximum " + retryNum + " retries on action: " + getClass().getName());
            }

            if (ProfileEntry.isEnabled() && vcAction.getProfileEntry() != null) {
                vcAction.getProfileEntry().addProfileDetail(ProfileEntry.ProfileField.RETRY_COUNT, ""+retryNum);
            }
            // Called once on every path that does not retry, after setResult, so the task sees the
            // final result.
            VcAction.this.notifyTaskReady();
        }

        @Override
        public ProfileEntry getProfileEntry() {
            // Wraps the action's own profile entry with the VC service URL and keeps it in profile
            // so invoke can end and log it when the operation completes.
            ProfileEntry vcPe = new VcProfileEntry(mVcSubsystem.getServiceUrl(), vcAction.getProfileEntry());
            profile = vcPe;
            return vcPe;
        }

        @Override
        public VcAction getAction() {
            return vcAction;
        }
    }
}
