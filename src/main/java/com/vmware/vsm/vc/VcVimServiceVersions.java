package com.vmware.vsm.vc;

import com.vmware.vsm.utils.NetUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Looks up which VIM namespace versions the vCenter supports and caches the answer. The versions
 * file and the API version are each fetched at most once after a successful call. A failed fetch
 * leaves its cache null, so the next call tries again.
 */
public class VcVimServiceVersions {
   
   /**
    * Logger for this class
    */
   private static Log _logger = LogFactory.getLog(VcVimServiceVersions.class);
   
   /**
    * VIM service versions exposed by the VC
    * All versions of each namespace, that the VC supports in the generic VIM interface,
    * are arranged into a list.
    * e.g. vim25 -> ["4.1", "4.0"]
    */
   private Map<String, List<String>> _namespaces;
   
   /**
    * The API version that the VC supports through its specific VIM interface
    */
   private String _apiVersion;
   
   /**
    * Underlying VC host
    */
   private String _host;
   
   /**
    * SSL thumprint obtained from keystore manager;
    */
   private String _thumbprint;
   
   /**
    * VC connection
    */
   private VcConnection _vcConnection;

   
   /**
    * Constructs an instance of the class
    * @param host the underlying VC host
    * @param vcConnection VC connection object
    * @param keyStoreManager the keystore manager used to get the VSM SSL thumbprint
    */
   public VcVimServiceVersions(String host, 
                               VcConnection vcConnection, 
                               KeyStoreManager keyStoreManager) {
      
      _host = host;
      // The thumbprint is read once, here, and reused for every fetch of the versions file.
      _thumbprint = keyStoreManager.getSslThumbprint();
      _vcConnection = vcConnection;
   }
   
   /**
    * Check if the specified namespace version is supported by VC
    * @param version the specified version e.g. "sms/1.0"
    * @param exactMatch only return true if the version matches the current vim25 API version
    * @return true if the specified version is supported
    * @throws NoVCenterConnection thrown if there is no connectivity to VC
    */
   public synchronized boolean supportsVersion(String version, boolean exactMatch) throws NoVCenterConnection {
      
      // Splits the version, e.g. "sms/1.0" becomes ["sms", "1.0"]. Something like "sms" or
      // "vim25/4.1/x" gives a length other than 2 and is rejected below.
      String[] v = version.split("/");
      
      // Invalid versions are unsupported.
      if (v.length != 2) { return false; }
      
      // If this is the API version we are using to talk to VC, then it's supported
      if (v[0].equals("vim25") && v[1].equals(getCurrentApiVersion())) { return true; }

      // With an exact match only the current vim25 API version counts, and the versions file is
      // never fetched.
      if (exactMatch) {
         return false;
      }
      // This may fetch the versions file over the network and throw NoVCenterConnection. A
      // namespace missing from the file is unsupported.
      List<String> versions = getNamespaces().get(v[0]);
      if (versions == null) {
         return false;
      }
      return versions.contains(v[1]);
   }
   
   /**
    * Get the list of namespace versions supported by the VC
    * @return the list of supported namespace versions
    * @throws NoVCenterConnection 
    */
   public synchronized List<String> getSupportedVersions() throws NoVCenterConnection {
      // The current API version always comes first, then every namespace's versions except ones
      // equal to it. For example, with current "4.1", vim25 -> ["4.1", "4.0"] and sms -> ["1.0"],
      // the result holds "4.1", "4.0" and "1.0". Namespace order follows the HashMap and is
      // unspecified. Entries carry no namespace prefix, and repeats across namespaces are kept.
      List<String> versions = new LinkedList<String>();
      
      String currentVersion = getCurrentApiVersion();
      if (currentVersion != null) {
         versions.add(currentVersion);
      }
      
      for (List<String> entries: getNamespaces().values()) {
         for (String version: entries) {
            if (version.equals(currentVersion)) {
               continue;
            }
            versions.add(version);
         }
      }
      return versions;
   }
   
