/*
 * Describes a fault raised when a host name is not recognized, storing that name as its only field
 * of its own. The no-argument constructor leaves the name null, the second constructor sets it,
 * and the getter and setter read and replace it. toString appends the name after the inherited
 * cause and message block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception to indicate that the host name is not recognized.
 */
@versionClass(version2.class)
@wsdlName("UnrecognizedHost")
@propertyOrder("hostName")
@fullyQualifiedEvdatixName("vim.fault.UnrecognizedHost")
public class UnrecognizedHost extends VimFault {
   /**
    * This is a fixed serialization id. Serialized instances carrying a different value cannot be
    * deserialized.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds the name that was not recognized. It is null until it is assigned.
    */
   @versionClass(version2.class)
   private String hostName;

   public UnrecognizedHost() {}

   /**
    * Keeps the given name without validation, and inherited fields keep their defaults.
    */
   public UnrecognizedHost(String hostName) {
      this.hostName = hostName;
   }

   @versionClass(version2.class)
   public String getHostName() {
      return hostName;
   }

   @versionClass(version2.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @Override
   public String toString() {
      // The 120 is a first size guess, and the builder expands for longer content.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.UnrecognizedHost) {\n");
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
      // The host name is the last entry and has no comma after it. A null name shows as the text
      // null.
      objString.append("   ").append("hostName = ").append(getHostName());
      objString.append("\n}");
      return objString.toString();
   }
}
