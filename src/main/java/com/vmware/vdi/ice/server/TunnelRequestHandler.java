package com.vmware.vdi.ice.server;

import simple.http.Request;
import simple.http.Response;

/**
 * Handles the requests that reach the tunnel service (its "nh" parameter).
 */
public interface TunnelRequestHandler {

   /**
    * Answers the request.
    *
    * @throws UnrecognizedRequestException when it is no tunnel request; nothing has been answered
    */
   void handle(Request request, Response response) throws UnrecognizedRequestException;
}
