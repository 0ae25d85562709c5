package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.LinkedModeDesktopsHandler;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.LmvConfiguration;
import com.vmware.vdi.broker.xml.compatibility.CompatibilityManager;
import com.vmware.vdi.broker.xml.compatibility.XmlCompatibilityException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Dictionary;
import net.calvero.portal.filters.AuthorizationFilter;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Attribute;
import org.dom4j.Element;

/**
 * Base for XML message processors. processRequest runs the session checks, then the signing check,
 * then the client-version setup around processRequest2, then the timing profile. result, element
 * and the halted flag are instance fields, so one instance holds the outcome of one message.
 */
public abstract class AbstractProcessor implements XmlMessageProcessor {
    private String messageName;
    /**
     * Once set, it stays true for the rest of processRequest; no code here resets it.
     */
    protected boolean requestProcessingHalted = false;
    protected Element element;

    protected Result result;

	/**
	 * Returned as is by getServletRequestAttributes, so entries put here, such as the client
	 * warning flags, reach the caller.
	 */
	protected Map servletRequestAttributes = new HashMap();

    private AbstractSimpleXmlProcessorTimingProfiler timingProfiler;
    private final String actionId;

    protected static final Logger logger = Logger.getLogger(AbstractProcessor.class);

    public AbstractProcessor() {
        // A constructor calling an overridable method runs the subclass override before the
        // subclass's own field initializers, so overrides must not rely on those fields. Returning
        // null turns profiling off.
        this.timingProfiler = getSimpleTimingProfiler();
        // Fixed for the life of the instance so that all timing events of this processor share one
        // id.
        actionId = UUID.randomUUID().toString();
    }

    @Override
    public String getMessageName() {
        return messageName;
    }

    @Override
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    @Override
    public Result getResult() {
        return result;
    }

    @Override
    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public void setElement(Element element) {
        this.element = element;
    }

    @Override
    public boolean isRequestProcessingHalted() {
        return requestProcessingHalted;
    }

    @Override
    public boolean isBrokerSessionInvalidated() {
        // True for AUTHENTICATION_FAILED, AUTHENTICATION_FAILED_EXPIRED and NOT_AUTHENTICATED
        // results.
        return isAuthError();
    }

    @Override
    public final boolean isAuthRequired() {
        // Narrower than isBrokerSessionInvalidated: only NOT_AUTHENTICATED counts, not
        // AUTHENTICATION_FAILED.
        boolean authRequired = false;

        if (result != null && result.isError()) {
            if (ErrorCode.NOT_AUTHENTICATED == result.getErrorCode()) {
                authRequired = true;
            }
        }

        return authRequired;
    }

