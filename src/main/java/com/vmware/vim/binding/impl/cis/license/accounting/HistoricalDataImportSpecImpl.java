/*
 * Holds one HistoricalData reference on a DynamicDataImpl base. The reference is set through the
 * constructor or setData. toString prints the inherited dynamic type and dynamic properties as an
 * indented multi-line block, then the data.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.HistoricalData;
import com.vmware.vim.binding.cis.license.accounting.HistoricalDataImportSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HistoricalDataImportSpecImpl extends DynamicDataImpl
      implements HistoricalDataImportSpec
{
   /**
    * Fixed at 1L; changing it makes Java serialization reject instances written under the old
    * value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null until set; the constructor and setData store the given reference, so caller and object
    * share it.
    */
   private HistoricalData data;

   /**
    * Default constructor
    */
   public HistoricalDataImportSpecImpl()
   {
      super();
   }

   public HistoricalDataImportSpecImpl(
        HistoricalData data)
   {
      super();

      this.data = data;
   }

   public HistoricalData getData()
   {
      return this.data;
   }

   public void setData(HistoricalData data)
   {
      this.data = data;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      
      objString.append("(cis.license.accounting.HistoricalDataImportSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this . getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this . getDynamicProperty() == null) {
                   objString.append("null");
               } else { 
          objString.append("(evdatix.DynamicProperty) [\n");
      // A comma follows every element but the last, so three properties give commas after indices
      // 0 and 1; an empty array prints the header line, three spaces and the closing bracket.
      for (int i = 0; i < this . getDynamicProperty().length; i++) {
                      objString.append("      ").append(StringUtil.indent(this . getDynamicProperty()[i] + "", true));
                      if (i < this . getDynamicProperty().length - 1) { objString.append(","); }
                      objString.append("\n");
                   }
            objString.append("   ");
            objString.append("]");
               }
   objString.append(",").append("\n");
   objString.append("   ").append("data = ");
   if (this . getData() == null) {
                   objString.append("null");
               } else { 
          // The data goes through its own toString, then through StringUtil.indent with false,
          // while list elements pass true.
          objString.append(StringUtil.indent(this . getData() + "", false));
      }
   objString.append("\n}");
   return objString.toString();
   }
}
