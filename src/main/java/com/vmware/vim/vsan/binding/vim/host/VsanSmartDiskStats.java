/*
 * Holds the SMART readings for one disk as a serializable data object: the disk identifier, an
 * array of VsanSmartParameter entries and an Exception slot for a failure. The fields are public
 * and are also reached through the annotated getters and setters, which read and write them
 * directly with no checks, so both routes see the same state. toString builds a nested text dump
 * that calls each VsanSmartParameter's own toString for the stats entries.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanSmartDiskStats")
@data
@propertyOrder({ "disk", "stats", "error" })
public class VsanSmartDiskStats extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String disk;

   // The constructor and setStats store the caller's array reference, not a copy, so later changes
   // to that array show through this object; null means no stats were given.
   public VsanSmartParameter[] stats;

   // A failure is kept as a field beside stats rather than thrown, so one object can carry either
   // a disk's readings or its error, and either may be null.
   public Exception error;

   public VsanSmartDiskStats() {
   }

   public VsanSmartDiskStats(String disk, VsanSmartParameter[] stats, Exception error) {
      this.disk = disk;
      this.stats = stats;
      this.error = error;
   }

   @versionClass(version3.class)
   public String getDisk() {
      return this.disk;
   }

   @versionClass(version3.class)
   public void setDisk(String disk) {
      this.disk = disk;
   }

   @list
   @optional
   @versionClass(version3.class)
   public VsanSmartParameter[] getStats() {
      return this.stats;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setStats(VsanSmartParameter[] stats) {
      this.stats = stats;
   }

   @optional
   @versionClass(version3.class)
   public Exception getError() {
      return this.error;
   }

   @optional
   @versionClass(version3.class)
   public void setError(Exception error) {
      this.error = error;
   }

   public String toString() {
      // 200 is only the starting capacity; the builder grows past it when the stats list is long.
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.VsanSmartDiskStats) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element but the last: with three entries, indices 0 and 1 get a
         // comma and index 2 gets only the newline.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing,
            // and StringUtil.indent re-indents the element's multi-line dump so it nests under
            // this object's output.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("disk = ").append(getDisk()).append(",\n");
      objString.append("   ");
      objString.append("stats = ");
      // A null array prints as null, while an empty array prints an opening and a closing bracket
      // with no entries between them.
      if (getStats() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanSmartParameter) [\n");
         for (int i = 0; i < getStats().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getStats()[i], true));
            if (i < getStats().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      // error is the last property, so only a newline follows it, with no comma, before the
      // closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
