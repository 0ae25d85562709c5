package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/*
 * Implementation classes for EVDATIX constructs defined in ServiceManager.java.
 */

public class ServiceManager_Impl {

   /**
    * Plain holder for one service entry. No field is checked, so after either constructor any of
    * them may be null.
    */
   public static class ServiceInfoImpl extends ServiceManager.ServiceInfo {

      private static final long serialVersionUID = 1L;

      private String serviceName;
      private String[] location;
      private ManagedObjectReference service;
      private String description;

      public ServiceInfoImpl() {
         // nothing
      }

      public ServiceInfoImpl(String inServiceName, String[] inLocation, ManagedObjectReference inService, String inDescription) {
         this.serviceName = inServiceName;
         // The caller's array is kept by reference, so later changes to it show through here.
         this.location = inLocation;
         this.service = inService;
         this.description = inDescription;
      }

      @Override
      public String getServiceName() {
         return this.serviceName;
      }

      @Override
      public void setServiceName(String inServiceName) {
         this.serviceName = inServiceName;
      }

      @Override
      public String[] getLocation() {
         // Returns the stored array itself, so writes into it change this object.
         return this.location;
      }

      @Override
      public void setLocation(String[] inLocation) {
         this.location = inLocation;
      }

      @Override
      public ManagedObjectReference getService() {
         return this.service;
      }

      @Override
      public void setService(ManagedObjectReference inService) {
         this.service = inService;
      }

      @Override
      public String getDescription() {
         return this.description;
      }

      @Override
      public void setDescription(String inDescription) {
         this.description = inDescription;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.ServiceManager_Impl.ServiceInfoImpl").append(":\n");
         buf.append("serviceName = ").append(this.serviceName).append(",\n");
         buf.append("location = ").append(this.location).append(",\n");
         buf.append("service = ");
         // Null is tested first because getClass() on a null service would throw. A present
         // service prints as its class name and hex hash instead of its own toString; for example,
         // hash 255 gives "@ff".
         if (this.service == null)
            buf.append("null");
         else
            buf.append(this.service.getClass().getName()).append("@").append(Integer.toHexString(this.service.hashCode()));
         buf.append(",\n");
         buf.append("description = ").append(this.description);
         buf.append("\ninherited from ").append(super.toString());
         return buf.toString();
      }

   }

}