   /**
    * Get the current API version through a VIM call when necessary and caches it
    * @return The API version
    */
   private synchronized String getCurrentApiVersion() {
      // On failure the error is only logged and null is returned, so callers must accept a null
      // version. The null cache makes the next call retry.
      if (_apiVersion == null) {
         try {
            _apiVersion = _vcConnection.getInvoker().getApiVersion();
         } catch (Exception e) {
            _logger.error("Unable to obtain vCenter API version");
         }
      }
      return _apiVersion;
   }
   
   /**
    * Get the namespace versions exposed by VC. This function will look up the
    * generic VI interface (if needed), parse it and retrieve the versions.
    * The result will be cached for subsequent calls.
    * The result is a map indexed by namespace with each entry representing the list
    * of versions for that namespace. e.g., "sms" -> ["1.0"]
    * 
    * @return the mapped set of versions for each namespace
    * @throws NoVCenterConnection thrown if there is no connectivity to VC
    */
   private synchronized Map<String, List<String>> getNamespaces() throws NoVCenterConnection {
      // Any failure to fetch or parse is reported as NoVCenterConnection, with the cause logged.
      if (_namespaces == null) {
         try {
            int port = _vcConnection.getInvoker().getProxyServiceHttpsEndpoint();
            if (port == 443) {
               parseVimServiceVersions("https://" + _host + "/sdk/vimServiceVersions.xml");
            } else {
               parseVimServiceVersions("https://" + _host + 
                                       ":" + port + 
                                       "/sdk/vimServiceVersions.xml");
            }
         } catch (Exception e) {
            _logger.error("Failed to read vimServiceVersions.xml", e);
            throw new NoVCenterConnection();
         }
      }
      return _namespaces;
   }
   
   /**
    * Parse the supplied VIM Service versions file
    * @param url The URL to the versions file
    * @throws ParserConfigurationException
    * @throws SAXException
    * @throws IOException
    * @throws XPathExpressionException
    * @throws NoSuchAlgorithmException 
    * @throws KeyManagementException 
    */
   private void parseVimServiceVersions(String url) 
         throws ParserConfigurationException,
                SAXException,
                IOException,
                XPathExpressionException, NoSuchAlgorithmException, KeyManagementException {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // The names in the XPath expressions below carry no prefix. They therefore match only
      // elements that are in no namespace.
      factory.setNamespaceAware(true);
      // Do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);
     
      // Open a stream
      InputStream stream = NetUtils.openUrlStream(url , _thumbprint);
      if (stream == null) {
         throw new IOException("Failed to open connection to " + url);
      }
      InputSource source = new InputSource(stream);
     
      // Parse the document
      Document document;
      try {
         document = factory.newDocumentBuilder().parse(source);
      } finally {
         stream.close();
      }
      XPathFactory xfactory = XPathFactory.newInstance();
      XPath xpath = xfactory.newXPath();
      // Finds namespace elements at any depth in the document.
      NodeList nsNodes = (NodeList)xpath.evaluate("//namespace", document, XPathConstants.NODESET);
      Map<String, List<String>> namespaces = new HashMap<String, List<String>>();
      for (int i = 0; i < nsNodes.getLength(); i++) {
         Node nsNode = nsNodes.item(i);
         String urn = xpath.evaluate("name/text()", nsNode);
         try {
            // The map key is the part after the scheme, e.g. "urn:vim25" gives "vim25". A name
            // that is not a valid URI skips only that namespace, with a warning.
            String namespace = new URI(urn).getSchemeSpecificPart();
            
            // Get the list of versions for this namespace
            NodeList vNodes = (NodeList)xpath.evaluate(".//version", 
                                                       nsNode, 
                                                       XPathConstants.NODESET);
            List<String> versions = new LinkedList<String>();
            // Collects version elements at any depth under this namespace and takes each one's
            // first child text.
            for (int j = 0; j < vNodes.getLength(); j++) {
               Node vNode = vNodes.item(j);
               versions.add(vNode.getFirstChild().getTextContent());
            }
            
            // If two entries share a namespace name, the later list replaces the earlier one.
            namespaces.put(namespace, versions);
         } catch (URISyntaxException e) {
            _logger.warn("Unexpected namespace (" + urn + ")", e);
         }
      }
      // The cache is set only after the whole document is parsed, so a failure part-way leaves it
      // null rather than partly filled.
      _namespaces = namespaces;
   }
}
