/*
 * Saves per-desktop preferences for an authenticated user. It takes the desktop-id, then either
 * the name/value pairs from user-preferences, parsed by the inherited getNVPs, or the raw inner
 * XML of preference-blob, and passes them to a DesktopsHandler. Unauthenticated callers get
 * success with nothing saved. Handler failures map to preference, entitlement or unsupported error
 * codes.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.NotEntitledException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;

public class ProcessorSetUserDesktopPreferences extends ProcessorSetUserGlobalPreferences {

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected final void processRequest2(HttpServletRequest aReq) {
        // Held outside the try so that the NOT_ENTITLED message can name the desktop.
        String appId = null;
        try {
            PAEContext session = PAEContext.fromRequest(aReq); 
            if (session.isUnauthenticatedAccess()) {
               // Not logged in, do nothing
               result = new Result();
               return;
            }

            DesktopsHandler handler = createDesktopsHandler(aReq);

            Element el = element.element("desktop-id");
            if (el != null) {
               appId = el.getTextTrim();
            }

            if (StringUtils.isNotBlank(appId)) {
               List nvps = null;
               el = element.element("user-preferences");
               if (el != null) {
                   nvps = getNVPs();
               }

               String blob = null;
               // The blob is read only when user-preferences is absent. If preference-blob is
               // missing too, el is null here and the resulting exception ends in the generic
               // PREFERENCES_ERROR case.
               if (el == null) {
                   el = element.element("preference-blob");
                   blob = el.asXML().trim();
                   // Strips the element's own tags, so "<preference-blob><a/></preference-blob>"
                   // leaves "<a/>". A tag with attributes, or the empty-element form, does not
                   // match and stays in the blob.
                   blob = StringUtils.removeStart(blob, "<preference-blob>");
                   blob = StringUtils.removeEnd(blob, "</preference-blob>");
               }
               handler.saveDesktopApplicationPreferences(appId, nvps, blob);
               result = new Result();
            } else {
               result = new Result(ErrorCode.MISSING_CONTENT, "missing desktop-id");
            } 
         } catch (InvalidDesktopException e) {
            result = new Result(ErrorCode.PREFERENCES_ERROR, "failed to save desktop preferences: "
                  + "invalid desktop-id");
         } catch (NotEntitledException e) {
            result = new Result(ErrorCode.NOT_ENTITLED, "not entitled to desktop: " + appId);
         } catch (UnsupportedOperationException e) {
            result = new Result(ErrorCode.PREFERENCE_UNSUPPORTED, 
                  "Failed to save blob as all the brokers having local pools " +
                  "for this entitlement are of older version.");
         } catch (Exception e) {
            logger.debug("failed to save desktop preferences: {}", new Object[]{e.toString()});
            result = new Result(ErrorCode.PREFERENCES_ERROR, "failed to save desktop preferences: ");
         }
      }

}
