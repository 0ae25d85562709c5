/*
 * Wraps a single datastore URL string as a mutable value object, filled either by the one-argument
 * constructor or by the setter after the no-argument constructor. The URL is neither validated nor
 * parsed. toString prints the inherited dynamic type and dynamic properties, then the URL as
 * stored.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionArchivalLocation;

public class DataProtectionArchivalLocationImpl extends DynamicDataImpl implements DataProtectionArchivalLocation  {
   private static final long serialVersionUID = 1L;
   private String datastoreUrl;

   public DataProtectionArchivalLocationImpl() {
   }

   /**
    * Stores the argument as given; null is accepted.
    */
   public DataProtectionArchivalLocationImpl(String datastoreUrl) {

      this.datastoreUrl = datastoreUrl;
   }

   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.DataProtectionArchivalLocation) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // Null dynamic properties print as null. Otherwise each element is indented on its own line
      // with a comma after all but the last, and an empty array prints only the brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty)");
         objString.append(" [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreUrl");
      objString.append(" = ");
      // A null URL prints as the word null.
      objString.append(getDatastoreUrl());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
