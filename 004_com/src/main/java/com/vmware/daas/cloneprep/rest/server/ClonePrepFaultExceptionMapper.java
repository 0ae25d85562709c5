/*
 * Turns every Throwable that escapes a JAX-RS resource into a JSON error response. It logs the
 * message, adds the stack trace only when debug logging is on, picks an HTTP status from the
 * exception type, and wraps the exception in an ErrorDescription body.
 */
package com.vmware.daas.cloneprep.rest.server;

import com.vmware.daas.cloneprep.rest.common.ErrorDescription;
import com.vmware.daas.cloneprep.service.ClonePrepInvalidParamFault;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.apache.log4j.Logger;

/**
 * Because the mapped type is Throwable, runtime exceptions are caught too, such as a
 * NullPointerException from a missing JSON field.
 */
@Provider
public class ClonePrepFaultExceptionMapper implements ExceptionMapper<Throwable> {

    private static final Logger logger = Logger.getLogger(ClonePrepFaultExceptionMapper.class);

    @Override
    public Response toResponse(Throwable e) {
        logger.error(e.getMessage());
        if (logger.isDebugEnabled()) {
            // This second entry repeats the message with the stack trace, so with debug on each
            // failure is logged twice.
            logger.error(e.getMessage(), e);
        }
        return buildResponse(e);
    }

    private Response buildResponse(Throwable cause) {
        Response.StatusType status = null;
        if (cause instanceof WebApplicationException) {
            // Keeps the status the exception already carries, such as 404 for an unmatched path,
            // instead of forcing 500.
            status = ((WebApplicationException) cause).getResponse().getStatusInfo();
        } else if (cause instanceof ClonePrepInvalidParamFault) {
            status = Status.BAD_REQUEST;
        } else {
            // Note server-generated exceptions map to INTERNAL_SERVER_ERROR by default.
            status = Status.INTERNAL_SERVER_ERROR;
        }
        // The body is always JSON, whatever media type the failed resource method declared.
        ErrorDescription error = new ErrorDescription(cause);
        return Response
                .status(status)
                .entity(error)
                .type(MediaType.APPLICATION_JSON)
                .build();
    }
}
