/*
 * Receives provider pushes over HTTP, treating GET and POST alike, and passes each one to the
 * injected PushProviderProcessor. A normal return sets status 200, and each failure type maps to
 * an error status. I/O, invalid provider and feed errors give 400 and are logged at info.
 * Unauthorized gives 401. Store, interrupt and unchecked errors give 500 and are logged as errors.
 * A generation rejection gives 409 and is logged only at debug.
 */
package com.vmware.vim.query.server.provider.servlets;

import com.vmware.vim.query.server.provider.exception.InvalidProviderException;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnauthorizedException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PushProviderServlet extends HttpServlet {

    private Log _log = LogFactory.getLog(PushProviderServlet.class);

    /**
     * Must be set before the first request; a null processor raises a NullPointerException that
     * the RuntimeException handler answers with 500.
     */
    private PushProviderProcessor _processor;

    public void setProcessor(PushProviderProcessor processor) {
        _processor = processor;
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doGetOrPost(request, response);
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doGetOrPost(request, response);
    }

    private void doGetOrPost(HttpServletRequest servletRequest,
            HttpServletResponse servletResponse) throws ServletException, IOException {
        PushProviderRequest request = new PushProviderRequest(servletRequest);

        try {
            _processor.process(request);
            // Set only after process returns, and by then the push provider has already waited for
            // the store update, so 200 means the feed was parsed and stored.
            servletResponse.setStatus(200);
        } catch (IOException e) {
            handleValidationException(e, servletResponse);
        } catch (InvalidProviderException e) {
            handleValidationException(e, servletResponse);
        } catch (UnauthorizedException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Unauthorized exception: ", e);
            }
            // Caught ahead of the broader handlers below, so an owner mismatch maps to 401 and not
            // to 500.
            servletResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
        } catch (AtomFeedException e) {
            handleValidationException(e, servletResponse);
        } catch (StoreException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Store exception: ", e);
            }
            servletResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        } catch (InterruptedException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Interrupted exception:", e);
            }
            servletResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        } catch (UnexpectedGenerationException e) {
            if (_log.isDebugEnabled()) {
                _log.debug("Rejected atom feed due to: ", e);
            }
            // Answers 409 Conflict and logs only at debug level, unlike the 500 cases, which log
            // as errors.
            servletResponse.sendError(HttpServletResponse.SC_CONFLICT);
        } catch (RuntimeException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Unexpected exception:", e);
            }
            servletResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
    }

    private void handleValidationException(Exception e, HttpServletResponse servletResponse)
            throws IOException {
        if (_log.isInfoEnabled()) {
            _log.info("Validation Exception: ", e);
        }
        // Shared by the I/O, invalid provider and feed failures, so all three get the same
        // info-level log and a 400 response.
        servletResponse.sendError(HttpServletResponse.SC_BAD_REQUEST);
    }
}
