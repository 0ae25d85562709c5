package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProvisioningPolicy;

/**
 * T"VirtualMachineProvisioningPolicy"
 */
public class ProvisioningPolicyImpl extends ProvisioningPolicy {

   private static final long serialVersionUID = 1L;


   public ProvisioningPolicyImpl() {
   }

   /**
    * Both arrays are stored by reference. Editing them afterwards changes this policy, and null
    * leaves the property absent.
    */
   public ProvisioningPolicyImpl(ConfigPolicy[] configPolicy, FilePolicy[] filePolicy) {
      super();
      this.configPolicy = configPolicy;
      this.filePolicy = filePolicy;
   }


   private ConfigPolicy[] configPolicy;
   private FilePolicy[] filePolicy;


   /**
    * This nested class is static, so an instance holds no reference to an enclosing
    * ProvisioningPolicyImpl and can be built on its own.
    */
   public static class FilePolicyImpl extends ProvisioningPolicy.FilePolicy {

   private static final long serialVersionUID = 1L;


   public FilePolicyImpl() {
    }

    public FilePolicyImpl(String fileType, Policy[] policy) {
      super();
      this.fileType = fileType;
      this.policy = policy;
    }


    private String fileType;
    /**
     * Holds ProvisioningPolicy.Policy elements. PolicyImpl below is one implementation of that
     * type.
     */
    private ProvisioningPolicy.Policy[] policy;



    /**
     * [get] T"get FileType" [set] T"set FileType"
     */
    @Override
    public String getFileType() {
      return fileType;
    }

    @Override
    public void setFileType(String fileType) {
      this.fileType = fileType;
    }


    /**
     * [get] T"get Policy" [set] T"set Policy"
     */
    @Override
    public ProvisioningPolicy.Policy[] getPolicy() {
      return policy;
    }

    @Override
    public void setPolicy(ProvisioningPolicy.Policy[] policy) {
      this.policy = policy;
    }

    @Override
    public String toString() {
      StringBuilder buf = new StringBuilder(80);
      // The class name is a string literal, not taken from the class, so it must be edited by hand
      // if this class is renamed or moved.
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ProvisioningPolicyImpl.FilePolicyImpl").append(":").append('\n');
      buf.append("fileType").append(" = ").append(this.fileType).append(",").append('\n');
      // The policy array prints as its type and identity hash, not element by element.
      buf.append("policy").append(" = ").append(this.policy).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
    }


 }



 /**
  * [get] T"get FilePolicy" [set] T"set FilePolicy"
  */
 @Override
 public FilePolicy[] getFilePolicy() {
   return filePolicy;
 }

 @Override
 public void setFilePolicy(FilePolicy[] filePolicy) {
   this.filePolicy = filePolicy;
 }

 /**
  * Like FilePolicyImpl, this is static and independent of any outer instance.
  */
 public static class ConfigPolicyImpl extends ProvisioningPolicy.ConfigPolicy {

   private static final long serialVersionUID = 1L;


   public ConfigPolicyImpl() {
   }

   /**
    * The path, its regex form and the capability list are stored as given. Nothing here checks
    * that the regex compiles or that the two paths agree.
    */
   public ConfigPolicyImpl(String specPropPath, String specPropPathRegex, String[] capabilitySupportRequired, Policy[] policy) {
      super();
      this.specPropPath = specPropPath;
      this.specPropPathRegex = specPropPathRegex;
      this.capabilitySupportRequired = capabilitySupportRequired;
      this.policy = policy;
   }


   private String specPropPath;
   private String specPropPathRegex;
   private String[] capabilitySupportRequired;
   private ProvisioningPolicy.Policy[] policy;



   /**
    * [get] T"get SpecPropPath" [set] T"set SpecPropPath"
    */
   @Override
   public String getSpecPropPath() {
      return specPropPath;
   }

   @Override
   public void setSpecPropPath(String specPropPath) {
      this.specPropPath = specPropPath;
   }


   /**
    * [get] T"get SpecPropPathRegex" [set] T"set SpecPropPathRegex"
    */
   @Override
   public String getSpecPropPathRegex() {
      return specPropPathRegex;
   }

   @Override
   public void setSpecPropPathRegex(String specPropPathRegex) {
      this.specPropPathRegex = specPropPathRegex;
   }


   /**
    * [get] T"get CapabilitySupportRequired" [set] T"set CapabilitySupportRequired"
    */
   @Override
   public String[] getCapabilitySupportRequired() {
      return capabilitySupportRequired;
   }

   @Override
   public void setCapabilitySupportRequired(String[] capabilitySupportRequired) {
      this.capabilitySupportRequired = capabilitySupportRequired;
   }


   /**
    * [get] T"get Policy" [set] T"set Policy"
    */
   @Override
   public ProvisioningPolicy.Policy[] getPolicy() {
      return policy;
   }

   @Override
   public void setPolicy(ProvisioningPolicy.Policy[] policy) {
      this.policy = policy;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      // The name is hard-coded here too and does not follow a rename.
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ProvisioningPolicyImpl.ConfigPolicyImpl").append(":").append('\n');
      buf.append("specPropPath").append(" = ").append(this.specPropPath).append(",").append('\n');
      buf.append("specPropPathRegex").append(" = ").append(this.specPropPathRegex).append(",").append('\n');
      // capabilitySupportRequired, and policy on the next line, print as array references, not as
      // their entries.
      buf.append("capabilitySupportRequired").append(" = ").append(this.capabilitySupportRequired).append(",").append('\n');
      buf.append("policy").append(" = ").append(this.policy).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

 }


