package com.vmware.vim.binding.impl.vim.host;

public class DateTimeConfigImpl extends com.vmware.vim.binding.vim.host.DateTimeConfig {
   private static final long serialVersionUID = 1L;
   /**
    * The time zone is kept as a plain string, with no check against known zone names.
    */
   private java.lang.String timeZone;
   private com.vmware.vim.binding.vim.host.NtpConfig ntpConfig;

   public DateTimeConfigImpl() {
   }

   public DateTimeConfigImpl(java.lang.String $timeZone, com.vmware.vim.binding.vim.host.NtpConfig $ntpConfig) {
      this.timeZone = $timeZone;
      this.ntpConfig = $ntpConfig;
   }

   public java.lang.String getTimeZone() {
      return this.timeZone;
   }

   public void setTimeZone(java.lang.String $timeZone) {
      this.timeZone = $timeZone;
   }

   public com.vmware.vim.binding.vim.host.NtpConfig getNtpConfig() {
      return this.ntpConfig;
   }

   public void setNtpConfig(com.vmware.vim.binding.vim.host.NtpConfig $ntpConfig) {
      this.ntpConfig = $ntpConfig;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder buf = new java.lang.StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.host.DateTimeConfigImpl").append(":\n");
      buf.append("timeZone = ").append(this.timeZone).append(",\n");
      // The nested config shows only as class name and hex hash code, so its settings never appear
      // in this output.
      buf.append("ntpConfig = ").append(this.ntpConfig == null? "null" : (this.ntpConfig.getClass().getName() + "@" + java.lang.Integer.toHexString(this.ntpConfig.hashCode()))).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
