package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.ElementDescription;

/**
 * Metadata information about the performance data.
 *
 */
public class PerformanceDescriptionImpl extends com.vmware.vim.binding.vim.PerformanceDescription {

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.ElementDescription[] counterType;

   private com.vmware.vim.binding.vim.ElementDescription[] statsType;

   public PerformanceDescriptionImpl() {
   }

   /**
    * Both arrays are stored as passed, without copying. Both parameters share one type, so
    * swapping counterType and statsType compiles.
    */
   public PerformanceDescriptionImpl(
         com.vmware.vim.binding.vim.ElementDescription[] counterType,
         com.vmware.vim.binding.vim.ElementDescription[] statsType) {
      this.counterType = counterType;
      this.statsType = statsType;
   }

   public ElementDescription[] getCounterType() {
      return this.counterType;
   }

   public void setCounterType(ElementDescription[] counterType) {
      this.counterType = counterType;
   }

   public ElementDescription[] getStatsType() {
      return this.statsType;
   }

   public void setStatsType(ElementDescription[] statsType) {
      this.statsType = statsType;
   }

   /**
    * Arrays print as type and identity hash, not their ElementDescription entries. A null array
    * prints "null".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.PerformanceDescriptionImpl");
      objString.append(":\n");
      objString.append("counterType = ");
      objString.append(this.counterType);
      objString.append(",\n");
      objString.append("statsType = ");
      objString.append(this.statsType);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

} /* end public class PerformanceDescriptionImpl */