 /**
  * [get] T"get ConfigPolicy" [set] T"set ConfigPolicy"
  */
 @Override
 public ConfigPolicy[] getConfigPolicy() {
   return configPolicy;
 }

 @Override
 public void setConfigPolicy(ConfigPolicy[] configPolicy) {
   this.configPolicy = configPolicy;
 }

   /**
    * Static like the two classes above. All seven properties are optional, and null leaves each
    * one unset.
    */
   public static class PolicyImpl extends ProvisioningPolicy.Policy {

   private static final long serialVersionUID = 1L;


   public PolicyImpl() {
   }

   /**
    * Four of the seven values are Boolean wrappers. Null leaves a flag unset rather than false.
    */
   public PolicyImpl(String opType, String powerState, Boolean changeHost, Boolean changeStorage, Boolean changeDatacenter, String action, Boolean failOnError) {
      super();
      this.opType = opType;
      this.powerState = powerState;
      this.changeHost = changeHost;
      this.changeStorage = changeStorage;
      this.changeDatacenter = changeDatacenter;
      this.action = action;
      this.failOnError = failOnError;
   }

   private String opType;
   private String powerState;
   private Boolean changeHost;
   private Boolean changeStorage;
   private Boolean changeDatacenter;
   private String action;
   private Boolean failOnError;



   /**
    * [get] T"get OpType" [set] T"set OpType"
    */
   @Override
   public String getOpType() {
      return opType;
   }

   @Override
   public void setOpType(String opType) {
      this.opType = opType;
   }


   /**
    * [get] T"get PowerState" [set] T"set PowerState"
    */
   @Override
   public String getPowerState() {
      return powerState;
   }

   @Override
   public void setPowerState(String powerState) {
      this.powerState = powerState;
   }



   /**
    * Each isX/getX pair below returns the same field. Unboxing a null flag to boolean throws
    * NullPointerException.
    */
   @Override
   public Boolean isChangeHost() {
      return changeHost;
   }
   /**
    * [get] T"get ChangeHost" [set] T"set ChangeHost"
    */
   @Override
   public Boolean getChangeHost() {
      return changeHost;
   }

   @Override
   public void setChangeHost(Boolean changeHost) {
      this.changeHost = changeHost;
   }



   @Override
   public Boolean isChangeStorage() {
      return changeStorage;
   }
   /**
    * [get] T"get ChangeStorage" [set] T"set ChangeStorage"
    */
   @Override
   public Boolean getChangeStorage() {
      return changeStorage;
   }

   @Override
   public void setChangeStorage(Boolean changeStorage) {
      this.changeStorage = changeStorage;
   }



   @Override
   public Boolean isChangeDatacenter() {
      return changeDatacenter;
   }
   /**
    * [get] T"get ChangeDatacenter" [set] T"set ChangeDatacenter"
    */
   @Override
   public Boolean getChangeDatacenter() {
      return changeDatacenter;
   }

   @Override
   public void setChangeDatacenter(Boolean changeDatacenter) {
      this.changeDatacenter = changeDatacenter;
   }


   /**
    * [get] T"get Action" [set] T"set Action"
    */
   @Override
   public String getAction() {
      return action;
   }

   @Override
   public void setAction(String action) {
      this.action = action;
   }



   @Override
   public Boolean isFailOnError() {
      return failOnError;
   }
   /**
    * [get] T"get FailOnError" [set] T"set FailOnError"
    */
   @Override
   public Boolean getFailOnError() {
      return failOnError;
   }

   @Override
   public void setFailOnError(Boolean failOnError) {
      this.failOnError = failOnError;
   }

   @Override
   public String toString() {
      // 280 is 40 characters for each of the seven properties.
      StringBuilder buf = new StringBuilder(280);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ProvisioningPolicyImpl.PolicyImpl").append(":").append('\n');
      buf.append("opType").append(" = ").append(this.opType).append(",").append('\n');
      buf.append("powerState").append(" = ").append(this.powerState).append(",").append('\n');
      buf.append("changeHost").append(" = ").append(this.changeHost).append(",").append('\n');
      buf.append("changeStorage").append(" = ").append(this.changeStorage).append(",").append('\n');
      buf.append("changeDatacenter").append(" = ").append(this.changeDatacenter).append(",").append('\n');
      buf.append("action").append(" = ").append(this.action).append(",").append('\n');
      buf.append("failOnError").append(" = ").append(this.failOnError).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

}


   // class com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ProvisioningPolicyImpl out of 2 properties
   @Override
   public String toString() {
      // 80 is 40 characters for each of the two properties.
      StringBuilder buf = new StringBuilder(80);
      buf.append(ProvisioningPolicyImpl.class.getName()).append(":").append('\n');
      // Both arrays print as type and identity hash. The elements' own toString is never called.
      buf.append("configPolicy").append(" = ").append(this.configPolicy).append(",").append('\n');
      buf.append("filePolicy").append(" = ").append(this.filePolicy).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }


}
