/*
 * Carries one usage limit tied to an edition string and a cost unit string, as a mutable data
 * object. Values pass in through the constructor or the setters and come back unchanged; nothing
 * validates them.
 */
package com.vmware.vim.binding.impl.license.threshold;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.threshold.Threshold;

public class ThresholdImpl extends DynamicDataImpl implements Threshold {
   private static final long serialVersionUID = 1L;

   /**
    * Edition key that uniquely identifies the edition. <p>
    */
   private String edition;

   /**
    * Cost unit type. <p>
    */
   private String costUnit;

   /**
    * Threshold limit for usage with given costUnit and edition. <p>
    */
   private long limit;

   /**
    * Fields start as a null edition, a null costUnit and a limit of 0.
    */
   public ThresholdImpl() {
   }
   
   /**
    * limit is a long with no bound check, so a zero or negative limit is stored as given.
    */
   public ThresholdImpl(String edition, String costUnit, long limit) {
      this.edition = edition;
      this.costUnit = costUnit;
      this.limit = limit;
   }

   /** @inheritDoc */
   public String getEdition() {
      return this.edition;
   }
   
   /** @inheritDoc */
   public void setEdition(String edition) {
      this.edition = edition;
   }

   /** @inheritDoc */
   public String getCostUnit() {
      return this.costUnit;
   }
   
   /** @inheritDoc */
   public void setCostUnit(String costUnit) {
      this.costUnit = costUnit;
   }

   /** @inheritDoc */
   public long getLimit() {
      return this.limit;
   }
   
   /** @inheritDoc */
   public void setLimit(long limit) {
      this.limit = limit;
   }

   @Override
   public String toString() {
      // 120 is an initial capacity, not a maximum.
      StringBuilder objString = new StringBuilder(120);
      
      objString.append("com.vmware.vim.binding.impl.license.threshold.ThresholdImpl");
      objString.append(":\n");
      objString.append("edition = ");
      objString.append(this.edition);
      objString.append(",\n");
      objString.append("costUnit = ");
      objString.append(this.costUnit);
      objString.append(",\n");
      objString.append("limit = ");
      // The long is written in decimal, so a limit of 5000 appears as "limit = 5000".
      objString.append(this.limit);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
