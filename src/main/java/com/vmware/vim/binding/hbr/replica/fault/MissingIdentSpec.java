/*
 * Fault naming the id of an IdentSpec that could not be found, kept as a single String beside the
 * inherited cause and message. The id is stored exactly as the constructor or setter receives it,
 * with no check for null or empty values. toString prints it last.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the IdentSpec with the specified id is missing.
 *
 * @evdatix.fullName hbr.replica.fault.MissingIdentSpec
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultMissingIdentSpec")
@propertyOrder({
   "id"
})
@fullyQualifiedEvdatixName("hbr.replica.fault.MissingIdentSpec")
public class MissingIdentSpec extends HbrFault
{
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private String id;

   // Leaves id null, so toString prints id = null.
   public MissingIdentSpec() {
   }

   public MissingIdentSpec(String id) {
      this.id = id;
   }

   /**
    * Missing ident ID.
    *
    * @versionClass version5
    *
    * @evdatix.name id
    */
   @versionClass(version5.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version5.class)
   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      // The capacity of 120 falls between the 80 used by the fieldless faults and the 160 used by
      // the larger ones; it is only a starting size.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hbr.replica.fault.MissingIdentSpec) {\n");
      objString.append("   "); objString.append("faultCause = ");
      if (getFaultCause() == null) { objString.append("null"); }
      else { objString.append(StringUtil.indent("" + getFaultCause(), false)); }
      objString.append(",\n");
      objString.append("   "); objString.append("faultMessage = ");
      if (getFaultMessage() == null) { objString.append("null"); }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      "); objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("id = ");
      // id is appended directly, not through StringUtil.indent, and a null id prints as null. For
      // example, an id of abc gives the line id = abc.
      objString.append(getId()); objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
