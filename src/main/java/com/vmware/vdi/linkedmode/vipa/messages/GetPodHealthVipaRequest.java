/*
 * Asks a pod for its endpoint health. The receiving pod answers with a GetPodHealthVipaReply built
 * from the server utils' health map, its current pod and endpoint ids, and its current clock time.
 * The request carries no body fields, and it always runs under the server's trusted request.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ILinkedModeServerUtils;
import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.data.ITopologyManager;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

public class GetPodHealthVipaRequest extends VipaRequest {

    private static final Logger logger = Logger.getLogger(GetPodHealthVipaRequest.class);

    static public final String messageType = "getPodHealth";

    public GetPodHealthVipaRequest(final boolean breadcrumbTrail, final VipaRequest.Target target,
            final String targetId) {
        super(messageType, breadcrumbTrail, target, targetId);
        // Only this constructor sets the ALL endpoint policy. The no-argument constructor leaves
        // the base default.
        setEndpointPolicy(VipaRequest.EndpointPolicy.ALL);
    }

    public GetPodHealthVipaRequest() {
        super(messageType);
    }

    @Override
    public VipaReply processMessage(final IVipaServer localvipaServer) throws VipaException {

        final GetPodHealthVipaReply reply = new GetPodHealthVipaReply(isBreadcrumbTrail());

        if (logger.isDebugEnabled()) {
            logger.debug("LMV: " + toString());
        }

        // The trusted request is used unconditionally, since this request type carries no
        // authentication context.
        final VipaHttpServletRequest request = localvipaServer.getTrustedRequest();

        try {
            final ILinkedModeServerUtils utils = localvipaServer.getServerUtils();

            final Map<String, Object> result = utils.getPodHealth(request, reply);

            // Success depends only on the "health" key being present. A key mapped to null still
            // yields status OK with null endpoint health.
            if (result.containsKey("health")) {
                reply.setStatus("OK");

                @SuppressWarnings("unchecked")
                final Map<String, ILinkedModeUtils.EndpointState> health =
                    (Map<String, ILinkedModeUtils.EndpointState>) result.get("health");

                final ITopologyManager manager = localvipaServer.getTopologyManager();
                final Pod pod = manager.getCurrentPod();
                final String currentEndpoint = manager.getCurrentPodEndpoint().getId();
                // The time is read after the health check has run, just before the reply is filled
                // in. The receiver subtracts this value when estimating the clock offset.
                final long localTime = System.currentTimeMillis();
                reply.setPodId(pod.getId());
                reply.setEndpointId(currentEndpoint);
                reply.setEndpointHealth(health);
                reply.setLocalTime(localTime);
            } else {
                reply.fail("health information missing");
            }
        } catch (final Exception ex) {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Exception in getPodHealth");
            }

            // Any exception, including one from the topology manager after the status was set to
            // OK, returns the reply from fail with the exception message.
            return reply.fail(ex.getMessage());
        }

        return reply;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " []";
    }
}
