/*
 * Pairs a datastore managed-object reference with a datastore URL string in a serializable data
 * object; both properties are optional and tagged version11. The values can be set through the
 * two-argument constructor, the setters or the public fields. toString prints the dynamic type and
 * dynamic properties first, then the two values in declared property order.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpDatastoreInfo")
@data
@propertyOrder({"datastore", "datastoreUrl"})
public class DatastoreInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Its accessors are annotated with the managed object type it refers to and a privilege string.
   // Both are metadata only; nothing in this class checks them.
   public ManagedObjectReference datastore;

   public String                 datastoreUrl;

   public DatastoreInfo() {
   }

   // Stores both arguments without any checks, so either one may be null.
   public DatastoreInfo(
      ManagedObjectReference datastore,
      String datastoreUrl) {
      this.datastore = datastore;
      this.datastoreUrl = datastoreUrl;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version11.class)
   @privilege("Vsan.DataProtection.Management")
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version11.class)
   @privilege("Vsan.DataProtection.Management")
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @optional
   @versionClass(version11.class)
   public String getDatastoreUrl() {
      return this.datastoreUrl;
   }

   @optional
   @versionClass(version11.class)
   public void setDatastoreUrl(String datastoreUrl) {
      this.datastoreUrl = datastoreUrl;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.DatastoreInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if(getDatastore() == null) {
         objString.append("null");
      } else {
         // The reference is nested after its label using the false indent flag. A null reference
         // prints the literal null and never reaches indent.
         objString.append(StringUtil.indent("" + getDatastore(),false));
      }
      objString.append(",\n");
      // The URL is appended directly, so a null value prints as null. As the last property it
      // takes no trailing comma.
      objString.append("   ").append("datastoreUrl = ").append(getDatastoreUrl());
      objString.append("\n}");
      return objString.toString();
   }
}
