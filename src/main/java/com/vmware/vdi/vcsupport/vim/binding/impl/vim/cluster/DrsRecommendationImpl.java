package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.DrsRecommendation;

/**
 * A recommendation with a key, a rating, reason texts and the migrations it proposes.
 */
public class DrsRecommendationImpl extends DrsRecommendation {

   private static final long    serialVersionUID = 1L;
   private java.lang.String     key;
   /**
    * This is a primitive int, unlike the wrapper fields elsewhere. It cannot be null and is 0
    * after the no-argument constructor.
    */
   private int                  rating;
   private java.lang.String     reason;
   private java.lang.String     reasonText;
   private DrsMigration[]       migrationList;

   public DrsRecommendationImpl() {
   }

   public DrsRecommendationImpl(java.lang.String key, int rating, java.lang.String reason, java.lang.String reasonText, DrsMigration[] migrationList) {

      this.key           = key;
      this.rating        = rating;
      this.reason        = reason;
      this.reasonText    = reasonText;
      // The array is kept as given, so the caller and this object share it.
      this.migrationList = migrationList;
   }

   public java.lang.String getKey() {
      return this.key;
   }

   public void setKey(java.lang.String key) {
      this.key = key;
   }

   public int getRating() {
      return this.rating;
   }

   public void setRating(int rating) {
      this.rating = rating;
   }

   public java.lang.String getReason() {
      return this.reason;
   }

   public void setReason(java.lang.String reason) {
      this.reason = reason;
   }

   public java.lang.String getReasonText() {
      return this.reasonText;
   }

   public void setReasonText(java.lang.String reasonText) {
      this.reasonText = reasonText;
   }

   public DrsMigration[] getMigrationList() {
      return this.migrationList;
   }

   public void setMigrationList(DrsMigration[] migrationList) {
      this.migrationList = migrationList;
   }


   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(200);
      sb.append(DrsRecommendationImpl.class.getCanonicalName() + ":\n");
      sb.append("key = ").append(this.key).append(",\n");
      sb.append("rating = ").append(this.rating).append(",\n");
      sb.append("reason = ").append(this.reason).append(",\n");
      sb.append("reasonText = ").append(this.reasonText).append(",\n");
      // Prints the array's type and hash, not each migration.
      sb.append("migrationList = ").append(this.migrationList).append('\n');
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }


}
