/*
 * Carries the reply to an LMV launch request. It builds and parses a body map that holds launch
 * info, a result map and optional license data. unpackVipaBody runs after the base class has read
 * the status; it keeps launch info only for an OK status, turns numeric fields into Integer, and
 * reads the result whatever the status. processMessage then copies the fields of the single
 * extracted reply into this object. getAggregationTimeout waits one second longer than the first
 * request's timeout.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;

import java.util.List;
import java.util.Map;

/**
 * Abstract class for LMV launch replies.
 */
public class AbstractLaunchVipaReply extends VipaReply {

    /**
     * LMV specific fields within launch reply
     */
    private static final Logger logger = Logger.getLogger(AbstractLaunchVipaReply.class);
    /**
     * These keys are shared by packVipaBody and unpackVipaBody, so a packed reply unpacks into the
     * same fields.
     */
    private final String launchInfoKey = "launchInfo";
    private final String resultKey = "result";
    private final String licenseDataIssuedKey = "licenseDataIssued";
    private final String agentRepliedOkKey = "agentRepliedOk";
    private Map<String, Object> launchInfo;
    private Map<String, Object> result;
    private RdsLicenseInfo licenseInfo;

    public AbstractLaunchVipaReply(String messageType, boolean isLmv) {
        super(messageType, isLmv);
        result = null;
    }

    public AbstractLaunchVipaReply(String jsonMessage) throws VipaException {
        super(jsonMessage);
        result = null;
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        Map<String, Object> bodyMap = super.packVipaBody();

        bodyMap.put(launchInfoKey, launchInfo);
        bodyMap.put(resultKey, result);
        // The license keys are written only when license info exists. On unpack, licenseInfo is
        // then left untouched because licenseDataIssued is absent.
        if (licenseInfo != null) {
            bodyMap.put(licenseDataIssuedKey, licenseInfo.licenseDataIssued);
            bodyMap.put(agentRepliedOkKey, licenseInfo.agentRepliedOK);
        }
        return bodyMap;
    }

    @Override
    protected void unpackVipaBody(Map<String, Object> vipaBodyMap) {
        super.unpackVipaBody(vipaBodyMap);

        // status is filled in by super.unpackVipaBody, so that call must come first. The
        // comparison ignores case, so "ok" also counts as success.
        if ("OK".equalsIgnoreCase(status)) {
            if (vipaBodyMap.containsKey(launchInfoKey)) {
                launchInfo = (Map<String, Object>)vipaBodyMap.get(launchInfoKey);

                Object localPort = launchInfo != null ? launchInfo.get("localPort") : null;
                if (localPort != null) {
                    // Any Number subclass is turned into an Integer, so a Double of 5000.0 becomes
                    // 5000. Callers can then read localPort as an int. Values of other types are
                    // logged and stay in the map unchanged.
                    if (localPort instanceof Number) {
                        launchInfo.put("localPort",
                                ((Number) localPort).intValue());
                    } else {
                        logger.error("LMV: error parsing launch reply");
                        if (logger.isDebugEnabled()) {
                            logger.debug("LMV: error parsing launch reply: " +
                                localPort.getClass().getName() +
                                " is not a supported type for localPort");
                        }
                    }
                }
                // License data is read only on an OK reply that also carries launch info. If
                // agentRepliedOk is missing, the flag defaults to false.
                if (vipaBodyMap.containsKey(licenseDataIssuedKey)) {
                    licenseInfo = new RdsLicenseInfo();
                    licenseInfo.licenseDataIssued = (String) vipaBodyMap.get(licenseDataIssuedKey);
                    if (vipaBodyMap.containsKey(agentRepliedOkKey)) {
                        licenseInfo.agentRepliedOK = (Boolean) vipaBodyMap.get(agentRepliedOkKey);
                    } else {
                        licenseInfo.agentRepliedOK = false;
                    }
                }
            } else {
                logger.debug("LMV: launch reply doesn't contain any launch information");
                launchInfo = null;
            }
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: launch request failed: " + statusMsg);
            }
            // A failed reply drops the launch info but can still fill result, which is read below
            // whatever the status.
            launchInfo = null;
        }

