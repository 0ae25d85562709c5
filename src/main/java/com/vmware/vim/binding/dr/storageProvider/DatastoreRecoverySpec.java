/*
 * Holds the details of a datastore that a recovery request passes along: references to datastore
 * managed objects, the datastore's URL, name and mount path, info records for each protected
 * datastore, and root resource pool records. Each property is a public field with a getter and
 * setter that read or write it directly. The annotations on the class and accessors give the wire
 * name, the property order, which properties are optional, and whether an array is a map or a
 * list. Nothing here validates or copies the arrays. toString renders every property, including
 * the inherited dynamic type and dynamic properties, as an indented block.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.storage.ProtectedDatastoreInfo;
import com.vmware.vim.binding.dr.storage.ResourcePoolInfo;
import com.vmware.vim.binding.dr.version.version0;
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
 * The propertyOrder list fixes the order of the six properties for this data type, so keep it in
 * step with the fields when a property is added or renamed.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderDatastoreRecoverySpec")
@data
@propertyOrder( { /* @order begin */
   "protectedDatastore",
   "protectedUrl",
   "protectedName",
   "protectedMountPath",
   "protectedDsInfos",
   "rootResourcePoolInfos",
}) /* @order end */
public class DatastoreRecoverySpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Every property, including this array of datastore references, carries the optional annotation
   // on its accessors, so any of them may be left null.
   public ManagedObjectReference[] protectedDatastore;
   public String protectedUrl;
   public String protectedName;
   public String protectedMountPath;
   public ProtectedDatastoreInfo[] protectedDsInfos;
   public ResourcePoolInfo[] rootResourcePoolInfos;

   // Leaves every property null, to be filled in later through the setters or the public fields.
   public DatastoreRecoverySpec() {
   }

   // Assigns the six arguments in propertyOrder order; arrays are stored by reference, so a later
   // change to a passed array shows through this object.
   public DatastoreRecoverySpec(
         ManagedObjectReference[] protectedDatastore,
         String protectedUrl,
         String protectedName,
         String protectedMountPath,
         ProtectedDatastoreInfo[] protectedDsInfos,
         ResourcePoolInfo[] rootResourcePoolInfos) {
      this.protectedDatastore = protectedDatastore;
      this.protectedUrl = protectedUrl;
      this.protectedName = protectedName;
      this.protectedMountPath = protectedMountPath;
      this.protectedDsInfos = protectedDsInfos;
      this.rootResourcePoolInfos = rootResourcePoolInfos;
   }

   // The managedObjectType annotation gives the type each reference in the array points to, and
   // the setter below repeats the same annotations so both accessors describe the property the
   // same way.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getProtectedDatastore() {
      return this.protectedDatastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(version0.class)
   public void setProtectedDatastore(ManagedObjectReference[] protectedDatastore) {
      this.protectedDatastore = protectedDatastore;
   }

   @versionClass(version0.class)
   public String getProtectedUrl() {
      return this.protectedUrl;
   }

   @versionClass(version0.class)
   public void setProtectedUrl(String protectedUrl) {
      this.protectedUrl = protectedUrl;
   }

   @versionClass(version0.class)
   public String getProtectedName() {
      return this.protectedName;
   }

   @versionClass(version0.class)
   public void setProtectedName(String protectedName) {
      this.protectedName = protectedName;
   }

   @versionClass(version0.class)
   public String getProtectedMountPath() {
      return this.protectedMountPath;
   }

   @versionClass(version0.class)
   public void setProtectedMountPath(String protectedMountPath) {
      this.protectedMountPath = protectedMountPath;
   }

   @list
   @optional
   @versionClass(version0.class)
   public ProtectedDatastoreInfo[] getProtectedDsInfos() {
      return this.protectedDsInfos;
   }

   @list
   @optional
   @versionClass(version0.class)
   public void setProtectedDsInfos(ProtectedDatastoreInfo[] protectedDsInfos) {
      this.protectedDsInfos = protectedDsInfos;
   }

   @list
   @optional
   @versionClass(version0.class)
   public ResourcePoolInfo[] getRootResourcePoolInfos() {
      return this.rootResourcePoolInfos;
   }

   @list
   @optional
   @versionClass(version0.class)
   public void setRootResourcePoolInfos(ResourcePoolInfo[] rootResourcePoolInfos) {
      this.rootResourcePoolInfos = rootResourcePoolInfos;
   }

   /**
    * @hidden
    */
   public String toString() {
      // 320 is only the starting capacity; the builder grows as needed, so the number affects
      // reallocation and not the output.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dr.storageProvider.DatastoreRecoverySpec) {\n");
      // The dynamic type and dynamic properties come from DynamicDataImpl and are printed first,
      // ahead of this class's own properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
         // Each element becomes a string through concatenation, so a null element prints as null,
         // and StringUtil.indent reindents its text; a comma follows every element but the last,
         // so two elements give "[", "e0,", "e1", "]" on separate lines.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + 
                  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("protectedDatastore = ");
      if (getProtectedDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [" + "\n");
         for (int i = 0; i < getProtectedDatastore().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + 
                  getProtectedDatastore()[i], true));
            if (i < getProtectedDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // Plain string properties are appended directly, and StringBuilder writes a null one as the
      // word null.
      objString.append("   ").append("protectedUrl = ").append(getProtectedUrl()).append(",").append("\n");
      objString.append("   ").append("protectedName = ").append(getProtectedName()).append(",").append("\n");
      objString.append("   ").append("protectedMountPath = ").append(getProtectedMountPath()).append(",").append("\n");
      objString.append("   ").append("protectedDsInfos = ");
      if (getProtectedDsInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.ProtectedDatastoreInfo) [" + "\n");
         for (int i = 0; i < getProtectedDsInfos().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + 
                  getProtectedDsInfos()[i], true));
            if (i < getProtectedDsInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("rootResourcePoolInfos = ");
      // The same null check and bracketed loop as the other arrays is used here, with the element
      // type named in the bracket label.
      if (getRootResourcePoolInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.ResourcePoolInfo) [" + "\n");
         for (int i = 0; i < getRootResourcePoolInfos().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + 
                  getRootResourcePoolInfos()[i], true));
            if (i < getRootResourcePoolInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a bare newline and no comma, unlike every property above it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
