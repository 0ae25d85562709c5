/*
 * Holds one master entry and an array of member entries, all plain strings. Both are stored as
 * given and printed by toString after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVsanClusterPcapGroup;

@SuppressWarnings({ "unused", "serial", "deprecation" })
public class VsanVsanClusterPcapGroupImpl extends VsanVsanClusterPcapGroup {
   private static final long serialVersionUID = 1L;
   private String                  master;
   // The member array is kept by reference. It can be null, empty, or hold null entries.
   private String[]                members;

   public VsanVsanClusterPcapGroupImpl() {
   }

   public VsanVsanClusterPcapGroupImpl(String master, String[] members) {
      this.master = master;
      this.members = members;
   }

   public String getMaster() {
      return this.master;
   }
   public void setMaster(String master) {
      this.master = master;
   }

   public String[] getMembers() {
      return this.members;
   }
   public void setMembers(String[] members) {
      this.members = members;
   }

   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // 0xA0 presizes the buffer to 160 chars. Longer output grows it.
      final StringBuilder objString = new StringBuilder(0xA0);
      objString.append("(vim.cluster.VsanVsanClusterPcapGroup) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("master = ");
         objString.append(getMaster()).append(",\n");

      objString.append("   ").append("members = ");
         if (getMembers() == null) {
            objString.append("null");
         } else {
            // Members are plain strings, so the header uses the STRING label. Each entry is
            // appended as is, without the indent call used for object arrays.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getMembers().length; i++) {
               objString.append("      ");
                  // A null member prints "null" through StringBuilder.append. With members
                  // {"a","b"}, the lines read "      a," and "      b".
                  objString.append(getMembers()[i]);
               if (i < getMembers().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // members is the last field, so no comma follows it before the closing brace.
         objString.append("\n");


      objString.append("}");
      return objString.toString();
   }
}
