/*
 * Describes a monitoring issue about a protected CG that has no site preference. It holds the CG's
 * id and name, a group name, and a reference to the protection group, and it extends
 * MonitoringIssue for faultCause and faultMessage. Values come in through the constructor or
 * setters with no validation. toString renders the inherited fields first and then cgId, cgName,
 * groupName and protectionGroup, matching propertyOrder.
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
 * Issue against a protected CG that has no site preference
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultProtectedCgWithoutSitePreference")
@propertyOrder({ "cgId", "cgName", "groupName", "protectionGroup", })
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.ProtectedCgWithoutSitePreference")
public class ProtectedCgWithoutSitePreference extends
      MonitoringIssue {
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private java.lang.String cgId;
   @versionClass(version0.class)
   private java.lang.String cgName;
   // Kept separately from the protectionGroup reference; nothing here checks that the name matches
   // the group the reference points to.
   @versionClass(version0.class)
   private java.lang.String groupName;
   // The annotation names StorageProfileProtectionGroup, but any ManagedObjectReference can be
   // stored, because the field type is generic.
   @managedObjectType("com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup;

   // Leaves all four fields null; toString prints "null" for each of them.
   public ProtectedCgWithoutSitePreference() {
   }

   // Stores all four arguments as given; the protectionGroup reference is shared with the caller,
   // not copied.
   public ProtectedCgWithoutSitePreference(
         java.lang.String cgId,
         java.lang.String cgName,
         java.lang.String groupName,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup) {
      this.cgId = cgId;
      this.cgName = cgName;
      this.groupName = groupName;
      this.protectionGroup = protectionGroup;
   }

   /**
    * CG ID
    */
   @versionClass(version0.class)
   public java.lang.String getCgId() {
      return this.cgId;
   }

   /**
    * CG ID
    */
   @versionClass(version0.class)
   public void setCgId(final java.lang.String cgId) {
      this.cgId = cgId;
   }

   /**
    * CG Name
    */
   @versionClass(version0.class)
   public java.lang.String getCgName() {
      return this.cgName;
   }

   /**
    * CG Name
    */
   @versionClass(version0.class)
   public void setCgName(final java.lang.String cgName) {
      this.cgName = cgName;
   }

   /**
    * Group name
    */
   @versionClass(version0.class)
   public java.lang.String getGroupName() {
      return this.groupName;
   }

   /**
    * Group name
    */
   @versionClass(version0.class)
   public void setGroupName(final java.lang.String groupName) {
      this.groupName = groupName;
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
      StringBuilder objString = new StringBuilder(240);
      // The header repeats the fullyQualifiedEvdatixName value, so renaming one without the other
      // makes the output disagree with the annotation.
      objString.append("(dr.spAbrProvider.fault.ProtectedCgWithoutSitePreference) ");
      objString.append("{\n");
      objString.append("   ");
      // A null cause prints the literal "null"; otherwise its text is passed through
      // StringUtil.indent before it is appended.
      objString.append("faultCause").append(" = ");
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
         // One message per line after six spaces, with a comma after every entry except the last.
         // An empty array yields the bracket line immediately followed by "   ]".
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
      objString.append("cgId").append(" = ");
      objString.append(this.getCgId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgName").append(" = ");
      objString.append(this.getCgName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName").append(" = ");
      // For a null groupName, StringBuilder.append writes "null", so these String fields need no
      // explicit check.
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("protectionGroup").append(" = ");
      // Only the reference field gets an explicit null test, because its text goes through
      // StringUtil.indent, which is not reached for null.
      if (getProtectionGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getProtectionGroup() + "", false));
      }
      // protectionGroup is the last property, so its line ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
