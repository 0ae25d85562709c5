package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.commonutils.SAXBuilderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Class to process XML. Reads requests and creates the appropriate
 * message processing objects for each message.
 */
public class XmlRequestProcessor {
   private static final Logger logger = Logger.getLogger(XmlRequestProcessor.class);

   /**
    * Filled once by the static block. If the properties file is missing or cannot be read, this
    * stays empty and every processor class name is derived from the message name.
    */
   private static Properties classMappings = new Properties();
   private Element rootElement = null;
   private Result result = null;

   private List messages = new LinkedList();

   private List xmlAuthMessageProcessors = new LinkedList();

   /**
    * Constructor. Reads in an XML request from the passed in
    * HttpServletRequest object, determines if it is a valid XML
    * API request, and creates the appropriate message processor
    * object for each message in the request.
    *
    * @param request used to obtain XML data and other request
    *        attributes.
    */
   public XmlRequestProcessor(HttpServletRequest request) {
      try {
         Document doc = null;
         // The builder is asked to disable XXE processing unless the common configuration sets
         // cs-allowunsecureclientxml to true. The flag defaults to false.
         boolean disableXxeProcessing = !CommonConfiguration.getCommonConfiguration().getBooleanNVP(
               "cs-allowunsecureclientxml", false);
         SAXBuilder builder = SAXBuilderFactory.create(disableXxeProcessing);
         doc = builder.build(request.getReader());
         if (logger.isDebugEnabled())
            logger.debug("read XML input");

         Float xmlApiVersion = null;
         rootElement = doc.getRootElement();
         String rootElementName = rootElement.getName();

         // Any error set here leaves result non-null, so no message processors are created.
         if (!"broker".equals(rootElementName)) {
            result = new Result(ErrorCode.INVALID_ROOT_ELEMENT, "invalid root element: "+rootElementName);
         } else {
            Attribute versionAttribute = rootElement.getAttribute("version");
            if (versionAttribute == null) {
               result = new Result(ErrorCode.MISSING_VERSION, "missing version attribute");
            } else {
               try {
                  float version = Float.parseFloat(versionAttribute.getValue());
                  // versions below 1.0 are rejected
                  if (version < 1.0f) {
                     result = new Result(ErrorCode.UNSUPPORTED_VERSION, "unsupported version: "+versionAttribute.getValue());
                  } else {
                     xmlApiVersion = new Float(version);
                     // The version goes on the request every time, but only the first version seen
                     // in a session is kept there. getXmlApiVersion prefers the session value, so
                     // a later request with a different version still reports the first one.
                     request.setAttribute("XmlApiVersion", xmlApiVersion);

                     HttpSession session = request.getSession();
                     // Provisionally save the API version in the session if none is set yet.
                     if (session.getAttribute("XmlApiVersion") == null) {
                        session.setAttribute("XmlApiVersion", xmlApiVersion);
                     }

                     // An empty broker element, such as <broker version="2.0"/>, is rejected as
                     // MISSING_CONTENT.
                     if (rootElement.getChildren().isEmpty()) {
                        result = new Result(ErrorCode.MISSING_CONTENT, "missing content");
                     }
                  }
               } catch (NumberFormatException nfe) {
                  result = new Result(ErrorCode.INVALID_VERSION, "invalid version: "+versionAttribute.getValue());
               }
            }
         }
      } catch (JDOMException jde) {
         logger.error("error reading XML from body: " + jde.getMessage());
         result = new Result(ErrorCode.INVALID_XML, jde.getMessage());
      } catch (IOException ioe) {
         logger.error("error reading XML from body: " + ioe.getMessage());
         result = new Result(ErrorCode.READ_ERROR, ioe.getMessage());
      }

      // An empty Result means success. createMessageProcessors may still replace it with an error.
      if (result == null) {
         result = new Result();
         createMessageProcessors();
      }
   }

   static {
      InputStream propertiesStream = XmlRequestProcessor.class.getClassLoader().getResourceAsStream(
            "xmlMessageClasses.properties");

      if (propertiesStream == null) {
         logger.warn("XML API class mappings file not found 'xmlMessageClasses.properties', using defaults.");
      } else {
         try {
            classMappings.load(propertiesStream);
         } catch (IOException ioe) {
            logger.warn("Unable to load XML API class mappings, using defaults.");
         } finally {
            try {
               propertiesStream.close();
            } catch (IOException ioe) {
               logger.warn("Unable to close XML API class mappings file.");
            }
         }
      }
   }

