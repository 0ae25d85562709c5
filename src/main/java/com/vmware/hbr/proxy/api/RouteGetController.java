/*
 * Answers a route query by wrapping the entries of the shared AuthMap in an ApiAuthMap, narrowing
 * them by the optional clientid, gid and destination arguments, and writing the result as JSON.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.auth.Obj;
import com.vmware.hbr.proxy.model.ApiAuthMap;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.io.IOException;
import java.util.Map;

/**
 * Display the current AuthMap as an ApiAuthMap, filtered by the given arguments.
 */
public class RouteGetController extends Controller {

	/**
	 * Shared AuthMap from the ProxyCfg singleton, fetched once when the controller is built.
	 */
	protected final AuthMap authMap = ProxyCfg.inst().getAuthMap();

	@Override
	public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
		final Map<String, String> args = getArgs(in, "clientid", "gid", "destination");
		// The table is read once through getMap, so the output is a single consistent snapshot
		// even if the table is changed during rendering.
		new ApiAuthMap(authMap.getMap().values()) //
		.filter(args.get("clientid"), Obj.fromString(args.get("gid")), args.get("destination")) //
		.render(out);
		return OK;
	}
	
}
