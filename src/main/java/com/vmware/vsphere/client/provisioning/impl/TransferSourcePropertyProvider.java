package com.vmware.vsphere.client.provisioning.impl;

import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.data.uri.DefaultUriSchemeUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.collection.CollectionUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vsphere.client.common.data.DataProviderAdapterBase;
import com.vmware.vsphere.client.provisioning.spec.AuthenticationRequirement;
import com.vmware.vsphere.client.provisioning.spec.CredentialsSource;
import com.vmware.vsphere.client.provisioning.spec.HttpResourceProbeResult;
import com.vmware.vsphere.client.provisioning.spec.ProbeStatus;
import com.vmware.vsphere.client.provisioning.spec.TransferSourceProbeResult;
import com.vmware.vsphere.client.provisioning.spec.TransferSourceStatus;
import com.vmware.vsphere.client.provisioning.util.HttpResourceProber;
import com.vmware.vsphere.client.provisioning.util.ProvisioningServiceUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider for the TransferSource data object. It
 * will attempt to resolve the TransferSource URI to a href
 * and check the status of the remote server, if it is
 * accessible.
 */
@type("com.vmware.vsphere.client.TransferSource")
public class TransferSourcePropertyProvider extends DataProviderAdapterBase {

   private static final Log _logger =
      LogFactory.getLog(TransferSourcePropertyProvider.class);

   private static final String UTF_8 = "UTF-8";

   public static final String PROPERTY_SOURCE_PROBE = "sourceProbe";

   private static final int DEFAULT_PROBE_TIMEOUT_IN_MS = 10000;


   // properties supported by this object
   private static final Set<String> SUPPORTED_PROPERTIES
      = new HashSet<String>();

   // source URI schemes supported by this object
   private static final Set<String> SUPPORTED_SOURCE_SCHEMES
      = new HashSet<String>();

   static {
      SUPPORTED_PROPERTIES.add(PROPERTY_SOURCE_PROBE);

      SUPPORTED_SOURCE_SCHEMES.add("http");
      SUPPORTED_SOURCE_SCHEMES.add("https");
   }

   /*
    * One time instantiation of HttpResourceProber.
    * It is initialized in the constructor.
    */
   private final HttpResourceProber _httpProber;


   /**
    * Creates an instance of TransferSourcePropertyProvider. It uses the
    * KeystoreService, if any, to handle HTTPS requests.
    */
   public TransferSourcePropertyProvider(KeystoreService keystoreService) {
      _httpProber = HttpResourceProber.newInstance(
         keystoreService != null ? keystoreService.getKeyStore() : null);

      /*
       * By default it will check a source for accessibility within that
       * max number of milliseconds before timing out.
       */
      _httpProber.setTimeout(DEFAULT_PROBE_TIMEOUT_IN_MS);
   }


   /**
    * Sets the accessibility probe timeout in milliseconds. That is the
    * maximum time to wait before declaring a source as not accessible.
    * This setter will ensure consistency with the current implementation
    * of HttpResourceProber.
    *
    * @param millis Maximum time to wait before timing out
    *
    * @see com.vmware.vsphere.client.provisioning.util.HttpResourceProber#setTimeout
    */
   public void setProbeTimeout(int millis) {
      if (_httpProber == null) {
         throw new IllegalStateException(
            "Not initialized when setting timeout");
      }

      _httpProber.setTimeout(millis);
   }


   /**
    * Returns the accessibility probe timeout in milliseconds.
    * This getter will ensure consistency with the current implementation
    * of HttpResourceProber.
    *
    * @see com.vmware.vsphere.client.provisioning.util.HttpResourceProber#getTimeout()
    */
   public int getProbeTimeout() {
      if (_httpProber == null) {
         throw new IllegalStateException(
            "Not initialized when setting timeout");
      }
      return _httpProber.getTimeout();
   }


   @Override
   protected ResultSet processQuery(ObjectIdentityConstraint constraint,
                                    QuerySpec parentQuery) throws Exception {
      ResultSet resultSet = null;

      Object object = constraint.target;

      PropertySpec[] propertySpecs = parentQuery.resourceSpec.propertySpecs;

      resultSet = getProperties(object, propertySpecs);

      return resultSet;
   }


