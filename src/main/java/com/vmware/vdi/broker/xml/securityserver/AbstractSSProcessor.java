package com.vmware.vdi.broker.xml.securityserver;

import com.vmware.vdi.broker.xml.AbstractProcessor;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public abstract class AbstractSSProcessor extends AbstractProcessor {

    private static final EventLogger eventLogger = new EventLogger();

    // Runs once, when the first subclass loads, before any request reaches it.
    protected static final LdapContextManager ldapPool = LdapContextManager.getInstance();

    /**
     * The message element of the request, in the JDOM form the pairing processors read.
     */
    protected Element ssKey;

    /**
     * The values the response carries for this message (the view writes them as its children).
     */
    protected final Map details = servletRequestAttributes;

    @Override
    public void setElement(org.dom4j.Element element) {
        super.setElement(element);
        try {
            ssKey = element == null ? null
                    : new SAXBuilder().build(new StringReader(element.asXML())).detachRootElement();
        } catch (Exception e) {
            logger.debug("Cannot read the security server message", e);
            ssKey = null;
        }
    }

    @Override
    protected final boolean hasPaeContext(HttpServletRequest request) {
        SSContext context = SSContext.fromRequest(request);
        // A context without a server name counts as no context.
        if (context == null || context.getSsName() == null) {
            return false;
        }

        return true;
    }

    /**
     * Whether the message belongs to a pairing that the J-PAKE exchange has authenticated (its
     * session holds the security server's context).
     */
    public boolean isPairingRequest() {
        return true;
    }

    /**
     * A pairing request needs the authenticated pairing session; the others do not.
     */
    @Override
    public boolean isCompleted() {
        return isPairingRequest();
    }

    protected final boolean isAlreadyAuthenticated(HttpServletRequest request) {
        return hasPaeContext(request);
    }

    /**
     * Ends a failed pairing request: an unset result becomes NOT_AUTHENTICATED, the context is
     * dropped and the session invalidated (its state tracker then removes the IPsec rules of an
     * unfinished pairing). The view writes the result.
     */
    protected final void writeResult(HttpServletRequest request) {
        if (result == null) {
            result = new Result(ErrorCode.NOT_AUTHENTICATED, "not authenticated");
        }
        SSContext.removeFromRequest(request);
        HttpSession session = request.getSession(false);
        if (session != null) {
            session.invalidate();
        }
    }

    /**
     * The named child of root, or null with a MISSING_CONTENT result.
     */
    protected final Element getRequiredElement(HttpServletRequest request, Element root, String name) {
        Element child = root == null ? null : root.getChild(name);
        if (child == null) {
            result = new Result(ErrorCode.MISSING_CONTENT, "Missing child element from arguments: " + name);
        }
        return child;
    }

    /**
     * The trimmed text of the named child of root, or null with a MISSING_CONTENT result when the
     * child is absent or blank.
     */
    protected final String getRequiredChildText(HttpServletRequest request, Element root, String name) {
        String value = getOptionalChildText(root, name);
        if (value == null) {
            result = new Result(ErrorCode.MISSING_CONTENT, "Missing argument: " + name);
        }
        return value;
    }

    /**
     * The trimmed text of the named child of root; null when absent or blank.
     */
    protected static String getOptionalChildText(Element root, String name) {
        String value = root == null ? null : root.getChildTextTrim(name);
        return StringUtils.isNotBlank(value) ? value : null;
    }

    protected static void logEvent(EventType eventType) {
        eventLogger.send(eventLogger.create(eventType));
    }

    /**
     * Sends an event that carries the security server's id.
     */
    protected static void logEvent(EventType eventType, String ssId) {
        Event event = eventLogger.create(eventType);
        event.put(EventAttribute.PROP_SS_ID, ssId);
        eventLogger.send(event);
    }

    private static String serverDn(String ssName) {
        return "CN=" + ssName + ",OU=Server,OU=Properties";
    }

    /**
     * Replaces the given attributes of the security server's entry; where it does not exist yet,
     * it is created with them (cn and objectClass added).
     */
    protected static void storeServer(String ssName, Attributes attributes) throws NamingException {
        LdapContext context = null;
        try {
            context = ldapPool.getLdapContext();
            try {
                context.modifyAttributes(serverDn(ssName), DirContext.REPLACE_ATTRIBUTE, attributes);
            } catch (NameNotFoundException e) {
                logger.debug("Creating Security Server entry for " + ssName);
                attributes.put("cn", ssName);
                attributes.put("objectClass", "pae-VDMProperties");
                context.bind(serverDn(ssName), null, attributes);
            }
        } finally {
            Util.closeContext(context, true);
        }
    }

    /**
     * Replaces the given attributes of an existing security server entry.
     */
    public static void storeSSAttributes(String ssName, Attributes attributes) throws NamingException {
        LdapContext context = null;
        try {
            context = ldapPool.getLdapContext();
            context.modifyAttributes(serverDn(ssName), DirContext.REPLACE_ATTRIBUTE, attributes);
        } finally {
            Util.closeContext(context, true);
        }
    }

    /**
     * The pae-NameValuePair values of the security server's entry as a map (split at the first
     * '='). A missing entry throws; another naming failure is logged and gives the pairs read.
     */
    public static Map<String, String> getSSProperties(String ssName) throws NameNotFoundException {
        Map<String, String> params = new HashMap<String, String>();
        LdapContext context = null;
        try {
            context = ldapPool.getLdapContext();
            Attributes attrs = context.getAttributes(serverDn(ssName), new String[] {"pae-NameValuePair"});
            List<String> pairs = Util.processMultiStringAttr(attrs, null, "pae-NameValuePair", false);
            if (pairs != null) {
                for (String s : pairs) {
                    String[] nvp = s.split("=", 2);
                    if (nvp.length == 2) {
                        params.put(nvp[0], nvp[1]);
                    } else {
                        logger.error("Invalid name-value pair: " + s + " on: " + serverDn(ssName));
                    }
                }
            }
        } catch (NameNotFoundException e) {
            throw e;
        } catch (NamingException e) {
            logger.error(e);
        } finally {
            Util.closeContext(context, false);
        }
        return params;
    }

    @Override
    public String getJspFolderName() {
        return "securityserver";
    }

}
