package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event is generated when Physical datastore is added to global
 * placeholder datastore.
 */
@versionClass(version0.class)
@wsdlName("DrEventExPhDatastoreAddedEvent")
@Deprecated
@data
@propertyOrder({
   "datastore",
   "datastoreName",
   "computeResource",
   "computeResourceName"
})
public class PhDatastoreAddedEvent extends Event {

    /**
    Serialization version for this data object.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Added storage.
    *
    * @deprecated 
    */
   public ManagedObjectReference datastore;

   /**
    * Name of the datastore.
    *
    * @deprecated 
    */
   public String datastoreName;

   /**
    * Added ComputeResource.
    *
    * @deprecated 
    */
   public ManagedObjectReference computeResource;

   /**
    * Name of the ComputeResource.
    *
    * @deprecated 
    */
   public String computeResourceName;


   // The type and every accessor carry @Deprecated. The no-argument form leaves all four fields
   // null.
   public PhDatastoreAddedEvent() {
   }

   /**
    * Constructor for PhDatastoreAddedEvent
    *
    * @param datastore Added storage.
    * @param datastoreName Name of the datastore.
    * @param computeResource Added ComputeResource.
    * @param computeResourceName Name of the ComputeResource.
    * @deprecated 
    */
   public PhDatastoreAddedEvent(
      ManagedObjectReference datastore,
      String datastoreName,
      ManagedObjectReference computeResource,
      String computeResourceName
   ) {
      // References and names are stored as given, not copied. Nothing checks that datastoreName
      // matches datastore, or that computeResourceName matches computeResource.
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.computeResource = computeResource;
      this.computeResourceName = computeResourceName;
   }

   /**
    * @return the value of the {@link #datastore} property.
    * @deprecated 
    */
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      // @managedObjectType declares this reference as a Datastore. The setter assigns any
      // reference without checking it.
      return this.datastore;
   }

   /**
    * Set the value of the {@link #datastore} property.
    * @param datastore Assigns a new value to the {@link #datastore} property.
    * @deprecated 
    */
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * @return the value of the {@link #datastoreName} property.
    * @deprecated 
    */
   @Deprecated
   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }

   /**
    * Set the value of the {@link #datastoreName} property.
    * @param datastoreName Assigns a new value to the {@link #datastoreName} property.
    * @deprecated 
    */
   @Deprecated
   @versionClass(version0.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }

   /**
    * @return the value of the {@link #computeResource} property.
    * @deprecated 
    */
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version0.class)
   public ManagedObjectReference getComputeResource() {
      // @managedObjectType declares this reference as a ComputeResource. The setter assigns any
      // reference without checking it.
      return this.computeResource;
   }

   /**
    * Set the value of the {@link #computeResource} property.
    * @param computeResource Assigns a new value to the {@link #computeResource} property.
    * @deprecated 
    */
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   @versionClass(version0.class)
   public void setComputeResource(ManagedObjectReference computeResource) {
      this.computeResource = computeResource;
   }

   /**
    * @return the value of the {@link #computeResourceName} property.
    * @deprecated 
    */
   @Deprecated
   @versionClass(version0.class)
   public String getComputeResourceName() {
      return this.computeResourceName;
   }

   /**
    * Set the value of the {@link #computeResourceName} property.
    * @param computeResourceName Assigns a new value to the {@link #computeResourceName} property.
    * @deprecated 
    */
   @Deprecated
   @versionClass(version0.class)
   public void setComputeResourceName(String computeResourceName) {
      this.computeResourceName = computeResourceName;
   }

   /**
    * Returns a string representation of the {@link PhDatastoreAddedEvent} object.
    *
    * For complex types, the method will generate a representation starting with the complex type name
    * in parentheses and using name = value syntax for its properties:
    *
    * (dr.eventEx.PhDatastoreAddedEvent) {
    *     dynamicType = <Value>,
    *     dynamicProperty = <Value>,
    *     datastore = <Value>,
    *     datastoreName = <Value>,
    *     computeResource = <Value>,
    *     computeResourceName = <Value>
    * }
    */
   public String toString() {
      // 240 is only a starting capacity for the six printed fields. The builder grows past it when
      // needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.eventEx.PhDatastoreAddedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints as null. An empty array prints an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last.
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
      objString.append("datastore = ");
      // A null datastore prints as null and skips StringUtil.indent. Otherwise, its string form
      // goes through indent.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      // Names are appended directly, so a null name prints as the text null.
      objString.append(getDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      // A null computeResource prints as null and skips StringUtil.indent. Otherwise, its string
      // form goes through indent.
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResourceName = ");
      objString.append(getComputeResourceName());
      // computeResourceName is last, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}
