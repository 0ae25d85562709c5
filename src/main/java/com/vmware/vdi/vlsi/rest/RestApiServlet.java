package com.vmware.vdi.vlsi.rest;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.vlsi.rest.config.RestApiConfig;
import com.vmware.vdi.vlsi.rest.exceptions.ExceptionMap;
import com.vmware.vdi.vlsi.rest.reflect.ReflectEngine;
import com.vmware.vdi.vlsi.rest.reflect.impl.SessionRestImpl;
import com.vmware.vdi.vlsi.rest.reflect.impl.VlsiInvocation;
import com.vmware.vdi.vlsi.rest.reflect.impl.VlsiReflectEngine;
import com.vmware.vdi.vlsi.rest.service.ServiceRequest;
import com.vmware.vdi.vlsi.rest.service.ServiceResponse;
import com.vmware.vdi.vlsi.rest.service.impl.HttpServiceMessageBuilder;
import com.vmware.vdi.vlsi.rest.util.RedactionUtil;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.context.ApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Main handle java servlet for all REST API within VLSI server.
 */

@WebServlet(name = "RestApiServlet", urlPatterns = "/rest/v1/*")
public class RestApiServlet extends HttpServlet
{

   /* Logger for the class */
   private static final Logger log            = Logger
         .getLogger(RestApiServlet.class);

   /**
    * Looked up from the servlet context only when still null at init.
    */
   private ApplicationContext springCtx = null;

   private ReflectEngine vlsiEngine;   

   @Override
   public void init(ServletConfig config) throws ServletException {
      super.init(config);
      if (springCtx == null) {
         springCtx = WebApplicationContextUtils.getWebApplicationContext(getServletContext());
      }
      // The engine is set up once per servlet instance and shared by all requests.
      vlsiEngine = new VlsiReflectEngine(springCtx);
      vlsiEngine.init();
      // initialize object retriever after the engine is initialized
      HandleObjectsRetriever.initObjectRetriever(springCtx);      
   }   

   protected void doGet(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException
   {
      // GET requests are handled the same way as POST
      doPost(request, response);
   }

   protected void doPost(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException
   {
      // The writer is obtained before the try block so the catch block can write the error body
      // through it.
      PrintWriter out = response.getWriter();
      MediaType responseMediaType = null;
      ServiceResponse serviceResponse = null;
      try {
         // Passing false avoids creating a session. Only a newly created session gets the
         // configured lifetime, and existing sessions keep their interval, which the timeout
         // header then reports.
         HttpSession httpSession = request.getSession(false);
         if (httpSession == null) {
            httpSession = request.getSession();
            httpSession
               .setMaxInactiveInterval(RestApiConfig.instance()
                  .getSessionLifetime());
         }
         //set session timeout header
         response.addHeader("X-VDM-APISessionTimeout", Integer.toString(httpSession.getMaxInactiveInterval()));
         // Stored under "RestSession" so later requests in the same HTTP session reuse one
         // SessionRestImpl.
         SessionRestImpl restSession = (SessionRestImpl)httpSession.getAttribute("RestSession");
         //this is first access from client
         if (restSession == null) {
            restSession = new SessionRestImpl(httpSession);
            httpSession.setAttribute("RestSession", restSession);
         }
         VlsiInvocation invocation = new VlsiInvocation(restSession);
         RequestHeaderParser headerParse = new RequestHeaderParser(request);
         
         String vmwValue = headerParse.getVMWRequestIdValue();
         if (vmwValue != null) {
            //push the request id to logging
            NDC.push(vmwValue);
         }
         // On the 415 and 406 returns no body is written by this method, and the finally block
         // still clears the NDC.
         MediaType contentType = headerParse.getContentType();
         if (contentType == null) {
            response.sendError(HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE);
            return;
         }
         
         responseMediaType = headerParse.getPreferAcceptType();
         if (responseMediaType == null) {
            response.sendError(HttpServletResponse.SC_NOT_ACCEPTABLE);
            return;
         }
         // This must be set before anything is written to the writer, or it has no effect.
         response.setContentType(responseMediaType.toString());
         
         ServiceRequest serviceRequest = null;
         serviceRequest = HttpServiceMessageBuilder.buildRequest(request, contentType);
         
         if (log.isTraceEnabled()) {
            log.trace("Requst for url " + request.getRequestURL() + ":" + serviceRequest.toString());
         }
         // Once this is non-null, the catch block knows the negotiated content type is already set
         // and reuses this response object for the error.
         serviceResponse = HttpServiceMessageBuilder.buildResponse(responseMediaType);
         vlsiEngine.invokeService(serviceRequest, serviceResponse, invocation);
         // de-serialize response and write into out stream
         String serviceResp = serviceResponse.getStringResponse();
         out.write(serviceResp);
            
         if (log.isTraceEnabled()) {
            log.trace("Response for url {}:{}",
                  new Object[] { request.getRequestURL(),
                        RedactionUtil.redactSensitiveInfoFromJsonString(serviceResp) });
         }      
      } catch (Exception e) {
         // map the exception to its response code
         response.setStatus(ExceptionMap.getResponseCode(e));
         // A failure before buildResponse, for example in buildRequest, leaves no response object,
         // so the error is serialized as JSON.
         if (serviceResponse == null) {
            serviceResponse = HttpServiceMessageBuilder.buildResponse(new MediaType("application", "json"));
            response.setContentType("application/json");
         }
         serviceResponse.setResponse(e);
         out.write(serviceResponse.getStringResponse());
         // Only the message and URI are logged at error level, and the stack trace appears only
         // with debug enabled.
         log.error("Unexpected fault:" + e.getMessage() + " for uri " + request.getRequestURI());
         if (log.isDebugEnabled()) {
            log.debug("Exception for uri " + request.getRequestURI() , e);
         }
      } finally {
         //remove from the NDC stack
         NDC.remove();
      }
   }
}
