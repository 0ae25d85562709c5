/*
 * Reports an invalid replication disk specification, holding a Reason constant and the DiskSpec
 * that failed. The complete constructor or the setters populate the two fields. toString reads
 * them through the getters after the inherited faultCause and faultMessage, following
 * propertyOrder's reason-then-spec sequence. The class, its fields, its accessors and the Reason
 * enum all carry version5.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.DiskSpec;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInvalidHbrDiskSpec")
@propertyOrder({
   "reason",
   "spec"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidHbrDiskSpec")
public class InvalidHbrDiskSpec extends InvalidSpec {
   /**
    * Required default constructor.
    */
   public InvalidHbrDiskSpec() {
   }

   /**
    * Complete constructor.
    * @param reason
    * @param spec
    */
   public InvalidHbrDiskSpec(Reason reason, DiskSpec spec) {
      // Nothing is validated here, so null values are accepted and later printed as null.
      this.reason = reason;
      this.spec = spec;
   }

   // Three constants are defined; invalidDiskId also exists among the archival group reasons, but
   // there it belongs to a separate enum type.
   @versionClass(version5.class)
	@wsdlName("HbrReplicaFaultInvalidHbrDiskSpecReason")
   public static enum Reason {
      invalidDiskId,
      invalidPath,
      invalidLocationType,
   }
   @versionClass(version5.class)
   private Reason reason;
   @versionClass(version5.class)
   private DiskSpec spec;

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
    * Specification of the replication disk that threw this fault
    * @return
    */
   @versionClass(version5.class)
   public DiskSpec getSpec() {
      return this.spec;
   }
   /**
    * Specification of the replication disk that threw this fault
    * @param spec the spec to set
    */
   @versionClass(version5.class)
   public void setSpec(DiskSpec spec) {
      this.spec = spec;
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InvalidHbrDiskSpec) {\n");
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
               // Every message is rendered through its own toString, indented and prefixed with
               // six spaces; the comma is left off the final element, so one message prints with
               // none and three print two.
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
         // The reason appends as its constant name, for example invalidPath, or as null when it
         // was never set.
         objString.append(getReason()).append(",\n");
         objString.append("   ").append("spec = ");
         if (getSpec() == null) {
            objString.append("null");
         } else {
            // The disk spec's multi-line text is indented to nest under this field, and a null
            // spec prints the word null instead.
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
