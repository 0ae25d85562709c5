package com.vmware.vim.binding.impl.vim.host;

/**
 * Both values are free-form strings. Nothing here limits them to a fixed set, and either may be
 * null.
 */
public class CpuPowerManagementInfoImpl extends com.vmware.vim.binding.vim.host.CpuPowerManagementInfo {
   private static final long serialVersionUID = 1L;
   private java.lang.String currentPolicy;
   private java.lang.String hardwareSupport;

   public CpuPowerManagementInfoImpl() {
   }

   public CpuPowerManagementInfoImpl(java.lang.String $currentPolicy, java.lang.String $hardwareSupport) {
      this.currentPolicy = $currentPolicy;
      this.hardwareSupport = $hardwareSupport;
   }

   public java.lang.String getCurrentPolicy() {
      return this.currentPolicy;
   }

   public void setCurrentPolicy(java.lang.String $currentPolicy) {
      this.currentPolicy = $currentPolicy;
   }

   public java.lang.String getHardwareSupport() {
      return this.hardwareSupport;
   }

   public void setHardwareSupport(java.lang.String $hardwareSupport) {
      this.hardwareSupport = $hardwareSupport;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder buf = new java.lang.StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.host.CpuPowerManagementInfoImpl").append(":\n");
      // A null field appears as the text "null", the same as a field that holds the string "null".
      buf.append("currentPolicy = ").append(this.currentPolicy).append(",\n");
      buf.append("hardwareSupport = ").append(this.hardwareSupport).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
