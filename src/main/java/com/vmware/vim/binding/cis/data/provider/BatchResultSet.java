/*
 * Data object that carries a batch of ResultSet entries in one array-valued property, alongside
 * the dynamicType and dynamicProperty it inherits from DynamicDataImpl. The constructors,
 * accessors and public field all act on the same array. toString prints the inherited properties
 * first and then each result set indented inside brackets.
 */
package com.vmware.vim.binding.cis.data.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName DPBatchResultSet is the entry that $ContextMetadata pairs with this class, and
 * resultSets is the only property listed in propertyOrder.
 */
@versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
@wsdlName("DPBatchResultSet")
@data
@propertyOrder("resultSets")
public class BatchResultSet extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Property fields
   public ResultSet[] resultSets;

   /**
    * Leaves resultSets null, which is what getResultSets returns until a value is set.
    */
   public BatchResultSet() {
   }

   public BatchResultSet(
         ResultSet[] resultSets) {
      // Keeps the given array reference rather than a copy, so the caller and this object share
      // one array.
      this.resultSets = resultSets;
   }

   /**
    * The list of result sets. The method returns {@code null} if the
    * property has not been set.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public ResultSet[] getResultSets() {
      return this.resultSets;
   }

   /**
    * The list of result sets.
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.cis.data.provider.version.version1.class)
   public void setResultSets(ResultSet[] resultSets) {
      this.resultSets = resultSets;
   }

   /**
    * For two result sets, each is printed on its own line after six spaces, the first followed by
    * a comma, and both sit between "(cis.data.provider.ResultSet) [" and a line holding "   ]".
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(cis.data.provider.BatchResultSet) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" makes a null entry print as "null" rather than fail.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
               true));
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
      objString.append("resultSets = ");
      // Null and empty differ in the output: null gives "null", while an empty array gives an
      // opening line and a closing bracket with nothing between them.
      if (this.getResultSets() == null) {
         objString.append("null");
      }
      else {
         objString.append("(cis.data.provider.ResultSet) [\n");
         for (int i = 0; i < this.getResultSets().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getResultSets()[i],
               true));
            if (i < this.getResultSets().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace follows the last property with no trailing comma.
      objString.append("\n}");
      return(objString.toString());
   }
}
