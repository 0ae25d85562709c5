/*
 * Turns a throwable that reaches the JAX-RS runtime into an HTTP response whose JSON body is an
 * ErrorDescription built from it. toResponse logs the message, and the stack trace as well when
 * debug logging is on, then hands off to buildResponse to pick the status and build the body.
 */
package com.vmware.daas.cloneprep.rest.server;

import com.vmware.daas.cloneprep.rest.common.ErrorDescription;
import com.vmware.daas.cloneprep.service.ClonePrepInvalidParamFault;
import com.vmware.vdi.logger.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

@Provider
public class ClonePrepFaultExceptionMapper implements ExceptionMapper<Throwable> {
    private static final Logger logger = Logger.getLogger(ClonePrepFaultExceptionMapper.class);

    @Override
    public Response toResponse(Throwable e) {
        logger.error(e.getMessage());
        // The message alone is logged every time. The stack trace is added only when debug is
        // enabled, and it is still logged at error level.
        if (logger.isDebugEnabled()) {
            logger.error(e.getMessage(), e);
        }
        return buildResponse(e);
    }

    private Response buildResponse(Throwable cause) {
        Response.StatusType status;
        // A framework HTTP exception keeps its status (404, 405, ...). Subclasses of
        // ClonePrepInvalidParamFault map to 400; every other throwable maps to 500.
        if (cause instanceof WebApplicationException) {
            status = ((WebApplicationException) cause).getResponse().getStatusInfo();
        } else if (cause instanceof ClonePrepInvalidParamFault) {
            status = Response.Status.BAD_REQUEST;
        } else {
            status = Response.Status.INTERNAL_SERVER_ERROR;
        }
        ErrorDescription error = new ErrorDescription(cause);
        // The ErrorDescription entity is written as JSON by the Jackson feature that
        // ServerMain.createApp registers.
        return Response.status(status).entity(error).type(MediaType.APPLICATION_JSON).build();
    }
}
