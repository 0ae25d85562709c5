package com.vmware.vim.health.impl;

import com.vmware.vim.common.Util;
import com.vmware.vim.security.authenticate.ServiceConnect;
import com.vmware.vim.security.authenticate.impl.Factory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.SAXException;

/**
 * ComponentSpec holds the properties of a component and methods to retrieve
 * health document of the component given by the health url
 *
 */
class ComponentSpec {

   private static final Log        _log = LogFactory.getLog(ComponentSpec.class.getName());

   private static final String     _HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                                             "<vimhealth xmlns=\"http://www.vmware.com/vi/healthservice\"" +
                                             "           xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" +
                                             "           schemaVersion=\"1.0\">" +
                                             "   <health id=\"";


   private static final String     _UNAVAIL_NONAME = "\">" +
                                                     "      <status>red</status>" +
                                                     "      <message id=\"com.vmware.vim.visvc.health.unavailableDoc\" level=\"alert\" time=\"";

   private static final String     _UNAVAIL_NAME1 = "\">" +
                                                    "      <name>";

   private static final String     _UNAVAIL_NAME2 = "</name>" +
                                                    "      <status>red</status>" +
                                                    "      <message id=\"com.vmware.vim.visvc.health.unavailableDoc\" level=\"alert\" time=\"";

   /**
    * "$@" is the placeholder that HealthDocument replaces with the text of the following param
    * element when localizing.
    */
   private static final String     _UNAVAIL_MSG = "\">Unable to retrieve health data from $@<param>";

   private static final String     _UNAVAIL_FOOTER = "</param></message>" +
                                                     "   </health></vimhealth>";

   private static final String     _INVALID_NONAME = "\">" +
         "      <status>red</status>" +
         "      <message id=\"com.vmware.vim.visvc.health.invalidDoc\" level=\"alert\" time=\"";

   private static final String     _INVALID_NAME1 = "\">" +
                                                    "      <name>";

   private static final String     _INVALID_NAME2 = "</name>" +
                                                    "      <status>red</status>" +
                                                    "      <message id=\"com.vmware.vim.visvc.health.invalidDoc\" level=\"alert\" time=\"";

   private static final String     _INVALID_MSG = "\">Health data retrieved is invalid";

   private static final String     _INVALID_FOOTER = "</message>" +
                                                     "   </health></vimhealth>";

   // Unique identifier specifying the health status scope of the component
   private String                  _id;

   // Type of the component
   private ComponentType          _type;

   // Multiple health urls can be specified separated by comma
   // First health url is used for retrieving health, failing which second url and so on
   private String                  _healthUrl;
   /**
    * The parsed form of _healthUrl in configured order. Entries that fail to parse are left out,
    * so positions here can differ from positions in the raw string.
    */
   private ArrayList<URI>          _healthUrlList;

   // List of sub components of this component
   private HashMap<String, ComponentSpec>    _subcomponentSpec;

   // Optional friendly name of the component
   private String                  _name = null;

   // Health status can be red, green or yellow
   private HealthStatus             _healthStatus = null;

   // SSL thumbprint of the component
   private String                   _thumbprint = null;

   // Service owning this component
   private HealthServiceImpl        _ownerService;

   // HttpClient authenticated to retrieve health data of this component
   private HttpClient              _client = null;

   // Login Url to establish session with the component
   private URI                     _loginUrl = null;

   // Index in the health url array pointing to the currently valid health url
   private int                     _currIndex;

   /*
    * Constructor
    */
   public ComponentSpec(HealthServiceImpl service) {
      // _subcomponentSpec stays null and _currIndex 0 until they are set.
      _name = null;
      _healthStatus = null;
      _client = null;
      _loginUrl = null;
      _healthUrlList = new ArrayList<URI>();
      _ownerService = service;
   }

   /* Getters/Setters */
   public String getId() {
      return _id;
   }

   public void setId(String id) {
      this._id = id;
   }

   /**
    * Throws NullPointerException when no type was set or the name was unknown, because
    * ComponentType.getType returns null then.
    */
   public String getType() {
      return _type.toString();
   }

   public void setType(String type) {
      this._type = ComponentType.getType(type);
   }

   public String getHealthUrl() {
      return _healthUrl;
   }

