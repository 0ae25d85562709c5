/*
 * Wraps an array of ResultSet objects as one data value, reachable through the public field or the
 * accessor pair. toString prints it in the same nested layout as the other data types here. The
 * constructor and setResultSets keep the caller's array reference rather than a copy.
 */
package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Collection of summary result sets
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("DataProviderBatchResultSet")
@data
@propertyOrder("resultSets")
public class BatchResultSet extends DynamicDataImpl {

   /**
    * A fixed serial identifier keeps serialized streams readable after class members change,
    * instead of relying on one derived from the class shape.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Array of result sets corresponding to the array of query specs sent in the
    * batch query request.
    */
   public ResultSet[] resultSets;

   public BatchResultSet() {
   }

   /**
    * Null and an empty array are both stored as given. toString prints the word null for the
    * first, and for the second the type tag followed by an empty bracket pair.
    */
   public BatchResultSet(ResultSet[] resultSets) {
      this.resultSets = resultSets;
   }

   /**
    * Array of result sets corresponding to the array of query specs sent in the
    * batch query request.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public ResultSet[] getResultSets() {
      return this.resultSets;
   }

   /**
    * Array of result sets corresponding to the array of query specs sent in the
    * batch query request.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version12.class)
   public void setResultSets(ResultSet[] resultSets) {
      this.resultSets = resultSets;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dp.BatchResultSet) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Absent dynamic properties print as null; present ones print as a bracketed list with one
      // element per line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resultSets = ");
      // The check reads through getResultSets rather than the field, so a subclass override of the
      // getter decides what is printed.
      if (this.getResultSets() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dp.ResultSet) [\n");
         for (int i = 0; i < this.getResultSets().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getResultSets()[i], true));
            // With two result sets, a comma follows index 0 only, and the closing bracket sits on
            // its own line.
            if (i < this.getResultSets().length-1) {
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
