/*
 * Pairs a cluster node UUID with a host name as a plain bean. Both strings are stored as given,
 * may be null, and can be set through the constructor or the setters in any order.
 * VsanRuntimeInfoImpl keeps MembershipInfo values like this in its membershipList and prints each
 * one nested through its toString.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.MembershipInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class MembershipInfoImpl
   extends MembershipInfo {

   private static final long serialVersionUID = 1L;

   private String nodeUuid;
   private String hostname;

   public MembershipInfoImpl() {
   }

   public
   MembershipInfoImpl(
         String nodeUuid,
         String hostname
   ) {
      this.nodeUuid = nodeUuid;
      this.hostname = hostname;
   }

   public String getNodeUuid() {
      return this.nodeUuid;
   }

   public void setNodeUuid(String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }

   public String getHostname() {
      return this.hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @Override
   public String toString() {
      // The starting capacity of 160 is only a hint for the builder.
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.vsan.host.MembershipInfo) {\n")
        .append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n")
        .append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // Both strings are appended directly, so a null shows as null, and the last field ends with
      // a newline and a brace instead of a comma.
      sb.append(",\n")
        .append("   ").append("nodeUuid = ").append(getNodeUuid()).append(",\n")
        .append("   ").append("hostname = ").append(getHostname()).append("\n}");
      return sb.toString();
   }

}
