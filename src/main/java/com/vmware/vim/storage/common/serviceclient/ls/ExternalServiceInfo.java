/*
 * Wraps one lookup-service registration Info and reads or changes it. getEndpoint picks an
 * endpoint by type and wraps it as ExternalServiceEndpoint, whose getUriAttributeBySuffix turns an
 * attribute value into a URI. incrementNumericValue bumps a numeric attribute in place, and
 * makeSetSpec builds a SetSpec from the Info's properties. Null endpoint and attribute arrays are
 * read as empty throughout, and absent matches yield null rather than an exception.
 */
package com.vmware.vim.storage.common.serviceclient.ls;

import com.google.common.base.Preconditions;
import com.vmware.vim.binding.lookup.ServiceRegistration.Attribute;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.ServiceRegistration.SetSpec;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExternalServiceInfo {

   private static final Logger logger = LoggerFactory.getLogger(ExternalServiceInfo.class);
   /**
    * Shared zero-length arrays that nullToEmpty substitutes for null, so the loops below need no
    * null checks.
    */
   public static final Endpoint[] EMPTY_ENDPOINTS = new Endpoint[0];
   public static final Attribute[] EMPTY_ATTRIBUTES = new Attribute[0];

   /**
    * Protected so subclasses such as VpxdServiceInfo can read Info fields this class does not
    * expose.
    */
   protected final Info serviceInfo;

   public ExternalServiceInfo(Info info) {
      this.serviceInfo = Preconditions.checkNotNull(info, "info");
   }

   private static Endpoint[] nullToEmpty(Endpoint[] objects) {
      return objects == null ? EMPTY_ENDPOINTS : objects;
   }

   private static Attribute[] nullToEmpty(Attribute[] objects) {
      return objects == null ? EMPTY_ATTRIBUTES : objects;
   }

   public ExternalServiceEndpoint getEndpoint(String endpointType) {
      Preconditions.checkNotNull(endpointType, "endpointType");
      ExternalServiceEndpoint externalServiceEndpoint = null;
      Endpoint[] endpoints = serviceInfo.getServiceEndpoints();
      // The first endpoint whose type string equals endpointType wins. Endpoints with a null type
      // are skipped, and null is returned when none match.
      for (Endpoint endpoint : nullToEmpty(endpoints)) {
         EndpointType type = endpoint.getEndpointType();
         if (type != null && endpointType.equals(type.getType())) {
            externalServiceEndpoint = new ExternalServiceEndpoint(endpoint);
            break;
         }
      }
      return externalServiceEndpoint;
   }

   /**
    * Increment numeric String value held by the endpoint attribute with the given
    * {@link Attribute#getKey key} using Long arithmetic.
    *
    * @param key key of attribute which String value has to be incremented.
    * @return the new incremented value.
    */
   public String incrementNumericValue(String key) throws NumberFormatException {
      Preconditions.checkNotNull(key, "key");
      String value = null;
      Endpoint[] endpoints = serviceInfo.getServiceEndpoints();
      // break leaves only the attribute loop, so the first matching attribute of every endpoint is
      // incremented. The value returned is the one set on the last such endpoint, and null means
      // no attribute had the key.
      for (Endpoint endpoint : nullToEmpty(endpoints)) {
         Attribute[] attributes = endpoint.getEndpointAttributes();
         for (Attribute attribute : nullToEmpty(attributes)) {
            if (attribute != null && key.equals(attribute.getKey())) {
               // E.g. "41" becomes "42". A null or non-numeric value throws NumberFormatException
               // after any earlier endpoints were already changed, and Long.MAX_VALUE wraps to
               // Long.MIN_VALUE.
               value = Long.toString(Long.parseLong(attribute.getValue()) + 1);
               attribute.setValue(value);
               break;
            }
         }
      }
      return value;
   }

   public SetSpec makeSetSpec() {
      SetSpec spec = new SetSpec();
      // Each property is set from the matching Info getter as returned; properties with no setter
      // call here are left unset on the spec.
      spec.setDynamicProperty(serviceInfo.getDynamicProperty());
      spec.setDynamicType(serviceInfo.getDynamicType());
      spec.setServiceAttributes(serviceInfo.getServiceAttributes());
      spec.setServiceDescriptionDefault(serviceInfo.getServiceDescriptionDefault());
      spec.setServiceDescriptionResourceKey(serviceInfo.getServiceDescriptionResourceKey());
      spec.setServiceEndpoints(serviceInfo.getServiceEndpoints());
      spec.setServiceNameDefault(serviceInfo.getServiceNameDefault());
      spec.setServiceNameResourceKey(serviceInfo.getServiceNameResourceKey());
      spec.setServiceVersion(serviceInfo.getServiceVersion());
      spec.setVendorNameDefault(serviceInfo.getVendorNameDefault());
      spec.setVendorNameResourceKey(serviceInfo.getVendorNameResourceKey());
      spec.setVendorProductInfoDefault(serviceInfo.getVendorProductInfoDefault());
      spec.setVendorProductInfoResourceKey(serviceInfo.getVendorProductInfoResourceKey());
      return spec;
   }

   public static class ExternalServiceEndpoint {

      private final Endpoint endpoint;

      public ExternalServiceEndpoint(Endpoint endpoint) {
         this.endpoint = Preconditions.checkNotNull(endpoint, "endpoint");
      }

      public URI getUri() {
         return endpoint.getUrl();
      }

      /**
       * Gets endpoint attribute value by key suffix, parsed as a URI.
       *
       * @param keySuffix attribute key suffix.
       * @return the URI, or null if not found or not parseable.
       * @throws NullPointerException if <code>keySuffix</code> is null.
       */
      public URI getUriAttributeBySuffix(String keySuffix) {
         Preconditions.checkNotNull(keySuffix, "keySuffix");
         Attribute[] attributes = endpoint.getEndpointAttributes();
         String value = null;
         String keyAttr = null;
         for (Attribute attribute : nullToEmpty(attributes)) {
            // Matches on the key suffix, so for suffix "ep.localurl" a key such as "a.ep.localurl"
            // matches; the first match ends the search.
            if (attribute != null && attribute.getKey() != null
                  && attribute.getKey().endsWith(keySuffix)) {
               value = attribute.getValue();
               keyAttr = attribute.getKey();
               break;
            }
         }
         URI uri = null;
         try {
            uri = (value != null) ? URI.create(value) : null;
         } catch (Exception ex) {
            logger.error("Error in parsing the attribute {}={}", keyAttr, value);
         }
         return uri;
      }

   }

}
