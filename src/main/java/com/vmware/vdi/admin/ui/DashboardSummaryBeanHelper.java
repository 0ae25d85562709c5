package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.health.CertificateSSOConnectorHealth;
import com.vmware.vdi.vlsi.client.Connection;

/**
 * @class DashboardSummaryBeanHelper
 *
 * Utility functions for the DashboardSummaryBean class
 *
 */
public class DashboardSummaryBeanHelper {

    /**
     * Labels for the healthNodeType argument of the state reason methods.
     */
    public static final String PRIMARY = "primary";
    public static final String SECONDARY = "secondary";

    /**
     * Get all of the CertificateSSOConnectorHealthInfo.  I can't imagine why we'd have more than one of these, but
     * this function supports multiple anyway.
     *
     * @return CertificateSSOConnectorHealthInfo data from VLSI
     */
    public static CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo[] getCertSSOHealthdata() {
        // The view's list is returned as is, so callers must handle any number of entries,
        // including none.
        Connection connection = ConnectionUtil.getConnection();
        CertificateSSOConnectorHealth certSSOHealthView = connection.get(CertificateSSOConnectorHealth.class);
        CertificateSSOConnectorHealth.CertificateSSOConnectorHealthInfo[] healthInfoArray =
                certSSOHealthView.list();
        return healthInfoArray;
    }

    /**
     * @return the true state of this component as a color, based on a state
     * @param state the state of the component we are looking it
     */
    public static String getOverallState(String state) {
        // Matching is case-sensitive. "UNKNOWN" and every unlisted value give GRAY, and a null
        // state throws NullPointerException from the string switch.
        String trueState;
        switch (state) {
            case "ERROR":
                trueState = "RED";
                break;
            case "OK":
                trueState = "GREEN";
                break;
            case "WARN":
                trueState = "YELLOW";
                break;
            case "UNKNOWN":
            default:
                trueState = "GRAY";
        }
        return trueState;
    }

    /**
     * @return the true state of this enrollment server as a color, based on a state
     * @param state the state of the enrollment server we are looking at
     */
    public static String getEnrollmentServerState(String state) {
        String trueState;
        // Unlike the other state mappings, WARN gives GRAY here. An enrollment server only ever
        // shows RED, GREEN or GRAY.
        switch (state) {
            case "ERROR":
                trueState = "RED";
                break;
            case "OK":
                trueState = "GREEN";
                break;
            case "UNKNOWN":
            case "WARN":
            default:
                trueState = "GRAY";
        }
        return trueState;
    }

    /**
     * @return the true state of this domain as a color, based on a state
     * @param state the state of the domain we are looking at
     */
    public static String getDomainState(String state) {
        // Same mapping as getOverallState: ERROR gives RED, OK gives GREEN, WARN gives YELLOW,
        // anything else gives GRAY.
        String trueState;
        switch (state) {
            case "ERROR":
                trueState = "RED";
                break;
            case "OK":
                trueState = "GREEN";
                break;
            case "WARN":
                trueState = "YELLOW";
                break;
            case "UNKNOWN":
            default:
                trueState = "GRAY";
        }
        return trueState;
    }

    /**
     * @return the true state of this certificate server as a color, based on a state
     * @param state the state of the certificate server we are looking at
     */
    public static String getCertificateServerState(String state) {
        // Same mapping as getOverallState, so a WARN certificate server shows YELLOW.
        String trueState;
        switch (state) {
            case "ERROR":
                trueState = "RED";
                break;
            case "OK":
                trueState = "GREEN";
                break;
            case "WARN":
                trueState = "YELLOW";
                break;
            case "UNKNOWN":
            default:
                trueState = "GRAY";
        }
        return trueState;
    }

