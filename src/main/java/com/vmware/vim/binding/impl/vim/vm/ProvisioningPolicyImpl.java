package com.vmware.vim.binding.impl.vim.vm;

   /**
    * Holds two arrays of policies, each null until set. The arrays are stored and returned by
    * reference, so changing an element through a getter result also changes this object.
    */
   public class ProvisioningPolicyImpl extends com.vmware.vim.binding.vim.vm.ProvisioningPolicy {

      private static final long serialVersionUID = 1L;
      /**
       * A null array and a zero-length array are separate states here; nothing converts one into
       * the other, so callers must handle both.
       */
      private com.vmware.vim.binding.vim.vm.ProvisioningPolicy.ConfigPolicy[] configPolicy;
      private com.vmware.vim.binding.vim.vm.ProvisioningPolicy.FilePolicy[] filePolicy;

      public ProvisioningPolicyImpl () {
      }

      /**
       * The arrays passed in are kept, not copied. Later changes the caller makes to them show
       * through this object.
       */
      public ProvisioningPolicyImpl (
            final com.vmware.vim.binding.vim.vm.ProvisioningPolicy.ConfigPolicy[] configPolicy,
            final com.vmware.vim.binding.vim.vm.ProvisioningPolicy.FilePolicy[] filePolicy) {
         this.configPolicy = configPolicy;
         this.filePolicy = filePolicy;
      }

      /**
       * Every field is a String or a boxed Boolean, so each may be null, meaning unset, and no
       * combination of values is checked here.
       */
      public static class PolicyImpl extends com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy {

         private static final long serialVersionUID = 1L;
         private java.lang.String opType;
         private java.lang.String powerState;
         private java.lang.Boolean changeHost;
         private java.lang.Boolean changeStorage;
         private java.lang.Boolean changeDatacenter;
         private java.lang.String action;
         private java.lang.Boolean failOnError;

         public PolicyImpl () {
         }

         /**
          * Positional arguments: three adjacent Booleans and three Strings share types, so a
          * swapped pair still compiles. Check the order against the field list.
          */
         public PolicyImpl (final java.lang.String opType,
               final java.lang.String powerState,
               final java.lang.Boolean changeHost,
               final java.lang.Boolean changeStorage,
               final java.lang.Boolean changeDatacenter,
               final java.lang.String action,
               final java.lang.Boolean failOnError) {
            this.opType = opType;
            this.powerState = powerState;
            this.changeHost = changeHost;
            this.changeStorage = changeStorage;
            this.changeDatacenter = changeDatacenter;
            this.action = action;
            this.failOnError = failOnError;
         }

         public java.lang.String getOpType() {
            return this.opType;
         }

         public void setOpType(final java.lang.String opType) {
            this.opType = opType;
         }

         public java.lang.String getPowerState() {
            return this.powerState;
         }

         public void setPowerState(final java.lang.String powerState) {
            this.powerState = powerState;
         }

         /**
          * The is and get forms read the same field and both return null when unset. Unboxing that
          * null into a boolean throws NullPointerException. The same holds for the other Boolean
          * pairs below; keep each pair reading one field if a field is renamed.
          */
         public java.lang.Boolean isChangeHost() {
            return this.changeHost;
         }

         public java.lang.Boolean getChangeHost() {
            return this.changeHost;
         }

         public void setChangeHost(final java.lang.Boolean changeHost) {
            this.changeHost = changeHost;
         }

         public java.lang.Boolean isChangeStorage() {
            return this.changeStorage;
         }

         public java.lang.Boolean getChangeStorage() {
            return this.changeStorage;
         }

         public void setChangeStorage(final java.lang.Boolean changeStorage) {
            this.changeStorage = changeStorage;
         }

         public java.lang.Boolean isChangeDatacenter() {
            return this.changeDatacenter;
         }

         public java.lang.Boolean getChangeDatacenter() {
            return this.changeDatacenter;
         }

         public void setChangeDatacenter(final java.lang.Boolean changeDatacenter) {
            this.changeDatacenter = changeDatacenter;
         }

         public java.lang.String getAction() {
            return this.action;
         }

         public void setAction(final java.lang.String action) {
            this.action = action;
         }

         public java.lang.Boolean isFailOnError() {
            return this.failOnError;
         }

         public java.lang.Boolean getFailOnError() {
            return this.failOnError;
         }

         public void setFailOnError(final java.lang.Boolean failOnError) {
            this.failOnError = failOnError;
         }

         @Override
         public java.lang.String toString() {
            final StringBuilder objString = new StringBuilder(280);
            objString
                  .append("com.vmware.vim.binding.impl.vim.vm.ProvisioningPolicyImpl.PolicyImpl");
            objString.append(":\n");
            objString.append("opType = ");
            objString.append(this.opType);
            objString.append(",\n");
            objString.append("powerState = ");
            objString.append(this.powerState);
            objString.append(",\n");
            objString.append("changeHost = ");
            objString.append(this.changeHost);
            objString.append(",\n");
            objString.append("changeStorage = ");
            objString.append(this.changeStorage);
            objString.append(",\n");
            objString.append("changeDatacenter = ");
            objString.append(this.changeDatacenter);
            objString.append(",\n");
            objString.append("action = ");
            objString.append(this.action);
            objString.append(",\n");
            objString.append("failOnError = ");
            objString.append(this.failOnError);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }

      }

      /**
       * Holds a property path, a path pattern string, required capability names and policies. The
       * pattern is kept as plain text and is not compiled or validated here, so a malformed one is
       * accepted.
       */
      public static class ConfigPolicyImpl extends com.vmware.vim.binding.vim.vm.ProvisioningPolicy.ConfigPolicy {

         private static final long serialVersionUID = 1L;
         private java.lang.String specPropPath;
         private java.lang.String specPropPathRegex;
         /**
          * Both arrays here are held by reference and may be null or empty; nothing below copies
          * or checks them.
          */
         private java.lang.String[] capabilitySupportRequired;
         private com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] policy;

         public ConfigPolicyImpl () {
         }

         public ConfigPolicyImpl (
               final java.lang.String specPropPath,
               final java.lang.String specPropPathRegex,
               final java.lang.String[] capabilitySupportRequired,
               final com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] policy) {
            this.specPropPath = specPropPath;
            this.specPropPathRegex = specPropPathRegex;
            this.capabilitySupportRequired = capabilitySupportRequired;
            this.policy = policy;
         }

         public java.lang.String getSpecPropPath() {
            return this.specPropPath;
         }

         public void setSpecPropPath(final java.lang.String specPropPath) {
            this.specPropPath = specPropPath;
         }

         public java.lang.String getSpecPropPathRegex() {
            return this.specPropPathRegex;
         }

         public void setSpecPropPathRegex(final java.lang.String specPropPathRegex) {
            this.specPropPathRegex = specPropPathRegex;
         }

         /**
          * Returns the stored array itself; writing into it changes this object.
          */
         public java.lang.String[] getCapabilitySupportRequired() {
            return this.capabilitySupportRequired;
         }

         /**
          * Keeps the caller's array, not a copy.
          */
         public void setCapabilitySupportRequired(
               final java.lang.String[] capabilitySupportRequired) {
            this.capabilitySupportRequired = capabilitySupportRequired;
         }

         public com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] getPolicy() {
            return this.policy;
         }

         public void setPolicy(
               final com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] policy) {
            this.policy = policy;
         }

         @Override
         public java.lang.String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString
                  .append("com.vmware.vim.binding.impl.vim.vm.ProvisioningPolicyImpl.ConfigPolicyImpl");
            objString.append(":\n");
            objString.append("specPropPath = ");
            objString.append(this.specPropPath);
            objString.append(",\n");
            objString.append("specPropPathRegex = ");
            objString.append(this.specPropPathRegex);
            objString.append(",\n");
            objString.append("capabilitySupportRequired = ");
            // Arrays are appended through their default Object text: a bracket-prefixed type name,
            // "@" and an identity hash, not their elements. Element contents never appear in this
            // output, and a null array prints as "null".
            objString.append(this.capabilitySupportRequired);
            objString.append(",\n");
            objString.append("policy = ");
            objString.append(this.policy);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }

      }

      /**
       * Holds a file type string and the policies that apply to it; both null until set, and the
       * array is shared by reference.
       */
      public static class FilePolicyImpl extends com.vmware.vim.binding.vim.vm.ProvisioningPolicy.FilePolicy {

         private static final long serialVersionUID = 1L;
         private java.lang.String fileType;
         private com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] policy;

         public FilePolicyImpl () {
         }

         public FilePolicyImpl (
               final java.lang.String fileType,
               final com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] policy) {
            this.fileType = fileType;
            this.policy = policy;
         }

         public java.lang.String getFileType() {
            return this.fileType;
         }

         public void setFileType(final java.lang.String fileType) {
            this.fileType = fileType;
         }

         /**
          * Returns the stored array itself, so element changes affect this object.
          */
         public com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] getPolicy() {
            return this.policy;
         }

         public void setPolicy(
               final com.vmware.vim.binding.vim.vm.ProvisioningPolicy.Policy[] policy) {
            this.policy = policy;
         }

         @Override
         public java.lang.String toString() {
            final StringBuilder objString = new StringBuilder(80);
            objString
                  .append("com.vmware.vim.binding.impl.vim.vm.ProvisioningPolicyImpl.FilePolicyImpl");
            objString.append(":\n");
            objString.append("fileType = ");
            objString.append(this.fileType);
            objString.append(",\n");
            objString.append("policy = ");
            // As above, only the array's type and identity hash are printed, never its elements.
            objString.append(this.policy);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
         }

      }

      /**
       * Returns the internal array, not a copy; null when unset.
       */
      public com.vmware.vim.binding.vim.vm.ProvisioningPolicy.ConfigPolicy[] getConfigPolicy() {
         return this.configPolicy;
      }

      public void setConfigPolicy(
            final com.vmware.vim.binding.vim.vm.ProvisioningPolicy.ConfigPolicy[] configPolicy) {
         this.configPolicy = configPolicy;
      }

      public com.vmware.vim.binding.vim.vm.ProvisioningPolicy.FilePolicy[] getFilePolicy() {
         return this.filePolicy;
      }

      public void setFilePolicy(
            final com.vmware.vim.binding.vim.vm.ProvisioningPolicy.FilePolicy[] filePolicy) {
         this.filePolicy = filePolicy;
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString
               .append("com.vmware.vim.binding.impl.vim.vm.ProvisioningPolicyImpl");
         objString.append(":\n");
         objString.append("configPolicy = ");
         // Both arrays print by type and identity hash only, so the nested policies' fields do not
         // appear here.
         objString.append(this.configPolicy);
         objString.append(",\n");
         objString.append("filePolicy = ");
         objString.append(this.filePolicy);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

   }
