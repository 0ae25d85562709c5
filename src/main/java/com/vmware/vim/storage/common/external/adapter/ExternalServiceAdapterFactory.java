package com.vmware.vim.storage.common.external.adapter;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.external.adapter.impl.ComponentManagerServiceAdapterImpl;
import com.vmware.vim.storage.common.external.adapter.impl.SsoServiceAdapterImpl;
import com.vmware.vim.storage.common.external.adapter.impl.VpxdServiceAdapterImpl;
import com.vmware.vim.storage.common.external.client.VpxdServiceClient;
import com.vmware.vim.storage.common.external.exception.ExternalServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The ExternalServiceAdapterFactory provides methods that
 * return different external service adapters to communicate
 * with vCIS services like Component Manager, SSO, vpxd.
 *
 */
public class ExternalServiceAdapterFactory {
   private static final Logger _logger = LoggerFactory.getLogger(ExternalServiceAdapterFactory.class);

   /**
    * Technically, ExternalService encapsulate all the vCIS services.
    * Only CM, SSO and VPXD are supported.
    */
   public enum ExternalService {
      /** Component Manager. */ CM,
      /** Single Sign On Service. */ SSO,
      /** VPXD Service. */ VPXD,
      /** VCDB Service. */ VCDB,
      /** iVASA Service. */ iVASA;
   }

   /**
    * Lazily holds the shared vpxd client that uses the SSO admin token.
    *
    */
   private static class SingletonsHolder {
      /**
       * Created on first access to SingletonsHolder. The null token marks this as the shared admin
       * client, as opposed to the per-user clients built from a caller's token.
       */
      private static VpxdServiceClient ssoAdminVpxdClient = new VpxdServiceClient(
            ComponentManagerServiceAdapterImpl.getInstance(),
            SsoServiceAdapterImpl.getInstance(),
            null);
   }

   /**
    * Returns an instance of class that provides services within SPS.
    * The client will be initialized as SSO admin user for communication.
    *
    * @param service  it defines type of external service.
    * @return Returns the adapter for the given external service.
    */
   public static ExternalServiceAdapter getExternalServiceAdapter(ExternalService service) {
      // Null is rejected here because the switch below would otherwise throw NullPointerException.
      if (service == null) {
         _logger.error("Invalid Service: " + service);
         throw new ExternalServiceException("Invalid Service.", null);
      }

      // return different clients based different service
      switch (service) {
      case CM:
         return ComponentManagerServiceAdapterImpl.getInstance();
      case SSO:
         return SsoServiceAdapterImpl.getInstance();
      case VPXD:
         // Each call creates a new adapter, but all of them share the one admin client.
         return new VpxdServiceAdapterImpl(SingletonsHolder.ssoAdminVpxdClient);
      // VCDB and iVASA end up here and are rejected.
      default:
         _logger.error("Invalid Service: " + service);
         throw new ExternalServiceException("Invalid Service.", service.name());
      }
   }

   /**
    * Returns an instance of class that provides services within SPS.
    * The client will be initialized as end user for communication.
    *
    * @param service  it defines type of external service.
    * @param userToken  it defines user's token for authentication.
    * @return Returns a new adapter for the given external service.
    */

   public static ExternalServiceAdapter getExternalServiceAdapterForUser(ExternalService service, SamlToken userToken) {
      if (service == null) {
         _logger.error("Invalid Service: " + service);
         throw new ExternalServiceException("Invalid Service.", null);
      }

      // return different clients based different service
      switch (service) {
      // Only VPXD has a per-user form. Each call builds a fresh client bound to userToken.
      case VPXD:
         final VpxdServiceClient userClient = new VpxdServiceClient(
               ComponentManagerServiceAdapterImpl.getInstance(),
               SsoServiceAdapterImpl.getInstance(),
               userToken);
         return new VpxdServiceAdapterImpl(userClient);
      // CM, SSO, VCDB and iVASA are rejected for user-scoped access.
      default:
         _logger.error("Invalid Service: " + service);
         throw new ExternalServiceException("Invalid Service.", service.name());
      }
   }
}
