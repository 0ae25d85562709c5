package com.vmware.vim.lookup;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The lookup service's own (6.x) model of a registration: values made by their builders, not
 * changed afterwards. A registration has a type (product and type), an owner, the node it runs
 * on, endpoints, and free-form properties ("aux properties").
 */
public final class ServiceRegistrationTypes {
   private ServiceRegistrationTypes() {
   }

   /** The properties of a registration that a set (update) may change. */
   public static class MutableServiceInfo implements Serializable {
      private static final long serialVersionUID = 1L;

      private final String _serviceVersion;
      private final String _vendorNameResourceKey;
      private final String _vendorNameDefault;
      private final String _vendorProductInfoResourceKey;
      private final String _vendorProductInfoDefault;
      private final List<Endpoint> _serviceEndpoints;
      private final Map<String, String> _auxProperties;
      private final String _serviceNameResourceKey;
      private final String _serviceNameDefault;
      private final String _serviceDescriptionResourceKey;
      private final String _serviceDescriptionDefault;

      MutableServiceInfo(MutableBuilder<?> b) {
         _serviceVersion = b._serviceVersion;
         _vendorNameResourceKey = b._vendorNameResourceKey;
         _vendorNameDefault = b._vendorNameDefault;
         _vendorProductInfoResourceKey = b._vendorProductInfoResourceKey;
         _vendorProductInfoDefault = b._vendorProductInfoDefault;
         _serviceEndpoints = Collections.unmodifiableList(new ArrayList<Endpoint>(b._serviceEndpoints));
         _auxProperties = Collections.unmodifiableMap(new LinkedHashMap<String, String>(b._auxProperties));
         _serviceNameResourceKey = b._serviceNameResourceKey;
         _serviceNameDefault = b._serviceNameDefault;
         _serviceDescriptionResourceKey = b._serviceDescriptionResourceKey;
         _serviceDescriptionDefault = b._serviceDescriptionDefault;
      }

      public String getServiceVersion() {
         return _serviceVersion;
      }

      public String getVendorNameResourceKey() {
         return _vendorNameResourceKey;
      }

      public String getVendorNameDefault() {
         return _vendorNameDefault;
      }

      public String getVendorProductInfoResourceKey() {
         return _vendorProductInfoResourceKey;
      }

      public String getVendorProductInfoDefault() {
         return _vendorProductInfoDefault;
      }

      /** Never null. */
      public List<Endpoint> getServiceEndpoints() {
         return _serviceEndpoints;
      }

      /** Never null. */
      public Map<String, String> getAuxProperties() {
         return _auxProperties;
      }

      public String getServiceNameResourceKey() {
         return _serviceNameResourceKey;
      }

      public String getServiceNameDefault() {
         return _serviceNameDefault;
      }

      public String getServiceDescriptionResourceKey() {
         return _serviceDescriptionResourceKey;
      }

      public String getServiceDescriptionDefault() {
         return _serviceDescriptionDefault;
      }

      /** Whether the changeable properties equal those of other (endpoints in order). */
      public boolean hasSameProperties(MutableServiceInfo other) {
         return Objects.equals(_serviceVersion, other._serviceVersion)
               && Objects.equals(_vendorNameResourceKey, other._vendorNameResourceKey)
               && Objects.equals(_vendorNameDefault, other._vendorNameDefault)
               && Objects.equals(_vendorProductInfoResourceKey, other._vendorProductInfoResourceKey)
               && Objects.equals(_vendorProductInfoDefault, other._vendorProductInfoDefault)
               && _serviceEndpoints.equals(other._serviceEndpoints)
               && _auxProperties.equals(other._auxProperties)
               && Objects.equals(_serviceNameResourceKey, other._serviceNameResourceKey)
               && Objects.equals(_serviceNameDefault, other._serviceNameDefault)
               && Objects.equals(_serviceDescriptionResourceKey, other._serviceDescriptionResourceKey)
               && Objects.equals(_serviceDescriptionDefault, other._serviceDescriptionDefault);
      }

      @Override
      public String toString() {
         return "version=" + _serviceVersion + ", name=" + _serviceNameDefault + ", description="
               + _serviceDescriptionDefault + ", endpoints=" + _serviceEndpoints + ", properties="
               + _auxProperties;
      }
   }

