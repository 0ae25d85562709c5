/*
 * Fault object that reports a storage profile identifier that could not be matched. The identifier
 * is held as a plain String in profileId, next to the cause and message inherited from DrFault. It
 * is set through the constructor or setProfileId. toString lays the inherited fields out first and
 * the identifier last, one entry per line inside braces.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown when a reference refers to an unknown primary
 * storage profile.
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnknownPrimaryStorageProfile")
@propertyOrder("profileId")
@fullyQualifiedEvdatixName("dr.fault.UnknownPrimaryStorageProfile")
public class UnknownPrimaryStorageProfile
   extends com.vmware.vim.binding.dr.fault.DrFault
{
   /**
    * Fixed so that serialized instances keep a stable stream identity across builds of this class.
    */
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private String profileId;

   /**
    * Default constructor
    */
   public UnknownPrimaryStorageProfile() {
   }

   /**
    *
    * @param profileId The ID of the unknown storage profile
    */
   public UnknownPrimaryStorageProfile(String profileId) {
       // Any string, including null or empty, is stored unchecked.
       this.profileId = profileId;
   }

   /**
    *
    * @return The ID of the unknown storage profile
    */
   @versionClass(version0.class)
   public String getProfileId() {
       return this.profileId;
   }

   /**
    *
    * @param profileId The ID of the unknown storage profile
    */
   @versionClass(version0.class)
   public void setProfileId(String profileId) {
       this.profileId = profileId;
   }

   @Override
   public String toString() {
       final StringBuilder objString = new StringBuilder(120);
       objString.append("(dr.fault.UnknownPrimaryStorageProfile) {\n");
       objString.append("   ").append("faultCause = ").append((getFaultCause() == null) ? "null" :
   StringUtil.indent("" + getFaultCause(), false)).append(",\n");
       // A null message array yields the single word null; otherwise each message is passed
       // through StringUtil.indent and all but the last get a trailing comma, so one message
       // prints with no comma before the closing bracket.
       objString.append("   ").append("faultMessage = ").append((getFaultMessage() == null) ? "null" : "(evdatix.LocalizableMessage) [\n");
       if (getFaultMessage() != null) {
           for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(((i < getFaultMessage().length - 1) ? "," : "")
   ).append("\n");
           }
           objString.append("   ").append("]");
       }
       // Emitted after either branch so the profileId entry begins on a fresh line.
       objString.append(",\n");
       // The identifier is appended directly rather than through StringUtil.indent, because it is
       // a plain string: a null id prints as null via StringBuilder, and any line breaks in it are
       // copied unindented.
       objString.append("   ").append("profileId = ").append(getProfileId());
       objString.append("\n}");
       return objString.toString();
   }

}
