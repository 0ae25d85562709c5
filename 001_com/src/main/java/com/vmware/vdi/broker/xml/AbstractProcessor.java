package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.LinkedModeDesktopsHandler;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.LmvConfiguration;
import com.vmware.vdi.broker.xml.compatibility.CompatibilityManager;
import com.vmware.vdi.broker.xml.compatibility.XmlCompatibilityException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Messages;

import org.apache.commons.lang.StringUtils;
import org.jdom.Attribute;
import org.jdom.Element;

/**
 * Superclass for all XML message processors.
 *
 */
public abstract class AbstractProcessor implements XmlMessageProcessor {

   /**
    * Shared by all subclasses; subclasses that declare their own static logger hide this one.
    */
   protected static final Logger logger = Logger.getLogger(AbstractProcessor.class);
   private String messageName;
   /**
    * Set only when the broker is disabled or the client version is rejected; an authentication
    * failure leaves it false.
    */
   protected boolean requestProcessingHalted = false;
   protected Element element;
   protected Result result; // outcome: success or failure and associated
                            // string
   protected Map servletRequestAttributes = new HashMap();
   private AbstractSimpleXmlProcessorTimingProfiler timingProfiler;
   /**
    * Fixed once per processor instance and passed to the timing profiler, so every event this
    * instance records carries the same id.
    */
   private final String actionId = UUID.randomUUID().toString();

   /**
    * Runs before subclass field initializers, so getSimpleTimingProfiler implementations must not
    * depend on their own instance fields.
    */
   public AbstractProcessor() {
      timingProfiler = getSimpleTimingProfiler();
   }
   
   @Override
   public String getMessageName() {
      return messageName;
   }

   @Override
   public void setMessageName(String messageName) {
      this.messageName = messageName;
   }

   @Override
   public Result getResult() {
      return result;
   }

   @Override
   public void setResult(Result result) {
      this.result = result;
   }

   @Override
   public void setElement(Element element) {
      this.element = element;
   }

   @Override
   public boolean isRequestProcessingHalted() {
      return requestProcessingHalted;
   }

   @Override
   public boolean isBrokerSessionInvalidated() {
      // The session counts as invalidated exactly when the result carries AUTHENTICATION_FAILED,
      // AUTHENTICATION_FAILED_EXPIRED or NOT_AUTHENTICATED.
      return isAuthError();
   }

   /**
    * Return true if processing of message is complete.
    */
   @Override
   public final boolean isProcessingComplete() {

      // check for a processing error
      if (this.result != null) {
         // Only NOT_AUTHENTICATED ends processing here; a success, a null result and every other
         // error code all return false.
         if (result.isError()) {
            // if authentication failed, processing is complete
            if (ErrorCode.NOT_AUTHENTICATED == result.getErrorCode()) {
               return true;
            } else {
               // for all other processing errors, processing is not complete
               return false;
            }
         }
      }

      return false;
   }

