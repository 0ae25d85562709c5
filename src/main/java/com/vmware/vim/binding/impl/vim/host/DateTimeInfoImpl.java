package com.vmware.vim.binding.impl.vim.host;

public class DateTimeInfoImpl extends com.vmware.vim.binding.vim.host.DateTimeInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Unlike DateTimeConfigImpl, the time zone here is a structured object rather than a string.
    */
   private com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone timeZone;
   private com.vmware.vim.binding.vim.host.NtpConfig ntpConfig;

   public DateTimeInfoImpl() {
   }

   /**
    * Arguments are stored by reference, so later changes made through the caller's objects are
    * visible here.
    */
   public DateTimeInfoImpl(com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone $timeZone, com.vmware.vim.binding.vim.host.NtpConfig $ntpConfig) {
      this.timeZone = $timeZone;
      this.ntpConfig = $ntpConfig;
   }

   public com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone getTimeZone() {
      return this.timeZone;
   }

   public void setTimeZone(com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone $timeZone) {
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
      buf.append("com.vmware.vim.binding.impl.vim.host.DateTimeInfoImpl").append(":\n");
      // Both nested objects print as class name and hex hash code, not their fields. A null one
      // prints "null".
      buf.append("timeZone = ").append(this.timeZone == null? "null" : (this.timeZone.getClass().getName() + "@" + java.lang.Integer.toHexString(this.timeZone.hashCode()))).append(",\n");
      buf.append("ntpConfig = ").append(this.ntpConfig == null? "null" : (this.ntpConfig.getClass().getName() + "@" + java.lang.Integer.toHexString(this.ntpConfig.hashCode()))).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
