package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.commonutils.SAXReaderFactory;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * Processes the XML request and creates the message processors for each message in the request.
 *
 */
public class XmlRequestProcessor {

    private static final Logger logger = Logger.getLogger(XmlRequestProcessor.class);

    /**
     * Optional mappings from message names to {@link XmlMessageProcessor} class names, loaded from
     * {@code xmlMessageClasses.properties}. Messages without a mapping use a processor class in
     * this package.
     */
    private static Properties messageClassMappings = new Properties();

    private Element rootElement = null;
    /**
     * Null after parsing means no error was recorded; only then are processors created.
     */
    private Result result = null;

    /** All the processors which handle the received messages in the request. */
    private List messages = new LinkedList();

    /** Only the processors requiring user authentication. */
    private List authMessageProcessors = new LinkedList();

    /** Does this request contain only preauth procesors? */
    private boolean xmlPreAuth = true;

    /** Whether this request contains a {@link ProcessorSubmitAuthentication} */
    private boolean processorDoSubmit = false;

    /** Whether this request contains any processor that should use extended session */
    private boolean processorExtendedSession = false;

    static {
        // A missing file or a read error leaves the mappings empty, so every message resolves to a
        // class in this package.
        try (final InputStream in = XmlRequestProcessor.class.getClassLoader().getResourceAsStream(
                "xmlMessageClasses.properties")) {
            if (in == null) {
                logger.warn("XML API class mappings file not found 'xmlMessageClasses.properties', using defaults.");
            } else {
                messageClassMappings.load(in);
            }
        } catch (IOException e) {
            logger.warn("Unable to load XML API class mappings, using defaults.");
        }
    }

    /**
     * Constructor.
     *
     * @param request
     *            HttpServletRequest for the file.
     */
    public XmlRequestProcessor(final HttpServletRequest request) {

        Reader reader = null;

        try {
            // The SAXReader reads in the request, converting it into a
            // Document.
            final boolean secureXMLProcessing = !CommonConfiguration.getCommonConfiguration()
                    .getBooleanNvp("cs-allowunsecureclientxml", false);
            // Secure processing is requested unless "cs-allowunsecureclientxml" is explicitly
            // true.
            final SAXReader xmlReader = SAXReaderFactory.create(secureXMLProcessing);
            final Document document = xmlReader.read(request.getReader());

            logger.debug("read XML input");

            // Get the root element, 'broker'.
            this.rootElement = document.getRootElement();

            // Validate the root element.
            final String element = this.rootElement.getName();
            if ("broker".equals(element)) {
                final Attribute attribute = this.rootElement
                        .attribute("version");

                final Float apiVersion;

                // Validate the version number of the API while also saving it as the current
                // API version.
                if (attribute != null) {
                    try {
                        // Examples: "1.0" or "2.5" are accepted, "0.9" is unsupported, and "abc"
                        // throws NumberFormatException and is invalid. "NaN" fails the comparison
                        // and is unsupported.
                        final float version = Float.parseFloat(attribute.getValue());

                        if (version >= 1.0F) {
                            apiVersion = version;
                            // Check to see if there are any request being made
                            if (rootElement.elements().isEmpty()) {
                                // There is no return here, so the version is still stored in the
                                // request and session. The non-null result then skips processor
                                // creation.
                                this.result = new Result(ErrorCode.MISSING_CONTENT,
                                        "missing content");
                            }

                        } else {
                            logger.warn("Unsupported version '{}' - rejecting",
                                    new Object[] { attribute.getValue() });
                            this.result = new Result(ErrorCode.UNSUPPORTED_VERSION,
                                    "unsupported version");
                            return;
                        }
                    } catch (final NumberFormatException exception) {
                        logger.warn("Invalid version '{}' - rejecting",
                                new Object[] { attribute.getValue() });
                        this.result = new Result(ErrorCode.INVALID_VERSION,
                                "invalid version");
                        return;
                    }
                } else {
                    this.result = new Result(ErrorCode.MISSING_VERSION,
                            "missing version attribute");
                    return;
                }

                // Every branch that leaves apiVersion unassigned has already returned.
                request.setAttribute("XmlApiVersion", apiVersion);
                // getSession() creates a session if the request has none.
                final HttpSession session = request.getSession();

                /*
                 * Keep the API version in the session as well; it is only set once, so the
                 * first version stored stays in effect.
                 */
                if (session.getAttribute("XmlApiVersion") == null) {
                    // Later requests in the same session never overwrite the first version stored.
                    session.setAttribute("XmlApiVersion", apiVersion);
                }
            } else {
                logger.warn("Invalid root element '{}' - rejecting", new Object[] { element });

                this.result = new Result(ErrorCode.INVALID_ROOT_ELEMENT,
                        "invalid root element");
                return;
            }
        } catch (final DocumentException exception) {
            logger.error("error reading XML from body: {}", new Object[] { exception.getMessage() });
            // Parse errors fall through without a return. The non-null result alone blocks
            // processor creation, and no version is stored.
            this.result = new Result(ErrorCode.INVALID_XML, exception.getMessage());
        } catch (final IOException exception) {
            logger.error("error reading XML from body: {}", new Object[] { exception.getMessage() });
            this.result = new Result(ErrorCode.READ_ERROR, exception.getMessage());
        } catch (final SAXException exception) {
            logger.error("error reading XML from body: {}", new Object[] { exception.getMessage() });
            this.result = new Result(ErrorCode.READ_ERROR, exception.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException exception) {
                    logger.error("Unable to close stream: " + exception.getMessage());
                }
            }
        }

