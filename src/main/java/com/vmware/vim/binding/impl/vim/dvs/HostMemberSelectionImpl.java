package com.vmware.vim.binding.impl.vim.dvs;

/**
 * Pairs a switch UUID with a host reference. Neither is checked for null in the constructors or
 * setters.
 */
public class HostMemberSelectionImpl extends com.vmware.vim.binding.vim.dvs.HostMemberSelection {

   private static final long serialVersionUID = 1L;

   private String dvsUuid;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference host;

   public HostMemberSelectionImpl() {
   }

   /**
    * Argument order matches field order: dvsUuid first, then host.
    */
   public HostMemberSelectionImpl(String dvsUuid, com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.dvsUuid = dvsUuid;
      this.host = host;
   }

   public String getDvsUuid() {
      return dvsUuid;
   }

   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost() {
      return host;
   }

   public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference host) {
      this.host = host;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.dvs.HostMemberSelection) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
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
      sb.append("   ").append("dvsUuid = ").append(getDvsUuid()).append(",\n");
      sb.append("   ").append("host = ");
      // A null host prints "null"; otherwise its toString output goes through StringUtil.indent.
      if (getHost() == null) {
         sb.append("null");
      } else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      // host is the last field, so no comma comes before the closing "\n".
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }

}
