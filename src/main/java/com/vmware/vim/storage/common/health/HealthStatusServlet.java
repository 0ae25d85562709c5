/*
 * Serves a health status as XML on GET. Each request goes through ServletHelper.requestPrologue,
 * asks the injected Callable for a StatusInfo, copies its code and messages into a JAXB
 * HealthStatus built by a shared ObjectFactory, and hands that to ServletHelper.marshalResponse
 * with no schema file. Any exception from these steps is rethrown wrapped in a ServletException,
 * and requestEpilogue logs completion at debug level whether the request succeeded or failed.
 */
package com.vmware.vim.storage.common.health;

import com.vmware.cis.cm.common.jaxb.healthstatus.ObjectFactory;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HealthStatusServlet extends HttpServlet
{
   private static final long serialVersionUID = 1L;
   private static final Log _log = LogFactory.getLog(HealthStatusServlet.class);

   /**
    * Pair of status code and messages returned by the status getter. The messages array is copied
    * at construction, so later changes to the caller's array don't reach the response. A null
    * array stays null and is later turned into an empty message list.
    */
   public static class StatusInfo {
      public final HealthStatus.Code _statusCode;
      public final LocalizableMessage[] _messages;

      public StatusInfo(HealthStatus.Code statusCode, LocalizableMessage[] messages) {
         _statusCode = statusCode;
         _messages = (messages == null) ? null : Arrays.copyOf(messages, messages.length);
      }
   }

   private static final ObjectFactory _statusFactory = new ObjectFactory();

   /**
    * Called once per GET, so its result decides what every response reports. It is transient like
    * the helper, so a deserialized servlet would hold null in both fields.
    */
   private final transient Callable<StatusInfo> _statusGetter;
   private final transient ServletHelper _helper;

   public HealthStatusServlet(Callable<StatusInfo> statusGetter) {
      _statusGetter = statusGetter;
      _helper = new ServletHelper();
   }

   protected void doGet(final HttpServletRequest req, final HttpServletResponse resp)
         throws ServletException {
      try {
         final ServletHelper.RequestContext ctx = _helper.requestPrologue(req, resp);

         // A null StatusInfo or a null status code causes a NullPointerException below, which
         // surfaces to the container as a ServletException.
         final StatusInfo si = _statusGetter.call();

         final com.vmware.cis.cm.common.jaxb.healthstatus.HealthStatus jaxbHs = _statusFactory.createHealthStatus();
         jaxbHs.setSchemaVersion("1.0");
         // The status element carries the code's toString text, and the schema version is always
         // 1.0.
         jaxbHs.setStatus(si._statusCode.toString());
         jaxbHs.getMessage().addAll(HealthStatusUtil.toJaxbMessages(si._messages));

         // Passing null as the schema file makes JaxbUtil.createMarshaller skip schema validation.
         _helper.marshalResponse(jaxbHs, ctx, null);
      } catch (final Exception e) {
         throw new ServletException(e);
      } finally {
         // Runs in finally so the completion line is logged even when the getter or marshalling
         // throws.
         requestEpilogue(req);
      }
   }

   public void requestEpilogue(final HttpServletRequest req) {
      if (_log.isDebugEnabled()) {
         _log.debug(String.format(
               "Completed HTTP request; method:%s url:%s",
               req.getMethod(), req.getRequestURL()));
      }
   }
}
