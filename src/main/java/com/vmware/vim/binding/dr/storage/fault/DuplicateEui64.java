/*
 * Adds the duplicated EUI-64 identity string to the two device ids and adapter response inherited
 * from DuplicateDeviceIdentity. The class and its field are tagged version19, while the inherited
 * properties are tagged version0. Construction forwards the first four arguments to
 * DuplicateDeviceIdentity and stores eui64 here. toString prints every inherited field and then
 * eui64.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when two devices are reported with the same EUI-64 identity string.
 */
@versionClass(version19.class)
@wsdlName("DrStorageFaultDuplicateEui64")
@propertyOrder("eui64")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateEui64")
public class DuplicateEui64 extends DuplicateDeviceIdentity {

   /**
    * Fixed serialization version; changing it breaks deserialization of instances serialized
    * earlier.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Duplicate EUI-64 identity.
    */
   @versionClass(version19.class)
   private String eui64;

   // Constructors
   public DuplicateEui64() {
      super();
   }

   /**
    * The first four Strings go to DuplicateDeviceIdentity in the order command, responseXml, id,
    * otherId, and the fifth is the EUI-64 value.
    */
   public DuplicateEui64(String command, String responseXml, String id,
         String otherId, String eui64) {
      super(command, responseXml, id, otherId);
      this.eui64 = eui64;
   }

   /**
    *  EUI-64 identity match
    */
   @versionClass(version19.class)
   public String getEui64() {
      return this.eui64;
   }

   /**
    * The getter and setter carry version19, like the field, and all three should stay on the same
    * version.
    */
   @versionClass(version19.class)
   public void setEui64(String eui64) {
      this.eui64 = eui64;
   }

   @Override
   public String toString() {
      // The 280 initial capacity covers the extra eui64 line; StringBuilder grows beyond it when
      // needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.storage.fault.DuplicateEui64) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate the messages, and none is written after the last one.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i] + "",
                  true));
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
      objString.append("command = ");
      objString.append(this.getCommand());
      objString.append(",\n");
      objString.append("   ");
      objString.append("responseXml = ");
      objString.append(this.getResponseXml());
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("otherId = ");
      objString.append(this.getOtherId());
      // eui64 comes last, after the inherited id and otherId, and is then followed by the closing
      // brace.
      objString.append(",\n");
      objString.append("   ");
      objString.append("eui64 = ");
      objString.append(this.getEui64());
      objString.append("\n}");
      return objString.toString();
   }
}
