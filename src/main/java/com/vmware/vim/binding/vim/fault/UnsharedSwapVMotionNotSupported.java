/*
 * Describes a migration-feature fault for a virtual machine whose swap file is not shared. It adds
 * no fields: atSourceHost, failedHostName and failedHost come from MigrationFeatureNotSupported.
 * toString prints the shared cause and message block, then those three inherited values, treating
 * the host reference differently from the plain string and boolean.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Cannot VMotion a virtual machine with an unshared swap file.
 */
@versionClass(version2.class)
@wsdlName("UnsharedSwapVMotionNotSupported")
@fullyQualifiedEvdatixName("vim.fault.UnsharedSwapVMotionNotSupported")
public class UnsharedSwapVMotionNotSupported extends MigrationFeatureNotSupported {
   /**
    * This is a fixed serialization id. A different stored value stops old instances from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   public UnsharedSwapVMotionNotSupported() {}

   /**
    * Hands the source-host flag, host name and host reference to the parent constructor unchanged.
    */
   public UnsharedSwapVMotionNotSupported(boolean atSourceHost, String failedHostName, ManagedObjectReference failedHost) {
      super(atSourceHost, failedHostName, failedHost);
   }

   @Override
   public String toString() {
      // The capacity of 200 allows for three extra lines, one of them a possibly multi-line
      // reference.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.UnsharedSwapVMotionNotSupported) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The boolean getter prints as true or false, and because it is a primitive it never needs a
      // null check.
      objString.append("   ").append("atSourceHost = ").append(isAtSourceHost()).append(",\n");
      objString.append("   ").append("failedHostName = ").append(getFailedHostName()).append(",\n");
      // The host reference is null-checked and indented like the cause, while failedHostName above
      // is appended as a raw string. Neither of these two lines ends with a comma.
      objString.append("   ").append("failedHost = ").append(getFailedHost() == null ? "null" : StringUtil.indent("" + getFailedHost(), false));
      objString.append("\n}");
      return objString.toString();
   }
}
