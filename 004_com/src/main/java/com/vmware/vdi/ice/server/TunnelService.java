/*
 * Receives HTTP requests for the tunnel and hands each one to a RequestDispatcher. The dispatcher
 * is supplied as a preparation parameter, so prepare must run before process. Methods other than
 * GET and POST get 405. An HttpStatusException from the dispatcher becomes a status report with
 * its code. Every request and response is logged inside a log4j nested diagnostic context.
 */
package com.vmware.vdi.ice.server;

import com.vmware.vdi.front.AbstractHttpService;

import java.util.Map;

import org.apache.log4j.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;
import simple.http.serve.StatusReport;

/**
 * A web service that passes GET and POST requests on to the tunnel request
 * handler.
 */
public class TunnelService extends AbstractHttpService {
   private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(TunnelService.class);
   
   private static final String[] ALLOWED_METHODS = {"GET", "POST"};
   
   /**
    * Request handler
    */
   protected RequestDispatcher handler;
   
   /**
    * Key of the request handler in the preparation parameters.
    */
   public static final String NH_PARAM = "nh";

   public TunnelService(Context context) {
      super(context);
   }
   
   @Override
   public void prepare(LoaderEngine loaderEngine, Object[] instance) {
      // After the base preparation, the first preparation argument must be a Map holding the
      // dispatcher under NH_PARAM. Any other type there fails with a ClassCastException, and a
      // missing key leaves handler null.
      super.prepare(loaderEngine, instance);
      
      // get the handler passed in with the preparation parameters
      this.handler = (RequestDispatcher) ((Map<?,?>) instance[0]).get(NH_PARAM);
      
      log.debug("Tunnel Service prepared");
   }

   @Override
   public void process(Request request, Response response) {
      // The context is popped in the finally block, so the NDC stack stays balanced on early
      // returns and on exceptions.
      NDC.push(getLogContext());
      try {
         logRequest(log, request);

         String method = request.getMethod();
         // For example, a PUT request is answered with 405 here and never reaches the dispatcher.
         if (!isAllowedMethod(method, ALLOWED_METHODS)) {
            if (log.isDebugEnabled()) log.debug("Invalid method in TunnelService request: " + method);
            handle(request, response, new StatusReport(405));
            return;
         }
 
         handler.dispatch(request, response);
         
      } catch (HttpStatusException e) {
         // Only HttpStatusException is mapped to a status response. Other exceptions pass through
         // after the finally block logs the response.
         handle(request, response, new StatusReport(e.getStatus()));
      } finally {
         logResponse(log, response);
         NDC.pop();
      }
   }
}
