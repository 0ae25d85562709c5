/*
 * Stands for a protected entity that declares no properties, so anything it carries travels in the
 * dynamic type and dynamic properties inherited from DynamicDataImpl, which toString prints as a
 * braced, indented block.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntity;

/**
 * <pre>
 * Protected entity. It has no properties of its own.
 * </pre>
 */
public class ProtectedEntityImpl extends DynamicDataImpl implements
      ProtectedEntity {
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public ProtectedEntityImpl() {
      super();
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.ProtectedEntity) {\n"); //$NON-NLS-1$
      objString.append("   ").append("dynamicType = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getDynamicType()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("dynamicProperty = "); //$NON-NLS-1$ //$NON-NLS-2$
      // Testing for null first keeps the loop from reading the length of a missing array.
      if (getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) ["); //$NON-NLS-1$
         objString.append("\n"); //$NON-NLS-1$ 
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], //$NON-NLS-1$
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n"); //$NON-NLS-1$ 
         }
         // The closing bracket gets three spaces so it lines up with the field names above it.
         objString.append("   ").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ 
      }
      objString.append("\n").append("}"); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }
}
