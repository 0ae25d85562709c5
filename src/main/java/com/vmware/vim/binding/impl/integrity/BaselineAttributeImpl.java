/*
 * A serializable data bean that describes a baseline attribute by three strings (target type,
 * target component and type) plus an array of extra strings. Fields come from the four-argument
 * constructor or the setters and are read back unchanged, and the no-argument constructor leaves
 * every field null.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineAttribute;

public
class BaselineAttributeImpl
   extends DynamicDataImpl
   implements BaselineAttribute {
   private static final long serialVersionUID = 1L;

   private String targetType;

   private String targetComponent;

   private String type;

   private String[] extraAttribute;

   public BaselineAttributeImpl() {
   }

   /**
    * Stores all four arguments as given, with no null or empty checks; the array reference itself
    * is kept, so later changes the caller makes to that array show through getExtraAttribute.
    */
   public BaselineAttributeImpl(String targetType, String targetComponent, String type, String[] extraAttribute) {
      this.targetType = targetType;
      this.targetComponent = targetComponent;
      this.type = type;
      this.extraAttribute = extraAttribute;
   }

   public String getTargetType() {
      return targetType;
   }

   public void setTargetType(String targetType) {
      this.targetType = targetType;
   }

   public String getTargetComponent() {
      return targetComponent;
   }

   public void setTargetComponent(String targetComponent) {
      this.targetComponent = targetComponent;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String[] getExtraAttribute() {
      return extraAttribute;
   }

   public void setExtraAttribute(String[] extraAttribute) {
      this.extraAttribute = extraAttribute;
   }

   @Override
   public String toString() {
      // Builds one line per field, each ending in a comma and newline except the last, then adds
      // the superclass text after "inherited from"; extraAttribute goes through
      // StringBuilder.append(Object), which gives the array's type and hash rather than its
      // elements.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.integrity.BaselineAttributeImpl");
      objString.append(":\n");
      objString.append("targetType = ");
      objString.append(targetType);
      objString.append(",\n");
      objString.append("targetComponent = ");
      objString.append(targetComponent);
      objString.append(",\n");
      objString.append("type = ");
      objString.append(type);
      objString.append(",\n");
      objString.append("extraAttribute = ");
      objString.append(extraAttribute);
      objString.append('\n');
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