    @Override
    public void processRequest(HttpServletRequest request) {
        // Only AUTHENTICATED and NOTNEEDED set this; every other state leaves an error result and
        // skips processRequest2.
        boolean authChecksPassed = false;

        // base class: do the authentication checks and compatibility configurations

        // for most messages we want to check for authentication
        switch (Utils.getAuthState(messageName, request, hasPaeContext(request), isCompleted())) {
        case AUTHENTICATED:
        case NOTNEEDED:
            authChecksPassed = true;
            break;
        case REQUIRED:
            result = new Result(ErrorCode.NOT_AUTHENTICATED, "request requires authenticated session");
            break;
        // Uses NOT_ALLOWED rather than NOT_AUTHENTICATED, so neither isAuthRequired nor
        // isBrokerSessionInvalidated is true for this state.
        case NOT_EXTENDED:
            result = new Result(ErrorCode.NOT_ALLOWED, "your horizon session has timed out, request requires new authenticated session.");
            break;
        case INCOMPLETE:
        	// Called for its effect on the request as well as its result; false means no gateway
        	// session could be had.
        	boolean gatewaySessionAvailable = AuthorizationFilter.setLoginFormAttribute(request);
        	if (!gatewaySessionAvailable) {
        		result = new Result(ErrorCode.TUNNEL_ERROR, "no more gateway sessions are available");
        	} else {
        		result = new Result(ErrorCode.NOT_AUTHENTICATED, "authentication not yet complete");
        	}
            break;
        case EXPIRED:
            result = new Result(ErrorCode.NOT_AUTHENTICATED, "not authenticated on this server - session timed out?");
            break;
        // The only session branch that halts; the others leave halted false so their error result
        // is still sent.
        default:
            result = new Result(ErrorCode.BROKER_DISABLED, "broker is disabled - try another", (String) request.getAttribute("message"));
            requestProcessingHalted = true;
            break;
        }
        // Signing check runs after the session checks above and overrides their outcome.
        if ( requiresSigning(request) ) {
            // The message key is read from the "failureNoticeKey" request attribute and looked up
            // in the "auth" bundle.
            Dictionary dictionary = BrokerHelper.getDictionary(request, "auth");
            String message = dictionary.getMessage((String) request.getAttribute("failureNoticeKey"));
            result = new Result(ErrorCode.SIGNING_FAILED, "Signing validation failed", message);
            authChecksPassed = false;
            requestProcessingHalted = true;
        }

        // if the authentication checks pass, then do the compatibility configuration and call the child's processRequest();
        // we do compatibility configuration here rather than in the child so that we get one central place in the code
        // to test whether or not the configuration succeeded or not.
        if (authChecksPassed) {
            try {
                // do version compatibility processing
                CompatibilityManager.check(request, this);

                // now call the child and let them process the request
                processRequest2(request);

                // clean up the compatibility configuration
                CompatibilityManager.runAll(request, this);

            } catch (XmlCompatibilityException e) {
                // set the result to indicate the error
                Dictionary dictionary = BrokerHelper.getDefaultDictionary(request);
                // The text after the key is the fallback when the bundle has no entry; the
                // exception text goes into the result details.
                String message = dictionary.getMessage("xml.version.unsupported.configuration", "Your View Client Version is not supported by this View Server's configuration. Please upgrade your View Client");
                result = new Result(ErrorCode.UNSUPPORTED_VERSION, e.getMessage(), message);
                requestProcessingHalted = true;
            }

        }


        // Runs for every outcome, including failed session checks and halted requests, so each
        // message is profiled.
        if (timingProfiler != null) {
            final PAEContext paeContext = PAEContext.fromRequest(request);
            timingProfiler.setActionId(getActionId());
            timingProfiler.addAttrib(EventAttribute.PROP_BROKER_NAME, WinAuthUtils.getNetBIOSComputerName());
            timingProfiler.addAttrib(EventAttribute.PROP_SESSION_ID,FilterUtils.getPublicId(request));
            // User precedence: SID and DN may both be added; the display name is used only if
            // neither was, and the "securIDUser" attribute only if nothing else was, including
            // when there is no PAE context.
            boolean userAttributeAdded = false;
            if (paeContext != null) {
                String userSID = paeContext.getUserSID();
                if ((userSID != null) && (!userSID.isEmpty())) {
                    timingProfiler.addAttrib(EventAttribute.PROP_USER_SID, userSID);
                    userAttributeAdded = true;
                }
                String userDN = paeContext.getUserDN();
                if ((userDN != null) && (!userDN.isEmpty())) {
                    timingProfiler.addAttrib(EventAttribute.PROP_USER_DN, userDN);
                    userAttributeAdded = true;
                }
                if (!userAttributeAdded) {
                    String user = paeContext.getUser();
                    if ((user !=null) && (!user.isEmpty())) {
                        timingProfiler.addAttrib(EventAttribute.PROP_USER_DISPLAY, user);
                        userAttributeAdded = true;
                    }
                }
            }
            if (!userAttributeAdded) {
                String securIdUser = (String) request.getAttribute("securIDUser");
                if ((securIdUser != null) && (!securIdUser.isEmpty())) {
                    timingProfiler.addAttrib(EventAttribute.PROP_USER_DISPLAY, securIdUser);
                }
            }
            // May be null when no authentication profiler was stored on the request; it is passed
            // on unchanged.
            final AuthenticationTimingProfiler authProfiler = (AuthenticationTimingProfiler) request.getAttribute(AuthenticationTimingProfiler.HTTP_REQ_ATTRIBUTE_NAME);
            timingProfiler.complete(authProfiler);
        }
	}

    /**
     * Child Class should override this method to return whether the request should be signed
     *
     * @param request the servlet request being processed
     */
    protected boolean requiresSigning(HttpServletRequest request) {
        // Returning true makes processRequest fail with SIGNING_FAILED and halt, whatever the
        // session state was.
        return false;
    }

	@Override
	public Map getServletRequestAttributes() {
		return servletRequestAttributes;
	}

    /**
     * Called from the constructor; see the note there.
     */
    protected abstract AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler();

