/*
 * Adds no state of its own to EntityNotFound: both constructors pass straight through to the
 * parent, and toString prints the inherited cause, messages, command, response XML and identifier
 * under this class's type label.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A device group with a given ID (see id) was not found.
 *
 */
@fullyQualifiedEvdatixName(value = "dr.storage.fault.DeviceGroupNotFound")
@wsdlName(value = "DrStorageFaultDeviceGroupNotFound")
@versionClass(version0.class)
public class DeviceGroupNotFound extends EntityNotFound {
   private static final long serialVersionUID = 1L;

   // Parameterless constructor
   public DeviceGroupNotFound()
   {
      super();
   }

   /**
    * Passes the command, the response XML and the identifier to the parent's three-argument
    * constructor in that order.
    */
   public DeviceGroupNotFound(String command, String responseXml, String id)
   {
      super(command, responseXml, id);
   }

   public String toString()
   {
      // Capacity is only a starting size; a long response XML makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DeviceGroupNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows each message except the last; a null array prints as null instead of a
         // bracketed list.
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ")
                  .append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                        true));
            if (i < (getFaultMessage().length-1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("command = ");
      objString.append(getCommand());
      objString.append(",\n");
      objString.append("   ").append("responseXml = ");
      // The XML text is appended raw, without StringUtil.indent, so any line breaks inside it are
      // not indented to match the surrounding block.
      objString.append(getResponseXml());
      objString.append(",\n");
      objString.append("   ").append("id = ");
      // The identifier comes from the parent's getter, and a null value prints as null.
      objString.append(getId());
      objString.append("\n}");
      return objString.toString();
   }
}
