/*
 * Stores nothing beyond the command, responseXml and id that its constructor passes up to
 * DuplicateEntity. toString lists the inherited fault cause, the fault messages and those three
 * values as an indented block with one value per line.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DuplicateInitiatorGroup reports an initiator group that is already configured.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateInitiatorGroup")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateInitiatorGroup")
public class DuplicateInitiatorGroup extends com.vmware.vim.binding.dr.storage.fault.DuplicateEntity {

    /**
     * Serialization version id; it must stay the same for serialized instances to be read back as
     * this class.
     */
    private static final long serialVersionUID = 1L;

    public DuplicateInitiatorGroup() {
        super();
    }

    /**
     * Forwards its three arguments unchanged to DuplicateEntity and performs no validation, so
     * empty or null strings are accepted.
     */
    public DuplicateInitiatorGroup(String command,
                   String responseXml,
                   String id) {
        super(command, responseXml, id);
    }

    @Override
    public String toString() {
      // 200 is an initial capacity, not a limit; the builder grows as the appended text needs.
      final StringBuilder objString =
          new StringBuilder(200);
      objString.append("(dr.storage.fault.DuplicateInitiatorGroup) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // The cause is null-checked before it is passed to StringUtil.indent; a present cause goes
      // through with the flag false.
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
         // getFaultMessage is read on every pass and must return the same array throughout; with
         // one message, i=0 equals length-1, so no comma is written.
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
      // A null responseXml or id prints as the word null, because StringBuilder.append turns a
      // null String into that text.
      objString.append(getResponseXml());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id").append(" = ");
      objString.append(getId());
      // The closing brace follows the last value directly, so the block has no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
