/*
 * Holds the four properties of a distributed virtual switch info record as plain mutable fields on
 * top of the dynamic-data base class. They are set either through the all-arguments constructor or
 * one setter at a time, with no validation, so any of them may be null. toString renders the
 * inherited dynamicType and dynamicProperty entries first, then the four own fields, in a
 * brace-delimited multi-line form.
 */
package com.vmware.vim.binding.impl.vim.dvs;

public class DistributedVirtualSwitchInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo {

   private static final long serialVersionUID = 1L;

   private String switchName;
   private String switchUuid;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference distributedVirtualSwitch;
   /**
    * Boxed Boolean, so an unset value stays null rather than false; isNetworkReservationSupported
    * and getNetworkReservationSupported both read this same field.
    */
   private java.lang.Boolean networkReservationSupported;

   /**
    * Leaves every field null, for callers that fill the object through setters.
    */
   public DistributedVirtualSwitchInfoImpl() {
   }

   public DistributedVirtualSwitchInfoImpl(String switchName, String switchUuid, com.vmware.vim.binding.evdatix.ManagedObjectReference distributedVirtualSwitch, java.lang.Boolean networkReservationSupported) {
      this.switchName = switchName;
      this.switchUuid = switchUuid;
      this.distributedVirtualSwitch = distributedVirtualSwitch;
      this.networkReservationSupported = networkReservationSupported;
   }

   public String getSwitchName() {
      return switchName;
   }

   public void setSwitchName(String switchName) {
      this.switchName = switchName;
   }

   public String getSwitchUuid() {
      return switchUuid;
   }

   public void setSwitchUuid(String switchUuid) {
      this.switchUuid = switchUuid;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getDistributedVirtualSwitch() {
      return distributedVirtualSwitch;
   }

   public void setDistributedVirtualSwitch(com.vmware.vim.binding.evdatix.ManagedObjectReference distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }

   public java.lang.Boolean isNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   public java.lang.Boolean getNetworkReservationSupported() {
      return this.networkReservationSupported;
   }

   public void setNetworkReservationSupported(java.lang.Boolean networkReservationSupported) {
      this.networkReservationSupported = networkReservationSupported;
   }

   public String toString() {
      // 240 is only the starting capacity; the builder grows if the rendered text is longer.
      StringBuilder sb = new StringBuilder(240);
      sb.append("(vim.dvs.DistributedVirtualSwitchInfo) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line and a comma follows every element except the last, so
         // three elements get commas after the first two; an empty array prints the opening
         // bracket line followed directly by the closing bracket.
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("switchName = ").append(getSwitchName()).append(",\n");
      sb.append("   ").append("switchUuid = ").append(getSwitchUuid()).append(",\n");
      sb.append("   ").append("distributedVirtualSwitch = ");
      // The reference goes through StringUtil.indent only when it is non-null; a null reference
      // prints the literal null.
      if (getDistributedVirtualSwitch() == null) {
         sb.append("null");
      } else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDistributedVirtualSwitch(), false));
      }
      sb.append(",\n");
      // Last entry, so it ends with a bare newline instead of a comma; a null Boolean appends as
      // null.
      sb.append("   ").append("networkReservationSupported = ").append(isNetworkReservationSupported()).append("\n");
      sb.append("}");
      return sb.toString();
   }

}
