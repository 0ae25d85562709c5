/*
 * Declares a fault type that extends NoPermission without adding fields, marked for the rbd
 * version1 class. Its two-argument constructor forwards object and privilegeId to the NoPermission
 * constructor, so the parent's fields and accessors hold both values. toString repeats the
 * parent's layout under a header naming this type.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when an unauthenticated API call is made on
 * protected rbd entities.
 */
@versionClass(com.vmware.vim.binding.rbd.version.version1.class)
@wsdlName("rbd1FaultNotAuthenticated")
@fullyQualifiedEvdatixName("rbd.fault.NotAuthenticated")
public class NotAuthenticated extends com.vmware.vim.binding.rbd.fault.NoPermission {
   /**
    * The id is fixed so that serialized instances still deserialize. It is separate from the
    * parent's id of the same value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public NotAuthenticated () {
      super();
   }

   /**
    * Constructor
    * @param object
    * @param privilegeId
    */
   public NotAuthenticated (
      final com.vmware.vim.binding.evdatix.ManagedObjectReference object,
      final java.lang.String privilegeId) {
      // Delegating keeps the values in NoPermission's fields, where getObject and getPrivilegeId
      // read them.
      super(object, privilegeId);
   }

   /**
    * Without this override the inherited toString would print the NoPermission header. Apart from
    * that header, the output matches the parent's field for field.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(rbd.fault.NotAuthenticated) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // This writes each message on its own line with six leading spaces and a comma after all
         // but the final one.
         for (int i=0; i<this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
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
      // object may be null because the parent marks it optional, and then the text null is printed
      // instead of an indented reference.
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegeId = ");
      // privilegeId is appended directly, so a null value shows as null.
      objString.append(this.getPrivilegeId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
