package com.vmware.vsphere.client.vcextension.util;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.vcextension.HealthMessage;
import com.vmware.vsphere.client.vcextension.VcExtensionHealthData;

import java.io.IOException;
import java.io.StringReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.helpers.ISO8601DateFormat;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Utilities for reading the health data of vCenter extensions.
 */
public class VcExtensionHealthUtil {

   /**
    * Gray doubles as the unreadable-status marker. An empty or unrecognized status string maps
    * here, and readHealthData then turns it into yellow with a format-error message, so callers
    * never get gray from a parsed status.
    */
   private static final ManagedEntity.Status STATUS_UNKNOWN =
        ManagedEntity.Status.gray; // check globally for unsupported status
   private static final String HEALTH_NAMESPACE =
         "http://www.vmware.com/vi/healthservice";
   private static final String HEALTH_EXTENSION_XPATH_FORMAT =
         "/hns:vimhealth/hns:health/hns:health[@id='%s']";
   /**
    * Both paths are relative to one health node, and neither contains a placeholder.
    */
   private static final String MESSAGES_XPATH_FORMAT = "hns:message";
   private static final String STATUS_XPATH_FORMAT = "hns:status";

   private static final Log _logger =
         LogFactory.getLog(VcExtensionHealthUtil.class);

   private static String _newLine;

   static {
      // System.getProperty can throw SecurityException under a security manager, and the separator
      // then falls back to a newline. It is used only in log text.
      try {
         _newLine = System.getProperty("line.separator");
         if ( _newLine == null)
            _newLine = "\n";
      } catch (SecurityException e) {
         _newLine = "\n";  // assume
      }
   }

   static private DocumentBuilder _docBuilder;
   static private XPath _xPath;
   static {
      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true);
         // do not resolve external entities or DTDs
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         factory.setXIncludeAware(false);
         factory.setExpandEntityReferences(false);
         _docBuilder = factory.newDocumentBuilder();

