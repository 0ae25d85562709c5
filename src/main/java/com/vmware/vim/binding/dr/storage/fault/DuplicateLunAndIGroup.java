/*
 * Adds an int lun and a String iGroup to the command, responseXml, id and otherId values kept by
 * DuplicateDeviceIdentity. The full constructor sets all six, while the no-arg constructor leaves
 * lun at 0 and iGroup null until the setters run. toString walks the inherited values first, then
 * lun and iGroup in the same order as the propertyOrder annotation, and builds one indented text
 * block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DuplicateLunAndIGroup reports a device identity whose LUN number and iGroup
 * duplicate those of another device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateLunAndIGroup")
@propertyOrder({"lun", "iGroup"})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateLunAndIGroup")
public class DuplicateLunAndIGroup extends com.vmware.vim.binding.dr.storage.fault.DuplicateDeviceIdentity {

    // Serialization version id; keeping it fixed lets stored instances be read back as this class.
    private static final long serialVersionUID = 1L;

    // Primitive, so it defaults to 0 rather than null, and any int value, including a negative
    // one, is accepted.
    @versionClass(version0.class)
    private int lun;
    // May be null; toString then prints the word null for it.
    @versionClass(version0.class)
    private String iGroup;

    public DuplicateLunAndIGroup() {
        super();
    }

    public DuplicateLunAndIGroup(String command,
                   String responseXml,
                   String id,
                   String otherId,
                   int lun,
                   String iGroup) {
        // The four shared values are handed to the superclass before the two local fields are
        // assigned, as Java requires.
        super(command, responseXml, id, otherId);
        this.lun = lun;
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
    public String getIGroup() {
        return this.iGroup;
    }

    @versionClass(version0.class)
    public void setIGroup(String iGroup) {
        this. iGroup = iGroup;
    }

    @Override
    public String toString() {
      // 320 is an initial capacity; the builder enlarges itself when the output exceeds it.
      final StringBuilder objString =
          new StringBuilder(320);
      objString.append("(dr.storage.fault.DuplicateLunAndIGroup) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // Only a non-null cause is passed to StringUtil.indent, with false as the second argument; a
      // null cause prints as plain null.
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
         // Each message is indented six spaces on its own line, and a comma follows every entry
         // except index length-1; with three messages, only the third has no comma.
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
      // The int is appended as decimal text, so lun 7 appears as "lun = 7".
      objString.append(getLun());
      objString.append(",\n");
      objString.append("   ");
      objString.append("iGroup").append(" = ");
      objString.append(getIGroup());
      // iGroup closes the block with a newline and brace, so no trailing comma is left after it.
      objString.append("\n}");
      return objString.toString();
   }
}
