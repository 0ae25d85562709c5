/*
 * HTTP service that passes tunnel requests to a TunnelRequestHandler supplied as the "nh" loader
 * parameter. prepare must run before process, because it sets that handler. process tags log
 * output with an NDC entry for the request, runs the ServiceBase request check, and forwards
 * accepted requests to the handler.
 */
package com.vmware.vdi.ice.server;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.front.RequestContext;
import com.vmware.vdi.front.ServiceBase;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;

/**
 * Service implementation for the ICE service.
 * 
 * 
 */
public class TunnelService extends ServiceBase {

   private static final Logger logger = Logger.getLogger(TunnelService.class);

   public static final String NH_PARAM = "nh";

   protected TunnelRequestHandler nhHandler;

   /**
    * Constructor.
    * 
    * @param context the context
    */
   public TunnelService(Context context) {
      super(context);
   }

   @Override
   public void prepare(LoaderEngine engine, Object[] params) {
      super.prepare(engine, params);
      // nhHandler stays null when the loader supplies no "nh" parameter, and process relies on it
      // being set.
      nhHandler = getParameter(NH_PARAM, (TunnelRequestHandler)null);
      logger.debug("Tunnel Service prepared");
   }
   
   @Override
   public void process(Request request, Response response) {
      NDC.push(getNdcTag(request));
      try {
           RequestContext requestContext =
                  new RequestContext(this, request, response, logger);
           
           try {
              // Only requests that pass the base check reach the handler; a false result means no
              // handling here.
              if (checkRequest(requestContext)) {
                    nhHandler.handle(request, response);
              }
           } catch (UnrecognizedRequestException e) {
              logger.error("Incrementing Unrecognized Tunnel Request Count", e);
              // An unrecognized request is counted and then answered with the HTTP status code
              // carried by the exception.
              RequestCounters.incrementUnrecognized();
              requestContext.sendResponse(HttpUtils.ResponseStatus.fromCode(e.getStatusCode()));
           }
        }
      finally {
         // Popped in finally so the NDC stack stays balanced even when the handler throws.
         NDC.pop();
      }
   }
}