    /**
     * Children should override this and handle the specific processing required.
     *
     * This method is called by processRequest(), above, after our compatibility configuration and authentication checks
     * pass. If any errors occur during processing, which should result in no response being
     * sent to the client, then child should set requestProcessingHalted to true.
     *
     * If the error should result in a response being sent to the client, then child should
     * create a Result object and call setResult() to set the result.
     *
     * The same requestObject that is passed to the processRequest() method is passed to this
     * method as well.
     */
    protected abstract void processRequest2(HttpServletRequest request);

    protected boolean hasPaeContext(HttpServletRequest request) {
        boolean hasPaeContext = false;

        final PAEContext paeContext = PAEContext.fromRequest(request);
        if (paeContext != null) {
            hasPaeContext = true;
        }

        return hasPaeContext;
    }

    /**
     * Returns the named child element; sets an error Result if it is missing.
     * @param request The servlet request we are processing.
     */
    protected final Element getChildElement(HttpServletRequest request, Element root, String childName) {
        // Shadows the field of the same name. On a missing child this returns null and replaces
        // any earlier result, so callers must test for null.
        Element element = root.element(childName);

        if (element == null) {
            Dictionary dictionary = BrokerHelper.getDefaultDictionary(request);
            String message = dictionary.getMessage("xml.invalid.arguments", "Your client passed invalid arguments to the server. Please contact your administrator.");
            result = new Result(ErrorCode.MISSING_CONTENT, "Missing child element from arguments: " + childName, message);
        }

        return element;
    }

    /**
     * Returns the named child elements, or null with an error Result if there are none.
     * @param request The servlet request we are processing.
     */
    protected final List getChildElements(HttpServletRequest request, Element root, String childName) {
        List<Element> children = root.elements(childName);
        // An empty list is turned into null so callers test one condition.
        List<Element> elements = children.size() == 0 ? null : children;

        if (elements == null) {
            Dictionary dictionary = BrokerHelper.getDefaultDictionary(request);
            String message = dictionary.getMessage("xml.invalid.arguments", "Your client passed invalid arguments to the server. Please contact your administrator.");
            result = new Result(ErrorCode.MISSING_CONTENT, "Missing child elements from arguments: " + childName, message);
        }

        return elements;
    }

    protected final String getArgument(HttpServletRequest request, String name) {
        return getArgumentValue(request, element, name);
    }

    /**
     * Null, with a MISSING_CONTENT result, both when the child is absent and when its trimmed text
     * is blank.
     */
    protected final String getArgumentValue(HttpServletRequest request, Element root, String name) {
    	String value = getChildText(root, name);
        if (value == null) {
            Dictionary dictionary = BrokerHelper.getDefaultDictionary(request);
            String message = dictionary.getMessage("xml.invalid.arguments", "Your client passed invalid arguments to the server. Please contact your administrator.");
            result = new Result(ErrorCode.MISSING_CONTENT, "Missing argument: " + name, message);
        }
        return value;
    }

    /**
     * Example: "  abc " gives "abc"; "   " or an absent child gives null.
     */
    protected static String getChildText(Element root, String name) {
        String value = null;
        Element e;
        if ((e = root.element(name)) != null) {
            String text = e.getTextTrim();
            if (StringUtils.isNotBlank(text)) {
                value = text;
            }
        }
        return value;
    }

    /**
     * Same rules as getArgumentValue, applied to an attribute of root.
     */
    protected final String getAttributeArgument(HttpServletRequest request, Element root, String name) {
    	String value = getAttributeValue(root, name);
    	if (value == null) {
            Dictionary dictionary = BrokerHelper.getDefaultDictionary(request);
            String message = dictionary.getMessage("xml.invalid.arguments", "Your client passed invalid arguments to the server. Please contact your administrator.");
    		result = new Result(ErrorCode.MISSING_CONTENT, "Missing attribute from argument: " + name, message);
    	}
    	return value;
    }

    protected static String getAttributeValue(Element root, String name) {
        String value = null;
        Attribute a;
        if ((a = root.attribute(name)) != null) {
            String text = a.getValue().trim();
            if (StringUtils.isNotBlank(text)) {
                value = text;
            }
        }
        return value;
    }

