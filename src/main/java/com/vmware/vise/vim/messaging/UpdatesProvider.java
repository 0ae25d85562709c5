/*
 * Polls one PropertyCollector incrementally and keeps the version string from each poll, so the
 * next call asks only for later changes. suspend stops polling until restore swaps in a new
 * collector. reset returns to the initial version. The collector, version, alive flag and
 * resetCount are guarded by the instance lock. The remote checkForUpdates call runs outside the
 * lock on a snapshot of that state.
 */
package com.vmware.vise.vim.messaging;

import com.google.common.base.Optional;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.query.InvalidCollectorVersion;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Polls a VIM PropertyCollector for updates and keeps track of the last seen version.
 */
public class UpdatesProvider {
    private final static Log _logger = LogFactory.getLog(UpdatesProvider.class);
    private static final String INITIAL_VERSION = "";
    private String pcServerGuid;
    private String version;
    private PropertyCollector pc;
    private boolean isAlive;
    /**
     * Incremented by reset and restore, so a poll already in flight can tell that the state
     * changed while it waited.
     */
    private long resetCount;

    public UpdatesProvider(final PropertyCollector pc) {
        this.version = INITIAL_VERSION;
        this.pc = pc;
        this.pcServerGuid = pc._getRef().getServerGuid();
        this.isAlive = true;
    }


    /**
     * Retrieve updates from VIM PropertyCollector object
     * @return Update Update set retrieved from the PropertyCollector along with a timestamp
     */
    public Optional<Update> checkForUpdates() throws InvalidCollectorVersion, NotAuthenticated {
        final PropertyCollector polledPc;
        final String polledVersion;
        final long polledResetCount;
        // The state is copied under the lock so that the possibly slow remote call below does not
        // hold the lock.
        synchronized (this) {
            //Don't poll if this provider is suspended
            if (!isAlive) {
                return Optional.absent();
            }
            polledPc = pc;
            polledVersion = version;
            polledResetCount = resetCount;
        }

        // Faults such as InvalidCollectorVersion or NotAuthenticated propagate to the caller. When
        // they do, the saved version is unchanged.
        PropertyCollector.UpdateSet updates = polledPc.checkForUpdates(polledVersion);
        if (updates == null) {
            return Optional.absent();
        }
        if (_logger.isTraceEnabled()) {
            _logger.trace(String.format("[LiveRefresh] Thread id: [%d] received UpdateSet: %s",
                    Thread.currentThread().getId(), updates));
        }
        synchronized (this) {
            // Example: a poll starts with resetCount 3, and reset() runs meanwhile, making it 4.
            // Because 4 is not 3, the returned version is dropped, and the next poll starts from
            // the initial version.
            if (pc == polledPc && resetCount == polledResetCount) {
                version = updates.version;
            }
        }
        if (_logger.isDebugEnabled()) {
            _logger.debug("[LiveRefresh] PropertyCollector returned an update with version: "
                    + updates.version);
        }
        // The timestamp records when the poll returned, not when the change happened on the
        // server.
        long timestamp = System.currentTimeMillis();

        return Optional.of(new Update(updates, timestamp));
    }

    /**
     * Resets the saved version so the next poll starts from the initial version.
     */
    public synchronized void reset() {
        _logger.info("[LiveRefresh] UpdatesProvider version reset: " + pc + " " + pcServerGuid);
        this.version = INITIAL_VERSION;
        // Bumping the counter makes any poll started before this reset discard the version it gets
        // back.
        this.resetCount++;
    }

    public String getPCguid(){
        return pcServerGuid;
    }

    public synchronized void suspend() {
        if (!this.isAlive) {
            _logger.warn("[LiveRefresh] Suspending an already suspended UpdatesProvider.");
        }
        // Suspending twice leaves the provider suspended and only logs a warning.
        this.isAlive = false;
        _logger.info("[LiveRefresh] UpdatesProvider was suspended: " + pc + " " + pcServerGuid);
    }

    public synchronized void restore(final PropertyCollector pc) {
        if (this.isAlive) {
            _logger.warn("[LiveRefresh] Restoring a property collector, which was not suspended.");
        }

        _logger.info("[LiveRefresh] UpdatesProvider was restored with a new PC: " + pc + " " + pcServerGuid
                +  " filters: " + Arrays.toString(pc.getFilter()));
        this.isAlive = true;
        // The saved version is left as it was. Only resetCount changes, which stops in-flight
        // polls on the old collector from storing their version.
        this.pc = pc;
        this.pcServerGuid = pc._getRef().getServerGuid();
        this.resetCount++;
    }
}
