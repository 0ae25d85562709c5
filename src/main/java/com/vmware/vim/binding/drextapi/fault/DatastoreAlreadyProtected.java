/*
 * A fault that names a datastore together with the group that already protects it. The datastore
 * reference and its name go to the superclass constructor and are read back through the inherited
 * getDatastore and getDsName. The group reference and its name are held here. toString writes the
 * inherited cause and messages, then the datastore, its name, the group and the group name, in
 * that order, which matches the propertyOrder list after the inherited entries.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a datastore is protected by a different group.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultDatastoreAlreadyProtected")
@propertyOrder({"group", "groupName"})
@fullyQualifiedEvdatixName("drextapi.fault.DatastoreAlreadyProtected")
public class DatastoreAlreadyProtected extends CannotProtectDatastore {

   // Leaves all four values unset, so each is null until its setter runs, and toString then prints
   // "null" for each.
   public DatastoreAlreadyProtected() {
   }

   // Stores the group and groupName references as given, with no null or consistency check between
   // the reference and the name.
   public DatastoreAlreadyProtected(ManagedObjectReference datastore, String dsName, ManagedObjectReference group, String groupName) {
      // This must come first in the constructor. The datastore values are kept by the superclass,
      // not by fields of this class.
      super(datastore, dsName);
      this.group = group;
      this.groupName = groupName;
   }

   /**
    * The group protecting the datastore.
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version11.class) 
   public ManagedObjectReference getGroup() {
      return group;
   }

   /**
    * The group protecting the datastore.
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version11.class) 
   public void setGroup(ManagedObjectReference group) {
      this.group = group;
   }

   /**
    * The name of the group protecting the datastore.
    */
   @versionClass(version11.class) 
   public String getGroupName() {
      return groupName;
   }

   /**
    * The name of the group protecting the datastore.
    */
   @versionClass(version11.class) 
   public void setGroupName(String groupName) {
      this.groupName = groupName;
   }

   /**
    * @hidden 
    */
   private static final long serialVersionUID = 1L;

   /**
    * The group protecting the datastore.
    * @hidden 
    */
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   @versionClass(version11.class) 
   private ManagedObjectReference group;

   /**
    * The name of the group protecting the datastore.
    * @hidden 
    */
   @versionClass(version11.class) 
   private String groupName;

	@Override
	public String toString() {
      // 240 is a starting capacity only. It is sized larger than in the sibling faults because
      // four extra entries follow the messages.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(drextapi.fault.DatastoreAlreadyProtected) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The datastore reference is checked for null before being passed through StringUtil.indent,
      // in the same way as the fault cause.
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dsName = ");
      // No null check is needed here, because StringBuilder.append writes the text "null" for a
      // null String. The output therefore matches the explicit null branches of the other entries.
      objString.append(getDsName());
      objString.append(",\n");
      objString.append("   ").append("group = ");
      // The group reference gets the same null check and indent treatment as the datastore
      // reference above it.
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groupName = ");
      objString.append(getGroupName());
      // As the last entry, groupName ends with a bare newline rather than ",\n". For a groupName
      // of PG1, the block ends with "   groupName = PG1", a newline, and then the closing brace.
      objString.append("\n");
      objString.append("}");
		return objString.toString();
	}
	
}
