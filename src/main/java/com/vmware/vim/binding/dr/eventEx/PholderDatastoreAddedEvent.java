package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This event is generated when placeholder datastore is used a standard
 * datastore
 */
@versionClass(version0.class)
@wsdlName("DrEventExPholderDatastoreAddedEvent")
@data
@propertyOrder({
   "datastore",
   "datastoreName",
   "computeResourceNames"
})
public class PholderDatastoreAddedEvent extends Event {

    /**
    Serialization version for this data object.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Added storage.
    */
   public ManagedObjectReference datastore;

   /**
    * Name of the datastore.
    */
   public String datastoreName;

   /**
    * List of connectedComputeResource.
    */
   public String[] computeResourceNames;


   // The no-argument form leaves all three fields null. computeResourceNames is marked @optional,
   // so null is an expected value for it.
   public PholderDatastoreAddedEvent() {
   }

   /**
    * Constructor for PholderDatastoreAddedEvent
    *
    * @param datastore Added storage.
    * @param datastoreName Name of the datastore.
    * @param computeResourceNames List of connectedComputeResource.
    */
   public PholderDatastoreAddedEvent(
      ManagedObjectReference datastore,
      String datastoreName,
      String[] computeResourceNames
   ) {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      // The array is stored without copying. Any later writes by the caller into its elements show
      // up in this event and in its printed form.
      this.computeResourceNames = computeResourceNames;
   }

   /**
    * @return the value of the {@link #datastore} property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   /**
    * Set the value of the {@link #datastore} property.
    * @param datastore Assigns a new value to the {@link #datastore} property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * @return the value of the {@link #datastoreName} property.
    */
   @versionClass(version0.class)
   public String getDatastoreName() {
      return this.datastoreName;
   }

   /**
    * Set the value of the {@link #datastoreName} property.
    * @param datastoreName Assigns a new value to the {@link #datastoreName} property.
    */
   @versionClass(version0.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }

   /**
    * @return the value of the {@link #computeResourceNames} property.
    */
   @optional
   @map
   @versionClass(version0.class)
   public String[] getComputeResourceNames() {
      // This returns the stored array itself. A caller writing into it changes this event's
      // contents.
      return this.computeResourceNames;
   }

   /**
    * Set the value of the {@link #computeResourceNames} property.
    * @param computeResourceNames Assigns a new value to the {@link #computeResourceNames} property.
    */
   @optional
   @map
   @versionClass(version0.class)
   public void setComputeResourceNames(String[] computeResourceNames) {
      // The caller's array is kept as is, and null is accepted because the property is optional.
      this.computeResourceNames = computeResourceNames;
   }

   /**
    * Returns a string representation of the {@link PholderDatastoreAddedEvent} object.
    *
    * For complex types, the method will generate a representation starting with the complex type name
    * in parentheses and using name = value syntax for its properties:
    *
    * (dr.eventEx.PholderDatastoreAddedEvent) {
    *     dynamicType = <Value>,
    *     dynamicProperty = <Value>,
    *     datastore = <Value>,
    *     datastoreName = <Value>,
    *     computeResourceNames = <Value>
    * }
    */
   public String toString() {
      // 200 is a starting capacity only. A long list of compute resource names grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.eventEx.PholderDatastoreAddedEvent) {\n");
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
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      objString.append(getDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResourceNames = ");
      // A null list prints as null. An empty array prints "(STRING) [" with the closing bracket on
      // the next line and no entries between.
      if (getComputeResourceNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getComputeResourceNames().length; i++) {
            objString.append("      ");
            // Names are appended as plain text without StringUtil.indent, and a null entry prints
            // as null. For example, {"c1", "c2"} gives the lines "      c1," and "      c2".
            objString.append(getComputeResourceNames()[i]);
            if (i < getComputeResourceNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The list is the final field, so the block closes right after it without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
