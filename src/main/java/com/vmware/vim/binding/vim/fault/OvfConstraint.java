/*
 * Reports an OVF constraint that the destination environment did not meet. It pairs the
 * constraint's name with the line number stored by the inherited OvfInvalidPackage part. The full
 * constructor passes lineNumber to the parent before it keeps name. toString prints faultCause,
 * faultMessage, lineNumber and name, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when a constraint specified in the OVF file is not
 * satisfied by the destination environment.
 */
@versionClass(version6.class)
@wsdlName("OvfConstraint")
@propertyOrder({
   "name",
})
@fullyQualifiedEvdatixName("vim.fault.OvfConstraint")
public class OvfConstraint
   extends OvfInvalidPackage
{
   private static final long serialVersionUID = 1L;

   
   /**
    * Name of the constraint which failed.
    */
   @versionClass(version6.class)
   private String                            name;

   // Leaves name null; the inherited line number is whatever the parent's no-argument constructor
   // sets.
   public OvfConstraint() {
   }

   public OvfConstraint(int lineNumber, String name) {
      super(lineNumber);
      this.name = name;
   }

   /**
    * Name of the constraint which failed.
    */
   @versionClass(version6.class)
   public String getName() {
      return this.name;
   }

   /**
    * Name of the constraint which failed.
    */
   @versionClass(version6.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // The capacity of 160 is a starting size only.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.OvfConstraint) {\n");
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
         // Entries are separated by commas with none after the last, so three messages produce two
         // commas, each entry on its own line between the brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length -1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lineNumber = ");
      // lineNumber comes from the parent and has no null check here, unlike the object fields
      // above.
      objString.append(getLineNumber());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // A null name is written by StringBuilder as the text null.
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
   }

}
