/*
 * Describes a fault about a CG that includes stretched datastores, holding an id, a name and a
 * reference to a protection group. It extends SpAbrProviderFault, and the faultCause and
 * faultMessage it prints come from that superclass chain. The fields are plain mutable state,
 * filled through the full constructor or the setters, with no checks on any value. toString prints
 * the two inherited fault fields first and then id, name and protectionGroup, in the same order as
 * the propertyOrder annotation.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Issue against a CG that includes stretched datastores
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultNotApplicableForStretchedCg")
@propertyOrder({ "id", "name", "protectionGroup", })
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.NotApplicableForStretchedCg")
public class NotApplicableForStretchedCg extends
      com.vmware.vim.binding.dr.spAbrProvider.fault.SpAbrProviderFault {
   // Fixed at 1; changing it makes Java serialization reject instances that were written with the
   // old value.
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private java.lang.String id;
   @versionClass(version0.class)
   private java.lang.String name;
   // The annotation records that the reference points to a StorageProfileProtectionGroup, but the
   // field type is the generic ManagedObjectReference, so the setter and constructor accept a
   // reference of any kind.
   @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup;

   // Leaves all three fields null until the setters are called; toString then prints "null" for
   // each of them.
   public NotApplicableForStretchedCg() {
   }

   // Stores the arguments as given, with no null checks; the reference itself is kept, so the
   // caller and this fault share the same ManagedObjectReference object.
   public NotApplicableForStretchedCg(
         java.lang.String id,
         java.lang.String name,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup) {
      this.id = id;
      this.name = name;
      this.protectionGroup = protectionGroup;
   }

   @versionClass(version0.class)
   public java.lang.String getId() {
      return this.id;
   }

   @versionClass(version0.class)
   public void setId(final java.lang.String id) {
      this.id = id;
   }

   @versionClass(version0.class)
   public java.lang.String getName() {
      return this.name;
   }

   @versionClass(version0.class)
   public void setName(final java.lang.String name) {
      this.name = name;
   }

   /**
    * The protection group
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getProtectionGroup() {
      return this.protectionGroup;
   }

   /**
    * The protection group
    */
   @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(version0.class)
   public void setProtectionGroup(
         final com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup) {
      this.protectionGroup = protectionGroup;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the nested cause or messages make
      // the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.spAbrProvider.fault.NotApplicableForStretchedCg) ");
      objString.append("{\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      // A null cause prints the literal text "null" rather than being passed to StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own line after six spaces, and the comma test skips the last
         // element, so two messages print as "m0," then "m1". An empty array prints the opening
         // bracket line followed directly by "   ]".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id").append(" = ");
      // Plain String fields need no null branch, because StringBuilder.append writes "null" for a
      // null String.
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name").append(" = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectionGroup").append(" = ");
      if (getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getProtectionGroup() + "", false));
      }
      // The last property ends with a bare newline instead of ",\n"; a property added after
      // protectionGroup needs this separator changed to a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
