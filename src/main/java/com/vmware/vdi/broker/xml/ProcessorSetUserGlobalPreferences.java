/*
 * Saves an authenticated user's global preferences, given as name/value pairs under
 * user-preferences, through a DesktopsHandler; unauthenticated callers get success without a save.
 * getNVPs is shared with the desktop preferences subclass, which overrides the non-final
 * processRequest2.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.NameValuePair;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.LinkedList;
import java.util.List;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

import org.dom4j.Element;

public class ProcessorSetUserGlobalPreferences extends AbstractProcessor {
    /**
     * {@inheritDoc}
     */
    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void processRequest2(HttpServletRequest aReq) {
        try {
            PAEContext session = PAEContext.fromRequest(aReq);
            // A failure in getNVPs, including an invalid name, lands in the catch below as
            // PREFERENCES_ERROR.
            if (!session.isUnauthenticatedAccess()) {
               DesktopsHandler handler = createDesktopsHandler(aReq);
               handler.setUserGlobalPreferences(getNVPs());
            }
            result = new Result();
        }
        catch (Exception e) {
            logger.debug("failed to save global preferences: {}",
                         new Object[]{e.toString()});
            result = new Result(ErrorCode.PREFERENCES_ERROR,
                                "failed to save global preferences: ");
        }
    }

    /**
     * Get list of NVP parameters from XML content. For example:
     *
     *  <pre><code>
     * <p>
     *   &lt;content&gt;
     *     ...
     *     &lt;user-preferences&gt;
     *       &lt;preference name="key1"&gt;value1&lt;/preference&gt;
     *       ...
     *       &lt;preference name="keyN"&gt;valueN&lt;/preference&gt;
     *     &lt;/user-preferences&gt;
     *   &lt;/content&gt;
     * <p>
     * </code></pre>
     * 
     * @return List of NVPs
     */
    @SneakyThrows
    protected List getNVPs() {
        // Without a user-preferences element, el is null and the next line throws; both callers
        // catch that as a general failure.
        Element el = element.element("user-preferences");
        @SuppressWarnings("unchecked")
        List<Element> kids = el.elements("preference");
        List nvps = new LinkedList();
        for (Element kid : kids) {
            String name = kid.attributeValue("name");
            String value = kid.getTextTrim();
            // A name must be present, non-empty and free of '=', so name="a=b" or a missing
            // attribute is rejected. Duplicate names are all kept in document order, and values
            // are trimmed.
            if (name != null && name.length() > 0 && name.indexOf('=') == -1) {
                nvps.add(new NameValuePair(name,value));
            } else {
                // @SneakyThrows lets this checked Exception leave without a throws clause, so no
                // pairs are returned when any one of them is invalid.
                throw new Exception("invalid name attribute: "
                    + name);
            }
        }
        return nvps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isCompleted() {
        return true;
    }
}
