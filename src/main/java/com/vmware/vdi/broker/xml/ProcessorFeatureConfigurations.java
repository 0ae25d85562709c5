/*
 * Fetches the URL settings for the caller's PAE context and returns them through the urlSettings
 * servlet request attribute; any exception yields FEATURE_CONFIGURATION_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import net.calvero.pae.profile.model.PAEContext;

public class ProcessorFeatureConfigurations extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest2(HttpServletRequest request) {
      try {
         PAEContext paeContext = PAEContext.fromRequest(request);

         List urlSettings = BrokerHelper.getInstance().getUrlSettings(paeContext);
         servletRequestAttributes.put("urlSettings", urlSettings);
         result = new Result();
      } catch (Exception e) {
         // The same fixed text is logged at debug level and returned as the error message.
         String msg = "failed retrieving feature configurations: ";
         if (logger.isDebugEnabled()) logger.debug(msg);
         result = new Result(ErrorCode.FEATURE_CONFIGURATION_ERROR, msg);
      }
   }

   @Override
   public final boolean isCompleted() {
      return true;
   }
}
