/*
 * Shared base for the Security Server XML processors. It provides static helpers that write and
 * read a Security Server's directory entry under CN=<name>,OU=Server,OU=Properties, plus a session
 * check, session teardown and event sending. Authentication depends on an SSContext kept in the
 * HTTP session: a request counts as authenticated only while that context holds a Security Server
 * name. Each LDAP helper borrows a context from the shared LdapContextManager and passes it to
 * Util.closeContext in a finally block, so the context goes back on success and on failure alike.
 */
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public abstract class AbstractSSProcessor
        extends AbstractProcessor
{
    /**
     * A single static logger instance that both event helpers use to create and send their events.
     */
    private static final EventLogger eventLogger = new EventLogger();

    protected static final LdapContextManager ldapManager = LdapContextManager.getInstance();

    protected static void saveSecurityServerEntry(final String ssName, final Attributes attributes)
            throws NamingException
    {
        LdapContext context = null;
        final String distinguishedName = "CN=" + ssName + ",OU=Server,OU=Properties";

        try
        {
            context = ldapManager.getLdapContext();
            // Replaces the given attributes on an existing entry. If the entry is missing, a
            // NameNotFoundException is thrown and the catch block below creates the entry instead.
            context.modifyAttributes(distinguishedName,
                    DirContext.REPLACE_ATTRIBUTE,
                    attributes);
        }
        catch (final NameNotFoundException e)
        {
            logger.debug("Creating Security Server entry for " + ssName);
            if (context != null)
            {
                // The caller's Attributes object is changed here: cn and objectClass are added so
                // that the new entry is bound as a complete pae-VDMProperties object.
                attributes.put("cn", ssName);
                attributes.put("objectClass", "pae-VDMProperties");

                context.bind(distinguishedName, null, attributes);
            }
            else
            {
                logger.error("No context available to bind Security Server.");
            }
        }
        finally
        {
            Util.closeContext(context, true);
        }
    }

    /**
     * Splits each pae-NameValuePair value on the first '=' only, so "port=443=x" gives key "port"
     * and value "443=x". Unlike readServerAttributes, keys keep their case and values are not
     * decrypted. Naming failures are logged rather than thrown, and the method returns its map,
     * possibly empty, never null.
     */
    protected static Map getSecurityServerParams(final String ssName)
    {
        final String distinguishedName = "CN=" + ssName + ",OU=Server,OU=Properties";
        LdapContext context = null;
        Map paramsMap = new HashMap();

        try
        {
            context = ldapManager.getLdapContext();
            Attributes configAttrs = context.getAttributes(distinguishedName);
            if (configAttrs == null)
            {
                throw new NameNotFoundException();
            }
            List paramsList = Util.processMultiStringAttr(configAttrs, null, "pae-NameValuePair", false);
            if (paramsList != null)
            {
                for (String s : (List<String>) paramsList)
                {
                    String[] nvp = s.split("=", 2);
                    if (nvp.length == 2)
                    {
                        paramsMap.put(nvp[0], nvp[1]);
                    }
                    else
                    {
                        logger.error("Invalid name-value pair: " + s + " on: " + distinguishedName);
                    }

                }
            }
        }
        catch (final ServiceUnavailableException e)
        {
            logger.error(e);
        }
        catch (final NamingException e)
        {
            logger.error(e);
        }
        finally
        {
            Util.closeContext(context, false);
        }
        return paramsMap;
    }

    @Override
    protected final boolean isAuthenticated(final HttpServletRequest request)
    {
        // Having no context at all, or a context with no Security Server name, counts as not
        // authenticated.
        final SSContext context = SSContext.getFromSession(request);
        if (context == null || context.getSsName() == null)
        {
            return false;
        }
        return true;
    }

    protected final void invalidateSession(final HttpServletRequest request)
    {
        // Sets NOT_AUTHENTICATED only when no result exists yet, so a result the caller set before
        // invalidating is kept.
        if (result == null)
        {
            result = new Result(ErrorCode.NOT_AUTHENTICATED, "not authenticated");
        }
        SSContext.removeFromSession(request);

        // Calling getSession(false) avoids creating a new session just to invalidate it.
        final HttpSession session = request.getSession(false);
        if (session != null)
        {
            session.invalidate();
        }
    }

    @Override
    public String getJspFolderName()
    {
        return "securityserver";
    }

    /**
     * Sends an event of type specified via eventType argument (no extra attributes).
     */
    protected static void sendEvent(final EventType eventType)
    {
        final Event event = eventLogger.create(eventType);
        eventLogger.send(event);
    }

    /**
     * Sends an event of type specified via eventType argument with the characteristic that
     * the event also carries one attribute: PROP_SS_ID set to ssId
     */
    protected static void sendEventWithSsId(final EventType eventType, final String ssId) {

        final Event event = eventLogger.create(eventType);
        event.put(EventAttribute.PROP_SS_ID, ssId);
        eventLogger.send(event);
    }
}
