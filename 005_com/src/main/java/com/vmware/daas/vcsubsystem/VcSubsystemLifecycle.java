/*
 * Base for classes that hold one VC connection with its configuration and re-establish it on
 * demand. All instances share one static lock. getConnection reads the connection under it and
 * reconnect replaces it under it. checkVcConnection must be called while the caller already holds
 * that lock, and reconnects when the connection is null or disposed. disconnect releases the
 * connection through the factory and always clears the field.
 */
package com.vmware.daas.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcConfigurationException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcVersionException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.vimclient.VimClientConfig;
import com.vmware.daas.vimclient.VimClientConnection;
import com.vmware.daas.vimclient.VimClientConnectionFactory;
import com.vmware.vim25hic.InvalidLoginFaultMsg;

import org.apache.commons.lang3.StringUtils;

public abstract class VcSubsystemLifecycle {
    private static final CPLogger log = new CPLogger(VcSubsystemLifecycle.class);
    protected VimClientConfig vimConfig;

    protected VimClientConnection vimConnection;

    /**
     * Static, so every instance of every subclass serializes on the same monitor.
     */
    protected static final Object padLock = new Object();

    /**
     * The connection itself is not checked, so it may be null; checkVcConnection treats null as
     * needing a reconnect.
     */
    public VcSubsystemLifecycle(VimClientConfig vimConfig, VimClientConnection vimConnection)  {
        Assert.that(StringUtils.isNotEmpty(vimConfig.getServiceUrl()),
                      "Vc url cannot be empty.");
        Assert.that(StringUtils.isNotEmpty(vimConfig.getUsername()),
                      "Username is null or empty.");
        Assert.that(StringUtils.isNotEmpty(vimConfig.getEncryptedPassword()),
                      "Encrypted password is null or empty.");
        this.vimConfig = vimConfig;
        this.vimConnection = vimConnection;
    }

    protected VimClientConnection getConnection() {
        synchronized (padLock) {
            // Reading under the lock makes a reference stored by reconnect on another thread
            // visible here.
            return this.vimConnection;
        }
   }

    /**
     * Caller must already hold padLock, which the assertion enforces, so the null or disposed test
     * and the reconnect happen as one step.
     */
    protected void checkVcConnection() throws CPVcConnectionException {
        Assert.that(Thread.holdsLock(padLock));
        if (this.vimConnection == null || this.vimConnection.isDisposed()) {
            try {
                reconnect();
            } catch (CPVcException e1) {
                // Any VC failure from reconnect is reported as a lost connection, keeping the
                // original message and adding the server URL and user.
                CPVcConnectionException e =
                        new CPVcConnectionException("Vc connection is lost. " + e1.getMessage(), vimConfig.getServiceUrl(),    vimConfig.getUsername());
                throw e;
            }
        }
    }

    protected void reconnect() throws CPVcException {
        Assert.that(StringUtils.isNotEmpty(vimConfig.getServiceUrl()),
                      "Vc url cannot be empty.");
        Assert.that(StringUtils.isNotEmpty(vimConfig.getUsername()),
                      "Username is null or empty.");
        Assert.that(StringUtils.isNotEmpty(vimConfig.getEncryptedPassword()),
                      "Encrypted password is null or empty.");
        if (log.isDebugEnabled()) {
            log.debug("Reconnect called to create a new connection to VC " + vimConfig.getServiceUrl()
                + " and user " + vimConfig.getUsername());
        }
        synchronized (padLock) {
            try {
                // The field is replaced only on success; when a failure is merely logged below,
                // the old value stays and no exception reaches the caller.
                this.vimConnection = VimClientConnectionFactory.getInstance().reconnect(vimConfig);
                log.info("Successfuly connected to the VC server at: " + vimConfig.getServiceUrl()
                        + " with user: " + vimConfig.getUsername());
            }catch (CPVcVersionException | CPVcConfigurationException ex) {
                throw ex;
            } catch (CPVcConnectionException ex) {
                // Bad credentials are rethrown because retrying cannot fix them, while other
                // connection failures are only logged.
                if (ex.getCause() instanceof InvalidLoginFaultMsg) {
                    throw ex;
                } else {
                    log.warn("Failed to reconnect to VC  " + vimConfig.getServiceUrl() + " and user "
                            + vimConfig.getUsername(), ex);
                }
            } catch (CPVcException ex) {
                log.warn("Failed to reconnect to VC " + vimConfig.getServiceUrl() + " and user "
                        + vimConfig.getUsername(), ex);
            } catch (CPException ex) {
                log.error("Failed to get VimClientConnection instance for {} while reconnecting",
                          vimConfig.getServiceUrl());
                throw new CPVcException("Failed to get VimClientConnection instance for " + vimConfig.getServiceUrl()
                        + " while reconnecting",
                            vimConfig.getServiceUrl(), vimConfig.getUsername());
            }
        }
    }

    protected void disconnect() {
        try {
            // Only a live connection is released; a null or already disposed one skips the factory
            // call.
            if (this.vimConnection != null && !this.vimConnection.isDisposed()) {
                VimClientConnectionFactory factory = VimClientConnectionFactory.getInstance();

                // Release the vc connection
                factory.disconnect(this.vimConfig);
            }
        } catch (Exception ex) {
            if (log.isDebugEnabled()) {
                log.debug("Unable to free up the vc connection.", ex);
            }
        } finally {
            // Clearing the field in finally guarantees that the next checkVcConnection reconnects
            // even if releasing failed.
            this.vimConnection = null;
        }
    }
}
