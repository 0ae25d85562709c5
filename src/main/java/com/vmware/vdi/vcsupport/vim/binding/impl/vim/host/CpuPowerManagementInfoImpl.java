package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Holds two free-form strings, the current policy and the hardware support text. Nothing here
 * checks them against a fixed set of values.
 */
public class CpuPowerManagementInfoImpl extends com.vmware.vim.binding.vim.host.CpuPowerManagementInfo { private static final long serialVersionUID = 1L;

   private java.lang.String currentPolicy;
   private java.lang.String hardwareSupport;

   public CpuPowerManagementInfoImpl() {
   }

   public CpuPowerManagementInfoImpl(
      java.lang.String currentPolicy,
      java.lang.String hardwareSupport) {
         this.currentPolicy = currentPolicy;
         this.hardwareSupport = hardwareSupport;
   }

   @Override
   public java.lang.String getCurrentPolicy() {
       return this.currentPolicy;
   }

   @Override
   public void setCurrentPolicy(java.lang.String currentPolicy) {
       this.currentPolicy = currentPolicy;
   }

   @Override
   public java.lang.String getHardwareSupport() {
       return this.hardwareSupport;
   }

   @Override
   public void setHardwareSupport(java.lang.String hardwareSupport) {
       this.hardwareSupport = hardwareSupport;
   }

   @Override
   public java.lang.String toString() {
      // Both fields print as stored, and null prints as "null". The text after "inherited from"
      // comes from DynamicDataImpl.toString.
      final StringBuilder sb = new StringBuilder(80);
      sb.append(CpuPowerManagementInfoImpl.class.getName());
      sb.append(":\n");
      sb.append("currentPolicy = ");
      sb.append(this.currentPolicy);
      sb.append(",\n");
      sb.append("hardwareSupport = ");
      sb.append(this.hardwareSupport);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
