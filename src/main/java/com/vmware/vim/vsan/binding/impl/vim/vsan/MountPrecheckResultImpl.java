/*
 * Wraps the full list of mount precheck items. Elements are typed as MountPrecheckItem, so an
 * entry may be a plain item or a subtype such as the network result, and toString prints each one
 * through its own toString. The single field is set by the constructor or the setter and returned
 * as stored.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckItem;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckResult;

/**
 * VSAN mount precheck result.
 */
public class MountPrecheckResultImpl extends DynamicDataImpl implements
      MountPrecheckResult {

   /** Standard serilization version UID */
   private static final long serialVersionUID = 1L;

   /**
    * An array of items in which null and zero-length are kept distinct and printed differently.
    */
   private MountPrecheckItem[] result;

   /**
    * Default constructor for MountPrecheckResultImpl.
    */
   public MountPrecheckResultImpl() { }

   /**
    * Parameterized constructor for MountPrecheckResultImpl. Populates all
    * properties defined in the binding interface.
    */
   public MountPrecheckResultImpl ( MountPrecheckItem[] result ) {
      // Stored by reference, so the caller's array and this object share their elements.
      this.result = result;
   }

   /**
    * Getter for result.
    *
    * @return result 
    */
   @Override
   public MountPrecheckItem[] getResult() {
      return this.result;
   }

   /**
    * Setter for result.
    *
    * @param result 
    */
   @Override
   public void setResult(MountPrecheckItem[] result) {
      this.result = result;
   }

   /**
    * Override toString() to return a nicely formatted string.
    */
   @Override
   public String toString() {
      // The capacity of 120 is a starting size only; a list of nested items makes the builder
      // grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.MountPrecheckResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("result = ");
      if (getResult() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.vsan.MountPrecheckItem) [\n");
          for (int i = 0; i < getResult().length; i++) {
              // Each element is rendered by its runtime type's toString, so a network result entry
              // prints its whole details block here too.
              objString.append("      ").append(StringUtil.indent("" + getResult()[i], true));
              if (i < getResult().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // result is the only field, so no comma precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
