/*
 * Records the client's reported last user activity. The value is read as whole seconds, must be a
 * non-negative long, and is passed to DesktopsHandler in milliseconds.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

public class ProcessorSetLastUserActivity extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }
   
   @Override
   protected final void processRequest(final HttpServletRequest request) {
      final Element lastUserActivityElement = getChildElement(request, element, "last-user-activity");
      if (lastUserActivityElement == null) {
         // A missing element ends processing without setting result here.
         return;
      }
      // -1 stands for both an unparsable value and a negative one, so the single check below
      // rejects both.
      long lastUserActivity = -1;
      try {
         lastUserActivity = Long.parseLong(lastUserActivityElement.getTextTrim());
      } catch (final NumberFormatException nfEx) {
         // ignore
      }
      if (lastUserActivity < 0) {
         result = new Result(ErrorCode.INVALID_CONTENT, "invalid last-user-activity");
         return;
      }

      try {
         final DesktopsHandler desktopsHandler = createDesktopsHandler(request);
         // Seconds become milliseconds; for example, 90 becomes 90000.
         desktopsHandler.recordUserActivity(lastUserActivity * 1000L);
         result = new Result();
      } catch (final IllegalArgumentException e) {
         // An IllegalArgumentException from recording means the value is earlier than one reported
         // before, so it is reported as out of sequence.
         result = new Result(ErrorCode.OUT_OF_SEQUENCE_ERROR, "last-user-activity earlier than previously reported");
      } catch (final Exception e) {
         result = new Result(ErrorCode.LAST_USER_ACTIVITY_ERROR, "Problem updating last user activity");
      }
   }

  @Override
  public final boolean requiresAuthentication() {
     return true;
  }

}
