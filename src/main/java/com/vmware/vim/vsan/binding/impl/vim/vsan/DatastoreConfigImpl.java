/*
 * Wraps an array of DatastoreSpec entries as a dynamic-data bean and renders it, together with the
 * inherited dynamic type and property list, as nested text. The array is held by reference: the
 * constructor, getter and setter pass the same instance in and out. Any edit a caller makes after
 * setting it therefore appears in later reads and in toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSpec;

public class DatastoreConfigImpl extends DynamicDataImpl
      implements DatastoreConfig {

   private static final long serialVersionUID = 1L;

   private DatastoreSpec[] datastores;

   public DatastoreConfigImpl() { }

   public DatastoreConfigImpl(DatastoreSpec[] datastores) {
      this.datastores = datastores;
   }

   public DatastoreSpec[] getDatastores() {
      return this.datastores;
   }

   public void setDatastores(DatastoreSpec[] datastores) {
      this.datastores = datastores;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity only; longer output just grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.DatastoreConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getDynamicProperty()[i]).toString(),
                        true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastores = ");
      // Null prints as null, while an empty array prints only the typed header and the closing
      // bracket.
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DatastoreSpec) [\n");
         for (int i = 0; i < getDatastores().length; i++) {
            objString.append("      ");
            // Each spec's toString is passed through StringUtil.indent before it is appended after
            // the six-space prefix.
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getDatastores()[i]).toString(),
                        true));
            // With three specs, commas follow only the first two.
            if (i < getDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // datastores is the last field, so it ends with a newline rather than a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
