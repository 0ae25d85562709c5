/*
 * Bundles the inputs of a bootstrap-onto-vSAN request: a disk mapping creation spec, a deployment
 * spec, a portgroup reference, a VM name, an optional bootstrap-only flag, a path string, a nested
 * post-deploy config spec and a task id. Values come in through the full constructor or the
 * setters and are returned exactly as stored. Because it nests a VsanVcPostDeployConfigSpec, its
 * toString output contains that spec's full block, including its host list, indented under
 * vcPostDeployConfig.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcPostDeployConfigSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaBootstrapOntoVsanSpec;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVcsaDeploymentSpec;
import com.vmware.vim.vsan.binding.vim.vsan.host.DiskMappingCreationSpec;

/**
 * Extends VsanVcsaBootstrapOntoVsanSpec directly rather than DynamicDataImpl, so getDynamicType
 * and getDynamicProperty reach this class through that parent.
 */
public class VsanVcsaBootstrapOntoVsanSpecImpl extends VsanVcsaBootstrapOntoVsanSpec {
   private static final long serialVersionUID = 1L;

   private DiskMappingCreationSpec vsanDiskMappingCreationSpec;
   private VsanVcsaDeploymentSpec vcConfig;
   private ManagedObjectReference portgroup;
   private String vmName;
   /**
    * A Boolean rather than a boolean, so null means unset and is distinct from false; toString
    * prints null in that case.
    */
   private Boolean vsanBootstrapOnly;
   private String vcsaOvaPath;
   private VsanVcPostDeployConfigSpec vcPostDeployConfig;
   /**
    * A separate taskId also exists inside vcPostDeployConfig; the two are stored independently and
    * nothing here keeps them equal.
    */
   private String taskId;

   /**
    * Leaves every field null, including vsanBootstrapOnly.
    */
   public VsanVcsaBootstrapOntoVsanSpecImpl() {
   }

   /**
    * Copies the eight arguments into their fields in parameter order, with no null or range
    * checks.
    */
   public VsanVcsaBootstrapOntoVsanSpecImpl(
         final DiskMappingCreationSpec vsanDiskMappingCreationSpec,
         final VsanVcsaDeploymentSpec vcConfig,
         final ManagedObjectReference portgroup,
         final String vmName,
         final Boolean vsanBootstrapOnly,
         final String vcsaOvaPath,
         final VsanVcPostDeployConfigSpec vcPostDeployConfig,
         final String taskId) {
      this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
      this.vcConfig = vcConfig;
      this.portgroup = portgroup;
      this.vmName = vmName;
      this.vsanBootstrapOnly = vsanBootstrapOnly;
      this.vcsaOvaPath = vcsaOvaPath;
      this.vcPostDeployConfig = vcPostDeployConfig;
      this.taskId = taskId;
   }

   public DiskMappingCreationSpec getVsanDiskMappingCreationSpec() {
      return this.vsanDiskMappingCreationSpec;
   }

   public void setVsanDiskMappingCreationSpec(
         final DiskMappingCreationSpec vsanDiskMappingCreationSpec) {
      this.vsanDiskMappingCreationSpec = vsanDiskMappingCreationSpec;
   }

   public VsanVcsaDeploymentSpec getVcConfig() {
      return this.vcConfig;
   }

   public void setVcConfig(final VsanVcsaDeploymentSpec vcConfig) {
      this.vcConfig = vcConfig;
   }

   public ManagedObjectReference getPortgroup() {
      return this.portgroup;
   }

   public void setPortgroup(final ManagedObjectReference portgroup) {
      this.portgroup = portgroup;
   }

   public String getVmName() {
      return this.vmName;
   }

   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }

   /**
    * Returns the same field as getVsanBootstrapOnly; a null result unboxed into a boolean throws
    * NullPointerException, so callers should test for null first.
    */
   public Boolean isVsanBootstrapOnly() {
      return this.vsanBootstrapOnly;
   }

   public Boolean getVsanBootstrapOnly() {
      return this.vsanBootstrapOnly;
   }

   public void setVsanBootstrapOnly(final Boolean vsanBootstrapOnly) {
      this.vsanBootstrapOnly = vsanBootstrapOnly;
   }

   public String getVcsaOvaPath() {
      return this.vcsaOvaPath;
   }

   public void setVcsaOvaPath(final String vcsaOvaPath) {
      this.vcsaOvaPath = vcsaOvaPath;
   }

   public VsanVcPostDeployConfigSpec getVcPostDeployConfig() {
      return this.vcPostDeployConfig;
   }

   public void setVcPostDeployConfig(
         final VsanVcPostDeployConfigSpec vcPostDeployConfig) {
      this.vcPostDeployConfig = vcPostDeployConfig;
   }

   public String getTaskId() {
      return this.taskId;
   }

   public void setTaskId(final String taskId) {
      this.taskId = taskId;
   }

   public String toString() {
      // 400 is only the initial capacity; a large nested post-deploy spec simply makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vsan.VsanVcsaBootstrapOntoVsanSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [").append("\n");
         // Prints the dynamic properties with a comma after every element except the last; a null
         // array prints null, an empty one only the brackets.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vsanDiskMappingCreationSpec = ");
      // Each nested spec follows the same pattern: null prints as the word null, anything else is
      // converted through its toString and passed to StringUtil.indent with false.
      if (getVsanDiskMappingCreationSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanDiskMappingCreationSpec(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vcConfig = ");
      if (getVcConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVcConfig(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("portgroup = ");
      if (getPortgroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPortgroup(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vmName = ").append(getVmName()).append(",").append("\n");
      objString.append("   ").append("vsanBootstrapOnly = ").append(isVsanBootstrapOnly()).append(",").append("\n");
      objString.append("   ").append("vcsaOvaPath = ").append(getVcsaOvaPath()).append(",").append("\n");
      objString.append("   ").append("vcPostDeployConfig = ");
      // The post-deploy spec renders its own block, so this single entry can span many lines,
      // including its dynamic fields and hostsToAdd list.
      if (getVcPostDeployConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVcPostDeployConfig(), false));
      }
      objString.append(",").append("\n");
      // taskId is the final field, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("   ").append("taskId = ").append(getTaskId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
