/*
 * Carries a host's numeric sensor readings as one array inside a SystemHealthInfo subclass. The
 * array is set through the constructor or setter and the getter returns that same reference.
 * toString prints the field and then the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

/**
 * <p>Contains information about host's health</p>
 */
public class SystemHealthInfoImpl extends com.vmware.vim.binding.vim.host.SystemHealthInfo {
   private static final long serialVersionUID = 1L;

   @Override
   public com.vmware.vim.binding.vim.host.NumericSensorInfo[] getNumericSensorInfo()
   {
      return numericSensorInfo;
   }

   @Override
   public void setNumericSensorInfo(
      com.vmware.vim.binding.vim.host.NumericSensorInfo[] numericSensorInfo)
   {
      // Stored without copying, so a later edit to the caller's array changes what
      // getNumericSensorInfo returns.
      this.numericSensorInfo = numericSensorInfo;
   }

   @Override
   public java.lang.String toString()
   {
      final java.lang.StringBuilder sb = new java.lang.StringBuilder(40);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SystemHealthInfoImpl");

      sb.append(":\n");
      sb.append("numericSensorInfo = ");
      sb.append(this.numericSensorInfo);
      sb.append("\n");

      sb.append("inherited from ");
      sb.append(super.toString());

      return sb.toString();
   }

   /**
    * Default constructor
    */
   public SystemHealthInfoImpl()
   {
   }

   /**
    * Fully parameterized constructor
    */
   public SystemHealthInfoImpl(
      com.vmware.vim.binding.vim.host.NumericSensorInfo[] numericSensorInfo)
   {
      this.numericSensorInfo = numericSensorInfo;
   }

   /**
    * Null until set by the parameterized constructor or the setter.
    */
   private com.vmware.vim.binding.vim.host.NumericSensorInfo[] numericSensorInfo;
}
