/*
 * Fault reporting that a command was refused for lack of authentication. As a NoPermission subtype
 * it carries three properties: the target object reference, a privilege id and an array of missing
 * entity privileges. All of this state lives in NoPermission, which the full constructor fills
 * through super. toString reads the properties back through the inherited getters to print a
 * multi-line description.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The requested command cannot be executed without proper authentication.
 */
@versionClass(version2.class)
@wsdlName("NotAuthenticated")
@fullyQualifiedEvdatixName("vim.fault.NotAuthenticated")
public class NotAuthenticated extends NoPermission {
   private static final long serialVersionUID = 1L;



   /** Default constructor. */
   public NotAuthenticated() {}

   /**
    * Constructor with all properties.
    */
   public NotAuthenticated(
         ManagedObjectReference object,
         String privilegeId,
         NoPermission.EntityPrivileges[] missingPrivileges) {
      // The arguments go to NoPermission unchanged and in the same order, and this class keeps no
      // copy. The array reference is passed as is.
      super(object, privilegeId, missingPrivileges);
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.NotAuthenticated) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One message per line, indented six spaces, with a comma after all but the final
         // element. An empty array prints the opening bracket line followed directly by the
         // closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
      objString.append("object = ");
      // A null reference prints as null. Otherwise its text goes through StringUtil.indent with a
      // false flag, the same call used for faultCause.
      if (getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegeId = ");
      // privilegeId is appended as is, so a null id prints as null.
      objString.append(getPrivilegeId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("missingPrivileges = ");
      if (getMissingPrivileges() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.fault.EntityPrivileges) [\n");
         // This list uses the same layout as faultMessage. For three entries, commas follow
         // indices 0 and 1 only.
         for (int i = 0; i < getMissingPrivileges().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getMissingPrivileges()[i], true));
             if (i < getMissingPrivileges().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // missingPrivileges is the last property, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
