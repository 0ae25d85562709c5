package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.lookup.fault.EntryExistsFault;
import com.vmware.vim.binding.lookup.fault.EntryNotFoundFault;
import com.vmware.vim.binding.lookup.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;
import java.util.Objects;

/**
 * The {@code ServiceRegistration} managed object (Lookup Service API 2.0): registers, updates,
 * unregisters and lists the services of the deployment, each with its endpoints and attributes,
 * keyed by a service id that the registering party picks. Its data types are nested here.
 */
@managed
@wsdlName("LookupServiceRegistration")
@versionClass(version2.class)
public interface ServiceRegistration extends ManagedObject {
   @wsdlName("Create")
   @versionClass(version2.class)
   @privilege(value="LookupService.Owner")
   @faults(value={ "LookupFaultEntryExistsFault", "InvalidArgument", "SecurityError" })
   void create(
         @name("serviceId")
         @versionClass(version2.class)
         String serviceId,
         @name("createSpec")
         @versionClass(version2.class)
         CreateSpec createSpec,
         Future<Void> _returnCallback);

   @wsdlName("Create")
   void create(String serviceId, CreateSpec createSpec) throws EntryExistsFault, InvalidArgument, SecurityError;

   @wsdlName("Delete")
   @versionClass(version2.class)
   @privilege(value="LookupService.Owner")
   @faults(value={ "LookupFaultEntryNotFoundFault", "SecurityError" })
   void delete(
         @name("serviceId")
         @versionClass(version2.class)
         String serviceId,
         Future<Void> _returnCallback);

   @wsdlName("Delete")
   void delete(String serviceId) throws EntryNotFoundFault, SecurityError;

   @wsdlName("Set")
   @versionClass(version2.class)
   @privilege(value="LookupService.Owner")
   @faults(value={ "LookupFaultEntryNotFoundFault", "InvalidArgument", "SecurityError" })
   void set(
         @name("serviceId")
         @versionClass(version2.class)
         String serviceId,
         @name("serviceSpec")
         @versionClass(version2.class)
         SetSpec serviceSpec,
         Future<Void> _returnCallback);

   @wsdlName("Set")
   void set(String serviceId, SetSpec serviceSpec) throws EntryNotFoundFault, InvalidArgument, SecurityError;

   @wsdlName("SetTrustAnchor")
   @versionClass(version2.class)
   @privilege(value="LookupService.Owner")
   @faults(value={ "InvalidArgument", "SecurityError" })
   void setTrustAnchor(
         @name("filter")
         @versionClass(version2.class)
         Filter filter,
         @name("trustAnchors")
         @list
         @versionClass(version2.class)
         String[] trustAnchors,
         Future<Integer> _returnCallback);

   @wsdlName("SetTrustAnchor")
   int setTrustAnchor(Filter filter, String[] trustAnchors) throws InvalidArgument, SecurityError;

   @wsdlName("Get")
   @versionClass(version2.class)
   @privilege(value="System.Anonymous")
   @faults(value={ "LookupFaultEntryNotFoundFault" })
   void get(
         @name("serviceId")
         @versionClass(version2.class)
         String serviceId,
         Future<Info> _returnCallback);

   @wsdlName("Get")
   Info get(String serviceId) throws EntryNotFoundFault;

   @wsdlName("List")
   @versionClass(version2.class)
   @list
   @privilege(value="System.Anonymous")
   void list(
         @name("filterCriteria")
         @versionClass(version2.class)
         Filter filterCriteria,
         @optional
         @list
         Future<Info[]> _returnCallback);

   @wsdlName("List")
   @optional
   Info[] list(Filter filterCriteria);

   @wsdlName("GetSiteId")
   @versionClass(version2.class)
   @privilege(value="System.Anonymous")
   void getSiteId(
         Future<String> _returnCallback);

   @wsdlName("GetSiteId")
   String getSiteId();

   @data
   @wsdlName("LookupServiceRegistrationAttribute")
   @versionClass(version2.class)
   @propertyOrder({"key", "value"})
   public static class Attribute extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String key;
      public String value;

      public Attribute() {
      }

      public Attribute(String key, String value) {
         this.key = key;
         this.value = value;
      }

