/*
 * Reports why an archival group specification was rejected, pairing a Reason constant with the
 * ArchivalGroupSpec that failed. Callers fill the two fields through either the complete
 * constructor or the setters. toString reads them back through the getters after the inherited
 * faultCause and faultMessage, following the reason-then-spec order declared in propertyOrder. The
 * class, its fields and its accessors are tagged version7, while the nested Reason enum is tagged
 * version5.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.ArchivalGroupSpec;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("HbrReplicaFaultInvalidArchivalGroupSpec")
@propertyOrder({
   "reason",
   "spec"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidArchivalGroupSpec")
public class InvalidArchivalGroupSpec extends InvalidSpec {
   /**
    * Required default constructor.
    */
   public InvalidArchivalGroupSpec() {
   }

   /**
    * Complete constructor.
    * @param reason
    * @param spec
    */
   public InvalidArchivalGroupSpec(Reason reason,
      ArchivalGroupSpec spec) {
      // No validation happens here, so a null reason or spec is stored as given and later shows up
      // as null in toString.
      this.reason = reason;
      this.spec = spec;
   }

   // Each constant names which part of the archival group spec failed its check; the enum has its
   // own wsdlName, so it is mapped as a type separate from the fault class.
   @versionClass(version5.class)
   @wsdlName("HbrReplicaFaultInvalidArchivalGroupSpecReason")
   public static enum Reason {
      invalidGroupId,
      invalidNumberOfVms,
      invalidSourceVmId,
      invalidDestinationVmId,
      invalidDiskId,
      duplicateDiskId,
      insufficientDiskMappings,
   }
   @versionClass(version7.class)
   private Reason reason;
   @versionClass(version7.class)
   private ArchivalGroupSpec spec;

   /**
    * Reason for throwing this fault
    * @return
    */
   @versionClass(version7.class)
   public Reason getReason() {
      return this.reason;
   }
   /**
    * Reason for throwing this fault
    * @param reason the reason to set
    */
   @versionClass(version7.class)
   public void setReason(Reason reason) {
      this.reason = reason;
   }
   /**
    * Specification of the archival group that threw this fault
    * @return
    */
   @versionClass(version7.class)
   public ArchivalGroupSpec getSpec() {
      return this.spec;
   }
   /**
    * Specification of the archival group that threw this fault
    * @param spec the spec to set
    */
   @versionClass(version7.class)
   public void setSpec(ArchivalGroupSpec spec) {
      this.spec = spec;
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 160 is only the starting capacity; a long nested spec just makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InvalidArchivalGroupSpec) {\n");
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
            // Each message is rendered with its own toString, indented and prefixed by six spaces,
            // with a comma after all entries except the last, so three messages produce two
            // trailing commas.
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
         // An enum value appends as its constant name, for example insufficientDiskMappings, and a
         // null reason appends as null.
         objString.append(getReason()).append(",\n");
         objString.append("   ").append("spec = ");
         if (getSpec() == null) {
            objString.append("null");
         } else {
            // The nested spec is printed through its own toString and indented so its lines sit
            // under this field; a null spec skips that call and prints null instead.
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
