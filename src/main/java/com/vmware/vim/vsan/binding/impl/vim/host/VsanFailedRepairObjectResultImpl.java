/*
 * Pairs an object uuid with the error message from its failed repair. Both are nullable strings,
 * set through the two-argument constructor or through the setters. toString prints the inherited
 * dynamic data and then both fields, writing null for any that is unset.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanFailedRepairObjectResult;

public class VsanFailedRepairObjectResultImpl extends VsanFailedRepairObjectResult {
   private static final long serialVersionUID = 1L;

   private String uuid;
   private String errMessage;

   public VsanFailedRepairObjectResultImpl() {
      super();
   }

   /**
    * The uuid comes first and the message second; both are Strings, so swapping them still
    * compiles.
    */
   public VsanFailedRepairObjectResultImpl(String uuid, String errMessage) {
      super();
      this.uuid = uuid;
      this.errMessage = errMessage;
   }

   public String getUuid() { 
      return uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public String getErrMessage() { 
      return errMessage;
   }

   public void setErrMessage(String errMessage) {
      this.errMessage = errMessage;
   }

   @Override 
   public String toString() { 
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.VsanFailedRepairObjectResult)" + " {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null, while an empty one prints only the opening
      // and closing brackets.
      if (this.getDynamicProperty()== null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) { 
            // Concatenating with an empty string turns a null element into the text null, and a
            // comma follows all elements except the last.
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length-1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("errMessage = ").append(this.getErrMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
