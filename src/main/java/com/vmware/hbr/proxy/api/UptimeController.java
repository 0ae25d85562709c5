/*
 * Answers with the configured version and a counter that rises by one on each call.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.ProxyCfg;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Handle Uptime queries
 */
 public class UptimeController extends Controller {

	/**
	 * Read from ProxyCfg once per controller instance.
	 */
	protected final String VERSION = ProxyCfg.inst().getVersion();
	/**
	 * Static, so all instances share one count for the life of the class.
	 */
	protected static final AtomicLong sequence = new AtomicLong(0);
	
	@Override
	public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
		out.writeStartObject();
		out.writeStringField("version", VERSION);
		// Reports the number of calls, not elapsed time: the first request sees 1, the second 2.
		out.writeNumberField("uptime", sequence.incrementAndGet());
		out.writeEndObject();
		return OK;
	}
	
}