    /**
     * @return the true state of this template as a color, based on a state
     * @param state the state of the template we are looking at
     */
    public static String getTemplateState(String state) {
        // Same mapping as getOverallState, so a WARN template shows YELLOW.
        String trueState;
        switch (state) {
            case "ERROR":
                trueState = "RED";
                break;
            case "OK":
                trueState = "GREEN";
                break;
            case "WARN":
                trueState = "YELLOW";
                break;
            case "UNKNOWN":
            default:
                trueState = "GRAY";
        }
        return trueState;
    }

    /**
     * @return the stateReason for this domain, based on a state
     * @param stateReason the stateReason for the view
     * @param healthNodeType primary or secondary
     * @param domainName the name of the domain we are looking at
     */
    public static String getDomainHealthStateReasons(String stateReason, String healthNodeType, String domainName) {
        // The CA and template names are passed empty, since no domain reason uses them.
        return getStateReason(stateReason, healthNodeType, domainName, "", "");
    }

    /**
     * @return the stateReason for this enrollment server, based on a state
     * @param stateReason the state of the view
     * @param healthNodeType primary or secondary
     */
    public static String getEnrollmentServerHealthStateReasons(String stateReason, String healthNodeType) {
        // Enrollment server reasons use only healthNodeType, so all three names are passed empty.
        return getStateReason(stateReason, healthNodeType, "", "", "");
    }

    /**
     * @return the stateReason for this certificate server, based on a state
     * @param stateReason the state of the view
     * @param healthNodeType primary or secondary
     * @param caName name of the certificate authority (or "" if there isn't one)
     */
    public static String getCertificateServerHealthStateReasons(String stateReason, String healthNodeType, String caName) {
        // Only the CA name slot is filled; the domain and template names are empty.
        return getStateReason(stateReason, healthNodeType, "", caName, "");
    }

    /**
     * @return the stateReason for this template, based on a state
     * @param stateReason the state of the view
     * @param healthNodeType primary or secondary
     * @param templateName name of the template (or "" if there isn't one)
     */
    public static String getTemplateHealthStateReasons(String stateReason, String healthNodeType, String templateName) {
        // Only the template name slot is filled; the domain and CA names are empty.
        return getStateReason(stateReason, healthNodeType, "", "", templateName);
    }