   /**
    * Checks authentication and broker state, processes the request and
    * completes the timing profiler.
    */
   @Override
   public void processMessage(HttpServletRequest request) {
      
      // The authentication check runs only when there is no PAE context, and it comes before the
      // disabled check. An unauthenticated request to a disabled broker therefore gets
      // NOT_AUTHENTICATED. Attributes that are missing count as false, and a session match takes
      // precedence over a present cookie.
      if (!hasPaeContext(request) && this.requiresAuthentication()) {
         Boolean sessionMatch, cookiePresent;
         cookiePresent = (Boolean) request.getAttribute("SESS_ATTR_COOKIE_PRESENT");
         if ((sessionMatch = (Boolean) request.getAttribute("SESS_ATTR_SESSION_MATCH")) != null && sessionMatch) {
            result = new Result(com.vmware.vdi.broker.xml.ErrorCode.NOT_AUTHENTICATED, "authentication not yet complete");
         } else if (cookiePresent != null && cookiePresent) {
            result = new Result(com.vmware.vdi.broker.xml.ErrorCode.NOT_AUTHENTICATED, "not authenticated on this server - session timed out?");
         } else {
            result = new Result(com.vmware.vdi.broker.xml.ErrorCode.NOT_AUTHENTICATED, "request requires authenticated session");
         }
      } else if (!hasPaeContext(request) && "true".equals(request.getAttribute("brokerIsDisabled"))) {
         result = new Result(ErrorCode.BROKER_DISABLED, "this broker currently disabled", (String) request.getAttribute("message"));
         requestProcessingHalted = true;
      } else {
         // Compatibility is checked both before and after processRequest. A failure from either
         // check replaces any result that processRequest already set.
         try {
            // check version compatibility
            CompatibilityManager.checkRequestCompatibility(request, this);

            // process
            this.processRequest(request);

            // and separately check compatibility of returned response
            CompatibilityManager.checkResponseCompatibility(request, this);
         } catch (XmlCompatibilityException x) {
            Messages msgs = BrokerRequestUtil.getMessages(request);
            result = new Result(ErrorCode.UNSUPPORTED_VERSION, x.getMessage(), msgs.getMessageOrDefault("xml.version.unsupported.configuration", "Your View Client Version is not supported by this View Server's configuration. "
                  + "Please upgrade your View Client"));
            requestProcessingHalted = true;
         }
      }
      
      // Runs for every outcome, including authentication and disabled-broker failures. Processors
      // whose getSimpleTimingProfiler returns null skip it.
      if (this.timingProfiler != null) {
         PAEContext context;
         context = PAEContext.fromRequest(request);
         this.timingProfiler.setActionId(getActionId());
         this.timingProfiler.addAttrib(EventAttribute.PROP_BROKER_NAME, WinAuthUtils.getNetBIOSComputerName());
         this.timingProfiler.addAttrib(EventAttribute.PROP_BROKER_SESSION_ID, FilterUtils.getBrokerSessionId(request));
         // User identity precedence: the SID and the DN may both be recorded. The PAE user name is
         // used only if neither was, and securIDUser only if the PAE context gave nothing.
         boolean writtenUser = false;
         // update profiler with various info added by PAE
         if (context != null) {
            {
               String sid = context.getUserSID();
               if (sid != null && !sid.isEmpty()) {
                  this.timingProfiler.addAttrib(EventAttribute.PROP_USER_SID, sid);
                  writtenUser = true;
               }
            }
            {
               String dn = context.getUserDN();
               if (dn != null && !dn.isEmpty()) {
                  this.timingProfiler.addAttrib(EventAttribute.PROP_USER_DN, dn);
                  writtenUser = true;
               }
            }
            if (!writtenUser) {
               String user = context.getUser();
               if (user != null && !user.isEmpty()) {
                  this.timingProfiler.addAttrib(EventAttribute.PROP_USER_DISPLAY, user);
                  writtenUser = true;
               }
            }
         }
         if (!writtenUser) {
            String securIdUser = (String) request.getAttribute("securIDUser");
            if (securIdUser != null && ! securIdUser.isEmpty()) {
               this.timingProfiler.addAttrib(EventAttribute.PROP_USER_DISPLAY, securIdUser);
            }
         }
         AuthenticationTimingProfiler authProfiler = (AuthenticationTimingProfiler)request.getAttribute(AuthenticationTimingProfiler.HTTP_REQ_ATTRIBUTE_NAME);
         this.timingProfiler.complete(authProfiler);
      }
   }

   @Override
   public Map getServletRequestAttributes() {
      return (servletRequestAttributes);
   }

   protected abstract AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler();

   /**
    * Process the request message and set the result.
    */
   protected abstract void processRequest(HttpServletRequest request);

   /**
    * A PAE context on the request is what lets processMessage skip the authentication and
    * disabled-broker checks.
    */
   protected boolean hasPaeContext(HttpServletRequest request) {
      if (PAEContext.fromRequest(request) != null) {
         return true;
      }
      return false;
   }

   /**
    * Retrieve an XML child element from the given element. If child element
    * does not exist, create error and return null.
    */
   protected final Element getChildElement(HttpServletRequest request, Element element, String childElementName) {
      // Sets a MISSING_CONTENT result, replacing any earlier one, but does not throw. Callers must
      // check for null themselves.
      Element child = element.getChild(childElementName);
      if (child == null) {
         Messages msgs = BrokerRequestUtil.getMessages(request);
         this.result = new Result(ErrorCode.MISSING_CONTENT, "Missing child element from arguments: " + childElementName, msgs.getMessageOrDefault("xml.invalid.arguments", "Your client passed invalid arguments to the server. "
               + "Please contact your administrator."));
      }
      return child;
   }

