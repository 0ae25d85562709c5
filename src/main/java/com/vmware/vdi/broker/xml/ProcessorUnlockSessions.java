/*
 * Unlocks one specific session for a user proven by a SAML artifact. processRequest2 collects
 * session-id and ticket pairs from the message and uses only one of them, decrypting its ticket.
 * It resolves the user's UPN from the artifact in the reauthentication params, maps that UPN to a
 * SID, and asks the desktops handler to unlock sessions matching the SID, session id and ticket
 * together. The result is preset to AUTHENTICATION_FAILED "Internal error". It stays that way for
 * every early return and every caught exception, so only the final unlock step can change it.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.xml.exceptions.ParseParamsException;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;
import org.opensaml.saml.saml2.core.Assertion;
import org.opensaml.xmlsec.signature.support.SignatureException;

/**
 * <class>
 * <description>Processor Unlock Sessions</description>
 * </class>
 * 
 */
public class ProcessorUnlockSessions extends AbstractProcessor
{
   /**
    * The logger.
    */
   private static final Logger logger = Logger.getLogger(ProcessorUnlockSessions.class);
   
   /**
    * Constructs Processor Unlock Sessions
    */
   public ProcessorUnlockSessions()
   { /* EMPTY */ }

   @Override
   protected final void processRequest2(final HttpServletRequest request)
   {
      try{
         // Set first so that every return and exception below leaves a failure result without
         // further work.
         result = new Result(ErrorCode.AUTHENTICATION_FAILED, "Internal error");

         // collect session id -> ticket pairs from the request
         Map parameters = null;
         Element sessionsElement = getChildElement(request, element, "sessions");
         List sessionElements;
         if (sessionsElement != null
               && (sessionElements = getChildElements(request, sessionsElement, "session")) != null)
         {
            parameters = new HashMap();
            for (Element sessionElement : (List<Element>) sessionElements)
            {
               Element sessionIdElement;
               Element ticketElement;
               // A pair is kept only when both child elements exist and have non-blank text; a
               // repeated session id replaces the earlier ticket for that id.
               if ((sessionIdElement = getChildElement(request, sessionElement, "session-id")) != null
                     && (ticketElement = getChildElement(request, sessionElement, "ticket")) != null
                     && StringUtils.isNotBlank(sessionIdElement.getText())
                     && StringUtils.isNotBlank(ticketElement.getText()))
               {
                  parameters.put(sessionIdElement.getText(), ticketElement.getText());
               }
            }
         }
         // No usable pair raises ParseParamsException, which the catch below only logs, leaving
         // the preset failure.
         if (parameters == null || parameters.isEmpty())
         {
            throw new ParseParamsException("Invalid xml api request reason: sessionId/tcketId is missing");
         }
         
         logger.debug("processing request : dounlocksession");
         String sessionId = null;
         String ticketId = null;
         // The loop stops after its first entry; since a HashMap has no defined order, with
         // several pairs which one is used is not predictable.
         for (Iterator i =  parameters.entrySet().iterator(); i.hasNext();)
         {
            Map.Entry entry = (Map.Entry) i.next();
            sessionId = (String) entry.getKey();
            // The decrypted ticket is a DestroyableString closed at the end of this block;
            // ticketId keeps the value read from it before closing.
            try (DestroyableString decryptedTicketId = Utils.decryptFromApiTransport(request, (String) entry.getValue(), SecurityManagerUtil.SESS))
            {
               ticketId = decryptedTicketId.getCipherString();
               logger.trace("Received from client, sessionGuid: {}, ticket: {}",
                     new Object[] { Redact.renderID(sessionId), Redact.renderID(ticketId) });
            }
            break;
         }
         // A null UPN returns with the preset AUTHENTICATION_FAILED result.
         String upn = getUpnFromSaml(request);
         if(null == upn) {
            logger.debug("Unable to fetch the upn from saml");
            return;
         }
         String sid = WinAuthUtils.getUserContextFromUpn(Collections.singleton(upn), null,
                                                                     null, true).getSid();
         // A UPN with no SID also returns with the preset failure.
         if (null == sid) {
            logger.debug("Unable to fetch the user sid from upn");
            return;
        }
         DesktopsHandler handler = createDesktopsHandler(request);
         // All three fields go to the handler together, so the session id and ticket must match a
         // session belonging to this user's SID.
         Map searchFields = new HashMap();
         searchFields.put("USERSID", sid);
         searchFields.put("SESSIONID", sessionId);
         searchFields.put("TICKET", ticketId);
         boolean success = handler.unlockMatchingSessions(searchFields);
         if (success)
         {
            result = new Result();
         }
         else
         {
            result = new Result(ErrorCode.UNLOCK_SESSION_ERROR, "Unlock session failed");
         }
      }
      catch (SamlException | SignatureException e)
      {
         // Each catch only logs, so the caller receives the preset AUTHENTICATION_FAILED result
         // whatever the error was.
         logger.error("Error while processing the saml assertion : {}", e);
      }
      catch (WinAuthException e)
      {
         logger.error("Failed retrive the user sid : {}", e);
      }
      catch (ParseParamsException e)
      {
         logger.error("The client passed invalid arguments to the server : {}", e);
      }
      catch (Exception e)
      {
         logger.error("Internal error : {}", e);
      }
   }

