/*
 * Holds one managed-object reference to a datastore for metadata, as a plain mutable field. It
 * renders that reference, along with the inherited dynamicType and dynamicProperty, as an indented
 * text block. This object can appear nested inside FaultToleranceConfigSpecImpl's output, which
 * indents this whole block again.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceMetaSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>FaultToleranceMetaSpecImpl</code> implements the
 * <code>FaultToleranceMetaSpec</code> data object.
 */
@SuppressWarnings("all")
public class FaultToleranceMetaSpecImpl extends FaultToleranceMetaSpec {

   private static final long serialVersionUID = 1L;

   /**
    * May be null; toString then prints null instead of the reference's text.
    */
   private ManagedObjectReference metaDataDatastore;

   public FaultToleranceMetaSpecImpl() {
   }

   public FaultToleranceMetaSpecImpl(
            ManagedObjectReference metaDataDatastore) {
      // The reference is stored as given, with no null check or copy.
      this.metaDataDatastore = metaDataDatastore;
   }

   /**
    * {@inheritDoc} 
    */
   public ManagedObjectReference getMetaDataDatastore() {
      return this.metaDataDatastore;
   }

   /**
    * {@inheritDoc} 
    */
   public void setMetaDataDatastore(final ManagedObjectReference value) {
      this.metaDataDatastore = value;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(120);

      sb.append("(vim.vm.FaultToleranceMetaSpec) {\n");

      sb.append("   ").append("dynamicType = ").append(getDynamicType());
      sb.append(",\n");

      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int __i = 0; __i < getDynamicProperty().length; __i++) {
            sb.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[__i], true));
            if (__i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");

      sb.append("   ").append("metaDataDatastore = ");
      if (getMetaDataDatastore() == null) {
         sb.append("null");
      } else {
         // The reference's text is passed through StringUtil.indent with false, so it continues on
         // the label's line.
         sb.append(StringUtil.indent("" + getMetaDataDatastore(), false));
      }

      sb.append("\n}");
      return sb.toString();
   }

}
