/*
 * Records a compatibility result for one managed entity reference, with localized reasons and
 * key/value extended attributes attached. Fields are filled by the constructor or the setters and
 * returned as the same references. Nothing checks that incompatibleReasons is empty when
 * compatible is true. toString renders the inherited dynamic fields, then entity, the flag and
 * both arrays, passing each nested object's own toString through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.EntityCompatibilityResult;

public class EntityCompatibilityResultImpl extends DynamicDataImpl
      implements EntityCompatibilityResult {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference entity;
   /**
    * Primitive, so it defaults to false for an instance built with the no-argument constructor.
    */
   private boolean compatible;
   /**
    * Both arrays are stored and returned by reference, so edits a caller makes after setting them
    * show up in later reads and in toString.
    */
   private LocalizableMessage[] incompatibleReasons;
   private KeyAnyValue[] extendedAttributes;

   public EntityCompatibilityResultImpl() { }

   public EntityCompatibilityResultImpl(
      ManagedObjectReference entity,
      boolean compatible,
      LocalizableMessage[] incompatibleReasons,
      KeyAnyValue[] extendedAttributes)
   {
      // Stores every argument without null checks, and a null entity is kept as null.
      this.entity = entity;
      this.compatible = compatible;
      this.incompatibleReasons = incompatibleReasons;
      this.extendedAttributes = extendedAttributes;
   }

   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   public boolean isCompatible() {
      return this.compatible;
   }

   public void setCompatible(boolean compatible) {
      this.compatible = compatible;
   }

   public LocalizableMessage[] getIncompatibleReasons() {
      return this.incompatibleReasons;
   }

   public void setIncompatibleReasons(
      LocalizableMessage[] incompatibleReasons)
   {
      this.incompatibleReasons = incompatibleReasons;
   }

   public KeyAnyValue[] getExtendedAttributes() {
      return this.extendedAttributes;
   }

   public void setExtendedAttributes(KeyAnyValue[] extendedAttributes) {
      this.extendedAttributes = extendedAttributes;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.EntityCompatibilityResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getDynamicProperty()[i]).toString(),
                        true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      // A null entity prints as null; otherwise its toString is indented with false, as single
      // values are in this file, while array entries below pass true.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString
            .append(
               StringUtil
                  .indent(
                     (new StringBuilder()).append(getEntity()).toString(),
                     false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("compatible = ");
      objString.append(isCompatible());
      objString.append(",\n");
      objString.append("   ");
      objString.append("incompatibleReasons = ");
      if (getIncompatibleReasons() == null) {
         objString.append("null");
      } else {
         // Each reason is printed as its own indented block under a typed header, and an empty
         // array prints just the header and the closing bracket.
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getIncompatibleReasons().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getIncompatibleReasons()[i])
                           .toString(),
                        true));
            // A comma follows every entry but the last, so three reasons give commas after the
            // first two only.
            if (i < getIncompatibleReasons().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extendedAttributes = ");
      if (getExtendedAttributes() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         // Same layout as incompatibleReasons, applied to the KeyAnyValue entries.
         for (int i = 0; i < getExtendedAttributes().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getExtendedAttributes()[i]).toString(),
                        true));
            if (i < getExtendedAttributes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // extendedAttributes is the final field, so it ends with a newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
