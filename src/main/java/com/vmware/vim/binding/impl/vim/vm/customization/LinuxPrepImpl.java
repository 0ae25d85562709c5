package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.LinuxPrep;
import com.vmware.vim.binding.vim.vm.customization.NameGenerator;

/**
 * Data object to hold Linux-based identification information.
 */
public class LinuxPrepImpl
       extends LinuxPrep {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   private NameGenerator hostName;
   private String domain;
   /**
    * Here timeZone is a String, unlike the int timeZone in GuiUnattendedImpl. Neither is parsed or
    * checked in this code.
    */
   private String timeZone;
   /**
    * hwClockUTC is a Boolean, so it is null when unset. Auto-unboxing it to boolean then throws
    * NullPointerException.
    */
   private Boolean hwClockUTC;

   /**
    * Default constructor for LinuxPrepImpl
    */
   public LinuxPrepImpl() {
   }

   /**
    * Constructor for LinuxPrepImpl
    *
    * @param _hostName Generator for the host name of the guest.
    * @param _domain Domain name.
    * @param _timeZone time zone of the guest.
    * @param _hwClockUTC True if the hardware clock is in UTC.
    */
   public LinuxPrepImpl(
         final NameGenerator _hostName,
         final String _domain,
         final String _timeZone,
         final Boolean _hwClockUTC) {
      this.hostName = _hostName;
      this.domain = _domain;
      this.timeZone = _timeZone;
      this.hwClockUTC = _hwClockUTC;
   }

   @Override
   public NameGenerator getHostName() {
      return this.hostName;
   }

   @Override
   public void setHostName(NameGenerator hostName) {
      this.hostName = hostName;
   }

   @Override
   public String getDomain() {
      return this.domain;
   }

   @Override
   public void setDomain(String domain) {
      this.domain = domain;
   }

   @Override
   public String getTimeZone() {
      return this.timeZone;
   }

   @Override
   public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
   }

   /**
    * isHwClockUTC() and getHwClockUTC() read the same field. A change to one must be matched in
    * the other, or the two getters will disagree.
    */
   @Override
   public Boolean isHwClockUTC() {
      return this.hwClockUTC;
   }

   @Override
   public Boolean getHwClockUTC() {
      return this.hwClockUTC;
   }

   @Override
   public void setHwClockUTC(Boolean hwClockUTC) {
      this.hwClockUTC = hwClockUTC;
   }

   /**
    * get a string representation
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.vm.customization.LinuxPrepImpl");
      objString.append(":\n");
      objString.append("hostName").append(" = ");
      // hostName is shown by class name and hex hash code, not by its toString(), so the
      // generator's own fields do not appear here.
      if (this.hostName == null) {
         objString.append("null");
      } else {
         objString.append(this.hostName.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.hostName.hashCode()));
      }
      objString.append(",\n");
      objString.append("domain").append(" = ");
      objString.append(this.domain);
      objString.append(",\n");
      objString.append("timeZone").append(" = ");
      objString.append(this.timeZone);
      objString.append(",\n");
      objString.append("hwClockUTC").append(" = ");
      objString.append(this.hwClockUTC);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
