package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Unlike DateTimeConfigImpl, timeZone here is a DateTimeSystem.TimeZone object, not a string.
 */
public class DateTimeInfoImpl extends com.vmware.vim.binding.vim.host.DateTimeInfo { private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone timeZone;
   private com.vmware.vim.binding.vim.host.NtpConfig ntpConfig;

   public DateTimeInfoImpl() {
   }

   /**
    * Both references are kept as passed with no copy, so later changes made through them are seen
    * here.
    */
   public DateTimeInfoImpl(
      com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone timeZone,
      com.vmware.vim.binding.vim.host.NtpConfig ntpConfig) {
         this.timeZone = timeZone;
         this.ntpConfig = ntpConfig;
   }

   @Override
   public com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone getTimeZone() {
       return this.timeZone;
   }

   @Override
   public void setTimeZone(com.vmware.vim.binding.vim.host.DateTimeSystem.TimeZone timeZone) {
       this.timeZone = timeZone;
   }

   @Override
   public com.vmware.vim.binding.vim.host.NtpConfig getNtpConfig() {
       return this.ntpConfig;
   }

   @Override
   public void setNtpConfig(com.vmware.vim.binding.vim.host.NtpConfig ntpConfig) {
       this.ntpConfig = ntpConfig;
   }

   @Override
   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(80);
      sb.append(DateTimeInfoImpl.class.getName());
      sb.append(":\n");
      sb.append("timeZone = ");
      // Both nested objects print as type name and hex hash code. Their own toString is never
      // called, and null prints as "null".
      if (null != this.timeZone) {
         sb.append(this.timeZone.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.timeZone.hashCode()));
      } else {
         sb.append("null");
      }
      sb.append(",\n");
      sb.append("ntpConfig = ");
      if (null != this.ntpConfig) {
         sb.append(this.ntpConfig.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(this.ntpConfig.hashCode()));
      } else {
         sb.append("null");
      }
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }
}
