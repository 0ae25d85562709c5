package com.vmware.vim.binding.impl.vim.cluster;

/**
 * After the no-arg constructor, pass is false and info and advancedInfo are null. The two
 * references are kept as given, not copied.
 */
public class DasAdmissionResultImpl extends com.vmware.vim.binding.vim.cluster.DasAdmissionResult {
   private static final long serialVersionUID = 1L;
   private boolean pass;
   private com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo info;
   private com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo advancedInfo;

   public DasAdmissionResultImpl() {
      // Boolean.FALSE.booleanValue() is plain false, which is the same as the primitive default.
      this.pass = Boolean.FALSE.booleanValue();
      this.info = null;
      this.advancedInfo = null;
   }

   public DasAdmissionResultImpl(boolean pass, com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo info, com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo advancedInfo) {
      this.pass = pass;
      this.info = info;
      this.advancedInfo = advancedInfo;
   }

   @Override
   public boolean isPass() {
      return this.pass;
   }

   @Override
   public void setPass(boolean pass) {
      this.pass = pass;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo getInfo() {
      return this.info;
   }

   @Override
   public void setInfo(com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo info) {
      this.info = info;
   }

   @Override
   public com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo getAdvancedInfo() {
      return this.advancedInfo;
   }

   @Override
   public void setAdvancedInfo(com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo advancedInfo) {
      this.advancedInfo = advancedInfo;
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(120);
      str.append("com.vmware.vim.binding.impl.vim.cluster.DasAdmissionResultImpl").append(":\n");
      str.append("pass = ").append(this.pass).append(",\n");
      str.append("info = ");
      if (this.info == null)
         str.append("null");
      else {
         // Nested objects are shown only as class name and hex hash, so their fields never appear
         // here.
         str.append(this.info.getClass().getName()).append("@").append(Integer.toHexString(this.info.hashCode()));
      }
      str.append(",\n");
      str.append("advancedInfo = ");
      if (this.advancedInfo == null)
         str.append("null");
      else {
         str.append(this.advancedInfo.getClass().getName()).append("@").append(Integer.toHexString(this.advancedInfo.hashCode()));
      }
      str.append("\n").append("inherited from ").append(super.toString());
      return str.toString();
   }
}
