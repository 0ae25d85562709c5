/*
 * Carries the ids of objects that could not be found, as a MethodFault subclass adding a string
 * array to the inherited fault cause and messages. The ids are set through the array constructor
 * or setIds, and toString prints cause, messages and ids in that order as an indented block.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This Fault is thrown when the object was not found.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseFaultNotFoundFault")
@propertyOrder("ids")
public class NotFoundFault extends MethodFault {
   private static final long serialVersionUID = 1L;

   public NotFoundFault() {
      super();
   }

   /**
    * The array reference is kept as passed, so later changes to it by the caller show through
    * getIds and toString; null is allowed and prints as null.
    */
   public NotFoundFault(String[] ids) {
      super();
      this.ids = ids;
   }

   @map
   @versionClass(version1.class)
   private String[] ids;

   /**
    * Object id.
    */
   @map
   @versionClass(version1.class)
   public String[] getIds() {
      // Returns the stored array directly, without copying it.
      return this.ids;
   }

   /**
    * Object id.
    */
   @map
   @versionClass(version1.class)
   public void setIds(String[] ids) {
      this.ids = ids;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.fault.NotFoundFault) {\n");
      objString.append("   ").append("faultCause = ");
      {
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      {
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One message per line after six spaces, with a comma after each entry except the
            // last; an empty array yields only the bracket lines.
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      }
      objString.append(",\n");
      objString.append("   ").append("ids = ");
      {
         if (getIds() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // Ids are appended as plain strings, with no StringUtil.indent; for ids {"x", "y",
            // "z"} the first two lines end in commas and the third does not, then "   ]" closes
            // the list.
            for (int i = 0; i < getIds().length; i++) {
               objString.append("      ").append(getIds()[i]);
               if (i < getIds().length -1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
