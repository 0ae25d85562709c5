/*
 * Static helpers that collectors use to fetch licensing and desktop pool data from the directory.
 * Each helper catches the checked exceptions of its call, logs the message at error level (and the
 * stack trace at debug level), then returns a fallback value instead of throwing. getLicenseKey
 * borrows an LDAP context and closes it in a finally block. getLicenseConfiguration decodes a key
 * such as the one getLicenseKey returns. getVDIContext supplies the context that getPools expects.
 */
package com.vmware.vdi.ceip.util;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.ldap.LdapContext;

/**
 * The {@link CollectorUtil} holds the submethods, that are used by all kind of collectors.
 */
public class CollectorUtil {

    private static final Logger logger = Logger.getLogger(CollectorUtil.class);

    /**
     * Gets the license key.
     *
     * @return The license key, or {@code null} on an error.
     */
    public static String getLicenseKey() {
        LdapContextManager ldapContextManager = LdapContextManager.getInstance();

        // Starting as null lets the finally block run even when getLdapContext throws before a
        // context is assigned; closeContext then receives null.
        LdapContext ctx = null;

        //Get the default context.
        try {
            ctx = ldapContextManager.getLdapContext();

            // The key is read before the finally block runs, so the context stays open only for
            // this one lookup.
            return WinAuthLicenseUtils.getLicenseKey(ctx, null);
        } catch (NamingException e) {
            logger.error("Naming error reading license key: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Naming error reading license key: " + e.getMessage(), e);
            }
        } catch (WinAuthException e) {
            logger.error("Winauth error reading license key: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Winauth error reading license key: " + e.getMessage(), e);
            }
        } finally {
            // Runs on success and on both caught failures, so every borrowed context is handed
            // back.
            Util.closeContext(ctx, true);
        }
        // Reached only after a NamingException or WinAuthException has been logged.
        return null;
    }

    /**
     * Returns the license check result for a given license.
     *
     * @param license - license key to check
     * @return The license configuration result, or {@code null}
     *         on an error.
     */
    public static LicenseCheckResult getLicenseConfiguration(String license) {
        // Only WinAuthException is turned into a null result; unchecked exceptions from the check
        // still reach the caller.
        try {
            // decode license data
            return WinAuthLicenseUtils.checkLicense(license);
        } catch (WinAuthException e) {
            logger.error("Winauth error reading license configuration: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Winauth error reading license configuration: " + e.getMessage(), e);
            }
        } return null;
    }

    public static List<DesktopPool> getPools(VDIContext context) {
        try {
            return AdamPoolManager.getInstance().getAll(context);
        } catch (ADAMServerException e) {
            logger.error("Failed to get pools for VAC desktop collector: " + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to get pools for VAC desktop collector: " + e.getMessage(), e);
            }
            // An empty list on failure lets callers iterate without a null check, but it cannot be
            // told apart from a directory with no pools.
            return new ArrayList<DesktopPool>();
        }
    }

    public static VDIContext getVDIContext() {
        try {
            return VDIContext.getDefaultContext();
        } catch (ADAMServerException e) {
            logger.error("Failed to get default context for VAC desktop collector" + e.getMessage());
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to get default context for VAC desktop collector" + e.getMessage(), e);
            }
            // Callers must check for null before passing the result to getPools.
            return null;
        }
    }
}
