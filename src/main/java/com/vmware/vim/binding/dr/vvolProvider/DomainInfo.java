/*
 * Holds one fault domain's description as a serializable data object. It records the domain's id
 * and display strings, the details of the VASA provider behind it, its source replication groups,
 * and, in the later version, its storage container ids and datastore references. It inherits the
 * warnings and errors arrays from FaultInfo, so one object carries both the domain data and any
 * faults reported with it. Each property can be written through the public field, the
 * all-arguments constructor or its setter, and all three routes write the same field. toString
 * walks every property in propertyOrder sequence and renders a nested, indented text view.
 */
package com.vmware.vim.binding.dr.vvolProvider;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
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
 * toString prints the properties in the same order as this list, so the two stay aligned only if
 * both are edited together.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderDomainInfo")
@data
@propertyOrder({
   "id",
   "name",
   "description",
   "vasaProviderUid",
   "vasaProviderVendor",
   "vasaProviderModel",
   "vasaProviderVersion",
   "sourceReplicationGroups",
   "storageContainerIds",
   "datastores"
})
public class DomainInfo
      extends FaultInfo {
   // Java checks this value when deserializing, so serialized instances stay readable while it is
   // unchanged.
   private static final long serialVersionUID = 1L;

   public FaultDomainId id;
   public String name;
   public String description;
   public String vasaProviderUid;
   public String vasaProviderVendor;
   public String vasaProviderModel;
   public String vasaProviderVersion;
    // The three array fields are stored exactly as handed over, with no copy. A caller that
    // changes an array afterwards changes this object too. A null array means the property is
    // absent and prints as null.
    public ReplicationGroupInfo[] sourceReplicationGroups;
    public String[] storageContainerIds;
    public ManagedObjectReference[] datastores;

   public DomainInfo() {
   }

   // Passes warnings and errors up to FaultInfo first, because Java requires the superclass call
   // to come first. It then assigns the remaining ten values in parameter order. No argument is
   // checked, so nulls are stored as they are.
   public DomainInfo(
        Exception[] warnings,
        Exception[] errors,
        FaultDomainId id,
        String name,
        String description,
        String vasaProviderUid,
        String vasaProviderVendor,
        String vasaProviderModel,
        String vasaProviderVersion,
        ReplicationGroupInfo[] sourceReplicationGroups,
        String[] storageContainerIds,
        ManagedObjectReference[] datastores) {
      super(
            warnings,
            errors);
      this.id = id;
      this.name = name;
      this.description = description;
      this.vasaProviderUid = vasaProviderUid;
      this.vasaProviderVendor = vasaProviderVendor;
      this.vasaProviderModel = vasaProviderModel;
      this.vasaProviderVersion = vasaProviderVersion;
      this.sourceReplicationGroups = sourceReplicationGroups;
      this.storageContainerIds = storageContainerIds;
      this.datastores = datastores;
   }

   @versionClass(version15.class)
   public FaultDomainId getId() {
      return this.id;
   }

   @versionClass(version15.class)
   public void setId(FaultDomainId id) {
      this.id = id;
   }

   @versionClass(version15.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version15.class)
   public void setName(String name) {
      this.name = name;
   }

   // Marked optional, unlike getId, getName and getVasaProviderUid, which carry no optional
   // marker.
   @optional
   @versionClass(version15.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version15.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version15.class)
   public String getVasaProviderUid() {
      return this.vasaProviderUid;
   }

   @versionClass(version15.class)
   public void setVasaProviderUid(String vasaProviderUid) {
      this.vasaProviderUid = vasaProviderUid;
   }

   @optional
   @versionClass(version15.class)
   public String getVasaProviderVendor() {
      return this.vasaProviderVendor;
   }

   @optional
   @versionClass(version15.class)
   public void setVasaProviderVendor(String vasaProviderVendor) {
      this.vasaProviderVendor = vasaProviderVendor;
   }

   @optional
   @versionClass(version15.class)
   public String getVasaProviderModel() {
      return this.vasaProviderModel;
   }

   @optional
   @versionClass(version15.class)
   public void setVasaProviderModel(String vasaProviderModel) {
      this.vasaProviderModel = vasaProviderModel;
   }

   @optional
   @versionClass(version15.class)
   public String getVasaProviderVersion() {
      return this.vasaProviderVersion;
   }

   @optional
   @versionClass(version15.class)
   public void setVasaProviderVersion(String vasaProviderVersion) {
      this.vasaProviderVersion = vasaProviderVersion;
   }

   @list
   @optional
   @versionClass(version15.class)
   public ReplicationGroupInfo[] getSourceReplicationGroups() {
      return this.sourceReplicationGroups;
   }

   @list
   @optional
    @versionClass(version15.class)
    public void setSourceReplicationGroups(ReplicationGroupInfo[] sourceReplicationGroups) {
      this.sourceReplicationGroups = sourceReplicationGroups;
   }

    // storageContainerIds and datastores are tagged version16 rather than version15, so they
    // belong to a later version of the type than every other property here.
    @map
    @optional
    @versionClass(version16.class)
    public String[] getStorageContainerIds() {
        return this.storageContainerIds;
    }

    @map
    @optional
    @versionClass(version16.class)
    public void setStorageContainerIds(String[] storageContainerIds) {
        this.storageContainerIds = storageContainerIds;
    }

    // managedObjectType names the Datastore binding as the kind of object each reference in this
    // array points to.
    @map
    @optional
    @versionClass(version16.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    public ManagedObjectReference[] getDatastores() {
        return this.datastores;
    }

    @map
    @optional
    @versionClass(version16.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    public void setDatastores( ManagedObjectReference[] datastores) {
        this.datastores = datastores;
    }

    @Override
    public String toString() {
      // 560 is only the builder's starting capacity; StringBuilder grows as needed, so a larger
      // object still renders in full.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(dr.vvolProvider.DomainInfo) {\n");
      // The dynamicType, dynamicProperty, warnings and errors lines repeat what FaultInfo.toString
      // prints, reading the inherited getters instead of calling super.toString. That way the
      // header names DomainInfo and every property sits in one brace block.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line with six spaces in front, and every element but the
         // last gets a comma. For two elements a and b this yields the lines "[", "      a,", "
         // b" and "   ]".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns each element into text via its toString,
            // or into "null" for a null element, before it is passed to StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("warnings = ");
      if (getWarnings() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getWarnings().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getWarnings()[i], true));
            if (i < getWarnings().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("errors = ");
      if (getErrors() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getErrors().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getErrors()[i], true));
            if (i < getErrors().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      if (getId() == null) {
         objString.append("null");
      } else {
         // id is a single object rather than an array, so it is rendered right after "id = ". It
         // is passed to StringUtil.indent with false, where array elements use true.
         objString.append(StringUtil.indent("" + getId(), false));
      }
      objString.append(",\n");
      // Plain string properties are appended directly, so a null one prints as the word null
      // through StringBuilder.append.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("vasaProviderUid = ").append(getVasaProviderUid()).append(",\n");
      objString.append("   ").append("vasaProviderVendor = ").append(getVasaProviderVendor()).append(",\n");
      objString.append("   ").append("vasaProviderModel = ").append(getVasaProviderModel()).append(",\n");
      objString.append("   ").append("vasaProviderVersion = ").append(getVasaProviderVersion()).append(",\n");
      objString.append("   ").append("sourceReplicationGroups = ");

      if (getSourceReplicationGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vvolProvider.ReplicationGroupInfo) [\n");
         for (int i = 0; i < getSourceReplicationGroups().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSourceReplicationGroups()[i], true));
            if (i < getSourceReplicationGroups().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

       objString.append("   ").append("storageContainerIds = ");

       if (getStorageContainerIds() == null) {
           objString.append("null");
       } else {
           objString.append("(STRING) [\n");
           for (int i = 0; i < getStorageContainerIds().length; i++) {
               // Container ids are plain strings and are appended without StringUtil.indent,
               // unlike the object arrays around them.
               objString.append("      ").append(getStorageContainerIds()[i]);
               if (i < getStorageContainerIds().length-1) objString.append(",");
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");

       objString.append("   ").append("datastores = ");

       if (getDatastores() == null) {
           objString.append("null");
       } else {
           objString.append("(vim.Datastore) [\n");
           for (int i = 0; i < getDatastores().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDatastores()[i], true));
               if (i < getDatastores().length-1) objString.append(",");
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       // datastores is the last property, so it ends with a bare newline rather than a comma and
       // newline, which leaves no trailing comma before the closing brace.
       objString.append("\n");


       objString.append("}");
      return objString.toString();
   }
}
