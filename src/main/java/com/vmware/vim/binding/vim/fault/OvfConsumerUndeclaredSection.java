/*
 * Reports an OVF section found in a descriptor that was not declared. It keeps the section type's
 * qualified name alongside the extension key and name stored by OvfConsumerCallbackFault. The full
 * constructor hands the extension fields to the parent, which stores them directly, and then keeps
 * the section type. toString prints faultCause, faultMessage, extensionKey, extensionName and
 * qualifiedSectionType, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An undeclared OVF section found in an OVF descriptor
 */
@versionClass(version7.class)
@wsdlName("OvfConsumerUndeclaredSection")
@propertyOrder({
   "qualifiedSectionType",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConsumerUndeclaredSection")
public class OvfConsumerUndeclaredSection
   extends OvfConsumerCallbackFault
{
   // Fixed serialization version; changing it breaks deserialization of earlier serialized forms.
   private static final long serialVersionUID = 1L;

   
   /**
    * The qualified name of the unknown section type
    */
   @versionClass(version7.class)
   private String                            qualifiedSectionType;

   // Leaves qualifiedSectionType and both inherited extension fields null, because the parent's
   // no-argument constructor sets nothing.
   public OvfConsumerUndeclaredSection() {
   }

   public OvfConsumerUndeclaredSection(String extensionKey, String extensionName, String qualifiedSectionType) {
      super(extensionKey, extensionName);
      // The section type is stored as given, with no check for null or format.
      this.qualifiedSectionType = qualifiedSectionType;
   }

   /**
    * The qualified name of the unknown section type
    */
   @versionClass(version7.class)
   public String getQualifiedSectionType() {
      return this.qualifiedSectionType;
   }

   /**
    * The qualified name of the unknown section type
    */
   @versionClass(version7.class)
   public void setQualifiedSectionType(String qualifiedSectionType) {
      this.qualifiedSectionType = qualifiedSectionType;
   }

   @Override
   public String toString() {
      // The capacity of 200 is an initial size only.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.OvfConsumerUndeclaredSection) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message is written on its own line, with a trailing comma on all but the last. For
         // one message no comma appears, and an empty array prints only the brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionKey = ");
      objString.append(getExtensionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionName = ");
      objString.append(getExtensionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("qualifiedSectionType = ");
      // A null section type prints as the text null through StringBuilder's handling of null
      // strings.
      objString.append(getQualifiedSectionType());
      objString.append("\n}");
      // The result ends with a closing brace on its own line after the last field.
      return objString.toString();
   }

}
