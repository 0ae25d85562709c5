/*
 * Holds a single lazily created configuration object that reads from LDAP whether timing profiler
 * events are enabled and how long the cleanup timeout is, and re-reads both when told that LDAP
 * has been reconfigured. getInstance builds the object, reads the configuration once and registers
 * it for reconfigure callbacks; uninit unregisters it and drops it, so the next getInstance builds
 * a fresh one. setConfig writes the enabled flag to this server's LDAP entry as "1" or "0", but
 * the cached flag only changes on the next readConfig. Read and write failures are logged rather
 * than thrown.
 */
package com.vmware.vdi.timingprofiler.config;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.BooleanUtils;

/**
 * The class responsible for reading timing profiler configuration from the
 * LDAP.
 */
public class TimingProfilerConfig
        implements IReconfigureNotification
{
    protected final static Logger log = Logger.getLogger(TimingProfilerConfig.class);

    /* Name value pair keys for configuring Timing Profiler. */
    public static final String NVP_CS_TIMING_PROFILER_CLEANUP_TIMEOUT_MS = "cs-TimingProfilerCleanupTimeoutMilliSecs";

    /**
     * 5 * 60 * 1000 = 300000 ms, five minutes; it is the starting value and the fallback passed to
     * Util.getLongNVP.
     */
    public final static long DEFAULT_CLEANUP_TIMEOUT_MS = 5 * 60 * 1000;

    // Singleton instance, backed by LDAP
    private static TimingProfilerConfig instance = null;

    // LDAP Context Manager responsible for handling all LDAP connections
    private LdapContextManager ldapContextManager = null;

    /**
     * This server's LDAP entry name, found on the first read or write and then reused by both.
     */
    private String serverRdn = null;

    /**
     * Stays false until readConfig finds the attribute set.
     */
    private boolean enabled = false;

    protected long cleanupTimeoutMilliSecs = DEFAULT_CLEANUP_TIMEOUT_MS;

    /**
     * Method to explicitly initialize the instance.
     */
    public static void init()
    {
        getInstance();
    }

    /**
     * Uninitialise the Timing Profiler Config. 
     */
    public static void uninit()
    {
        // The null check makes uninit do nothing when it was never initialised or was already
        // uninitialised.
        if (instance != null)
        {
            TomcatWorkItem.RemoveClient(instance);
            instance = null;
        }
    }

    public static TimingProfilerConfig getInstance()
    {
        if (instance == null)
        {
            instance = new TimingProfilerConfig();
            instance.ldapContextManager = LdapContextManager.getInstance();
            // The configuration is read before the instance is registered, so the log line below
            // reports the value from LDAP.
            instance.readConfig();
            log.info("Timing profiler is " + 
                    (instance.isEnabled() ? "enabled" : "disabled"));
            TomcatWorkItem.AddClient(instance, 1000);
        }

        return instance;
    }

    public static boolean setConfig(boolean enabledAttr)
    {
        boolean ret = true;
        // This may create and register the singleton as a side effect.
        TimingProfilerConfig config = TimingProfilerConfig.getInstance();
        LdapContext ctx = null;

        try
        {
            ctx = config.ldapContextManager.getLdapContext();
            if (config.serverRdn == null)
            {
                config.serverRdn = Util.determineServerRdn();
            }
            String attrName = "pae-TimingProfilerEventsEnabled";

            BasicAttributes attrs = new BasicAttributes(attrName,
                    enabledAttr ? "1" : "0");

            // REPLACE_ATTRIBUTE overwrites any existing value; the method returns true only if
            // this write succeeds.
            ctx.modifyAttributes(config.serverRdn,
                    DirContext.REPLACE_ATTRIBUTE, attrs);
        }
        catch (Exception exc)
        {
            ret = false;
            log.error("Failed to write timing profiler configuration. " +
                    exc.getMessage());
        }
        finally
        {
            // The context is closed on both the success and the failure paths.
            Util.closeContext(ctx, true);
        }

        return ret;
    }

    @Override
    public void onReconfigure(String objectType, PropertyBag properties)
    {
        // Notifications for any other object type are ignored.
        if (objectType.equalsIgnoreCase("ldap"))
        {
            boolean wasEnabled = this.isEnabled();
            this.readConfig();

            // Logs only when the flag actually flips.
            if (wasEnabled != this.isEnabled())
            {
                log.info("Timing profiler has been " +
                        (instance.isEnabled() ? "enabled" : "disabled"));
            }
        }
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    private void readConfig()
    {
        LdapContext ctx = null;
        try
        {
            ctx = ldapContextManager.getLdapContext();
            if (this.serverRdn == null)
            {
                this.serverRdn = Util.determineServerRdn();
            }

            String timingEnabledAttr = "pae-TimingProfilerEventsEnabled";
            Attributes attrs = ctx.getAttributes(
                    this.serverRdn, new String[] { timingEnabledAttr });

            // A missing attribute or an empty result is treated as disabled.
            if (attrs != null && attrs.size() > 0)
            {
                this.enabled = BooleanUtils.isTrue(Util.processBooleanAttr(attrs, null,
                        timingEnabledAttr, false));
            }
            else
            {
                this.enabled = false;
            }

            String map_rdn      = "cn=common,ou=global,ou=properties";
            String nvp_ldapAttr = "pae-NameValuePair";

            // Reads the global name-value pairs from the common properties entry.
            Map<String, String> nvps =
                    Util.processNameValuePairAttr(
                    ctx.getAttributes(map_rdn, null),
                    null, nvp_ldapAttr,
                    false, true, true);

            long cleanupTimeout_old = cleanupTimeoutMilliSecs ;
            // The key is lowercased before lookup; if the pair is absent, the timeout becomes
            // 300000 ms.
            cleanupTimeoutMilliSecs = Util.getLongNVP(nvps,
                    NVP_CS_TIMING_PROFILER_CLEANUP_TIMEOUT_MS.toLowerCase(),
                    DEFAULT_CLEANUP_TIMEOUT_MS) ;
            // Traces only when the value differs from the one held before this read.
            if (cleanupTimeout_old != cleanupTimeoutMilliSecs)
            {
                log.trace("Timing profiler cleanup timeout interval:" +
                          cleanupTimeoutMilliSecs) ;
            }
        }
        catch (Exception exc)
        {
            // Values assigned before the exception keep their new values, and later ones keep
            // their old values.
            log.error("Failed to read timing profiler configuration. " +
                    exc.getMessage());
        }
        finally
        {
            Util.closeContext(ctx, true);
        }
    }

    public long getCleanupTimeout()
    {
        return this.cleanupTimeoutMilliSecs;
    }
}
