package com.vmware.vdi.admin.be;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.sviservice.admin.VcConfigEntry;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.AdminValidationException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.Connection4;
import com.vmware.vdi.admin.be.vcwrapper.ConnectionPoolManager;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ssl.CertContext;
import com.vmware.vdi.ssl.InvalidCertificateException;
import com.vmware.vdi.ssl.MismatchedThumbprintException;
import com.vmware.vdi.ssl.NoTrustedThumbprintException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;
import javax.xml.ws.WebServiceException;

import org.apache.commons.lang.StringUtils;

public class VCManager {
    /** Logger */
    static final Logger a = Logger.getLogger(VCManager.class);

    private static AdminEventLogger e = new AdminEventLogger();

    // Connection pool for VC connections
    private final ConnectionPoolManager g = ConnectionPoolManager.getInstance();

    private Set i = new HashSet<>();

    /**
     * Update the VC with new parameters
     * 
     * @param context the admin context
     * @param vcId
     * @param serverName
     * @param port
     * @param useSSL
     * @param userName
     * @param password
     * @param description
     * @param sviType
     * @return the updated VC, or the stored one when nothing changed
     */
    public VC updateVC(VDIContext context, String vcId, String serverName,
            int port, boolean useSSL, String userName, String password,
            String description, String displayName, int createRampFactor,
            int deleteRampFactor, int instantCloneRampFactor, int reCompoRampFactor,
            int reCompoNowRampFactor, VC.SviType sviType, String sviServerName, int sviPort,
            boolean useSviSSL, String sviUserName, String sviPassword, boolean cbrcEnable,
            int cbrcRequiredCacheSize, List assignedGpus,
            boolean useThumbprintOverride, String thumbprint, String thumbprintAlgorithm,
            boolean useSviThumbprintOverride, String sviThumbprint, String sviThumbprintAlgorithm,
            boolean seSparseReclamationEnabled, boolean vmcDeployment) {
        // Stays false only if every compared field matches the stored VC.
        boolean reconfigured = false;
        VC oldVC = null;


        // The matching finally removes the thread-local CertContext, so a thumbprint override or
        // container set here does not outlive this call, even on an exception.
        try {
            PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

            //check if any of the values really changed so unchanged data is not pushed to clients
            Util.info(a, context, "InfoVCModifying", serverName);

            // setup the cert container - for validating the VC
            CertContext certContext = CertContext.getThreadLocal();
            // A fresh container per call, so the thumbprint generated below reflects only this
            // update's connections.
            CertContext.CertContainer certContainer = new CertContext.CertContainer();

            // This must be attached before the connection step at a(context, vcId, ...), because
            // the container is read after it.
            certContext.setCertContainer(certContainer);

            // set thumbprint override for VC
            if (useThumbprintOverride) {
                // set the thumbprint for VC
                a(certContext, thumbprint, thumbprintAlgorithm);
            }

            oldVC = (VC) AdamVCManager.getInstance().getById(context, vcId);

            String newVCUrl = VC.getURLFromComponents(serverName, port, useSSL);
            String newSVIURL = SVIConnection.getURL(sviServerName, sviPort, useSviSSL);

            VC newVCInfo = oldVC;

            // Comparisons ignore letter case, so a value that differs only in case counts as
            // unchanged. A missing stored VC always counts as changed.
            if ((oldVC == null) || !oldVC.getUrl().equalsIgnoreCase(newVCUrl)
                    || !oldVC.getUserName().equalsIgnoreCase(userName)
                    || !oldVC.getPassword().equalsIgnoreCase(password)
                    || !oldVC.getDescription().equalsIgnoreCase(description)) {
                reconfigured = true;
            } else {
                String temp = oldVC.getDisplayName();
                // A stored null display name is treated as "", so it matches an empty input. A
                // null displayName argument never matches and counts as a change.
                temp = (temp != null) ? temp : "";

                if (!temp.equalsIgnoreCase(displayName)) {
                    reconfigured = true;
                } else if (oldVC.getCreateDampFactor() != createRampFactor
                        || oldVC.getDeleteDampFactor() != deleteRampFactor
                        || oldVC.getSviCreateDampFactor() != instantCloneRampFactor
                        || oldVC.getAllRefitDampFactor() != reCompoRampFactor
                        || oldVC.getInstantCreateDampFactor() != reCompoNowRampFactor) {
                    reconfigured = true;
                } else if (oldVC.getSviType() != sviType) {
					reconfigured = true;
                } else if (sviType != VC.SviType.DISABLED
                        && (!oldVC.getSviURL().equalsIgnoreCase(newSVIURL) ||
                                !oldVC.getSviUsername().equalsIgnoreCase(sviUserName) ||
                                !oldVC.getSviPassword().equalsIgnoreCase(sviPassword))) {
                    reconfigured = true;
                } else if (oldVC.isCBRCEnable() != cbrcEnable) {
					reconfigured = true;
                } else if (cbrcEnable && oldVC.getCBRCRequiredCacheSize() != cbrcRequiredCacheSize) {
                	reconfigured = true;
                } else if (oldVC.isSeSparseReclamationEnable() != seSparseReclamationEnabled) {
					reconfigured = true;
				} else if (oldVC.isVmcDeployment() != vmcDeployment) {
					reconfigured = true;
				}
            }

            // Nothing changed: the stored VC is still passed to a(context, newVCInfo,
            // assignedGpus), then returned with no store update and no events.
            if (!reconfigured) {
                //nothing changed
                a(context, newVCInfo, assignedGpus);
                return newVCInfo;
            }

            String vcUniqueId = getUniqueId(vcId, serverName, port, useSSL, userName, password);
            a(context, vcId, serverName, userName, vcUniqueId, vmcDeployment, cbrcEnable);

            // The thread-local context is removed before the container is read; the local
            // certContainer reference keeps it readable. The SVI steps below then start from a new
            // thread-local context instead of the one that holds the VC thumbprint override.
            CertContext.removeThreadLocal();

            String validatedThumbprint = certContainer.generateValidatedThumbprint();

            String newSviVcConfigId = oldVC.getSviVcConfigId();

            String newSviUrl = null;
            if (sviType != VC.SviType.DISABLED) {
                //update SVI stuff if necessary
                newSviUrl = SVIConnection.getURL(sviServerName, sviPort, useSviSSL);

                // The precheck removes the thread-local context when it returns. The override set
                // here therefore applies only to that test connection.
                if (useSviThumbprintOverride) {
                    CertContext certContext2 = CertContext.getThreadLocal();
                    a(certContext2, sviThumbprint, sviThumbprintAlgorithm);

                    // precheck
                    a(newSviUrl, sviUserName, sviPassword);
                }
            }

            // Registration or lookup on the SVI side runs only when there is no config id yet or
            // the SVI host changed. Hosts are compared in normalized form. If an id exists but the
            // host changed, the entry must already exist on the new server, or the update fails.
            if (sviType != VC.SviType.DISABLED && (newSviVcConfigId == null || !NetworkAddressUtil.compareHostsByNormalizedString(sviServerName, oldVC.getSviServerName()))) {
                SVIConnection sviConnection = new SVIConnection(newSviUrl, sviUserName, sviPassword);
                SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
                try {
                    if (newSviVcConfigId != null) {
                        //check to make sure the config entry still exists
                        VcConfigEntry config = null;
                        VcConfigEntry[] vcConfigEntries = sviServiceAdmin.enumerateVcConfigEntries().getVcConfigEntry().toArray(new VcConfigEntry[0]);
                        for (VcConfigEntry vcConfigEntry : vcConfigEntries) {
                            if (vcConfigEntry.getId().equals(newSviVcConfigId)) {
                                config = vcConfigEntry;
                                break;
                            }
                        }
                        if (config == null) {
                            //VC config is missing, consider it a validation error
                            throw new AdminValidationException(3004);
                        }
                    } else {
                        //register VC with SVI and get the config id
                        newSviVcConfigId = a(serverName, port, useSSL, userName, password, validatedThumbprint, sviServiceAdmin);
                    }
                } catch (Exception ex) {
                    // Every failure in this block, including the validation error above, is
                    // rethrown wrapped as an SVIException.
                    throw SVIException.createSVIException(ex);
                }
            }

            // Switching from SVI to DISABLED clears the stored config id and saves the SVI
            // thumbprint override as enabled, with a null thumbprint and algorithm.
            if (sviType == VC.SviType.DISABLED && oldVC.isUseSVI()) {
                //reset config id to null in this special case
                newSviVcConfigId = null;
                useSviThumbprintOverride = true;
                sviThumbprint = null;
                sviThumbprintAlgorithm = null;
            }

            // The disabled flag is carried over from the stored VC. The SVI URL is built even when
            // SVI is disabled.
            newVCInfo = new VC(vcId, description, displayName, oldVC.getDisabled(),
                    VC.getURLFromComponents(serverName, port, useSSL), userName,
                    password, createRampFactor, deleteRampFactor, instantCloneRampFactor, reCompoRampFactor, reCompoNowRampFactor, vcUniqueId,
                    sviType, SVIConnection.getURL(sviServerName, sviPort, useSviSSL), sviUserName,
                    sviPassword, newSviVcConfigId, cbrcEnable, cbrcRequiredCacheSize,
                    useThumbprintOverride, thumbprint, thumbprintAlgorithm, useSviThumbprintOverride, sviThumbprint, sviThumbprintAlgorithm,
                    seSparseReclamationEnabled, vmcDeployment);

            // The existing SVI entry is updated with the new VC endpoint and credentials. Any
            // failure here is only logged at debug level, so the VC update still goes ahead.
            if (sviType != VC.SviType.DISABLED && oldVC.getSviVcConfigId() != null) {
                try {
                    SVIConnection sviConnection = new SVIConnection(newVCInfo);
                    SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();

                    VcConfigEntry entry = null;
                    VcConfigEntry[] vcConfigEntries = sviServiceAdmin.enumerateVcConfigEntries().getVcConfigEntry().toArray(new VcConfigEntry[0]);
                    for (VcConfigEntry vcConfigEntry : vcConfigEntries) {
                        if (vcConfigEntry.getId().equals(newSviVcConfigId)) {
                            entry = vcConfigEntry;
                            break;
                        }
                    }

                    if (entry != null) {
                        entry.setLogonUser(userName);
                        entry.setLogonPassword(password);
                        entry.setVcServiceEndPoint(VC.getURLFromComponents(serverName, port, useSSL));
                        // The thumbprint and the validation flag are set only when a thumbprint
                        // was validated. Otherwise the entry keeps its previous certificate
                        // settings.
                        if (!StringUtils.isEmpty(validatedThumbprint)) {
                            entry.setCertificateThumbprint(validatedThumbprint);
                            entry.setValidateCertificate(true);
                        }
                        sviServiceAdmin.updateVcConfig(entry);
                    }
                } catch (Exception ex) {
                    if (a.isDebugEnabled()) {
                        a.debug("There is a problem connecting to the composer service: " + sviServerName);
                    }
                }
            }

            //we are done checking external systems at this point

            a(context, newVCInfo, assignedGpus);
            // The store is written only after all SVI work above has succeeded or been tolerated.
            AdamVCManager.getInstance().update(context, newVCInfo);

            a.debug("VC reconfigured: " + newVCInfo.getServerName());

            //
            // Send change events
            //
            Map changeMap = a(oldVC, newVCInfo);

            Iterator i = changeMap.keySet().iterator();

            while (i.hasNext()) {
                String key = (String) i.next();
                Event event = e.create(EventType.ADMIN_VC_EDITED, context.getUserContext());
                e.addVCInfo(event, newVCInfo);

                AdminEventLogger.ChangeType type = AdminEventLogger.ChangeType.MODIFY;

                // Only the createRampFactor and deleteRampFactor keys are replaced with a string
                // from Util.getString. Every other key, including an empty one, is used as the
                // operation unchanged.
                String operation = StringUtils.isEmpty(key)
                        || (!key.equals("createRampFactor") && !key.equals("deleteRampFactor")) ? key
                        : Util.getString(key, null);

                e.addChangeInfo(event, type, operation, (String) changeMap.get(key));

                e.send(event);
            }

            return newVCInfo;
        } finally {
            CertContext.removeThreadLocal();
        }
    }

