package com.vmware.vim.binding.impl.vim.cluster;

/**
 * Has no fields of its own. toString adds only a class-name header in front of the superclass
 * text.
 */
public class DasAdmissionControlInfoImpl extends com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo {
   private static final long serialVersionUID = 1L;

   public DasAdmissionControlInfoImpl() {

   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vim.binding.impl.vim.cluster.DasAdmissionControlInfoImpl").append(":\n");
      str.append("\n").append("inherited from ").append(super.toString());
      return str.toString();
   }
}
