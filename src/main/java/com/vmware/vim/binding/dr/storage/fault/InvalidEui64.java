/*
 * Represents an adapter response whose eui64 value was not valid, extending InvalidAdapterResponse
 * with that one string. The three-argument constructor passes command and responseXml to the
 * superclass and keeps eui64 here. The no-argument form leaves eui64 null until setEui64 is
 * called. toString prints the inherited fault fields, then command, responseXml and eui64.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code InvalidEui64} fault reports an invalid eui64 in an adapter response.
 */
@versionClass(version19.class)
@wsdlName("DrStorageFaultInvalidEui64")
@propertyOrder("eui64")
@fullyQualifiedEvdatixName("dr.storage.fault.InvalidEui64")
public class InvalidEui64 extends InvalidAdapterResponse {
   private static final long serialVersionUID = 1L;

   public InvalidEui64() {
   }

   /**
    * Only command and responseXml go to the superclass; eui64 is stored unchecked and may be null.
    */
   public InvalidEui64(String command, String responseXml,
                           String eui64) {
      super(command, responseXml);
      this.eui64 = eui64;
   }

   @versionClass(version19.class)
   private String eui64;

   /**
    * The extended unique identifier
    */
   @versionClass(version19.class)
   public String getEui64() {
      return eui64;
   }

   /**
    * The extended unique identifier
    */
   @versionClass(version19.class)
   public void setEui64(String eui64) {
      this.eui64 = eui64;
   }

   @Override
   public String toString() {
      // 200 characters is an initial capacity, not a limit.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.InvalidEui64) {\n");
      objString.append("   ").append("faultCause = ");
      // null is written literally, so a missing cause never reaches the indent call.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line after six spaces; every entry but the last ends in a
         // comma, and an empty array prints an empty bracket pair.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("command = ");
      // command and responseXml come from the superclass getters, so they reflect what its
      // constructor or setters stored.
      objString.append(getCommand());
      objString.append(",\n");
      objString.append("   ").append("responseXml = ");
      objString.append(getResponseXml());
      objString.append(",\n");
      objString.append("   ").append("eui64 = ");
      // A null eui64 prints as null, and no comma follows it because it is the last field.
      objString.append(getEui64());
      objString.append("\n}");
      return objString.toString();
   }
}
