/*
 * Records the client's last user activity time. It reads the last-user-activity element as a whole
 * number of seconds and rejects values that are unparsable or negative. It then hands the value in
 * milliseconds to a DesktopsHandler and maps the handler's failures to error Results.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import org.dom4j.Element;

public class ProcessorSetLastUserActivity extends AbstractProcessor implements
                                                                   XmlForeverProcessor {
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
   protected final void processRequest2(HttpServletRequest aReq) {
      Element el = getChildElement(aReq, this.element, "last-user-activity");
      if (el == null){
         // When the element is missing, this method assigns no Result.
         return;
      }

      // Starts at -1 so that unparsable text such as "abc" ends at the same INVALID_CONTENT check
      // as a negative number. Zero is accepted, and " 120 " is trimmed and becomes 120000 ms.
      long since = -1;
      try {
         since = Long.parseLong(el.getTextTrim());
      } catch (NumberFormatException e) {
      }

      if (since < 0) {
         result = new Result(ErrorCode.INVALID_CONTENT, "invalid last-user-activity");
         return;
      }

      try {
         DesktopsHandler handler = createDesktopsHandler(aReq);
         // seconds to milliseconds
         handler.setLastUserActivity(since* 1000);
         result = new Result();
      } catch (IllegalArgumentException e) {
         // An IllegalArgumentException from the handler is reported as out of sequence.
         result = new Result(ErrorCode.OUT_OF_SEQUENCE_ERROR,
                             "last-user-activity earlier than previously reported");
      } catch (Exception e) {
         result = new Result(ErrorCode.LAST_USER_ACTIVITY_ERROR,
                             "Problem updating last user activity");
      }
   }

   @Override
   public final boolean isCompleted() {
      return true;
   }
}
