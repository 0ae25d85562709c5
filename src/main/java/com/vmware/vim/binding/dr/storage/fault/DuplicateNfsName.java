/*
 * Adds a single String nfsName to the command, responseXml, id and otherId values kept by
 * DuplicateDeviceIdentity. The five-argument constructor fills all of them, and the no-arg
 * constructor leaves nfsName null until setNfsName runs. toString lists the inherited values first
 * and nfsName last, inside a brace-delimited block with one value per indented line.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DuplicateNfsName reports a device identity whose NFS name duplicates that
 * of another device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateNfsName")
@propertyOrder({"nfsName"})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateNfsName")
public class DuplicateNfsName extends com.vmware.vim.binding.dr.storage.fault.DuplicateDeviceIdentity {

    // Serialization version id; it must match for stored instances to deserialize into this class.
    private static final long serialVersionUID = 1L;

    // No format or length check is applied, and a null name is stored and later printed as null.
    @versionClass(version0.class)
    private String nfsName;

    public DuplicateNfsName() {
        super();
    }

    public DuplicateNfsName(String command,
                   String responseXml,
                   String id,
                   String otherId,
                   String nfsName) {
        // The four shared values are passed up before nfsName is assigned, following Java's rule
        // that the super call comes first.
        super(command, responseXml, id, otherId);
        this.nfsName = nfsName;
    }

    @versionClass(version0.class)
    public String getNfsName() {
        return this.nfsName;
    }

    @versionClass(version0.class)
    public void setNfsName(String nfsName) {
        this. nfsName = nfsName;
    }

    @Override
    public String toString() {
      // 280 is the initial capacity only; long values such as responseXml make the builder expand.
      final StringBuilder objString =
          new StringBuilder(280);
      objString.append("(dr.storage.fault.DuplicateNfsName) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // Only a non-null cause goes through StringUtil.indent, with false as the second argument; a
      // null one prints as the plain word null.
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
         // A comma follows each message except the one at index length-1: for two messages, only
         // index 0 has a comma, and an empty array prints the header and the closing bracket
         // alone.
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherId").append(" = ");
      objString.append(getOtherId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nfsName").append(" = ");
      // A null nfsName prints as null, because StringBuilder.append writes that text for a null
      // String.
      objString.append(getNfsName());
      // nfsName is the last value, so the block closes with a newline and brace and no trailing
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
