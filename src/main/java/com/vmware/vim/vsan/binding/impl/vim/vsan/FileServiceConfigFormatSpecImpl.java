/*
 * Holds a list of operation names as a dynamic data object and prints it for debugging. The array
 * passes through the constructor, getter and setter by reference. toString prints the inherited
 * dynamicType and dynamicProperty entries first, then the operation list, each entry on its own
 * indented line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfigFormatSpec;

public class FileServiceConfigFormatSpecImpl extends DynamicDataImpl
      implements FileServiceConfigFormatSpec {

   private static final long serialVersionUID = 1L;

   private String[] operationList;

   public FileServiceConfigFormatSpecImpl() {
   }

   /**
    * No copy is made, so later changes to the caller's array show through getOperationList.
    */
   public FileServiceConfigFormatSpecImpl(String[] operationList) {
      this.operationList = operationList;
   }

   /**
    * Gets the operationList property.
    * 
    * @return the value of the property.
    */
   public String[] getOperationList() {
      return this.operationList;
   }

   /**
    * Sets the operationList property.
    * 
    * @param operationList The value to set.
    */
   public void setOperationList(String[] operationList) {
      this.operationList = operationList;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.FileServiceConfigFormatSpec) {\n");
      // Print out inherited properties
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints the "(evdatix.DynamicProperty)
      // [" header and a closing "]" with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Print out locally defined properties. 
      objString.append("   ").append("operationList = ");
      // As with dynamic properties, null and empty stay distinguishable in the output: null prints
      // "null", and an empty array prints an empty bracketed block.
      if (getOperationList() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getOperationList().length; i++) {
            objString.append("      ");
            // The strings are appended as they are, without StringUtil.indent; a null element
            // prints as "null".
            objString.append(getOperationList()[i]);
            // The comma goes after every entry but the last: {"a","b"} prints "      a," and then
            // "      b".
            if (i < getOperationList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The operation list is the last property, so it ends with a plain newline and no comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
