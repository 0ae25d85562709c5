/*
 * Holds a pair of string identifiers, one for the protected side and one for the recovery side, as
 * a data object built on DynamicDataImpl. Values come in through either constructor or the setters
 * and are read back by the getters. No field is checked or normalised, so null and empty strings
 * are kept as given. toString renders the inherited dynamicType and dynamicProperty entries, then
 * both identifiers, in a fixed indented multi-line layout.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * EVDATIX Data Object type dr.storageProvider.StringIds.
 *
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderStringIds")
@data
@propertyOrder({
   "protectedId",
   "recoveryId"
})
public class StringIds extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

   // Both fields are public, so code can bypass the setters; the getters and toString always read
   // the current field value.
   public String protectedId;
   public String recoveryId;


   public StringIds() {
   }

   public StringIds(
      String protectedId,
      String recoveryId)
   {
      this.protectedId = protectedId;
      this.recoveryId = recoveryId;
   }


   @versionClass(version0.class)
   public String getProtectedId() {
      return this.protectedId;
   }

   @versionClass(version0.class)
   public void setProtectedId(String protectedId) {
      this.protectedId = protectedId;
   }

   @versionClass(version0.class)
   public String getRecoveryId() {
      return this.recoveryId;
   }

   @versionClass(version0.class)
   public void setRecoveryId(String recoveryId) {
      this.recoveryId = recoveryId;
   }

   public String toString() {
      // Capacity 160 is only a starting size; the builder grows if the identifiers or dynamic
      // properties are longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.storageProvider.StringIds) {" + "\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element but the last: with two properties, element 0 gets a
            // comma and element 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("protectedId = ");
      // A null identifier is appended as the text null by StringBuilder.
      objString.append(getProtectedId());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("recoveryId = ");
      objString.append(getRecoveryId());
      objString.append("\n" + "}");
      return objString.toString();
   }
}