    /**
     * Enum.valueOf needs the exact constant name. An unknown name throws IllegalArgumentException,
     * and a null name throws NullPointerException.
     */
    private static void a(CertContext certContext, String thumbprint, String thumbprintAlgorithm) {
        certContext.setThumbprintOverride(new Thumbprint(Enum.valueOf(Thumbprint.Algorithm.class, thumbprintAlgorithm), thumbprint));
    }

    /**
     * Returns a valid result when the connection succeeds. If the SSL handshake failed on the
     * certificate, it returns an invalid result with certificate details. A mismatched or
     * untrusted thumbprint also marks the thumbprint as acceptable. Any other VCServerException is
     * rethrown. The connection is released under key in every outcome.
     */
    public CertValidationInfo validateVCCert(String key, String serverName, int port,
            String userName, String password, boolean useSSL) {
        CertValidationInfo certInfo = new CertValidationInfo();

        Connection4 connection = null;
        try {
            connection = new Connection4(serverName, port, useSSL);
            connection.connect(userName, password);
            certInfo.setCertValid(true);
        } catch (VCServerException vcse) {
            InvalidCertificateException invalidCert = null;
            Throwable cause = vcse.getCause();
            SSLHandshakeException ex = VCUtils.getSSLHandshakeException(cause);
            if (ex != null) {
                cause = ex.getCause();
                if (cause instanceof InvalidCertificateException) {
                    invalidCert = (InvalidCertificateException) cause;
                } else if (cause instanceof MismatchedThumbprintException) {
                    invalidCert = ((MismatchedThumbprintException) cause).getCause();
                    certInfo.setCanAcceptThumbprint(true);
                } else if (cause instanceof NoTrustedThumbprintException) {
                    invalidCert = ((NoTrustedThumbprintException) cause).getCause();
                    certInfo.setCanAcceptThumbprint(true);
                }
            }
            if (invalidCert == null) {
                throw vcse;
            }
            certInfo.setCertValid(false);
            certInfo.update(invalidCert);
        } finally {
            g.releaseConnection(key, connection);
        }
        return certInfo;
    }

