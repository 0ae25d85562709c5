/*
 * Resolves the SSO service endpoints by querying the lookup service on the local host. Each public
 * getter runs a full lookup under the instance lock, rebuilds the three endpoint objects and
 * returns one of them. A lookup reads the lookup-service location for localhost and opens a vmomi
 * connection with the helper's trust store and thumbprint verifier. It then lists SSO
 * registrations, takes the first one, and sorts that registration's endpoints by type into the
 * STS, admin and group-check slots. Failures surface as ServiceNotFoundException, and a
 * connection, once created, is shut down in a finally block.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.af.VmAfClient;
import com.vmware.cis.server.certhelper.CmTrustStoreHelper;
import com.vmware.cis.server.certhelper.exception.CmTrustStoreException;
import com.vmware.cis.server.ssoauthentication.ServiceLocator;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.lookup.client.constants.EndpointTypes;
import com.vmware.vim.lookup.client.constants.ServiceTypes;
import com.vmware.vim.vmomi.client.Client;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceLocatorImpl
      implements ServiceLocator {

   private static final Log _log          = LogFactory.getLog(ServiceLocatorImpl.class);

   /**
    * Endpoint type string compared against each endpoint's type to pick out the group-check URI.
    */
   private static final String SSOGROUPCHECK  = "com.vmware.cis.cs.identity.groupcheck";
   private static final String LOCALHOST      = "localhost";


   private CmTrustStoreHelper _cmTrustStoreUtils;
   /**
    * Volatile because each lookup replaces these objects with new instances.
    */
   private volatile StsEndpoint _stsEndpoint;
   private volatile SsoEndpoint _ssoAdminEndpoint;
   private volatile SsoEndpoint _groupCheckEndpoint;

   public ServiceLocatorImpl(CmTrustStoreHelper cmTrustStoreUtils) {
      _cmTrustStoreUtils = cmTrustStoreUtils;
   }

   /**
    * Synchronized so two lookups cannot interleave the replacement and filling of the three shared
    * endpoint objects.
    */
   private synchronized void populateUrlsUsingLS() throws ServiceNotFoundException {
      Client vmomi = null;
      try {
         // Without a trust-store helper no secure client can be built, so the lookup fails before
         // any network call.
         if(_cmTrustStoreUtils == null) {
            if (_log.isErrorEnabled()) {
               _log.error("Please fetch truststore before connecting to LS.");
            }
            throw new ServiceNotFoundException
               ("Unable to create LS-Client. Please fetch truststore before connecting to LS.");
         }

         VmAfClient vmAfClient = new VmAfClient(LOCALHOST);
         URI lsUri;

         try {
            lsUri = new URI(vmAfClient.getLSLocation());
         } catch (Exception e) {
            throw new ServiceNotFoundException
               ("Got bad LS URL", e);
         }

         // Assigned to the outer variable so the finally block can shut the connection down
         // whatever happens after this point.
         vmomi = LookupUtil.
               createVmomiClient(lsUri,_cmTrustStoreUtils.fetchCmTrustStore()
                                ,_cmTrustStoreUtils.fetchThumbprintVerifier());

         ServiceRegistration ls =
               LookupUtil
                     .createStub(vmomi, ServiceRegistration.class, "ServiceRegistration");

         ServiceRegistration.Info[] ssoInfos = ls.list(LookupUtil.typeFilter(ServiceTypes.SSO));
         ServiceRegistration.Info ssoInfo = null;
         // Only the first SSO registration is used. An empty result leaves ssoInfo null, and the
         // lookup then fails with "Cannot lookup SSO from LS".
         if (ssoInfos.length > 0) {
            ssoInfo = ssoInfos[0];
         }

         // The objects are replaced before the endpoints are read. An endpoint type missing from
         // the registration therefore leaves the matching url or uri null, and the getter still
         // returns that object.
         _stsEndpoint = new StsEndpoint();
         _ssoAdminEndpoint = new SsoEndpoint();
         _groupCheckEndpoint = new SsoEndpoint();

         ServiceRegistration.Endpoint[] endPoints = null;
         if (ssoInfo != null) {
            endPoints = ssoInfo.getServiceEndpoints();
         }

         if(endPoints == null) {
            throw new ServiceNotFoundException("Cannot lookup SSO from LS");
         }

         // Any incomplete endpoint makes the whole lookup fail.
         for (ServiceRegistration.Endpoint endPoint : endPoints) {
            if(   endPoint == null
               || endPoint.getEndpointType() == null
               || endPoint.getEndpointType().getType() == null
               || endPoint.getUrl() == null)
            {
               throw new ServiceNotFoundException("Got NULL endpoint from LS");
            }
            // Matching is by type string. STS is the only endpoint converted to a URL, so a URI
            // that cannot become a URL fails the whole lookup. Admin and group-check keep the raw
            // URI.
            if (endPoint.getEndpointType().getType().equals(EndpointTypes.SSO_STS.getType())) {
               try {
                  _stsEndpoint.url = endPoint.getUrl().toURL();
               } catch (MalformedURLException e) {
                  throw new ServiceNotFoundException
                     ("Got malformed SSO STS URL from LS", e);
               }
            } else if (endPoint.getEndpointType().
                  getType().equals(EndpointTypes.SSO_ADMIN.getType())) {
               _ssoAdminEndpoint.uri = endPoint.getUrl();
            } else if (endPoint.getEndpointType().
                  getType().equals(SSOGROUPCHECK)) {
               _groupCheckEndpoint.uri = endPoint.getUrl();
            }
         }
         if(_log.isInfoEnabled()) {
            _log.info("Security Token Service URL is " + _stsEndpoint.url);
            _log.info("SSO Admin URL is " + _ssoAdminEndpoint.uri);
            _log.info("SSO GroupCheckEndPoint URL is " + _groupCheckEndpoint.uri);
         }
      } catch (URISyntaxException e) {
         throw new ServiceNotFoundException
            ("Unable to create LS-Client", e);
      } catch (CmTrustStoreException e) {
         throw new ServiceNotFoundException
            ("Unable to create LS-Client", e);
      } finally {
         if (vmomi != null) {
            vmomi.shutdown();
         }
      }
   }



   @Override
   public synchronized StsEndpoint getStsEndpoint() throws ServiceNotFoundException {
      // There is no caching: every call repeats the lookup-service round trip and replaces all
      // three endpoint objects.
      populateUrlsUsingLS();
      return _stsEndpoint;
   }

   @Override
   public synchronized SsoEndpoint getSsoAdminEndpoint() throws ServiceNotFoundException {
      populateUrlsUsingLS();
      return _ssoAdminEndpoint;
   }

   @Override
   public synchronized SsoEndpoint getGroupCheckEndpoint() throws ServiceNotFoundException {
      populateUrlsUsingLS();
      return _groupCheckEndpoint;
   }
}
