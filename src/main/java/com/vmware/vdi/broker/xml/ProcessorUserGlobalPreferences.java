/*
 * Fills the "userPreferences" request attribute with the user's global preferences, or with an
 * empty list for unauthenticated access, and records either a success Result or a
 * preferences-error Result.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Collections;
import java.util.List;

import net.calvero.pae.profile.model.PAEContext;

/**
 * Message processor that retrieves the user's global preferences.
 */
public class ProcessorUserGlobalPreferences extends AbstractProcessor {

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
    	return null;
    }
	
	/*
	 * This will push into the servletRequestAttributes map, a result with user global preferences.
	 */
	@Override
	protected final void processRequest2(HttpServletRequest request) {
		try {
			PAEContext context = PAEContext.fromRequest(request);
			if (!context.isUnauthenticatedAccess()) {
				DesktopsHandler handler = createDesktopsHandler(request);
				List prefList = handler.getUserGlobalPreferences();
				servletRequestAttributes.put("userPreferences", prefList);
			} else {
				// Unauthenticated callers still get the attribute, as an empty list.
				servletRequestAttributes.put("userPreferences", Collections.emptyList());
			}
			// Reached only after the attribute is stored; an exception above skips this and
			// produces the error Result instead.
			result = new Result();
		} catch (Exception exception) {
			logger.debug("failed to retrieve global preferences: {}",
					new Object[] { exception.toString() });
			result = new Result(ErrorCode.PREFERENCES_ERROR,
					"failed to retrieve global preferences: ");
		}
	}

	@Override
	public final boolean isCompleted() {
		// Reports completion whether processing succeeded or failed.
		return true;
	}

}