   /**
    * Reads the "artifact" param under reauthentication/screen/params and resolves it to the
    * subject name. It resolves the artifact here when the context has no redirecting pod, and
    * otherwise through Utils.resolveArtifactAttributes. ParseParamsException passes through
    * unchanged; every other failure reaches the caller as a SamlException.
    */
   private String getUpnFromSaml(HttpServletRequest request)
         throws SamlException, SignatureException, ParseParamsException
   {
      try
      {
         String upnValue = null;
         SamlLdapConfiguration samlLdapConfiguration = SamlUtil.getSamlConfiguration();
         Map parameters = null;
         Element reauthElement;
         Element screenElement;
         Element paramsElement;
         if ((reauthElement = getChildElement(request, element, "reauthentication")) != null
               && (screenElement = getChildElement(request, reauthElement, "screen")) != null
               && (paramsElement = getChildElement(request, screenElement, "params")) != null)
         {
            parameters = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) ProcessorSubmitAuthentication.parseParams(paramsElement).entrySet())
            {
               parameters.put((String) entry.getKey(), (String) entry.getValue());
            }
         }
         // A missing reauthentication, screen or params element, or an empty params list, is
         // reported as invalid arguments.
         if (parameters == null || parameters.isEmpty())
         {
            throw new ParseParamsException("Invalid xml api request reason : artifactId is missing ");
         }
         String encodedArtifact = SamlUtil.getArtifactId((String) parameters.get("artifact"));
         if(null == encodedArtifact) {
            throw new SamlException("Invalid artifactId");
         }
         PAEContext context = PAEContext.fromRequest(request);
         // The context from the request is used without a null check.
         if (context.getRedirectingPod() == null)
         {
            Assertion artifact = SamlUtil.resolveArtifact(Base64.decodeFromString(encodedArtifact),
                                                          samlLdapConfiguration.getAuthenticators());
            // A null assertion leaves the UPN null, which the caller treats as a failed lookup.
            if (artifact != null)
               upnValue = SamlUtil.getSubjectName(artifact);
         }
         else
         {
            Map resolveConfig = new HashMap();
            resolveConfig.put("SUBJECT_NAME", Boolean.FALSE);

            Map data = Utils.resolveArtifactAttributes(encodedArtifact, context, resolveConfig);

            // An empty attribute map, or one without SUBJECT_NAME, leaves the UPN null.
            if (!data.isEmpty())
            {

               upnValue = (String) data.get("SUBJECT_NAME");

            }
         }
         return upnValue;
      }
      catch (ParseParamsException e)
      {
         // Rethrown as is so processRequest2 logs it as invalid client arguments rather than a
         // SAML failure.
         throw e;
      }catch (Exception e)
      {
         // This also wraps the SamlException thrown for an invalid artifact id, in a new
         // SamlException with the original as cause.
         throw new SamlException("Failed to get the upn from saml : " ,e);
      }
   }
   
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler()
   {
      // No timing profiler is used for this message.
      return null;
   }

   @Override
   public final boolean isCompleted()
   {
      // Always reports the message as completed.
      return true;
   }

}
