/*
 * Blocks the calling thread through two timed waits on an internal template VM. The first polls an
 * extraConfig customize-state value every 5 seconds against custTimeout. The second then polls
 * power state every second against powerOffTimeout. That clock starts only after customization
 * succeeds, so the total wait can approach the sum of both limits. On a customization error or
 * timeout, LogAgentStatus logs the agent's reported error details first. Success and every caught
 * CPException go through the inherited vcCallback, which never retries here.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.config.ConfigManager;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ObjectContent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * This action waits for the internal template vm to finish customization and then to power off.
 * If either does not happen in time, or customization fails, it reports an error.
 */
public class WaitForInternalTemplateAction extends VcAction {

    /**
     * debug logging
     */
    private static final Logger logger =
            Logger.getLogger(WaitForInternalTemplateAction.class);

    /**
     * Carries only the template VM's managed object id; execute rejects any other ActionInParam
     * type and a null id.
     */
    public static class ExecuteParam implements ActionInParam {
        private String vmMoId;

        public ExecuteParam(String vmMoId) {
            this.vmMoId = vmMoId;
        }

        /**
         * @return the vmMoId
         */
        public String getVmMoId() {
            return vmMoId;
        }
    }

    /**
     * Both limits are in whole seconds, read once in the constructor from configuration TimeSpans.
     */
    private final int custTimeout;
    private final int powerOffTimeout;
    /**
     * Property path of the customize-state value in the VM's extraConfig, read on each poll by
     * getItCustomizationState.
     */
    private final String custStatePropName =
            "config.extraConfig[\""
                    + VcConstants.ExtraConfigKey.GUESTINFO_IT_CUSTOMIZE_STATE + "\"].value";
    /**
     * The three error-detail paths are requested together by LogAgentStatus. They are also
     * compared against each returned property name to tell the values apart.
     */
    private final String custPropCat = "config.extraConfig[\""
            + VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_CATEGORY + "\"].value";
    private final String custPropCode = "config.extraConfig[\""
            + VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_CODE + "\"].value";
    private final String custPropDesc = "config.extraConfig[\""
            + VcConstants.ExtraConfigKey.GUESTINFO_IT_ERROR_DESCRIPTION + "\"].value";

