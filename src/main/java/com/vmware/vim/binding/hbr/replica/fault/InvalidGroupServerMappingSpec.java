package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.GroupServerMappingSpec;
import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raised when a group server mapping spec fails validation. Besides the reason and the whole spec,
 * it can name the single server entry involved through subSpec. The output follows propertyOrder:
 * reason, spec, subSpec.
 */
@versionClass(version11.class)
@wsdlName("HbrReplicaFaultInvalidGroupServerMappingSpec")
@propertyOrder({
   "reason",
   "spec",
   "subSpec"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.InvalidGroupServerMappingSpec")
public class InvalidGroupServerMappingSpec extends InvalidSpec {
   /**
    * Required default constructor.
    */
   public InvalidGroupServerMappingSpec() {
   }

   /**
    * Complete constructor.
    * @param reason
    * @param spec
    * @param subSpec
    */
   public InvalidGroupServerMappingSpec(Reason reason,
      GroupServerMappingSpec spec, GroupServerMappingSpec.ServerSpec subSpec) {
      // subSpec may be passed as null because the field is optional. The inherited faultCause and
      // faultMessage stay unset.
      this.reason = reason;
      this.spec = spec;
      this.subSpec = subSpec;
   }

   @versionClass(version5.class)
   @wsdlName("HbrReplicaFaultInvalidGroupServerMappingSpecReason")
   public static enum Reason {
      /**
       * Java serialization stores these constants by name. Renaming one breaks reading of values
       * serialized under the old name.
       */
      invalidGroupId,
      invalidAddress,
      unsupportedAuth,
      invalidAuth,
   }
   @versionClass(version11.class)
   private Reason reason;
   @versionClass(version11.class)
   private GroupServerMappingSpec spec;
   // Optional: the fault can be raised against the whole mapping without pointing at one server
   // entry. Callers reading it must handle null.
   @optional
   @versionClass(version11.class)
   private GroupServerMappingSpec.ServerSpec subSpec;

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
    * Specification of the group server mapping that threw this fault
    * @return
    */
   @versionClass(version11.class)
   public GroupServerMappingSpec getSpec() {
      return this.spec;
   }
   /**
    * Specification of the group server mapping that threw this fault
    * @param spec the spec to set
    */
   @versionClass(version11.class)
   public void setSpec(GroupServerMappingSpec spec) {
      this.spec = spec;
   }
   /**
    * Optional server spec that helps identify the server against which an
    * operation was performed
    * @return
    */
   @optional
   @versionClass(version11.class)
   public GroupServerMappingSpec.ServerSpec getSubSpec() {
      return this.subSpec;
   }
   /**
    * Optional server spec that helps identify the server against which an
    * operation was performed
    * @param subSpec the subSpec to set
    */
   @optional
   @versionClass(version11.class)
   public void setSubSpec(GroupServerMappingSpec.ServerSpec subSpec) {
      this.subSpec = subSpec;
   }

   // Changing this value stops instances serialized under the old value from deserializing.
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The starting capacity is larger here because a third nested field is printed.
      // StringBuilder grows past any starting capacity, so this affects only reallocation, not the
      // output.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hbr.replica.fault.InvalidGroupServerMappingSpec) {\n");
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
            // A comma is added after every message but the last. For three messages, lines one and
            // two end with "," and line three does not.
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
         objString.append(getReason()).append(",\n");
         objString.append("   ").append("spec = ");
         if (getSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         // spec ends with ",\n" because subSpec follows it. Only subSpec, the last field, closes
         // with a bare newline.
         objString.append(",\n");
         objString.append("   ").append("subSpec = ");
         // Checked separately because subSpec is optional and is often null. Without the check,
         // the indent call would be given the text "null".
         if (getSubSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSubSpec(), false));
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