        // "result" is read regardless of the reply status
        if (vipaBodyMap.containsKey(resultKey)) {
            result = (Map<String, Object>) vipaBodyMap.get(resultKey);

            // Validate result contains the correct number format
            Object success = result != null ? result.get("success") : null;
            // success gets the same handling as localPort, so a parsed 1.0 is stored as the
            // Integer 1. A null result map or a missing success entry is skipped.
            if (success != null) {
                if (success instanceof Number) {
                    result.put("success",
                            ((Number) success).intValue());
                } else {
                    logger.error("LMV: error parsing launch reply");
                    if (logger.isDebugEnabled()) {
                        logger.debug("LMV: error parsing launch reply: " +
                            success.getClass().getName() +
                            " is not a supported number type");
                    }
                }
            }
        }
    }

    /**
     * @return the launchInfo
     */
    public Map<String, Object> getLaunchInfo() {
        return launchInfo;
    }

    /**
     * @param launchInfo the launchInfo to set
     */
    public void setLaunchInfo(Map<String, Object> launchInfo) {
        this.launchInfo = launchInfo;
    }

    /**
     * @return the licenseInfo
     */
    public RdsLicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    /**
     * @param licenseInfo the licenseInfo to set
     */
    public void setLicenseInfo(RdsLicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    /**
     * @return the result
     */
    public Map<String, Object> getResult() {
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(Map<String, Object> result) {
        this.result = result;
    }

    /**
     * Works on the replies gathered for this request. With zero or several replies it returns
     * itself with launchInfo cleared and status, result and licenseInfo unchanged.
     */
    @Override
    public VipaReply processMessage() throws VipaException {
        // Clear previous launch specific results
        launchInfo = null;

        // there must be at least one response
        List<VipaReply> replies = extractReplies();
        if (replies.size() == 0) {
            logger.debug("LMV: No response received for launch");
            return this;
        }
        // possible to receive more than one reply messages in this case?
        if (replies.size() > 1) {
            logger.error("LMV: Unexpected number of launch reply messages");
            return this;
        }
        VipaReply vipaReply = replies.get(0);
        // For a launch reply, its launch data, license data and status are copied over. A general
        // error reply is only logged, so this object keeps its earlier status. Any other reply
        // type raises a VipaException.
        if (vipaReply instanceof AbstractLaunchVipaReply) {
            AbstractLaunchVipaReply launchReply = (AbstractLaunchVipaReply) vipaReply;
            launchInfo = launchReply.getLaunchInfo();
            result = launchReply.getResult();
            licenseInfo = launchReply.getLicenseInfo();
            status = launchReply.getStatus();
            statusMsg = launchReply.getStatusMsg();
        } else if (vipaReply instanceof GeneralErrorVipaReply) {
            GeneralErrorVipaReply errorReply = (GeneralErrorVipaReply) vipaReply;
            logger.error("LMV: Error response for request: " + errorReply.getFaultMessage());
        } else {
            throw new VipaException("LMV: Invalid reply type:" + vipaReply.getMessageType());
        }
        return this;
    }

    /**
     * The timeout is taken from the first request only. For example, a request timeout of 30000
     * gives 31000. With no requests, the base class value is used.
     */
    @Override
    public long getAggregationTimeout() {
        // Return the RequestTimeout of the original request (query)
        long ONE_SECOND = 1000;
        List<VipaRequest> requests = getRequests();
        if (requests.isEmpty()) {
            logger.debug("LMV: No requests when aggregation timeout requested.");
            return super.getAggregationTimeout();
        }
        long timeout = requests.get(0).getRequestTimeout();
        // Add one more second
        return timeout + ONE_SECOND;
    }

    @Override
    public String toString() {
        // Only the status fields are printed, so launch info and license data never reach the log
        // through this method.
        return "status=" + status + ", statusMsg=" + statusMsg;
    }
}
