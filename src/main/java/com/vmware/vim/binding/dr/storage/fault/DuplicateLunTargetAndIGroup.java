/*
 * Adds an int lun and two strings, target and iGroup, to the command, responseXml, id and otherId
 * values held by DuplicateDeviceIdentity. The seven-argument constructor sets all of them. The
 * no-arg constructor leaves lun at 0 and both strings null until the setters are called. toString
 * prints the inherited fault cause and messages and the four shared strings, then lun, target and
 * iGroup in the same order as the propertyOrder annotation, building one indented block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DuplicateLunTargetAndIGroup reports a device identity whose LUN number,
 * target and iGroup duplicate those of another device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateLunTargetAndIGroup")
@propertyOrder({"lun", "target", "iGroup"})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateLunTargetAndIGroup")
public class DuplicateLunTargetAndIGroup extends com.vmware.vim.binding.dr.storage.fault.DuplicateDeviceIdentity {

    // Serialization version id; a stream carrying another value is rejected when read into this
    // class.
    private static final long serialVersionUID = 1L;

    // Primitive int with a default of 0; it is never null, and negative values pass through
    // unchecked.
    @versionClass(version0.class)
    private int lun;
    // Stored as given with no format check; null is allowed and printed as the word null.
    @versionClass(version0.class)
    private String target;
    // Like target, it may be null, and no validation is applied to it.
    @versionClass(version0.class)
    private String iGroup;

    public DuplicateLunTargetAndIGroup() {
        super();
    }

    public DuplicateLunTargetAndIGroup(String command,
                   String responseXml,
                   String id,
                   String otherId,
                   int lun,
                   String target,
                   String iGroup) {
        // The four shared values must reach the superclass before the three local fields are set,
        // because Java requires the super call first.
        super(command, responseXml, id, otherId);
        this.lun = lun;
        this.target = target;
        this.iGroup = iGroup;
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

    @versionClass(version0.class)
    public String getIGroup() {
        return this.iGroup;
    }

    @versionClass(version0.class)
    public void setIGroup(String iGroup) {
        this. iGroup = iGroup;
    }

    @Override
    public String toString() {
      // 360 is the largest starting size among these faults because this one prints the most
      // values; it is still only a hint, and the builder grows as needed.
      final StringBuilder objString =
          new StringBuilder(360);
      objString.append("(dr.storage.fault.DuplicateLunTargetAndIGroup) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // The cause is null-checked first; a non-null cause becomes String.valueOf text and is
      // passed to StringUtil.indent with the flag false.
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
         // Each message sits on its own six-space-indented line, and commas separate entries: for
         // four messages, indices 0 to 2 get one and index 3 does not, while an empty array prints
         // only the bracketed header.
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
      // append(int) writes lun in decimal, so 3 appears as "lun = 3", and an unset lun appears as
      // 0.
      objString.append(getLun());
      objString.append(",\n");
      objString.append("   ");
      objString.append("target").append(" = ");
      objString.append(getTarget());
      objString.append(",\n");
      objString.append("   ");
      objString.append("iGroup").append(" = ");
      objString.append(getIGroup());
      // iGroup is the final value, so a newline and brace close the block with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
