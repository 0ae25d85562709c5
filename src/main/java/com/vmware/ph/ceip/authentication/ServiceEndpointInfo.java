/*
 * Immutable value object for one looked-up service endpoint: its type, GUID, URL, certificate and
 * instance name. The constructor validates the required parts once, so every getter returns
 * exactly what passed that check.
 */
package com.vmware.ph.ceip.authentication;

import com.vmware.vise.vim.commons.ServiceEndpointType;

import java.net.URI;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

/**
 * Holds the information retrieved for a {@link ServiceEndpointType}
 *
 */
public class ServiceEndpointInfo {
   private final ServiceEndpointType _endpointType;
   private final String _serviceGuid;
   private final URI _serviceUrl;
   private final String _certificate;
   private final String _instanceName;

   public ServiceEndpointInfo(ServiceEndpointType endpointType,
                              String serviceGuid,
                              String instanceName,
                              URI serviceUrl,
                              String certificate) {
      // Only the type, GUID and URL are checked, so instanceName and certificate may be null. A
      // GUID of null, "" or "   " strips to null or empty and makes Validate throw
      // IllegalArgumentException.
      Validate.notNull(endpointType, "The endpointType shouldn't be null");
      Validate.notEmpty(StringUtils.strip(serviceGuid),
            "The serviceGuid shouldn't be null or whitespace");
      Validate.notNull(serviceUrl, "The serviceUrl shouldn't be null");

      _endpointType = endpointType;
      // The GUID is stored as given, not stripped, so any surrounding whitespace is kept.
      _serviceGuid = serviceGuid;
      _instanceName = instanceName;
      _serviceUrl = serviceUrl;
      _certificate = certificate;
   }

   public ServiceEndpointType getServiceEndpointType() {
      return _endpointType;
   }

   public String getServiceGuid() {
      return _serviceGuid;
   }

   public URI getServiceUrl() {
      return _serviceUrl;
   }

   public String getCertificate() {
      return _certificate;
   }

   public String getInstanceName() {
      return _instanceName;
   }
}
