/*
 * Carries two arrays of DatastorePair values, recommendedDatastorePair and
 * nonRecommendedDatastorePair, as a DynamicDataImpl subclass implementing
 * DrsMigrationCapabilityResult. Both arrays are set together by the two-argument constructor, or
 * one at a time through the setters after the no-argument constructor. The getters return the
 * stored arrays unchanged. toString writes the inherited dynamicType and dynamicProperty first and
 * then each array in declaration order, with the same element-per-line layout for both.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.DatastorePair;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DrsMigrationCapabilityResultImpl extends DynamicDataImpl implements DrsMigrationCapabilityResult {

   /**
    * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize
    * into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves both arrays null, and toString prints each of them as null until a setter runs.
    */
   public DrsMigrationCapabilityResultImpl() {
   }

   public DrsMigrationCapabilityResultImpl(
      final DatastorePair[] recommendedDatastorePair,
      final DatastorePair[] nonRecommendedDatastorePair) {
      this.recommendedDatastorePair = recommendedDatastorePair;
      // Both references are stored as given, with no copy and no null check.
      this.nonRecommendedDatastorePair = nonRecommendedDatastorePair;
   }

   // Property's fields

   private DatastorePair[] recommendedDatastorePair;
   private DatastorePair[] nonRecommendedDatastorePair;

   // Property's getters

   public DatastorePair[] getRecommendedDatastorePair() {
      return recommendedDatastorePair;
   }

   public DatastorePair[] getNonRecommendedDatastorePair() {
      return nonRecommendedDatastorePair;
   }

   // Property's setters

   public void setRecommendedDatastorePair(
      final DatastorePair[] recommendedDatastorePair) {
      this.recommendedDatastorePair = recommendedDatastorePair;
   }

   public void setNonRecommendedDatastorePair(
      final DatastorePair[] nonRecommendedDatastorePair) {
      this.nonRecommendedDatastorePair = nonRecommendedDatastorePair;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows when the text runs longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.DrsMigrationCapabilityResult) {\n");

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
      objString.append("recommendedDatastorePair = ");
      // A null array prints the word null, while an empty array prints its type header followed
      // directly by an empty closing bracket.
      if (getRecommendedDatastorePair() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.DatastorePair) [\n");
         for (int i = 0; i < getRecommendedDatastorePair().length; ++i) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getRecommendedDatastorePair()[i], true));
            if (i < getRecommendedDatastorePair().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("nonRecommendedDatastorePair = ");
      if (getNonRecommendedDatastorePair() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.DatastorePair) [\n");
         for (int i = 0; i < getNonRecommendedDatastorePair().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getNonRecommendedDatastorePair()[i], true));
            if (i < getNonRecommendedDatastorePair().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This is the last field, so it ends with a plain newline, not a comma; keep that in mind
      // when adding fields after it.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
