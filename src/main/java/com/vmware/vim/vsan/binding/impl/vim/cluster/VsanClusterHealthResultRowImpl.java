/*
 * Models one row of a health result table: an array of cell strings, an array of child rows of the
 * same type and an array of links, so rows can form a tree. Each array is stored and returned by
 * reference through the constructor and setters. toString prints the row and, through each child's
 * own toString, every row below it, with each child's text passed through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthLinkBase;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultRow;

public class VsanClusterHealthResultRowImpl
   extends DynamicDataImpl
   implements VsanClusterHealthResultRow
{
   private static final long serialVersionUID = 1L;

   /**
    * Any of the three arrays may be null. toString treats a null array differently from an empty
    * one, printing null for the first and a header with a bare closing bracket for the second.
    */
   private String[] values;
   private VsanClusterHealthResultRow[] nestedRows;
   private VsanClusterHealthLinkBase[] links;

   // Constructors

   public VsanClusterHealthResultRowImpl()
   {
   }

   public VsanClusterHealthResultRowImpl(
      String[] values,
      VsanClusterHealthResultRow[] nestedRows,
      VsanClusterHealthLinkBase[] links)
   {
      this.values = values;
      this.nestedRows = nestedRows;
      this.links = links;
   }

   // Property accessors

   @Override
   public String[] getValues()
   {
      return this.values;
   }

   @Override
   public void setValues(String[] values)
   {
      this.values = values;
   }

   @Override
   public VsanClusterHealthResultRow[] getNestedRows()
   {
      return this.nestedRows;
   }

   @Override
   public void setNestedRows(VsanClusterHealthResultRow[] nestedRows)
   {
      this.nestedRows = nestedRows;
   }

   @Override
   public VsanClusterHealthLinkBase[] getLinks()
   {
      return this.links;
   }

   @Override
   public void setLinks(VsanClusterHealthLinkBase[] links)
   {
      this.links = links;
   }

   // Object methods

   @Override
   public String toString()
   {
      // 200 is only the initial builder capacity; rows with many nested rows grow it as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterHealthResultRow) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("values = ");
      if (this.getValues() == null) {
         objString.append("null");
      } else {
         // Unlike the other arrays, cell strings skip StringUtil.indent and are appended after six
         // spaces as they are; a null cell prints null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getValues().length; i ++) {
            objString.append("      ").append(this.getValues()[i]);
            if (i < this.getValues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nestedRows = ");
      if (this.getNestedRows() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthResultRow) [\n");
         for (int i = 0; i < this.getNestedRows().length; i ++) {
            // Building the text of a nested row calls its toString, which in turn prints its own
            // nested rows, so the output depth follows the tree depth. nestedRows must not lead
            // back to this row, or the recursion never ends.
            objString.append("      ").append(StringUtil.indent("" + this.getNestedRows()[i], true));
            if (i < this.getNestedRows().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("links = ");
      if (this.getLinks() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthLinkBase) [\n");
         for (int i = 0; i < this.getLinks().length; i ++) {
            // Links are printed with their runtime class's toString, so an internal link shows its
            // screen, context object and metadata, while a plain link base shows only dynamic
            // data.
            objString.append("      ").append(StringUtil.indent("" + this.getLinks()[i], true));
            if (i < this.getLinks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
