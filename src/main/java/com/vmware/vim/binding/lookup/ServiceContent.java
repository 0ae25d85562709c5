/*
 * Bundles the managed object references a client uses to reach the lookup, deployment information
 * and localization objects. Each field is a plain ManagedObjectReference. The getter and setter
 * for each field carry a @managedObjectType that names the interface the reference stands for.
 * toString prints each reference as "null" or as class name plus hex hash, rather than the
 * reference's own text.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The{@code ServiceContent} object presents references to the main lookup
 * managed objects.
 */
@data
@propertyOrder({ "lookupService", "deploymentInformationService", "l10n", })
@wsdlName("LookupServiceContent")
@versionClass(version1.class)
public class ServiceContent extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Reference to the Lookup Service
    */
   public ManagedObjectReference lookupService;
   /**
    * Reference to the Deployment Information Service
    */
   public ManagedObjectReference deploymentInformationService;
   /**
    * Reference to the Localization Service
    */
   public ManagedObjectReference l10n;

   // All three references start null.
   public ServiceContent() {
   }

   public ServiceContent(ManagedObjectReference lookupService, ManagedObjectReference deploymentInformationService, ManagedObjectReference l10n) {
      this.lookupService = lookupService;
      this.deploymentInformationService = deploymentInformationService;
      this.l10n = l10n;
   }

   // The annotation names LookupService, so the register, find and update operations go through
   // this reference.
   @managedObjectType("com.vmware.vim.binding.lookup.LookupService")
   @versionClass(version1.class)
   public ManagedObjectReference getLookupService() {
      return this.lookupService;
   }

   @managedObjectType("com.vmware.vim.binding.lookup.LookupService")
   @versionClass(version1.class)
   public void setLookupService(ManagedObjectReference lookupService) {
      this.lookupService=lookupService;
   }

   @managedObjectType("com.vmware.vim.binding.lookup.DeploymentInformationService")
   @versionClass(version1.class)
   public ManagedObjectReference getDeploymentInformationService() {
      return this.deploymentInformationService;
   }

   @managedObjectType("com.vmware.vim.binding.lookup.DeploymentInformationService")
   @versionClass(version1.class)
   public void setDeploymentInformationService(ManagedObjectReference deploymentInformationService) {
      this.deploymentInformationService=deploymentInformationService;
   }

   @managedObjectType("com.vmware.vim.binding.lookup.L10n")
   @versionClass(version1.class)
   public ManagedObjectReference getL10n() {
      return this.l10n;
   }

   @managedObjectType("com.vmware.vim.binding.lookup.L10n")
   @versionClass(version1.class)
   public void setL10n(ManagedObjectReference l10n) {
      this.l10n=l10n;
   }

   @Override
   public String toString() {
      // 120 is only an initial capacity.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.lookup.ServiceContent");
      objString.append(":\n");
      objString.append("lookupService = ");
      // Each reference is formatted by hand instead of through append(Object). A null prints
      // "null"; otherwise the class name, "@" and the hashCode in hex are printed. For example, a
      // hash of 255 prints as "@ff".
      if (this.lookupService == null) {
         objString.append("null");
      } else {
         objString.append(this.lookupService.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.lookupService.hashCode()));
      }
      objString.append(",\n");
      objString.append("deploymentInformationService = ");
      if (this.deploymentInformationService == null) {
         objString.append("null");
      } else {
         objString.append(this.deploymentInformationService.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.deploymentInformationService.hashCode()));
      }
      objString.append(",\n");
      objString.append("l10n = ");
      if (this.l10n == null) {
         objString.append("null");
      } else {
         objString.append(this.l10n.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.l10n.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
