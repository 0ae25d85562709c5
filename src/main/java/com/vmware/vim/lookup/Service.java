package com.vmware.vim.lookup;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A registered service of the 5.5 API: its id, version, type, site, endpoints, owner, name,
 * description and product. Made by its {@link Builder}; services with the same id are equal.
 */
public final class Service {
   private final ServiceId _serviceId;
   private final String _version;
   private final URI _type;
   private final String _viSite;
   private final List<ServiceEndpoint> _endpoints;
   private final String _ownerId;
   private final String _serviceName;
   private final String _description;
   private final String _productId;

   private Service(Builder b) {
      _serviceId = b._serviceId;
      _version = b._version;
      _type = b._type;
      _viSite = b._viSite;
      _endpoints = Collections.unmodifiableList(new ArrayList<ServiceEndpoint>(b._endpoints));
      _ownerId = b._ownerId;
      _serviceName = b._serviceName;
      _description = b._description;
      _productId = b._productId;
   }

   public ServiceId getServiceId() {
      return _serviceId;
   }

   public String getVersion() {
      return _version;
   }

   public URI getType() {
      return _type;
   }

   public String getViSite() {
      return _viSite;
   }

   public List<ServiceEndpoint> getEndpoints() {
      return _endpoints;
   }

   public String getOwnerId() {
      return _ownerId;
   }

   public String getServiceName() {
      return _serviceName;
   }

   public String getDescription() {
      return _description;
   }

   public String getProductId() {
      return _productId;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof Service && String.valueOf(_serviceId).equals(String.valueOf(((Service) o)._serviceId));
   }

   @Override
   public int hashCode() {
      return String.valueOf(_serviceId).hashCode();
   }

   @Override
   public String toString() {
      return "Service{id=" + _serviceId + ", type=" + _type + ", version=" + _version + ", site="
            + _viSite + ", owner=" + _ownerId + ", endpoints=" + _endpoints + "}";
   }

   public static final class Builder {
      private ServiceId _serviceId;
      private String _version;
      private URI _type;
      private String _viSite;
      private List<ServiceEndpoint> _endpoints;
      private String _ownerId;
      private String _serviceName;
      private String _description;
      private String _productId;

      public Builder() {
         _endpoints = new ArrayList<ServiceEndpoint>();
      }

      /** The endpoints list is kept as given: endpoints added to it later belong to the service. */
      public Builder(ServiceId serviceId, String version, URI type, String viSite,
            List<ServiceEndpoint> endpoints) {
         _serviceId = serviceId;
         _version = version;
         _type = type;
         _viSite = viSite;
         _endpoints = endpoints;
      }

      public ServiceId getServiceId() {
         return _serviceId;
      }

      public List<ServiceEndpoint> getEndpoints() {
         return _endpoints;
      }

      public void setServiceId(ServiceId serviceId) {
         _serviceId = serviceId;
      }

      public void setVersion(String version) {
         _version = version;
      }

      public void setType(URI type) {
         _type = type;
      }

      public void setViSite(String viSite) {
         _viSite = viSite;
      }

      public void addEndpoint(ServiceEndpoint endpoint) {
         _endpoints.add(endpoint);
      }

      public void setOwnerId(String ownerId) {
         _ownerId = ownerId;
      }

      public void setServiceName(String serviceName) {
         _serviceName = serviceName;
      }

      public void setDescription(String description) {
         _description = description;
      }

      public void setProductId(String productId) {
         _productId = productId;
      }

      /** The owner (the lookup service's own account) of a service stored with none. */
      public void setOwnerIdOfSelf(String ownerIdOfSelf) {
         if (_ownerId == null || _ownerId.isEmpty()) {
            _ownerId = ownerIdOfSelf;
         }
      }

      public Service create() {
         return new Service(this);
      }
   }
}
