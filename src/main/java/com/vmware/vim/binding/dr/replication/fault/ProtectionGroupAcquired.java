/*
 * Defines a fault that carries a reference to a protection group together with that group's name,
 * on top of the cause and messages inherited from DrFault. The class-level annotations give its
 * wire type name, its version and the order of its two own properties, protectionGroup then
 * protectionGroupName. The getters and setters only read and write the fields and apply no checks.
 * toString builds a brace-delimited, indented dump that prints the inherited fields first and then
 * the two own fields in that declared order.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrReplicationFaultProtectionGroupAcquired")
@propertyOrder({"protectionGroup", "protectionGroupName"})
@fullyQualifiedEvdatixName("dr.replication.fault.ProtectionGroupAcquired")
public class ProtectionGroupAcquired extends DrFault {

   /* To prevent compiler warning, and protection from changes in
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   // The annotation records that this untyped reference is meant to point at a ProtectionGroup
   // object.
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   private ManagedObjectReference protectionGroup;
   @versionClass(version0.class)
   private String protectionGroupName;

   /**
    * default constructor
    */
   public ProtectionGroupAcquired() {
      // Both own fields stay null until set, and toString then prints them as "null".
      super();
   }

   /**
    * Overloaded constructor setting all properties.
    */
   public ProtectionGroupAcquired(final ManagedObjectReference protectionGroup, final String protectionGroupName) {
      // Java's implicit super() call runs here too, so faultCause and faultMessage keep the
      // defaults from DrFault's no-argument constructor.
      this.protectionGroup = protectionGroup;
      this.protectionGroupName = protectionGroupName;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionGroupAcquired#protectionGroup}.
    * 
    * @return Property value.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionGroupAcquired#protectionGroup ProtectionGroup}.
    * 
    * @param protectionGroup
    *           New value for the property.
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
   @versionClass(version0.class)
   public void setProtectionGroup(final ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionGroupAcquired#protectionGroupName}.
    * 
    * @return Property value.
    */
   @versionClass(version0.class)
   public String getProtectionGroupName() {
      return this.protectionGroupName;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionGroupAcquired#protectionGroupName ProtectionGroupName}.
    * 
    * @param protectionGroupName
    *           New value for the property.
    */
   @versionClass(version0.class)
   public void setProtectionGroupName(final String protectionGroupName) {
      this.protectionGroupName = protectionGroupName;
   }

   /**
    * Returns a string representation of this object
    * 
    * @return String representation of the object
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows if nested values make the text
      // longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.ProtectionGroupAcquired) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal "null"; otherwise the cause's own multi-line text is
      // passed through StringUtil.indent so its lines sit inside this block.
      if(getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line with a six-space prefix, and a comma follows every
         // entry but the last, so three messages give commas after the first two only.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("protectionGroup = ");
      // The reference gets the same null check and indentation as the cause.
      if(getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProtectionGroup(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("protectionGroupName = ");
      // As the last entry, the name ends with a bare newline and no comma; a null name is appended
      // as "null" by StringBuilder.
      objString.append(getProtectionGroupName());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
