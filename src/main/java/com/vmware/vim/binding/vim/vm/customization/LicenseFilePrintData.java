package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CustomizationLicenseFilePrintData")
@data
@propertyOrder({"autoMode","autoUsers"})
public class LicenseFilePrintData
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private final static long serialVersionUID = 1L;
   
   // Fields are public, and the setters only assign, so writing a field directly has the same
   // effect as calling its setter.
   public AutoMode autoMode;
   // Boxed so it can stay null when unset. Its accessors are marked @optional; autoMode's are not.
   public Integer autoUsers;
   
   public LicenseFilePrintData() {
   }
   
   // Stores both arguments exactly as given. A null autoMode is accepted even though its setter
   // documents it as required.
   public LicenseFilePrintData(
      AutoMode autoMode,
      Integer autoUsers)
   {
      this.autoMode = autoMode;
      this.autoUsers = autoUsers;
   }
   
   /**
    * This enumerated data type identifies the permitted types to use for
    * printing software license data in a customized guest operating system.
    */
   @versionClass(version1.class)
   @wsdlName("CustomizationLicenseDataMode")
   public static enum AutoMode {
      /**
       * Indicates that the per server licensing scheme is used.
       */
      perServer,
      /**
       * Indicates that the per seat licensing scheme is used.
       */
      perSeat,
   }

   /**
    * Returns the mode used for printing licensing data in a customized operating
    * system.
    *
    * @return AutoMode
    */
   @versionClass(version1.class)
   public AutoMode getAutoMode() {
      return autoMode;
   }

   /**
    * Set the mode used for printing licensing data in a customized operating
    * system.
    * <p>
    * <b>Required:</b> true
    *
    * @param autoMode
    */
   @versionClass(version1.class)
   public void setAutoMode(AutoMode autoMode) {
      this.autoMode = autoMode;
   }

   /**
    * Returns the expected number of concurrent connections.
    *
    * @return Integer
    */
   @optional
   @versionClass(version1.class)
   public Integer getAutoUsers() {
      return autoUsers;
   }

   /**
    * Set the expected number of concurrent connections.
    * <p>
    * <b>Required:</b> false
    *
    * @param autoUsers
    */
   @optional
   @versionClass(version1.class)
   public void setAutoUsers(Integer autoUsers) {
      this.autoUsers = autoUsers;
   }

   /**
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString;
      objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.LicenseFilePrintData) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null dynamicProperty array prints as null. An empty array prints an empty bracketed
      // list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null entry into the text null instead of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every entry except the last, so three entries get two commas.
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
      objString.append("autoMode").append(" = ");
      objString.append(getAutoMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoUsers").append(" = ");
      // A null autoUsers appends the text null.
      objString.append(getAutoUsers());
      objString.append("\n}");
      return objString.toString();
   }
}
