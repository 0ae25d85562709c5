/*
 * Adds an int lun to the command, responseXml, id and otherId values kept by
 * DuplicateDeviceIdentity. The full constructor fills all five values, and the no-arg constructor
 * leaves lun at 0. toString prints the inherited values first and lun last as an indented,
 * brace-delimited block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DuplicateLun reports a device identity whose LUN number duplicates that of
 * another device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateLun")
@propertyOrder({"lun"})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateLun")
public class DuplicateLun extends com.vmware.vim.binding.dr.storage.fault.DuplicateDeviceIdentity {

    // Serialization version id; a mismatch with a stored stream makes deserialization fail.
    private static final long serialVersionUID = 1L;

    // A primitive int, so it can never be null; an instance made by the no-arg constructor reports
    // 0 until setLun is called, and negative values are not rejected.
    @versionClass(version0.class)
    private int lun;

    public DuplicateLun() {
        super();
    }

    public DuplicateLun(String command,
                   String responseXml,
                   String id,
                   String otherId,
                   int lun) {
        // The superclass must be set up before lun is assigned, because Java requires the super
        // call first.
        super(command, responseXml, id, otherId);
        this.lun = lun;
    }

    @versionClass(version0.class)
    public int getLun() {
        return this.lun;
    }

    @versionClass(version0.class)
    public void setLun(int lun) {
        this. lun = lun;
    }

    @Override
    public String toString() {
      // 280 is just the initial buffer size; a long responseXml makes the builder grow past it.
      final StringBuilder objString =
          new StringBuilder(280);
      objString.append("(dr.storage.fault.DuplicateLun) {\n");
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
         // Messages are comma-separated with none after the last: for two entries, index 0 gets a
         // comma and index 1 does not; an empty array yields the header line followed by an
         // indented closing bracket.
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
      objString.append("lun").append(" = ");
      // append(int) writes the decimal digits, so lun 12 shows as "lun = 12", and an unset lun
      // shows 0.
      objString.append(getLun());
      // lun is the last value, so a newline and brace close the block instead of another comma.
      objString.append("\n}");
      return objString.toString();
   }
}