   /** The properties given when a registration is made, besides the changeable ones. */
   public static class CommonServiceInfo extends MutableServiceInfo {
      private static final long serialVersionUID = 1L;

      private final String _ownerId;
      private final String _serviceProduct;
      private final String _serviceType;
      private final String _nodeId;

      CommonServiceInfo(CommonBuilder<?> b) {
         super(b);
         _ownerId = b._ownerId;
         _serviceProduct = b._serviceProduct;
         _serviceType = b._serviceType;
         _nodeId = b._nodeId;
      }

      public String getOwnerId() {
         return _ownerId;
      }

      public String getServiceProduct() {
         return _serviceProduct;
      }

      public String getServiceType() {
         return _serviceType;
      }

      public String getNodeId() {
         return _nodeId;
      }

      @Override
      public String toString() {
         return "owner=" + _ownerId + ", product=" + _serviceProduct + ", type=" + _serviceType
               + ", node=" + _nodeId + ", " + super.toString();
      }
   }

   @SuppressWarnings("unchecked")
   public abstract static class MutableBuilder<B extends MutableBuilder<B>> {
      String _serviceVersion;
      String _vendorNameResourceKey;
      String _vendorNameDefault;
      String _vendorProductInfoResourceKey;
      String _vendorProductInfoDefault;
      List<Endpoint> _serviceEndpoints = new ArrayList<Endpoint>();
      Map<String, String> _auxProperties = new LinkedHashMap<String, String>();
      String _serviceNameResourceKey;
      String _serviceNameDefault;
      String _serviceDescriptionResourceKey;
      String _serviceDescriptionDefault;

      public B setServiceVersion(String v) {
         _serviceVersion = v;
         return (B) this;
      }

      public B setVendorNameResourceKey(String v) {
         _vendorNameResourceKey = v;
         return (B) this;
      }

      public B setVendorNameDefault(String v) {
         _vendorNameDefault = v;
         return (B) this;
      }

      public B setVendorProductInfoResourceKey(String v) {
         _vendorProductInfoResourceKey = v;
         return (B) this;
      }

      public B setVendorProductInfoDefault(String v) {
         _vendorProductInfoDefault = v;
         return (B) this;
      }

      public B setServiceEndpoints(List<Endpoint> v) {
         _serviceEndpoints = v != null ? new ArrayList<Endpoint>(v) : new ArrayList<Endpoint>();
         return (B) this;
      }

      public B addServiceEndpoint(Endpoint v) {
         _serviceEndpoints.add(v);
         return (B) this;
      }

      public B setAuxProperties(Map<String, String> v) {
         _auxProperties = v != null ? new LinkedHashMap<String, String>(v)
               : new LinkedHashMap<String, String>();
         return (B) this;
      }

      public B addAuxProperty(String name, String value) {
         _auxProperties.put(name, value);
         return (B) this;
      }

      public B setServiceNameResourceKey(String v) {
         _serviceNameResourceKey = v;
         return (B) this;
      }

      public B setServiceNameDefault(String v) {
         _serviceNameDefault = v;
         return (B) this;
      }

      public B setServiceDescriptionResourceKey(String v) {
         _serviceDescriptionResourceKey = v;
         return (B) this;
      }

      public B setServiceDescriptionDefault(String v) {
         _serviceDescriptionDefault = v;
         return (B) this;
      }
   }

   @SuppressWarnings("unchecked")
   public abstract static class CommonBuilder<B extends CommonBuilder<B>> extends MutableBuilder<B> {
      String _ownerId;
      String _serviceProduct;
      String _serviceType;
      String _nodeId;

      public B setOwnerId(String v) {
         _ownerId = v;
         return (B) this;
      }

      public B setServiceProduct(String v) {
         _serviceProduct = v;
         return (B) this;
      }

      public B setServiceType(String v) {
         _serviceType = v;
         return (B) this;
      }

      public B setNodeId(String v) {
         _nodeId = v;
         return (B) this;
      }
   }

   /** What a registration is made with. */
   public static final class CreateSpec extends CommonServiceInfo {
      private static final long serialVersionUID = 1L;

      CreateSpec(Builder b) {
         super(b);
      }

      public static final class Builder extends CommonBuilder<Builder> {
         public CreateSpec create() {
            return new CreateSpec(this);
         }
      }
   }

