package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.HubCapacityInfo;

/**
 * Remaining capacity for one category. percentageRemaining is not bounded, so values outside 0 to
 * 100 are stored unchanged.
 */
public class HubCapacityInfoImpl extends DynamicDataImpl implements HubCapacityInfo {
   private static final long serialVersionUID = 1L;

   private String capacityCategory;

   /**
    * With the no-arg constructor this is 0, and capacityCategory is null until set.
    */
   private long percentageRemaining;

   public HubCapacityInfoImpl() {
   }

   public HubCapacityInfoImpl(String capacityCategory, long percentageRemaining) {
      this.capacityCategory = capacityCategory;
      this.percentageRemaining = percentageRemaining;
   }

   /**
    * get the value of property <code>capacityCategory</code>.
    */
   public String getCapacityCategory() {
      return capacityCategory;
   }

   /**
    * Set the value of property <code>capacityCategory</code>.
    *
    * @param capacityCategory
    *           the new value to set
    */
   public void setCapacityCategory(String capacityCategory) {
      this.capacityCategory = capacityCategory;
   }

   /**
    * get the value of property <code>percentageRemaining</code>.
    */
   public long getPercentageRemaining() {
      return percentageRemaining;
   }

   /**
    * Set the value of property <code>percentageRemaining</code>.
    *
    * @param percentageRemaining
    *           the new value to set
    */
   public void setPercentageRemaining(long percentageRemaining) {
      this.percentageRemaining = percentageRemaining;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.HubCapacityInfoImpl");
      result.append(":\n");
      result.append("capacityCategory = ");
      // A null category appends the text "null", which reads the same as the string "null".
      result.append(capacityCategory);
      result.append(",\n");
      result.append("percentageRemaining = ");
      // 25 prints as "percentageRemaining = 25", with no percent sign.
      result.append(percentageRemaining);
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
