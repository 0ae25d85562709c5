/*
 * Adds a route. It reads clientid, gid and destination from the JSON body, wraps gid as a Group
 * and destination as a ProxyEndpoint, and adds them to the AuthMap from ProxyCfg for that client.
 * It answers with an empty JSON object; ApiHandler maps it to PUT /route.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.auth.Group;
import com.vmware.hbr.proxy.auth.Obj;
import com.vmware.hbr.proxy.model.ProxyEndpoint;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.io.IOException;
import java.util.Map;

public class RouteAddController extends Controller {
   protected final AuthMap resolver = ProxyCfg.inst().getAuthMap();

   @Override
   public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
      Map<String,String> args = getArgs(in, "clientid", "gid", "destination");

      String clientId = args.get("clientid");
      Obj group = new Group(args.get("gid"));
      ProxyEndpoint destination = new ProxyEndpoint(args.get("destination"));

      resolver.add(clientId, group, destination);
      return empty(out);
   }
}
