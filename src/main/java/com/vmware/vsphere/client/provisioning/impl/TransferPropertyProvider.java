/*
 * Serves two property values to the data query layer for any object type: the URL of the vAPI REST
 * endpoint, found through a Component Manager search, and a bearer SAML token for the session. The
 * endpoint path builds search criteria, runs the search and scans the returned services for the
 * first endpoint whose type and protocol both match, throwing an Error if none does. The token
 * path requires a delegable session token and turns it into a bearer token through SSO when it is
 * not one already. It then gzips the token XML and base64-encodes the result. On the token path,
 * every failure returns an empty string instead of throwing. The two services are set once in the
 * constructor and only read afterwards.
 */
package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.vim.cm.ComponentManagerService;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vsphere.client.provisioning.util.ProvisioningServiceUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.URI;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * SSO-related property provider.
 */
public class TransferPropertyProvider implements PropertyProviderBean {

   private static final Log _logger =
      LogFactory.getLog(TransferPropertyProvider.class);

   private final SsoService _ssoService;
   private final ComponentManagerService _cmService;


   /** Constructor */
   public TransferPropertyProvider(SsoService ssoService,
                                   ComponentManagerService cmService) {
      // Validate.notNull throws IllegalArgumentException here, so a missing service fails at
      // construction instead of as a NullPointerException inside a later property call.
      Validate.notNull(ssoService, "SSO service null");
      Validate.notNull(cmService, "CM service null");

      _ssoService = ssoService;
      _cmService = cmService;
   }


   /**
    * Provides the value for the property 'vApiRestEndpoint'.
    *
    * @param dummyContextItem unused
    * @return vAPI REST endpoint service location
    */
   @type("*")
   public URI getVApiRestEndpoint(Object dummyContextItem)
      throws Exception {
      String endpointType = "com.vmware.vapi.endpoint";
      String endpointProtocol = "vapi.rest.https";

      SearchCriteria criteria = new SearchCriteriaImpl();
      // The criteria name the endpoint type and protocol, but the result is still filtered in
      // getServiceEndpoint, because each returned service can list several endpoints.
      criteria.setSelectionMethod(SearchCriteria.SelectionMethod.ALL.toString());
      criteria.setEndPointType(new ServiceEndPointTypeImpl());
      criteria.getEndPointType().setTypeId(endpointType);
      criteria.getEndPointType().setEndPointProtocol(endpointProtocol);

      ServiceInfo[] result = _cmService.search(criteria);
      ServiceEndPoint vapiEndpoint =
         getServiceEndpoint(result, endpointType, endpointProtocol);

      if (vapiEndpoint == null) {
         _logger.error(
            "Unable to obtain vApi endpoint of type '" + endpointType
            + "' and protocol '" + endpointProtocol
            + "' from Component Manager. Search returned:\n"
            + ObjectUtil.prettyPrint(result));
         String message = ProvisioningServiceUtil.getLocalizedString(
                             "error.cmVapiRestEndpoint");
         // An Error, not an Exception, is thrown, so callers that catch Exception do not intercept
         // it; the log line above records the raw search result.
         throw new Error(message);
      }

      return vapiEndpoint.getUrl();
   }


   /**
    * Provides the value for the property 'vApiRestAuthToken'.
    *
    * @param dummyContextItem unused
    * @return authentication token in the form
    *           base64(gzip(samlAssertion))
    */
   @type("*")
   public String getVApiRestAuthToken(Object dummyContextItem) {
      SamlToken ssoToken = AuthSessionUtil.getSsoToken();
      if (ssoToken == null) {
         _logger.error("No SSO token in session");
         // An empty string is the only failure signal the caller gets, so the log entry is the
         // only way to tell the causes apart.
         return "";
      } else if (! ssoToken.isDelegable()) {
         _logger.error("Session SSO token is not delegable");
         return "";
      } else {
         // Need a bearer token to submit the assertion
         SamlToken bearerToken = getBearerToken(ssoToken);
         if (bearerToken == null) {
            // getBearerToken has already logged why it failed, so nothing more is logged here.
            return "";
         }

         // compress and base64 encode the token
         String encodedToken = "";
         String tokenXml = bearerToken.toXml();
         byte[] tokenBytes = tokenXml.getBytes();

         ByteArrayOutputStream bufferStream = null;
         GZIPOutputStream compressorStream = null;
         try {
            bufferStream = new ByteArrayOutputStream(tokenBytes.length);
            compressorStream = new GZIPOutputStream(bufferStream);

            compressorStream.write(tokenBytes);
            // The GZIP stream must be closed before the buffer is read, because close writes the
            // final compressed block and the gzip trailer; reading earlier would give truncated
            // data.
            compressorStream.close();

            byte[] gzipedToken = bufferStream.toByteArray();
            encodedToken = new String(Base64.encodeBase64(gzipedToken));
         } catch (IOException error) {
            // encodedToken is still the empty string at this point, so an IOException gives the
            // caller the same result as a missing token.
            tryClose(bufferStream);
            tryClose(compressorStream);
            _logger.error("Error packaging SAML token.", error);
         }

         return encodedToken;
      }
   }