    /**
     * Same contract as validateVCCert, for an SVI URL. Non-certificate WebServiceExceptions are
     * rethrown, and the thread-local context is always removed.
     */
    public CertValidationInfo validateSVICert(String sviURL, String sviUsername, String sviPassword) {
        CertValidationInfo certInfo = new CertValidationInfo();
        try {
            CertContext.getThreadLocal().setCertContainer(new CertContext.CertContainer());
            SVIConnection sviConnection = new SVIConnection(sviURL, sviUsername, sviPassword);
            sviConnection.testConnection();
            certInfo.setCertValid(true);
        } catch (WebServiceException ex) {
            InvalidCertificateException invalidCert = null;
            SSLHandshakeException ssl = VCUtils.getSSLHandshakeException(ex);
            if (ssl != null) {
                Throwable cause = ssl.getCause();
                if (cause instanceof InvalidCertificateException) {
                    invalidCert = (InvalidCertificateException) cause;
                } else if (cause instanceof MismatchedThumbprintException) {
                    invalidCert = ((MismatchedThumbprintException) cause).getCause();
                    certInfo.setCanAcceptThumbprint(true);
                } else if (cause instanceof NoTrustedThumbprintException) {
                    invalidCert = ((NoTrustedThumbprintException) cause).getCause();
                    certInfo.setCanAcceptThumbprint(true);
                }
            }
            if (invalidCert == null) {
                throw ex;
            }
            certInfo.setCertValid(false);
            certInfo.update(invalidCert);
        } finally {
            CertContext.removeThreadLocal();
        }
        return certInfo;
    }

