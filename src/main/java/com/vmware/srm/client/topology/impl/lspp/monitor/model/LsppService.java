package com.vmware.srm.client.topology.impl.lspp.monitor.model;

import com.vmware.vim.binding.lookup.ServiceRegistration;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One service registered in the lookup service: its ids, type, endpoints and attributes.
 */
public final class LsppService {

   /** An endpoint of the service. */
   public static final class Endpoint {
      public final URI url;
      public final String protocol;
      public final String type;
      /** Base64 DER certificates the endpoint's TLS is trusted by. */
      public final List<String> sslTrust;

      public Endpoint(URI url, String protocol, String type, List<String> sslTrust) {
         this.url = url;
         this.protocol = protocol;
         this.type = type;
         this.sslTrust = sslTrust;
      }
   }

   public final String serviceId;
   public final String nodeId;
   public final String siteId;
   public final String product;
   public final String type;
   public final List<Endpoint> endpoints;
   public final Map<String, String> attributes;

   private LsppService(ServiceRegistration.Info info) {
      serviceId = info.serviceId;
      nodeId = info.nodeId;
      siteId = info.siteId;
      product = info.serviceType == null ? null : info.serviceType.product;
      type = info.serviceType == null ? null : info.serviceType.type;
      List<Endpoint> eps = new ArrayList<>();
      if (info.serviceEndpoints != null) {
         for (ServiceRegistration.Endpoint ep : info.serviceEndpoints) {
            eps.add(new Endpoint(ep.url, ep.endpointType == null ? null : ep.endpointType.protocol,
                  ep.endpointType == null ? null : ep.endpointType.type,
                  ep.sslTrust == null ? Collections.emptyList() : List.of(ep.sslTrust)));
         }
      }
      endpoints = Collections.unmodifiableList(eps);
      Map<String, String> attrs = new HashMap<>();
      if (info.serviceAttributes != null) {
         for (ServiceRegistration.Attribute a : info.serviceAttributes) {
            attrs.put(a.key, a.value);
         }
      }
      attributes = Collections.unmodifiableMap(attrs);
   }

   public static LsppService from(ServiceRegistration.Info info) {
      return new LsppService(info);
   }

   /** The first endpoint of this type, or null. */
   public Endpoint getEndpoint(String endpointType) {
      return endpoints.stream().filter(ep -> Objects.equals(endpointType, ep.type)).findFirst()
            .orElse(null);
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof LsppService && Objects.equals(serviceId, ((LsppService) obj).serviceId);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(serviceId);
   }

   @Override
   public String toString() {
      return "LsppService {" + product + ":" + type + " " + serviceId + "}";
   }
}
