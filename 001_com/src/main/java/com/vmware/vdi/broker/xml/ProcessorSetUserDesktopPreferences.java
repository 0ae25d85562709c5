/*
 * Saves preferences for one desktop. It reuses getNVPs from the global-preferences processor to
 * read the name-value pairs, then passes them with the trimmed desktop-id to DesktopsHandler.
 * Unauthenticated access returns success without saving. A missing or blank desktop-id gives
 * MISSING_CONTENT.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.NotEntitledException;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class ProcessorSetUserDesktopPreferences extends ProcessorSetUserGlobalPreferences {

   @Override
   protected final void processRequest(final HttpServletRequest request) {
      // Declared outside the try so the NOT_ENTITLED message can name the desktop.
      String desktopId = null;
      try {
         // get the context
         final PAEContext context = PAEContext.getContext(request);
         if (context.isUnauthenticatedAccess()) {
            result = new Result();
            return;
         }

         // update
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);
         final Element desktopIdElement = element.getChild("desktop-id");
         if (desktopIdElement != null) {
            desktopId = desktopIdElement.getTextTrim();
         }
         if (StringUtils.isNotBlank(desktopId)) {
            // An invalid preference name thrown from getNVPs is caught by the general handler and
            // reported as PREFERENCES_ERROR.
            desktopsHandler.saveDesktopPreferences(desktopId, getNVPs());
            result = new Result();
         } else {
            result = new Result(ErrorCode.MISSING_CONTENT, "missing desktop-id");
         }
      } catch (final InvalidDesktopException e) {
         result = new Result(ErrorCode.PREFERENCES_ERROR, "failed to save desktop preferences: "
                  + "invalid desktop-id");
      } catch (final NotEntitledException e) {
         result = new Result(ErrorCode.NOT_ENTITLED, "not entitled to desktop: " + desktopId);
      } catch (final Exception e) {
         result = new Result(ErrorCode.PREFERENCES_ERROR, "failed to save desktop preferences: " + e);
      }
   }

}
