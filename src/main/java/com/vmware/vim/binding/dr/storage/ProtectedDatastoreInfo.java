/*
 * Describes a protected datastore: a reference to the datastore, typed by annotation as Datastore,
 * plus optional tag categories, storage profile strings and root resource pool references. It
 * extends DynamicDataImpl, and toString prints the inherited dynamicType and dynamicProperty
 * before the four fields. The accessors for rootResourcePools carry version14 while the rest carry
 * version0, so that property is tied to a different version class from the others. The public
 * fields and the accessors share storage, and arrays are kept by reference.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version14;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The four property names set the serialization order, which toString also follows.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProtectedDatastoreInfo")
@data
@propertyOrder( {
   "datastore",
   "tags",
   "storageProfiles",
   "rootResourcePools"

})
public class ProtectedDatastoreInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Only the accessor annotations type this reference as a Datastore; the field accepts any
   // ManagedObjectReference.
   public ManagedObjectReference datastore;
   public TagCategoryInfo[] tags;
   // Plain strings with @map and @optional on their accessors; toString prints them without
   // indentation.
   public String[] storageProfiles;
   // Typed by the accessor annotations as ResourcePool references, and tagged @map like
   // storageProfiles.
   public ManagedObjectReference[] rootResourcePools;

   public ProtectedDatastoreInfo() {
   }

   // All four values are stored as given; the arrays are not copied, so the caller and this object
   // share them.
   public ProtectedDatastoreInfo(ManagedObjectReference datastore,
      TagCategoryInfo[] tags,
      String[] storageProfiles,
      ManagedObjectReference[] rootResourcePools) {
      super();
      this.datastore = datastore;
      this.tags = tags;
      this.storageProfiles = storageProfiles;
      this.rootResourcePools = rootResourcePools;
   }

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
   @list
   @optional
   public TagCategoryInfo[] getTags() {
      return this.tags;
   }

   @versionClass(version0.class)
   @list
   @optional
   public void setTags(TagCategoryInfo[] tags) {
      this.tags = tags;
   }

   @versionClass(version0.class)
   @map
   @optional
   public String[] getStorageProfiles() {
      return this.storageProfiles;
   }

   @versionClass(version0.class)
   @map
   @optional
   public void setStorageProfiles(String[] storageProfiles) {
      this.storageProfiles = storageProfiles;
   }

   // These two accessors are annotated with version14 rather than version0, unlike every other
   // accessor in the class.
   @versionClass(version14.class)
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @map
   @optional
   public ManagedObjectReference[] getRootResourcePools() {
      return this.rootResourcePools;
   }

   @versionClass(version14.class)
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @map
   @optional
   public void setRootResourcePools(ManagedObjectReference[] rootResourcePools) {
      this.rootResourcePools = rootResourcePools;
   }

   @Override
   public String toString() {
      // The capacity of 240 is only a starting size; large tag or profile arrays just grow the
      // builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.storage.ProtectedDatastoreInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getDynamicProperty()[i]).toString(), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore = ");
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            (new StringBuilder("")).append(this.getDatastore()).toString(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("tags = ");
      if (this.getTags() == null) {
         objString.append("null");
      } else {
         // Each tag category is printed by its own toString and indented with true; a comma
         // follows every entry but the last.
         objString.append("(dr.storage.TagCategoryInfo) [\n");
         for (int i = 0; i < this.getTags().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getTags()[i]).toString(), true));
            if (i < this.getTags().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("storageProfiles = ");
      if (this.getStorageProfiles() == null) {
         objString.append("null");
      } else {
         // Profile strings are appended directly, without StringUtil.indent, because they are
         // plain text; a null entry prints "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getStorageProfiles().length; i++) {
            objString.append("      ");
            objString.append(this.getStorageProfiles()[i]);
            if (i < this.getStorageProfiles().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("rootResourcePools = ");
      if (this.getRootResourcePools() == null) {
         objString.append("null");
      } else {
         // The label names the referenced type, vim.ResourcePool, rather than this class's
         // package, and each reference is indented as a list element with true.
         objString.append("(vim.ResourcePool) [\n");
         for (int i = 0; i < this.getRootResourcePools().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getRootResourcePools()[i]).toString(), true));
            if (i < this.getRootResourcePools().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace follows the last field with no comma, matching the other data classes'
      // output format.
      objString.append("\n}");
      return objString.toString();
   }

}
