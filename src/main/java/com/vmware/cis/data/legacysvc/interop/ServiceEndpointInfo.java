/*
 * Value holder with final fields describing one service endpoint: its type, GUID, URL, optional
 * instance name and certificate, validated once in the constructor.
 */
package com.vmware.cis.data.legacysvc.interop;

import com.vmware.vise.vim.commons.ServiceEndpointType;

import java.net.URI;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;

public class ServiceEndpointInfo {

   private final ServiceEndpointType _endpointType;
   private final String _serviceGuid;
   private final URI _serviceUrl;
   private final String _certificate;
   private final String _instanceName;

   public ServiceEndpointInfo(ServiceEndpointType endpointType, String serviceGuid,
         String instanceName, URI serviceUrl, String certificate) {
      Validate.notNull(endpointType, "The endpointType shouldn't be null");
      // Whitespace is stripped only for the check: null, empty or blank GUIDs throw
      // IllegalArgumentException, while a value such as " abc " passes and is stored with its
      // spaces.
      Validate.notEmpty(StringUtils.strip(serviceGuid),
            "The serviceGuid shouldn't be null or whitespace");
      Validate.notNull(serviceUrl, "The serviceUrl shouldn't be null");

      _endpointType = endpointType;
      _serviceGuid = serviceGuid;
      // Instance name and certificate are not validated and may be null.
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
