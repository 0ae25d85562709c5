/*
 * Records a failed connection by a host string and a free-form details string, extending the cause
 * and message held by DrFault. The constructor sets both strings at once, and each has its own
 * getter and setter with no validation. toString writes the inherited properties first, then host
 * and details, following the declared property order.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultNfcConnectFault")
@propertyOrder({"host", "details"})
@fullyQualifiedEvdatixName("dr.fault.NfcConnectFault")
public class NfcConnectFault extends DrFault {
   private static final long   serialVersionUID = 1L;

   // Host text exactly as the caller passed it. Empty and null values are stored unchanged.
   @versionClass(version0.class)
   private String   host;

   @versionClass(version0.class)
   private String   details;

   /** Public constructor for NfcConnectFault. */
   public NfcConnectFault() {}

   /**
    * Overloaded constructor for NfcConnectFault.
    *
    * @param host The property value.
    * @param details The property value.
    */
   public NfcConnectFault(final String host, final String details) {
      // The two assignments are independent, so their order does not matter, and null for either
      // is accepted.
      this.host = host;
      this.details = details;
   }

   /** Gets value of host. */
   @versionClass(version0.class)
   public String getHost() {
      return host;
   }

   /** Sets value for host. */
   @versionClass(version0.class)
   public void setHost(final String host) {
      this.host = host;
   }

   /** Gets value of details. */
   @versionClass(version0.class)
   public String getDetails() {
      return details;
   }

   /** Sets value for details. */
   @versionClass(version0.class)
   public void setDetails(final String details) {
      this.details = details;
   }

   /** Standard string representation for a evdatix object. */
   public String toString() {
      // The starting capacity only sizes the first buffer, and long host or details text makes it
      // grow.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.NfcConnectFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // String.valueOf on a non-null cause calls its own toString, so a nested cause prints its
         // full block, shifted by StringUtil.indent.
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i += 1) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A null host or details value prints as the word null through StringBuilder.append.
      objString.append(getHost());
      objString.append(",\n");
      objString.append("   ").append("details = ");
      objString.append(getDetails());
      objString.append("\n}");
      return objString.toString();
   }

}
