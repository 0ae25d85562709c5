/*
 * Holds two optional on/off settings of a file service configuration as boxed Booleans, so each
 * can be true, false or unset (null). Each setting has an is- accessor and a get- accessor that
 * both return the same field, plus a setter. toString prints the base dynamic fields and then both
 * settings.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

/**
 * Implementation of {@link com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAdvancedConfig}
*/

public class VsanFileServiceAdvancedConfigImpl
extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
implements
com.vmware.vim.vsan.binding.vim.vsan.VsanFileServiceAdvancedConfig {

   private static final long serialVersionUID = 1L;

   /**
    * Null means the value was not given; a caller that unboxes the result of isDitEnabled or
    * getDitEnabled into a primitive boolean gets a NullPointerException when it is null.
    */
   private Boolean ditEnabled;

   private Boolean faEnabled;

   /**
    * Creates a new uninitialized instance
   */
   public VsanFileServiceAdvancedConfigImpl() {
      super();
    }

   /**
    * Creates an instance with specified arguments.
   */
   public VsanFileServiceAdvancedConfigImpl(
            Boolean ditEnabled,
            Boolean faEnabled) {
      super();
      this.ditEnabled = ditEnabled;
      this.faEnabled = faEnabled;
    }

   /** {@inheritDoc} */
   public Boolean isDitEnabled() {
      // Returns the same boxed value as getDitEnabled; both accessors read this one field, so a
      // change to the field affects both.
      return this.ditEnabled;
    }

   /** {@inheritDoc} */
   public Boolean getDitEnabled() {
      return this.ditEnabled;
    }

   /** {@inheritDoc} */
   public void setDitEnabled(Boolean ditEnabled) {
      this.ditEnabled = ditEnabled;
      }

   /** {@inheritDoc} */
   public Boolean isFaEnabled() {
      return this.faEnabled;
    }

   /** {@inheritDoc} */
   public Boolean getFaEnabled() {
      return this.faEnabled;
    }

   /** {@inheritDoc} */
   public void setFaEnabled(Boolean faEnabled) {
      this.faEnabled = faEnabled;
      }

   /** {@inheritDoc} */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanFileServiceAdvancedConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" +
            getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appending a null Boolean writes the text null, so an unset flag prints as null rather than
      // false.
      objString.append("   ").append("ditEnabled = ").append(isDitEnabled()).append(",\n");
      objString.append("   ").append("faEnabled = ").append(isFaEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
