package com.vmware.pdt.vimutil;

import com.vmware.pdt.vimutil.utils.NamespaceResolver;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;

/**
 * BaseContext provides basic context for web method call.
 */
public abstract class BaseContext {
   /**
    * Stays null until setClient is called. getHost, setHost and every Method call dereference it,
    * so it must be set first.
    */
   private HttpClient   _client;

   // Namespace URI mapped to vim25 namespace prefix. This is assumed to be the
   // same as the targetNamespace attribute in your WSDL.
   private String _namespace;

   // The URL to vSphere or VirtualCenter SDK Server.
   private String _sdkUrlPath;

   // The action header for web method call.
   private String _actionHeaderVersion;

   // Cookie string for the connection after it is established.
   private String _cookieStr = null;
   
   // XPath factory that is thread unsafe.
   private XPathFactory _xfactory = XPathFactory.newInstance();

   // DocumentBuilder factory that is thread unsafe.
   private DocumentBuilderFactory _dfactory = newSecureDocumentBuilderFactory();

   /**
    * Create a DocumentBuilder factory that does not resolve external entities.
    * @return DocumentBuilderFactory
    */
   private static DocumentBuilderFactory newSecureDocumentBuilderFactory() {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Both features are set inside one try. If the parser rejects the first, the second is
      // skipped, but XInclude and entity expansion are still turned off below.
      try {
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (ParserConfigurationException e) {
         // Features not supported by this parser implementation.
      }
      factory.setXIncludeAware(false);
      factory.setExpandEntityReferences(false);
      return factory;
   }

   /**
    * Get the http client used to communicate with vCenter.
    *
    * @return HttpClient
    */
   public HttpClient getClient() {
      return _client;
   }

   /**
    * To set the web client connection.
    * The connection is shared by all the web method calls. Its cookie is also
    * reused.
    * @param client HttpClient
    */
   public void setClient(HttpClient client) {
      _client = client;
   }

   /**
    * To get the http host configuration
    * @return HostConfiguration
    */
   public HostConfiguration getHost() {
      return _client.getHostConfiguration();
   }

   /**
    * To set http host configuration
    * @param host HostConfiguration
    */
   public void setHost(HostConfiguration host) {
      _client.setHostConfiguration(host);
   }
   
   /**
    * To set the default namespace.
    * @param ns String
    */
   public void setNamespace(String ns) {
      _namespace = ns;
   }
   
   /**
    * To get the target name space.
    * The target name space controls the default web method namespace.
    * @return String
    */
   public String getNamespace() {
      return _namespace;
   }
   
   /**
    * To set SDK URL path name.
    * @param path String
    */
   public void setUrlPath(String path) {
      _sdkUrlPath = path;
   }
   
   /**
    * To get SDK URL path name.
    * @return String
    */
   public String getUrlPath() {
      return _sdkUrlPath;
   }

   /**
    * To set action header version string.
    * @param version String
    */
   public void setActionHeaderVersion(String version) {
      _actionHeaderVersion = version;
   }
   
   /**
    * To get action header version string
    * @return String
    */
   public String getActionHeaderVersion() {
      return _actionHeaderVersion;
   }
   
   /**
    * To set cookie string.
    * @param cookieStr String
    */
   public void setCookieStr(String cookieStr) {
      _cookieStr = cookieStr;
   }
   
   /**
    * To get cookie string.
    * @return String
    */
   public String getCookieStr() {
      return _cookieStr;
   }

   /**
    * Get the XPath factory used to create XPath.
    * @return XPathFactory
    */
   public XPathFactory getXPathFactory() {
      return _xfactory;
   }

   /**
    * To set a XPath factory.
    * It can be set so that all related context share the same
    * XPath factory.
    * @param xfactory XPathFactory
    */
   public void setXPathFactory(XPathFactory xfactory) {
      // Replacing the factory affects every later getNewXPath call on this context and on any
      // context sharing it.
      _xfactory = xfactory;
   }
   
   /**
    * Get the DocumentBuilder factory used to create DocumentBuilder.
    * @return DocumentBuilderFactory
    */
   public DocumentBuilderFactory getDocumentBuilderFactory() {
      return _dfactory;
   }

   /**
    * To set a DocumentBuilder factory.
    * It can be set so that all related context share the
    * same Document builder factory
    * @param dfactory DocumentBuilderFactory
    */
   public void setDocumentBuilderFactory(DocumentBuilderFactory dfactory) {
      // A factory supplied here carries only the settings its creator applied. The entity settings
      // made in newSecureDocumentBuilderFactory apply only to the default factory.
      _dfactory = dfactory;
   }

   /**
    * Each call returns a new XPath bound to NamespaceResolver, so expressions can use the fixed
    * prefixes it maps, such as vim25 and soapenv.
    */
   public XPath getNewXPath() {
      XPath xpath = _xfactory.newXPath();
      xpath.setNamespaceContext(new NamespaceResolver());
      return xpath;
   }
   
   /**
    * A new builder is created on every call from whichever factory is current.
    */
   public DocumentBuilder getNewDocumentBuilder() throws ParserConfigurationException {
      return _dfactory.newDocumentBuilder();
   }

   /**
    * Looks up a managed object reference recorded on this context by its type.
    */
   public abstract MoRef getObjectByType(String type);

   /**
    * Looks up a managed object reference recorded on this context by its id.
    */
   public abstract MoRef getObjectById(String id);
}
