/*
 * Parses the XML body of a broker request and creates one XmlMessageProcessor for each child of
 * the root. The constructor checks, in order, that the body parses, that the root is "broker", and
 * that it has a numeric version of at least 1 and at least one child. The first failed check
 * becomes an error Result. Only when every check passes does it set a success Result and build the
 * processors. Class names come from xmlMessageClasses.properties when it lists the message,
 * otherwise from Processor<Name> in this package. Callers then read getResult, getMessages and
 * getXmlAuthMessageProcessors.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.commonutils.SAXBuilderFactory;
import com.vmware.vdi.logger.Logger;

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
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class XmlRequestProcessor {

   private static final Logger log = Logger
         .getLogger(XmlRequestProcessor.class);

   /**
    * Maps input message names to the class to use for processing the message
    */
   private static Properties classMappings = new Properties();

   static {
      // Loaded once when the class initializes. If the file is missing or cannot be read, the
      // mappings stay empty and every message uses the default class name.
      InputStream is = XmlRequestProcessor.class.getClassLoader()
            .getResourceAsStream("xmlMessageClasses.properties");
      if (is == null) {
         log.warn("XML API class mappings file not found 'xmlMessageClasses.properties', using defaults.");
      } else {
         try {
            classMappings.load(is);
         } catch (IOException e) {
            log.warn("Unable to load XML API class mappings, using defaults.");
         } finally {
            try {
               is.close();
            } catch (IOException e) {
               // ignore
            }
         }
      }
   }

   /**
    * Set only when parsing succeeds. instantiateProcessors relies on it being non-null.
    */
   private Element rootElement = null;
   /**
    * The first error found, or a success Result once parsing succeeds. A later
    * ClassNotFoundException replaces it.
    */
   private Result result = null;
   /**
    * Processors in document order, except that any ProcessorSetLocale is moved to the front.
    */
   private List messages = new LinkedList();
   /**
    * The processors that also implement XmlAuthMessageProcessor, in document order. The same
    * objects appear in messages.
    */
   private List authMessageProcessors = new LinkedList();

   public XmlRequestProcessor(HttpServletRequest request) {
      try {
         Document doc;
         SAXBuilder builder;
         // The setting defaults to false, so unless it is enabled the factory is called with true.
         boolean allowUnsecureClientXml 
               = CommonConfiguration.getCommonConfiguration().getBooleanSetting(
                     "cs-allowunsecureclientxml", false);
         if (allowUnsecureClientXml) {
            // Don't limit any of the client XML inputs.
            builder = SAXBuilderFactory.create(false);
         } else {
            builder = SAXBuilderFactory.create(true);
         }
         doc = builder.build(request.getReader());
         log.debug("read XML input");
         rootElement = doc.getRootElement();
         String name = rootElement.getName();

         if ("broker".equals(name)) {
            Attribute versionAttr = rootElement.getAttribute("version");
            if (versionAttr != null) {
               try {
                  // For example, "1.0" or "2" is accepted, "0.9" gives UNSUPPORTED_VERSION, and
                  // "abc" gives INVALID_VERSION.
                  float version = Float.parseFloat(versionAttr.getValue());
                  if (version >= 1) {
                     // cache the xmlVersion
                     Float xmlVersion = new Float(version);
                     HttpSession session = request.getSession();
                     // Every accepted request records its own version on the request.
                     request.setAttribute("XmlApiVersion", xmlVersion); // allows
                                                                        // either
                                                                        // individual
                                                                        // request
                                                                        // or
                                                                        // session
                                                                        // to set
                                                                        // the
                                                                        // version
                     if (session.getAttribute("XmlApiVersion") == null) {
                        // Only the first version seen in a session is stored there. Because
                        // getXmlApiVersion prefers the session, a session started at 1.0 keeps
                        // reporting 1.0 even if a later request sends 2.0.
                        session.setAttribute("XmlApiVersion", xmlVersion); // Set
                                                                           // the
                                                                           // session
                                                                           // attribute
                                                                           // for
                                                                           // subsequent
                                                                           // request
                                                                           // processing
                     }
                     // A valid broker root with no message children is rejected as
                     // MISSING_CONTENT.
                     if (rootElement.getChildren().isEmpty()) {
                        result = new Result(ErrorCode.MISSING_CONTENT, "missing content");
                     }
                  } else {
                     result = new Result(ErrorCode.UNSUPPORTED_VERSION, "unsupported version: "
                           + versionAttr.getValue());
                  }
               } catch (NumberFormatException e) {
                  result = new Result(ErrorCode.INVALID_VERSION, "invalid version: "
                        + versionAttr.getValue());
               }
            } else {
               result = new Result(ErrorCode.MISSING_VERSION, "missing version attribute");
            }
         } else {
            result = new Result(ErrorCode.INVALID_ROOT_ELEMENT, "invalid root element: " + name);
         }
      } catch (JDOMException e) {
         log.error("error reading XML from body: " + e.getMessage());
         result = new Result(ErrorCode.INVALID_XML, e.getMessage());
      } catch (IOException e) {
         log.error("error reading XML from body: " + e.getMessage());
         result = new Result(ErrorCode.READ_ERROR, e.getMessage());
      }
      // success reading in XML message body, now parse it
      if (result == null) {
         result = new Result();
         instantiateProcessors();
      }
   }

   /**
    * Strips one leading "get-" or "do-", capitalizes after each hyphen, and removes the hyphens.
    * For example, "do-submit-authentication" becomes "submit-authentication", then
    * "SubmitAuthentication", and by default
    * "com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication". The stripped form, such as
    * "submit-authentication", is what setMessageName receives.
    */
   private void instantiateProcessors() {
      for (Iterator i = rootElement.getChildren().iterator(); i.hasNext();) {
         Element messageElement = (Element) i.next();
         String messageName = messageElement.getName();
         if (messageName.startsWith("get-")) {
            messageName = messageName.substring(4);
         } else if (messageName.startsWith("do-")) {
            messageName = messageName.substring(3);
         }
         String className = WordUtils.capitalize(messageName, new char[] {
            '-' });
         className = StringUtils.remove(className, '-');

         String processorClassName = (String) classMappings
               .getProperty(className);

         if (processorClassName == null) {
            // this message wasn't defined explicity in a properties file, we're
            // going to use the default implementation in this package
            processorClassName = getClass().getPackage().getName()
                  + ".Processor" + className;
         }

         if(log.isTraceEnabled()) {
        	 log.trace("For XML message '" + messageElement.getName()
                     + "' using class: " + processorClassName);
         }

         try {
            // The class needs a public no-argument constructor. It is created fresh for each
            // message element.
            XmlMessageProcessor processor = (XmlMessageProcessor) Class
                  .forName(processorClassName).newInstance();
            processor.setElement(messageElement);
            processor.setMessageName(messageName);
            if (processor instanceof ProcessorSetLocale) {
               // Inserting at index 0 makes locale handling come first. If several set-locale
               // messages are present, the last one in the document ends up at the front.
               messages.add(0, processor); // ensure setlocale is first
            } else {
               messages.add(processor);
            }
            if(log.isDebugEnabled()) {
            	log.debug("added: " + processor.getMessageName());
            }

            if (processor instanceof XmlAuthMessageProcessor) {
               authMessageProcessors.add(processor);
            }

         } catch (InstantiationException e) {
            log.error("Error creating instance of message processor for message "
                  + messageName + ": " + e);
         } catch (IllegalAccessException e) {
            log.error("Error creating instance of message processor for message "
                  + messageName + ": " + e);
         } catch (ClassNotFoundException e) {
            log.error("Error creating instance of message processor for message "
                  + messageName + ": " + e);
            // An unknown class stops the loop with UNRECOGNIZED_CONTENT. Processors created for
            // earlier messages stay in both lists.
            result = new Result(ErrorCode.UNRECOGNIZED_CONTENT, "unrecognized content: "
                  + messageName);
            return;
         }
      }
   }

   /**
    * Returns the internal list itself, so changes by the caller affect this object.
    */
   public List getXmlAuthMessageProcessors() {
      return authMessageProcessors;
   }

   public Collection getMessages() {
      return messages;
   }

   public Result getResult() {
      return result;
   }

   /**
    * Prefers the version stored in the session over the one on the request. getSession() creates a
    * session if none exists, and the method returns null if neither holds a version.
    */
   public static Float getXmlApiVersion(HttpServletRequest request) {
      Float version = null;

      HttpSession session = request.getSession();
      version = (Float) session.getAttribute("XmlApiVersion");
      if (version == null) {
         version = (Float) request.getAttribute("XmlApiVersion");
      }

      return version;
   }
}
