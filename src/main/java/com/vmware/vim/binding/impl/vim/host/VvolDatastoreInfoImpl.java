/*
 * Datastore information for a VVol datastore that adds one field, a VvolVolume, on top of the
 * values kept by the superclass. The full constructor hands the common values up, and the accessor
 * pair reads and writes the extra one. toString prints all of them in the same brace-and-indent
 * layout as the other host types.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VvolDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VvolDatastoreInfoImpl extends VvolDatastoreInfo {

   public VvolDatastoreInfoImpl() {
   }

   public VvolDatastoreInfoImpl(
      String name,
      String url,
      long freeSpace,
      long maxFileSize,
      Long maxVirtualDiskCapacity,
      long maxMemoryFileSize,
      Calendar timestamp,
      String containerId,
      VvolVolume vvolDS) {
         // maxMemoryFileSize arrives as a primitive and is boxed with Long.valueOf, so this
         // constructor can never pass null for it. maxVirtualDiskCapacity is already a Long and
         // may be null.
         super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, Long.valueOf(maxMemoryFileSize),
            timestamp, containerId);
         this.vvolDS = vvolDS;
   }

   public VvolVolume getVvolDS() {
      return vvolDS;
   }

   public void setVvolDS(VvolVolume vvolDS) {
      this.vvolDS = vvolDS;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(440);
      builder.append("(vim.host.VvolDatastoreInfo) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("name = ").append(getName()).append(",\n");
      builder.append("   ").append("url = ").append(getUrl()).append(",\n");
      builder.append("   ").append("freeSpace = ").append(getFreeSpace()).append(",\n");
      builder.append("   ").append("maxFileSize = ").append(getMaxFileSize()).append(",\n");
      builder.append("   ").append("maxVirtualDiskCapacity = ")
         .append(getMaxVirtualDiskCapacity()).append(",\n");
      builder.append("   ").append("maxMemoryFileSize = ").append(getMaxMemoryFileSize())
         .append(",\n");
      // timestamp is appended through the Calendar's own toString, so its text form comes from the
      // Calendar implementation.
      builder.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
      builder.append("   ").append("containerId = ").append(getContainerId())
         .append(",\n");
      // The nested volume is printed through its own toString, indented with the flag false. A
      // null volume prints the word null instead.
      builder.append("   ").append("vvolDS = ");
      if (getVvolDS() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getVvolDS(), false));
      }
      builder.append("\n");
      builder.append("}");
      return builder.toString();
   }

   private static final long serialVersionUID = 1L;

   private VvolVolume vvolDS;

}
