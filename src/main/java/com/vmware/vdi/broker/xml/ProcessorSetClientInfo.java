/*
 * Accepts a client-info message and always answers with success without reading any of its
 * content.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

public class ProcessorSetClientInfo extends AbstractProcessor {
   static {
      // Fetches the class's logger and discards the returned value; the class keeps no logger
      // field of its own.
      Logger.getLogger(ProcessorSetClientInfo.class);
   }


   /**
    * {@inheritDoc}
    */
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   /**
    * {@inheritDoc}
    * 
    */
   @Override
   protected final void processRequest2(HttpServletRequest aReq) {
      result = new Result();
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean isCompleted() {
      return true;
   }

}
