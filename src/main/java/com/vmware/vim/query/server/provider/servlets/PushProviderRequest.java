/*
 * Holds the servlet request for one push, so the processor can read its provider header, session
 * and body.
 */
package com.vmware.vim.query.server.provider.servlets;

import java.util.concurrent.Future;

import javax.servlet.http.HttpServletRequest;

public class PushProviderRequest {

    private HttpServletRequest _req;
    private Future<Void> _responseFuture;

    /**
     * Package-private, so only code in this package creates requests.
     */
    PushProviderRequest(HttpServletRequest req) {
        this._req = req;
    }

    public HttpServletRequest getServletRequest() {
        return _req;
    }

}
