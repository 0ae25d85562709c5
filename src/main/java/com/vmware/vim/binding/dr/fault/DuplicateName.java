/*
 * Carries a name and an optional reference to a managed object, either filled through the
 * two-argument constructor or built empty for the setters to fill later. The getters and setters
 * read and write the two fields directly with no checks. toString prints the inherited faultCause
 * and faultMessage first, then name and object, in the same order that @propertyOrder lists them.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultDuplicateName")
@propertyOrder({"name", "object"})
@fullyQualifiedEvdatixName("dr.fault.DuplicateName")
public class DuplicateName extends DrFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private String name;
   // Only this field carries @optional, and toString checks it for null before rendering it, while
   // name is appended as it is.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference object;

   public DuplicateName() {
   }

   // Stores both arguments as given; no null or blank check is made on either.
   public DuplicateName(String name, ManagedObjectReference object) {
      this.name = name;
      this.object = object;
   }

   @versionClass(version0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version0.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.DuplicateName) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) { 
         objString.append("null");
      } else { 
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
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
      objString.append("name = ");
      // StringBuilder.append of a null String writes the four letters null, so a missing name
      // needs no separate branch here.
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("object = ");
      // The reference is rendered through StringUtil.indent with false as the flag, the same
      // treatment faultCause gets, unlike the message elements, which pass true.
      if (this.getObject() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getObject(), false));
      } 
      // The closing brace follows the last field with no trailing comma, while every earlier field
      // ended with a comma and a newline.
      objString.append("\n}");
      return objString.toString();
   }


}