         XPathFactory xpFactory = XPathFactory.newInstance();
         XPath xpath = xpFactory.newXPath();
         // Without this context, the hns prefix used in every expression would not resolve.
         xpath.setNamespaceContext(new HealthDocNamespaceContext());
         _xPath = xpath;
      } catch (Exception e) {
         _logger.error("Error initializing static members", e);
      }
   }

   /**
    * Extract the health data found for these extensions.
    *
    * @param extensions The extensions to search for health for.
    * @param healthData The health xml
    */
   public static synchronized VcExtensionHealthData[] readHealthData(Extension[] extensions,
         String healthData) {

      ArrayList<VcExtensionHealthData> extensionsHealthList = new ArrayList<VcExtensionHealthData>();
      // No extensions or empty xml give an empty array, never null.
      if (extensions == null || extensions.length <= 0
            || StringUtil.isNullOrEmpty(healthData)) {
         return ArrayUtil.toArray(extensionsHealthList,
               VcExtensionHealthData.class);
      }
      Document doc = null;
      try {
         StringReader reader = new StringReader(healthData);
         doc = _docBuilder.parse(new InputSource(reader));

      } catch (IOException e) {
         _logger.warn("readHealthData io exception from string is not expected: "
               + healthData);
         // A parse failure adds one yellow format-error entry per extension and leaves doc null,
         // so the per-key lookup below is skipped.
         addXmlParseFailures(extensions, extensionsHealthList, e);

      } catch (SAXException e) {
         addXmlParseFailures(extensions, extensionsHealthList, e);
      }

      if (doc != null) {
         for (Extension ext : extensions) {
            String queryPath = String.format(HEALTH_EXTENSION_XPATH_FORMAT, ext.key);
            try {
               NodeList data = (NodeList) _xPath.evaluate(
                     queryPath, doc, XPathConstants.NODESET);

               // if no data found from xml for the given extension, return
               // no health data for that extension.
               if (data.getLength() > 0) {
                  // Each matching node adds its own entry, so an extension reported twice appears
                  // twice in the result. Only the log below flags it.
                  for (int i = 0; i < data.getLength(); ++i) {
                     VcExtensionHealthData healthData1 = readHealthData(ext, data.item(i));
                     // An unrecognized status becomes yellow, with the format-error message placed
                     // before any messages that were read.
                     if (healthData1.status == STATUS_UNKNOWN) {
                        mergeFailedParseData(ext, healthData1);
                     } else if (healthData1.messages.length == 0
                     // if the server didn't give us a message, give one.
                           && (healthData1.status == ManagedEntity.Status.red || healthData1.status == ManagedEntity.Status.yellow)) {

                        // Only red and yellow get a placeholder; green entries may keep an empty
                        // message array.
                        healthData1.messages = new HealthMessage[] { createNoDetailsMessage(healthData1) };
                     }
                     extensionsHealthList.add(healthData1);
                  }
                  if (data.getLength() > 1) {
                     _logger.warn(String.format(
                           "Found %s reports for extension %s (%s)",
                           data.getLength(), ext.description.label, ext.key));
                  }
               } else {
                  _logger.debug("No health node found by " + queryPath);
               }
            } catch (XPathExpressionException e) {
               // Here only the failing extension gets an error entry, and the other extensions are
               // still looked up.
               VcExtensionHealthData failedHealthData = createFailedParseData(
                     ext, e);
               if (failedHealthData != null) {
                  extensionsHealthList.add(failedHealthData);
               }
               _logger.error(String.format(
                     "Could not find health contents for %s:%s%s", ext.key,
                     _newLine, e));
               StringBuilder builder = new StringBuilder();
               builder.append("Health xml:" + _newLine);
               builder.append(healthData);
               builder.append(_newLine + "Failed query: " + queryPath);
               _logger.debug(builder.toString());

            }
         }
      }
      return ArrayUtil.toArray(extensionsHealthList,
            VcExtensionHealthData.class);
   }

   /**
    * Read the XML health that corresponds to the extension.
    *
    * @param extension
    * @param healthData
    * @return The health of the extension, or null if not found
    */
   public static VcExtensionHealthData readHealthData(Extension extension, String healthData) {
      // The result has zero entries when no node has the key and one per matching node otherwise.
      // Only the first is returned; the rest are logged and discarded.
      VcExtensionHealthData extensionsHealth[] = readHealthData(
            new Extension[] { extension }, healthData);
      if (ArrayUtil.isNullOrEmpty(extensionsHealth)) {
         _logger.warn("No health data found for extension " + extension.key);
         return null;
      } else if (extensionsHealth.length > 1) {
         _logger.warn("Multiple health entries found for " + extension.key);
      }
      return extensionsHealth[0];
   }


   /**
    * Returns a mapping between extensions and their health status.
    */
   public static Map<Extension, ManagedEntity.Status> mapHealthData(
         Extension[] extensions, VcExtensionHealthData[] extensionsHealth) {

      // The empty map returned here is immutable, unlike the HashMap built below.
      if (ArrayUtil.isNullOrEmpty(extensions) || ArrayUtil.isNullOrEmpty(extensionsHealth)) {
         return Collections.emptyMap();
      }

      Map<Extension, ManagedEntity.Status> map = new HashMap<Extension, ManagedEntity.Status>();

      for (Extension ext : extensions) {
         for (VcExtensionHealthData healthData : extensionsHealth) {
            // The first entry with a matching key wins. Extensions without one are left out of the
            // map rather than mapped to gray.
            if (ext.key.equals(healthData.extensionKey)) {
               map.put(ext, healthData.status);
               break;
            }
         }
      }

      return map;
   }

   /**
    * Retrieves the health data stored in the server.
    * @param vcServer
    */
   public static String queryHealthData(
         DataService dataService,
         ManagedObjectReference vcServer) {

      if (dataService == null) {
         throw new IllegalArgumentException("dataService is null");
      }
      if (vcServer == null) {
         throw new IllegalArgumentException("vcServer is null");
      }
      try {
         // Any failure, including a non-String value failing the cast, is logged and yields null.
         return (String) QueryUtil.getProperty(dataService, vcServer, "healthData");
      } catch (Exception e) {
         _logger.error("Exception querying service health data for the vc server " + vcServer, e);
      }
      return null;
   }

   /**
    * Returns a "health" property holding the health status of the extension,
    * gray if no health is found.
    *
    * @param vcServer The root folder to query the health data from
    * @param extension The extension whose health is looked up
    * @return The health property.
    */
   public static PropertyValue getExtensionHealth(ManagedObjectReference vcServer, Extension extension, DataService dataService) {
      ValidationUtil.paramsNotNull(vcServer, extension, dataService);
      // Health data is read from the root folder only, so any other reference is rejected before
      // querying.
      if (!ManagedObjectUtil.isRootFolder(vcServer)) {
         throw new IllegalArgumentException("server is not a root folder");
      }
      // Gray remains when there is no health xml or no node for this extension.
      ManagedEntity.Status status = ManagedEntity.Status.gray;
      String healthData = queryHealthData(dataService, vcServer);
      if (!StringUtil.isNullOrEmpty(healthData)) {
         VcExtensionHealthData healthData1 =
               VcExtensionHealthUtil.readHealthData(
                     extension, healthData);
         if (healthData1 != null) {
            if (healthData1.status != null) { // should not happen
               status = healthData1.status;
            }
         }
      }

      return ResultUtil.newProperty("health", status);
   }


   /**
    * Translates the health status code to its localized description
    *
    * @param status
    */
   public static String getLocalizedHealthDescription(ManagedEntity.Status status) {
      ValidationUtil.paramsNotNull(status);
      String descriptionResult = null;
      switch (status) {
      case red :
         descriptionResult = VcExtensionUtil.getLocalizedString("overallStatus.red");
         break;
      case yellow :
         descriptionResult = VcExtensionUtil.getLocalizedString("overallStatus.yellow");
         break;
      case green :
         descriptionResult = VcExtensionUtil.getLocalizedString("overallStatus.green");
         break;
      case gray :
         descriptionResult = VcExtensionUtil.getLocalizedString("overallStatus.gray");
         break;
      // Reached only for Status constants beyond these four, which are described as gray.
      default:
         _logger.error("Unknown health status " + status);
         descriptionResult = VcExtensionUtil.getLocalizedString("overallStatus.gray");
         break;
      }
      return descriptionResult;
   }

   /**
    * Scenario: something is wrong with the health xml so we need to fail the
    * parse for all registered extensions.
    * If that happens we warn that the health data cannot be extracted
    * @param registeredExtensions
    * @param extensionsHealthList
    * @param e
    */
   private static void addXmlParseFailures(Extension[] registeredExtensions,
         ArrayList<VcExtensionHealthData> extensionsHealthList,
         Throwable e) {
      for (Extension registeredExtension : registeredExtensions) {
         extensionsHealthList.add(createFailedParseData(registeredExtension, e));
      }
   }

   private static void mergeFailedParseData(Extension ext,
         VcExtensionHealthData healthData1) {
      VcExtensionHealthData failedHealthData = createFailedParseData(ext, null);
      // Always yellow, since createFailedParseData sets yellow unconditionally.
      healthData1.status = failedHealthData.status;  // the failed parse status
      // the 'failure message' plus the messages that were read
      ArrayList<HealthMessage> messages = new ArrayList<HealthMessage>();
      messages.addAll(Arrays.asList(failedHealthData.messages));
      messages.addAll(Arrays.asList(healthData1.messages));
      healthData1.messages = ArrayUtil.toArray(messages, HealthMessage.class);
   }

   /**
    * Scenario: the current format of health xml fails to parse, so tell the
    * client user about this failure.
    *
    * @param extension
    * @param e
    */
   private static VcExtensionHealthData createFailedParseData(
         Extension extension, Throwable e) {

      VcExtensionHealthData healthData = new VcExtensionHealthData(extension);

      healthData.messages = new HealthMessage[1];

      healthData.messages[0]= new HealthMessage();
      // For key 'ext.a' the id is 'ext.a-formatError-'. The time below is the current moment, not
      // a time taken from the health xml.
      healthData.messages[0].id = extension.key + "-formatError-";
      healthData.messages[0].level = "info";
      Date date = Calendar.getInstance(getLocale()).getTime();
      DateFormat dateFormat = ISO8601DateFormat.getDateTimeInstance();
      healthData.messages[0].time = dateFormat.format(date);
      healthData.messages[0].message = VcExtensionUtil
            .getLocalizedString("issue.couldNotRecognizeExtensionHealth");

      // if the xml parser fails, we cannot do
      // the color, just set it to yellow
      healthData.status = ManagedEntity.Status.yellow;
      return healthData;
   }

   /**
    * Create a message to display that the health color is red or yellow but
    * there is no health message.
    * @param extensionHealth
    */
   private static HealthMessage createNoDetailsMessage(VcExtensionHealthData extensionHealth) {

      // We set the message object
      HealthMessage noDetailsMessage = new HealthMessage();
      // Called only for red or yellow, so level and message are always set. For key 'ext.a' the id
      // is 'ext.a-noDetails-'.
      noDetailsMessage.id = extensionHealth.extensionKey + "-noDetails-";
      if (extensionHealth.status == ManagedEntity.Status.red) {

         noDetailsMessage.level = "alert";
         noDetailsMessage.message = VcExtensionUtil.getLocalizedString("issue.redHealthNoDetails");
      } else if (extensionHealth.status == ManagedEntity.Status.yellow) {

         noDetailsMessage.level = "warning";
         noDetailsMessage.message = VcExtensionUtil.getLocalizedString("issue.yellowHealthNoDetails");
      }
      return noDetailsMessage;
   }

   /**
    * Returns the resource locale, or the default locale if there is none.
    */
   private static Locale getLocale() {
      Locale locale = ResourceUtil.getLocale();
      if (locale == null) {
         locale = Locale.getDefault();
         _logger.warn("createFailedParseData using default locale: " + locale.getDisplayName());
      }
      return locale;
   }

   /**
    * Read the status and messages of a health node of the given extension.
    *
    * @param extension The extension the health belongs to
    * @param healthNode The health node to process
    */
   private static VcExtensionHealthData readHealthData(
        Extension extension, Node healthNode) {

      VcExtensionHealthData h = new VcExtensionHealthData(extension);
      try {
         // The format string has no %s, so the key argument is ignored and every hns:message child
         // of the node is selected.
         String messagesExp = String.format(MESSAGES_XPATH_FORMAT, extension.key);
         Object nodes = _xPath.evaluate(messagesExp, healthNode, XPathConstants.NODESET);

         // String evaluation yields the text of the first hns:status child, or an empty string
         // when there is none, which maps to gray.
         String overallStatus = _xPath.evaluate(STATUS_XPATH_FORMAT, healthNode);
         h.status = matchHealthString(overallStatus);

         NodeList messages = (NodeList) nodes;
         h.messages = convertMessages(messages);

         _logger.debug(String.format("convertMessages found %s health messages from %s",
               h.messages.length,
               extension.healthInfo != null ?
               extension.healthInfo.url : extension.description.label));
      } catch (XPathExpressionException e) {
         // On an XPath error, the entry is still returned with whatever fields the constructor and
         // earlier steps set.
         _logger.warn(e);
      }


      if (h.status == STATUS_UNKNOWN) {
         _logger.warn(String.format("Health status is %s for %s", h.status, extension.description.label));
      }
      return h;
   }

   /**
    * Convert NodeList of health messages to HealthMessage array.
    * @param messages
    */
   private static HealthMessage[] convertMessages(NodeList messages) {

      ArrayList<HealthMessage>  messageList = new ArrayList<HealthMessage>();
      if (messages.getLength() > 0) {
         for (int i= 0; i < messages.getLength(); ++i) {
            Node node = messages.item(i);

            // Missing level, time or id attributes become null rather than failing.
            Node levNode = node.getAttributes().getNamedItem("level");
            String level = levNode != null ?
                  levNode.getNodeValue() : null;

            Node timeNode = node.getAttributes().getNamedItem("time");
            String time = timeNode != null ?
                  timeNode.getNodeValue() : null;
            Node idNode = node.getAttributes().getNamedItem("id");
            String id = idNode != null ?
                  idNode.getNodeValue() : null;

            HealthMessage hmsg1 = new HealthMessage();
            hmsg1.id = id;
            hmsg1.time = time;
            hmsg1.level = level;
            // The text comes from the first child node only; an element without children gives a
            // null message.
            Node textNode = node.getFirstChild();
            hmsg1.message = textNode != null ? textNode.getNodeValue() : null;
            messageList.add(hmsg1);
         }
      }
      return ArrayUtil.toArray(messageList, HealthMessage.class);
   }


   /**
    * Compare the name ignoring case.  Returns STATUS_UNKNOWN if not found.
    *
    * @param localizedStatus
    */
   private static ManagedEntity.Status matchHealthString(String localizedStatus) {

      if (StringUtil.isNullOrEmpty(localizedStatus)) {
         return STATUS_UNKNOWN;
      }

      // Matching is against enum names, ignoring case: 'RED' or 'Red' gives red. Any other text,
      // such as a translated name, gives gray.
      ManagedEntity.Status[] statii = ManagedEntity.Status.values();

      for (ManagedEntity.Status hv : statii) {
         if (hv.toString().equalsIgnoreCase(localizedStatus)) {
            return hv;
         }
      }
      return STATUS_UNKNOWN;
   }

   /**
    * NamespaceContext implementation for a health xml documents.
    *
    */
   private static class HealthDocNamespaceContext implements NamespaceContext {

      /*
       * (non-Javadoc)
       *
       * @see
       * javax.xml.namespace.NamespaceContext#getNamespaceURI(java.lang.String)
       */
      @Override
      public String getNamespaceURI(String prefix) {
         // hns maps to the health namespace, xml to the XML namespace, and any other prefix to no
         // namespace. A null prefix is rejected, as the interface requires.
         if (prefix == null)
            throw new NullPointerException("Null prefix");
         else if (prefix.equals("hns")) {
            return HEALTH_NAMESPACE;
         } else if (prefix.equals("xml"))
            return XMLConstants.XML_NS_URI;
         return XMLConstants.NULL_NS_URI;
      }

      /*
       * (non-Javadoc)
       *
       * @see
       * javax.xml.namespace.NamespaceContext#getPrefix(java.lang.String)
       */
      @Override
      public String getPrefix(String namespaceURI) {
         // Not needed in this context.
         throw new UnsupportedOperationException(
               "Not implemented for Xpath processing");
      }

      /*
       * (non-Javadoc)
       *
       * @see
       * javax.xml.namespace.NamespaceContext#getPrefixes(java.lang.String)
       */
      @Override
      public Iterator getPrefixes(String val) {
         // Not needed in this context.
         throw new UnsupportedOperationException(
               "Not implemented for Xpath processing");
      }
   }
}
