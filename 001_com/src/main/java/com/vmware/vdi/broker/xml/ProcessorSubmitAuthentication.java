/*
 * Handles a client's authentication submission in the XML API. preProcessMessage turns away
 * callers whose PAE context is present and unlocked, marking them as already authenticated.
 * Otherwise it copies the submitted screen name and its params into servletRequestParameters.
 * processRequest then stops early if a result already exists or the request carries a fatal
 * logout. With a usable context it publishes timeout values into servletRequestAttributes and
 * clears the halted flag. Without one it reports the message named by the request's "messageKey"
 * attribute.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.UserAuthenticationTimingProfiler;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.MessageBundle;

import org.jdom.Element;

public class ProcessorSubmitAuthentication
      extends AbstractProcessor
      implements XmlAuthMessageProcessor {

   private static final Logger log =
         Logger.getLogger(ProcessorSubmitAuthentication.class);

   /**
    * Filled by preProcessMessage, read again by processRequest for "cert-auth-publicKey", and
    * handed out as-is by getServletRequestParameters. For example, screen "cert-auth" with param
    * "publicKey" is stored under "cert-auth-publicKey".
    */
   private Map servletRequestParameters = new HashMap();

   /**
    * Returns null unless the request has a "fatal" attribute, so callers such as ProcessorUnlock
    * can try it and fall through to their normal handling.
    */
   public static Result createFatalResult(HttpServletRequest request) {
      if (request.getAttribute("fatal") != null) {
         // if the user is fatally logged out, do this instead

         MessageBundle messageBundle = BrokerRequestUtil.getMessageBundle(request, "auth");
         String message = null;
         // A request-supplied "failureNoticeKey" overrides the generic "logout.user.fatal" text.
         String failureNoticeKey = (String) request.getAttribute("failureNoticeKey");
         if (failureNoticeKey != null) {
            message = messageBundle.getMessage(failureNoticeKey);
         } else {
            message = (messageBundle.getMessage("logout.user.fatal"));
         }
         // getSession(false) avoids creating a session just to empty it. Setting each attribute
         // except "locale" to null removes it under the servlet API, so only the locale survives
         // the fatal logout.
         HttpSession session = request.getSession(false);
         if (session != null) {
            Enumeration e = session.getAttributeNames();
            String attributeName = null;
            while (e.hasMoreElements()) {
               attributeName = (String) e.nextElement();
               if (!"locale".equals(attributeName)) {
                  session.setAttribute(attributeName, null);
               }
            }
         }
         // Only the presence of "includeClientConfigInResponse" matters, not its value.
         boolean onFatalLogoutIncludeClientConfig = false;
         if (request.getAttribute("includeClientConfigInResponse") != null) {
            onFatalLogoutIncludeClientConfig = true;
         }
         return new Result(1, ErrorCode.AUTHENTICATION_FAILED, "Authentication failure", message, null,
               onFatalLogoutIncludeClientConfig);
      }
      return null;
   }

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return new UserAuthenticationTimingProfiler();
   }

   @Override
   protected final void processRequest(HttpServletRequest request) {
      log.trace("+ doProcessMessage");
      if (result != null) {
         // Nothing else to do, message was fully handled by preProcessMessage()
         log.debug("ProcessorSubmitAuthentication message already processed by preProcessMessage");
         return;
      }

      // Halted is set first so that every early exit below, whether fatal or without a context,
      // leaves processing halted. Only the success path at the end of the context branch clears
      // it.
      requestProcessingHalted = true;

      //Check if the request has set some fatal attribute.
      result = createFatalResult(request);
      if (result != null) {
         return;
      }

      PAEContext pContext = getPaeContext(request);
      if(pContext != null) {
    	  if (pContext.getCertAuthenticated()) {
             servletRequestAttributes.put("logoutOnCertRemoval", ServerConfiguration.getServerConfiguration().getLogoutOnCertRemoval());
             String publicKey = (String) servletRequestParameters.get("cert-auth-publicKey");
             pContext.setSmartCardPublicKey(publicKey);
          }
          
          // A positive idle timeout is divided by 1000 (900000 becomes 900). Zero or a negative
          // value is reported as -1.
          long idleTimeout = pContext.getIdleTimeout();
          if (idleTimeout > 0) {
             idleTimeout = idleTimeout / 1000;
          } else {
             idleTimeout = -1;
          }
          servletRequestAttributes.put("idleTimeout", idleTimeout);

          // No guard here: 0 stays 0 and integer division truncates, so 1500 becomes 1.
          long userActivityInterval = pContext.getIdleReportInterval() / 1000;
          servletRequestAttributes.put("userActivityInterval", userActivityInterval);

          // Unlike idleTimeout, a zero or negative maxSessionTime is passed through unchanged
          // rather than replaced by -1.
          long maxSessionTime = pContext.getMaxSessionTime();
          if ( maxSessionTime > 0 ) {
             maxSessionTime = maxSessionTime / 1000;
          }
          servletRequestAttributes.put("maxSessionTime", maxSessionTime);

          result = new Result();
          requestProcessingHalted = false;
          return;
      }
      
      // Reached only when getPaeContext gives null, meaning there is no context or it is locked.
      // The same localized text is used for both fields of the Result.
      MessageBundle messageBundle = BrokerRequestUtil
            .getMessageBundle(request, "auth");
      String messageKey = (String) request.getAttribute("messageKey");
      String message = messageBundle.getMessage(messageKey);
      result = new Result(message, message);
   }

   @Override
   public Map getServletRequestParameters() {
      return servletRequestParameters;
   } // getServletRequestParameters

   @Override
   public final void preProcessMessage(HttpServletRequest request) {
      log.trace("+ preProcessMessage");

      // getPaeContext returns null for a locked context, so a locked session is not treated as
      // already authenticated here.
      if (getPaeContext(request) != null) {
          result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
          requestProcessingHalted = true;
          return;
      }
      
      log.trace("Setting up parameters...");

      // The message element must have a "screen" child. "name" and "params" inside it may both be
      // absent.
      Element screen = element.getChild("screen");
      Element nameElement = screen.getChild("name");
      Element paramsElement = screen.getChild("params");

      String screenName = null;
      if (nameElement != null) {

         screenName = nameElement.getTextTrim();
         if(log.isDebugEnabled()) {
            log.debug("Setting auth request screen name: authType-" + screenName + "=true");
         }
         servletRequestParameters.put("authType-" + screenName, "true");
      }

      // If the screen had no name, screenName is null and string concatenation produces keys such
      // as "null-username".
      for (Iterator i = parseParameters(paramsElement).entrySet().iterator(); i
            .hasNext();) {
         Map.Entry entry = (Map.Entry) i.next();
         servletRequestParameters.put(screenName + "-" + (String) entry.getKey(),
               entry.getValue());
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      return false;
   }
   
   /**
    * Builds a map from each param's trimmed name to its values joined by commas in document order,
    * with value text kept untrimmed. For example, values "a" and "b" give "a,b". A param missing
    * its name or values element is skipped. A values element with no value children gives an empty
    * string. A repeated name keeps the last one.
    */
   public static Map parseParameters(Element paramsElement) {

      Map parameters = new HashMap();

      if (paramsElement != null) {
         // for each param
         for (Iterator i = paramsElement.getChildren("param").iterator(); i
               .hasNext();) {
            Element param = (Element) i.next();

            Element name = param.getChild("name");
            Element valuesElem = param.getChild("values");

            StringBuilder values = null;
            if (valuesElem != null && valuesElem.getChildren("value") != null) {
               // for each value
               values = new StringBuilder();
               for (Iterator j = valuesElem.getChildren("value").iterator(); j
                     .hasNext();) {
                  Element value = (Element) j.next();
                  if (values.length() > 0) {
                     values.append(",");
                  }
                  values.append(value.getText());
               }
            }

            if (name != null && values != null) {
               parameters.put(name.getTextTrim(), values.toString());
            }
         }
      }

      return parameters;
   }

   /**
    * Treats a locked context the same as a missing one, so callers see null in both cases.
    */
   private static PAEContext getPaeContext(HttpServletRequest request) {
      PAEContext context = PAEContext.getContext(request);
      if (context == null || context.isLocked()) {
         return null;
      }
      return context;
   }
}