        // If there was no error in parsing and validating the root element, we create the message
        // processors for each message
        // in the request.
        if (this.result == null) {
            this.result = new Result();

            createProcessors();
        }
    }

    /**
     * Creates a message processor for each message in the request.
     *
     * {@link ProcessorSetLocale} instances are added at the front of the list, so the locale is set
     * before other messages are processed regardless of the order in which they appear in the API
     * request.
     */
    private void createProcessors() {
        for (final Object elementObject : this.rootElement.elements()) {
            final Element element = (Element) elementObject;
            String messageName = element.getName();

            // The first part of the element name indicates whether its for query ("get-") or
            // command ("do-").
            if (messageName.startsWith("get-")) {
                // The substring lengths match the prefix lengths. A name with neither prefix is
                // used unchanged.
                messageName = messageName.substring(4);
            } else if (messageName.startsWith("do-")) {
                messageName = messageName.substring(3);
            }

            String className;

            // Example: "get-user-global-preferences" becomes "user-global-preferences", then
            // "User-Global-Preferences", then "UserGlobalPreferences". That resolves to
            // ProcessorUserGlobalPreferences in this package.
            String processorName = WordUtils.capitalize(messageName, new char[] { '-' });
            processorName = StringUtils.remove(processorName, '-');

            // Mappings are keyed by this converted name, not by the raw element name.
            final String customProcessorMapping = messageClassMappings.getProperty(processorName);
            if (customProcessorMapping != null) {
                className = customProcessorMapping;
            } else {
                // Use local package
                className = getClass().getPackage().getName() + ".Processor"
                        + processorName;
            }

            if (logger.isTraceEnabled()) {
                logger.trace("For XML message '" + element.getName() + "' using class: "
                        + className);
            }

            try {
                // Create an instance of the message processor that can handle this message.
                final XmlMessageProcessor processor = (XmlMessageProcessor) Class.forName(className)
                        .newInstance();
                processor.setElement(element);
                // The stored name has the "get-" or "do-" prefix removed.
                processor.setMessageName(messageName);
                // Several locale processors each go to index 0, so they end up in reverse of their
                // request order.
                if (processor instanceof ProcessorSetLocale) {
                    // Add at the front so ProcessorSetLocale instances run before any other
                    this.messages.add(0, processor);
                } else {
                    // Just add to the end
                    this.messages.add(processor);
                }
                if (logger.isDebugEnabled()) {
                    logger.debug("added: " + processor.getMessageName());
                }
                if (processor instanceof XmlAuthMessageProcessor) {
                    this.authMessageProcessors.add(processor);
                    // A ProcessorSubmitAuthentication is counted only when it also implements
                    // XmlAuthMessageProcessor.
                    if (processor instanceof ProcessorSubmitAuthentication) {
                        this.processorDoSubmit = true;
                    }
                }
                // A single processor without the marker clears the flag, and nothing sets it back
                // to true.
                if (!(processor instanceof XmlPreAuthMessageProcessor)) {
                    this.xmlPreAuth = false;
                }
                if (processor instanceof XmlForeverProcessor) {
                    this.processorExtendedSession = true;
                }
            } catch (final InstantiationException exception) {
                // Instantiation failures are only logged. The message gets no processor and the
                // result stays successful.
                logger.error("Error creating instance of message processor for message "
                        + messageName + ": " + exception);
            } catch (final IllegalAccessException exception) {
                logger.error("Error creating instance of message processor for message "
                        + messageName + ": " + exception);
            } catch (final ClassNotFoundException exception) {
                logger.error("Error creating instance of message processor for message "
                        + messageName + ": " + exception);
                // The first unrecognized message stops the loop. Processors created before it stay
                // in the lists, and the flags they set remain.
                this.result = new Result(ErrorCode.UNRECOGNIZED_CONTENT,
                        "unrecognized content");
                return;
            }

        }
    }

    /**
     * @return a list of all message processors requiring user authentication.
     */
    public List getXmlAuthMessageProcessors() {
        // Returns the internal list itself.
        return this.authMessageProcessors;
    }

    /**
     * Returns the list of message processors created for each message in the request. The processor
     * can be accessed for specific messages.
     *
     * @return collection of message processors
     */
    public Collection getMessages() {
        return this.messages;
    }

    /**
     * Returns the result from parsing the request. This can be appended to the response.
     *
     * @return result element or null if none created.
     */
    public Result getResult() {
        return this.result;
    }

    /**
     * The session value wins over the request value, so the first version stored in the session
     * applies even when a later request sends another.
     */
    public static Float getApiVersion(final HttpServletRequest request) {
        // Attempt to attain value from session
        Float apiVersion = (Float) request.getSession().getAttribute("XmlApiVersion");

        // Fall back to the value placed in the request
        if (apiVersion == null) {
            apiVersion = (Float) request.getAttribute("XmlApiVersion");
        }

        return apiVersion;
    }

    /**
     * Would this request process pre-auth messages only?
     *
     * True if all processors implement {@link XmlPreAuthMessageProcessor}
     */
    public boolean isXmlPreAuth() {
        // Also true when no processor was created, including when parsing failed.
        return this.xmlPreAuth;
    }

    /**
     * True if any processor implements {@link ProcessorSubmitAuthentication}
     */
    public boolean isProcessorDoSubmit() {
        return this.processorDoSubmit;
    }

    /**
     * @see XmlForeverProcessor
     */
    public boolean isProcessorExtendedSession() {
        return this.processorExtendedSession;
    }
}
