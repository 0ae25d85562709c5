/*
 * Reports byte counts per label from the shared TrafficCounter as a JSON array. A "peekGid" query
 * parameter selects peek for that label, and its absence selects poll. A missing counter gives an
 * empty array.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.util.TrafficCounter;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fetch a list of traffic statistics observed by this proxy.
 * If called with "peekGid" query parameter, returns the traffic
 * for the given gid. Otherwise, polls all traffic.
 */
public class TrafficCounterController extends Controller {

	/**
	 * Can be null when the proxy has no counter configured, which render checks first.
	 */
	protected final TrafficCounter trafficCounter = ProxyCfg.inst().trafficCounter();

	@Override
	public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws IOException {
		// Holds every value of the parameter. Only the first is used, trimmed, so "?peekGid= g1 "
		// peeks label "g1".
		final List<String> peekGid = new QueryStringDecoder(request.uri()).parameters().get("peekGid");
		final Map<String, Long> samples;
		// An empty map still goes through the writer below, giving "[]" instead of an error.
		if (trafficCounter == null) {
			samples = Collections.emptyMap();
		} else if (peekGid != null && !peekGid.isEmpty()) {
			final String label = peekGid.get(0).trim();
			samples = trafficCounter.peek(label);
		} else {
			samples = trafficCounter.poll();
		}
		
		// Each entry becomes one object, e.g. label "g1" with 2048 bytes gives
		// [{"label":"g1","bytes":2048}].
		out.writeStartArray();
		for (final Map.Entry<String, Long> entry : samples.entrySet()) {
			out.writeStartObject();
			out.writeStringField("label", entry.getKey());
			out.writeNumberField("bytes", entry.getValue());
			out.writeEndObject();
		}
		out.writeEndArray();
		
		return OK;
	}

}
