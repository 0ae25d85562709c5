/*
 * Holds a datastore reference and a datastore name for a datastore removal event, and renders
 * both, along with inherited dynamic data, as an indented text block. Values come from the
 * two-argument constructor, the setters, or direct writes to the public fields. All of these touch
 * the same two fields, which the getters read back. toString reads every value through the
 * getters, in the order listed by propertyOrder.
 */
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
 * pHolder Datastore removed event.
 *
 */
@versionClass(version0.class)
@wsdlName("DrEventExPholderDatastoreRemovedEvent")
@data
@propertyOrder( {"datastore", "datastoreName"})
public class PholderDatastoreRemovedEvent extends Event {

   // An explicit serialVersionUID stops Java serialization from deriving one from the class
   // layout.
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference datastore;

   public String datastoreName;

   /**
    * Default constructor
    */
   public PholderDatastoreRemovedEvent() {
   }

   /**
    * Constructor
    *
    * @param datastore ManagedObjectReference
    * @param datastoreName String
    */
   public PholderDatastoreRemovedEvent(
      ManagedObjectReference datastore,
      String datastoreName
   ) {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
   }

   // The getter and setter name the same Datastore binding type, so change them together.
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
      // 160 is only a starting capacity, and the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.PholderDatastoreRemovedEvent) {\n");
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
        // Only the last element gets no comma: with two entries, index 0 ends in a comma and index
        // 1 does not.
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent("" + getDynamicProperty() [i], true));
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
         // The reference text goes through StringUtil.indent with false, unlike the true used for
         // array elements above.
         objString.append(StringUtil.indent("" + getDatastore(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreName = ");
      // StringBuilder appends a null name as null, so no check is needed here.
      objString.append(getDatastoreName());
      objString.append("\n}");
      return objString.toString();
   }
}
