/*
 * Base fault for registry-value errors that keeps the key and value names alongside the error code
 * handled by GuestRegistryFault. The propertyOrder annotation puts keyName before valueName, the
 * same order in which the constructor takes them and toString prints them after the inherited
 * fields. The accessors read and write the two fields directly with no checks, so null or empty
 * names are stored as given.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The superclass of all faults that relate to Windows Registry values.
 */
@wsdlName("GuestRegistryValueFault")
@versionClass(version10.class)
@propertyOrder({"keyName", "valueName"})
@fullyQualifiedEvdatixName("vim.fault.GuestRegistryValueFault")
public class GuestRegistryValueFault
   extends GuestRegistryFault {
   private final static long serialVersionUID = 1L;

   @versionClass(version10.class)
   private String keyName;

   @versionClass(version10.class)
   private String valueName;

   public GuestRegistryValueFault() {
   }

   public GuestRegistryValueFault(
      long windowsSystemErrorCode,
      String keyName,
      String valueName) {
      // Only the error code goes to GuestRegistryFault; the two names are kept in this class's own
      // fields.
      super(windowsSystemErrorCode);

      // Names are stored without validation, so a null key or value name is allowed and later
      // prints as null.
      this.keyName = keyName;
      this.valueName = valueName;
   }

   /**
    * Registry key name
    */
   @versionClass(version10.class)
   public String getKeyName() {
      return keyName;
   }

   @versionClass(version10.class)
   public void setKeyName(String keyName) {
      this.keyName = keyName;
   }

   /**
    * Registry value name
    */
   @versionClass(version10.class)
   public String getValueName() {
      return valueName;
   }

   @versionClass(version10.class)
   public void setValueName(String valueName) {
      this.valueName = valueName;
   }

   public String toString() {
      // 200 is a starting capacity only; the builder expands past it as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.GuestRegistryValueFault) {\n");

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

      objString.append(this.getKeyName());
      objString.append(",\n");
      objString.append("   ").append("valueName = ");

      // valueName closes the block with no trailing comma, so a subclass that adds a field must
      // put a comma and newline before its own line, as the earlier fields do.
      objString.append(this.getValueName());
      objString.append("\n}");

      return objString.toString();
   }
}
