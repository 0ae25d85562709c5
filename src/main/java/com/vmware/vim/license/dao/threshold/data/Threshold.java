/*
 * Holds one user threshold (edition, cost unit and numeric limit) by delegating every field to a
 * wrapped binding ThresholdImpl, and exposes that object through getAdapter. Equality and hashing
 * both use all three fields, so two thresholds with the same values are interchangeable as set
 * members or map keys.
 */
package com.vmware.vim.license.dao.threshold.data;

import com.vmware.vim.binding.impl.license.threshold.ThresholdImpl;
import com.vmware.vim.license.core.Adaptable;

/**
 * Data wrapper class for user threshold information stored in the DB
 */
public class Threshold implements Adaptable {

   private ThresholdImpl _thresholdImpl;
   
   public Threshold() {
      _thresholdImpl = new ThresholdImpl();
   }
   
   /**
    * Builds a separate ThresholdImpl from the other threshold's values, so later setters on either
    * object leave the other unchanged.
    */
   public Threshold(Threshold threshold) {
      _thresholdImpl = new ThresholdImpl(threshold.getEdition(), threshold.getCostUnit(), threshold.getLimit());
   }

   public String getEdition() {
      return _thresholdImpl.getEdition();
   }
   
   public void setEdition(String edition) {
      _thresholdImpl.setEdition(edition);
   }
   
   public String getCostUnit() {
      return _thresholdImpl.getCostUnit();
   }
   
   public void setCostUnit(String costUnit) {
      _thresholdImpl.setCostUnit(costUnit);
   }
   
   public long getLimit() {
      return _thresholdImpl.getLimit();
   }
   
   public void setLimit(long limit) {
      _thresholdImpl.setLimit(limit);
   }
   
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof Threshold)) {
         return false;
      }
      
      Threshold other = (Threshold) o;
      return (
            getEdition().equals(other.getEdition()) &&
            getCostUnit().equals(other.getCostUnit()) &&
            getLimit() == other.getLimit());
   }
   
   /**
    * Mixes the same three fields as equals, using multiplier 31, so equal thresholds always get
    * equal hash codes.
    */
   @Override
   public int hashCode(){
      int prime = 31; //common choices for the multiplier are 31 and 37
      int hash = 1;
      hash = prime * hash + getEdition().hashCode();
      hash = prime * hash + getCostUnit().hashCode();
      hash = prime * hash + (new Long(getLimit()).hashCode());
      return hash;
   }

   @SuppressWarnings("unchecked")
   @Override
   public <T> T getAdapter(Class<T> adapterType) {
      // Only the binding Threshold type is served, and it returns the wrapped field itself rather
      // than a copy; any other type yields null.
      if (adapterType == com.vmware.vim.binding.license.threshold.Threshold.class) {
         return (T)_thresholdImpl;
      }
      return null;
   }
   
}
