/*
 * Removes a route. It reads clientid and gid from the JSON body and deletes the entry for that
 * client and Group from the AuthMap from ProxyCfg. It answers with an empty JSON object;
 * ApiHandler maps it to DELETE /route.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.auth.Group;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.io.IOException;
import java.util.Map;

public class RouteDelController extends Controller {
   protected final AuthMap resolver = ProxyCfg.inst().getAuthMap();

   @Override
   public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
      Map<String,String> args = getArgs(in, "clientid", "gid");

      String clientId = args.get("clientid");
      Group group = new Group(args.get("gid"));

      resolver.del(clientId, group);
      return empty(out);
   }
}
