/*
 * Replaces the whole AuthMap with the table sent in the request body, then answers with an empty
 * response.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.model.ApiAuthMap;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.io.IOException;

/**
 * Reset the AuthMap with a newly provided ApiAuthMap
 */
public class RouteResetController extends Controller {

	protected final AuthMap map = ProxyCfg.inst().getAuthMap();

	@Override
	public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
		// The ApiAuthMap is built from the parser before the table is touched, so a body that
		// fails to parse throws before any change.
		final ApiAuthMap newMap = new ApiAuthMap(in);
		// Swaps in the converted table as one atomic step, discarding every earlier entry rather
		// than merging.
		map.reset(newMap.toInteralAuthMap());
		return empty(out);
	}

}