   /**
    * Retrieve an argument from the arguments (element pointed to by
    * this.element). If argument does not exist, create error and return null.
    */
   protected final String getArgument(HttpServletRequest request, String argumentName) {
      return getArgumentFromElement(request,this.element, argumentName);
   }

   /**
    * Retrieve an argument from the element pointed to by 'element'. If
    * argument does not exist, create error and return null.
    */
   protected final String getArgumentFromElement(HttpServletRequest request, Element element, String argumentName) {
      // A child element that is present but blank is reported the same way as a missing one.
      String argValue = getChildText2(element, argumentName);
      if (argValue == null) {
         Messages msgs = BrokerRequestUtil.getMessages(request);
         this.result = new Result(ErrorCode.MISSING_CONTENT, "Missing argument: " + argumentName, msgs.getMessageOrDefault("xml.invalid.arguments", "Your client passed invalid arguments to the server. "
               + "Please contact your administrator."));
      }
      return argValue;
   }

   /**
    * Get the text contained in a child element with the given name. Child
    * element names and values are considered CASE SENSITIVE. Return null if no
    * match or text is blank.
    */
   protected static String getChildText2(Element parentElement, String childElementName) {

      // Text is trimmed. For example, "  " gives null and " abc " gives "abc".
      String value = null;

      // check element exists and has nonblank content
      Element childElement = parentElement.getChild(childElementName);
      if (childElement != null) {
         String text = childElement.getTextTrim();
         if (!StringUtils.isBlank(text)) {
            value = text;
         }
      }

      return value;
   }

   /**
    * This method is used to retrieve a required attribute value from the
    * element pointed to by 'element'. If the argument does not exist, create
    * error and return null.
    */
   protected final String getRequiredAttribute(HttpServletRequest request, Element element, String argumentName) {

      String argValue = getAttributeValue2(element, argumentName);

      if (argValue == null) {
         Messages msgs = BrokerRequestUtil.getMessages(request);
         result = new Result(ErrorCode.MISSING_CONTENT, "Missing attribute from argument: " + argumentName, msgs.getMessageOrDefault("xml.invalid.arguments", "Your client passed invalid arguments to the server. "
               + "Please contact your administrator."));
      }

      return argValue;
   }

   /**
    * Get the nonblank text in an attribute. Return null if blank or not found.
    */
   protected static String getAttributeValue2(Element element, String attributeName) {

      String value = null;

      Attribute attribute = element.getAttribute(attributeName);
      if (attribute != null) {
         // Same rule as getChildText2: a value that is blank after trimming counts as missing.
         String text = attribute.getValue().trim();
         if (!StringUtils.isBlank(text)) {
            value = text;
         }
      }

      return value;
   }

   protected static Result errorResult(HttpServletRequest request, ErrorCode errorCode, String detailMessage, String userMsgIdPrefix, String userMsgIdSuffix) {
      // The user text is looked up under the prefix plus the suffix, without a default. Both ids
      // come from the caller.
      Messages msgs = BrokerRequestUtil.getPrefixedMessages(request, userMsgIdPrefix);
      String errorText = msgs.getMessage(userMsgIdSuffix);
      return new Result(errorCode, detailMessage, errorText);
   }

   public String getJspFolderName() {
      return null;
   }

   /**
    * Return the name of the jsp folder with a trailing slash appended.
    */
   @Override
   public String getJspFolderPrefix() {
      // For example, "desktops" gives "desktops/". A null folder gives an empty prefix rather than
      // "null/".
      String folderName = getJspFolderName();
      if (folderName == null) {
         return "";
      } else {
         return folderName + "/";
      }
   }

