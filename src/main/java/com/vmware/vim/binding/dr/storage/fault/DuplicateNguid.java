package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * When Nguid conflicts with another storage identity (e.g. SCSI entity)
 */
@versionClass(version19.class)
@wsdlName("DrStorageFaultDuplicateNguid")
@propertyOrder("nguid")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateNguid")
public class DuplicateNguid
   extends DuplicateDeviceIdentity {
   /**
    * Fixed at 1 so instances serialized earlier still deserialize; changing it breaks reading
    * them. id and otherId come from DuplicateDeviceIdentity, so only nguid is declared and listed
    * in the property order here.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version19.class)
   private String nguid;

   /**
    * Default constructor
    */
   public DuplicateNguid() {

   }

   /**
    * Fully-initializing constructor
    *
    * @param command Command that triggered the error
    * @param responseXml XML response sent by the adapter
    * @param id Unique identifier for the entity involved with the error
    * @param otherId Unique identifier for the entity involved with the error
    * @param nguid Nguid that is not unique
    */
   public DuplicateNguid(String command, String responseXml, String id,
         String otherId, String nguid) {
      // The superclass stores id and otherId. That call has to come first, so nguid is set after
      // it.
      super(command, responseXml, id, otherId);

      this.nguid = nguid;
   }

   /**
    * Nguid that is not unique
    *
    * @return String nguid
    */
   @versionClass(version19.class)
   public String getNguid() {
      return this.nguid;
   }

   /**
    * Nguid that is not unique
    *
    * @param nguid String
    */
   @versionClass(version19.class)
   public void setNguid(String nguid) {
      this.nguid = nguid;
   }

   /**
    * @return the String representation of the object
    */
   @Override
   public String toString() {
      String indentStr = "   ";
      // 10 * 28 = 280 characters is only the starting capacity; longer text makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(10 * 28);
      objString.append("(dr.storage.fault.DuplicateNguid) {\n");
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
         // One element per line, with a comma after every element except the last. An empty array
         // prints just the two bracket lines.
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
      objString.append(this.getId());
      objString.append(",\n");
      objString.append(indentStr);
      objString.append("otherId = ");
      objString.append(this.getOtherId());
      objString.append(",\n");
      objString.append(indentStr);
      // nguid is printed after all inherited fields and, being last, ends without a comma. A null
      // value prints as "null".
      objString.append("nguid = ");
      objString.append(this.getNguid());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
