package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.DrsRecommendation;

/**
 * A recommendation with its migrations. rating is a primitive int, so it is never null and reads 0
 * on a no-argument instance; the other fields start as null.
 */
public class DrsRecommendationImpl extends DrsRecommendation {
   private static final long serialVersionUID = 1L;

   private String key;
   private int rating;
   private String reason;
   private String reasonText;
   private DrsMigration[] migrationList;

   public DrsRecommendationImpl() {
   }

   public DrsRecommendationImpl(String key, int rating, String reason,
         String reasonText, DrsMigration[] migrationList) {
      this.key = key;
      this.rating = rating;
      this.reason = reason;
      this.reasonText = reasonText;
      this.migrationList = migrationList;
   }

   @Override public String getKey() {
      return this.key;
   }

   @Override public void setKey(String key) {
      this.key = key;
   }

   @Override public int getRating() {
      return this.rating;
   }

   /**
    * Any int is accepted. No range is enforced here.
    */
   @Override public void setRating(int rating) {
      this.rating = rating;
   }

   @Override public String getReason() {
      return this.reason;
   }

   @Override public void setReason(String reason) {
      this.reason = reason;
   }

   @Override public String getReasonText() {
      return this.reasonText;
   }

   @Override public void setReasonText(String reasonText) {
      this.reasonText = reasonText;
   }

   @Override public DrsMigration[] getMigrationList() {
      return this.migrationList;
   }

   /**
    * The array is stored as given, not copied. Null and empty arrays are both accepted.
    */
   @Override public void setMigrationList(DrsMigration[] migrationList) {
      this.migrationList = migrationList;
   }

   @Override public String toString() {
      StringBuilder buffer;
      buffer = new StringBuilder(200);
      buffer.append("com.vmware.vim.binding.impl.vim.cluster.DrsRecommendationImpl").append(":\n");
      buffer.append("key = ").append(key).append(",\n");
      buffer.append("rating = ").append(rating).append(",\n");
      buffer.append("reason = ").append(reason).append(",\n");
      buffer.append("reasonText = ").append(reasonText).append(",\n");
      // Prints the array's type and hash, not the migrations inside it.
      buffer.append("migrationList = ").append(migrationList);
      buffer.append("\n").append("inherited from ").append(super.toString());
      return buffer.toString();
   }
}
