package com.vmware.vim.binding.impl.vim.host;

/**
 * Wraps one ElementDescription for a path selection policy. The reference is stored as given and
 * may be null.
 */
public class PathSelectionPolicyOptionImpl extends com.vmware.vim.binding.vim.host.PathSelectionPolicyOption {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.ElementDescription policy;

   public PathSelectionPolicyOptionImpl() { }

   public PathSelectionPolicyOptionImpl(com.vmware.vim.binding.vim.ElementDescription policy) {
      this.policy = policy;
   }

   @Override
   public com.vmware.vim.binding.vim.ElementDescription getPolicy() {
      return policy;
   }

   @Override
   public void setPolicy(com.vmware.vim.binding.vim.ElementDescription policy) {
      this.policy = policy;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.PathSelectionPolicyOptionImpl");
      objString.append(":\n");
      objString.append("policy");
      objString.append(" = ");
      // The policy appears only as class name and hex hash, so none of its own fields reach this
      // output.
      if (this.policy == null) {
         objString.append("null");
      } else {
         objString.append(this.policy.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.policy.hashCode()));
      }
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
