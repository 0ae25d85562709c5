package com.vmware.vim.binding.impl.vim.cluster;

/**
 * Has no fields of its own. With capacity 0, the builder in toString grows on its first append.
 */
public class DasAdmissionControlPolicyImpl extends com.vmware.vim.binding.vim.cluster.DasAdmissionControlPolicy {
   private static final long serialVersionUID = 1L;

   public DasAdmissionControlPolicyImpl() {

   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vim.binding.impl.vim.cluster.DasAdmissionControlPolicyImpl").append(":\n");
      str.append("\n").append("inherited from ").append(super.toString());
      return str.toString();
   }
}
