/*
 * Holds the data for a service registration: a form version, a service type URI, owner, name,
 * description and product identifiers, and an array of endpoints. Each value lives in a public
 * field that the full constructor, the getter/setter pairs and toString read or write directly, so
 * no step validates or copies input. The propertyOrder annotation lists the properties in the same
 * order as the full constructor's parameters, and toString walks them in that order too.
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

@versionClass(version1.class)
@wsdlName ("LookupServiceRegistrationForm")
@data
@propertyOrder ({"version", "type", "ownerId", "serviceName", "description", "endpoints", "productId"})
public class ServiceRegistrationForm extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // The no-argument constructor leaves every field null, so callers fill the form through the
   // setters or the public fields.
   public ServiceRegistrationForm() {
   }
   
   // Assigns each argument to the field of the same name without checks, so null is accepted for
   // any of them and the endpoints array is kept by reference, not copied.
   public ServiceRegistrationForm(String version, URI type, String ownerId,
     String serviceName, String description, ServiceEndpoint[] endpoints, String productId) {
      this.version = version;
      this.type = type;
      this.ownerId = ownerId;
      this.serviceName = serviceName;
      this.description = description;
      this.endpoints = endpoints;
      this.productId = productId;
   }

   public String version;
   /** 
    * A version of registration form
    */
   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }
   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   public URI type;
   /** 
    * An identifier of the service type
    */
   @versionClass(version1.class)
   public URI getType() {
      return this.type;
   }
   @versionClass(version1.class)
   public void setType(URI type) {
      this.type = type;
   }

   public String ownerId;
   /** 
    * An identifier of the service provider
    */
   @versionClass(version1.class)
   @optional()
   public String getOwnerId() {
      return this.ownerId;
   }
   @versionClass(version1.class)
   @optional()
   public void setOwnerId(String ownerId) {
      this.ownerId = ownerId;
   }

   public String serviceName;
   /** 
    * A service name
    */
   @versionClass(version1.class)
   @optional()
   public String getServiceName() {
      return this.serviceName;
   }
   @versionClass(version1.class)
   @optional()
   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }

   public String description;
   /** 
    * A free text description
    */
   @versionClass(version1.class)
   @optional()
   public String getDescription() {
      return this.description;
   }
   @versionClass(version1.class)
   @optional()
   public void setDescription(String description) {
      this.description = description;
   }

   // Holds the caller's array itself, so a change made to that array after setEndpoints or
   // construction shows in this form.
   public ServiceEndpoint[] endpoints;
   /** 
    * Service endpoints
    */
   @versionClass(version1.class)
   @list()
   public ServiceEndpoint[] getEndpoints() {
      return this.endpoints;
   }
   @versionClass(version1.class)
   @list()
   public void setEndpoints(ServiceEndpoint[] endpoints) {
      this.endpoints = endpoints;
   }

   public String productId;
   /** 
    * A product ID
    */
   @versionClass(version1.class)
   @optional()
   public String getProductId() {
      return this.productId;
   }
   @versionClass(version1.class)
   @optional()
   public void setProductId(String productId) {
      this.productId = productId;
   }


   @Override
   public String toString() {
      // The initial capacity is only a sizing hint; the builder grows when the text runs longer.
      StringBuilder objString =
         new StringBuilder(
            280);
      objString.append("com.vmware.vim.binding.lookup.ServiceRegistrationForm");
      objString.append(":\n");
      objString.append("version = ");
      // StringBuilder.append writes "null" for a null field here and for the other fields below,
      // rather than throwing.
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
      // Arrays do not override toString, so this appends the array's type and identity hash, not
      // the endpoints it holds.
      objString.append(this.endpoints);
      objString.append(",\n");
      objString.append("productId = ");
      objString.append(this.productId);
      // The superclass's text is appended after this form's own fields.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
