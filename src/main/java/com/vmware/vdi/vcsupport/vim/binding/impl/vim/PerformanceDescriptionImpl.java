package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceDescription;

/** <p>Convenience for describing performance data. </p> */
public class PerformanceDescriptionImpl extends PerformanceDescription {
   private static final long serialVersionUID = 1L;
   /**
    * Both arrays are stored and returned by reference, never copied. Changes a caller makes
    * through either side show up in this object.
    */
   private ElementDescription[] counterType;
   private ElementDescription[] statsType;

   public PerformanceDescriptionImpl() {
   }

   public PerformanceDescriptionImpl(ElementDescription[] counterType, ElementDescription[] statsType) {
      // Null is accepted for either array.
      this.counterType = counterType;
      this.statsType = statsType;
   }

   /** <p>Descriptions of counter types. </p> */
   public ElementDescription[] getCounterType() {
      return this.counterType;
   }

   /** @see #getCounterType() */
   public void setCounterType(ElementDescription[] counterType)  {
      this.counterType = counterType;
   }
 

   /** <p>Descriptions of stats types. </p> */
   public ElementDescription[] getStatsType() {
      return this.statsType;
   }

   /** @see #getStatsType() */
   public void setStatsType(ElementDescription[] statsType)  {
      this.statsType = statsType;
   }
 

   /** This method generates an English language representation of the data in
     * this object.
     */
   public String toString() {
      // Arrays print as their type name and identity hash, not the element descriptions. To see
      // the entries, iterate the arrays returned by the getters.
      StringBuilder buf = new StringBuilder(80)
         .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceDescriptionImpl")
         .append(":\n").append("counterType = ").append(this.counterType).append(",\n")
         .append("statsType = ").append(this.statsType).append("\n")
         .append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