    /**
     * Each message key gets its arguments in its own order, and the placeholders in the localized
     * text must match that order. DOMAIN_NOT_FOUND, DOMAIN_CERTIFICATE_NOT_VALID and
     * TEMPLATE_NOT_FOUND pass the name before healthNodeType, while the connection and CA cases
     * pass healthNodeType first. A null stateReason throws NullPointerException from the string
     * switch.
     */
    private static String getStateReason(String stateReason, String healthNodeType, String domainName, String caName, String templateName) {
        String trueStateReason;
        switch (stateReason) {
            case "CERTSSO_DOMAIN_CONNECTION_ESTABLISHING":
                trueStateReason = Util.getString("CERTSSO_DOMAIN_CONNECTION_ESTABLISHING",
                        healthNodeType, domainName);
                break;

            case "CERTSSO_DOMAIN_CONNECTION_FAILED":
                trueStateReason = Util.getString("CERTSSO_DOMAIN_CONNECTION_FAILED",
                        healthNodeType, domainName);
                break;

            case "CERTSSO_DOMAIN_REPLICATION_DEGRADED":
                trueStateReason = Util.getString("CERTSSO_DOMAIN_REPLICATION_DEGRADED",
                        healthNodeType);
                break;

            case "CERTSSO_DOMAIN_NOT_FOUND":
                trueStateReason = Util.getString("CERTSSO_DOMAIN_NOT_FOUND",
                        domainName, healthNodeType);
                break;

            case "CERTSSO_DOMAIN_REPLICATION_PENDING":
                trueStateReason = Util.getString("CERTSSO_DOMAIN_REPLICATION_PENDING",
                        healthNodeType);
                break;

            case "CERTSSO_DOMAIN_REPLICATION_FAILED":
                trueStateReason = Util.getString("CERTSSO_DOMAIN_REPLICATION_FAILED",
                        healthNodeType);
                break;

            case "CERTSSO_DOMAIN_CERTIFICATE_NOT_VALID":
                trueStateReason = Util.getString("CERTSSO_DOMAIN_CERTIFICATE_NOT_VALID",
                        domainName, healthNodeType);
                break;

            case "CERTSSO_ES_UNREACHABLE_ON_POD":
                trueStateReason = Util.getString("CERTSSO_ES_UNREACHABLE_ON_POD",
                        healthNodeType);
                break;

            case "CERTSSO_ES_UNREACHABLE_ON_LOCAL_BROKER":
                trueStateReason = Util.getString("CERTSSO_ES_UNREACHABLE_ON_LOCAL_BROKER",
                        healthNodeType);
                break;

            case "CERTSSO_CA_CONNECTED_DEGRADED":
                trueStateReason = Util.getString("CERTSSO_CA_CONNECTED_DEGRADED",
                        healthNodeType, caName);
                break;

            case "CERTSSO_CA_DISCONNECTED":
                trueStateReason = Util.getString("CERTSSO_CA_DISCONNECTED",
                        healthNodeType, caName);
                break;

            case "CERTSSO_CA_SERVICE_UNAVAILABLE":
                trueStateReason = Util.getString("CERTSSO_CA_SERVICE_UNAVAILABLE",
                        healthNodeType, caName);
                break;

            // This reason takes only the CA name and leaves out healthNodeType.
            case "CERTSSO_CA_NOT_FOUND":
                trueStateReason = Util.getString("CERTSSO_CA_NOT_FOUND",
                        caName);
                break;

            // The CA certificate reasons take no arguments, so their messages cannot name the node
            // or the CA.
            case "CERTSSO_CA_CERTIFICATE_NOT_YET_VALID":
                trueStateReason = Util.getString("CERTSSO_CA_CERTIFICATE_NOT_YET_VALID");
                break;

            case "CERTSSO_CA_CERTIFICATE_UNKNOWN":
                trueStateReason = Util.getString("CERTSSO_CA_CERTIFICATE_UNKNOWN");
                break;

            case "CERTSSO_CA_CERTIFICATE_INVALID":
                trueStateReason = Util.getString("CERTSSO_CA_CERTIFICATE_INVALID");
                break;

            case "CERTSSO_CA_CERTIFICATE_EXPIRED":
                trueStateReason = Util.getString("CERTSSO_CA_CERTIFICATE_EXPIRED");
                break;

            case "CERTSSO_CA_CERTIFICATE_NOT_TRUSTED":
                trueStateReason = Util.getString("CERTSSO_CA_CERTIFICATE_NOT_TRUSTED");
                break;

            case "CERTSSO_TEMPLATE_SUPPORTED_NOT_OPTIMAL":
                trueStateReason = Util.getString("CERTSSO_TEMPLATE_SUPPORTED_NOT_OPTIMAL",
                        templateName);
                break;

            case "CERTSSO_TEMPLATE_NO_CAPABILITY":
                trueStateReason = Util.getString("CERTSSO_TEMPLATE_NO_CAPABILITY",
                        templateName);
                break;

            case "CERTSSO_TEMPLATE_ENABLED_BUT_UNUSABLE":
                trueStateReason = Util.getString("CERTSSO_TEMPLATE_ENABLED_BUT_UNUSABLE",
                        templateName);
                break;

            case "CERTSSO_TEMPLATE_NOT_FOUND":
                trueStateReason = Util.getString("CERTSSO_TEMPLATE_NOT_FOUND",
                        templateName, healthNodeType);
                break;

            // Any other reason is used directly as a message key with no arguments. A new reason
            // therefore needs only a matching key, unless its text takes parameters.
            default:
                trueStateReason = Util.getString(stateReason);
        }
        return trueStateReason;
    }
}
