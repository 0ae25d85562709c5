/*
 * Carries provider-specific data for a storage-profile protection group: an array of datastore
 * recovery specs and references to a recovery-side and a protected-side array pair. These three
 * values sit alongside the migration flag held by the parent, ReplicationProviderCgDetails. The
 * four-argument constructor passes that flag up and stores the rest as given, with no checks or
 * copying. The fields are public, so callers can set them directly or through the accessor pairs.
 * toString prints the inherited values first, then the three properties here in their declared
 * order, as an indented block.
 */
package com.vmware.vim.binding.dr.spAbrProvider;

import com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup;
import com.vmware.vim.binding.dr.storageProvider.DatastoreRecoverySpec;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrSpAbrProviderCgDetails")
@data
@propertyOrder(value = { "datastoreRecoverySpecs", "recoveryArrayPair", "protectedArrayPair" })
public class CgDetails extends StorageProfileProtectionGroup.ReplicationProviderCgDetails {
   private static final long          serialVersionUID = 1L;
   // Null and an empty array print differently in toString: null prints the word null, while an
   // empty array prints its type header followed straight away by the closing bracket.
   public DatastoreRecoverySpec[]     datastoreRecoverySpecs;
   public ManagedObjectReference      recoveryArrayPair;
   public ManagedObjectReference      protectedArrayPair;

   // Default Constructor
   public CgDetails() {
   }

   // vmMigrationSupported goes to the parent constructor first, as Java requires. The array is
   // then kept by reference, so later changes to the caller's array show through this object.
   public CgDetails(Boolean vmMigrationSupported, DatastoreRecoverySpec[] datastoreRecoverySpecs,
      ManagedObjectReference recoveryArrayPair, ManagedObjectReference protectedArrayPair)
   {
      super(vmMigrationSupported);
      this.datastoreRecoverySpecs = datastoreRecoverySpecs;
      this.recoveryArrayPair = recoveryArrayPair;
      this.protectedArrayPair = protectedArrayPair;
   }

   @list
   @optional
   @versionClass(value = version0.class)
   public DatastoreRecoverySpec[] getDatastoreRecoverySpecs() {
      return this.datastoreRecoverySpecs;
   }

   @list
   @optional
   @versionClass(value = version0.class)
   public void setDatastoreRecoverySpecs(DatastoreRecoverySpec[] datastoreRecoverySpecs) {
      this.datastoreRecoverySpecs = datastoreRecoverySpecs;
   }

   // Both array-pair getters and setters carry the same ReplicatedArrayPair managed-object type
   // tag. Nothing in this class checks that a reference given to a setter really has that type.
   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   public ManagedObjectReference getRecoveryArrayPair() {
      return this.recoveryArrayPair;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   public void setRecoveryArrayPair(ManagedObjectReference recoveryArrayPair) {
      this.recoveryArrayPair = recoveryArrayPair;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   public ManagedObjectReference getProtectedArrayPair() {
      return this.protectedArrayPair;
   }

   @managedObjectType(value = "com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(value = version0.class)
   public void setProtectedArrayPair(ManagedObjectReference protectedArrayPair) {
      this.protectedArrayPair = protectedArrayPair;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows when the rendered text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.spAbrProvider.CgDetails) {\n");
      // Inherited values are read through their getters, not fields, so a subclass that overrides
      // a getter changes what is printed here.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows each element except the last: with three dynamic properties, commas
         // follow indices 0 and 1 and none follows index 2.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null, so a
            // sparse array prints without throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      // The migration flag is not a field of this class; it comes from the inherited
      // isVmMigrationSupported.
      objString.append("   ").append("vmMigrationSupported = ").append(isVmMigrationSupported()).append(",\n");
      objString.append("   ").append("datastoreRecoverySpecs = ");
      if (getDatastoreRecoverySpecs() == null) {
         objString.append("null");
      } else {
         // For an empty, non-null array the loop body never runs, so this header line is followed
         // directly by three spaces and the closing bracket.
         objString.append("(dr.storageProvider.DatastoreRecoverySpec) [\n");
         for (int i = 0; i < getDatastoreRecoverySpecs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDatastoreRecoverySpecs()[i], true));
            if (i < getDatastoreRecoverySpecs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("recoveryArrayPair = ");
      if (getRecoveryArrayPair() == null) {
         objString.append("null");
      } else {
         // Single references pass false to StringUtil.indent, while array elements pass true. Keep
         // that pairing when adding properties so the layout stays consistent.
         objString.append(StringUtil.indent("" + getRecoveryArrayPair(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("protectedArrayPair = ");
      if (getProtectedArrayPair() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProtectedArrayPair(), false));
      }

      // The last property ends with a bare newline rather than a comma, so the closing brace
      // follows it cleanly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
