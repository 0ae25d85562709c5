/*
 * Converts between objects bound to two generated JAXB packages and XML strings. A static
 * initializer builds one shared context, one unmarshaller and two marshallers, one for whole
 * documents and one for fragments. Both marshallers use a prefix mapper that gives known
 * namespaces fixed short prefixes. Marshalled output is parsed again into a DOM, namespace
 * declarations on the root element that nothing uses are removed, and the DOM is serialized back
 * to a string. If setup fails, the error is logged and the affected static fields stay unset.
 */
package com.vmware.vsm;

import com.sun.xml.bind.StringInputStream;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;
import com.vmware.vsm.xml.vsm.ObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlBindings {
  /**
   * Tells the JAXB reference implementation which prefix to write for each namespace, so output
   * uses stable prefixes instead of generated ones.
   */
  static class CustomNamespacePrefixMapper extends NamespacePrefixMapper {
    static Map<String, String> mappings = new HashMap<String, String>();

    static {
      mappings.put("http://www.vmware.com/schema/vserviceconfiguration", "vsmcfg");
      mappings.put("http://www.vmware.com/schema/ovf", "vmw");
      mappings.put("http://www.vmware.com/schema/ovfenv", "ve");
      mappings.put("http://www.vmware.com/schema/vserviceprovider", "vservice");
      mappings.put("http://www.vmware.com/schema/vservice/ExtensionVService", "evs");
      mappings.put("http://schemas.dmtf.org/ovf/envelope/1", "ovf");
    }

    /**
     * A known namespace gets its fixed prefix. Any other namespace falls back to the prefix JAXB
     * suggested.
     */
    @Override
    public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
      String prefix = mappings.get(namespaceUri);
      if (prefix == null) {
        prefix = suggestion;
      }

      return prefix;
    }

    @Override
    public String[] getPreDeclaredNamespaceUris() {
      // Returning no URIs means no extra namespace declarations are forced onto the root element.
      return new String[] {};
    }
  }
  /**
   * Stays null when context creation fails, and the unmarshaller and both marshallers then stay
   * unset as well.
   */
  private static JAXBContext         JAXB_CONTEXT       = null;
  private static Log                 _logger            = LogFactory.getLog(XmlBindings.class);
  private static Unmarshaller        UNMARSHALLER;
  private static Marshaller          FRAGMENT_MARSHALLER;
  private static Marshaller          DOC_MARSHALLER;
  private static NamespacePrefixMapper NAMESPACE_MAPPER;
  /**
   * When null, cleanupXml returns the marshalled XML unchanged.
   */
  private static DocumentBuilder     DOCUMENT_BUILDER;


  public static ObjectFactory         VSM_FACTORY;
  public static com.vmware.vsm.xml.evs.ObjectFactory
                                     EVS_FACTORY;

  static {
    try {
      _logger.info("Creating JAXB context for " + "XML content classes");
      // The context path lists both generated packages, separated by a colon, so classes from
      // either package can be marshalled and unmarshalled.
      JAXB_CONTEXT = JAXBContext.newInstance("com.vmware.vsm.xml.vsm:com.vmware.vsm.xml.evs");
      UNMARSHALLER = JAXB_CONTEXT.createUnmarshaller();

      NAMESPACE_MAPPER = new CustomNamespacePrefixMapper();
      FRAGMENT_MARSHALLER = JAXB_CONTEXT.createMarshaller();
      FRAGMENT_MARSHALLER.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      // Fragment mode leaves out the XML declaration, so the output can be embedded inside another
      // document.
      FRAGMENT_MARSHALLER.setProperty(Marshaller.JAXB_FRAGMENT, true);
      FRAGMENT_MARSHALLER.setProperty("com.sun.xml.bind.namespacePrefixMapper", NAMESPACE_MAPPER);

      DOC_MARSHALLER = JAXB_CONTEXT.createMarshaller();
      DOC_MARSHALLER.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      DOC_MARSHALLER.setProperty(Marshaller.JAXB_FRAGMENT, false);
      DOC_MARSHALLER.setProperty("com.sun.xml.bind.namespacePrefixMapper", NAMESPACE_MAPPER);

      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      // Namespace awareness is required for getPrefix and lookupNamespaceURI to return values
      // during cleanup.
      docBuilderFactory.setNamespaceAware(true);
      try {
         DOCUMENT_BUILDER = docBuilderFactory.newDocumentBuilder();
      } catch (Exception e) {
         _logger.warn("Unable to instantiate new XML builders: " + e.getMessage());
      }
    } catch (JAXBException e) {
      _logger.error("Unable to create JAXB context", e);
    }

    // The factories are created outside the try block, so they exist even when the JAXB setup
    // failed.
    VSM_FACTORY = new ObjectFactory();
    EVS_FACTORY = new com.vmware.vsm.xml.evs.ObjectFactory();

  }

  public static <T> String marshalToDocument(T xmlRootClass) throws JAXBException {
    return marshal(xmlRootClass, false);
  }

  public static <T> String marshalToFragment(T xmlRootClass) throws JAXBException {
    return marshal(xmlRootClass, true);
  }

  /**
   * Synchronized because the marshallers are shared static instances, and JAXB marshallers are not
   * safe for concurrent use.
   */
  private static synchronized <T> String marshal(T xmlRootClass, boolean isFragment) throws JAXBException {
    StringWriter sw = new StringWriter();
    if (isFragment) {
      FRAGMENT_MARSHALLER.marshal(xmlRootClass, sw);
    } else {
      DOC_MARSHALLER.marshal(xmlRootClass, sw);
    }

    // The same flag tells cleanupXml to omit the declaration when it serializes again; otherwise
    // the transformer would add one back to the fragment.
    return cleanupXml(sw.toString(), isFragment);
  }

  /**
   * Walks the tree depth-first. It records the namespace of every prefixed node, and also of any
   * attribute value shaped like a qualified name, so a value such as "ovf:Foo" keeps the namespace
   * bound to ovf.
   */
  private static void collectUsedNamespaces(Node node, Set<String> usedNamespaces) {
     String prefix = node.getPrefix();
     if (prefix != null) {
        String namespaceUri = node.lookupNamespaceURI(prefix);
        if (namespaceUri != null) {
           usedNamespaces.add(namespaceUri);
        }
     }
     if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
        String value = node.getNodeValue();
        int colon = (value == null) ? -1 : value.indexOf(':');
        // Requiring colon > 0 skips values that start with a colon, because they have no prefix to
        // resolve.
        if (colon > 0) {
           String valueUri = node.lookupNamespaceURI(value.substring(0, colon));
           if (valueUri != null) {
              usedNamespaces.add(valueUri);
           }
        }
     }
     NamedNodeMap attributes = node.getAttributes();
     if (attributes != null) {
        for (int i = 0; i < attributes.getLength(); i++) {
           Node attribute = attributes.item(i);
           collectUsedNamespaces(attribute, usedNamespaces);
        }
     }
     NodeList children = node.getChildNodes();
     for (int i = 0; i < children.getLength(); i++) {
        Node child = children.item(i);
        collectUsedNamespaces(child, usedNamespaces);
     }
  }

  /**
   * Only declarations on the root element are checked; declarations on inner elements are left as
   * they are.
   */
  private static void removeUnusedPrefixes(Element documentElement, Set<String> usedNamespaces) {
     NamedNodeMap attributes = documentElement.getAttributes();
     if (attributes == null) {
        return;
     }
     Set<Attr> attributesToDelete = new HashSet<Attr>();
     for (int i = 0; i < attributes.getLength(); i++) {
        Node attribute = attributes.item(i);
        // A default declaration (plain xmlns) has no prefix, so it never matches and is never
        // removed.
        if ("xmlns".equals(attribute.getPrefix())) {
           String namespaceUri = attribute.getNodeValue();
           // If namespace URI is used, don't delete the attribute
           if (usedNamespaces.contains(namespaceUri)) {
              continue;
           }
           attributesToDelete.add((Attr)attribute);
        }
     }
     // Removal happens after the scan because the attribute map is live, and deleting while
     // indexing it would shift the later entries.
     for (Iterator<Attr> it = attributesToDelete.iterator(); it.hasNext();) {
        documentElement.removeAttributeNode(it.next());
     }
  }

  /**
   * Remove the unused namespace prefixes from the xml. Return the normalized xml.
   * @param xml
   * @param removeXmlDeclaration
   * @return
   */
  private static String cleanupXml(String xml, boolean removeXmlDeclaration) {
     if (DOCUMENT_BUILDER == null) {
        return xml;
     }
     try {
        // The marshalled string is parsed again so its namespaces can be inspected and pruned as
        // DOM nodes.
        Document document = DOCUMENT_BUILDER.parse(new StringInputStream(xml));
        Set<String> usedNamespaces = new HashSet<String>();
        collectUsedNamespaces(document.getDocumentElement(), usedNamespaces);
        removeUnusedPrefixes(document.getDocumentElement(), usedNamespaces);
        DOMSource domSource = new DOMSource(document);
        StringWriter sw = new StringWriter();
        StreamResult result = new StreamResult(sw);
        TransformerFactory tf = TransformerFactory.newInstance();
        // An identity transformer writes the pruned DOM back out as text.
        Transformer transformer = tf.newTransformer();
        /** Remove the XML declaration when marshalling the fragment. */
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, removeXmlDeclaration ? "yes" : "no");
        transformer.transform(domSource, result);
        return sw.toString();
     } catch (Exception e) {
        _logger.warn("Unable to cleanup XML: " + xml);
        _logger.warn("Error message: " + e.getMessage());
        _logger.info("Returning unmodified XML");
        return xml;
     }
  }

  public static synchronized Object unmarshall(String xml) throws JAXBException {
    Object result = UNMARSHALLER.unmarshal(new StringReader(xml));
    // Types without a root element annotation come back wrapped in a JAXBElement, so the wrapper
    // is removed and the caller always receives the content object.
    return (result instanceof JAXBElement) ? ((JAXBElement) result).getValue() : result;
  }
}
