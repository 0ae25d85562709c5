package com.vmware.vim.jointool.util.licensing;

import com.vmware.licensecheck.DLFException;
import com.vmware.licensecheck.LicenseAttributes;
import com.vmware.licensecheck.LicenseChecker;
import com.vmware.licensecheck.SerialNumException;
import com.vmware.vim.jointool.Logger;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.OperationUnlicensedException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.UtilException;

import java.util.Set;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  Retrieves the license key related information such as checking if the
 *  license supports linked mode
 */
public class LicenseUtil {

    private static final Log _log = LogFactory.getLog(LicenseUtil.class);

    /**
     * This key is returned when the local VC has no license DN, and it is always treated as
     * supporting linked mode.
     */
    private static final String _EVALUATION_KEY =
            "00000-00000-00000-00000-00000";

    // Name used in checking the validation of serial number
    private static final String PRODUCT_NAME_FOR_LICENSE =
            "VMware VirtualCenter Server";

    // Feature name to decide whether the product has linked mode capability
    private static final String LINKED_VC_FEATURENAME = "linkedvc";

    // Instance guid of the VC instance
    private final String _localInstanceGuid;

    // Local ldapUrl to reach the VCs directory server
    private final String _ldapUrl;

    // Name of the application partition of the VC ADAM
    private final String _applicationPartitionDN;

    // Optional remote ldapUrl of the VC server to whom we would join
    private final String _remoteLdapUrl;

    // Remote instance guid of the VC instance which we intend to join
    private String _remoteInstanceGuid;

    /**
     * The remote instance guid is not set here; it is looked up from the remote directory on first
     * use. remoteLdapUrl may be null, in which case every remote operation fails.
     */
    public LicenseUtil(
            String localInstanceGuid,
            String ldapUrl,
            String remoteLdapUrl,
            String applicationPartitionDN) {

        _localInstanceGuid = localInstanceGuid;

        _ldapUrl = ldapUrl;
        _remoteLdapUrl = remoteLdapUrl;
        _applicationPartitionDN = applicationPartitionDN;
    }

    /*
     * Extract the license key from the complete Dn string.
     * A Dn without '=' is taken to be the license key itself; otherwise
     * the key is the value between the first '=' and the first ','.
     */
    private String extractLicenseKey(String dn)
        throws UtilException {

        if (dn == null) {
            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY,
                    UtilException.IMPROPER_LICENSE_DN_FORMAT,
                    dn);
        }

        // Only the first '=' counts; later ones end up inside the key or after the comma.
        int eqIndex = dn.indexOf("=");

        if (eqIndex == -1) {
            // Which means that the DN does not have any equal to
            // Which means that the DN itself would be the licensekey
            return dn;
        }

        // Get the first occurrence of comma
        // This should work well since the licenseKey does not have comma in it
        int commaIndex = dn.indexOf(",");

