/*
 * Describes a fault that pairs the five values held by MigrationParametersBaseFault with a
 * datastore reference and that datastore's name. The seven-argument constructor sends the first
 * five values to the superclass and keeps the last two itself. The setters can replace the two
 * datastore values afterwards. toString gathers the inherited cause, message and the five
 * inherited values, then the two local ones, into an indented text dump.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A placeholder VM requires a stretched datastore which cannot be found.
 *
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultPeerStretchedDatastoreNotFound")
@propertyOrder({
"datastore",
"datastoreName",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.PeerStretchedDatastoreNotFound")
public class PeerStretchedDatastoreNotFound extends MigrationParametersBaseFault {
   private static final long serialVersionUID = 1L;

   // These are the only two fields this class adds. The managedObjectType annotation on the
   // reference is repeated on its getter and setter.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore;

   @versionClass(version0.class)
   private String datastoreName;

   // Leaves datastore and datastoreName null; toString prints "null" for them until the setters
   // fill them.
   public PeerStretchedDatastoreNotFound() {
   }

   // The first five parameters must stay in the superclass's order. Three of them are Strings and
   // two are ManagedObjectReferences, so swapping two of the same type would still compile but
   // would store each value under the wrong name.
   public PeerStretchedDatastoreNotFound(
      String protectedVmId,
      String vmName,
      ManagedObjectReference vm,
      ManagedObjectReference group,
      String groupName,
      ManagedObjectReference datastore,
      String datastoreName
   ) {
      super(
         protectedVmId,
         vmName,
         vm,
         group,
         groupName
      );
      // The local fields are assigned after the super call, because Java requires the superclass
      // constructor to run first.
      this.datastore = datastore;
      this.datastoreName = datastoreName;
   }

   // The getters return the stored values, and the setters overwrite them without validation.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }

   @versionClass(version0.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }

   @Override
   public String toString() {
      // 360 (45 times 8) is an initial capacity hint; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(45 * 8);
      objString.append("(dr.storageProvider.fault.PeerStretchedDatastoreNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getFaultMessage()[i], true));
            // A comma goes after each message but the last. For two messages, only index 0 gets
            // one.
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
      // protectedVmId, vmName and groupName are inherited strings appended directly; StringBuilder
      // writes a null one as "null".
      objString.append("protectedVmId = ");
      objString.append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      // vm, group and datastore are null-checked so that only real references reach
      // StringUtil.indent.
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group = ");
      if (this.getGroup() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getGroup(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupName = ");
      objString.append(this.getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      objString.append(this.getDatastoreName());
      // datastoreName is the final entry, so it is followed by "\n}" and has no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
