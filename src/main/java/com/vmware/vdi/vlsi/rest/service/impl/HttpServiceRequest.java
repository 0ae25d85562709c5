package com.vmware.vdi.vlsi.rest.service.impl;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.HandleObjectsRetriever;
import com.vmware.vdi.vlsi.rest.exceptions.IllegalUrlException;
import com.vmware.vdi.vlsi.rest.service.ServiceRequest;
import com.vmware.vdi.vlsi.rest.util.RedactionUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Parses service name, method name and body from an HTTP request once, at construction.
 */
public abstract class HttpServiceRequest implements ServiceRequest {
	
   private static final Logger log = Logger.getLogger(HttpServiceRequest.class);

   private static final int SERVICE_POSITION=3;
   private static final int METHOD_POSITION=4;
   private static final int URL_PATH_LENGTH=5;
   protected String serviceName;
   protected String methodName;
   protected String body;
   protected String reqBodyToLog;
   protected Map<String, String> urlParameters;

   public HttpServiceRequest(HttpServletRequest request) {
      // Order matters. parseHttpUrl may fill body from URL parameters, parseHttpBody then skips
      // the stream if body is set, and postParse runs last to normalize what remains.
      parseHttpUrl(request);
      parseHttpBody(request);
      postParse(request);
   }


   /*
    * Extract service name and method name from url.
    * The path must have exactly five parts; the fourth is the service name
    * and the fifth is the method name.
    */
   private void parseHttpUrl(HttpServletRequest request) {
      String uri = request.getRequestURI();
      // The path is lower-cased, so both names arrive lower-case. The leading slash is dropped so
      // it doesn't yield an empty first part; e.g. /a/b/c/svc/method gives five parts.
      String[] paths = uri.toLowerCase().replaceFirst("^/","").split("/");

      // split drops trailing empty strings, so a trailing slash is tolerated, but any extra or
      // missing segment is rejected.
      if (paths.length != URL_PATH_LENGTH) {
         throw new IllegalUrlException("Illegal uri:" + uri);
      }

      serviceName = paths[SERVICE_POSITION];
      methodName  = paths[METHOD_POSITION];

      // Query request is invoked on query service by the name of the object.
      // Change method name to query and add the parameter queryEntityType in urlParameters.
      if (serviceName.equalsIgnoreCase("queryService") &&
         HandleObjectsRetriever.containObject(methodName)) {
         if (urlParameters == null) {
            urlParameters = new HashMap<>();
         }
         urlParameters.put("queryEntityType", HandleObjectsRetriever.queryObjectNormalName(methodName));
         // All query invocations are on the query service and the "query" method.
         methodName = "query";
      }

      // If an id is passed in the url, treat it as parameter
      String entityId = request.getParameter("id");
      // An empty id is treated as absent.
      if (entityId != null && !entityId.isEmpty()) {
         if (urlParameters == null) {
            urlParameters = new HashMap<>();
         }
         urlParameters.put("entityId", entityId);
      }

      // Convert url parameters to body
      urlParametersToBody();

   }

   private void parseHttpBody(HttpServletRequest request) {
      // body already set from url parameters
      if (body != null && !body.isEmpty()) {
         // A URL-derived body wins, and the request stream is not read at all.
         return;
      }

      String line = null;
      StringBuffer requestBody = new StringBuffer();
      try{
         BufferedReader reader = request.getReader();
         // Lines are joined without separators, so line breaks in the body are lost.
         while ((line = reader.readLine()) != null)
            requestBody.append(line);
      } catch (IOException e) {
         // A read failure is only logged; parsing continues with whatever was read, possibly
         // nothing.
         log.warn("Could not read http request body", e);
      }

      if (requestBody.length() > 0) {
         // body stays null for an empty stream, which leaves postParse to supply a default.
         body = requestBody.toString();
      }

      // Redact body for log
      if (log.isTraceEnabled() ) {
         redactSensitiveInfoForLogging();
         log.trace("Request for url " + request.getRequestURL() + " body:" + reqBodyToLog);
      }
   }

   private void redactSensitiveInfoForLogging() {
      // The redacted copy is computed once and cached in reqBodyToLog; later calls reuse it.
      if (reqBodyToLog == null && body != null) {
         reqBodyToLog = RedactionUtil.redactSensitiveInfoFromJsonString(body);
      }
   }

   @Override
   public String getServiceName() {
      return serviceName;
   }

   @Override
   public String getMethodName() {
      return methodName;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("service: " + serviceName );
      sb.append(" method:" + methodName);
      if (urlParameters != null) {
         sb.append(" parameters:");
         urlParameters.forEach((k,v)->sb.append(k + "=" + v));
      }

      // Only the redacted body is appended, not the raw one.
      redactSensitiveInfoForLogging();
      sb.append(" body:" + reqBodyToLog);
      return sb.toString();
   }

   /*
    * Convert urlParameters to body.
    * For example, convert queryEntityType=Host in urlParameters to {'queryEntityType':'Host'}
    */
   protected abstract void urlParametersToBody();

   /*
    * Format body correctly
    */
   protected abstract void postParse(HttpServletRequest request);

}
