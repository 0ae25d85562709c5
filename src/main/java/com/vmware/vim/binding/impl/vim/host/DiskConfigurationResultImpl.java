/*
 * Holds the outcome of one disk configuration step on a host: the device path, a success flag and
 * an optional fault, all plain mutable fields set through the full constructor or the setters and
 * read back through getters or dumped by toString.
 */
package com.vmware.vim.binding.impl.vim.host;

public
class DiskConfigurationResultImpl
   extends com.vmware.vim.binding.vim.host.DiskConfigurationResult {
   private static final long serialVersionUID = 1L;

   public
   DiskConfigurationResultImpl() {
   }

   /**
    * Stores each argument as given, so any of them may be null.
    */
   public
   DiskConfigurationResultImpl(
      String devicePath,
      Boolean success,
      Exception fault
   ) {
      this.devicePath = devicePath;
      this.success = success;
      this.fault = fault;
   }

   @SuppressWarnings("unused")
   private String devicePath;

   public
   String getDevicePath() {
      return devicePath;
   }

   public
   void setDevicePath(
      String devicePath
   ) {
      this.devicePath = devicePath;
   }

   @SuppressWarnings("unused")
   private Boolean success;

   /**
    * Returns the same Boolean as getSuccess; it can be null, and unboxing it to boolean would then
    * throw NullPointerException.
    */
   public
   Boolean isSuccess() {
      return success;
   }

   public
   Boolean getSuccess() {
      return success;
   }

   public
   void setSuccess(
      Boolean success
   ) {
      this.success = success;
   }

   @SuppressWarnings("unused")
   private Exception fault;

   public
   Exception getFault() {
      return fault;
   }

   public
   void setFault(
      Exception fault
   ) {
      this.fault = fault;
   }

   public
   String toString() {
      // Only the builder's starting capacity; longer text simply grows it.
      final int TO_STRING_MAX_WIDTH = 120;
      StringBuilder _objString = new StringBuilder(TO_STRING_MAX_WIDTH);
      _objString.append("com.vmware.vim.binding.impl.vim.host.DiskConfigurationResultImpl");
      _objString.append(":\n");
      _objString.append("devicePath = ");
      _objString.append(devicePath);
      _objString.append(",\n");
      _objString.append("success = ");
      _objString.append(success);
      _objString.append(",\n");
      _objString.append("fault = ");
      // The fault is shown by identity only, e.g. a class name, "@" and its hash code in hex,
      // never its message.
      if (fault == null) {
         _objString.append("null");
      } else {
         _objString.append(fault.getClass().getName());
         _objString.append("@");
         _objString.append(Integer.toHexString(fault.hashCode()));
      }
      _objString.append("\ninherited from ");
      _objString.append(super.toString());
      return _objString.toString();
   }
}
