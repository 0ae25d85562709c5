package com.vmware.vim.clientutil;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;

import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.MDC;

/**
 * Helpers that create VMOMI stubs carrying an operation ID for cross-service log correlation.
 */
public class VmomiClientUtil {
    private static final Log _logger = LogFactory.getLog(VmomiClientUtil.class);

    /**
     * These suffixes are appended only to newly generated operation IDs. A reused ID keeps
     * whatever suffix it had.
     */
    public static final String IS_SERVICE_NAME = "IS";
    public static final String KV_SERVICE_NAME = "KV";
    public static final String AUTHZ_SERVICE_NAME = "Authz";
    public static final String TAGGING_SERVICE_NAME = "Tagging";
    public static final String COMPUTEPOLICY_SERVICE_NAME = "ComputePolicy";

    /**
     * Creates and returns a VMOMI Stub. This creates an opId and adds it to
     * RequestContext. If an existing operationID is present, it is reused. The
     * serviceName is appended to the ID, so that it can be cross correlated
     * between entire transaction/Invocation. NOTE: If an operation ID is
     * already present, it is reused
     *
     * @param client		   VMOMI Client
     * @param clazz       Type of the stub to create
     * @param moRef  		   The MOR for the stub
     * @param serviceName Name of service to be used
     * @return The stub
     */
    public static <T extends ManagedObject> T createStub(Client client,
                                                         Class<T> clazz,
                                                         ManagedObjectReference moRef,
                                                         String serviceName) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("Creating stub for " + clazz.toString());
        }

        // The stub is cast to Stub below to reach its request context.
        T managedObject = client.createStub(clazz, moRef);

        RequestContext ctx = ((Stub) managedObject)._getRequestContext();
        // Create a context when the stub has none, so the operation ID can always be stored.
        if (ctx == null) {
            ctx = new RequestContextImpl();
        }

        // Retrieve an operationID (from incoming request cxt or the mapped
        // diagnostic context). If none found, create one.
        String opId = getOpId(ctx, serviceName);

        // The ID is written back even when reused. The context is then set on the stub so a newly
        // created context takes effect.
        ctx.put("operationID", opId);
        if (_logger.isDebugEnabled()) {
            _logger.debug("Added opId: " + opId + " to request context");
        }
        ((Stub) managedObject)._setRequestContext(ctx);
        return managedObject;
    }

    /**
     * Retrieves a OperationID using the following order of preference
     *   1. From incoming request cxt
     *   2. Mapped diagnostic context
     *   3. If none found, create a new one.
     * @param ctx The request context associated with the call
     * @param serviceName The service name to associate with this opID
     * @return The operation ID
     */
    private static String getOpId(RequestContext ctx, String serviceName) {
        // The request context wins over MDC. Any non-null value here is kept, even an empty
        // string.
        String opId = (String) ctx.get("operationID");

        // If opId found here, we should re-use it
        if (opId != null) {

            if ( _logger.isDebugEnabled()) {
                _logger.debug("OpId already present in Req cxt:" + opId);
            }

        } else {
            // If found in MDC. This means it has already been put to propagate during this invocation.
            opId = MDC.get("operationID");
            // An empty MDC value counts as absent and leads to a new ID.
            if (opId != null && ! opId.isEmpty() ) {

                if ( _logger.isDebugEnabled()) {
                    _logger.debug("OpId present in Invoker thread, re-using it.");
                }

            } else {
                // Generate a new ID of the form "<UUID> <serviceName>".
                // This format includes the service name to correlate the different service being invoked by the same callstack.
                opId = UUID.randomUUID().toString() + " " + serviceName;
            }
        }
        // A generated ID is a random UUID, a space, then the service name, for example "<uuid>
        // IS".
        return opId;
    }

}
