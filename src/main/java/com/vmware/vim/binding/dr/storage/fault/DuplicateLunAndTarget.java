/*
 * Adds an int lun and a String target to the command, responseXml, id and otherId values held by
 * DuplicateDeviceIdentity. The six-argument constructor fills everything, while the no-arg
 * constructor leaves lun at 0 and target null for the setters to fill. toString prints the
 * inherited values, then lun and target in the same order as the propertyOrder annotation, as one
 * indented, brace-delimited block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DuplicateLunAndTarget reports a device identity whose LUN number and target
 * duplicate those of another device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateLunAndTarget")
@propertyOrder({"lun", "target"})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateLunAndTarget")
public class DuplicateLunAndTarget extends com.vmware.vim.binding.dr.storage.fault.DuplicateDeviceIdentity {

    // Serialization version id; changing it breaks reading of instances serialized with the
    // current value.
    private static final long serialVersionUID = 1L;

    // Primitive int: defaults to 0 and cannot be null; no range is enforced, so negative numbers
    // are stored as given.
    @versionClass(version0.class)
    private int lun;
    // No format is checked, and a null target is kept as null and printed as null.
    @versionClass(version0.class)
    private String target;

    public DuplicateLunAndTarget() {
        super();
    }

    public DuplicateLunAndTarget(String command,
                   String responseXml,
                   String id,
                   String otherId,
                   int lun,
                   String target) {
        // The four shared values go up to DuplicateDeviceIdentity first; only then are the two
        // local fields assigned.
        super(command, responseXml, id, otherId);
        this.lun = lun;
        this.target = target;
    }

    @versionClass(version0.class)
    public int getLun() {
        return this.lun;
    }

    @versionClass(version0.class)
    public void setLun(int lun) {
        this. lun = lun;
    }

    @versionClass(version0.class)
    public String getTarget() {
        return this.target;
    }

    @versionClass(version0.class)
    public void setTarget(String target) {
        this. target = target;
    }

    @Override
    public String toString() {
      // 320 characters is the starting capacity; the builder grows past it when values such as
      // responseXml are long.
      final StringBuilder objString =
          new StringBuilder(320);
      objString.append("(dr.storage.fault.DuplicateLunAndTarget) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // A null cause prints as plain null; a present one is converted with String.valueOf and
      // passed to StringUtil.indent with false.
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
         // The comma test i < length-1 keeps a comma off the last message: for two messages, index
         // 0 gets one and index 1 does not, and an empty array prints only the header and the
         // bracket.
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
      // StringBuilder.append prints a null String as null, so id, otherId and target need no
      // explicit null check.
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherId").append(" = ");
      objString.append(getOtherId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lun").append(" = ");
      objString.append(getLun());
      objString.append(",\n");
      objString.append("   ");
      objString.append("target").append(" = ");
      objString.append(getTarget());
      // target is the last value, so a newline and closing brace follow it instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
