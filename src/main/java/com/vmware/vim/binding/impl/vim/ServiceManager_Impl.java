package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * ServiceManager data object implementations
 */
public class ServiceManager_Impl {

   /**
    * ServiceManager data object implementations
    */
   public static class ServiceInfoImpl
      extends ServiceManager.ServiceInfo
   {
      /**
       * Fixed at 1 so serialized instances stay readable after this class is rebuilt. Change it
       * only when older serialized forms are meant to stop loading.
       */
      private static final long serialVersionUID = 1L;

      private String                   serviceName;
      /**
       * The constructor and setLocation store the caller's array as is. Later edits to that array
       * show through getLocation.
       */
      private String[]                     location;
      private ManagedObjectReference            service;
      private String                   description;

      /**
       * Default constructor
       */
      public ServiceInfoImpl()
      {
         super();

      }

      /**
       * Constructor
       */
      public ServiceInfoImpl(
         String                   serviceName,
         String[]                     location,
         ManagedObjectReference            service,
         String                   description
      ) {
                 this.serviceName = serviceName;
                    this.location = location;
                 this.service = service;
                 this.description = description;}

      /**
       * Gets serviceName.
       *
       * @return Identfier of the service.
       */
            public String                  getServiceName()
            {
         return this.serviceName;
      }

      /**
       * Sets serviceName.
       *
       * @param serviceName Identfier of the service.  Required.
       */
      public void                         setServiceName(String                  serviceName)
      {
         this.serviceName = serviceName;
      }

      /**
       * Gets location.
       *
       * @return URIs for connecting to the service. Each URI is fully qualified and unique to the service.
       */
            public String[]                    getLocation()
            {
         return this.location;
      }

      /**
       * Sets location.
       *
       * @param location URIs for connecting to the service. Each URI is fully qualified and unique to the service.  Required.
       */
      public void                         setLocation(String[]                    location)
      {
         this.location = location;
      }

      /**
       * Gets service.
       *
       * @return &lt;code&gt;ManagedObject&lt;/code&gt; reference to service&apos; proxy object.
       */
            public ManagedObjectReference                   getService()
            {
         return this.service;
      }

      /**
       * Sets service.
       *
       * @param service &lt;code&gt;ManagedObject&lt;/code&gt; reference to service&apos; proxy object.  Required.
       */
      public void                         setService(ManagedObjectReference                  service)
      {
         this.service = service;
      }

      /**
       * Gets description.
       *
       * @return Description of the service stored in the catalog.
       */
            public String                  getDescription()
            {
         return this.description;
      }

      /**
       * Sets description.
       *
       * @param description Description of the service stored in the catalog.  Required.
       */
      public void                         setDescription(String                  description)
      {
         this.description = description;
      }

      /**
       * Returns string containing name-value pairs
       * for all Java properties of this object.
       *
       * @return String representation of object.
       */
      @Override
      public String toString()
      {
         // This is a starting capacity only, at about 40 characters per property (4 × 40 = 160).
         // The builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.ServiceManager_Impl.ServiceInfoImpl");
         objString.append(":\n");
         objString.append("serviceName = ");objString.append(this.serviceName);
         objString.append(",\n");
         // Arrays do not override toString, so this prints the array's type and identity hash, not
         // the URIs.
         objString.append("location = ");objString.append(this.location);
         objString.append(",\n");
         objString.append("service = ");
                  // Only the reference's class name and hex hash code are printed, so its own
                  // toString is never called. Null prints as "null".
                  if (this.service == null) {
            objString.append("null");
         }
         else {
            objString.append(this.service.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.service.hashCode()));
         }

            objString.append(",\n");
         objString.append("description = ");objString.append(this.description);
         objString.append("\n");
         // The parent's text goes last, after this object's own properties.
         objString.append("inherited from ");objString.append(super.toString());

         return objString.toString();
      }


   }
}
