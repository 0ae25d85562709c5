/*
 * Answers HTTP GET with the current health status. Each request passes through the ServletHelper
 * prologue, which reads the body and verifies SSO when the helper is configured for it. The status
 * getter is then called, and the StatusInfo code and localizable messages are converted into JAXB
 * HealthStatus and HealthMessage objects and marshaled as the response. SSO and SAML policy
 * failures give a 401 with no body, and any other failure is wrapped in a ServletException. The
 * epilogue runs on every path.
 */
package com.vmware.cis.core.health;

import com.vmware.cis.cm.common.jaxb.healthstatus.HealthMessage;
import com.vmware.cis.cm.common.jaxb.healthstatus.HealthStatus;
import com.vmware.cis.cm.common.jaxb.healthstatus.ObjectFactory;
import com.vmware.cis.services.common.sso.SsoOverRestVerifierUtil;
import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A servlet that generates the Health status of the CIS
 * and returns it over the typical servlet interface.
 *
 */
public class HealthStatusServlet extends HttpServlet {

   private static final long serialVersionUID = 1L;
   /**
    * One factory is shared by all requests and static conversion methods.
    */
   private static final ObjectFactory _statusFactory = new ObjectFactory();

   /**
    * Transient keeps these out of the servlet's serialized form, so a deserialized instance would
    * hold null here.
    */
   private final transient Callable<StatusInfo> _statusGetter;
   private final transient ServletHelper _helper;


   public HealthStatusServlet(Callable<StatusInfo> statusGetter,
                              StsCertManager stsCertManager,
                              ServletHelper.SamlTokenPolicy policy) {
      _statusGetter = statusGetter;
      _helper = new ServletHelper(stsCertManager, policy);
   }

   public HealthStatusServlet(Callable<StatusInfo> statusGetter, ServletHelper helper) {
      _statusGetter = statusGetter;
      _helper = helper;
   }


   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse resp)
   throws ServletException {

      // The prologue runs before the status is computed, so a request that fails verification
      // never calls the status getter.
      try {

         // One-time request processing.
         ServletHelper.RequestContext ctx = _helper.requestPrologue(req, resp);

         // Get and convert status to JAXB object
         StatusInfo si = _statusGetter.call();
         HealthStatus jaxbHs = _statusFactory.createHealthStatus();
         jaxbHs.setSchemaVersion("1.0");
         // The status is the enum constant name, e.g. GREEN gives "GREEN".
         jaxbHs.setStatus(si.getStatusCode().toString());
         jaxbHs.getMessage().addAll(toJaxbMessages(si.getMessage()));

         // Send response
         _helper.marshalResponse(jaxbHs, ctx, null);

      } catch (SsoOverRestVerifierUtil.SsoAuthException ex) {
         // Note that ServletHelper already logged the exception.
         resp.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
         // Nothing is marshaled; the finally block still runs the epilogue.
         return;
      } catch (ServletHelper.SamlTokenPolicyException ex) {
         resp.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
         return;
      } catch (Exception ex) {
         // This covers failures of the status getter and the IllegalArgumentException raised for a
         // null message argument.
         throw new ServletException(ex);
      } finally {

         _helper.requestEpilogue(req);
      }
   }

   /**
    * A null message list yields an empty list, so the response then carries no message elements.
    */
   private static List<HealthMessage> toJaxbMessages(List<LocalizableMessage> localizableMessages) {
      ArrayList<HealthMessage> healthMessages = new ArrayList<HealthMessage>();
      if (localizableMessages != null) {
         for (LocalizableMessage lm : localizableMessages) {
            healthMessages.add(toJaxbMessage(lm));
         }
      }
      return healthMessages;
   }

   /** Converts between SDK and JAXB data representations. */
   private static HealthMessage toJaxbMessage(LocalizableMessage lm) {
      HealthMessage hm = _statusFactory.createHealthMessage();
      hm.setMessageKey(lm.getKey());
      hm.setDefaultMessage(lm.getMessage());
      hm.getParam().addAll(toJaxbMessageArgs(lm.getArg()));
      return hm;
   }

   /** Converts between SDK and JAXB data representations. */
   private static List<Object> toJaxbMessageArgs(KeyAnyValue[] args) {
      ArrayList<Object> res = new ArrayList<Object>();
      if (args != null) {
         for (KeyAnyValue arg : args) {
            // Argument keys are dropped and only the values are kept, in array order; one null
            // value fails the whole response.
            if (arg.getValue() == null) {
               throw new IllegalArgumentException("Message argument cannot be null");
            }
            res.add(arg.getValue());
         }
      }
      return res;
   }
}
