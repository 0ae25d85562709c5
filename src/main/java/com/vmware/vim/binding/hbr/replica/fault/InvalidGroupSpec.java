/*
 * Signals that a replication group specification failed validation, carrying a Reason constant and
 * the GroupSpec that caused it. The values come in through the complete constructor or the setters
 * and go out through the getters. toString calls those getters after printing the inherited
 * faultCause and faultMessage, keeping the reason-then-spec order that propertyOrder declares. The
 * class, both fields, every accessor and the Reason enum are all tagged version5.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.GroupSpec;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInvalidGroupSpec")
@propertyOrder({
   "reason",
   "spec"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidGroupSpec")
public class InvalidGroupSpec extends InvalidSpec {
   /**
    * Required default constructor.
    */
   public InvalidGroupSpec() {
   }

   /**
    * Complete constructor.
    * @param reason
    * @param spec
    */
   public InvalidGroupSpec(Reason reason, GroupSpec spec) {
      // Fields are assigned directly without checks, so a null reason or spec is kept and rendered
      // as null by toString.
      this.reason = reason;
      this.spec = spec;
   }

   // Eight constants cover the group-level checks; duplicateDiskId also appears among the archival
   // group reasons, but the two enums are distinct types with different wsdlNames.
   @versionClass(version5.class)
   @wsdlName("HbrReplicaFaultInvalidGroupSpecReason")
   public static enum Reason {
      invalidGroupId,
      invalidRpo,
      invalidNumberOfVms,
      duplicateDiskId,
      invalidRetentionPolicy,
      invalidReplicationStyle,
      invalidMaxIncrementalSnapshots,
      exclusiveOptions,
   }
   @versionClass(version5.class)
   private Reason reason;
   @versionClass(version5.class)
   private GroupSpec spec;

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
    * Specification of the replication group that threw this fault
    * @return
    */
   @versionClass(version5.class)
   public GroupSpec getSpec() {
      return this.spec;
   }
   /**
    * Specification of the replication group that threw this fault
    * @param spec the spec to set
    */
   @versionClass(version5.class)
   public void setSpec(GroupSpec spec) {
      this.spec = spec;
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 160 is just the initial capacity; larger nested specs make the builder resize rather than
      // fail.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InvalidGroupSpec) {\n");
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
            // Each message is indented and given a six-space prefix, and a comma follows every
            // element except the last; for a two-element array the output is one line ending in a
            // comma, then one without.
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
         // The reason is appended as its enum constant name, such as invalidRpo, or as null when
         // unset.
         objString.append(getReason()).append(",\n");
         objString.append("   ").append("spec = ");
         if (getSpec() == null) {
            objString.append("null");
         } else {
            // Indenting the nested spec's text keeps its multi-line output aligned under this
            // field; null is handled first and printed literally.
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