   /**
    * Returns all available supported properties for the requested object.
    *
    * @param object      The resource object that is being queried.
    * @param propertySpecs  PropertySpecs that indicate which properties
    *                       to retrieve.
    * @return The result set for the query.
    */
   private ResultSet getProperties(Object object,
                                   PropertySpec[] propertySpecs) {
      List<PropertyRetrievalSpec> propertyRetrievalSpecList =
         getSupportedProperties(propertySpecs);

      if (propertyRetrievalSpecList.isEmpty()) {
         return ResultUtil.newEmptyResultSet();
      }

      assert propertyRetrievalSpecList.size() == 1;
      PropertyRetrievalSpec retrievalSpec = propertyRetrievalSpecList.get(0);
      assert PROPERTY_SOURCE_PROBE.equals(retrievalSpec.propertyName)
         : "Unknown property " + retrievalSpec.propertyName;

      ResultSet resultSet = new ResultSet();

      try {
         TransferSourceProbeResult result = getProbeResult(object,
            retrievalSpec.parameters);

         PropertyValue propertyValue =
            ResultUtil.newProperty(PROPERTY_SOURCE_PROBE, result, object);
         resultSet.items = new ResultItem[]{newResultItem(object, propertyValue)};
         resultSet.totalMatchedObjectCount = 1;

      } catch (Exception error) {
         // set error in result and continue
         _logger.error("Exception probing " +
            (object == null ? "null" : object.toString()) + ": ", error);
         Exception ise = new Exception(
            getString("error.transferSourceProbe.internalError"), error);
         resultSet.error = DataException.newInstance(ise, object,
            retrievalSpec.propertyName);
         resultSet.items = new ResultItem[]{newResultItem(object)};
         resultSet.totalMatchedObjectCount = 1;
      }

      return resultSet;
   }


   /**
    * Instantiates a TransferSourceProbeResult return object,
    * however low level exceptions are allowed to propagate.
    */
   private TransferSourceProbeResult getProbeResult(Object target,
                                             List<Object> parameters)
                                                throws Exception {
      TransferSourceProbeResult result = new TransferSourceProbeResult();

      URI probeTarget = extractProbeTarget(target);

      result.source = probeTarget;

      if (probeTarget == null
            || probeTarget.getScheme() == null
            || probeTarget.getHost() == null) {
         result.errorMessage =
            getString("transferSource.error.invalidSource");
         result.probePerformed = false;
      } else if (!SUPPORTED_SOURCE_SCHEMES.contains(probeTarget.getScheme())) {
         result.errorMessage =
            getString("transferSource.error.unsupportedScheme");
         result.probePerformed = false;
      } else {
          Pair<String, String> credentialsParam = getCredentials(parameters);

          if (uriContainsBasicAuthCredentials(probeTarget)) {
             result.credentialsSource = CredentialsSource.SOURCE_URL;

             if (credentialsParam != null) {
                _logger.debug("Dual credentials specified. Using URL source.");
             }
          } else if (credentialsParam != null) {
             result.credentialsSource = CredentialsSource.REQUEST_PARAMETER;

          } else {
             result.credentialsSource = CredentialsSource.NONE;
          }

          HttpResourceProbeResult probe = null;
          if (result.credentialsSource == CredentialsSource.REQUEST_PARAMETER) {
             probe = _httpProber.probe(probeTarget,
                   credentialsParam.first, credentialsParam.second);
          } else {
             probe = _httpProber.probe(probeTarget);
          }

          result.probePerformed = true;
          result.authenticationRequirement = probe.authenticationRequirement;

          if (probe.status == ProbeStatus.SUCCESS) {
             populateResultFromProbe(result, probe);
          } else {
             result.errorMessage = getProbeStatusErrorMessage(probe.status);
             result.status = TransferSourceStatus.ERROR;
          }
      }

      return result;
   }


   /**
    * Extracts the URI from the resource object passed, if any. This
    * resource object should have gone through the resource object provider
    * registered for the TransferSource data objects.
    */
   private URI extractProbeTarget(Object transferSource) throws Exception {
      if (transferSource == null) {
         return null;
      }

      URI result = null;

      try {
         URI resourceObject;

         if (transferSource instanceof URI) {
            resourceObject = (URI)transferSource;
         } else {
            resourceObject = new URI(transferSource.toString());
         }

         String sourceUid =
            DefaultUriSchemeUtil.getId(resourceObject).replaceAll("\\+", "%2B");
         String decodeSource = URLDecoder.decode(sourceUid, UTF_8);
         String encodeSpaces = encodeWhitespaces(decodeSource);

         result = new URI(encodeSpaces);
      } catch (URISyntaxException ex) {
         _logger.debug("Probe target " + transferSource.toString()
               + " is not a valid URI", ex);
      }

      return result;
   }


