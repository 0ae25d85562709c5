/*
 * Describes a datastore on replicated storage: two datastore references (key and datastore both
 * carry the Datastore managed object type), the device partitions backing it, three optional
 * tri-state flags about stretched storage and site preference, and a reference to its
 * ReplicatedArrayPair. The class only stores values; constructor, setters and public fields all
 * write the same seven fields, and nothing ties key to datastore or checks the flags against each
 * other. toString prints the fields in @propertyOrder order, expanding the extent array and
 * null-checking each nested reference.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("DrStorageReplicatedDatastore")
@data
@propertyOrder({"key", "datastore", "extent", "stretchedStorage", "staticSitePreference", "sitePreference", "array"})
public class ReplicatedDatastore extends DynamicDataImpl {
   // If instances go through Java serialization, the reader compares this id, so changing it stops
   // data written with the old value from loading.
   private static final long serialVersionUID = 1L;


   // Carries the same Datastore managed object type as datastore, yet the two are independent
   // fields and the code never compares them.
   public ManagedObjectReference key;
   public ManagedObjectReference datastore;
   public StorageDevicePartition[] extent;
   // The three flags are Boolean rather than boolean, so each has three states, null when unset,
   // TRUE or FALSE; unboxing a null one into a boolean throws NullPointerException.
   public Boolean stretchedStorage;
   public Boolean staticSitePreference;
   public Boolean sitePreference;
   public ManagedObjectReference array;

   public ReplicatedDatastore() {
   }

   // Parameters follow @propertyOrder exactly; since the three flags are all Boolean, passing them
   // in a different order still compiles, so callers must keep this order.
   public ReplicatedDatastore(ManagedObjectReference key,
                              ManagedObjectReference datastore,
                              StorageDevicePartition[] extent,
                              Boolean stretchedStorage,
                              Boolean staticSitePreference,
                              Boolean sitePreference,
                              ManagedObjectReference array) {
      this.key = key;
      this.datastore = datastore;
      this.extent = extent;
      this.stretchedStorage = stretchedStorage;
      this.staticSitePreference = staticSitePreference;
      this.sitePreference = sitePreference;
      this.array = array;
   }


   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getKey() {
      return this.key;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setKey(ManagedObjectReference key) {
      this.key = key;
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

   @list
   @optional
   @versionClass(version0.class)
   public StorageDevicePartition[] getExtent() {
      return this.extent;
   }

   @list
   @optional
   @versionClass(version0.class)
   public void setExtent(StorageDevicePartition[] extent) {
      this.extent = extent;
   }

   // Returns the same field as getStretchedStorage; toString still calls this form, so removing it
   // means changing toString too.
   @optional
   @versionClass(version0.class)
   @Deprecated
   public Boolean isStretchedStorage() {
      return this.stretchedStorage;
   }

   @optional
   @versionClass(version0.class)
   public Boolean getStretchedStorage() {
      return this.stretchedStorage;
   }

   @optional
   @versionClass(version0.class)
   public void setStretchedStorage(Boolean stretchedStorage) {
      this.stretchedStorage = stretchedStorage;
   }

   // Returns the same value as getStaticSitePreference, just as isSitePreference does for
   // getSitePreference below.
   @optional
   @versionClass(version0.class)
   @Deprecated
   public Boolean isStaticSitePreference() {
      return this.staticSitePreference;
   }

   @optional
   @versionClass(version0.class)
   public Boolean getStaticSitePreference() {
      return this.staticSitePreference;
   }

   @optional
   @versionClass(version0.class)
   public void setStaticSitePreference(Boolean staticSitePreference) {
      this.staticSitePreference = staticSitePreference;
   }

   @optional
   @versionClass(version0.class)
   @Deprecated
   public Boolean isSitePreference() {
      return this.sitePreference;
   }

   @optional
   @versionClass(version0.class)
   public Boolean getSitePreference() {
      return this.sitePreference;
   }

   @optional
   @versionClass(version0.class)
   public void setSitePreference(Boolean sitePreference) {
      this.sitePreference = sitePreference;
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public ManagedObjectReference getArray() {
      return this.array;
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArray(ManagedObjectReference array) {
      this.array = array;
   }

   @Override
   public String toString() {
      // 360 only sizes the initial buffer, larger than the 240 used by the smaller records; it
      // grows with long extent lists.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.storage.ReplicatedDatastore) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      // Single references are null-checked and then indented with false, so a null key prints as
      // null.
      if (getKey() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extent = ");
      // extent prints null when unset and the label with empty brackets when set to an empty
      // array; with one partition the element line has no comma because i equals length minus one.
      if (getExtent() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.StorageDevicePartition) [\n");
         for (int i = 0; i < getExtent().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getExtent()[i], true));
            if (i < getExtent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null flag prints as null, not false, so the unset state stays visible in the output.
      objString.append("   ").append("stretchedStorage = ").append(isStretchedStorage()).append(",\n");
      objString.append("   ").append("staticSitePreference = ").append(isStaticSitePreference()).append(",\n");
      objString.append("   ").append("sitePreference = ").append(isSitePreference()).append(",\n");
      objString.append("   ").append("array = ");
      if (getArray() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getArray(), false));
      }
      // array is the last property, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
