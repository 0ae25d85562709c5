/*
 * Declares the host-side remote interface for deploying a vcsa onto vSAN: it covers bootstrap
 * progress and task queries, cancelling a bootstrap, validating a deployment spec or converting
 * one from JSON, preparing vSAN, and configuring afterwards. Each operation has a blocking form
 * that throws NotFound or VsanFault and a Future form whose annotations carry the version,
 * privilege and list/optional metadata. The progress and cancel calls identify bootstraps by
 * string task ids.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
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
 * ManagedObject interface responsible for vcsa deployment progress
 *
 * @since version11
 */
@fullyQualifiedEvdatixName("vim.host.VsanVcsaDeployerSystem")
@managed
@versionClass(version11.class)
@wsdlName("VsanVcsaDeployerSystem")
public interface VsanVcsaDeployerSystem extends ManagedObject {

   /**
    * get vcsa deployment progress
    *
    * @since version11
    *
    * @return VsanVcsaDeploymentProgress
    *
    * @since version11
    */
   @wsdlName("VsanVcsaGetBootstrapProgress")
   VsanVcsaDeploymentProgress[] vcsaGetBootstrapProgress(
      String[] taskId) throws NotFound, VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanVcsaGetBootstrapProgress")
   @privilege("System.Read")
   @list
   @faults({"NotFound", "VsanFault"})
   void vcsaGetBootstrapProgress(
      @name("taskId")
      @versionClass(version11.class)
      @map
      String[] taskId,
      @list
      Future<VsanVcsaDeploymentProgress[]> _result);

   /**
    * Get all class managed vcsa bootstrap task on this host.
    *
    * @since version11
    *
    * @return VsanVcsaBootstrapOntoVsanSpec
    *
    * @since version11
    */
   @wsdlName("VsanVcsaGetBootstrapTasks")
   @optional
   VsanVcsaBootstrapOntoVsanSpec[] vcsaGetBootstrapTasks() throws NotFound, VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanVcsaGetBootstrapTasks")
   @privilege("System.Read")
   @internal
   @list
   @faults({"NotFound", "VsanFault"})
   void vcsaGetBootstrapTasks(
      @optional
      @list
      Future<VsanVcsaBootstrapOntoVsanSpec[]> _result);

   /**
    * cancel vcsa bootstrapping task on host
    *
    * @since version11
    */
   @wsdlName("VsanVcsaCancelBootstrapTask")
   void vcsaCancelBootstrapTask(
      String taskId,
      boolean deleteVm) throws NotFound, VsanFault;

   /**
    * Cancels a bootstrap by string task id; deleteVm is a primitive boolean, so it can never be
    * null. It requires Host.Config.Storage, and the Void future only signals completion or a
    * fault.
    */
   @versionClass(version11.class)
   @wsdlName("VsanVcsaCancelBootstrapTask")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"NotFound", "VsanFault"})
   void vcsaCancelBootstrapTask(
      @name("taskId")
      @versionClass(version11.class)
      String taskId,
      @name("deleteVm")
      @versionClass(version11.class)
      boolean deleteVm,
      Future<Void> _result);

   /**
    * Validate vcsa deployment config
    *
    * @since version11
    *
    * @return VsanVcsaDeploymentSpecValidationResult
    *
    * @since version11
    */
   @wsdlName("VsanValidateDeploymentConfig")
   VsanVcsaDeploymentSpecValidationResult validateDeploymentConfig(
      VsanVcsaDeploymentSpec vcConfig) throws NotFound, VsanFault;

   /**
    * Delivers a VsanVcsaDeploymentSpecValidationResult, the same type that
    * convertDeploymentSpecFromJson produces, and needs only System.Read.
    */
   @versionClass(version11.class)
   @wsdlName("VsanValidateDeploymentConfig")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "VsanFault"})
   void validateDeploymentConfig(
      @name("vcConfig")
      @versionClass(version11.class)
      VsanVcsaDeploymentSpec vcConfig,
      Future<VsanVcsaDeploymentSpecValidationResult> _result);

   /**
    * Prepare vSAN for vcsa deployment
    *
    * @since version11
    */
   @wsdlName("VsanPrepareVsanForVcsa")
   @optional
   String prepareVsanForVcsa(
      VsanPrepareVsanForVcsaSpec spec) throws NotFound, VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanPrepareVsanForVcsa")
   @privilege("VirtualMachine.Inventory.Create")
   @faults({"NotFound", "VsanFault"})
   void prepareVsanForVcsa(
      @name("spec")
      @versionClass(version11.class)
      VsanPrepareVsanForVcsaSpec spec,
      @optional
      Future<String> _result);

   /**
    * Convert a json as string to a VsanVcsaDeploymentSpec
    *
    * @since version11
    *
    * @return VsanVcsaDeploymentSpecValidationResult
    *
    * @since version11
    */
   @wsdlName("VsanConvertDeploymentSpecFromJson")
   VsanVcsaDeploymentSpecValidationResult convertDeploymentSpecFromJson(
      String vcConfigJson) throws NotFound, VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanConvertDeploymentSpecFromJson")
   @privilege("System.Read")
   @internal
   @faults({"NotFound", "VsanFault"})
   void convertDeploymentSpecFromJson(
      @name("vcConfigJson")
      @versionClass(version11.class)
      String vcConfigJson,
      Future<VsanVcsaDeploymentSpecValidationResult> _result);

   /**
    * Config VC post vSAN deployment
    *
    * @since version11
    *
    * @since version11
    */
   @wsdlName("VsanPostConfigForVcsa")
   @optional
   String postConfigForVcsa(
      VsanVcPostDeployConfigSpec spec) throws NotFound, VsanFault;

   @versionClass(version11.class)
   @wsdlName("VsanPostConfigForVcsa")
   @privilege("Host.Inventory.EditCluster")
   @faults({"NotFound", "VsanFault"})
   void postConfigForVcsa(
      @name("spec")
      @versionClass(version11.class)
      VsanVcPostDeployConfigSpec spec,
      @optional
      Future<String> _result);

}
