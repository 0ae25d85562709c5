/*
 * Fetches the URL settings that apply to the current user's PAEContext from the shared
 * UrlSettingsProvider. The list goes into servletRequestAttributes as urlSettings. Any exception
 * turns into FEATURE_CONFIGURATION_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.ob.broker.UrlSettingsProvider;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

public class ProcessorFeatureConfigurations extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest(final HttpServletRequest request) {
      try {
         final PAEContext context = PAEContext.fromRequest(request);

         final UrlSettingsProvider urlSettingsProvider = BrokerRequestUtil.getUrlSettingsProvider();
         // The list returned depends on the user's context.
         final List urlSettingsList = urlSettingsProvider.getUrlSettings(context);
         this.servletRequestAttributes.put("urlSettings", urlSettingsList);
         this.result = new Result();
      } catch (final Exception e) {
         final String errMsg = "failed retrieving feature configurations: ";
         if (this.logger.isDebugEnabled()) {
            this.logger.debug(errMsg);
         }
         // The exception text is appended to the fixed prefix, so the client sees the cause.
         this.result = new Result(ErrorCode.FEATURE_CONFIGURATION_ERROR, errMsg + e);
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      // URL settings are returned only to authenticated users.
      return true;
   }

}