    //for use with ValidateVCConnection (as opposed to ValidateVCCert)
    public void validateVCConnection(String vcId, String serverName, int port,
            String userName, String password) {

        Connection4 connection = null;
        try {
            connection = g.allocConnection(vcId, serverName, port, userName, password, true);
        } catch (VCServerException ex) {
            String errorMsg = String.format("VC connection failed for vc %s", serverName);
            a.debug(errorMsg);
            throw ex;
        } finally {
            g.releaseConnection(vcId, connection);
        }
    }

    //for use when only the certificate has changed
    public void validateVCCertificate(String vcId, String serverName, int port, String userName, String password, boolean useSSL) {
        try {
            g.allocConnection(vcId, serverName, port, userName, password, useSSL);
        } catch (VCServerException ex) {
            String errorMsg = String.format("VC connection failed for vc %s", serverName);
            a.debug(errorMsg);
            throw ex;
        }
    }

    /**
     * Tests the SVI connection, logging and rethrowing on failure. It always removes the
     * thread-local context, including any thumbprint override set before the call.
     */
    private static void a(String sviUrl, String sviUserName, String sviPassword) {
        try {
            SVIConnection sviConnection = new SVIConnection(sviUrl, sviUserName, sviPassword);
            sviConnection.testConnection();
        } catch (Exception ex) {
            String errorMsg = String.format("SVI connection failed for SVI %s", sviUrl);
            a.debug(errorMsg);
            throw ex;
        } finally {
            CertContext.removeThreadLocal();
        }
    }

