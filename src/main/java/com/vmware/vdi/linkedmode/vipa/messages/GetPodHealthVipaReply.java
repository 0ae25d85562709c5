/*
 * Reports the health of one pod's endpoints. It carries the pod id, the id of the endpoint that
 * answered, the state of each endpoint, and the sender's clock time. On the requesting side,
 * processMessage turns each extracted remote reply into a PodHealthInfo keyed by pod id. It
 * derives a network round-trip time and a clock offset from the first completed sub-request in the
 * request's telemetry. Error replies are logged and recorded in the breadcrumbs, while an unknown
 * reply type stops processing with a VipaException.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.lmv.natter.natter.Telemetry;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class GetPodHealthVipaReply extends VipaReply {

    private static final Logger logger = Logger.getLogger(GetPodHealthVipaReply.class);

    static public final String messageType = "getPodHealthReply";

    /**
     * Maps endpoint id to state. It is null until set or unpacked, and after an OK unpack it is
     * always a new map, possibly empty.
     */
    private Map<String, ILinkedModeUtils.EndpointState> endpointHealth = null;

    /**
     * The sender's clock reading in milliseconds, taken when the reply was built. It is zero when
     * missing, and processMessage uses it to estimate the clock offset.
     */
    private long localTime = 0;

    private String endpointId = null;

    /**
     * The combined per-pod result that processMessage builds from one remote reply: endpoint
     * states, the answering endpoint, the round-trip time and the clock offset.
     */
    public static final class PodHealthInfo {
        private Map<String, ILinkedModeUtils.EndpointState> endpointHealth = new HashMap<String, ILinkedModeUtils.EndpointState>();
        /**
         * Stays 0 when no completed sub-request telemetry was found, as does roundTripTime.
         */
        private long timeDiff = 0;
        private String endpointId = null;
        private long roundTripTime = 0;

        public Map<String, ILinkedModeUtils.EndpointState> getEndpointHealth() {
            return endpointHealth;
        }

        public void setEndpointHealth(
            final Map<String, ILinkedModeUtils.EndpointState> endpointHealth) {
            this.endpointHealth = endpointHealth;
        }

        public long getTimeDiff() {
            return timeDiff;
        }

        public void setTimeDiff(final long timeDiff) {
            this.timeDiff = timeDiff;
        }

        public String getEndpointId() {
            return endpointId;
        }

        public void setEndpointId(final String endpointId) {
            this.endpointId = endpointId;
        }

        public long getRoundTripTime() {
            return roundTripTime;
        }

        public void setRoundTripTime(final long roundTripTime) {
            this.roundTripTime = roundTripTime;
        }

    }

    public String podId = null;
    /**
     * Keyed by pod id and filled only through addHealth. A later entry for the same pod replaces
     * the earlier one.
     */
    private final Map<String, PodHealthInfo> health = new HashMap<String, PodHealthInfo>();

    public GetPodHealthVipaReply() {
        super(messageType);
    }

    public GetPodHealthVipaReply(final boolean breadcrumbTrail) {
        super(messageType, breadcrumbTrail);
    }

    public Map<String, PodHealthInfo> getHealth() {
        return health;
    }

    /**
     * putAll replaces entries for pod ids that are already present. A null map is ignored.
     */
    public void addHealth(final Map<String, PodHealthInfo> healthInfo) {
        if (null != healthInfo) {
            health.putAll(healthInfo);
        }
    }

    /**
     * Both arguments are null-checked, so a reply that unpacked without a pod id is silently
     * dropped from the results.
     */
    public void addHealth(final String podId, final PodHealthInfo healthInfo) {
        if (null != podId && null != healthInfo) {
            health.put(podId, healthInfo);
        }
    }

    public Map<String, ILinkedModeUtils.EndpointState> getEndpointHealth() {
        return endpointHealth;
    }

    public void setEndpointHealth(
        final Map<String, ILinkedModeUtils.EndpointState> endpointHealth) {
        this.endpointHealth = endpointHealth;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(final long localTime) {
        this.localTime = localTime;
    }

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(final String endpointId) {
        this.endpointId = endpointId;
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        final Map<String, Object> vipaProperties = super.packVipaBody();

        vipaProperties.put("podId", podId);
        vipaProperties.put("endpointId", endpointId);
        // endpointHealth is packed with enum values. unpackVipaBody reads them back as strings and
        // converts each one with valueOf.
        vipaProperties.put("health", endpointHealth);
        vipaProperties.put("localTime", localTime);

        return vipaProperties;
    }

    @Override
    protected boolean reportTimeouts() {
        return false;
    }

    @Override
    public VipaReply processMessage() throws VipaException {

        for (final VipaReply reply : extractReplies()) {
            if (reply instanceof GetPodHealthVipaReply) {
                final GetPodHealthVipaReply healthReply = (GetPodHealthVipaReply) reply;
                final PodHealthInfo podHealthInfo = new PodHealthInfo();

                // getRequest and getNatterRequest are dereferenced without a check. Only the
                // telemetry object itself may be null.
                Telemetry.NatterRequestTelemetry requestTelemetry = healthReply.getRequest().getNatterRequest().getTelemetry();
                long roundTripTime = 0;
                long timeDiff = 0;
                if (null != requestTelemetry) {
                    for (Telemetry.SubRequestTelemetry subRequestTelemetry: requestTelemetry.getSubRequestTelemetries()) {
                        // The first completed sub-request gives the round trip time
                        if (subRequestTelemetry.getOutcome() == Telemetry.SubRequestTelemetry.Outcome.Completed) {
                            // Round trip is the total interval minus the connection, send and
                            // server-processing intervals, clamped at zero. For example, a total
                            // of 120 with a connection of 30, a send of 10 and processing of 20
                            // gives 60.
                            roundTripTime =
                                Math.max(0, subRequestTelemetry.getTotalInterval()- (
                                    subRequestTelemetry.getConnectionInterval() +
                                        subRequestTelemetry.getSendInterval() +
                                        subRequestTelemetry.getServerProcessingInterval()));
                            // The offset is the completion time minus the remote localTime minus
                            // half the round trip. For example, 10,000 − 9,900 − 60/2 = 70.
                            // Integer division rounds down, so a round trip of 61 also subtracts
                            // 30.
                            timeDiff = subRequestTelemetry.getCompletedTime() - ((GetPodHealthVipaReply) reply).getLocalTime() - (roundTripTime/2);
                            // Only the first completed sub-request counts. If none completed, both
                            // values stay zero.
                            break;
                        }
                    }
                } else {
                    logger.debug("LMV: No telemetry received for target "+healthReply.getRequest().getTarget().toString()+":"+healthReply.getRequest().getTargetId());
                }
                // Health of a pod is overwritten, not accumulated.
                podHealthInfo.setEndpointId(healthReply.getEndpointId());
                podHealthInfo.setEndpointHealth(healthReply.getEndpointHealth());
                podHealthInfo.setRoundTripTime(roundTripTime);
                podHealthInfo.setTimeDiff(timeDiff);
                addHealth(healthReply.getPodId(), podHealthInfo);
            } else if (reply instanceof GeneralErrorVipaReply) {
                final GeneralErrorVipaReply errReply = ((GeneralErrorVipaReply) reply);
                logger.error("LMV: Error response for request: " + errReply.getFaultMessage());
                if (crumbs.isEnabled()) {
                    crumbs.add("Received error response when processing getPodHealth message: "
                            + errReply.getFaultMessage());
                }
            } else {
                // Unknown reply type
                if (crumbs.isEnabled()) {
                    crumbs.add("Invalid reply type when processing getPodHealth message: "
                            + reply.getMessageType());
                }
                logger.error("LMV: Invalid reply type:" + reply.getMessageType());
                // Throwing ends the loop, so later replies are not processed. Health already added
                // for earlier pods stays in the map.
                throw new VipaException("LMV: Invalid reply type:" + reply.getMessageType());
            }
        }

        return this;
    }

    public String getPodId() {
        return podId;
    }

    public void setPodId(final String podId) {
        this.podId = podId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [status=" + status + ", statusMsg=" + statusMsg
                + ", podId=" + podId + "]";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void unpackVipaBody(final Map<String, Object> vipaResponseProperties) {
        super.unpackVipaBody(vipaResponseProperties);

        // VIPA reply message is valid only on success
        if ("OK".equalsIgnoreCase(status)) {

            final Object endpointIdAsObject = vipaResponseProperties.get("endpointId");
            // Values of any other type become null. This is unlike the casts in other replies,
            // which would throw.
            endpointId = endpointIdAsObject instanceof String ? (String) endpointIdAsObject : null;

            final Object podIDAsObject = vipaResponseProperties.get("podId");
            podId = podIDAsObject instanceof String ? (String) podIDAsObject : null;

            final Object healthAsObject = vipaResponseProperties.get("health");
            final Map<String, String> endpointHealthMap =
                healthAsObject instanceof Map ? (Map<String, String>) healthAsObject : null;

            // A new map is made on every OK unpack, even when the health key is absent, so
            // endpointHealth is empty rather than null afterwards.
            endpointHealth = new HashMap<String, ILinkedModeUtils.EndpointState>();
            if (null != endpointHealthMap) {
                for (final String endpoint : endpointHealthMap.keySet()) {
                    final String endpointStateAsString = endpointHealthMap.get(endpoint);

                    // UNCHECKED is the fallback when valueOf throws on an unknown or null name, so
                    // one bad entry does not reject the whole reply.
                    ILinkedModeUtils.EndpointState endpointState =
                        ILinkedModeUtils.EndpointState.UNCHECKED;
                    try {
                        endpointState =
                            ILinkedModeUtils.EndpointState.valueOf(endpointStateAsString);
                    } catch (final Exception ex) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("LMV: Invalid EndpointState: " + endpointStateAsString);
                        }
                    }

                    endpointHealth.put(endpoint, endpointState);
                }
            }

            final Object localTimeAsObject = vipaResponseProperties.get("localTime");
            // Number accepts Long, Integer or Double from the decoder. A missing or non-numeric
            // value gives 0.
            localTime = localTimeAsObject instanceof Number ? ((Number) localTimeAsObject).longValue() : 0;
        } else {
            // On a non-OK status the fields keep their previous values, which are null or zero on
            // a freshly decoded reply.
            logger.error("LMV: getPodHealth message request failed: " + statusMsg);
        }
    }
}
