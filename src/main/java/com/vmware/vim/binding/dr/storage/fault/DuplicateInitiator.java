/*
 * Carries only the command, responseXml and id values that its constructor forwards to
 * DuplicateEntity, and adds no state of its own. toString builds a readable block from the
 * inherited fault cause and fault messages, followed by those three values.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DuplicateInitiator reports an initiator that is already configured.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateInitiator")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateInitiator")
public class DuplicateInitiator extends com.vmware.vim.binding.dr.storage.fault.DuplicateEntity {

    /**
     * Serialization version id; changing it makes previously serialized instances unreadable as
     * this class.
     */
    private static final long serialVersionUID = 1L;

    public DuplicateInitiator() {
        super();
    }

    /**
     * All three arguments go straight to DuplicateEntity; nothing here checks them, so nulls pass
     * through unchanged.
     */
    public DuplicateInitiator(String command,
                   String responseXml,
                   String id) {
        super(command, responseXml, id);
    }

    @Override
    public String toString() {
      // The starting size is smaller than the 280 to 360 used by the device-identity faults
      // because only three plain values follow the fault fields; the builder still expands if the
      // text is longer.
      final StringBuilder objString =
          new StringBuilder(200);
      objString.append("(dr.storage.fault.DuplicateInitiator) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Entries are separated by commas: for a three-entry array, entries 0 and 1 end in a
         // comma and entry 2 does not.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("command").append(" = ");
      objString.append(getCommand());
      objString.append(",\n");
      objString.append("   ");
      objString.append("responseXml").append(" = ");
      objString.append(getResponseXml());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id").append(" = ");
      objString.append(getId());
      // id is the final value, so it closes the block with a newline and brace rather than a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
