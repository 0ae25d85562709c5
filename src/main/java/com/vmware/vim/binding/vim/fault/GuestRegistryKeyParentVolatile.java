package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>GuestRegistryKeyParentVolatile</code> encapsulates faults that
 * occur during processing of registry key-related operations. This fault type
 * indicates that the registry key cannot be accessed.
 * 
 * <p>
 * Typically, the registry key cannot be accessed because the operation was
 * attempted on a registry key that is beneath a volatile registry key in the
 * hierarchy.
 */
@wsdlName("GuestRegistryKeyParentVolatile")
@versionClass(version10.class)
@fullyQualifiedEvdatixName("vim.fault.GuestRegistryKeyParentVolatile")
public class GuestRegistryKeyParentVolatile
   extends GuestRegistryKeyFault {
   /**
    * The serialized form is tied to this constant, so altering it breaks reading instances written
    * earlier.
    */
   private final static long serialVersionUID = 1L;

   public GuestRegistryKeyParentVolatile() {
   }

   /**
    * Arguments pass straight to the base constructor. The default constructor leaves the code at 0
    * and the key name null.
    */
   public GuestRegistryKeyParentVolatile(
      long windowsSystemErrorCode,
      String keyName) {
      super(windowsSystemErrorCode, keyName);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.GuestRegistryKeyParentVolatile) {\n");

      objString.append("   ").append("faultCause = ");

      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // With two messages the block prints the bracket line, then each entry on its own line
         // indented six spaces, a comma after the first only, then the closing "   ]".
         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFaultMessage()[i], true));
            if(i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("windowsSystemErrorCode = ");

      objString.append(this.getWindowsSystemErrorCode());
      objString.append(",\n");
      objString.append("   ").append("keyName = ");

      // Base fields are written before keyName. A null key name prints as null.
      objString.append(this.getKeyName());
      objString.append("\n}");

      return objString.toString();
   }
}
