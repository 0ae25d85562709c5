/*
 * Carries the input a caller sends to LookupService.registerService. It differs from Service in
 * having no serviceId or viSite field and in adding legacyId. Fields follow propertyOrder. Version
 * and type carry no @optional mark, endpoints is marked @list, and the other five are @optional.
 * The legacyId accessors are tagged version1_5 while every other accessor is tagged version1, so
 * that property belongs to a later versionClass than the type itself. Accessors only store and
 * return references, and toString prints all eight fields before the superclass text.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.lookup.version.version1_5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * The {@code ServiceRegistrationForm} object defines the service registration
 * information
 */
@data
@propertyOrder({ "version", "type", "ownerId", "serviceName", "description", "endpoints", "productId", "legacyId", })
@wsdlName("LookupServiceRegistrationForm")
@versionClass(version1.class)
public class ServiceRegistrationForm extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Service version
    */
   public String version;
   /**
    * Service type
    */
   public URI type;
   /**
    * Owner id
    */
   public String ownerId;
   /**
    * Service name
    */
   public String serviceName;
   /**
    * More detailed description of the service
    */
   public String description;
   /**
    * A collection of service endpoints providing access to service itself
    */
   public ServiceEndpoint[] endpoints;
   /**
    * Product Id
    */
   public String productId;
   /**
    * Legacy Id
    */
   public String legacyId;

   // All eight fields start null.
   public ServiceRegistrationForm() {
   }

   // Argument order follows propertyOrder with legacyId last. The endpoints array is kept by
   // reference, not copied.
   public ServiceRegistrationForm(String version, URI type, String ownerId, String serviceName, String description, ServiceEndpoint[] endpoints, String productId, String legacyId) {
      this.version = version;
      this.type = type;
      this.ownerId = ownerId;
      this.serviceName = serviceName;
      this.description = description;
      this.endpoints = endpoints;
      this.productId = productId;
      this.legacyId = legacyId;
   }

   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version=version;
   }

   @versionClass(version1.class)
   public URI getType() {
      return this.type;
   }

   @versionClass(version1.class)
   public void setType(URI type) {
      this.type=type;
   }

   @optional
   @versionClass(version1.class)
   public String getOwnerId() {
      return this.ownerId;
   }

   @optional
   @versionClass(version1.class)
   public void setOwnerId(String ownerId) {
      this.ownerId=ownerId;
   }

   @optional
   @versionClass(version1.class)
   public String getServiceName() {
      return this.serviceName;
   }

   @optional
   @versionClass(version1.class)
   public void setServiceName(String serviceName) {
      this.serviceName=serviceName;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description=description;
   }

   // Returns the stored array, so changing its elements after building the form alters what this
   // form holds.
   @list
   @versionClass(version1.class)
   public ServiceEndpoint[] getEndpoints() {
      return this.endpoints;
   }

   @list
   @versionClass(version1.class)
   public void setEndpoints(ServiceEndpoint[] endpoints) {
      this.endpoints=endpoints;
   }

   @optional
   @versionClass(version1.class)
   public String getProductId() {
      return this.productId;
   }

   @optional
   @versionClass(version1.class)
   public void setProductId(String productId) {
      this.productId=productId;
   }

   // Tagged version1_5 instead of version1, unlike every other accessor in this class.
   @optional
   @versionClass(version1_5.class)
   public String getLegacyId() {
      return this.legacyId;
   }

   @optional
   @versionClass(version1_5.class)
   public void setLegacyId(String legacyId) {
      this.legacyId=legacyId;
   }


   @Override
   public String toString() {
      // 320 is only an initial capacity.
      StringBuilder objString = new StringBuilder(320);
      objString.append("com.vmware.vim.binding.lookup.ServiceRegistrationForm");
      objString.append(":\n");
      objString.append("version = ");
      objString.append(this.version);
      objString.append(",\n");
      objString.append("type = ");
      objString.append(this.type);
      objString.append(",\n");
      objString.append("ownerId = ");
      objString.append(this.ownerId);
      objString.append(",\n");
      objString.append("serviceName = ");
      objString.append(this.serviceName);
      objString.append(",\n");
      objString.append("description = ");
      objString.append(this.description);
      objString.append(",\n");
      objString.append("endpoints = ");
      // The array prints as Object.toString text, a type name and hash, not each endpoint.
      objString.append(this.endpoints);
      objString.append(",\n");
      objString.append("productId = ");
      objString.append(this.productId);
      objString.append(",\n");
      // legacyId is always printed; a null value shows as "null".
      objString.append("legacyId = ");
      objString.append(this.legacyId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
