/*
 * Resolves the URL of a service endpoint through the Component Manager: the one shared adapter
 * looks up the service record for a given service type, picks the endpoint by its type id and
 * returns that endpoint's URL. A lookup fault, a missing service record and a missing endpoint
 * each become a ComponentManagerException with a logged message, so callers get either a URL or an
 * exception.
 */
package com.vmware.vim.storage.common.external.adapter.impl;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.storage.common.external.adapter.ComponentManagerServiceAdapter;
import com.vmware.vim.storage.common.fault.ComponentManagerException;
import com.vmware.vim.storage.common.util.ComponentManagerService;

import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents Component Manager Service External Adapter
 *  and provides methods to communicate with CM.
 *
 */
public class ComponentManagerServiceAdapterImpl implements ComponentManagerServiceAdapter {
   private static final Logger _logger = LoggerFactory.getLogger(ComponentManagerServiceAdapterImpl.class);
   /**
    * Fetched lazily on the first lookup, so this adapter can be created before the Component
    * Manager service is set up.
    */
   private ComponentManagerService cm;

   /**
    * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
    * initialization ensures only one is created.
    */
   private static class SingletonHolder {
      private static final ComponentManagerServiceAdapterImpl instance =
            new ComponentManagerServiceAdapterImpl();
   }

   private ComponentManagerServiceAdapterImpl() {
   }

   public static ComponentManagerServiceAdapterImpl getInstance() {
      return SingletonHolder.instance;
   }

   @Override
   public URI getExternalServiceUrl(ServiceType serviceType, String endpointTypeId) {
      if (cm == null) {
         cm = ComponentManagerService.getInstance();
      }
      ServiceInfo serviceInfo;

      try {
          serviceInfo = cm.lookupService(true, serviceType);
      } catch (ComponentManagerFault e) {
          final String errMsg = "Unable to look up Component Manager for Service information";
          _logger.error(errMsg);
          throw new ComponentManagerException(errMsg);
      }

      // A lookup that returns no record is handled like a lookup fault, with the same message.
      if (serviceInfo == null) {
         final String errMsg = "Unable to look up Component Manager for Service information";
         _logger.error(errMsg);
         throw new ComponentManagerException(errMsg);
      }

      final ServiceEndPoint serviceEndPoint = ComponentManagerService.getServiceEndpoint(
            serviceInfo,
            endpointTypeId);

      if (serviceEndPoint == null) {
         final String errMsg = "Unable to retrieve Service endpoint";
         _logger.error(errMsg);
         throw new ComponentManagerException(errMsg);
      }
      _logger.debug("Got Service URL: {}", serviceEndPoint.getUrl());
      return serviceEndPoint.getUrl();
   }
}
