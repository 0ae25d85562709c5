/*
 * Holds one host's entry as two nullable strings, a host name and a value, on DynamicDataImpl. It
 * also produces a text form that the cluster-level sync result embeds for each host.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDataProtectionCfgSyncHostResult;

public class VsanClusterDataProtectionCfgSyncHostResultImpl extends DynamicDataImpl implements VsanClusterDataProtectionCfgSyncHostResult {

   private static final long serialVersionUID = 1L;

   private String hostname;
   private String value;

   public VsanClusterDataProtectionCfgSyncHostResultImpl() {
      super();
   }

   /**
    * Stores both strings as given, with no checks.
    */
   public VsanClusterDataProtectionCfgSyncHostResultImpl(String hostname, String value) {
      super();
      this.hostname = hostname;
      this.value = value;
   }

   @Override
   public String getHostname() {
      return hostname;
   }

   @Override
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @Override
   public String getValue() {
      return value;
   }

   @Override
   public void setValue(String value) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterDataProtectionCfgSyncHostResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Dynamic properties print first, in the same layout as the other result types: "null", or
      // one bracketed entry per line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Both strings are appended directly, so a null field and the literal text "null" look
      // identical in the output.
      objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
      // value is the last field, so it ends without a comma before the closing brace.
      objString.append("   ").append("value = ").append(getValue()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
