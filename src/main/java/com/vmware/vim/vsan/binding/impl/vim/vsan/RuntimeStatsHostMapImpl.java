/*
 * Pairs one host reference with its runtime statistics as a mutable data object and renders both
 * as a multi-line text block. The no-argument constructor leaves both fields null; the
 * two-argument constructor or the setters fill them. toString reads every value through the
 * getters, starting with the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.RuntimeStatsHostMap;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;

public class RuntimeStatsHostMapImpl extends RuntimeStatsHostMap {
   private static final long serialVersionUID = 1L;
   /**
    * Reference to the host these statistics belong to; may be null, which toString prints as the
    * text null.
    */
   private ManagedObjectReference host;
   private RuntimeStats stats;

   public RuntimeStatsHostMapImpl() {
   }

   /**
    * Stores both arguments as given, with no null checks and no copying.
    */
   public RuntimeStatsHostMapImpl(ManagedObjectReference host, RuntimeStats stats) {
      this.host = host;
      this.stats = stats;
   }

   @Override
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @Override
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public RuntimeStats getStats() {
      return this.stats;
   }

   @Override
   public void setStats(RuntimeStats stats) {
      this.stats = stats;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.RuntimeStatsHostMap) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every entry except the last: with two entries, index 0 gets one because
         // 0 < 1, and index 1 does not. An empty array prints only the opening bracket line and
         // then the closing bracket.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // Host and stats are turned into text with "" + value and passed to StringUtil.indent
         // with false, whereas array entries pass true.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("stats = ");
      if (this.getStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getStats(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