      @versionClass(version2.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version2.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(version2.class)
      public String getValue() {
         return this.value;
      }

      @versionClass(version2.class)
      public void setValue(String value) {
         this.value = value;
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof Attribute)) {
            return false;
         }
         Attribute other = (Attribute) o;
         return Objects.equals(key, other.key) && Objects.equals(value, other.value);
      }

      @Override
      public int hashCode() {
         return Objects.hash(key, value);
      }

      @Override
      public String toString() {
         return "Attribute(key=" + key + ", value=" + value + ")";
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationServiceType")
   @versionClass(version2.class)
   @propertyOrder({"product", "type"})
   public static class ServiceType extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String product;
      public String type;

      public ServiceType() {
      }

      public ServiceType(String product, String type) {
         this.product = product;
         this.type = type;
      }

      @versionClass(version2.class)
      public String getProduct() {
         return this.product;
      }

      @versionClass(version2.class)
      public void setProduct(String product) {
         this.product = product;
      }

      @versionClass(version2.class)
      public String getType() {
         return this.type;
      }

      @versionClass(version2.class)
      public void setType(String type) {
         this.type = type;
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof ServiceType)) {
            return false;
         }
         ServiceType other = (ServiceType) o;
         return Objects.equals(product, other.product) && Objects.equals(type, other.type);
      }

      @Override
      public int hashCode() {
         return Objects.hash(product, type);
      }

      @Override
      public String toString() {
         return "ServiceType(product=" + product + ", type=" + type + ")";
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationEndpointType")
   @versionClass(version2.class)
   @propertyOrder({"protocol", "type"})
   public static class EndpointType extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String protocol;
      public String type;

      public EndpointType() {
      }

      public EndpointType(String protocol, String type) {
         this.protocol = protocol;
         this.type = type;
      }

      @optional
      @versionClass(version2.class)
      public String getProtocol() {
         return this.protocol;
      }

      @optional
      @versionClass(version2.class)
      public void setProtocol(String protocol) {
         this.protocol = protocol;
      }

      @optional
      @versionClass(version2.class)
      public String getType() {
         return this.type;
      }

      @optional
      @versionClass(version2.class)
      public void setType(String type) {
         this.type = type;
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof EndpointType)) {
            return false;
         }
         EndpointType other = (EndpointType) o;
         return Objects.equals(protocol, other.protocol) && Objects.equals(type, other.type);
      }

      @Override
      public int hashCode() {
         return Objects.hash(protocol, type);
      }

      @Override
      public String toString() {
         return "EndpointType(protocol=" + protocol + ", type=" + type + ")";
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationEndpoint")
   @versionClass(version2.class)
   @propertyOrder({"url", "endpointType", "sslTrust", "endpointAttributes"})
   public static class Endpoint extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public URI url;
      public EndpointType endpointType;
      public String[] sslTrust;
      public Attribute[] endpointAttributes;

      public Endpoint() {
      }

      public Endpoint(URI url, EndpointType endpointType, String[] sslTrust, Attribute[] endpointAttributes) {
         this.url = url;
         this.endpointType = endpointType;
         this.sslTrust = sslTrust;
         this.endpointAttributes = endpointAttributes;
      }

      @versionClass(version2.class)
      public URI getUrl() {
         return this.url;
      }

      @versionClass(version2.class)
      public void setUrl(URI url) {
         this.url = url;
      }

      @versionClass(version2.class)
      public EndpointType getEndpointType() {
         return this.endpointType;
      }

      @versionClass(version2.class)
      public void setEndpointType(EndpointType endpointType) {
         this.endpointType = endpointType;
      }

      @optional
      @list
      @versionClass(version2.class)
      public String[] getSslTrust() {
         return this.sslTrust;
      }

      @optional
      @list
      @versionClass(version2.class)
      public void setSslTrust(String[] sslTrust) {
         this.sslTrust = sslTrust;
      }

      @optional
      @list
      @versionClass(version2.class)
      public Attribute[] getEndpointAttributes() {
         return this.endpointAttributes;
      }

      @optional
      @list
      @versionClass(version2.class)
      public void setEndpointAttributes(Attribute[] endpointAttributes) {
         this.endpointAttributes = endpointAttributes;
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationMutableServiceInfo")
   @versionClass(version2.class)
   @propertyOrder({"serviceVersion", "vendorNameResourceKey", "vendorNameDefault", "vendorProductInfoResourceKey", "vendorProductInfoDefault", "serviceEndpoints", "serviceAttributes", "serviceNameResourceKey", "serviceNameDefault", "serviceDescriptionResourceKey", "serviceDescriptionDefault"})
   public static class MutableServiceInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String serviceVersion;
      public String vendorNameResourceKey;
      public String vendorNameDefault;
      public String vendorProductInfoResourceKey;
      public String vendorProductInfoDefault;
      public Endpoint[] serviceEndpoints;
      public Attribute[] serviceAttributes;
      public String serviceNameResourceKey;
      public String serviceNameDefault;
      public String serviceDescriptionResourceKey;
      public String serviceDescriptionDefault;

      public MutableServiceInfo() {
      }

      @versionClass(version2.class)
      public String getServiceVersion() {
         return this.serviceVersion;
      }

      @versionClass(version2.class)
      public void setServiceVersion(String serviceVersion) {
         this.serviceVersion = serviceVersion;
      }

      @optional
      @versionClass(version2.class)
      public String getVendorNameResourceKey() {
         return this.vendorNameResourceKey;
      }

      @optional
      @versionClass(version2.class)
      public void setVendorNameResourceKey(String vendorNameResourceKey) {
         this.vendorNameResourceKey = vendorNameResourceKey;
      }

      @optional
      @versionClass(version2.class)
      public String getVendorNameDefault() {
         return this.vendorNameDefault;
      }

      @optional
      @versionClass(version2.class)
      public void setVendorNameDefault(String vendorNameDefault) {
         this.vendorNameDefault = vendorNameDefault;
      }

      @optional
      @versionClass(version2.class)
      public String getVendorProductInfoResourceKey() {
         return this.vendorProductInfoResourceKey;
      }

      @optional
      @versionClass(version2.class)
      public void setVendorProductInfoResourceKey(String vendorProductInfoResourceKey) {
         this.vendorProductInfoResourceKey = vendorProductInfoResourceKey;
      }

      @optional
      @versionClass(version2.class)
      public String getVendorProductInfoDefault() {
         return this.vendorProductInfoDefault;
      }

      @optional
      @versionClass(version2.class)
      public void setVendorProductInfoDefault(String vendorProductInfoDefault) {
         this.vendorProductInfoDefault = vendorProductInfoDefault;
      }

      @optional
      @list
      @versionClass(version2.class)
      public Endpoint[] getServiceEndpoints() {
         return this.serviceEndpoints;
      }

      @optional
      @list
      @versionClass(version2.class)
      public void setServiceEndpoints(Endpoint[] serviceEndpoints) {
         this.serviceEndpoints = serviceEndpoints;
      }

      @optional
      @list
      @versionClass(version2.class)
      public Attribute[] getServiceAttributes() {
         return this.serviceAttributes;
      }

      @optional
      @list
      @versionClass(version2.class)
      public void setServiceAttributes(Attribute[] serviceAttributes) {
         this.serviceAttributes = serviceAttributes;
      }

      @optional
      @versionClass(version2.class)
      public String getServiceNameResourceKey() {
         return this.serviceNameResourceKey;
      }

      @optional
      @versionClass(version2.class)
      public void setServiceNameResourceKey(String serviceNameResourceKey) {
         this.serviceNameResourceKey = serviceNameResourceKey;
      }

      @optional
      @versionClass(version2.class)
      public String getServiceNameDefault() {
         return this.serviceNameDefault;
      }

      @optional
      @versionClass(version2.class)
      public void setServiceNameDefault(String serviceNameDefault) {
         this.serviceNameDefault = serviceNameDefault;
      }

      @optional
      @versionClass(version2.class)
      public String getServiceDescriptionResourceKey() {
         return this.serviceDescriptionResourceKey;
      }

      @optional
      @versionClass(version2.class)
      public void setServiceDescriptionResourceKey(String serviceDescriptionResourceKey) {
         this.serviceDescriptionResourceKey = serviceDescriptionResourceKey;
      }

      @optional
      @versionClass(version2.class)
      public String getServiceDescriptionDefault() {
         return this.serviceDescriptionDefault;
      }

      @optional
      @versionClass(version2.class)
      public void setServiceDescriptionDefault(String serviceDescriptionDefault) {
         this.serviceDescriptionDefault = serviceDescriptionDefault;
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationCommonServiceInfo")
   @versionClass(version2.class)
   @propertyOrder({"ownerId", "serviceType", "nodeId"})
   public static class CommonServiceInfo extends MutableServiceInfo {
      private static final long serialVersionUID = 1L;

      public String ownerId;
      public ServiceType serviceType;
      public String nodeId;

      public CommonServiceInfo() {
      }

      @versionClass(version2.class)
      public String getOwnerId() {
         return this.ownerId;
      }

      @versionClass(version2.class)
      public void setOwnerId(String ownerId) {
         this.ownerId = ownerId;
      }

      @versionClass(version2.class)
      public ServiceType getServiceType() {
         return this.serviceType;
      }

      @versionClass(version2.class)
      public void setServiceType(ServiceType serviceType) {
         this.serviceType = serviceType;
      }

      @optional
      @versionClass(version2.class)
      public String getNodeId() {
         return this.nodeId;
      }

      @optional
      @versionClass(version2.class)
      public void setNodeId(String nodeId) {
         this.nodeId = nodeId;
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationCreateSpec")
   @versionClass(version2.class)
   @propertyOrder({})
   public static class CreateSpec extends CommonServiceInfo {
      private static final long serialVersionUID = 1L;


      public CreateSpec() {
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationSetSpec")
   @versionClass(version2.class)
   @propertyOrder({})
   public static class SetSpec extends MutableServiceInfo {
      private static final long serialVersionUID = 1L;


      public SetSpec() {
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationInfo")
   @versionClass(version2.class)
   @propertyOrder({"serviceId", "siteId"})
   public static class Info extends CommonServiceInfo {
      private static final long serialVersionUID = 1L;

      public String serviceId;
      public String siteId;

      public Info() {
      }

      @versionClass(version2.class)
      public String getServiceId() {
         return this.serviceId;
      }

      @versionClass(version2.class)
      public void setServiceId(String serviceId) {
         this.serviceId = serviceId;
      }

      @versionClass(version2.class)
      public String getSiteId() {
         return this.siteId;
      }

      @versionClass(version2.class)
      public void setSiteId(String siteId) {
         this.siteId = siteId;
      }
   }

   @data
   @wsdlName("LookupServiceRegistrationFilter")
   @versionClass(version2.class)
   @propertyOrder({"siteId", "nodeId", "serviceType", "endpointType", "endpointTrustAnchor", "searchAllSsoDomains"})
   public static class Filter extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String siteId;
      public String nodeId;
      public ServiceType serviceType;
      public EndpointType endpointType;
      public String endpointTrustAnchor;
      public Boolean searchAllSsoDomains;

      public Filter() {
      }

      public Filter(String siteId, String nodeId, ServiceType serviceType,
            EndpointType endpointType) {
         this.siteId = siteId;
         this.nodeId = nodeId;
         this.serviceType = serviceType;
         this.endpointType = endpointType;
      }

      @optional
      @versionClass(version2.class)
      public String getSiteId() {
         return this.siteId;
      }

      @optional
      @versionClass(version2.class)
      public void setSiteId(String siteId) {
         this.siteId = siteId;
      }

      @optional
      @versionClass(version2.class)
      public String getNodeId() {
         return this.nodeId;
      }

      @optional
      @versionClass(version2.class)
      public void setNodeId(String nodeId) {
         this.nodeId = nodeId;
      }

      @optional
      @versionClass(version2.class)
      public ServiceType getServiceType() {
         return this.serviceType;
      }

      @optional
      @versionClass(version2.class)
      public void setServiceType(ServiceType serviceType) {
         this.serviceType = serviceType;
      }

      @optional
      @versionClass(version2.class)
      public EndpointType getEndpointType() {
         return this.endpointType;
      }

      @optional
      @versionClass(version2.class)
      public void setEndpointType(EndpointType endpointType) {
         this.endpointType = endpointType;
      }

      @optional
      @versionClass(version2.class)
      public String getEndpointTrustAnchor() {
         return this.endpointTrustAnchor;
      }

      @optional
      @versionClass(version2.class)
      public void setEndpointTrustAnchor(String endpointTrustAnchor) {
         this.endpointTrustAnchor = endpointTrustAnchor;
      }

      @optional
      @versionClass(version2.class)
      public Boolean getSearchAllSsoDomains() {
         return this.searchAllSsoDomains;
      }

      @optional
      @versionClass(version2.class)
      public void setSearchAllSsoDomains(Boolean searchAllSsoDomains) {
         this.searchAllSsoDomains = searchAllSsoDomains;
      }
   }
}
