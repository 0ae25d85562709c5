/*
 * Answers every request that passes the shared acceptRequest check with 404 Not Found. The
 * handling runs inside a per-request NDC logging context, which is popped even when acceptRequest
 * stops processing early.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.serve.Context;

public class MissingService extends BaseFrontService {

	private static final Logger log = Logger.getLogger(MissingService.class);

	public MissingService(Context context) {
		super(context);
	}

	@Override
	public void process(Request request, Response response) {
		NDC.push(getRequestNdc(request));
		try {
			RequestContext ec = new RequestContext(this, request, response, log);

			if (!acceptRequest(ec)) {
				return;
			}
			ec.sendStatus(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
		} finally {
			NDC.pop();
		}
	}

}
