/*
 * Holds one page of a volume query: an array of volumes and a cursor. Both come either from the
 * two-argument constructor or from the setters. References are stored and returned as-is, with no
 * copying. toString prints the volumes as an indented bracketed list and the cursor as an indented
 * block, and prints either one as "null" when it is absent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.Cursor;
import com.vmware.vim.vsan.binding.vim.cns.QueryResult;
import com.vmware.vim.vsan.binding.vim.cns.Volume;

/**
 * vim.cns.QueryResult
 */
public class QueryResultImpl extends DynamicDataImpl implements QueryResult {

   private static final long serialVersionUID = 1L;
   /**
    * May be null or empty; toString tells the two apart by printing "null" for one and an empty "[
    * ]" list for the other.
    */
   private Volume[] volumes;
   /**
    * Kept alongside the volumes so that both travel together in one result object.
    */
   private Cursor cursor;

   public QueryResultImpl() {
   }

   public QueryResultImpl(Volume[] volumes,
                             Cursor cursor) {
      this.volumes = volumes;
      this.cursor = cursor;
   }

   @Override
   public Volume[] getVolumes() {
      return this.volumes;
   }

   @Override
   public void setVolumes(Volume[] volumes) {
      this.volumes = volumes;
   }

   @Override
   public Cursor getCursor() {
      return this.cursor;
   }

   @Override
   public void setCursor(Cursor cursor) {
      this.cursor = cursor;
   }

   @Override
   public String toString() {
      // 160 is the starting capacity; the output can be much longer when many volumes are present.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.QueryResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The inherited dynamic properties are listed with the same comma rule as the other
            // arrays: a comma after every element but the last.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("volumes = ");
      if (getVolumes() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.Volume) [\n");
         for (int i = 0; i < getVolumes().length; i++) {
            // Each volume is converted with "" + element, so a null entry becomes the text "null"
            // before it is indented.
            objString.append("      ").append(StringUtil.indent("" + getVolumes()[i], true));
            if (i < getVolumes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cursor = ");
      if (getCursor() == null) {
         objString.append("null");
      } else {
         // The cursor is indented with false, unlike array elements, which are indented with true.
         objString.append(StringUtil.indent("" + getCursor(), false));
      }
      // cursor is the final field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
