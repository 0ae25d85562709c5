/*
 * Carries one protected URL string for a datastore locator that names a storage container by URL,
 * adding it to whatever DatastoreLocator holds. The value lives in a public field and is mirrored
 * by a getter and setter that do no checking. toString prints dynamicType, each dynamic property
 * and then protectedUrl, one per line inside braces.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represent a locator for a storage container identified by a URL.
 */
@versionClass(version0.class)
@wsdlName("DrVimextStorageProviderDatastoreLocator")
@data @propertyOrder("protectedUrl")
public class StorageProviderDatastoreLocator extends DatastoreLocator {
   /**
    * Fixed serialization version; altering it breaks reading objects serialized with the current
    * value.
    */
   private static final long serialVersionUID = 1L;

   public String protectedUrl;

   public StorageProviderDatastoreLocator() {
   }

   /**
    * Sets only protectedUrl; nothing here checks that the string is a well-formed URL or non-null.
    */
   public StorageProviderDatastoreLocator(String protectedUrl) {
      this.protectedUrl = protectedUrl;
   }

   /**
    * URL Identifier to identify the container.
    */
   @versionClass(version0.class)
   public String getProtectedUrl() { return protectedUrl; }

   /**
    * URL Identifier to identify the container.
    */
   @versionClass(version0.class)
   public void setProtectedUrl(String protectedUrl) { this.protectedUrl = protectedUrl; }

   /**
    * Method invoked on <code>{@link Object#toString()}</code> of this object.
    *
    * @return the string representation of this object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.vimext.StorageProviderDatastoreLocator) {\n");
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
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // Separates elements with commas but leaves none after the last, so a single property
            // prints with no comma.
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
      objString.append("protectedUrl = ");
      // Written as the last entry, so it ends with a newline rather than the comma used after
      // earlier fields; a null URL prints as null.
      objString.append(getProtectedUrl());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
