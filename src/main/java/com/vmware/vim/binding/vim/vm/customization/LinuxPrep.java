package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CustomizationLinuxPrep")
@data
@propertyOrder({"hostName","domain","timeZone","hwClockUTC","scriptText"})
public class LinuxPrep
   extends com.vmware.vim.binding.vim.vm.customization.IdentitySettings
{
   private final static long serialVersionUID = 1L;
   
   // hostName and domain are documented as required and the other three as optional. This class
   // enforces neither; all five may be null.
   public NameGenerator hostName;
   public String domain;
   // The timeZone and hwClockUTC accessors are tagged version5, scriptText v7_0, and the rest
   // version1.
   public String timeZone;
   // Boxed Boolean, so an unset value stays null instead of defaulting to false.
   public Boolean hwClockUTC;
   public String scriptText;
   
   public LinuxPrep() {
   }
   
   // Assigns the arguments in order, with no validation.
   public LinuxPrep(
      NameGenerator hostName,
      String domain,
      String timeZone,
      Boolean hwClockUTC,
      String scriptText)
   {
      this.hostName = hostName;
      this.domain = domain;
      this.timeZone = timeZone;
      this.hwClockUTC = hwClockUTC;
      this.scriptText = scriptText;
   }
   
   /**
    * Returns the settings that govern the generation of the host name.
    *
    * @return NameGenerator
    */
   @versionClass(version1.class)
   public NameGenerator getHostName() {
      return hostName;
   }

   /**
    * Set the settings that govern the generation of the host name.
    * <p>
    * <b>Required:</b> true
    *
    * @param hostName
    */
   @versionClass(version1.class)
   public void setHostName(NameGenerator hostName) {
      this.hostName = hostName;
   }

   /**
    * Returns the domainName to be used during the host name generation process.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getDomain() {
      return domain;
   }

   /**
    * Set the domainName to be used during the host name generation process.
    * <p>
    * <b>Required:</b> true
    *
    * @param domain
    */
   @versionClass(version1.class)
   public void setDomain(String domain) {
      this.domain = domain;
   }

   /**
    * Returns the time zone to be used for the customized virtual machine.
    *
    * @return String
    */
   @optional
   @versionClass(version5.class)
   public String getTimeZone() {
      return timeZone;
   }

   /**
    * Set the time zone to be used for the customized virtual machine.
    * <p>
    * <b>Required:</b> false
    *
    * @param timeZone
    */
   @optional
   @versionClass(version5.class)
   public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
   }

   /**
    * Returns whether the clock in the guest operating system is set to UTC.
    *
    * @return Boolean
    * @deprecated
    */
   @Deprecated
   @optional
   @versionClass(version5.class)
   public Boolean isHwClockUTC() {
      // Reads the same field as getHwClockUTC. toString still calls this deprecated accessor.
      return hwClockUTC;
   }

   /**
    * @return Boolean
    */
   @optional
   @versionClass(version5.class)
   public Boolean getHwClockUTC() {
      return hwClockUTC;
   }

   /**
    * Set whether the clock in the guest operating system is set to UTC.
    * <p>
    * <b>Required:</b> false
    *
    * @param hwClockUTC
    */
   @optional
   @versionClass(version5.class)
   public void setHwClockUTC(Boolean hwClockUTC) {
      this.hwClockUTC = hwClockUTC;
   }

   /**
    * Returns the content of the guest customization script.
    *
    * @return String
    */
   @optional
   @versionClass(v7_0.class)
   public String getScriptText() {
      return scriptText;
   }

   /**
    * Set the content of the guest customization script.
    * <p>
    * <b>Required:</b> false
    *
    * @param scriptText
    */
   @optional
   @versionClass(v7_0.class)
   public void setScriptText(String scriptText) {
      this.scriptText = scriptText;
   }

   /**
    * @return String
    */
   @Override
   public String toString() {
      StringBuilder objString;
      objString = new StringBuilder(280);
      objString.append("(vim.vm.customization.LinuxPrep) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("hostName").append(" = ");
      // Checked first so that a null hostName prints as plain null. A non-null one is printed
      // through its own toString and indented under this object.
      if (getHostName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHostName(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("domain").append(" = ");
      objString.append(getDomain());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timeZone").append(" = ");
      objString.append(getTimeZone());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hwClockUTC").append(" = ");
      // Uses the deprecated isHwClockUTC, which returns the same value as getHwClockUTC.
      objString.append(isHwClockUTC());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scriptText").append(" = ");
      // The script text is appended as is. Unlike nested objects, its lines are not indented.
      objString.append(getScriptText());
      objString.append("\n}");
      return objString.toString();
   }
}
