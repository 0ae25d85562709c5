package com.vmware.vim.binding.idp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
 * What ServiceInstance.retrieveServiceContent hands back: references to the idp managed objects.
 */
@versionClass(version1.class)
@wsdlName("IdpServiceContent")
@data
@propertyOrder({ "sessionManager", "provisioningService" })
public class ServiceContent extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference sessionManager;
   public ManagedObjectReference provisioningService;

   public ServiceContent() {
   }

   public ServiceContent(ManagedObjectReference sessionManager, ManagedObjectReference provisioningService) {
      this.sessionManager = sessionManager;
      this.provisioningService = provisioningService;
   }

   @managedObjectType("com.vmware.vim.binding.idp.SessionManager")
   @versionClass(version1.class)
   public ManagedObjectReference getSessionManager() {
      return sessionManager;
   }

   @managedObjectType("com.vmware.vim.binding.idp.SessionManager")
   @versionClass(version1.class)
   public void setSessionManager(ManagedObjectReference sessionManager) {
      this.sessionManager = sessionManager;
   }

   @managedObjectType("com.vmware.vim.binding.idp.provision.ProvisioningService")
   @versionClass(version1.class)
   public ManagedObjectReference getProvisioningService() {
      return provisioningService;
   }

   @managedObjectType("com.vmware.vim.binding.idp.provision.ProvisioningService")
   @versionClass(version1.class)
   public void setProvisioningService(ManagedObjectReference provisioningService) {
      this.provisioningService = provisioningService;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(idp.ServiceContent) {\n");
      objString.append("   sessionManager = "); objString.append(getSessionManager()); objString.append(",\n");
      objString.append("   provisioningService = "); objString.append(getProvisioningService());
      objString.append("\n}");
      return objString.toString();
   }
}