   /**
    * Returns a bearer token from the given token provided it was delegable.
    * The bearer token source can be the provided token or a new token
    * issued by SSO.
    */
   private SamlToken getBearerToken(SamlToken sourceToken) {
      assert sourceToken != null : "sourceToken null";

      ConfirmationType type = sourceToken.getConfirmationType();
      // A source token that is already a bearer token is returned unchanged, with no SSO call.
      if (ConfirmationType.BEARER.equals(type)) {
         _logger.debug(
            "Token is a already bearer token. Returning original.");
         return sourceToken;
      }

      SamlToken result = null;

      try {
         // Whole seconds between start and expiry; for example, a start of 1,000,000 ms and an
         // expiry of 4,600,000 ms give 3,600,000 / 1000 = 3600, and any remainder under one second
         // is dropped.
         long lifetime = (sourceToken.getExpirationTime().getTime()
               - sourceToken.getStartTime().getTime())/1000;

         TokenSpec.Builder builder = new TokenSpec.Builder(lifetime);
         // The requested token has no confirmation, is delegable and copies the source's renewable
         // flag.
         TokenSpec tokenSpec = builder
            .confirmation(TokenSpec.Confirmation.NONE)
            .renewable(sourceToken.isRenewable())
            .delegationSpec(new TokenSpec.DelegationSpec(true))
            .createTokenSpec();

         SamlToken cloneToken = _ssoService.acquireTokenByToken(sourceToken,
                                                                tokenSpec);
         ConfirmationType clonedTokenType = cloneToken.getConfirmationType();
         // The issued token's type is checked again, and a non-bearer token leaves result null, so
         // the caller receives null rather than a token it cannot use.
         if (ConfirmationType.BEARER.equals(clonedTokenType)) {
            result = cloneToken;
         } else {
            _logger.error("Attempts to acquire bearer token from token " +
               sourceToken.toString() + " of type " + type +
               " failed. The new token type is " + clonedTokenType);
         }

      } catch (Exception ex) {
         // no recovery, logged for troubleshooting
         _logger.error("Exception acquiring bearer token from existing "
            +"token.", ex);
      }

      return result;
   }


   /**
    * Searches through the array of specified endpoints for those
    * that support the specified typeId protocol and returns the
    * first instance that is found.
    *
    * @param endpoints array to search
    * @param typeId    type identifier to match
    * @param protocol  protocol to match
    * @return the first endpoint found, or null if none matches
    */
   private ServiceEndPoint getServiceEndpoint(ServiceInfo[] endpoints,
                                              String typeId,
                                              String protocol) {
      assert typeId != null : "typeId null";
      assert protocol != null : "protocol null";

      // ArrayUtils.isEmpty is true for both null and zero-length arrays, so a null search result
      // returns null without entering the loop.
      if (ArrayUtils.isEmpty(endpoints)) {
         return null;
      }

      for (ServiceInfo service : endpoints) {
         // Services and their endpoints are visited in array order, so the first match wins and
         // any later duplicates are ignored.
         for (ServiceEndPoint endpoint : service.getServiceEndPoints()) {
            if (typeId.equals(endpoint.getEndPointType().getTypeId())
                && protocol.equals(endpoint.getEndPointType().getEndPointProtocol())) {
               return endpoint;
            }
         }
      }
      return null;
   }


   /**
    * Closes the specified resource, logging any Throwable raised.
    */
   private void tryClose(Closeable stream) {
      // The null check lets callers pass a stream whose creation failed, as can happen on the
      // IOException path.
      if (stream != null) {
         try {
            stream.close();
         } catch (Throwable error) {
            _logger.error("Exception closing stream", error);
         }
      }
   }

}
