/*
 * Holds the two space-balancing settings of a storage DRS config as boxed integers that the
 * constructor or setters store and the getters return unchanged. Null means unset, and no range or
 * ordering between the two values is checked. toString lists both values, printing null for unset
 * ones, and then appends the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.SpaceLoadBalanceConfig;

public
class SpaceLoadBalanceConfigImpl extends SpaceLoadBalanceConfig {

   private static final long  serialVersionUID = 1;
   
   private          Integer                   spaceUtilizationThreshold;
   private          Integer                   minSpaceUtilizationDifference;

   /**
    * Leaves both values null.
    */
   public
   SpaceLoadBalanceConfigImpl() {
   }

   public
   SpaceLoadBalanceConfigImpl(
      final Integer                        spaceUtilizationThreshold,
      final Integer                        minSpaceUtilizationDifference) {

      super();
      this.spaceUtilizationThreshold      = spaceUtilizationThreshold;
      this.minSpaceUtilizationDifference  = minSpaceUtilizationDifference;
   }

   /**
    * Returns the boxed value; unboxing it to int while it is unset throws a NullPointerException.
    */
   @Override
   public Integer getSpaceUtilizationThreshold() {
      return spaceUtilizationThreshold;
   }

   @Override
   public void setSpaceUtilizationThreshold(
      final Integer                        spaceUtilizationThreshold) {

      this.spaceUtilizationThreshold = spaceUtilizationThreshold;
   }

   @Override
   public Integer getMinSpaceUtilizationDifference() {
      return minSpaceUtilizationDifference;
   }

   @Override
   public void setMinSpaceUtilizationDifference(
      final Integer                        minSpaceUtilizationDifference) {

      this.minSpaceUtilizationDifference = minSpaceUtilizationDifference;
   }

   @Override
   public String
   toString() {
      // 80 is only the builder's starting capacity; a threshold of 70 prints as 70, and an unset
      // one prints as null.
      final StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.SpaceLoadBalanceConfigImpl");
      str.append(":\n");
      str.append("spaceUtilizationThreshold = ");
      str.append(this.spaceUtilizationThreshold);
      str.append(",\n");
      str.append("minSpaceUtilizationDifference = ");
      str.append(this.minSpaceUtilizationDifference);
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }
}
