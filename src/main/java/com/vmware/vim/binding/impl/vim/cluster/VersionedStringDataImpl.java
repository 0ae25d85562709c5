package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VersionedStringData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds versioned String data.
 *
 * @see VersionedStringData
 */
public class VersionedStringDataImpl extends VersionedStringData {

   /**
    * Kept fixed so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * With the no-arg constructor, version stays 0 and data stays null.
    */
   private long version;
   private String data;

   public VersionedStringDataImpl() {
   }

   /**
    * No check is made on version or data; a null string is kept as null.
    */
   public VersionedStringDataImpl(long version, String data) {
      this.version = version;
      this.data = data;
   }

   public long getVersion() {
      return version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   public String getData() {
      return data;
   }

   public void setData(String data) {
      this.data = data;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.VersionedStringData) {\n");

      sb.append("   ");
      sb
         .append("dynamicType = ")
         .append(this.getDynamicType())
         .append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int idx = 0; idx < this.getDynamicProperty().length; ++idx) {
            sb.append("      ");
            sb.append(StringUtil.indent(this.getDynamicProperty()[idx] + "", true));
            if (idx < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",");
      sb.append("\n");

      sb.append("   ");
      sb
         .append("version = ")
         .append(this.getVersion() + "")
         .append(",\n");

      sb.append("   ");
      // Concatenating with "" prints a null string as "null". As the final field it has no
      // trailing comma.
      sb
         .append("data = ")
         .append(this.getData() + "")
         .append("\n");

      sb.append("}");
      return sb.toString();
   }

}
