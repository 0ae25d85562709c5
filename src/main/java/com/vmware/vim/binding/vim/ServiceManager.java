package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Gives access to the services exposed by the server and the managed objects
 * that export them.
 */
@managed
@versionClass(version2.class)
@wsdlName("ServiceManager")
public interface ServiceManager extends ManagedObject
{

   /**
    * List of services, delivered asynchronously.
    */
   @readonly
   @name("service")
   @privilege("Global.ServiceManagers")
   @versionClass(version2.class)
   @optional
   @list
   void getService(@optional Future<ServiceInfo[]> result);

   /**
    * List of services.
    */
   @name("service")
   ServiceInfo[] getService();

   /**
    * Looks up services by service name and location, delivering the result
    * asynchronously.
    *
    * @param serviceName
    *                  Name of the service.
    * @param location
    *                  Location information of the service.
    */
   @versionClass(version2.class)
   @wsdlName("QueryServiceList")
   @privilege("Global.ServiceManagers")
   @list
   void queryServiceList(
         @name("serviceName") @versionClass(version2.class) @optional String serviceName,
         @name("location") @versionClass(version2.class) @optional @map String[] location,
         @optional @list Future<ServiceInfo[]> result);

   /**
    * Looks up services by service name and location.
    *
    * @param serviceName
    *                  Name of the service.
    * @param location
    *                  Location information of the service.
    * @return
    *      List of services matching those queries
    */
   @wsdlName("QueryServiceList")
   @optional
   ServiceInfo[] queryServiceList(String serviceName, String[] location);


   /**
    * The
    * <code>ServiceInfo</code>
    * data object type contains information about a service.
    */
   @versionClass(version2.class)
   @wsdlName("ServiceManagerServiceInfo")
   @data
   @propertyOrder({"serviceName", "location", "service", "description"})
   public static class ServiceInfo extends DynamicDataImpl
   {
      // Keep this fixed at 1L. Changing it stops previously serialized ServiceInfo instances from
      // deserializing.
      private static final long serialVersionUID = 1L;

      /**
       * The name of the service.
       */
      public String serviceName;

      /**
       * List of locations where the service is located.
       */
      public String[] location;

      /**
       * The managed object reference to an object exported by this service.
       */
      public ManagedObjectReference service;

      /**
       * The description for the service.
       */
      public String description;

      /**
       * Default constructor for
       * <code>ServiceInfo</code>.
       */
      public ServiceInfo()
      {
      }

      /**
       * Fully initializing constructor for
       * <code>ServiceInfo</code>.
       *
       */
      public ServiceInfo(
         String serviceName,
         String[] location,
         ManagedObjectReference service,
         String description
      )
      {
         // Stores the references it is given. The location array is not copied, so later edits to
         // the caller's array show up here.
         this.serviceName = serviceName;
         this.location = location;
         this.service = service;
         this.description = description;
      }

      @versionClass(version2.class)
      public String getServiceName()
      {
         return this.serviceName;
      }

      @versionClass(version2.class)
      public void setServiceName(String serviceName)
      {
         this.serviceName = serviceName;
      }

      // The getter returns the stored array itself, not a copy. It is null when nothing was set,
      // for example after the default constructor.
      @map
      @optional
      @versionClass(version2.class)
      public String[] getLocation()
      {
         return this.location;
      }

      @map
      @optional
      @versionClass(version2.class)
      public void setLocation(String[] location)
      {
         this.location = location;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version2.class)
      public ManagedObjectReference getService()
      {
         return this.service;
      }

      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version2.class)
      public void setService(ManagedObjectReference service)
      {
         this.service = service;
      }

      @versionClass(version2.class)
      @localizable
      public String getDescription()
      {
         return this.description;
      }

      @versionClass(version2.class)
      @localizable
      public void setDescription(String description)
      {
         this.description = description;
      }

      // Lists the own fields first, then the inherited ones, each on its own line.
      @Override
      public String toString()
      {
         // 160 is only an initial capacity, and the builder grows past it when needed.
         StringBuilder objStr = new StringBuilder(160);

         objStr.append("com.vmware.vim.binding.vim.ServiceManager.ServiceInfo:\n");
         objStr.append("serviceName = ");
         objStr.append(this.serviceName);
         objStr.append(",\n");
         objStr.append("location = ");
         // Appending an array uses Object.toString, so this prints the array type and identity
         // hash, not the location strings.
         objStr.append(this.location);
         objStr.append(",\n");
         objStr.append("service = ");

         // Needs its own null branch because calling getClass() on null would throw a
         // NullPointerException.
         if (null == this.service)
         {
             objStr.append("null");
         }
         else 
         {
             // Prints only the class name and hash code in hex, not the reference's own toString,
             // so the referenced object's contents stay out of the output.
             objStr.append(service.getClass().getName());
             objStr.append("@");
             objStr.append(Integer.toHexString(service.hashCode()));
         }

         objStr.append(",\n");
         objStr.append("description = ");
         objStr.append(this.description);
         objStr.append("\ninherited from ");
         objStr.append(super.toString());

         return objStr.toString();
      }
   }

}
