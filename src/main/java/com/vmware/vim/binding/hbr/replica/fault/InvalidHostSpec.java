/*
 * Signals an invalid replication server specification, pairing a Reason constant with the HostSpec
 * that failed. Both fields are filled by the complete constructor or the setters and read back by
 * the getters. toString uses the getters to print the inherited faultCause and faultMessage, then
 * reason and spec, matching propertyOrder. The class, its fields, its accessors and the Reason
 * enum are all tagged version5.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.HostSpec;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInvalidHostSpec")
@propertyOrder({
   "reason",
   "spec"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidHostSpec")
public class InvalidHostSpec extends InvalidSpec {
   /**
    * Required default constructor.
    */
   public InvalidHostSpec() {
   }

   /**
    * Complete constructor.
    * @param reason
    * @param spec
    */
   public InvalidHostSpec(Reason reason, HostSpec spec) {
      // Both values are stored unchecked; a null reason or spec is kept as is and shows up as null
      // in toString.
      this.reason = reason;
      this.spec = spec;
   }

   // The four constants are the only non-null values reason can hold, and the enum maps under its
   // own wsdlName, apart from the fault class.
   @versionClass(version5.class)
	@wsdlName("HbrReplicaFaultInvalidHostSpecReason")
   public static enum Reason {
      invalidId,
      invalidHostNameOnCert,
      invalidAddress,
      invalidAuthString,
   }
   @versionClass(version5.class)
   private Reason reason;
   @versionClass(version5.class)
   private HostSpec spec;

   /**
    * Reason for throwing this fault
    * @return
    */
   @versionClass(version5.class)
   public Reason getReason() {
      return this.reason;
   }
   /**
    * Reason for throwing this fault
    * @param reason the reason to set
    */
   @versionClass(version5.class)
   public void setReason(Reason reason) {
      this.reason = reason;
   }
   /**
    * Specification of the replication server that threw this fault
    * @return
    */
   @versionClass(version5.class)
   public HostSpec getSpec() {
      return this.spec;
   }
   /**
    * Specification of the replication server that threw this fault
    * @param spec the spec to set
    */
   @versionClass(version5.class)
   public void setSpec(HostSpec spec) {
      this.spec = spec;
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InvalidHostSpec) {\n");
      objString.append("   ").append("faultCause = ");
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
            for (int i = 0; i < getFaultMessage().length; i++) {
               // Messages are written one per line with a six-space prefix and indented text, and
               // the comma check excludes the last index, so an empty array yields just the
               // bracket lines.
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
         // An enum reason appends as its name, such as invalidAuthString; an unset reason appends
         // as null.
         objString.append(getReason()).append(",\n");
         objString.append("   ").append("spec = ");
         if (getSpec() == null) {
            objString.append("null");
         } else {
            // The host spec is printed through its own toString and indented so nested lines align
            // under this field; null is printed literally.
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
