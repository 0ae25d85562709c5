/*
 * Base class for the XML message processors. processMessage first checks the request's
 * authentication state. It then runs the compatibility check, the subclass's doProcess and the
 * compatibility run-all, in that order, and turns an XmlCompatibilityException into a halted
 * UNSUPPORTED_VERSION result. The argument and attribute helpers never throw when content is
 * missing: they record a MISSING_CONTENT result and return null, so callers must test for null.
 * Subclasses share the result, halt flag, message element and request-attribute map. setElement
 * must come before any helper that reads the element.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.LinkedModeDesktopsHandler;
import com.vmware.vdi.broker.filters.LmvConfiguration;
import com.vmware.vdi.broker.xml.compatibility.CompatibilityManager;
import com.vmware.vdi.broker.xml.compatibility.XmlCompatibilityException;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import net.calvero.portal.PortalMessages;
import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Attribute;
import org.jdom.Element;

/**
 * Convenience processor base. Subclasses implement doProcess, which must set
 * the result in all cases, including errors, e.g.
 *	result = new Result(ErrorCode.ERROR, "summary", "message");
 *	setResult(new Result(ErrorCode.ERROR, "summary", "message"));
 */
public abstract class AbstractProcessor implements
		XmlMessageProcessor {
	/**
	 * Stored and returned as given; nothing in this class reads it.
	 */
	private String messageName;
	/**
	 * Outcome of the message. isBrokerSessionInvalidated derives its answer from this value, so
	 * every path of doProcess should leave it set.
	 */
	protected Result result;
	/**
	 * Set to true on the broker-disabled and unsupported-version paths here, and by subclasses
	 * that want processing to stop.
	 */
	protected boolean requestProcessingHalted = false;
	/**
	 * Message element read by getStringArgument and getMatchingChildTexts. If setElement was not
	 * called first, those helpers dereference null.
	 */
	protected Element element;
	/**
	 * Raw map that subclasses fill with output values. getServletRequestAttributes returns this
	 * same instance.
	 */
	protected Map servletRequestAttributes = new HashMap();
	protected static final Logger logger = Logger
			.getLogger(AbstractProcessor.class);

	@Override
	public String getMessageName() {
		return this.messageName;
	}

	@Override
	public void setMessageName(String messageName) {
		this.messageName = messageName;
	}

	@Override
	public Result getResult() {
		return this.result;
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
		return this.requestProcessingHalted;
	}

	/**
	 * True only when the result is an error whose code is AUTHENTICATION_FAILED,
	 * AUTHENTICATION_FAILED_EXPIRED or NOT_AUTHENTICATED.
	 */
	@Override
	public boolean isBrokerSessionInvalidated() {
		return isAuthError();
	}

	@Override
	public void processMessage(HttpServletRequest request) {
		// An unauthenticated request to a processor that needs authentication gets
		// NOT_AUTHENTICATED without setting the halt flag. The broker-disabled branch is reached
		// only by unauthenticated requests to processors that don't need authentication. It
		// matches only when the attribute equals the String "true", so a Boolean attribute would
		// not match.
		if (!isAuthenticated(request) && isAuthenticationRequired()) {
			this.result = new Result(ErrorCode.NOT_AUTHENTICATED, "not authenticated");
		} else if (!isAuthenticated(request) && "true".equals(request.getAttribute("brokerIsDisabled"))) {
			this.result = new Result(ErrorCode.BROKER_DISABLED, "this broker currently disabled", (String) request.getAttribute("message"));
			this.requestProcessingHalted = true;
		} else {
			try {
				// The exception handler below covers all three calls. When it fires, it replaces
				// any result doProcess already set.
				CompatibilityManager.run(request, this);
				doProcess(request);
				CompatibilityManager.runAll(request, this);
			} catch (XmlCompatibilityException e) {
				PortalMessages p = BrokerRequestHelper.getPortalMessages(request);
				this.result = new Result(ErrorCode.UNSUPPORTED_VERSION, e.getMessage(), p.getMessage("xml.version.unsupported.configuration", "Your View Client Version is not supported by this View Server's configuration. Please upgrade your View Client"));
				this.requestProcessingHalted = true;
			}
		}
	}

	@Override
	public Map getServletRequestAttributes() {
		return this.servletRequestAttributes;
	}

	protected abstract void doProcess(HttpServletRequest request);

	/**
	 * Authentication is judged only by whether a PAEContext can be obtained from the request.
	 */
	protected boolean isAuthenticated(HttpServletRequest request) {
		if (PAEContext.fromRequest(request) != null)
			return true;
		return false;
	}

	/**
	 * A missing child sets MISSING_CONTENT and returns null rather than throwing, so processing
	 * continues unless the caller checks.
	 */
	protected final Element getChildElement(HttpServletRequest request, Element parent, String name) {
		Element childElement = parent.getChild(name);
		if (childElement == null) {
			PortalMessages p = BrokerRequestHelper.getPortalMessages(request);
			this.result = new Result(ErrorCode.MISSING_CONTENT, "Missing child element from arguments: " + name, p.getMessage("xml.invalid.arguments", "Your client passed invalid arguments to the server. Please contact your administrator."));
		}
		return childElement;
	}

	protected final String getStringArgument(HttpServletRequest request, String name) {
		return getRequiredArgument(request, this.element, name);
	}

	/**
	 * Whitespace-only text counts as missing, just like an absent child.
	 */
	protected final String getRequiredArgument(HttpServletRequest request, Element element, String name) {
		String value = getTrimmedChildText(element, name);
		if (value == null) {
			PortalMessages p = BrokerRequestHelper.getPortalMessages(request);
			this.result = new Result(ErrorCode.MISSING_CONTENT, "Missing argument: " + name, p.getMessage("xml.invalid.arguments", "Your client passed invalid arguments to the server. Please contact your administrator."));
		}
		return value;
	}

	/**
	 * Returns the trimmed text, or null when the child is absent or blank. For example, "  abc "
	 * gives "abc", and "   " gives null.
	 */
	protected static String getTrimmedChildText(Element element, String name) {
		String text = null;
		Element e = element.getChild(name);
		if (e != null) {
			String s = e.getTextTrim();
			if (StringUtils.isNotBlank(s))
				text = s;
		}
		return text;
	}

	protected final String getRequiredAttribute(HttpServletRequest request, Element element, String name) {
		String value = getTrimmedAttributeValue(element, name);
		if (value == null) {
			PortalMessages p = BrokerRequestHelper.getPortalMessages(request);
			this.result = new Result(ErrorCode.MISSING_CONTENT, "Missing attribute from argument: " + name, p.getMessage("xml.invalid.arguments", "Your client passed invalid arguments to the server. Please contact your administrator."));
		}
		return value;
	}

	/**
	 * Same rules as getTrimmedChildText, applied to an attribute value.
	 */
	protected static String getTrimmedAttributeValue(Element element, String name) {
		String value = null;
		Attribute attr = element.getAttribute(name);
		if (attr != null) {
			String s = attr.getValue().trim();
			if (StringUtils.isNotBlank(s))
				value = s;
		}
		return value;
	}

	/**
	 * Looks up the user-facing text in the message bundle chosen by portMessageId. Unlike the
	 * helpers above, it supplies no default text.
	 */
	protected static Result createErrorResult(HttpServletRequest request, ErrorCode errorCode, String errorMessage, String portMessageId, String portalMessagekey) {
		PortalMessages portalMessages = BrokerRequestHelper.getPortalMessagesFor(request, portMessageId);
		String userMessage = portalMessages.getMessage(portalMessagekey);
		return new Result(errorCode, errorMessage, userMessage);
	}

	public String getJspFolderName() {
		return null;
	}

	/**
	 * A null folder name gives "", and a name such as "admin" gives "admin/".
	 */
	@Override
	public String getJspFolderPrefix() {
		String folderName = getJspFolderName();
		if (folderName == null)
			return "";
		return folderName + "/";
	}

	private boolean isAuthError() {
		if (this.result == null || !this.result.isError())
			return false;
		ErrorCode errorCode = this.result.getErrorCode();
		if (errorCode == ErrorCode.AUTHENTICATION_FAILED || errorCode == ErrorCode.AUTHENTICATION_FAILED_EXPIRED || errorCode == ErrorCode.NOT_AUTHENTICATED)
			return true;
		return false;
	}

	/**
	 * Uses the linked-mode handler only when both the common and server flags of the LMV
	 * configuration are on. A construction failure is logged at error level with the message only
	 * and at debug level with the stack trace, then rethrown to the caller.
	 */
	protected DesktopsHandler createDesktopsHandler(HttpServletRequest request) {
		DesktopsHandler desktopsHandler;
		LmvConfiguration cfg = LmvConfiguration.getLmvConfiguration();
		try {
			if (cfg.isCommonEnabled() && cfg.isServerEnabled()) {
				desktopsHandler = new LinkedModeDesktopsHandler(request);
			} else {
				desktopsHandler = new DesktopsHandler(request);
			}
		} catch (Exception e) {
			logger.error(getClass().getSimpleName() + ": Problem creating DesktopsHandler: " + e.getMessage());
			logger.debug(getClass().getSimpleName() + ": Problem creating DesktopsHandler", e);
			throw e;
		}
		return desktopsHandler;
	}

	/**
	 * Collects the trimmed texts of the itemName children under the parentCategory child that
	 * appear in allowedItems. Duplicates collapse. For example, ipv6, bogus, ipv6 with ipv6
	 * allowed gives {"ipv6"}.
	 */
	protected final Set getMatchingChildTexts(String parentCategory, String itemName, Collection allowedItems) {
		Set matchingItems = null;
		Element parent = null;
		if ((parent = this.element.getChild(parentCategory)) != null) {
			List<Element> children = parent.getChildren(itemName);
			if (children != null && !children.isEmpty()) {
				for (Iterator<Element> childIterator = children.iterator(); childIterator.hasNext(); ) {
					Element child = childIterator.next();
					String text = child.getTextTrim();
					if (allowedItems.contains(text)) {
						if (matchingItems == null)
							matchingItems = new HashSet();
						matchingItems.add(text);
					}
				}
			}
		}
		// The empty result is Collections.emptySet(), which is immutable, so callers must not add
		// to a returned set that may be empty.
		if (matchingItems == null)
			matchingItems = Collections.emptySet();
		return matchingItems;
	}
}
