/*
 * Records one archive location's outcome as a URL, a health state string and an optional
 * exception, and formats them as text. No field is checked or derived from another. A set error
 * and any health state can exist together, because the class never relates them.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityStatus;

public class VsanArchivalAccessibilityStatusImpl extends     DynamicDataImpl
                                                 implements  VsanArchivalAccessibilityStatus {

   private static final long serialVersionUID = 1L;

   public VsanArchivalAccessibilityStatusImpl() {
   }

   public VsanArchivalAccessibilityStatusImpl(
      String archivalUrl,
      String healthState,
      Exception error
   ) {
      this.archivalUrl = archivalUrl;
      this.healthState = healthState;
      // All three values are stored as passed; the Exception is only held, not copied or rethrown.
      this.error = error;
   }

   // archivalUrl
   private String archivalUrl;
   @Override
   public String getArchivalUrl() {
      return this.archivalUrl;
   }
   @Override
   public void setArchivalUrl(String archivalUrl) {
      this.archivalUrl = archivalUrl;
   }

   // healthState
   private String healthState;
   @Override
   public String getHealthState() {
      return this.healthState;
   }
   @Override
   public void setHealthState(String healthState) {
      this.healthState = healthState;
   }

   // error
   private Exception error;
   /**
    * Returns the held exception object; nothing in this class throws it.
    */
   @Override
   public Exception getError() {
      return this.error;
   }
   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 200 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanArchivalAccessibilityStatus) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("archivalUrl = ");
      // archivalUrl and healthState are appended unquoted, so a null value and the literal text
      // null print the same.
      objString.append(getArchivalUrl());
      objString.append(",\n");
      objString.append("   ").append("healthState = ");
      objString.append(getHealthState());
      objString.append(",\n");
      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         // Concatenating with "" calls the exception's toString, which in standard Java gives the
         // class name followed by the message when one is set, and the result then passes through
         // StringUtil.indent.
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