   public void setHealthUrl(String healthUrl) {
      this._healthUrl = healthUrl;
      _healthUrlList.clear();
      // Split for multiple , separated health urls
      String[] result = _healthUrl.split(",");
      for (int i = 0; i < result.length; i++) {
         URI url;
         try {
            url = new URI(result[i], false);
            _healthUrlList.add(url);
         } catch (URIException e) {
            // Log and skip this invalid health url
            if (_log.isErrorEnabled()) {
               _log.error("Component " + _id + " has invalid health url " + result[i]);
            }
         }
      }
      if (_healthUrlList.isEmpty()) {
         // All configured health urls of this component are invalid
         if (_log.isErrorEnabled()) {
            _log.error("Component " + _id + " has no valid health urls");
         }
      } else{
            // Reset only when at least one url parsed. With an empty list the old index stays, but
            // retrieveHealth returns before using it.
            _currIndex = 0;
      }
   }

   public HashMap<String, ComponentSpec> getSubcomponentSpec() {
      return _subcomponentSpec;
   }

   public void setSubcomponentSpec(HashMap<String, ComponentSpec> subcomponentSpec) {
      this._subcomponentSpec = subcomponentSpec;
   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      this._name = name;
   }

   public HealthStatus getHealthStatus() {
      return _healthStatus;
   }

   public void setHealthStatus(HealthStatus healthStatus) {
      this._healthStatus = healthStatus;
   }

   /**
    * Modifies the health status and notifies the components interested in status change
    * @param healthStatus New health status of this component
    */
   public void updateHealthStatus(HealthStatus healthStatus) {
      // No notification on the first assignment (previous status null) or when the status is
      // unchanged.
      if (_healthStatus != null && _healthStatus != healthStatus) {
         // Health status changed; notify those interested in status change
         _ownerService.getHealthNotifier().notifyStatusChange(_id, _name, _healthStatus, healthStatus);
      }
      // Update to new status
      _healthStatus = healthStatus;
   }

   public String getThumbprint() {
      return _thumbprint;
   }

   public void setThumbprint(String thumbprint) {
      this._thumbprint = thumbprint;
   }

   /**
    * Updates the properties of this object from the input ComponentSpec object
    */
   public void update(ComponentSpec cs) {
      // Id can not be different
      assert(_id.equals(cs.getId()));

      // This resets the url list and index but keeps _client and _loginUrl. The existing session
      // stays in use until a retrieval fails.
      setHealthUrl(cs.getHealthUrl());
      setName(cs.getName());
      setType(cs.getType());
      setThumbprint(cs.getThumbprint());

      // Update subcomponent specs
      HashMap<String, ComponentSpec> subcsMap = cs.getSubcomponentSpec();
      HashMap<String, ComponentSpec> newSubSpecs = new HashMap<String, ComponentSpec>();
      if (subcsMap != null) {
         Iterator<String> itr = subcsMap.keySet().iterator();
         while (itr.hasNext()) {
            String subid = itr.next();
            // Existing subcomponents are updated in place so their status and client survive. New
            // ids are taken from cs, and ids missing from cs are dropped.
            if (_subcomponentSpec != null && _subcomponentSpec.containsKey(subid)) {
               ComponentSpec subcs = _subcomponentSpec.get(subid);
               subcs.update(subcsMap.get(subid));
               newSubSpecs.put(subid, subcs);
            } else {
               newSubSpecs.put(subid, subcsMap.get(subid));
            }
         }
      }
      _subcomponentSpec = newSubSpecs;
   }

   /**
    * Retrieves health document of the component identified by health url
    * @return health document of the component
    *
    * Note: if health document can not be retrieved from the current health url, then
    *       the next health url in the list is used for retrieving health
    */
   public HealthDocument retrieveHealth() {
      if (_healthUrlList.isEmpty()) {
         // All configured health URLs are invalid
         return getHealthUnavailableDoc();
      }

      // Each url is tried at most once per call, starting at _currIndex so the last working url
      // goes first. With three urls and index 1 the order is 1, 2, 0.
      for (int i = 0; i < _healthUrlList.size(); i++) {
         URI healthUrl = _healthUrlList.get(_currIndex);

         try {
            return retrieveHealthFromUrl(healthUrl);
         } catch (Exception e) {
            if (_log.isErrorEnabled()) {
               _log.error("Unable to retrieve health for " + _id + " from " + healthUrl.toString());
            }
            // Set next health url as current
            _currIndex = (_currIndex + 1) % _healthUrlList.size();
            // Login url and client belong to the failed url's host, so both are cleared and
            // rebuilt from the next url.
            _loginUrl = null;

            //Reset client as well.
            _client = null;
         }

      }
      if (_log.isErrorEnabled()) {
         _log.error("Unable to retrieve health for " + _id + " from any of its health URLs");
      }
      return getHealthUnavailableDoc();
   }

