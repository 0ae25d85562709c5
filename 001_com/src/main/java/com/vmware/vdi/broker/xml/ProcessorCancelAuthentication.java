package com.vmware.vdi.broker.xml;

import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Processor for the cancel_authentication xml rpc function.
 *
 * This function cancels a pending two-stage authentication by invalidating
 * the http session; it fails if the user is already authenticated.
 */
public class ProcessorCancelAuthentication extends AbstractProcessor implements XmlMessageProcessor {

   /**
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vdi.broker.xml.AbstractProcessor#getSimpleTimingProfiler()
    */
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   /**
    * Cancel a pending authentication
    *
    * @param req the servlet request
    */
   @Override
   protected final void processRequest(final HttpServletRequest req) {
      // no session, nothing to cancel
      final HttpSession session = req.getSession(false);
      // getSession(false) never creates a session. With no session there is no pending
      // authentication, so cancelling counts as success, not as an error.
      if (session == null) {
         result = new Result();  // success!
         return;
      }

      // already authenticated?
      if (hasPaeContext(req)) {
         // An authenticated session is left intact. Only an unfinished two-stage authentication
         // can be discarded here.
         result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
         return;
      }

      // ok cancel
      session.invalidate();
      result = new Result();    // success!
   }

   /**
    * This processor does not require authentication.
    */
   @Override
   public final boolean requiresAuthentication() {
      return false;
   }

   /**
    * Reports true on every path, including the early returns where no session was invalidated.
    */
   @Override
   public boolean isBrokerSessionInvalidated() {
      return true;
   }
}
