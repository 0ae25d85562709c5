/*
 * Saves the user's global preferences. getNVPs turns each preference element under
 * user-preferences into a NameValuePair, and doProcess hands that list to a DesktopsHandler built
 * for the request. Subclasses reuse getNVPs for other targets, and any failure becomes a
 * PREFERENCES_ERROR result.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.NameValuePair;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import lombok.SneakyThrows;

import org.jdom.Element;

public class ProcessorSetUserGlobalPreferences extends AbstractProcessor {
    @Override
    protected void doProcess(final HttpServletRequest servletRequest) {
        try {
            DesktopsHandler desktopsHandler = createDesktopsHandler(servletRequest);
            desktopsHandler.setUserGlobalPreferences(getNVPs());
            result = new Result();
        } catch (Exception e) {
            // This catches both handler failures and the invalid-name exception from getNVPs.
            result = new Result(ErrorCode.PREFERENCES_ERROR, "failed to save global preferences: " + e);
        }
    }

    /**
     * Gets the name-value pairs from the set-user-global-preferences tag.
     */
    @SneakyThrows
    protected List getNVPs() {
        // @SneakyThrows lets the checked Exception below leave this method without being declared,
        // so callers must catch Exception to turn it into a result.
        Element container = element.getChild("user-preferences");
        List nvpElements = container.getChildren("preference");
        List nvps = new LinkedList();
        Iterator iter = nvpElements.iterator();

        while(iter.hasNext()) {
            Element nvpElt = (Element) iter.next();
            String name = nvpElt.getAttributeValue("name");
            // The value is the element's trimmed text and may be empty. Only the name is
            // validated.
            String value = nvpElt.getTextTrim();
            // Names must be non-empty and must not contain an '=' sign.
            if (name == null || name.length() <= 0
                    || name.indexOf('=') != -1) {
                // One bad name aborts the whole list, so nothing is saved: a missing name or
                // name="a=b" throws here.
                throw new Exception ("invalid name attribute: " + name);
            }
            nvps.add(new NameValuePair(name, value));
        }

        return nvps;
    }

    /**
     * set user global preferences message requires authentication.
     *
     * @return true
     *
     * @see AbstractProcessor#isAuthenticationRequired
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }

}
