/*
 * Describes one registered service. LookupService returns it from registration and searches, and
 * updateService takes it back. It holds nine public fields in propertyOrder order: id, version,
 * type URI, owner, name, description, an endpoint array, site and product id. Owner, name,
 * description and product id are marked @optional and endpoints is marked @list; the other four
 * carry neither mark. Accessors only read or write fields, with no validation or copying, and
 * toString prints all nine fields before the superclass text.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.lookup.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.net.URI;

/**
 * The {@code Service} object defines a Lookup Service
 */
@data
@propertyOrder({ "serviceId", "version", "type", "ownerId", "serviceName", "description", "endpoints", "viSite", "productId", })
@wsdlName("LookupService")
@versionClass(version1.class)
public class Service extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Service ID
    */
   public String serviceId;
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
    * Vi Site
    */
   public String viSite;
   /**
    * Product Id
    */
   public String productId;

   // All nine fields start null, including the endpoints array.
   public Service() {
   }

   // Stores the endpoints array reference as given, so later changes to that array show through
   // this object and the reverse.
   public Service(String serviceId, String version, URI type, String ownerId, String serviceName, String description, ServiceEndpoint[] endpoints, String viSite, String productId) {
      this.serviceId = serviceId;
      this.version = version;
      this.type = type;
      this.ownerId = ownerId;
      this.serviceName = serviceName;
      this.description = description;
      this.endpoints = endpoints;
      this.viSite = viSite;
      this.productId = productId;
   }

   @versionClass(version1.class)
   public String getServiceId() {
      return this.serviceId;
   }

   @versionClass(version1.class)
   public void setServiceId(String serviceId) {
      this.serviceId=serviceId;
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

   // Returns the stored array itself, not a copy, so changing its elements changes this Service.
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

   // Unlike ownerId or productId, viSite carries no @optional mark.
   @versionClass(version1.class)
   public String getViSite() {
      return this.viSite;
   }

   @versionClass(version1.class)
   public void setViSite(String viSite) {
      this.viSite=viSite;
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

   @Override
   public String toString() {
      // 360 is a size hint for nine fields and does not limit the output length.
      StringBuilder objString = new StringBuilder(360);
      objString.append("com.vmware.vim.binding.lookup.Service");
      objString.append(":\n");
      objString.append("serviceId = ");
      objString.append(this.serviceId);
      objString.append(",\n");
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
      // An array is appended through Object.toString. It therefore prints a type-and-hash token
      // such as [Lcom.vmware.vim.binding.lookup.ServiceEndpoint;@1b6d3586, not the endpoints'
      // contents.
      objString.append(this.endpoints);
      objString.append(",\n");
      objString.append("viSite = ");
      objString.append(this.viSite);
      objString.append(",\n");
      objString.append("productId = ");
      objString.append(this.productId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
