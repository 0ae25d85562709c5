/*
 * Answers every request that passes the shared checkRequest gate with 404 Not Found, writing no
 * body of its own.
 */
package com.vmware.vdi.front;

import com.vmware.vdi.commonutils.HttpUtils;
import com.vmware.vdi.logger.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.serve.Context;

/**
 * Implementation of "missing" endpoint, which answers every request with a 404 error.
 */
public class MissingService extends BaseFrontService {
    private static final com.vmware.vdi.logger.Logger logger = com.vmware.vdi.logger.Logger.getLogger(MissingService.class);

    public MissingService(Context context) {
        super(context);
    }

    @Override
    public void process(Request request, Response response) {
        // The log context is pushed for the duration of the request and popped in finally,
        // including on the early return.
        NDC.push(formatLogContext(getContextId()));
        try {
            RequestContext requestContext = new RequestContext(this, request, response, logger);

            if (!checkRequest(requestContext)) {
                // current request is already handled
                return;
            }

            requestContext.complete(HttpUtils.ResponseStatus.STATUS_404_NOT_FOUND);
        } finally {
            NDC.pop();
        }
    }
}
