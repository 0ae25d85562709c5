/*
 * Signals a method fault tied to an update token by extending HmsMethodFault with a single string
 * property, token. The two-argument constructor gives originalMessage to the parent and keeps
 * token in this class. getToken and setToken read and replace it. toString prints the cause, the
 * messages and originalMessage through the parent's getters, then token, and has no
 * invalidProperty line.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since hms.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidUpdateTokenFault")
@propertyOrder("token")
@fullyQualifiedEvdatixName("hms.fault.InvalidUpdateTokenFault")
public class InvalidUpdateTokenFault extends HmsMethodFault
{
   private static final long serialVersionUID = 1L;
   /**
    * Holds the token exactly as passed; null is allowed and prints as null.
    */
   @versionClass(version7.class)
   private String token;

   public InvalidUpdateTokenFault() {}

   public InvalidUpdateTokenFault(String originalMessage, String token)
   {
      // Only the message goes up, because the parent constructor called here takes a single
      // argument.
      super(originalMessage);
      this.token = token;
   }

   @versionClass(version7.class)
   public String getToken()
   {
      return token;
   }

   @versionClass(version7.class)
   public void setToken(String token)
   {
      // Nothing checks the new value, and replacing the token after construction changes what
      // toString later reports.
      this.token = token;
   }

   @Override
   public String toString()
   {
      // 160 is an initial capacity; output with a long cause or many messages makes the builder
      // expand.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.InvalidUpdateTokenFault) {\n");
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
         // Worked case: a three-entry array prints commas after entries 0 and 1, because only
         // index 2 equals length - 1.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("token = ");
      // token is the final property, so the line that follows closes the block instead of adding a
      // comma.
      objString.append(getToken());
      objString.append("\n}");
      return objString.toString();
   }

}
