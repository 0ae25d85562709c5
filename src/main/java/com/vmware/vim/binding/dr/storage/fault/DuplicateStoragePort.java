/*
 * Describes a fault with no fields of its own. The constructor hands command, response XML and id
 * to DuplicateEntity, and toString reads them back through inherited getters. toString prints them
 * after the fault cause and message as an indented, brace-wrapped block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * When there are two storage ports with the same logical (adapter managed ID)
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateStoragePort")
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateStoragePort")
public class DuplicateStoragePort
   extends DuplicateEntity {
   /**
    * Fixed at 1, so Java serialization accepts instances written earlier as long as the class
    * shape stays the same.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public DuplicateStoragePort() {

   }

   /**
    * Fully-initializing constructor
    *
    * @param command Command that triggered the error
    * @param responseXml XML response sent by the adapter
    * @param id Unique identifier for the entity involved with the error
    */
   public DuplicateStoragePort(String command, String responseXml, String id) {
      // All state is kept by the superclass, so getId and the other getters used below return what
      // was passed here.
      super(command, responseXml, id);

   }

   /**
    * @return the String representation of the object
    */
   @Override
   public String toString() {
      String indentStr = "   ";
      // 10 * 20 is only a starting capacity; StringBuilder grows on its own if the text runs
      // longer.
      StringBuilder objString = new StringBuilder(10 * 20);
      objString.append("(dr.storage.fault.DuplicateStoragePort) {\n");
      objString.append(indentStr);
      objString.append("faultCause = ");
      // A null cause prints as the word null rather than being passed to StringUtil.indent.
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
         // Each message goes on its own line after six spaces, with a comma after all but the
         // last; an empty array prints only the opening line and the closing bracket.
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
      // id is the final field, so it ends with a bare newline instead of a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
