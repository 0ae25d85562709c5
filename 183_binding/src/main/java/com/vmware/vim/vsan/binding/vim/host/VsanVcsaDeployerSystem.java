package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPrepareVsanForVcsaSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcPostDeployConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaBootstrapOntoVsanSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentProgress;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpecValidationResult;

/**
 * Provides APIs to deploy a vCenter Server Appliance onto vSAN and to track
 * and configure that deployment.
 */
@managed
@versionClass(version11.class)
@wsdlName("VsanVcsaDeployerSystem")
public interface VsanVcsaDeployerSystem extends ManagedObject {

   /**
    * API to convert config json of deployment spec to internal spec.
    * 
    * @param vcConfigJson Config json of user provided deployment spec.
    * @param result Receives the converted spec with its validation result.
    */
   @versionClass(version11.class)
   @wsdlName("VsanConvertDeploymentSpecFromJson")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "VsanFault"})
   void convertDeploymentSpecFromJson(
           @name("vcConfigJson") @versionClass(version11.class) String vcConfigJson,
           Future<VsanVcsaDeploymentSpecValidationResult> result);

   /**
    * API to convert config json of deployment spec to internal spec.
    * 
    * @param vcConfigJson Config json of user provided deployment spec.
    * 
    * @return Internal representation of config json with its validation result.
    *
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanConvertDeploymentSpecFromJson")
   VsanVcsaDeploymentSpecValidationResult convertDeploymentSpecFromJson(String vcConfigJson)
      throws NotFound, VsanFault;

   /**
    * Get bootstrap tasks.
    * 
    * @param result Receives the bootstrap tasks.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVcsaGetBootstrapTasks")
   @privilege("System.Read")
   @internal
   @list
   @faults({"NotFound", "VsanFault"})
   void vcsaGetBootstrapTasks(@optional @list Future<VsanVcsaBootstrapOntoVsanSpec[]> result);

   /**
    * Get bootstrap tasks.
    *
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanVcsaGetBootstrapTasks")
   @optional
   VsanVcsaBootstrapOntoVsanSpec[] vcsaGetBootstrapTasks()
      throws NotFound, VsanFault;

   /**
    * Validate user provided spec or extracted spec from json for correctness.
    * 
    * @param vcConfig Deployment spec to be validated.
    * @param result Receives the spec validation result.
    */
   @versionClass(version11.class)
   @wsdlName("VsanValidateDeploymentConfig")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "VsanFault"})
   void validateDeploymentConfig(
           @name("vcConfig") @versionClass(version11.class) VsanVcsaDeploymentSpec vcConfig,
           Future<VsanVcsaDeploymentSpecValidationResult> result);

   /**
    * Validate user provided spec or extracted spec from json for correctness.
    * 
    * @param vcConfig Deployment spec to be validated.
    * 
    * @return spec validation result.
    *
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanValidateDeploymentConfig")
   VsanVcsaDeploymentSpecValidationResult validateDeploymentConfig(VsanVcsaDeploymentSpec vcConfig)
      throws NotFound, VsanFault;

   /**
    * Configure VCSA after deployment.
    * 
    * @param spec Post deployment config spec
    * @param result Receives the call's result.
    */
   @versionClass(version11.class)
   @wsdlName("VsanPostConfigForVcsa")
   @privilege("Host.Inventory.EditCluster")
   @faults({"NotFound", "VsanFault"})
   void postConfigForVcsa(
           @name("spec") @versionClass(version11.class) VsanVcPostDeployConfigSpec spec,
           @optional Future<String> result);

   /**
    * Configure VCSA after deployment.
    * 
    * @param spec Post deployment config spec
    *
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanPostConfigForVcsa")
   @optional
   String postConfigForVcsa(VsanVcPostDeployConfigSpec spec)
      throws NotFound, VsanFault;

   /**
    * Get VCSA deployment task status by task id.
    * 
    * @param taskId Ids of the deployment tasks.
    * @param result Receives the deployment progress.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVcsaGetBootstrapProgress")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "VsanFault"})
   void vcsaGetBootstrapProgress(
           @name("taskId") @versionClass(version11.class) @map String[] taskId,
           @list Future<VsanVcsaDeploymentProgress[]> result);

   /**
    * Get VCSA deployment task status by task id.
    * 
    * @param taskId Ids of the deployment tasks.
    *
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanVcsaGetBootstrapProgress")
   VsanVcsaDeploymentProgress[] vcsaGetBootstrapProgress(String[] taskId)
      throws NotFound, VsanFault;

   /**
    * Prepare vSAN for VCSA.
    * 
    * @param spec Preparation spec
    * @param result Receives the call's result.
    */
   @versionClass(version11.class)
   @wsdlName("VsanPrepareVsanForVcsa")
   @privilege("VirtualMachine.Inventory.Create")
   @faults({"NotFound", "VsanFault"})
   void prepareVsanForVcsa(
           @name("spec") @versionClass(version11.class) VsanPrepareVsanForVcsaSpec spec,
           @optional Future<String> result);

   /**
    * Prepare vSAN for VCSA.
    * 
    * @param spec Preparation spec
    *
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanPrepareVsanForVcsa")
   @optional
   String prepareVsanForVcsa(VsanPrepareVsanForVcsaSpec spec)
      throws NotFound, VsanFault;

   /**
    * Cancel VCSA deployment by task id.
    * 
    * @param taskId Id of the deployment task.
    * @param deleteVm Should delete VM
    * @param result Completes when the call finishes.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVcsaCancelBootstrapTask")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"NotFound", "VsanFault"})
   void vcsaCancelBootstrapTask(
           @name("taskId") @versionClass(version11.class) String taskId, 
           @name("deleteVm") @versionClass(version11.class) boolean deleteVm,
           Future<Void> result);

   /**
    * Cancel VCSA deployment by task id.
    * 
    * @param taskId Id of the deployment task.
    * @param deleteVm Should delete VM
    *
    * @throws NotFound
    * @throws VsanFault
    */
   @wsdlName("VsanVcsaCancelBootstrapTask")
   void vcsaCancelBootstrapTask(String taskId, boolean deleteVm)
      throws NotFound, VsanFault;

}