   /** What a registration is changed to. */
   public static final class SetSpec extends MutableServiceInfo {
      private static final long serialVersionUID = 1L;

      SetSpec(Builder b) {
         super(b);
      }

      public static final class Builder extends MutableBuilder<Builder> {
         public SetSpec create() {
            return new SetSpec(this);
         }
      }
   }

   /**
    * A stored registration: its id, site, the directory entry that holds it (entity id), and, when
    * asked for, its domain, as the aux properties domainId, domainName and domainType.
    */
   public static final class Info extends CommonServiceInfo {
      private static final long serialVersionUID = 1L;

      private final String _serviceId;
      private final String _siteId;
      private final String _entityId;

      Info(Builder b) {
         super(b);
         _serviceId = b._serviceId;
         _siteId = b._siteId;
         _entityId = b._entityId;
      }

      public String getServiceId() {
         return _serviceId;
      }

      public String getSiteId() {
         return _siteId;
      }

      public String getEntityId() {
         return _entityId;
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof Info)) {
            return false;
         }
         Info other = (Info) o;
         return Objects.equals(_serviceId, other._serviceId) && Objects.equals(_siteId, other._siteId)
               && Objects.equals(getOwnerId(), other.getOwnerId())
               && Objects.equals(getServiceProduct(), other.getServiceProduct())
               && Objects.equals(getServiceType(), other.getServiceType())
               && Objects.equals(getNodeId(), other.getNodeId()) && hasSameProperties(other);
      }

      @Override
      public int hashCode() {
         return Objects.hash(_serviceId, _siteId, getOwnerId(), getServiceType(), getNodeId(),
               getServiceVersion(), getServiceEndpoints(), getAuxProperties());
      }

      @Override
      public String toString() {
         return "serviceId=" + _serviceId + ", site=" + _siteId + ", " + super.toString();
      }

      public static final class Builder extends CommonBuilder<Builder> {
         String _serviceId;
         String _siteId;
         String _entityId;

         public Builder setServiceId(String v) {
            _serviceId = v;
            return this;
         }

         public Builder setSiteId(String v) {
            _siteId = v;
            return this;
         }

         public Builder setEntityId(String v) {
            _entityId = v;
            return this;
         }

         public String getEntityId() {
            return _entityId;
         }

         public Builder setDomainId(String v) {
            return domainProperty("domainId", v);
         }

         public Builder setDomainName(String v) {
            return domainProperty("domainName", v);
         }

         public Builder setDomainType(String v) {
            return domainProperty("domainType", v);
         }

         private Builder domainProperty(String name, String value) {
            if (value != null) {
               _auxProperties.put(name, value);
            }
            return this;
         }

         /** The owner (the lookup service's own account) of a registration stored with none. */
         public Builder setOwnerIdOfSelf(String v) {
            if (_ownerId == null || _ownerId.isEmpty()) {
               _ownerId = v;
            }
            return this;
         }

         public Info create() {
            return new Info(this);
         }
      }
   }

   /** An endpoint of a registration: its URL, protocol, type, trusted certificates (base64). */
   public static final class Endpoint implements Serializable {
      private static final long serialVersionUID = 1L;

      private final URI _url;
      private final String _protocol;
      private final String _type;
      private final List<String> _sslTrust;
      private final Map<String, String> _auxProperties;

      Endpoint(Builder b) {
         _url = b._url;
         _protocol = b._protocol;
         _type = b._type;
         _sslTrust = Collections.unmodifiableList(new ArrayList<String>(b._sslTrust));
         _auxProperties = Collections.unmodifiableMap(new LinkedHashMap<String, String>(b._auxProperties));
      }

      public URI getUrl() {
         return _url;
      }

      public String getProtocol() {
         return _protocol;
      }

      public String getType() {
         return _type;
      }

      /** Never null. */
      public List<String> getSslTrust() {
         return _sslTrust;
      }

      /** Never null. */
      public Map<String, String> getAuxProperties() {
         return _auxProperties;
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof Endpoint)) {
            return false;
         }
         Endpoint other = (Endpoint) o;
         return Objects.equals(_url, other._url) && Objects.equals(_protocol, other._protocol)
               && Objects.equals(_type, other._type) && _sslTrust.equals(other._sslTrust)
               && _auxProperties.equals(other._auxProperties);
      }

      @Override
      public int hashCode() {
         return Objects.hash(_url, _protocol, _type, _sslTrust, _auxProperties);
      }

      @Override
      public String toString() {
         return "{url=" + _url + ", protocol=" + _protocol + ", type=" + _type + ", properties="
               + _auxProperties + "}";
      }

      public static final class Builder {
         URI _url;
         String _protocol;
         String _type;
         List<String> _sslTrust = new ArrayList<String>();
         Map<String, String> _auxProperties = new HashMap<String, String>();

         public Builder setUrl(URI v) {
            _url = v;
            return this;
         }

         public Builder setProtocol(String v) {
            _protocol = v;
            return this;
         }

         public Builder setType(String v) {
            _type = v;
            return this;
         }

         public Builder setSslTrust(List<String> v) {
            _sslTrust = v != null ? new ArrayList<String>(v) : new ArrayList<String>();
            return this;
         }

         public Builder addSslTrust(String v) {
            _sslTrust.add(v);
            return this;
         }

         public Builder setAuxProperties(Map<String, String> v) {
            _auxProperties = v != null ? new HashMap<String, String>(v) : new HashMap<String, String>();
            return this;
         }

         public Builder addAuxProperty(String name, String value) {
            _auxProperties.put(name, value);
            return this;
         }

         public Endpoint create() {
            return new Endpoint(this);
         }
      }
   }

   /**
    * What a list selects: each value set must match (empty and null match all); searchAllSsoDomains
    * null means the local domain only.
    */
   public static final class Filter implements Serializable {
      private static final long serialVersionUID = 1L;

      private final String _siteId;
      private final String _nodeId;
      private final String _serviceProduct;
      private final String _serviceType;
      private final String _endpointProtocol;
      private final String _endpointType;
      private final String _endpointTrustAnchor;
      private final Boolean _searchAllSsoDomains;

      Filter(Builder b) {
         _siteId = b._siteId;
         _nodeId = b._nodeId;
         _serviceProduct = b._serviceProduct;
         _serviceType = b._serviceType;
         _endpointProtocol = b._endpointProtocol;
         _endpointType = b._endpointType;
         _endpointTrustAnchor = b._endpointTrustAnchor;
         _searchAllSsoDomains = b._searchAllSsoDomains;
      }

      public String getSiteId() {
         return _siteId;
      }

      public String getNodeId() {
         return _nodeId;
      }

      public String getServiceProduct() {
         return _serviceProduct;
      }

      public String getServiceType() {
         return _serviceType;
      }

      public String getEndpointProtocol() {
         return _endpointProtocol;
      }

      public String getEndpointType() {
         return _endpointType;
      }

      public String getEndpointTrustAnchor() {
         return _endpointTrustAnchor;
      }

      public Boolean getSearchAllSsoDomains() {
         return _searchAllSsoDomains;
      }

      @Override
      public String toString() {
         return "{site=" + _siteId + ", node=" + _nodeId + ", product=" + _serviceProduct + ", type="
               + _serviceType + ", endpointProtocol=" + _endpointProtocol + ", endpointType="
               + _endpointType + "}";
      }

      public static final class Builder {
         String _siteId;
         String _nodeId;
         String _serviceProduct;
         String _serviceType;
         String _endpointProtocol;
         String _endpointType;
         String _endpointTrustAnchor;
         Boolean _searchAllSsoDomains;

         public Builder setSiteId(String v) {
            _siteId = v;
            return this;
         }

         public Builder setNodeId(String v) {
            _nodeId = v;
            return this;
         }

         public Builder setServiceProduct(String v) {
            _serviceProduct = v;
            return this;
         }

         public Builder setServiceType(String v) {
            _serviceType = v;
            return this;
         }

         public Builder setEndpointProtocol(String v) {
            _endpointProtocol = v;
            return this;
         }

         public Builder setEndpointType(String v) {
            _endpointType = v;
            return this;
         }

         public Builder setEndpointTrustAnchor(String v) {
            _endpointTrustAnchor = v;
            return this;
         }

         public Builder setSearchAllSsoDomains(Boolean v) {
            _searchAllSsoDomains = v;
            return this;
         }

         public Filter create() {
            return new Filter(this);
         }
      }
   }
}
