package com.vmware.vdi.front;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.serve.Context;
import simple.http.serve.StatusReport;

/**
 * A 'missing' service that answers every request with a 404 status, or with
 * 405 when the request method is not supported.
 * 
 */
public class MissingService extends AbstractHttpService {
    private static final Logger log = Logger.getLogger(MissingService.class);

    /**
     * HEAD and POST are accepted so these requests get 404 rather than 405.
     */
    private static final String[] allowedMethods = { "GET", "HEAD", "POST" };

    public MissingService(Context context) {
        super(context);
    }

    /**
     * Processes the specified request by reporting the resource as not
     * found, or the method as not allowed.
     * 
     * @param request
     *            this is the request to process from the client
     * @param response
     *            this is the response to process for the client
     */
    @Override
    public void process(Request request, Response response) {
        NDC.push(getLogContext());
        try {
            logRequest(log, request);

            String method = request.getMethod();
            if (!isMethodAllowed(method, allowedMethods)) {
                if (log.isDebugEnabled())
                    log.debug("Invalid method in request for missing service: "
                            + method);
                handle(request, response, new StatusReport(405));
                return;
            }

            // Every allowed request ends here, and nothing is ever served.
            handle(request, response, new StatusReport(404));
        } finally {
            logResponse(log, response);
            NDC.pop();
        }
    }
}
