/*
 * Holds the protection status of a protected entity as a single free-form string next to the
 * inherited dynamic type and properties; the constructor and setter store the value as given, and
 * toString prints all three in one indented block.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.ProtectedEntityProtectionStatus;

/**
 * <pre>
 * Protection status of a PE
 * </pre>
 */
public class ProtectedEntityProtectionStatusImpl extends DynamicDataImpl
      implements ProtectedEntityProtectionStatus {
   private static final long serialVersionUID = 1L;

   /**
    * No check limits this to a set of values; null is accepted and shows as null in toString.
    */
   private String protectionStatus;

   /**
    * Default constructor
    */
   public ProtectedEntityProtectionStatusImpl() {
      super();
   }

   /**
    * Constructor with all the fields
    */
   public ProtectedEntityProtectionStatusImpl(String protectionStatus) {
      super();
      this.protectionStatus = protectionStatus;
   }

   /**
    * @return Protection status
    */
   public String getProtectionStatus() {
      return this.protectionStatus;
   }

   /**
    * Set the protection status
    * 
    * @param protectionStatus
    *           Protection status
    */
   public void setProtectionStatus(String protectionStatus) {
      this.protectionStatus = protectionStatus;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.ProtectedEntityProtectionStatus) {\n"); //$NON-NLS-1$
      objString.append("   ").append("dynamicType = "); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append(getDynamicType()).append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("dynamicProperty = "); //$NON-NLS-1$ //$NON-NLS-2$
      if (getDynamicProperty() == null) {
         objString.append("null"); //$NON-NLS-1$
      } else {
         objString.append("(evdatix.DynamicProperty) ["); //$NON-NLS-1$
         objString.append("\n"); //$NON-NLS-1$ 
         // With three properties the loop writes lines for indices 0, 1 and 2, putting commas
         // after 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); //$NON-NLS-1$
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], //$NON-NLS-1$
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(","); //$NON-NLS-1$
            }
            objString.append("\n"); //$NON-NLS-1$ 
         }
         objString.append("   ").append("]"); //$NON-NLS-1$ //$NON-NLS-2$ 
      }
      // A comma and newline follow the dynamicProperty block because protectionStatus comes next;
      // with a null property array the line reads dynamicProperty = null, with its comma.
      objString.append(",").append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
      objString.append("   ").append("protectionStatus = "); //$NON-NLS-1$ //$NON-NLS-2$
      // Appending a null String writes the text null, so an unset status never throws here; no
      // comma follows since this is the last field.
      objString.append(getProtectionStatus());
      objString.append("\n").append("}"); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }
}
