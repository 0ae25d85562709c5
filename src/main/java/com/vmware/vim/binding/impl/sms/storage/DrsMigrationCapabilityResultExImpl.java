/*
 * Holds one array of DatastoreSet values as a DynamicDataImpl subclass implementing
 * DrsMigrationCapabilityResultEx. It is filled by the one-argument constructor, or by the
 * no-argument constructor and then the setter. toString prints the inherited dynamicType and
 * dynamicProperty before the array, one element per indented line.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.DatastoreSet;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResultEx;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DrsMigrationCapabilityResultExImpl extends DynamicDataImpl implements DrsMigrationCapabilityResultEx {

   private static final long serialVersionUID = 1L;

   public DrsMigrationCapabilityResultExImpl() {
   }

   public DrsMigrationCapabilityResultExImpl(
      final DatastoreSet[] nonRecommendedDatastoreSet) {
      // Keeps the caller's array reference itself rather than a copy, so later edits to that array
      // show through the getter and toString.
      this.nonRecommendedDatastoreSet = nonRecommendedDatastoreSet;
   }

   // Property's fields

   private DatastoreSet[] nonRecommendedDatastoreSet;

   // Property's getters

   public DatastoreSet[] getNonRecommendedDatastoreSet() {
      return nonRecommendedDatastoreSet;
   }

   // Property's setters

   public void setNonRecommendedDatastoreSet(
      final DatastoreSet[] nonRecommendedDatastoreSet) {
      this.nonRecommendedDatastoreSet = nonRecommendedDatastoreSet;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.DrsMigrationCapabilityResultEx) {\n");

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
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with a length of 2, i = 0 passes 0 < 1
            // and gets a comma, while i = 1 fails 1 < 1 and gets none.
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
      objString.append("nonRecommendedDatastoreSet = ");
      if (getNonRecommendedDatastoreSet() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.DatastoreSet) [\n");
         for (int i = 0; i < getNonRecommendedDatastoreSet().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getNonRecommendedDatastoreSet()[i], true));
            if (i < getNonRecommendedDatastoreSet().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a bare newline, so no comma comes before the closing brace; a
      // field added after it needs this changed to a comma and a newline.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
