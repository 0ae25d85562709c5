package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VersionedBinaryData;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds versioned binary data.
 *
 * @see VersionedBinaryData
 */
public class VersionedBinaryDataImpl extends VersionedBinaryData {

   /**
    * Kept fixed so that instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * With the no-arg constructor, version stays 0 and data stays null.
    */
   private long version;
   private Binary data;

   public VersionedBinaryDataImpl() {
   }

   /**
    * Keeps the Binary reference as given; no copy is made.
    */
   public VersionedBinaryDataImpl(long version, Binary data) {
      this.version = version;
      this.data = data;
   }

   public long getVersion() {
      return version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   public Binary getData() {
      return data;
   }

   public void setData(Binary data) {
      this.data = data;
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.VersionedBinaryData) {\n");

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
      // data is printed through its own toString, and a null value prints "null". It is the final
      // field, so no comma follows it.
      sb
         .append("data = ")
         .append(this.getData() + "")
         .append("\n");

      sb.append("}");
      return sb.toString();
   }

}
