/*
 * A fault for an adapter response that referred to an initiator group not defined: it adds the id
 * of the affected object to the parent's command and response XML. The three-argument constructor
 * passes command and responseXml to the parent and keeps id here. The no-argument constructor plus
 * setters is the other way to fill it. toString prints the inherited cause and messages, then
 * command, responseXml and id.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder lists only id, the one field declared here. command and responseXml belong to the
 * parent.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultUndefinedInitiatorGroup")
@propertyOrder({
    "id",
})
@fullyQualifiedEvdatixName("dr.storage.fault.UndefinedInitiatorGroup")
public class UndefinedInitiatorGroup extends InvalidAdapterResponse {
   // An explicit serial version, so the Java serialization id is fixed.
   private static final long serialVersionUID = 1L;


   /**
    * The id of the object for which the failure occurred
    */
   @versionClass(version0.class)
   private String id;


   /**
    * Default constructor for UndefinedInitiatorGroup
    */
   public UndefinedInitiatorGroup() {
   }

   /**
    * Fully initializing constructor for UndefinedInitiatorGroup
    */
   public UndefinedInitiatorGroup(final String command,
                                  final String responseXml,
                                  final String id) {
      // command and responseXml go to the parent unchanged. All three parameters are Strings, so
      // their order at call sites is not checked by the compiler.
      super(command,
            responseXml);
      this.id = id;
   }

   @versionClass(version0.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version0.class)
   public void setId(final String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity. Response XML can be far longer, and the builder grows
      // to fit it.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(dr.storage.fault.UndefinedInitiatorGroup) {\n");
      objString.append("   ").append("faultCause = ");

      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
               + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Messages are printed one per line with six leading spaces. A comma follows each one
         // except the one at index length - 1.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));

            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("command = ");
      // command and responseXml are read through the parent's getters. Null values print as the
      // text null.
      objString.append(this.getCommand());
      objString.append(",\n");
      objString.append("   ").append("responseXml = ");
      objString.append(this.getResponseXml());
      objString.append(",\n");
      objString.append("   ").append("id = ");
      objString.append(this.getId());
      // id is the last entry, so it is followed by the closing brace rather than a comma.
      objString.append("\n}");

      return objString.toString();
   }
}
