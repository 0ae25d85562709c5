package com.vmware.vim.vsan.binding.impl.vim;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vsan.binding.vim.VsanPropertyConstraint;
import com.vmware.vim.vsan.binding.vim.*;

/**
 * The implementation of the VsanPropertyConstraint data type: it holds each property in a field.
 */
public class VsanPropertyConstraintImpl extends VsanResourceConstraintImpl implements VsanPropertyConstraint {
   private static final long serialVersionUID = 1L;

   private String propertyName;
   private String comparator;
   private KeyAnyValue comparableValue;

   public VsanPropertyConstraintImpl() {
   }

   public String getPropertyName() {
      return this.propertyName;
   }

   public void setPropertyName(String prop) {
      this.propertyName = prop;
   }

   public String getComparator() {
      return this.comparator;
   }

   public void setComparator(String prop) {
      this.comparator = prop;
   }

   public KeyAnyValue getComparableValue() {
      return this.comparableValue;
   }

   public void setComparableValue(KeyAnyValue prop) {
      this.comparableValue = prop;
   }
}