   /**
    * Given a PropertySpec array, finds the properties supported by this PropertyProvider.
    *
    * @param propertySpecs  PropertySpec array, containing a list of property names.
    *
    * @return  A list containing the PropertySpec instances for the all the properties supported
    *          by this provider.
    */
   private List<PropertyRetrievalSpec> getSupportedProperties(PropertySpec[] propertySpecs) {
      if (ArrayUtil.isNullOrEmpty(propertySpecs)) {
         return Collections.emptyList();
      }

      List<PropertyRetrievalSpec> result = new ArrayList<PropertyRetrievalSpec>();

      // this loop will ignore any properties that are not supported by this provider
      for (PropertySpec property : propertySpecs) {
         if (StringUtils.isEmpty(property.relation)) {
            Map<String, List<Object>> paramsByPropertyName =
                  orderParameters(property.parameters);
            for (String propertyName : property.propertyNames) {
               if (SUPPORTED_PROPERTIES.contains(propertyName)) {
                  PropertyRetrievalSpec spec = new PropertyRetrievalSpec();
                  spec.propertyName = propertyName;
                  if (paramsByPropertyName.containsKey(propertyName)) {
                     spec.parameters = paramsByPropertyName.get(propertyName);
                  }
                  result.add(spec);
               }
            }
         }
      }

      return result;
   }


   /**
    * Return a map containing the list of parameters for all the properties
    * in a provided array of ParameterSpec objects.
    *
    * @param paramSpecs The parameter specs to order
    * @return  The ordered map of ParameterSpecs
    */
   private Map<String, List<Object>> orderParameters(ParameterSpec[] paramSpecs) {
      if (ArrayUtil.isNullOrEmpty(paramSpecs)) {
         return Collections.emptyMap();
      }

      Map<String, List<Object>> result = new HashMap<String, List<Object>>();
      for (ParameterSpec paramSpec : paramSpecs) {
         if (paramSpec.parameter != null) {
            if (!result.containsKey(paramSpec.propertyName)) {
               result.put(paramSpec.propertyName, new ArrayList<Object>());
            }

            result.get(paramSpec.propertyName).add(paramSpec.parameter);
         }
      }
      return result;
   }


   /**
    * Returns the authentication credentials specified in the form
    * Pair<username, password> extracted from the probeParams
    * collection. If no credentials can be extracted null is
    * returned.
    */
   private Pair<String, String> getCredentials(List<Object> parameters)
      throws Exception {
      if (CollectionUtil.isNullOrEmpty(parameters)) {
         return null;
      }

      for (Object obj : parameters) {
         if (!Map.class.isAssignableFrom(obj.getClass())) {
            continue;
         }

         Map<?, ?> param = (Map<?, ?>)obj;
         Object encodedUsername = param.get("username");
         Object encodedPassword = param.get("password");

         if (encodedUsername != null && encodedPassword != null
               && encodedUsername instanceof String
               && encodedPassword instanceof String) {
            String username = URLDecoder.decode((String)encodedUsername, UTF_8);
            String password = URLDecoder.decode((String)encodedPassword, UTF_8);
            return new Pair<String, String>(username, password);
         }
      }

      return null;
   }