   /**
    * Creates an XmlMessageProcessor object for each message in the
    * XML request.  The processor is later invoked to perform the
    * operation.
    */
   private void createMessageProcessors() {
      // Processors keep document order, except that ProcessorSetLocale is moved to the front.
      Iterator iter = rootElement.getChildren().iterator();
      while (iter.hasNext()) {
         Element msgElement = (Element)iter.next();
         String messageName = msgElement.getName();

         // Strip the get-/do- prefix before deriving the class name. For example:
         // <get-resetdefaults> would become the ProcessorResetDefaults class.
         // A mapping in xmlMessageClasses.properties overrides the derived class name.
         if (messageName.startsWith("get-")) {
           messageName = messageName.substring(4);
         } else if (messageName.startsWith("do-")) {
           messageName = messageName.substring(3);
         }

         String processorClassName = null;
         // Example: "do-submit-authentication" becomes "submit-authentication", then
         // "Submit-Authentication", then "SubmitAuthentication", which maps to
         // ProcessorSubmitAuthentication in this package.
         String className = StringUtils.remove(WordUtils.capitalize(messageName, new char[] { '-' }), '-');

         // Mapping keys are the derived name, for example SubmitAuthentication. The value must be
         // a fully qualified class name.
         processorClassName = classMappings.getProperty(className);

         if (processorClassName == null) {
            processorClassName = this.getClass().getPackage().getName() + ".Processor" + className;
         }

         if (logger.isTraceEnabled()) {
            logger.trace("For XML message '" + msgElement.getName() + "' using class: " +
                         processorClassName);
         }

         XmlMessageProcessor processor = null;

         try {
            Class theClass = Class.forName(processorClassName);
            processor = (XmlMessageProcessor) theClass.newInstance();
            processor.setElement(msgElement);
            processor.setMessageName(messageName);

            // ProcessorSetLocale must run before the other processors,
            // so it is put at the front of the list.
            if (processor instanceof ProcessorSetLocale) {
               // With several ProcessorSetLocale messages, the last one read ends up first.
               messages.add(0, processor);
            } else {
               messages.add(processor);
            }

            if (logger.isDebugEnabled()) {
               logger.debug("added: " + processor.getMessageName());
            }
            // Auth processors are kept in both lists.
            if (processor instanceof XmlAuthMessageProcessor) {
               xmlAuthMessageProcessors.add((XmlAuthMessageProcessor)processor);
            }
         } catch (InstantiationException ie) {
            logger.error("Error creating instance of message processor for message " +
                         messageName + ": " + ie);
         } catch (IllegalAccessException iae) {
            logger.error("Error creating instance of message processor for message " +
                         messageName + ": " + iae);
         } catch (ClassNotFoundException cnfe) {
            logger.error("Error creating instance of message processor for message " +
                         messageName + ": " + cnfe);

            // An unknown message stops the loop. Processors created before it stay in both lists.
            result = new Result(ErrorCode.UNRECOGNIZED_CONTENT, "unrecognized content: " + messageName);
            break;
         }
      }
   }

   /**
    * Returns the list of XmlAuthMessageProcessor objects in this request.
    *
    * @return List of XmlAuthMessageProcessor
    */
   public List getXmlAuthMessageProcessors() {
      return xmlAuthMessageProcessors;
   }

   /**
    * Returns the collection of XmlMessageProcessor objects.
    *
    * @return List of XmlMessageProcessor objects.
    */
   public Collection getMessages() {
      return this.messages;
   }

   /**
    * Returns the Result object for request processing.
    *
    * @return Result object
    */
   public Result getResult() {
      return this.result;
   }

   /**
    * Convenience method for other classes to obtain the version
    * number of the XML API request.
    *
    * @return the XML API version for this request.
    * @param request the HttpServletRequest.
    */
   public static Float getXmlApiVersion(HttpServletRequest request) {
      HttpSession session = request.getSession();
      // Returns null if no version was ever stored, for example when the XML failed to parse
      // before the version was read.
      Float xmlApiVersion = (Float)session.getAttribute("XmlApiVersion");
      if (xmlApiVersion == null)
         xmlApiVersion = (Float)request.getAttribute("XmlApiVersion");
      return xmlApiVersion;
   }
}
