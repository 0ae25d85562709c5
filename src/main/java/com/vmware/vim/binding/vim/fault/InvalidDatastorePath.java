package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Exception indicating an invalid datastore path.
 */
@versionClass(version2.class)
@wsdlName("InvalidDatastorePath")
@propertyOrder("datastorePath")
public class InvalidDatastorePath
extends InvalidDatastore
{
   private static final long serialVersionUID = 1L;

   /**
    * The specified datastore path.
    * 
    */
   @versionClass(version2.class)
   private String datastorePath;

   /**
    * Zero-argument constructor.
    */
   public InvalidDatastorePath()
   {
   }

   /**
    * Primary constructor for unset properties.
    * 
    * @param datastore The managed object reference of the datastore.
    * @param name Datastore name.
    * @param datastorePath The specified datastore path.
    */
   public InvalidDatastorePath(
      ManagedObjectReference                    datastore,
      String                                    name,
      String                                    datastorePath)
   {
      // datastore and name go to InvalidDatastore, and only datastorePath is kept here. Unlike
      // those two, datastorePath is not marked @optional.
      super(datastore, name);
      this.datastorePath = datastorePath;
   }

   /**
    * Get the specified datastore path.
    * 
    */
   @versionClass(version2.class)
   public String getDatastorePath()
   {
      return this.datastorePath;
   }

   /**
    * Set the specified datastore path.
    * 
    */
   @versionClass(version2.class)
   public void setDatastorePath(String datastorePath)
   {
      this.datastorePath = datastorePath;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.fault.InvalidDatastorePath")
         .append(":\n");
      // Only datastorePath is listed here. datastore and name follow in the inherited
      // InvalidDatastore text, so the path always prints first.
      objString.append("datastorePath = ");
      objString.append(this.datastorePath);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
