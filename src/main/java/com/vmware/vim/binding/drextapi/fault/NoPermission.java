/*
 * Fault pairing a managed object reference with a privilege id string, extending RuntimeFault.
 * Unlike the mapping faults, the reference is annotated with the general ManagedObject type, so it
 * is not tied to one kind of object. Values come from the two-argument constructor or the setters.
 * toString prints them after the inherited cause and messages.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("SrmFaultNoPermission")
@propertyOrder({
   "object",
   "privilegeId"
})
@fullyQualifiedEvdatixName("drextapi.fault.NoPermission")
public class NoPermission
   extends RuntimeFault {
   // Fixed serialization id; changing it makes older serialized instances fail to load.
   private static final long serialVersionUID = 1;
   // The annotation names the general ManagedObject type, so this reference can point at any kind
   // of managed object.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   private ManagedObjectReference object;
   @versionClass(version0.class)
   private String privilegeId;

   public NoPermission() {
   }

   // Stores both values as given. Nothing ties the privilege id to the referenced object or
   // rejects null.
   public NoPermission(ManagedObjectReference object, String privilegeId) {
      this.object = object;
      this.privilegeId = privilegeId;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version0.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   @versionClass(version0.class)
   public String getPrivilegeId() {
      return this.privilegeId;
   }

   @versionClass(version0.class)
   public void setPrivilegeId(String privilegeId) {
      this.privilegeId = privilegeId;
   }

   // Dumps the inherited cause and messages, then object and privilegeId, each on its own indented
   // line and separated by a comma and newline.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.NoPermission) {\n");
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

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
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
      // A null reference prints null; otherwise its text is indented so multi-line output lines up
      // under this entry.
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegeId = ");
      // The final entry; StringBuilder.append prints a null id as the text null, and a newline and
      // closing brace follow.
      objString.append(this.getPrivilegeId());
      objString.append("\n}");
      return objString.toString();
   }
}