   /**
    * Retrieves health from the input health url - in case of https, this method will try to re-authenticate and retrieve data if it
    * fails during the first try
    * @param healthUrl Health url from which health document needs to be retrieved
    * @exception SAXException
    * @exception IOException
    */
   private HealthDocument retrieveHealthFromUrl(URI healthUrl) throws SAXException, IOException {
      HealthDocument doc = null;
      if (_log.isDebugEnabled()) {
         _log.debug("Retrieving health for component " + _id + " from " + healthUrl.toString());
      }

      // Without a thumbprint the full url is fetched directly with no login and no retry.
      if (_thumbprint == null) {
         // Should not require authentication
         doc = new HealthDocument(XmlUtil.getDocumentFromUrl(healthUrl.toString()));
         return doc;
      }

      // Should require authentication

      if (_client == null) {
         // setup authenticated client
         if (_log.isDebugEnabled()) {
            _log.debug("Setting up HttpClient for component " + _id + " and url " + healthUrl.toString());
         }
         setupClient(healthUrl);
         if (_client == null) {
            String msg = "Unable to retrieve health document because of null http client for component " + _id;
            if (_log.isErrorEnabled()) {
               _log.error(msg);
            }
            throw new IOException(msg);
         }
      }

      String healthPath = healthUrl.getPath();
      // Only the path is requested, so any query part is dropped. The host is whatever the
      // authenticated client is bound to.
      GetMethod method = new GetMethod(healthPath);
      _client.executeMethod(method);
      // 403 and 404 also pass, so their bodies are parsed as health data. A parse failure throws
      // and makes retrieveHealth move to the next url.
      if (executionValid(method)) {
         // Valid health document directly retrieved from the health service
         try {
            doc = new HealthDocument(XmlUtil.getDocumentFromStream(method.getResponseBodyAsStream()));
         } finally {
            method.releaseConnection();
         }
         return doc;
      }

      // Authentication probably failed; need to re-authenticate and retrieve health data
      if (_log.isInfoEnabled()) {
         _log.info("Retry retrieving health after reinitializing http client for component " + _id);
      }
      // One re-login and retry per call. A second rejected response throws IOException so
      // retrieveHealth advances.
      setupClient(healthUrl);
      if (_client == null) {
         String msg = "Unable to retrieve health document because of null http client for component " + _id;
         if (_log.isErrorEnabled()) {
            _log.error(msg);
         }
         throw new IOException(msg);
      }
      method = new GetMethod(healthPath);
      _client.executeMethod(method);
      if (executionValid(method)) {
         // Valid health document directly retrieved from the health service
         try {
            doc = new HealthDocument(XmlUtil.getDocumentFromStream(method.getResponseBodyAsStream()));
         } finally {
            method.releaseConnection();
         }
         return doc;
      }
      String msg = "Unable to retrieve health for component " + _id;
      if (_log.isErrorEnabled()) {
         _log.error(msg);
      }
      throw new IOException(msg);

   }

   /**
    * Checks if the http get result is valid
    * @param method The GetMethod
    * @return true if the http get was successful, false otherwise
    */
   private boolean executionValid(GetMethod method) {
      // Any code other than 200, 403 or 404 is taken as a failed session. The connection is
      // released here because the caller discards this method.
      int responseCode = method.getStatusCode();
      if (responseCode != HttpURLConnection.HTTP_OK &&
            responseCode != HttpURLConnection.HTTP_FORBIDDEN &&
            responseCode != HttpURLConnection.HTTP_NOT_FOUND) {
         if (_log.isDebugEnabled()) {
            _log.debug("Got response code " + responseCode + " while querying health for component " + _id);
         }
         method.releaseConnection();
         return false;
      }
      return true;
   }

