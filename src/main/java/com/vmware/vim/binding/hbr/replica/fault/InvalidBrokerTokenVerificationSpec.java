/*
 * Describes a rejected broker token verification by holding a Reason constant and the
 * BrokerTokenVerificationSpec involved. The fields are set through the complete constructor or the
 * setters and read back by the getters. toString uses those getters to print the inherited
 * faultCause and faultMessage first, then reason and spec in the order propertyOrder declares. The
 * class and its accessors are tagged version11, while the nested Reason enum carries version5.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.BrokerTokenVerificationSpec;
import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("HbrReplicaFaultInvalidBrokerTokenVerificationSpec")
@propertyOrder({
   "reason",
   "spec"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidBrokerTokenVerificationSpec")
public class InvalidBrokerTokenVerificationSpec extends InvalidSpec {
   /**
    * Required default constructor.
    */
   public InvalidBrokerTokenVerificationSpec() {
   }

   /**
    * Complete constructor.
    * @param reason
    * @param spec
    */
   public InvalidBrokerTokenVerificationSpec(Reason reason,
      BrokerTokenVerificationSpec spec) {
      // Both arguments are stored as given with no null check; either may be null, and toString
      // then prints null for it.
      this.reason = reason;
      this.spec = spec;
   }

   // Only two constants exist, so reason is always one of these or null; the enum is mapped under
   // its own wsdlName, separate from the fault class name.
   @versionClass(version5.class)
   @wsdlName("HbrReplicaFaultInvalidBrokerTokenVerificationSpecReason")
   public static enum Reason {
      unsupportedAuth,
      invalidAuth,
   }
   @versionClass(version11.class)
   private Reason reason;
   @versionClass(version11.class)
   private BrokerTokenVerificationSpec spec;

   /**
    * Reason for throwing this fault
    * @return
    */
   @versionClass(version11.class)
   public Reason getReason() {
      return this.reason;
   }
   /**
    * Reason for throwing this fault
    * @param reason the reason to set
    */
   @versionClass(version11.class)
   public void setReason(Reason reason) {
      this.reason = reason;
   }
   /**
    * Specification of the broker token verification that threw this fault
    * @return
    */
   @versionClass(version11.class)
   public BrokerTokenVerificationSpec getSpec() {
      return this.spec;
   }
   /**
    * Specification of the broker token verification that threw this fault
    * @param spec the spec to set
    */
   @versionClass(version11.class)
   public void setSpec(BrokerTokenVerificationSpec spec) {
      this.spec = spec;
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InvalidBrokerTokenVerificationSpec) {\n");
      objString.append("   ").append("faultCause = ");
         // A null cause prints null directly; otherwise the cause's text is indented so its lines
         // nest under this entry.
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("faultMessage = ");
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages print one per line, each indented with a six-space prefix; the comma test
            // skips the last index, so a single message prints with no comma at all.
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      " + StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("reason = ");
         // The enum appends as its constant name, for example unsupportedAuth, and a null reason
         // appends as null.
         objString.append(getReason()).append(",\n");
         objString.append("   ").append("spec = ");
         if (getSpec() == null) {
            objString.append("null");
         } else {
            // The spec's own toString is indented with the flag set to false, whereas message
            // elements use true and an extra six-space prefix.
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
