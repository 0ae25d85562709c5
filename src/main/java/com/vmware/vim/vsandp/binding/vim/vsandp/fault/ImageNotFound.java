/*
 * A fault that records which image key could not be found, on top of the cause and message
 * inherited from VsanDpFault. imageKey is set through the constructor or setImageKey, and it is
 * the last entry toString prints.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The requested image not found
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultImageNotFound")
@propertyOrder("imageKey")
public class ImageNotFound
   extends VsanDpFault
{
   private static final long serialVersionUID = 1L;
   /**
    * The image key
    */
   @versionClass(version11.class)
   private String imageKey;

   /**
    * This leaves imageKey null; toString then prints "imageKey = null" because appending a null
    * String to a StringBuilder writes the text null.
    */
   public ImageNotFound() { }

   public ImageNotFound(String imageKey) {
      this.imageKey = imageKey;
   }

   /**
    * The image key
    */
   @versionClass(version11.class)
   public String getImageKey() {
      return this.imageKey;
   }

   /**
    * The image key
    */
   @versionClass(version11.class)
   public void setImageKey(String imageKey) {
      this.imageKey = imageKey;
   }

   @Override
   public String toString() {
      // This is a starting capacity only; the builder resizes if the output is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.fault.ImageNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      };
      // A comma and newline close the faultMessage entry because imageKey follows it; the last
      // entry gets no comma.
      objString.append(",\n");
      objString.append("   ").append("imageKey = ");
      // No null check is needed because StringBuilder.append(String) writes null for a null key.
      // As a result, a missing key and the key string "null" print the same.
      objString.append(getImageKey());
      objString.append("\n}");

      return objString.toString();
   }
}