   private boolean isAuthError() {
      if (this.result == null) {
         // no result yet
         return false;
      }
      com.vmware.vdi.broker.xml.ErrorCode errorCode;
      if (this.result.isError()) {
         errorCode = this.result.getErrorCode();
      } else {
         // processing was successful
         return false;
      }
      if (errorCode == ErrorCode.AUTHENTICATION_FAILED || errorCode == ErrorCode.AUTHENTICATION_FAILED_EXPIRED || errorCode == ErrorCode.NOT_AUTHENTICATED) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Create desktops handler with further customizations based on configuration
    */
   protected DesktopsHandler createDesktopsHandler(HttpServletRequest request) {
      LmvConfiguration lmvConfiguration = LmvConfiguration.getLmvConfiguration();
      try {
         // Linked mode needs both the common flag and the server flag. If either is off, a plain
         // DesktopsHandler is created.
         boolean isLinkedMode = lmvConfiguration.isCommonEnabled() && lmvConfiguration.isServerEnabled();
         final DesktopsHandler desktopsHandler = isLinkedMode ? new LinkedModeDesktopsHandler(request)
               : new DesktopsHandler(request);
         return desktopsHandler;
      } catch (Exception e) {
         // log error message
         final String logMessage = getClass().getSimpleName() + ": Problem creating DesktopsHandler: " + e.getMessage();
         logger.error(logMessage);

         // log stack trace - for debugging
         logger.debug(getClass().getSimpleName() + ": Problem creating DesktopsHandler", e);

         // Rethrown unchanged after logging, so callers still see the original exception. This
         // compiles only while the try block throws no checked exceptions.
         throw e;
      }
   }

   /**
    * Filter a set of values for the given list container element. 'allowedValues' is a set of string names. The offered set of names is the names
    * seen in the parent element <i>containerTagName</i> within its child elements <i>elementTagName</i>. Filter this list, return a Set of names
    * which were also present in the 'allowedValues' set.
    * 
    * E.g.:
    * 
    * <pre>
    * <bt> <child-elements>
    *        <child-element>    <-- parent tag name
    *          <ent>name</ent>  <-- text child element, name
    *        </child-element>
    *        ...
    *      </child-elements>
    * </bt>
    * </pre>
    * 
    * @param containerTagName - name of parent container surrounding list
    * @param elementTagName - name of text child elements to take the value of
    * @param allowedValues - values allowed to be returned in the result
    * @return a subset of allowedValues. e.g. if allowedValues is {"a","b","c"}
    *         and the offered list is {"a", "x", "y", "z"} then the result will
    *         be {"a"}
    */
   protected final Set filterChildValues(String containerTagName, String elementTagName, Collection allowedValues) {
      // Child text is trimmed before it is compared, and duplicates collapse. With no match, the
      // result is the immutable empty set, so callers must not add to it.
      final Element parent = this.element;
      Set filteredSet = null;

      // do for the given child
      Element tunnelListElement = parent.getChild(containerTagName);

      if (tunnelListElement != null) {
         List<Element> children = tunnelListElement.getChildren(elementTagName);

         if (children != null && !children.isEmpty()) {
            for (Element thisTunnel : children) {
               String tunnelName = thisTunnel.getTextTrim();

               // check it's in the allowed values
               if (allowedValues.contains(tunnelName)) {
                  if (filteredSet == null) {
                     filteredSet = new HashSet();
                  }
                  filteredSet.add(tunnelName);
               }
            }
         }
      }

      if (filteredSet == null) {
         filteredSet = Collections.emptySet();
      }

      // always return a non-null set
      return filteredSet;
   }

   public String getActionId() {
      return actionId;
   }

   /**
    * Collect environment information from client using the environment-information tag.
    * Add the name-value parsed from the info tags into the given map
    * @param environmentInfoMap
    * @return true if successfully collected info, false otherwise
    * if false then `result` will contain the error
    */
   protected final boolean collectEnvironmentInfo(final Map environmentInfoMap) {
      // A missing environment-information element counts as success. Values are stored untrimmed,
      // and a repeated name keeps the last value.
      final Element environmentInformation = this.element.getChild("environment-information");
      if (environmentInformation == null) {
         return true;
      }
      for (Object child: environmentInformation.getChildren("info")) {
         final Element infoElement = (Element)child;
         final String infoName = infoElement.getAttributeValue("name");
         final String infoValue = infoElement.getText();
         // The first blank name aborts with MISSING_CONTENT. Entries read before it stay in the
         // map.
         if (StringUtils.isBlank(infoName)) {
            logger.warn("missing name attribute for info");
            this.result = new Result(ErrorCode.MISSING_CONTENT, "missing name attribute for info");
            return false;
         }
         environmentInfoMap.put(infoName, infoValue);
      }
      return true;
   }

}
