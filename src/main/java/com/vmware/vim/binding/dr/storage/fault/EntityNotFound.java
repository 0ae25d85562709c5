package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * When an Entity not found in response
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultEntityNotFound")
@propertyOrder("id")
@fullyQualifiedEvdatixName("dr.storage.fault.EntityNotFound")
public class EntityNotFound
   extends InvalidAdapterResponse {
   /**
    * Fixed at 1 so earlier serialized instances still deserialize. This fault names a single
    * entity, so it has id but no otherId.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String id;

   /**
    * Default constructor
    */
   public EntityNotFound() {

   }

   /**
    * Fully-initializing constructor
    *
    * @param command Command that triggered the error
    * @param responseXml XML response sent by the adapter
    * @param id Unique identifier for the entity involved with the error
    */
   public EntityNotFound(String command, String responseXml, String id) {
      // InvalidAdapterResponse stores command and responseXml; id is kept in this class.
      super(command, responseXml);

      this.id = id;
   }

   /**
    * Unique identifier for the entity involved with the error
    *
    * @return String id
    */
   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   /**
    * Unique identifier for the entity involved with the error
    *
    * @param id String
    */
   @versionClass(version0.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * @return the String representation of the object
    */
   @Override
   public String toString() {
      String indentStr = "   ";
      // 10 * 20 = 200 characters of starting capacity, fewer than the multi-field faults use.
      // Longer output just grows the builder.
      StringBuilder objString = new StringBuilder(10 * 20);
      objString.append("(dr.storage.fault.EntityNotFound) {\n");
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
         // Commas go between message elements only. An empty array prints the opening line and the
         // closing bracket with nothing between.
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
      // id is the last field, so no comma follows it. A null id prints as "null".
      objString.append("id = ");
      objString.append(this.getId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