    protected static Result createResult(HttpServletRequest request, ErrorCode errorCode, String details, String bundleName, String bundleKey) {
        // Unlike the argument helpers, no fallback text is passed, so the message depends on the
        // bundle holding bundleKey.
        Dictionary dictionary = BrokerHelper.getDictionary(request, bundleName);
        String message = dictionary.getMessage(bundleKey);
        return new Result(errorCode, details, message);
    }

    public String getJspFolderName() {
        return null;
    }

    @Override
	public String getJspFolderPrefix() {
		// Example: "desktops" gives "desktops/"; null gives "" so the prefix can always be
		// concatenated.
		String result = getJspFolderName();
		if (result == null) {
			result = "";
		} else {
			result += "/";
		}
		return result;
	}

    /**
     * Parses the &lt;param/&gt; children of the given element. Only
     * parameters that have both a &lt;name/&gt; and a &lt;values/&gt; element are returned.
     *
     * Parameter values can consist of a list of values; each value is appended to the
     * result, separated by a ','.
     *
     * @param root  The element holding the &lt;param/&gt; children; may be null
     * @return      a Map that contains parameter key:value pairs; may be empty
     */
    public static Map parseParams(Element root) {
        Map params = new HashMap();

        if (root != null) {
            for (Object entry : root.elements("param")) {  // order is immaterial
                Element parameter = (Element) entry;

                Element nameElem = parameter.element("name");
                Element valueElem = parameter.element("values");
                StringBuilder sb = null;

                // A <values/> with no <value/> children still yields the name with an empty
                // string.
                if (valueElem != null && valueElem.elements("value") != null) {
                    // Add all the value elements in one list
                    sb = new StringBuilder();
                    for (Object item: valueElem.elements("value")) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        // Value text is not trimmed, while the name is; a value that itself holds
                        // a comma cannot be told apart after joining.
                        sb.append(((Element) item).getText());
                    }
                }

                if (nameElem != null && sb != null) {
                    // A repeated name overwrites the earlier entry. Example: values "a" and "b"
                    // give "a,b".
                    params.put(nameElem.getTextTrim(), sb.toString());
                }
            }
        }

