package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception that indicates you used an invalid datastore name.
 * This occurs also if you removed the datastore in the vCenter
 * inventory.
 */
@versionClass(version2.class)
@wsdlName("InvalidDatastore")
@propertyOrder({
   "datastore",
   "name"
})
public class InvalidDatastore
extends VimFault
{
   private static final long serialVersionUID = 1L;

   /**
    * The managed object reference of the datastore.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version2.class)
   private ManagedObjectReference datastore;

   /**
    * Datastore name.
    * 
    */
   @optional
   @versionClass(version2.class)
   private String name;

   /**
    * Zero-argument constructor.
    */
   public InvalidDatastore()
   {
   }

   /**
    * Primary constructor for unset properties.
    * 
    * @param datastore The managed object reference of the datastore.
    * @param name Datastore name.
    */
   public InvalidDatastore(
      ManagedObjectReference                    datastore,
      String                                    name)
   {
      // Both fields are @optional, so either may be null. They are stored as given, with no check
      // that name matches datastore.
      this.datastore = datastore;
      this.name = name;
   }

   /**
    * Get the managed object reference of the datastore.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getDatastore()
   {
      return this.datastore;
   }

   /**
    * Set the managed object reference of the datastore.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @optional
   @versionClass(version2.class)
   public void setDatastore(ManagedObjectReference datastore)
   {
      // @managedObjectType records Datastore as the expected type, but any reference is accepted
      // here.
      this.datastore = datastore;
   }

   /**
    * Get datastore name.
    * 
    */
   @optional
   @versionClass(version2.class)
   public String getName()
   {
      return this.name;
   }

   /**
    * Set datastore name.
    * 
    */
   @optional
   @versionClass(version2.class)
   public void setName(String name)
   {
      this.name = name;
   }

   @Override
   public String toString()
   {
      // 80 is only a starting size; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.fault.InvalidDatastore")
         .append(":\n");
      objString.append("datastore = ");
      // Printed as class name and hex hash code rather than through the reference's own toString.
      // For example, hash code 4096 gives "@1000". Null prints as "null".
      if (this.datastore == null) {
         objString.append("null");
      } else {
         objString.append(this.datastore.getClass().getName())
            .append("@")
            .append(Integer.toHexString(this.datastore.hashCode()));
      }
      objString.append(",\n");
      objString.append("name = ");
      // A null name prints as "null", as StringBuilder does for null strings.
      objString.append(this.name);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
