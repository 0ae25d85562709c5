/*
 * Holds the details of a fault raised when the datastores used by a group's virtual machines are
 * not all covered by a consistency group. The virtual machine and group values are kept by
 * MigrationParametersBaseFault; this class adds only the datastore array. That array is set
 * through the full constructor or setDatastore and read back by getDatastore. toString reads every
 * value through getters: the inherited fault cause and message first, then the base fields, then
 * the datastore list, so the output reflects whatever the setters last stored.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The fault is thrown if one or more datastores used by virtual machines
 * in the group are not protected by a consistency group.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDatastoresNotProtectedByVmCg")
@propertyOrder({"datastore"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDatastoresNotProtectedByVmCg")
public class VmDatastoresNotProtectedByVmCg extends
   com.vmware.vim.binding.dr.storageProvider.fault.MigrationParametersBaseFault {
   // An explicit value stops Java serialization from computing an identifier from the class shape.
   private static final long serialVersionUID = 1L;

   // Marked optional, so it may be null, and toString prints null for it; an empty array is also
   // accepted.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   /** Arrays of datastores used by the virtual machines */
   private ManagedObjectReference[] datastore;

   // Leaves datastore null; the fields are meant to be filled afterwards through the setters.
   public VmDatastoresNotProtectedByVmCg() { }

   public VmDatastoresNotProtectedByVmCg(
      String protectedVmId,
      String vmName,
      ManagedObjectReference vm,
      ManagedObjectReference group,
      String groupName,
      ManagedObjectReference[] datastore) {
      // Java requires the base constructor to run first, so the five virtual machine and group
      // values are stored before the datastore array.
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName);
      // The caller's array reference is kept, not copied, so later changes the caller makes to its
      // elements show up in getDatastore and toString.
      this.datastore = datastore;
   }


   /** Arrays of datastores used by the virtual machines */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getDatastore() {
      // Returns the stored array itself, so writing into it changes this fault's state.
      return this.datastore;
   }


   /** Arrays of datastores used by the virtual machines */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference[] datastore) {
      this.datastore = datastore;
   }


   @Override
   public String toString() {
      // 320 is only a starting capacity; the builder grows on its own when the text is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.storageProvider.fault.VmDatastoresNotProtectedByVmCg) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string turns the cause into text through its own toString;
         // single values pass false to indent, while array elements pass true.
         objString.append(StringUtil.indent("" + ((Object)(this.getFaultCause())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + ((Object)(this.getFaultMessage()[i])), true));
            // A comma follows every element except the last; with two messages, index 0 gets one
            // and index 1 does not.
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
      objString.append("protectedVmId = ");
      // Appending a null String writes the text null, so string fields need no null check, unlike
      // the object fields above.
      objString.append(this.getProtectedVmId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getVm())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("group = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + ((Object)(this.getGroup())), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastore = ");
      // A null array prints null, while an empty array prints the opening line and then the
      // closing bracket with no elements between them.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         // With two datastores the output is the header line, then "      a," and "      b" on
         // separate lines, then "   ]".
         objString.append("(vim.Datastore) [\n");
         for (int i=0; i < this.getDatastore().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + ((Object)(this.getDatastore()[i])), true));
            if (i < this.getDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field ends with a newline and the closing brace instead of a comma, so a field
      // added after datastore must take over the ",\n" separator.
      objString.append("\n}");
      return objString.toString();
   }

}
