/*
 * Carries the details of a failed vmx update as a fault, adding a VM name and a datastore moId to
 * the cause, localized messages and original message kept by HmsMethodFault. Values arrive either
 * through the three-argument constructor or through the no-argument constructor followed by the
 * setters. Nothing is checked, so any field may be null. toString reads every value back through
 * the getters and prints the inherited fields first, then vmName and datastoreMoId in the order
 * the propertyOrder annotation gives.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is returned in case of failure in updating the vmx file of the VM on the new owning site.
 * The cause of the failure will be included in {@code faultCause}.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryVmxUpdateFault")
@propertyOrder({"vmName", "datastoreMoId"})
@fullyQualifiedEvdatixName("hms.fault.recovery.VmxUpdateFault")
public class VmxUpdateFault extends HmsMethodFault {
   // Serialized instances carry this value, and Java rejects a stream whose value differs from the
   // loaded class, so changing it stops older streams from being read.
   private static final long serialVersionUID = 1L;

   /**
    * The name of the VM whose vmx update failed.
    */
   @versionClass(version7.class)
   private String vmName;

   /**
    * The moId of the datastore.
    */
   @versionClass(version7.class)
   private String datastoreMoId;

   // Leaves vmName, datastoreMoId and the inherited message unset, so they read as null until the
   // setters run.
   public VmxUpdateFault() {}

   // Passes originalMessage up to HmsMethodFault and stores the two names as given, with no checks
   // on them.
   public VmxUpdateFault(String originalMessage, String vmName, String datastoreMoId) {
      super(originalMessage);
      this.vmName = vmName;
      this.datastoreMoId = datastoreMoId;
   }

   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version7.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @versionClass(version7.class)
   public String getDatastoreMoId() {
      return this.datastoreMoId;
   }

   @versionClass(version7.class)
   public void setDatastoreMoId(String datastoreMoId) {
      this.datastoreMoId = datastoreMoId;
   }

   @Override
   public String toString() {
      // Starts the builder at 200 chars. Longer output just grows it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.VmxUpdateFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as the word null. Otherwise its string form goes through
      // StringUtil.indent with false, while the message elements below pass true.
      if (getFaultCause() == null) objString.append("null");
      else objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      // A null message array prints null. An empty array prints the opening bracket line and the
      // closing bracket with nothing between them.
      if (getFaultMessage() == null) objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
              // Commas go only between elements: with three messages, indices 0 and 1 get one and
              // index 2 does not.
              if (i < getFaultMessage().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("originalMessage = ");
      // StringBuilder.append writes a null String as the word null, so an unset field needs no
      // check here.
      objString.append(getOriginalMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(getVmName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreMoId = ");
      objString.append(getDatastoreMoId());
      // The last field ends with a bare newline and no comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
