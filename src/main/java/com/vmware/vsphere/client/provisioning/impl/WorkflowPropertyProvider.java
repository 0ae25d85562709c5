package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vsphere.client.provisioning.workflow.WorkflowStepProvider;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Returns the list of workflow step ids for the workflow path.
 */
public class WorkflowPropertyProvider implements PropertyProviderBean {

	/* The list of workflow step providers */
   private List<WorkflowStepProvider> _stepProviderList;

   public WorkflowPropertyProvider(List<WorkflowStepProvider> stepProviderList){
   	this._stepProviderList = stepProviderList;
   }

   /**
    * Provides the value for the property 'workflowPath'.
    *
    * Based on the common context each workflow step provider returns the
    * ids of its workflow steps. The ids are returned as a list of strings
    * without duplicates.
    *
    * @param workflow unused
    * @param commonContext context passed to each workflow step provider
    * @return the workflow step ids
    */
   @type("com.vmware.vsphere.client.provisioning.workflow.Workflow")
   public List<String> getWorkflowPath(URI workflow, List<Object> commonContext) {
      Set<String> result = new LinkedHashSet<String>();
      for (WorkflowStepProvider service : _stepProviderList) {
         result.addAll(service.getWorkflowStepId(commonContext));
      }

      return new ArrayList<String>(result);
   }

}
