package com.vmware.vim.vsan.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.VsanResourceConstraint;

/**
 * The implementation of the VsanResourceConstraint data type: the base of the constraints, with
 * its optional target type. VsanCompositeConstraintImpl builds on it.
 */
public class VsanResourceConstraintImpl extends DynamicDataImpl implements VsanResourceConstraint {
   private static final long serialVersionUID = 1L;

   private String targetType;

   public VsanResourceConstraintImpl() {
   }

   public VsanResourceConstraintImpl(String targetType) {
      this.targetType = targetType;
   }

   public String getTargetType() {
      return targetType;
   }

   public void setTargetType(String targetType) {
      this.targetType = targetType;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.VsanResourceConstraint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("targetType = ").append(getTargetType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