    /**
     * Validates the VC with the given thumbprint and pushes the validated thumbprint to SVI when
     * it is reachable. The new thumbprint is stored only if the VC validation did not throw.
     */
    public void updateVCCertThumbprint(VDIContext context, String vcId,
            String thumbprint, String thumPrintAlgorithm) {
        try {
            PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
            VC vc = (VC) AdamVCManager.getInstance().getById(context, vcId);
            if (vc == null) {
                String errorMsg = String.format("Not found vc for id=%s", vcId);
                a.debug(errorMsg);
                throw new ADAMServerException(2101, errorMsg);
            }

            Util.info(a, context, "InfoVCModifying", vc.getServerName());

            //setup the cert container - for validating the VC
            CertContext certContext = CertContext.getThreadLocal();
            CertContext.CertContainer certContainer = new CertContext.CertContainer();
            certContext.setCertContainer(certContainer);

            // set the thumbprint for VC
            a(certContext, thumbprint, thumPrintAlgorithm);

            // This must run while the override is set, before the thread-local is removed below.
            validateVCCertificate(vcId, vc.getServerName(), vc.getPort(), vc.getUserName(), vc.getPassword(), vc.getUseSSL());

            CertContext.removeThreadLocal();
            String validatedThumbprint = certContainer.generateValidatedThumbprint();

            final String vcVcConfigId = vc.getSviVcConfigId();

            if (vc.getSviType() != VC.SviType.DISABLED) {
                //update SVI stuff if necessary
                boolean sviOnline = false;
                // An unreachable SVI is not fatal. The VC thumbprint is still stored, just not
                // pushed to SVI.
                try {
                    SVIConnection sviConnection = new SVIConnection(vc);
                    sviConnection.testConnection();
                    sviOnline = true;
                } catch (Exception ex) {
                    if (a.isDebugEnabled()) {
                        a.debug("SVI cert not accepted yet or SVI server down. Ignore this and try accepting the VC cert", ex);
                    }
                }

                if (sviOnline) {
                    //manual/automatic - Ask SVI to use the new thumbprint
                    if (vcVcConfigId == null) {
                        String newSviUrl = SVIConnection.getURL(vc.getSviServerName(), vc.getSviPort(), vc.getUseSviSSL());
                        SVIConnection sviConnection = new SVIConnection(newSviUrl, vc.getSviUsername(), vc.getSviPassword());
                        SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();
                        //register VC with SVI using the validated thumbprint
                        a(vc.getServerName(), vc.getPort(), vc.getUseSSL(), vc.getUserName(), vc.getPassword(), validatedThumbprint, sviServiceAdmin);
                    } else {
                        a(vc, validatedThumbprint);
                    }
                }
            }

            //we are done checking external systems at this point
            //do a regular VC update

            AdamVCManager.getInstance().updateVCSSLCertThumbprint(context, vcId, thumbprint, thumPrintAlgorithm);

            a.debug("VC reconfigured: " + vc.getServerName());

        } finally {
            CertContext.removeThreadLocal();
        }
    }

