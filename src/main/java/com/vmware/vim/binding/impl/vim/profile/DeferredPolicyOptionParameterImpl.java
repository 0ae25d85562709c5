package com.vmware.vim.binding.impl.vim.profile;

/**
 * Stores the common data for all deferred policy option parameters
 */
@SuppressWarnings("all")
public class DeferredPolicyOptionParameterImpl extends com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.profile.ProfilePropertyPath inputPath;

   /**
    * A null array and an empty one are both accepted, and neither is normalized here.
    */
   private com.vmware.vim.binding.evdatix.KeyAnyValue[] parameter;

   public DeferredPolicyOptionParameterImpl() {
   }

   /**
    * Both arguments are kept by reference without copying or null checks.
    */
   public DeferredPolicyOptionParameterImpl(
      com.vmware.vim.binding.vim.profile.ProfilePropertyPath inputPath,
      com.vmware.vim.binding.evdatix.KeyAnyValue[] parameter
   ) {
      super();
      this.inputPath = inputPath;
      this.parameter = parameter;
   }

   public com.vmware.vim.binding.vim.profile.ProfilePropertyPath getInputPath() {
      return this.inputPath;
   }

   public void setInputPath(com.vmware.vim.binding.vim.profile.ProfilePropertyPath inputPath) {
      this.inputPath = inputPath;
   }

   public com.vmware.vim.binding.evdatix.KeyAnyValue[] getParameter() {
      return this.parameter;
   }

   public void setParameter(com.vmware.vim.binding.evdatix.KeyAnyValue[] parameter) {
      this.parameter = parameter;
   }

   /**
    * inputPath prints as class name and hex hash code, or "null", so the path's own toString is
    * never called. parameter prints as the array's type and hash code.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.profile.DeferredPolicyOptionParameterImpl");
      objString.append(":\n");
      objString.append("inputPath = ");
      if (inputPath == null) {
         objString.append("null");
      } else {
         objString.append(inputPath.getClass().getName()).append("@").append(Integer.toHexString(inputPath.hashCode()));
      }
      objString.append(",\n");
      objString.append("parameter = ").append(parameter);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
