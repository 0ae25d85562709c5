/*
 * Creates workflows: createWorkflow takes a Context, such as a VmPowerOnContext, and completes its
 * Future with a Workflow reference whose task methods then drive the work.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version10.class)
@wsdlName("VpxVmprovWorkflowManager")
public interface WorkflowManager extends ManagedObject {

   @versionClass(version10.class)
   @wsdlName("CreateWorkflow")
   void createWorkflow(@name("ctx") @versionClass(version10.class) Context ctx, @managedObjectType("com.vmware.vim.binding.vpx.vmprov.Workflow") Future<ManagedObjectReference> workflow);

}