   /* Sets the result properties from the probe HTTP response code */
   private void populateResultFromProbe(TransferSourceProbeResult result,
                                        HttpResourceProbeResult probe) {
      if (probe.responseCode >= 200 && probe.responseCode < 300) {
         // success
         result.status = TransferSourceStatus.READY;
      } else if (probe.responseCode == 401) {
         /*
          * Even though the 401 means authentication is unsuccessful,
          *  we need to differentiate the authentication types
          */
         if (probe.authenticationRequirement == AuthenticationRequirement.OTHER
             || probe.authenticationRequirement == AuthenticationRequirement.UNKNOWN) {

            result.status = TransferSourceStatus.ERROR;
            result.errorMessage = getString(
               "transferSource.responseCode.401.authenticationMethodNotSupport");

         } else {
            // the remote location requires authentication that we could
            // not provide.
            result.status = TransferSourceStatus.UNAUTHENTICATED;
            if (result.credentialsSource == CredentialsSource.SOURCE_URL) {
               result.errorMessage =
                  getString("transferSource.responseCode.401.authFailed.urlCredentials");
            } else if (result.credentialsSource == CredentialsSource.REQUEST_PARAMETER) {
               result.errorMessage =
                  getString("transferSource.responseCode.401.authFailed");
            } else {
               _logger.debug("Source not authenticated. No credentials provided.");
            }
         }
      } else {
         result.status = TransferSourceStatus.ERROR;
         result.errorMessage = getProbeResponseCodeError(probe.responseCode);
      }
   }


   /* Returns the appropriate error message for a non-success, probe status */
   private String getProbeStatusErrorMessage(ProbeStatus status) {
      assert status != ProbeStatus.SUCCESS : "Not an error status";

      switch (status) {
         case INVALID_SOURCE:
            return getString("transferSource.error.invalidSource");
         case FAILURE:
            return getString("transferSource.error.unknownError");
         case IO_ERROR:
            return getString("transferSource.error.ioError");
         case SSL_ERROR:
            return getString("transferSource.error.sslError");
         case TIMEOUT:
            return getString("transferSource.error.timeout");
         case UNKNOWN_HOST:
            return getString("transferSource.error.unknownHost");
         default:
            _logger.error("Unexpected probe status: " + status);
            return getString("error.transferSourceProbe.internalError");
      }
   }

   /* Returns the appropriate error message for a non-success response */
   private String getProbeResponseCodeError(Integer responseCode) {
      assert responseCode < 200 || responseCode >=300 : "2xx response code";

      String errorMessage = null;

      switch (responseCode) {
      case 305:
         // proxy required
         errorMessage = getString("transferSource.responseCode.3x.proxied");
         break;
      case 403:
         // forbidden
         errorMessage = getString("transferSource.responseCode.4x.forbidden");
         break;
      case 404:
         // not found
         errorMessage = getString("transferSource.responseCode.4x.notFound");
         break;
      case 410:
         // removed
         errorMessage = getString("transferSource.responseCode.4x.removed");
         break;
      case 300:
         errorMessage = getString("transferSource.responseCode.3x.multipleChoices");
         break;
      case 301:
      case 302:
      case 303:
         errorMessage = getString("transferSource.responseCode.3x.moved");
         break;
      case 307:
         errorMessage = getString("transferSource.responseCode.3x.temporarilyMoved");
         break;
      case 400:
         errorMessage = getString("transferSource.responseCode.4x.badRequest");
         break;
      case 405:
      case 501:
      case 505:
         // verb not supported
         errorMessage = getString("transferSource.responseCode.probeMethodNotAllowed");
         break;
      case 500:
      case 502:
      case 503:
      case 504:
         errorMessage = getString("transferSource.responseCode.5x.serverError");
         break;
      default:
         errorMessage = getString("transferSource.responseCode.unexpected",
               responseCode.toString());
         break;
      }

      return errorMessage;
   }


   /* Returns true if the specified URI contains authentication credentials */
   private boolean uriContainsBasicAuthCredentials(URI uri) {
      String[] credentials = uri.getUserInfo() == null ? null : uri.getUserInfo().split(":", 2);
      return credentials == null || credentials.length != 2 ? false : true;
   }


   /* Convenience method to get localized strings */
   private String getString(String key, String... params) {
      return ProvisioningServiceUtil.getLocalizedString(key, params);
   }


   /* Convenience method to create a ViSE ResultItem */
   private ResultItem newResultItem(Object resourceObject,
                                    PropertyValue... properties) {
      ResultItem resultItem = new ResultItem();
      resultItem.properties = properties;
      resultItem.resourceObject = resourceObject;
      return resultItem;
   }

   private String encodeWhitespaces(String uri) {
      String result =  uri.replaceAll(" ", "%20");

      return result;
   }

   /**
    * Private helper class for processing queries.
    */
   private static class PropertyRetrievalSpec {
      public String propertyName;
      public List<Object> parameters;
   }

}
