package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * I/O Filters are installed on one or more hosts that mounts this datastore and
 * Storage I/O Control are not supported on such datastore.
 * 
 * @property datastore The datastore that has I/O Filters installed on one or
 *           more of the hosts that it is mounted on.
 * @property host The list of hosts that have I/O Filters installed and that
 *           mount the datastore.
 * 
 */
@versionClass(version6.class)
@wsdlName("IORMNotSupportedHostOnDatastore")
@propertyOrder({"datastore","datastoreName","host"})
public class IORMNotSupportedHostOnDatastore extends VimFault
{

   private static final long serialVersionUID = 1L;

   // Holds a reference to a Datastore managed object, not the datastore itself; toString shows
   // only the reference's identity.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version6.class)
   private ManagedObjectReference datastore;

   // Not optional, unlike host. @propertyOrder places it between datastore and host, matching the
   // constructor's argument order.
   @versionClass(version6.class)
   private String datastoreName;

   // Optional, so null means no host list. An empty array and null print differently.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version6.class)
   private ManagedObjectReference[] host;

   //
   //
   // Constructor
   //
   //
   public IORMNotSupportedHostOnDatastore()
   {
   }

   // The array is stored as given, not copied, so later changes by the caller show through
   // getHost.
   public IORMNotSupportedHostOnDatastore(
      ManagedObjectReference datastore, String datastoreName,
      ManagedObjectReference[] host)
   {
      this.datastore = datastore;
      this.datastoreName = datastoreName;
      this.host = host;
   }

   //
   //
   // Accessors
   //
   //
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version6.class)
   public ManagedObjectReference getDatastore()
   {
      return this.datastore;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version6.class)
   public void setDatastore(ManagedObjectReference datastore)
   {
      this.datastore = datastore;
   }

   @versionClass(version6.class)
   public String getDatastoreName()
   {
      return this.datastoreName;
   }

   @versionClass(version6.class)
   public void setDatastoreName(String datastoreName)
   {
      this.datastoreName = datastoreName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version6.class)
   public ManagedObjectReference[] getHost()
   {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version6.class)
   public void setHost(ManagedObjectReference[] host)
   {
      this.host = host;
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(120);

      result.append(IORMNotSupportedHostOnDatastore.class.getName());
      result.append(":\n");

      result.append("datastore = ");
      // Prints the class name and hex hash instead of calling the reference's toString; e.g. a
      // hashCode of 255 ends in "@ff".
      if (datastore == null) {
         result.append("null");
      } else {
         result.append(datastore.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(datastore.hashCode()));
      }
      result.append(",\n");

      result.append("datastoreName = ");
      result.append(datastoreName);
      result.append(",\n");

      result.append("host = ");
      // Appending an array prints its type and identity hash, not the host entries; null prints
      // "null".
      result.append(host);
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
