/*
 * Holds the eui64 and nguid strings of a duplicate-identity fault, on top of the command,
 * responseXml, id and otherId values that the full constructor passes to DuplicateDeviceIdentity.
 * The no-arg constructor leaves both strings null, and they can be filled later through the
 * setters. toString reads every value back through getters, the inherited ones first and then this
 * class's two fields, and builds an indented, brace-delimited text block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DuplicateEui64AndNguid reports a device identity whose eui64 and nguid
 * duplicate those of another device.
 */
@versionClass(version19.class)
@wsdlName("DrStorageFaultDuplicateEui64AndNguid")
@propertyOrder({"eui64", "nguid"})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateEui64AndNguid")
public class DuplicateEui64AndNguid extends com.vmware.vim.binding.dr.storage.fault.DuplicateDeviceIdentity {

    // Serialization version id; a stream written with a different value is refused when read back
    // into this class.
    private static final long serialVersionUID = 1L;

    // Tagged with version19 like the class and its accessors; nothing in this class checks its
    // format or length, and a null is stored as given.
    @versionClass(version19.class)
    private String eui64;
    @versionClass(version19.class)
    private String nguid;

    public DuplicateEui64AndNguid() {
        super();
    }

    public DuplicateEui64AndNguid(String command,
                   String responseXml,
                   String id,
                   String otherId,
                   String eui64,
                   String nguid) {
        // The four shared values must go to the superclass first, since Java requires the super
        // call before this constructor assigns its own fields.
        super(command, responseXml, id, otherId);
        this.eui64 = eui64;
        this.nguid = nguid;
    }

    @versionClass(version19.class)
    public String getEui64() {
        return this.eui64;
    }

    @versionClass(version19.class)
    public void setEui64(String eui64) {
        this. eui64 = eui64;
    }

    @versionClass(version19.class)
    public String getNguid() {
        return this.nguid;
    }

    @versionClass(version19.class)
    public void setNguid(String nguid) {
        this. nguid = nguid;
    }

    @Override
    public String toString() {
      // 320 is only the starting capacity; the builder grows on its own when the text runs longer,
      // for example with a large responseXml.
      final StringBuilder objString =
          new StringBuilder(320);
      objString.append("(dr.storage.fault.DuplicateEui64AndNguid) {\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // A null cause prints the bare word null; otherwise the cause's String.valueOf text goes
      // through StringUtil.indent with the flag false, unlike the true used for message entries.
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
         // Each message gets its own line after six spaces, and every entry but the last takes a
         // comma: with two messages, i=0 gets one and i=1 (length-1) does not. An empty array
         // prints the header and then the closing bracket with nothing between.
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
      // StringBuilder.append writes a null String as the word null, so the plain values from here
      // on need no null check.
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
      objString.append("eui64").append(" = ");
      objString.append(getEui64());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nguid").append(" = ");
      objString.append(getNguid());
      // The last field ends with a newline and a closing brace instead of ",\n", so the block has
      // no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
