/*
 * Specialises HostStats under its own WSDL name without adding any fields. Both constructors defer
 * to the parent, so the four inherited fields and their accessors behave exactly as in HostStats.
 * Its toString repeats the parent's layout line for line and changes only the type label in the
 * header. A change to HostStats' fields or output format therefore needs the same change here.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrHostStatsNfc") 
@data
public class HostStatsNfc extends HostStats {
   
   private static final long serialVersionUID = 1L;
   
   public HostStatsNfc() {}
   
   public HostStatsNfc(
         com.vmware.vim.binding.hbr.replica.NetworkStats stats,
         long hostErrorCount,
         int numSessions,
         java.util.Calendar startCounterCollect) {
      // All field assignment happens in HostStats' constructor; no extra state is set here.
      super(stats, hostErrorCount, numSessions, startCounterCollect);
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      // The header label is the only difference from the parent's layout; calling super.toString
      // would print HostStats' label instead.
      objString.append("(hbr.replica.HostStatsNfc) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            if(i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("stats").append(" = ");
      if (getStats() == null) {
         objString.append("null");
      } else {
         // A non-null stats value is turned into text by its own toString before being indented.
         objString.append(StringUtil.indent(getStats() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostErrorCount").append(" = ").append(getHostErrorCount()).append(",\n");
      objString.append("   ").append("numSessions").append(" = ").append(getNumSessions()).append(",\n");
      objString.append("   ").append("startCounterCollect").append(" = ").append(getStartCounterCollect()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