    public WaitForInternalTemplateAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);
        TimeSpan tsCust =
                (TimeSpan) ConfigManager
                        .getProperty(NamedConfigKey.INTERNAL_TEMPLATE_CUSTOMIZATION_TIMEOUT);
        this.custTimeout = tsCust.getSeconds();
        
        TimeSpan tsPowerOff = 
        		(TimeSpan) ConfigManager
						.getProperty(NamedConfigKey.INTERNAL_TEMPLATE_POWER_OFF_TIMEOUT);
        this.powerOffTimeout = tsPowerOff.getSeconds();
        
        this.mSharesNum = 500;

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new WaitForTemplateReadyAction for Task " + parentTask);
        }
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        if (logger.isDebugEnabled()) {
            logger.debug("Executing action " + this);
        }

        // These checks sit outside the try block, so anything they raise is not turned into an
        // Error callback.
        Assert.notNull(actionParams, "Null input parameter passed.");

        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
                + actionParams.getClass().getName());

        ExecuteParam param = (ExecuteParam) actionParams;

        String vmMoId = param.getVmMoId();
        Assert.notNull(vmMoId, "Template VM MOID is null");

        try {
        	//check if internal template is customized
            String custState = null;
            long custBeginTime = System.currentTimeMillis();
            long currTime = 0;
            // custState is re-read on every pass; null or any value other than the success and
            // error names counts as still in progress.
            while (!VcConstants.GUEST_CUSTOMIZATION_STATE.success.name().equals(
                    custState = getItCustomizationState(vmMoId))) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Internal Template: " + vmMoId + " customization state" +
                            " returns: " + custState);
                }

                if (VcConstants.GUEST_CUSTOMIZATION_STATE.error.name().equals(custState)) {
                    String errMssg = "Internal Template: " + vmMoId
                            + " customization appears to not have succeeded. State = " +
                            custState;
                    logger.error(errMssg);
                    // Agent details are logged before throwing, so they appear ahead of the
                    // caller's generic failure message.
                    LogAgentStatus(vmMoId);
                    throw new CPException(errMssg);
                }
                currTime = System.currentTimeMillis();
                // Truncated whole seconds are compared. With custTimeout 900, 900999 ms elapsed
                // gives 900 and polls again, while 901000 ms gives 901 and fails after logging
                // agent status.
                if (TimeUnit.MILLISECONDS.toSeconds(currTime - custBeginTime) > custTimeout) {
                	LogAgentStatus(vmMoId);
                    throw new CPException("After waiting for " + custTimeout + " seconds "
                            + "internal template VM: " + param.getVmMoId()
                            + " still has not finished customization. Giving up!");
                }

                try {
                    // sleep 5 seconds before next poll
                    TimeUnit.SECONDS.sleep(5);
                } catch (InterruptedException e) {
                    logger.warn("Thread interrupted while waiting for internal template to " +
                            "complete customization.");
                    Thread.currentThread().interrupt();
                    // Unlike the clone wait, an interrupt aborts here: the flag is restored and
                    // this CPException reaches the Error callback.
                    throw new CPException("Interrupted while waiting for internal template VM: " + vmMoId
                            + " to complete customization.");
                }
            }
            
            //check if internal template is powered off.
            
            if (logger.isDebugEnabled()) {
                logger.debug("Internal Template: " + vmMoId + " completed customization successfully." +
                		" Checking that internal template is powered off.");
            }
            
            // A separate start time makes the power-off limit count from the end of customization,
            // not from the start of execute.
            long powerOffBeginTime = System.currentTimeMillis();
            // Polled every second. With powerOffTimeout 300, the wait fails once 301 whole seconds
            // have passed. Agent status is not logged on this path or on an interrupt.
            while (!mVcSubsystem.isVmPoweredOff(vmMoId)){
            	currTime = System.currentTimeMillis();
            	if (TimeUnit.MILLISECONDS.toSeconds(currTime - powerOffBeginTime) > powerOffTimeout){
            		throw new CPException("After waiting for " + powerOffTimeout + " seconds "
                            + "internal template VM: " + vmMoId
                            + " is still not powered off. Giving up!");
            	}
            	try {
            		TimeUnit.SECONDS.sleep(1);
            	}catch (InterruptedException e){
            		logger.warn("Thread interrupted while waiting for internal template to " +
                         "powered off");
            		Thread.currentThread().interrupt();
            		throw new CPException("Interrupted while waiting for internal template VM: " + vmMoId
                            + " to power off.");
            	}
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Internal Template: " + vmMoId + " shut down successfully.");
            }
            
            // If we come here, customization succeeded AND the template is off.
            vcCallback.invoke(VcTaskStatus.Success, null);
        } catch (CPException e) {
            logger.error("Hit an error in waiting for internal template", e);
            vcCallback.invoke(VcTaskStatus.Error, e);
        }
    }
    
    /**
     * Logs the guest agent's reported error category, code and description for one VM. It queries
     * the three extraConfig paths for a one-element moid set and copies each returned property
     * whose name matches a path. Any field that is not returned keeps its initial value. A
     * CPException from the query is logged only at debug level, so a failed lookup never replaces
     * the failure the caller is about to throw.
     */
    private void LogAgentStatus(String vmMoId){
    	String[] properties = null;
		String str_Cat = new String();
		String str_Code = new String();
		String str_Desc = new String();
		Set<String> moids = new HashSet<String>();
		try{
			moids.add(vmMoId);
			properties = new String[] {custPropCat, custPropCode, custPropDesc};
			ObjectContent[] objs = mVcSubsystem.getObjectContents(moids, MoType.VIRTUAL_MACHINE,
                properties);
    		
    		// Objects with no returned properties are skipped; if several objects came back, a
    		// later one would overwrite earlier values.
    		for (ObjectContent obj : objs) {
    			List<DynamicProperty> props = obj.getPropSet();
    			if (props.isEmpty()) {
    				continue;
    			}
    			// get data from current obj
    			for (DynamicProperty prop : props) {
    				if (prop.getName().equals(custPropCat))
        				str_Cat = prop.getVal().toString();
        			else if (prop.getName().equals(custPropCode))
        				str_Code = prop.getVal().toString();
        			else if (prop.getName().equals(custPropDesc))
        				str_Desc = prop.getVal().toString();
    			}
    		}
    		// Logged at error level so it sits beside the caller's failure message.
    		logger.error("Internal Template Agent Customization Status: VM: " + vmMoId + ", Category: " + str_Cat + ", Description: " + str_Desc + ", Code: " + str_Code);
    	}catch (CPException e){
    		logger.debug("Error occurred querying agent customization status", e);
    	}
    }

    /**
     * Reads the customize-state value as a String for the polling loop in execute.
     */
    private String getItCustomizationState(String vmMoId)
    	    throws CPVcSubsystemException, CPVcException {
    	        return mVcSubsystem.getSingleProperty(vmMoId,
    	                MoType.VIRTUAL_MACHINE, custStatePropName,
    	                String.class);
    	    }
}
