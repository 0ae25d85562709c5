/*
 * Extends the general baseline information with one extra number, the count of updates. The
 * seven-argument constructor passes the first six values to the superclass and keeps only the
 * count itself. toString prints the count and then appends the superclass description, so the
 * inherited baseline fields follow it.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.BaselineSpec;
import com.vmware.vim.binding.integrity.UpdateBaselineInfo;

import java.util.Calendar;

@SuppressWarnings("all")
public class UpdateBaselineInfoImpl extends BaselineInfoImpl implements UpdateBaselineInfo {

   private static final long serialVersionUID = 1L;

   /**
    * No range check is made; 0 is the value after the no-argument constructor, and negative values
    * are stored as given.
    */
   private int numberOfUpdates;

   public UpdateBaselineInfoImpl() {
   }

   public UpdateBaselineInfoImpl(
      final BaselineSpec spec,
      final int key,
      final int versionNumber,
      final Calendar lastUpdateTime,
      final String contentType,
      final boolean builtin,
      final int numberOfUpdates) {
      // Java requires the superclass constructor call to come first, so the six shared fields are
      // set before the count is assigned.
      super(spec,
      key,
      versionNumber,
      lastUpdateTime,
      contentType,
      builtin);
      this.numberOfUpdates = numberOfUpdates;
   }

   public int getNumberOfUpdates() {
      return numberOfUpdates;
   }

   public void setNumberOfUpdates(int numberOfUpdates) {
      this.numberOfUpdates = numberOfUpdates;
   }

   @Override
   public String toString() {
      // 40 is just the starting capacity; the inherited text appended later makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.integrity.UpdateBaselineInfoImpl");
      objString.append(":\n");
      objString.append("numberOfUpdates = ");
      objString.append(numberOfUpdates);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