    /**
     * First tries the VC connection to get a validated VC thumbprint, and tolerates its failure.
     * Then it tests SVI with the new thumbprint. An SVI failure propagates, and nothing is stored.
     */
    public void updateSVICertThumbprint(VDIContext context, String vcId,
            String thumbprint, String thumPrintAlgorithm) {
        try {
            PermissionManager.getInstance().checkForGlobalPrivilege(context, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
            VC vc = (VC) AdamVCManager.getInstance().getById(context, vcId);
            if (vc == null) {
                String errorMsg = String.format("Not found vc for id=%s", vcId);
                a.debug(errorMsg);
                throw new ADAMServerException(2101, errorMsg);
            }

            Util.info(a, context, "InfoVCModifying", vc.getServerName());

            String validatedThumbprint = null;
            try {
                //setup the cert container - for validating the VC
                CertContext certContext2 = CertContext.getThreadLocal();
                CertContext.CertContainer certContainer2 = new CertContext.CertContainer();
                certContext2.setCertContainer(certContainer2);
                validateVCConnection(vcId, vc.getServerName(), vc.getPort(), vc.getUserName(), vc.getPassword());
                validatedThumbprint = certContainer2.generateValidatedThumbprint();
            } catch (Exception ex) {
                if (a.isDebugEnabled()) {
                    a.debug("VC cert not accepted yet or vc server down. Ignore this and try accepting the SVI cert", ex);
                }
            } finally {
                CertContext.removeThreadLocal();
            }

            if (vc.getSviType() != VC.SviType.DISABLED) {
                CertContext certContext = CertContext.getThreadLocal();
                // set the SVI cert thumbprint
                a(certContext, thumbprint, thumPrintAlgorithm);

                String sviURL = SVIConnection.getURL(vc.getSviServerName(), vc.getSviPort(), vc.getUseSviSSL());
                // A failure here aborts before the SVI thumbprint is stored.
                a(sviURL, vc.getSviUsername(), vc.getSviPassword());

                // The VC thumbprint is pushed only if the VC connection above succeeded.
                if (validatedThumbprint != null) {
                    a.debug("valid or accepted certificate to VC found");
                    //push the validated VC thumbprint to SVI
                    a(vc, validatedThumbprint);
                }

            }

            //we are done checking external systems at this point
            //do a regular VC update

            AdamVCManager.getInstance().updateSVISSLCertThumbprint(context, vcId, thumbprint, thumPrintAlgorithm);

            a.debug("VC reconfigured: " + vc.getServerName());

        } finally {
            CertContext.removeThreadLocal();
        }
    }

    private static void a(VC vc, String validatedThumbprint) {
        SVIConnection sviConnection = new SVIConnection(vc);
        SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();

        String newSviVcConfigId = vc.getSviVcConfigId();

        // find cert config id.
        VcConfigEntry entry = null;
        for (VcConfigEntry vcConfig : sviServiceAdmin.enumerateVcConfigEntries()
                .getVcConfigEntry()) {
            if (vcConfig.getId().equals(newSviVcConfigId)) {
                entry = vcConfig;
                break;
            }
        }

        // A missing entry is an error only when the VC uses SVI.
        if (entry == null && vc.isUseSVI()) {
            //VC config is missing, consider it a validation error
            throw new AdminValidationException(3004);
        }
        ArrayOfstring add = new ArrayOfstring();
        add.getString().add(newSviVcConfigId);
        ArrayOfstring del = new ArrayOfstring();
        // The add list receives both the config id and the validated thumbprint, and the del list
        // is sent empty.
        add.getString().add(validatedThumbprint);
        sviServiceAdmin.updateCertificateThumbprints(add, del);
    }

    /**
     * The event type starts as the failed variant and switches to success only after the store
     * update. The finally always sends an event, so a permission failure, a missing VC or a failed
     * update logs the failed event, possibly with a null VC.
     */
    public void updateVCDisabled(VDIContext userContext, String vcId, boolean disabled) {
        VC vc = null;
        EventType eventtype = disabled ? EventType.ADMIN_VC_PROVISIONING_DISABLED_FAILED
                : EventType.ADMIN_VC_PROVISIONING_ENABLED_FAILED;
        try {
            PermissionManager.getInstance().checkForGlobalPrivilege(userContext, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
            vc = (VC) AdamVCManager.getInstance().getById(userContext, vcId);
            if (vc == null) {
                String errorMsg = String.format("Not found vc for id=%s", vcId);
                a.debug(errorMsg);
                throw new ADAMServerException(2101, errorMsg);
            }
            AdamVCManager.getInstance().updateVCDisabled(userContext, vcId, disabled);
            eventtype = disabled ? EventType.ADMIN_VC_PROVISIONING_DISABLED
                    : EventType.ADMIN_VC_PROVISIONING_ENABLED;
        } finally {
            Event event = e.create(eventtype, userContext.getUserContext());
            e.addVCInfo(event, vc);
            e.send(event);
        }

    }

}
