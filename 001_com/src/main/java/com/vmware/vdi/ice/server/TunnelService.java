/*
 * Checks authorization on each request and passes authorized ones to a tunnel handler fetched in
 * prepare, turning a StatusException into a status reply.
 */
package com.vmware.vdi.ice.server;

import com.vmware.vdi.commonutils.HttpUtils.ResponseStatus;
import com.vmware.vdi.front.BaseFrontService;
import com.vmware.vdi.front.RequestContext;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;

/**
 * Service that passes authorized requests on to the configured tunnel handler.
 */
public class TunnelService extends BaseFrontService {

	private static final Logger log = Logger.getLogger(TunnelService.class);

	public static final String NH_PARAM = "nh";
	protected TunnelHandler tunnelHandler;

	public TunnelService(Context context) {
		super(context);
	}

	@Override
	public void prepare(LoaderEngine loaderEngine, Object[] params) {
		super.prepare(loaderEngine, params);
		// Null when the nh attribute is absent; process relies on prepare having set it.
		tunnelHandler = getAttribute(NH_PARAM, (TunnelHandler) null);
		log.debug("Tunnel Service prepared");
	}

	@Override
	public void process(Request request, Response response) {
		// Popped in the finally block so the logging context stays balanced even when handling
		// throws.
		NDC.push(getContextName());
		try {
			RequestContext ctx = new RequestContext(this, request, response, log);
			try {
				if (authorize(ctx)) {
					tunnelHandler.handle(request, response);
				}
			} catch (StatusException e) {
				// The exception's code selects the response status.
				ctx.sendStatus(ResponseStatus.fromCode(e.getCode()));
			}
		} finally {
			NDC.pop();
		}
	}

}
