package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * Pairs a time zone name string with an NtpConfig reference. Either may be null, and both are
 * stored without copying.
 */
public class DateTimeConfigImpl extends com.vmware.vim.binding.vim.host.DateTimeConfig { private static final long serialVersionUID = 1L;

   private java.lang.String timeZone;
   private com.vmware.vim.binding.vim.host.NtpConfig ntpConfig;

   public DateTimeConfigImpl() {
   }

   public DateTimeConfigImpl(
      java.lang.String timeZone,
      com.vmware.vim.binding.vim.host.NtpConfig ntpConfig) {
         this.timeZone = timeZone;
         this.ntpConfig = ntpConfig;
   }

   @Override
   public java.lang.String getTimeZone() {
       return this.timeZone;
   }

   @Override
   public void setTimeZone(java.lang.String timeZone) {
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
      sb.append(DateTimeConfigImpl.class.getName());
      sb.append(":\n");
      sb.append("timeZone = ");
      sb.append(this.timeZone);
      sb.append(",\n");
      sb.append("ntpConfig = ");
      // ntpConfig prints only as its type name and hex hash code, not its settings. Read them
      // through getNtpConfig. The timeZone string prints as stored.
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