        return params;
    }

    /**
     * @return whether the error we encountered is related to authentication
     */
    private boolean isAuthError() {
        // The three codes here are the ones that invalidate the broker session.
        boolean isAuthError = false;
        if (result != null && result.isError()) {
            ErrorCode errorCode = result.getErrorCode();
            if (errorCode == ErrorCode.AUTHENTICATION_FAILED ||
                    errorCode == ErrorCode.AUTHENTICATION_FAILED_EXPIRED ||
                    errorCode == ErrorCode.NOT_AUTHENTICATED) {
                isAuthError = true;
            }
        }

        return isAuthError;
    }

    /**
     * Creates a new DesktopsHandler (or inheritor of) instance.
     *
     * @param request the caller passes this -- it is needed in order to correctly create the
     *  {@link com.vmware.vdi.broker.DesktopsHandler} instance
     *
     * @return a DesktopsHandler instance (safe to assume non-null)
     */
    protected DesktopsHandler createDesktopsHandler(HttpServletRequest request)
    {
        // Linked mode needs both the common and the server setting enabled; either one off gives
        // the plain handler.
        DesktopsHandler desktopsHandler;
        LmvConfiguration lmvConfiguration = LmvConfiguration.getLmvConfiguration();
        try {
            // If using LMV, we need to use a different version of DesktopsHandler.
             if (lmvConfiguration.isCommonEnabled() && lmvConfiguration.isServerEnabled()) {
                desktopsHandler = new LinkedModeDesktopsHandler(request);
            } else {
                desktopsHandler = new DesktopsHandler(request);
            }
        } catch (Exception e) {
            // Log and rethrow the exception.
            logger.error(getClass().getSimpleName() + ": Problem creating DesktopsHandler: "
                                + e.getMessage());
            logger.debug(getClass().getSimpleName() + ": Problem creating DesktopsHandler", e);           
            // This compiles without a throws clause only because the try body can throw nothing
            // but unchecked exceptions.
            throw e;
        }
        return desktopsHandler;
    }

    /**
     * Filters a list of items underneath the current element.
     *
     * <p>Returns the texts of the child nodes under the named parent
     * that are also among the configured filter values.</p>
     *
     * <p>This method relies on the user calling this in the
     * "processRequest2()" method and not in the constructor.</p>
     *
     * @param parent The name of the parent node (ex: "excluded-filters").
     * @param child The name of the child node underneath the parent node (ex: "exclusion-filter").
     * @param configuredFilters All configured filter values.
     * @return The filter values found in this instance's xml that are also configured.
     */
    protected final Set filterChildTexts(String parent, String child, Collection configuredFilters)
    {
        // NOTE: this can never return null so callers should feel free to attempt an iterate over
        //       the result set without null checks, etc.

        // the configured filters
        Set confSet = null;

        // Reads the element field, so it must be set before this call, as the javadoc above notes.
        Element parentFilters = element.element(parent);
        if (parentFilters != null) {
            // iterate through the list of retrieved filter values and
            // if they exist in the configured filters, add them to the
            // set that will be returned.
            List children = parentFilters.elements(child);
            if (children != null && !children.isEmpty()) {
                for (Object child2 : children) {
                    // Trimmed before the lookup, so configured values must be stored trimmed to
                    // match. Duplicates collapse in the set.
                    String filterText = ((Element) child2).getTextTrim();
                    if (configuredFilters.contains(filterText)) {
                        if (confSet == null) {
                            confSet = new HashSet();
                        }
                        confSet.add(filterText);
                    }
                }
            }
        }

        if (confSet == null) {
            // create an empty set and let the caller iterate over it
            confSet = Collections.emptySet();
        }

        return confSet;
    }

	public String getActionId() {
		return actionId;
	}

    /**
     * Parses the collection of environment information
     * and builds a HashMap that the client wishes to validate.
     *
     * @param info will receive the environment values
     * @param request the servlet request being processed
     * @return true if the parse was successful
     */
    protected final boolean addEnvironmentInfo(Map info, HttpServletRequest request) {
        // get the list of named values we are supposed to 
        // try to fetch and then do so
        final Element root = element;
        // The first info entry with a blank name returns false with MISSING_CONTENT; entries
        // already put into info stay there.
        final Element environment = root.element("environment-information");
        if (environment != null) {
            for (Object child : environment.elements("info")) {
                final Element infoElement = (Element) child;
                final String key = infoElement.attributeValue("name");
                final String value = infoElement.getText();

                if (StringUtils.isBlank(key)) {
                    logger.warn("missing name attribute for info");
                	result = new Result(ErrorCode.MISSING_CONTENT, "missing name attribute for info");
                	return false;
                }

                // A repeated name overwrites the earlier value; values are stored untrimmed.
                info.put(key, value);
            }
        }

        // set the client IP address to the real address that the request came from 
        // if not already set or set to 0.0.0.0
        if (StringUtils.isEmpty((String) info.get("IP_Address")) || 
            ((String) info.get("IP_Address")).trim().equals("0.0.0.0")) {
            try {
                // A missing PAE context fails here and ends in the catch below, which only logs,
                // so the address may stay empty.
                String ip = PAEContext.fromRequest(request).getRequestPathEntry(0);
                if (!"unknown".equals(ip)) {
                    info.put("IP_Address", ip);
                } else {
                    logger.warn("Could not populate ip address - Unknown IP Address.");
                }
            } catch (Exception e) {
                logger.warn("Could not populate ip address - {}.", new Object[]{e.getMessage()});
            }
        }

        // Check if "Machine_Name" is empty and IP_Address has valid value
        // Generate machine_name from IP_Address and client type if both are available
        // otherwise keep machine_name empty.
        if (StringUtils.isEmpty((String) info.get("Machine_Name")) &&
            !StringUtils.isEmpty((String) info.get("IP_Address"))) {

            String ip = (String) info.get("IP_Address");
            String userAgent = request.getHeader("User-Agent");
            String browser;

            if (!StringUtils.isEmpty(userAgent)) {
                userAgent = userAgent.toLowerCase();

                // Order matters: Edge user agents also contain "chrome", and Chrome ones contain
                // "applewebkit" and "gecko", so the narrower tests come first.
                if (userAgent.indexOf("android") >= 0) {
                   browser = "An";
                } else if (userAgent.indexOf("iemobile") >= 0) {
                   browser = "IEM";
                } else if (userAgent.indexOf("iphone") >= 0 ||
                           userAgent.indexOf("ipad") >= 0) {
                   browser = "IOS";
                } else if (userAgent.indexOf("edge") >= 0) {
                    browser = "Edge";
                } else if (userAgent.indexOf("msie") >= 0 ||
                           userAgent.indexOf("trident") >= 0) {
                   browser = "IE";
                } else if (userAgent.indexOf("cros") >= 0) {
                   // "cros" means Chromium OS
                   browser = "CRX";
                } else if (userAgent.indexOf("opera") >= 0 ||
                           userAgent.indexOf("opr") >= 0) {
                   browser = "Op";
                } else if (userAgent.indexOf("chrome") >= 0) {
                   browser = "Chr";
                } else if (userAgent.indexOf("applewebkit") >= 0) {
                   browser = "Saf";
                } else if (userAgent.indexOf("gecko") >= 0) {
                   browser = "FF";
                // e.g., Tizen/ Samsung TV and Samsung Browser
                } else if (userAgent.indexOf("tizen") >= 0  &&
                           userAgent.indexOf("smart-tv") >= 0 &&
                           userAgent.indexOf("samsungbrowser") >= 0) {
                   browser = "STV";
                } else {
                   browser = "UKN";
                }
            } else {
                browser = "UKN";
            }

            ip = ip.replace('.', '-');
            String machineName = ip + "-" + browser;

            info.put("Machine_Name", machineName);
        }

        return true;
    }

    /**
     * Flags a warning for clients whose version is listed in the client restriction policy.
     * @param request the servlet request being processed
     * @param info the client environment values
     * @param paeContext the session context
     */
    protected final void checkClientRestriction(HttpServletRequest request, Map info, PAEContext paeContext) {
        CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
        Map clientRestrictionPolicyMap = commonConfig.getClientRestrictionPolicyMap();
        if (clientRestrictionPolicyMap == null || clientRestrictionPolicyMap.isEmpty()) {
            return;
        }

        String clientVersion = paeContext.resolveClientVersion(info);
        String clientType =  normalizeClientType((String) info.get("Type"));

        if (StringUtils.isBlank(clientVersion) || StringUtils.isBlank(clientType)) {
            logger.error("Missing client type or client version info from the client.");
            return;
        }

        if (clientRestrictionPolicyMap.containsKey(clientType)) {
            // Each policy entry is an array of lists; only the list at index 2 is read here, as
            // the excluded versions.
            ArrayList[] restrictedClientVersions = (ArrayList[])clientRestrictionPolicyMap.get(clientType);
            List excludeList = restrictedClientVersions[2];
            if (excludeList != null && excludeList.stream().anyMatch(mappedClientVersion -> {
                // A version matches only when compareVersions returns 0, so each listed version
                // names an exact client version, not a range.
                int compareToValue = Utils.compareVersions(clientVersion, (String) mappedClientVersion);
                if (compareToValue == 0) {
                    return true;
                }
                return false;
            })) {

                String warningMessage = commonConfig.getClientRestrictionWarningMessage();
                if (StringUtils.isBlank(warningMessage)) {
                    // The configured message wins; the "thinapp" bundle text, then the inline
                    // default, are used only when it is blank.
                    Dictionary dictionary = BrokerHelper.getDictionary(request, "thinapp");
                    warningMessage = dictionary.getMessage("thinapp.client.warning.message",
                            "Default Message : This client version is not recommended. Please upgrade to the latest version.");
                }
                logger.debug("Warning message for client users: {}", new Object[]{warningMessage});
                // Add a boolean value in request servlet attributes map to decide whether to show warning on the client or not
                servletRequestAttributes.put("warningMessageRequired", Boolean.TRUE);
                servletRequestAttributes.put("warningMessage", warningMessage);
            }
        }
    }

    /**
     * Normalize client type to something better that Broker can process
     * @param clientType the client type as sent by the client; may be null
     * @return the lower-cased, trimmed type, or "chrome" for any chrome variant
     */
    private static String normalizeClientType(String clientType) {
        // Null stays null. The "chrome" test runs before trimming, so "Chrome OS" and " chrome "
        // both give "chrome".
        if (clientType != null) {
            String lowerCase = clientType.toLowerCase();
            if (lowerCase.contains("chrome")) {
                clientType = "chrome";
            } else {
                clientType = lowerCase.trim();
            }
        }
        return clientType;
    }

    /**
     * @param clientPlatform the client type or platform name
     * @return whether the platform is windows or linux
     */
    protected final boolean isSupportedPlatform(String clientPlatform) {
        clientPlatform = normalizeClientType(clientPlatform);

        // Example: " Windows " gives true; null or "chrome" gives false.
        return "windows".equals(clientPlatform) || "linux".equals(clientPlatform);
    }
}
