package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * When a WWN is not unique
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateWwn")
@propertyOrder("wwn")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateWwn")
public class DuplicateWwn
   extends DuplicateDeviceIdentity {
   /**
    * Fixed at 1 so earlier serialized instances still load. Unlike DuplicateNguid and
    * DuplicateUuid, this fault is tagged version0, so it exists in the base binding version.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String wwn;

   /**
    * Default constructor
    */
   public DuplicateWwn() {

   }

   /**
    * Fully-initializing constructor
    *
    * @param command Command that triggered the error
    * @param responseXml XML response sent by the adapter
    * @param id Unique identifier for the entity involved with the error
    * @param otherId Unique identifier for the entity involved with the error
    * @param wwn WWN that is not unique
    */
   public DuplicateWwn(String command, String responseXml, String id,
         String otherId, String wwn) {
      // id and otherId are stored by DuplicateDeviceIdentity; wwn is the only state kept here.
      super(command, responseXml, id, otherId);

      this.wwn = wwn;
   }

   /**
    * WWN that is not unique
    *
    * @return String wwn
    */
   @versionClass(version0.class)
   public String getWwn() {
      return this.wwn;
   }

   /**
    * WWN that is not unique
    *
    * @param wwn String
    */
   @versionClass(version0.class)
   public void setWwn(String wwn) {
      this.wwn = wwn;
   }

   /**
    * @return the String representation of the object
    */
   @Override
   public String toString() {
      String indentStr = "   ";
      // 280 characters (10 * 28) is only where the builder starts; it grows when needed.
      StringBuilder objString = new StringBuilder(10 * 28);
      objString.append("(dr.storage.fault.DuplicateWwn) {\n");
      objString.append(indentStr);
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each element gets its own line. Commas separate elements, with none after the last, and
         // an empty array prints just the bracket lines.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(indentStr);
         objString.append("]");
      }
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("command = ");
      objString.append(this.getCommand());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("responseXml = ");
      objString.append(this.getResponseXml());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("id = ");
      // id and otherId come from the superclass accessors and print "null" when unset.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("otherId = ");
      objString.append(this.getOtherId());
      objString.append(",\n");
      objString.append(indentStr);
      // wwn is last and ends with a newline rather than a comma.
      objString.append("wwn = ");
      objString.append(this.getWwn());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
