package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.LinuxPrep;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;

/**
 * Holds the Linux identity settings. The parent IdentitySettingsImpl has no fields, so all state
 * lives here.
 */
public class LinuxPrepImpl extends LinuxPrep {
   private static final long serialVersionUID = 1L;

   public LinuxPrepImpl() {
      super();
   }

   public LinuxPrepImpl(
      com.vmware.vim.binding.vim.vm.customization.NameGenerator hostName,
      java.lang.String domain,
      java.lang.String timeZone,
      java.lang.Boolean hwClockUTC) {
      this.hostName = hostName;
      this.domain = domain;
      this.timeZone = timeZone;
      this.hwClockUTC = hwClockUTC;
   }

   private com.vmware.vim.binding.vim.vm.customization.NameGenerator hostName;
   private java.lang.String domain;
   private java.lang.String timeZone;
   /**
    * This is a Boolean wrapper, so null means unset and is distinct from false. Unboxing a null
    * value throws NullPointerException.
    */
   private java.lang.Boolean hwClockUTC;

   public com.vmware.vim.binding.vim.vm.customization.NameGenerator getHostName() {
      return hostName;
   }

   public void setHostName(com.vmware.vim.binding.vim.vm.customization.NameGenerator hostName) {
      this.hostName = hostName;
   }

   public java.lang.String getDomain() {
      return domain;
   }

   public void setDomain(java.lang.String domain) {
      this.domain = domain;
   }

   public java.lang.String getTimeZone() {
      return timeZone;
   }

   public void setTimeZone(java.lang.String timeZone) {
      this.timeZone = timeZone;
   }

   /**
    * isHwClockUTC and getHwClockUTC both return the same field, so callers may use either accessor
    * name.
    */
   public java.lang.Boolean isHwClockUTC() {
      return hwClockUTC;
   }
   public java.lang.Boolean getHwClockUTC() {
      return hwClockUTC;
   }

   public void setHwClockUTC(java.lang.Boolean hwClockUTC) {
      this.hwClockUTC = hwClockUTC;
   }

   @Override
   public java.lang.String toString() {
      StringBuilder sb = new StringBuilder(40 * 4); // Estimate total size of string
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.customization.LinuxPrepImpl"); //$NON-NLS-1$
      sb.append(":\n"); //$NON-NLS-1$
      sb.append("hostName = "); //$NON-NLS-1$
      // The host name generator is printed as its class name and hex hash only. Its own toString
      // is not called.
      if(hostName == null) {
         sb.append("null"); //$NON-NLS-1$
      }
      else {
         sb.append(hostName.getClass().getName());
         sb.append("@"); //$NON-NLS-1$
         sb.append(Integer.toHexString(hostName.hashCode()));
      }
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("domain = "); //$NON-NLS-1$
      sb.append(domain);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("timeZone = "); //$NON-NLS-1$
      sb.append(timeZone);
      sb.append(",\n"); //$NON-NLS-1$
      sb.append("hwClockUTC = "); //$NON-NLS-1$
      sb.append(hwClockUTC);
      sb.append("\ninherited from "); //$NON-NLS-1$
      sb.append(super.toString());
      return sb.toString();
   }
}
