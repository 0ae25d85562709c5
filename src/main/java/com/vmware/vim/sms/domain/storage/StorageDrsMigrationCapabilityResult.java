/*
 * Holds an array of entity sets, stored and returned by reference with no copy.
 */
package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.sms.domain.EntitySet;

import java.util.Arrays;

public class StorageDrsMigrationCapabilityResult {
   private EntitySet[] nonRecommendedEntitySet;

   public EntitySet[] getNonRecommendedEntitySet() {
      return nonRecommendedEntitySet;
   }

   public void setNonRecommendedEntitySet(EntitySet[] nonRecommendedEntitySet) {
      this.nonRecommendedEntitySet = nonRecommendedEntitySet;
   }
   
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageDrsMigrationCapabilityResult [nonRecommendedEntitySet=");
      // An unset array prints as null, while an empty array prints as [].
      builder.append(Arrays.toString(nonRecommendedEntitySet));
      builder.append("]");
      return builder.toString();
   }
}
