/*
 * Carries seven optional values (an id, three Boolean flags, a disk path, a metadata operation
 * string and a datastore reference), any of which may be null. Callers fill it either through the
 * no-argument constructor plus setters or through the all-fields constructor. The annotations give
 * the WSDL name and the property order. toString prints the inherited dynamic type and dynamic
 * properties, then each field in propertyOrder order. The public fields are the same storage the
 * accessors use, so a direct field write is seen by the getters and by toString.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists the seven properties in the order toString prints them, so a new property
 * needs an entry here as well as a field, accessors, a constructor argument and a toString line.
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VslmVsoPostRelocateChange")
@data
@propertyOrder({"id",
                "markVanilla",
                "updateUseCount",
                "diskPath",
                "linkedCloneParentAttached",
                "metadataOperation",
                "datastore"})
public class VsoPostRelocateChange extends DynamicDataImpl {
   // This is the fixed serialization version; changing it makes previously serialized instances
   // fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Leaves every field null, and toString then prints each one as "null".
   public VsoPostRelocateChange() { }

   // Assigns each argument straight to its field with no checks, so any argument may be null.
   public VsoPostRelocateChange(ID id,
                     Boolean markVanilla,
                     Boolean updateUseCount,
                     String diskPath,
                     Boolean linkedCloneParentAttached,
                     String metadataOperation,
                     ManagedObjectReference datastore) {
      this.id = id;
      this.markVanilla = markVanilla;
      this.updateUseCount = updateUseCount;
      this.diskPath = diskPath;
      this.linkedCloneParentAttached = linkedCloneParentAttached;
      this.metadataOperation = metadataOperation;
      this.datastore = datastore;
   }

   @versionClass(version1.class)
   @wsdlName("VslmVsoPostRelocateChangeMetadataOperation")
   public enum MetadataOperation {
      UPDATE,
      RESET,
      NO_OP };

   @optional
   @versionClass(v9_1_0_0.class)
   public ID getId() { return id; }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setId(ID id) {
      this.id = id;
   }

   // Deprecated twin of getMarkVanilla that returns the same field. It returns the Boolean object,
   // so callers must check for null before unboxing. toString still reads the flag through this
   // form.
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isMarkVanilla() { return markVanilla; }

   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getMarkVanilla() { return markVanilla; }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setMarkVanilla(Boolean markVanilla) {
      this.markVanilla = markVanilla;
   }

   // Same deprecated twin pattern as isMarkVanilla, reading the updateUseCount field.
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isUpdateUseCount() { return updateUseCount; }

   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getUpdateUseCount() { return updateUseCount; }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setUpdateUseCount(Boolean updateUseCount) {
      this.updateUseCount = updateUseCount;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getDiskPath() { return diskPath; }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setDiskPath(String diskPath) {
      this.diskPath = diskPath;
   }

   // Deprecated twin of getLinkedCloneParentAttached; both return the same possibly null field.
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isLinkedCloneParentAttached() { return linkedCloneParentAttached; }

   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getLinkedCloneParentAttached() { return linkedCloneParentAttached; }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setLinkedCloneParentAttached(Boolean linkedCloneParentAttached) {
      this.linkedCloneParentAttached = linkedCloneParentAttached;
   }

   // Returns the stored text as is; this class does no conversion to or from the MetadataOperation
   // constants.
   @optional
   @versionClass(v9_1_0_0.class)
   public String getMetadataOperation() { return metadataOperation; }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setMetadataOperation(String metadataOperation) {
      this.metadataOperation = metadataOperation;
   }

   // The annotation names Datastore as the referenced type, but the getter and setter pass the
   // reference through without checking it.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(v9_1_0_0.class)
   public ManagedObjectReference getDatastore() { return datastore; }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(v9_1_0_0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vslm.VsoPostRelocateChange) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Prints each dynamic property on its own line with a comma after all but the last one.
         // With two entries, index 0 gets a comma and index 1 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // String.valueOf turns a null array element into the text "null" before it is
            // indented.
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // id is indented only when present; a missing id prints the literal "null".
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("markVanilla = ");
      // The Boolean is appended directly, so an unset flag prints "null" rather than false.
      objString.append(isMarkVanilla());
      objString.append(",\n");
      objString.append("   ");
      objString.append("updateUseCount = ");
      objString.append(isUpdateUseCount());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskPath = ");
      objString.append(getDiskPath());
      objString.append(",\n");
      objString.append("   ");
      objString.append("linkedCloneParentAttached = ");
      objString.append(isLinkedCloneParentAttached());
      objString.append(",\n");
      objString.append("   ");
      objString.append("metadataOperation = ");
      objString.append(getMetadataOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // These fields are public, so writes to them skip the setters.
   public ID id;
   public Boolean markVanilla;
   public Boolean updateUseCount;
   public String diskPath;
   public Boolean linkedCloneParentAttached;
   public String metadataOperation;
   public ManagedObjectReference datastore;
}
