/*
 * Converts lookup service records, endpoints, search criteria and registration forms between the
 * internal model and the Evdatix binding types used on the wire. A null top-level input maps to
 * null. Certificates travel as Base64 text of their DER encoding and are rebuilt through one X.509
 * CertificateFactory created when the class loads. Protocols travel as EndpointProtocol constant
 * names, and outbound and inbound methods mirror each other so values round-trip. Bad inbound data
 * surfaces as IllegalArgumentException, which EvdatixEnhancer reports as InvalidArgument.
 */
package com.vmware.vim.lookup.vlsi.util;

import com.vmware.vim.binding.lookup.Service;
import com.vmware.vim.binding.lookup.ServiceEndpoint;
import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.ServiceRegistrationForm;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.codec.binary.Base64;

public class EvdatixUtil {
   private static final String FACTORY_TYPE = "X.509";
   /**
    * Created once and shared by all conversions.
    */
   private static final CertificateFactory _x509CertificateFactory;
   static {
      try {
         _x509CertificateFactory = CertificateFactory.getInstance(FACTORY_TYPE);
      } catch (CertificateException e) {
         // A platform without X.509 support makes class initialization fail, so no conversion
         // method can be used at all.
         throw new IllegalStateException(e);
      }
   }

   private EvdatixUtil() {
   }

   /**
    * The service id is flattened to its string form, which fromEvdatix parses back with
    * ServiceId.parseServiceId; endpoints are converted element by element.
    */
   public static Service toEvdatix(com.vmware.vim.lookup.Service service) {
      if (service == null) {
         return null;
      }
      Service evdatixService = new Service();
      evdatixService.setServiceId(service.getServiceId().getAsString());
      evdatixService.setVersion(service.getVersion());
      evdatixService.setType(service.getType());
      evdatixService.setOwnerId(service.getOwnerId());
      evdatixService.setServiceName(service.getServiceName());
      evdatixService.setDescription(service.getDescription());
      evdatixService.setEndpoints(toEvdatixEndpoints(service.getEndpoints()));
      evdatixService.setViSite(service.getViSite());
      evdatixService.setProductId(service.getProductId());
      return evdatixService;
   }

   /**
    * The array length equals the set size, and element order follows the set's iteration order.
    */
   public static Service[] toEvdatixServices(Set<com.vmware.vim.lookup.Service> services) {
      if (services == null) {
         return null;
      }
      Service[] evdatixServices = new Service[services.size()];
      int i = 0;
      for (com.vmware.vim.lookup.Service service : services) {
         evdatixServices[i] = toEvdatix(service);
         i++;
      }
      return evdatixServices;
   }

   /**
    * A null protocol on the endpoint throws NullPointerException from name(); a null trust anchor
    * becomes a null string.
    */
   public static ServiceEndpoint toEvdatix(com.vmware.vim.lookup.ServiceEndpoint endpoint) {
      if (endpoint == null) {
         return null;
      }
      return new ServiceEndpoint(certificateToEvdatix(endpoint.getSslTrustAnchor()), endpoint.getAddress(),
                                 endpoint.getProtocol().name());
   }

   /**
    * Index-based, so the array keeps the list's endpoint order.
    */
   private static ServiceEndpoint[] toEvdatixEndpoints(List<com.vmware.vim.lookup.ServiceEndpoint> endpoints) {
      if (endpoints == null) {
         return null;
      }
      ServiceEndpoint[] evdatixEndpoints = new ServiceEndpoint[endpoints.size()];
      for (int i = 0; i < evdatixEndpoints.length; i++) {
         evdatixEndpoints[i] = toEvdatix(endpoints.get(i));
      }
      return evdatixEndpoints;
   }

   public static SearchCriteria fromEvdatix(com.vmware.vim.binding.lookup.SearchCriteria criteria) {
      if (criteria == null) {
         return null;
      }
      // A null protocol stays null. A non-null protocol must match an EndpointProtocol constant
      // name exactly, or valueOf throws IllegalArgumentException, which EvdatixEnhancer reports as
      // InvalidArgument.
      return new SearchCriteria(criteria.serviceType, criteria.viSite,
                                (criteria.getEndpointProtocol() == null ? null :
                                      EndpointProtocol.valueOf(criteria.getEndpointProtocol())));
   }