   /**
    * Returns a health document indicating that health service is unable to retrieve health from this component
    * @return Health document indicating that health service is unable to retrieve health from this component
    */
   public HealthDocument getHealthUnavailableDoc() {

      // _healthUrl is the raw comma-separated string, including entries that failed to parse.
      String unavailableDoc = null;
      if (_name != null) {
         unavailableDoc = _HEADER + _id + _UNAVAIL_NAME1 + _name + _UNAVAIL_NAME2 + Util.getCurrentISOTime() + _UNAVAIL_MSG
            + escapeXml(_healthUrl) + _UNAVAIL_FOOTER;
      } else {
         unavailableDoc = _HEADER + _id + _UNAVAIL_NONAME + Util.getCurrentISOTime() + _UNAVAIL_MSG
            + escapeXml(_healthUrl) + _UNAVAIL_FOOTER;
      }
      return new HealthDocument(XmlUtil.getDocumentFromString(unavailableDoc));
   }

   /**
    * Escapes text for use as XML character data
    */
   private static String escapeXml(String s) {
      if (s == null) {
         return null;
      }
      return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
   }

   /**
    * Returns a health document indicating that health service is unable to parse the retrieved health data for this component
    * @return Health document indicating that health service is unable to parse the retrieved health data for this component
    */
   public HealthDocument getHealthInvalidDoc() {
      String invalidHealthDoc = null;
      if (_name != null) {
         invalidHealthDoc = _HEADER + _id + _INVALID_NAME1 + _name + _INVALID_NAME2 + Util.getCurrentISOTime() + _INVALID_MSG
            + _INVALID_FOOTER;
      } else {
         invalidHealthDoc = _HEADER + _id + _INVALID_NONAME + Util.getCurrentISOTime() + _INVALID_MSG + _INVALID_FOOTER;
      }
      return new HealthDocument(XmlUtil.getDocumentFromString(invalidHealthDoc));
   }

   /**
    * Called to set up the URL for login
    */
   private void setupLoginUrl(URI healthUrl) {
      try {
         // For these types the login url is the health url's scheme, userinfo, host and port, with
         // no path.
         if (_type == ComponentType.VPXD ||
             _type == ComponentType.EXTENSION || _type == ComponentType.INVTSVC) {
            // Login with the same url as healthUrl
            _loginUrl = new URI(healthUrl.getScheme(),
                  healthUrl.getUserinfo(),
                  healthUrl.getHost(),
                  healthUrl.getPort());
         } else {
            assert(_type == ComponentType.VC || _type == ComponentType.VISVC);

            String url = healthUrl.toString();
            // Replace the tomcat context and what follows with the tomcat login context
            url = url.substring(0, url.lastIndexOf(ServiceConfig.tomcatContext)) +
                  ServiceConfig.tomcatLoginContext;
            _loginUrl =  new URI(url, false);
         }

         if (_log.isDebugEnabled()) {
            _log.debug("Set up login URL " + _loginUrl.toString() + " for component " + _id);
         }

      } catch (URIException urie) {
         if (_log.isErrorEnabled()) {
            _log.error("Unable to parse login Url", urie);
         }
      }
   }

   /**
    * Called to set up the http client
    */
   private void setupClient(URI healthUrl) {
      // Cleared first so any failure below leaves _client null, which callers check.
      _client = null;
      // The login url is cached across calls and cleared only when retrieveHealth gives up on a
      // url.
      if (_loginUrl == null) {
         setupLoginUrl(healthUrl);
         if (_loginUrl == null) {
            if (_log.isErrorEnabled()) {
               _log.error("Unable to setup http client because of null login url");
            }
            return;
         }
      }
      // A new connection manager is built for every setup, and the previous client is discarded.
      HttpConnectionManager mgr = new MultiThreadedHttpConnectionManager();
      ServiceConnect sc = Factory.createServiceConnect(mgr);
      try {
         // INVTSVC builds its login url like VPXD but logs in like VC and VISVC.
         if (_type == ComponentType.VPXD ||
               _type == ComponentType.EXTENSION) {
            _client = sc.createClientInstance(_loginUrl, _thumbprint);
         } else {
            assert(_type == ComponentType.VC || _type == ComponentType.VISVC || _type == ComponentType.INVTSVC);
            _client = sc.loginByCertificate(_loginUrl, _thumbprint);
         }
         if (_client == null) {
            if (_log.isErrorEnabled()) {
               _log.error("Client null. Failed to login to " + _loginUrl.toString());
            }
         }
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error while trying to login to " + _loginUrl.toString(), e);
         }
      }
   }

}
