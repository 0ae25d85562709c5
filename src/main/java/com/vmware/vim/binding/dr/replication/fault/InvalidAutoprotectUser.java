/*
 * Reports an invalid user given while autoprotect is being configured, and holds only the username
 * string. The value comes from the one-argument constructor or from setUsername. toString prints
 * it after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * When autoprotect is being configured, if an invalid autoprotect user is
 * specified then we return this fault.
 */
@versionClass(version0.class)
@internal
@fullyQualifiedEvdatixName("dr.replication.fault.InvalidAutoprotectUser")
@propertyOrder({"username"})
@wsdlName("DrReplicationFaultInvalidAutoprotectUser")
public class InvalidAutoprotectUser extends DrFault {

   private static final long serialVersionUID = 1L;

   /** The username used for autoprotect */
   @versionClass(version0.class)
   private String username;

   // Leaves username null; toString then prints it as null.
   public InvalidAutoprotectUser() {}

   // Stores the name as given, without checking for null or empty text.
   public InvalidAutoprotectUser(final String username) {
      this.username = username;
   }

   /**
    * Gets The username used for autoprotect.
    *
    * @return The username used for autoprotect
    */
   @versionClass(version0.class)
   public String getUsername() {
      return this.username;
   }

   /**
    * Sets The username used for autoprotect.
    *
    * @param username
    *           The username used for autoprotect
    */
   @versionClass(version0.class)
   public void setUsername(final String username) {
      this.username = username;
   }

   @Override
   public String toString() {
      // This is an initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(dr.replication.fault.InvalidAutoprotectUser) {\n");

      objString.append("   ").append("faultCause = ");
      // When faultCause is null, only the word null is written, with no indenting.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",").append("\n");

      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line, six spaces in, with commas between elements but none
         // after the last.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");

      objString.append("   ").append("username = ");
      // StringBuilder.append writes a null username as null, so no separate branch is needed.
      objString.append(this.getUsername());

      // username is the final field, so no comma precedes the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
} // InvalidAutoprotectUser class
