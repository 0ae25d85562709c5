/*
 * Decides which wizard steps a deploy-on-resource-pool flow shows, based on the objects present in
 * a shared context list. getWorkflowStepId looks up the Workflow in that list and adds a fixed set
 * of steps for the three deploy workflow ids. It then adds each optional step only when the
 * matching OVF parameter object is also in the context. Any other workflow id gives an empty list.
 */
package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vcenter.ovf.DeploymentOptionParams;
import com.vmware.vcenter.ovf.EulaParams;
import com.vmware.vcenter.ovf.IpAllocationParams;
import com.vmware.vcenter.ovf.NetworkMappingParams;
import com.vmware.vcenter.ovf.PropertyParams;
import com.vmware.vcenter.ovf.ScaleOutParams;
import com.vmware.vcenter.ovf.VServiceParams;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vsphere.client.provisioning.workflow.DeployOnResourcePoolStepId;
import com.vmware.vsphere.client.provisioning.workflow.Workflow;
import com.vmware.vsphere.client.provisioning.workflow.WorkflowId;
import com.vmware.vsphere.client.provisioning.workflow.WorkflowStepProvider;
import com.vmware.vsphere.client.util.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Workflow step provider for OVF deployment workflows in resource pool
 */
public class DeployOnResourcePoolWorkflowStepProvider implements WorkflowStepProvider {

   @Override
   public List<String> getWorkflowStepId(List<Object> commonContext) {
      Workflow workflow = CollectionUtil.getObjectByType(commonContext, Workflow.class);

      // A context without a Workflow is a caller error, and it fails fast rather than returning no
      // steps.
      if (workflow == null) {
         throw new IllegalArgumentException("Workflow not found in context.");
      }

      // Steps are appended in the order below; nothing sorts the list or removes duplicates
      // afterwards.
      List<String> workflowStepIdList = new ArrayList<String>();

      /*
       * Following steps are common in all deploy wizard flows.
       */
      if (WorkflowId.deployOvfOnResourcePool.equals(workflow.id)
            || WorkflowId.deployVmOnResourcePool.equals(workflow.id)
            || WorkflowId.deployVAppOnResourcePool.equals(workflow.id)) {
         workflowStepIdList.add(DeployOnResourcePoolStepId.nameAndLocation
               .toString());
         workflowStepIdList.add(DeployOnResourcePoolStepId.selectResource
               .toString());
         workflowStepIdList.add(DeployOnResourcePoolStepId.productDetails
               .toString());
         workflowStepIdList.add(DeployOnResourcePoolStepId.selectStorage
               .toString());
         workflowStepIdList.add(DeployOnResourcePoolStepId.readyToComplete
               .toString());

         // Template selection is only added when the context is not a content library item
         String contextObjectType = workflow.contextObject != null ?
               QueryUtil.getReferenceType(workflow.contextObject) : null;
         // A null context object gives a null type here, which still adds the template step; the
         // step is skipped only for a content library item.
         if (!"com.vmware.content.library.Item".equals(contextObjectType)) {
            workflowStepIdList.add(DeployOnResourcePoolStepId.selectTemplate.toString());
         }

         /*
          * Following optional steps are flow specific
          */
         if (CollectionUtil.getObjectByType(commonContext, EulaParams.class)
               != null) {
            // Each optional step depends on one parameter type looked up by class in the context.
            // Only a non-null lookup counts; the object's contents are not examined.
            workflowStepIdList.add(DeployOnResourcePoolStepId.acceptEula
                  .toString());
         }

         if (CollectionUtil.getObjectByType(commonContext,
               DeploymentOptionParams.class) != null) {
            workflowStepIdList.add(DeployOnResourcePoolStepId.deploymentOption
                  .toString());
         }

         if (CollectionUtil.getObjectByType(commonContext,
               ScaleOutParams.class) != null) {
            workflowStepIdList.add(DeployOnResourcePoolStepId.scaleout
                  .toString());
         }

         // The networks step covers both network mapping and IP allocation, so it is added once
         // when either parameter object is present.
         if (CollectionUtil.getObjectByType(commonContext,
               NetworkMappingParams.class) != null
               || CollectionUtil.getObjectByType(commonContext,
                     IpAllocationParams.class) != null) {
            workflowStepIdList.add(DeployOnResourcePoolStepId.selectNetworks
                  .toString());
         }

         if (CollectionUtil.getObjectByType(commonContext, PropertyParams.class) != null) {
            workflowStepIdList.add(DeployOnResourcePoolStepId.userDefinedProperties
                  .toString());
         }

         if (CollectionUtil.getObjectByType(commonContext,
               VServiceParams.class) != null) {
            workflowStepIdList.add(DeployOnResourcePoolStepId.vServiceDependencies
                  .toString());
         }
      }
      // The list is empty but not null for workflow ids outside the three deploy flows.
      return workflowStepIdList;
   }
}
