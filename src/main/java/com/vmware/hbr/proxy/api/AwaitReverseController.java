package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.Const;
import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.auth.Group;
import com.vmware.hbr.proxy.model.ProxyEndpoint;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AwaitReverseController extends Controller {
   private static final Logger log = LoggerFactory.getLogger(AwaitReverseController.class);

   protected final AuthMap auth = ProxyCfg.inst().getAuthMap();

   @Override
   public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
      Map<String,String> args = getArgs(in, "clientid", "gid");

      String peer = args.get("clientid");
      String gid = args.get("gid");

      // The id is a random UUID, so each call registers a new endpoint rather than reusing an
      // existing one.
      String connectionId = UUID.randomUUID().toString();

      if (log.isDebugEnabled()) {
         log.debug("Associating connectionId " + connectionId + " with " + gid);
      }

      auth.add("*", new Group(gid), new ProxyEndpoint("reverse://" + connectionId));
      auth.add(peer, Const.CONNECT_API, Const.SELF_API);

      out.writeStartObject();
      out.writeStringField("connectionid", connectionId);
      out.writeEndObject();

      return OK;
   }
}
