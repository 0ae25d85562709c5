/*
 * Pairs one host reference with an optional runtime stats object, both reachable through public
 * fields and getter and setter pairs. The host accessors carry the HostSystem managed-object type
 * annotation and no @optional marker, while the stats accessors are marked optional. toString
 * prints the inherited dynamic data, then host and stats in propertyOrder order, writing null for
 * any value that is not set.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 *  This class represents mapping of host and corresponding runtime stats for the host.
 */
@versionClass(version3.class)
@wsdlName("VsanRuntimeStatsHostMap")
@data
@propertyOrder({
   "host",
   "stats",
})
public class RuntimeStatsHostMap extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Leaves both host and stats null.
   public RuntimeStatsHostMap() {
   }

   /**
    * Constructor which initializes all the properties of this data object.
    *
    * @param host host
    * @param stats runtime stats information recorded on the host
    */
   public RuntimeStatsHostMap(
         ManagedObjectReference host, 
         RuntimeStats stats) {
      // Both arguments are stored by reference without validation; a null host is accepted here
      // even though host is not annotated @optional.
      this.host = host;
      this.stats = stats;
   }

   /**
    * host
    */
   public ManagedObjectReference host;

   // The annotation records that the reference points to a HostSystem; the setter repeats it along
   // with the version annotation.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * runtime stats information recorded on the host, or null if not set
    */
   public RuntimeStats stats;

   // Stats is marked @optional on both accessors, matching the null-if-unset note on the field.
   @optional
   @versionClass(version3.class)
   public RuntimeStats getStats() {
      return this.stats;
   }

   @optional
   @versionClass(version3.class)
   public void setStats(RuntimeStats stats) {
      this.stats = stats;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity only, not a limit on the output length.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.RuntimeStatsHostMap) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each entry gets its own line with six spaces in front; for three entries, commas follow
         // i=0 and i=1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
      // A null host prints as the word null; otherwise the reference's text is passed through
      // StringUtil.indent to fit this object's layout.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("stats = ");
      // Stats is handled the same way: null prints as null, and anything else is converted with
      // string concatenation and indented so it nests inside this object's braces.
      if (getStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getStats(), false));
      }
      // After the final property comes a newline and the closing brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