        // This rejects three cases: no comma (-1), a comma before the '=', and an empty value
        // right after the '='. For "CN=key,OU=x", eqIndex is 2 and commaIndex is 6, so
        // substring(3, 6) yields "key".
        if (commaIndex  <= eqIndex + 1) {
            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY,
                    UtilException.IMPROPER_LICENSE_DN_FORMAT,
                    dn);
        }

        // Whitespace around the key is dropped.
        return dn.substring(eqIndex+1, commaIndex).trim();
    }

    private String getRemoteInstanceGuid()
        throws NamingException, UtilException {

        // Only a non-null guid is cached. A lookup that returned null is repeated on the next
        // call.
        if (_remoteInstanceGuid != null) {
            return _remoteInstanceGuid;
        }

        // Without a remote URL the guid is null, and callers then fail with INVALID_INSTANCE_GUID.
        if (_remoteLdapUrl == null) {
            // If the user hasn't specified the remote ldap url
            return null;
        }

        // So that we don't look for the remote VC instance guid more than once
        // Let's save it
        _remoteInstanceGuid = LdapUtil.getARemoteInstanceGuid(_remoteLdapUrl,
                _applicationPartitionDN, _localInstanceGuid);

        return _remoteInstanceGuid;
    }

    /*
     * Util method to get the licenseKey given login info
     */
    private String getLicenseKey(String url, String guid)
            throws UtilException {

        if (guid == null) {
            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY,
                    UtilException.INVALID_INSTANCE_GUID,
                    "null");
        }

        try {
            // The DN itself could be a licenseKey
            String licenseKeyDN = LdapUtil.getLicenseKey(url, guid,
                    _applicationPartitionDN);

            // The result may be null; getLocalLicenseKey maps that to the evaluation key.
            return licenseKeyDN;
        } catch (NamingException ne) {
            // Only the message of the NamingException is kept.
            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY,
                    UtilException.LICENSE_KEY_RETRIVAL_FAILED,
                    ne.getMessage());
        }
    }

    private String getLocalLicenseKey()
        throws UtilException {

        Logger.info("Retrieving local license key from: " + _ldapUrl +
                " for VC instance: " + _localInstanceGuid);

        String licenseKeyDN = getLicenseKey(_ldapUrl, _localInstanceGuid);

        // A missing DN falls back to the evaluation key only for the local VC. On the remote path
        // a null DN reaches extractLicenseKey, which throws.
        if (licenseKeyDN == null) {
            return _EVALUATION_KEY;
        }

        return extractLicenseKey(licenseKeyDN);
    }

    private String getARemoteLicenseKey()
    throws UtilException {

        // The URL is checked first so the error names the host/port spec rather than a null guid.
        if (_remoteLdapUrl == null) {
            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY,
                    UtilException.INVALID_REMOTE_HOST_PORT_SPEC,
                    "null");
        }

        try {
            Logger.info("Retrieving license key from: " + _remoteLdapUrl +
                    " for remote VC instance: " + getRemoteInstanceGuid());

            String licenseKeyDN = getLicenseKey(_remoteLdapUrl,
                    getRemoteInstanceGuid());

            return extractLicenseKey(licenseKeyDN);
        } catch (NamingException ne) {
            // getLicenseKey converts its own NamingException, so one caught here can only come
            // from the remote instance guid lookup.
            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY,
                    UtilException.REMOTE_INSTANCE_GUID_RETRIEVAL_FAILURE,
                    ne.getMessage());
        }
    }

    /*
     * Utility method to find whether the specified licence key
     * has the features to support linked VC mode
     */
    private boolean decodeLicenseForLinkedModeCapability(String key)
        throws UtilException {

        if (key == null) {
            return false;
        }

        if (_EVALUATION_KEY.equals(key)) {
            return true;
        }

        String path_dirlocation_prefix = "";

        String osName = System.getProperty("os.name");
        if (null != osName && osName.startsWith("Windows"))
        {
            path_dirlocation_prefix = "dir://";
        }

        String dormantFile = path_dirlocation_prefix + PlatformFactory.getDormantLicenseFilesPath();

        Logger.info("\nDormantLicenseFilesPath:" +
                    PlatformFactory.getDormantLicenseFilesPath() + "\n");

        LicenseChecker licCheck = new LicenseChecker();

        try {

            // Check the serial for the VC product name against
            // the dormant license files

            LicenseAttributes licAttr = licCheck.checkSerial(key, null,
                    PRODUCT_NAME_FOR_LICENSE, dormantFile);

            String[] enabledFeatures = licAttr.getEnabledFeatures();

            // A key with no enabled features counts as unlicensed for linked mode, not as an
            // error.
            if (enabledFeatures == null || enabledFeatures.length == 0) {
                return false;
            }

            for (String feature : enabledFeatures) {
                // If linkedvc feature is present
                if (feature.equals(LINKED_VC_FEATURENAME)) {
                    return true;
                }
            }

            return false;

        } catch (SerialNumException e) {

            // Both checker exceptions are logged and then wrapped under RETRIEVING_LICENSE_KEY.
            if (_log.isErrorEnabled()) {
                _log.error(e);
            }

            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY, e);

        } catch (DLFException e) {

            if (_log.isErrorEnabled()) {
                _log.error(e);
            }

            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY, e);
        }
    }

    /*
     *  Utility method to check if the vc instance
     *  (remote/local VC depending on local) has linked mode capability
     */
    private boolean vcHasLinkedModeCapability(boolean local)
        throws UtilException {

        String key;

        if (local) {
            key = getLocalLicenseKey();
        } else {
            key = getARemoteLicenseKey();
        }

        if (key == null) {
            throw new UtilException(
                    UtilException.RETRIEVING_LICENSE_KEY,
                    UtilException.LICENSE_KEY_NOT_FOUND);
        }

        // The evaluation key grants linked mode without consulting LicenseChecker or the dormant
        // license files.
        if (_EVALUATION_KEY.equals(key)) {
            return true;
        }

        return decodeLicenseForLinkedModeCapability(key);
    }

    /*
     * Purpose: Check if the local VC has the features to support linked mode
     */
    private void verifyLocalVCLinkedModeCapability(
            boolean ignoreLocalFailures)
        throws OperationException {

        Logger.info("Verifying local VC linked mode capability");

        boolean hasLinkedModeCap = false;

        try {
            hasLinkedModeCap = vcHasLinkedModeCapability(true);
        } catch (UtilException ue) {
            // Only errors while retrieving or decoding the key are ignored. A key that decodes
            // without the linkedvc feature still throws OperationUnlicensedException below.
            if (ignoreLocalFailures) {
                // Local failures are ignored when requested
                return;
            }

            throw new OperationException(
                    OperationException.JOIN_PREPARE,
                    ue);
        }

        if (!hasLinkedModeCap) {
            throw new OperationUnlicensedException(
                    OperationException.JOIN_PREPARE,
                    OperationUnlicensedException.
                        LOCAL_LICENSE_DOES_NOT_SUPPORT_LINKED_MODE);
        }
    }

    /*
     * Purpose: Check if remote VC has the features to support
     * linked mode.
     */
    private void verifyRemoteVCLinkedModeCapability()
        throws OperationException {

        Logger.info("Verifying remote VC linked mode capability");

        boolean hasLinkedModeCap = false;

        try {
            hasLinkedModeCap = vcHasLinkedModeCapability(false);
        } catch (UtilException ue) {
            throw new OperationException(
                    OperationException.JOIN_PREPARE,
                    ue);
        }

        if (!hasLinkedModeCap) {
            throw new OperationUnlicensedException(
                    OperationException.JOIN_PREPARE,
                    OperationUnlicensedException.
                        REMOTE_LICENSE_DOES_NOT_SUPPORT_LINKED_MODE);
        }
    }

    /*
     * Check if local and remote VC's have linked mode capability.
     */
    public void verifyLinkedModeCapability(boolean ignoreLocalFailures)
        throws OperationException {

        // Local is verified first, so a local failure that is not ignored stops before the remote
        // VC is contacted.
        verifyLocalVCLinkedModeCapability(ignoreLocalFailures);

        verifyRemoteVCLinkedModeCapability();
    }

    /*
     * Utility method to set linked mode in use attribute for a specific VC
     */
    private void setLinkedModeFeatureInUse(String url, String guid)
        throws UtilException {

        if (guid == null) {
            throw new UtilException(
                    UtilException.SETTING_LINKED_MODE_INUSE,
                    UtilException.INVALID_INSTANCE_GUID,
                    "null");
        }

        try {

            // Set linkedModeInUse attribute in the licenseKey object
            LdapUtil.setLinkedModeFeatureInUse(url, guid,
                    _applicationPartitionDN);

        } catch (NamingException ne) {
            throw new UtilException(
                    UtilException.SETTING_LINKED_MODE_INUSE, ne);
        }
    }

    /*
     * Purpose: Set linked mode in use attribute for local VC
     */
    private void setLocalLinkedModeFeatureInUse(boolean ignoreLocalFailures)
        throws UtilException {

        Logger.info("Setting local VC linked mode in use");

        try {
            setLinkedModeFeatureInUse(_ldapUrl, _localInstanceGuid);
        } catch (UtilException ue) {
            // Ignoring applies to the local VC only; remote failures always propagate.
            if (ignoreLocalFailures) {
                return;
            }

            throw ue;
        }
    }

    /*
     * Purpose: Set linked mode in use attribute for remote VC.
     */
    private void setRemoteLinkedModeFeatureInUse()
        throws UtilException {

        try {
            Logger.info("Setting linked mode in use for: "
                        + _remoteLdapUrl + "remote VC instance");

            setLinkedModeFeatureInUse(_remoteLdapUrl, getRemoteInstanceGuid());
        } catch (NamingException ne) {

            // setLinkedModeFeatureInUse converts its own NamingException, so one caught here comes
            // from the remote guid lookup.
            throw new UtilException(
                    UtilException.SETTING_LINKED_MODE_INUSE,
                    UtilException.SETTING_REMOTE_LINKED_MODE_ATTRIBUTRE_FAILURE,
                    _remoteLdapUrl + ":" + ne.getMessage());
        }
    }

    /*
     * Set linked mode in use attribute in licenseKey object
     * for local as well as remote VC
     */
    public void setLinkedModeFeatureInUse(boolean ignoreLocalFailures)
        throws UtilException {

        // If the remote step throws, the local attribute has already been written.
        setLocalLinkedModeFeatureInUse(ignoreLocalFailures);

        setRemoteLinkedModeFeatureInUse();
    }

    /*
     * Purpose: Clear linked mode in use attribute for local VC
     */
    public void clearLocalLinkedModeFeatureInUse()
        throws UtilException {

        Logger.info("Clearing local VC linked mode in use");

        try {
            // Clear linkedModeInUse feature in the licenseKey object
            LdapUtil.clearLinkedModeFeatureInUse(_ldapUrl,
                    _localInstanceGuid, _applicationPartitionDN);

        } catch (NamingException ne) {
            throw new UtilException(
                    UtilException.CLEARING_LINKED_MODE_INUSE, ne);
        }
    }

    /*
     * Purpose: Clear linked mode in use attribute for remote VC
     */
    public void clearRemoteLinkedModeFeatureInUse(String remoteHost,
            int remotePort) throws UtilException {

        // A port of 0 is treated as unspecified.
        if (remoteHost == null || remotePort == 0) {
            throw new UtilException(
                    UtilException.CLEARING_LINKED_MODE_INUSE,
                    UtilException.INVALID_REMOTE_HOST_PORT_SPEC,
                    remoteHost + ":" + remotePort);
        }

        try {

            Set<String> instances = LdapUtil.getVcInstances(remoteHost,
                    remotePort, _applicationPartitionDN);

            if (instances == null) {
                throw new UtilException(
                        UtilException.CLEARING_LINKED_MODE_INUSE,
                        UtilException.NO_REMOTE_INSTANCES_FOUND);
            }

            // Remove the local instance from the set

            instances.remove("CN=" + _localInstanceGuid);

            // With zero or two or more other instances left, nothing is cleared and no error is
            // raised.
            if (instances.size() == 1) {
                // Clear only when exactly one remote instance remains

                String remoteInstance = (String) instances.toArray()[0];

                Logger.info("Clearing linked mode in use for: "
                            + remoteHost + ":" + remotePort);

                LdapUtil.clearLinkedModeFeatureInUse(
                        LdapUtil.getLdapURL(remoteHost, remotePort, ""),
                        // the remote instance string is of the form CN=GUID
                        // therefore we need to only pass GUID in the call
                        remoteInstance.substring("CN=".length()),
                        _applicationPartitionDN);
            }
        } catch (NamingException ne) {

            throw new UtilException(
                    UtilException.CLEARING_LINKED_MODE_INUSE, ne);
        }
    }

}
