/*
 * Wraps a single optional array of name strings. The value is set through the constructor or
 * setNames and handed back unchanged. toString prints it after the inherited dynamic type and
 * properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.QuerySelection;

/**
 * vim.cns.QuerySelection
 */
public class QuerySelectionImpl extends DynamicDataImpl implements QuerySelection {

   private static final long serialVersionUID = 1L;
   /**
    * The array reference is shared with the caller, so later edits to the caller's array show up
    * here.
    */
   private String[] names;

   public QuerySelectionImpl() {
   }

   /**
    * A null argument is stored as null, which toString prints as "null".
    */
   public QuerySelectionImpl(String[] names) {
      this.names = names;
   }

   @Override
   public String[] getNames() {
      return this.names;
   }

   @Override
   public void setNames(String[] names) {
      this.names = names;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity; longer name lists grow the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cns.QuerySelection) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Dynamic properties go through indent, while the names below are appended raw.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("names = ");
      if (getNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // With names {"a","b"}, the lines are "      a," and "      b", then "   ]". An empty
         // array gives only the header and "   ]".
         for (int i = 0; i < getNames().length; i++) {
            objString.append("      ").append(getNames()[i]);
            if (i < getNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // names is the only local field, so it ends with "\n" instead of ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
