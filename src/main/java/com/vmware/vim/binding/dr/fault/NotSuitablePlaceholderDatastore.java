/*
 * Reports a datastore judged unsuitable as a placeholder, holding a managed-object reference to it
 * plus its name, under PlaceholderDatastoreManagerFault. Both values come from the two-argument
 * constructor or the setters and are stored as given. toString prints the inherited faultCause and
 * faultMessage, then datastore and name. NotSuitablePlaceholderDatastoreCluster extends this class
 * and writes these same four sections again before its own.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * WSDL name of this Fault: DrFaultNotSuitablePlaceholderDatastore
 */
@versionClass(version0.class)
@wsdlName("DrFaultNotSuitablePlaceholderDatastore")
@propertyOrder({"datastore","name"})
@fullyQualifiedEvdatixName("dr.fault.NotSuitablePlaceholderDatastore")
public class NotSuitablePlaceholderDatastore extends PlaceholderDatastoreManagerFault {

   // Fixed serialization id; altering it makes earlier serialized forms unreadable.
   private static final long serialVersionUID = 1L;

   // The annotation marks this reference as one meant to point at a Datastore; the field type
   // itself accepts any ManagedObjectReference.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   private ManagedObjectReference datastore;

   @versionClass(version0.class)
   private String              name;

   // Leaves datastore and name null until set.
   public NotSuitablePlaceholderDatastore() {
   }

   public NotSuitablePlaceholderDatastore(
      ManagedObjectReference datastore,
      String name
   ) {
      // The reference is stored as given, so the fault and the caller share the same object.
      this.datastore = datastore;
      this.name = name;
   }

   /**
    * The datastore that is not suitable.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   /**
    * The datastore that is not suitable.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version0.class)
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * The name of the datastore.
    */
   @versionClass(version0.class)
   public String getName() {
      return name;
   }

   /**
    * The name of the datastore.
    */
   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public java.lang.String toString() {
      // Starting capacity only; it grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.NotSuitablePlaceholderDatastore) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            // Messages are joined with commas between entries only, so the last one has none.
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      // Unlike name, the datastore reference is null-checked and then indented with the same false
      // flag as faultCause.
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // name is appended directly; a null name prints as null.
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
   }
}
