/*
 * Pairs one identifying string for a physical machine with an ElementDescription naming where that
 * string came from, and exposes both through getter and setter pairs over public fields. A nested
 * enum lists five identifier kinds by name. toString prints the inherited dynamic type and
 * properties, then the value, then the type description nested one level deeper.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * A value for an additional identifying information on a physical machine.
 */
@versionClass(version2.class)
@wsdlName("HostSystemIdentificationInfo")
@data
@propertyOrder( { "identifierValue", "identifierType" })
public class SystemIdentificationInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   /** 
    * The formatted identifier for this system.
    */
   public String identifierValue;
   /** 
    * The source of the identifier value.
    */
   public ElementDescription identifierType;

   public SystemIdentificationInfo()
   {
   }

   // Both arguments are stored as given with no checks, and either may be null.
   public SystemIdentificationInfo(String identifierValue,
                                   ElementDescription identifierType)
   {
      this.identifierValue = identifierValue;
      this.identifierType = identifierType;
   }

   // The enum has its own wsdlName, distinct from the class's. Its constants keep the declared
   // order, so ordinal 0 is AssetTag and ordinal 4 is SerialNumberTag.
   @versionClass(version2.class)
   @wsdlName("HostSystemIdentificationInfoIdentifier")
   public static enum Identifier
   {
      // Asset tag identifier
      AssetTag,
      // Service tag identifier
      ServiceTag,
      // OEM specific string
      OemSpecificString,
      // Enclosure serial number tag
      EnclosureSerialNumberTag,
      // Serial number tag
      SerialNumberTag 
   }

   @versionClass(version2.class)
   public String getIdentifierValue()
   {
      return this.identifierValue;
   }

   @versionClass(version2.class)
   public void setIdentifierValue(String identifierValue)
   {
      this.identifierValue = identifierValue;
   }

   // The getter and setter for identifierType both carry localizable in addition to versionClass;
   // identifierValue's pair carries only versionClass.
   @localizable
   @versionClass(version2.class)
   public ElementDescription getIdentifierType()
   {
      return this.identifierType;
   }

   @localizable
   @versionClass(version2.class)
   public void setIdentifierType(ElementDescription identifierType)
   {
      this.identifierType = identifierType;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.SystemIdentificationInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length; ++ i)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder.append prints a null identifierValue as the text null, so no null check is
      // needed here. The object field on the next line is different: it is checked first and its
      // text is indented.
      objString.append("   ").append("identifierValue = ").append(getIdentifierValue()).append(",\n");
      // Here indent gets false, whereas array elements elsewhere get true. This field is the last
      // one, so no comma follows it.
      objString.append("   ").append("identifierType = ").append((getIdentifierType() == null) ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getIdentifierType(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