   /**
    * The required fields go to the Builder constructor and the optional ones to setters, so
    * create() receives a fully populated builder.
    */
   public static com.vmware.vim.lookup.Service fromEvdatix(com.vmware.vim.binding.lookup.Service evdatixService) {
      if (evdatixService == null) {
         return null;
      }
      List<com.vmware.vim.lookup.ServiceEndpoint> endpoints = new ArrayList<>();
      // Unlike toEvdatixEndpoints, a null endpoint array is not tolerated here and throws
      // NullPointerException.
      for (ServiceEndpoint endpoint : evdatixService.getEndpoints()) {
         endpoints.add(fromEvdatix(endpoint));
      }
      com.vmware.vim.lookup.Service.Builder builder =
            new com.vmware.vim.lookup.Service.Builder(ServiceId.parseServiceId(evdatixService.getServiceId()),
                                                      evdatixService.getVersion(),
                                                      evdatixService.getType(),
                                                      evdatixService.getViSite(),
                                                      endpoints);
      builder.setDescription(evdatixService.getDescription());
      builder.setOwnerId(evdatixService.getOwnerId());
      builder.setServiceName(evdatixService.getServiceName());
      builder.setProductId(evdatixService.getProductId());
      return builder.create();
   }

   /**
    * Registration forms carry no service id; unlike the service conversion, they do carry a legacy
    * id.
    */
   public static ServiceRegistrationForm fromEvdatix(com.vmware.vim.binding.lookup.ServiceRegistrationForm
                                                         evdatixServiceRegForm) {
      if (evdatixServiceRegForm == null) {
         return null;
      }
      List<com.vmware.vim.lookup.ServiceEndpoint> endpoints = new ArrayList<>();
      // As in the service conversion, a null endpoint array throws NullPointerException here.
      for (ServiceEndpoint endpoint : evdatixServiceRegForm.getEndpoints()) {
         endpoints.add(fromEvdatix(endpoint));
      }
      ServiceRegistrationForm.Builder formBuilder =
            new ServiceRegistrationForm.Builder(evdatixServiceRegForm.getVersion(),
                                                    evdatixServiceRegForm.getType(), endpoints);
      formBuilder.setDescription(evdatixServiceRegForm.getDescription());
      formBuilder.setOwnerId(evdatixServiceRegForm.getOwnerId());
      formBuilder.setServiceName(evdatixServiceRegForm.getServiceName());
      formBuilder.setProductId(evdatixServiceRegForm.getProductId());
      formBuilder.setLegacyId(evdatixServiceRegForm.getLegacyId());
      return formBuilder.createForm();
   }

   public static com.vmware.vim.lookup.ServiceEndpoint fromEvdatix(ServiceEndpoint endpoint) {
      if (endpoint == null) {
         return null;
      }
        // The protocol string must be an exact constant name, such as one produced by name() in
        // toEvdatix, so endpoints round-trip.
        return new com.vmware.vim.lookup.ServiceEndpoint(endpoint.getUrl(),
                                                         certificateFromEvdatix(endpoint.getSslTrustAnchor()),
                                                         EndpointProtocol.valueOf(endpoint.getProtocol()));
   }

   /**
    * Null maps to null. Otherwise the text is Base64-decoded and parsed as a certificate, and
    * input whose decoded bytes are not a valid X.509 certificate raises IllegalArgumentException
    * with the raw text in its message.
    */
   private static X509Certificate certificateFromEvdatix(String evdatixData) {
      X509Certificate data = null;
      if (evdatixData != null) {
         try {
            data = (X509Certificate) _x509CertificateFactory.generateCertificate(new ByteArrayInputStream(
                  Base64.decodeBase64(evdatixData)));
         } catch (CertificateException e) {
            throw new IllegalArgumentException("Invalid X.509 certificate. Error: " + e.getMessage() + "; Data: " +
                                                     evdatixData, e);
         }
      }
      return data;
   }

   private static String certificateToEvdatix(X509Certificate data) {
      try {
         // The DER encoding is Base64 encoded, which certificateFromEvdatix reverses.
         return (data != null) ? Base64.encodeBase64String(data.getEncoded()) : null;
      } catch (CertificateEncodingException e) {
         // Unchecked, so EvdatixEnhancer's Throwable branch reports it to the client as
         // ServiceFault.
         throw new IllegalStateException("Invalid X.509 certificate", e);
      }
   }
}
