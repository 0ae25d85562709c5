/*
 * Hands out one shared spool per type from a singleton, creating each spool lazily on its first
 * request and caching it in a map. The no-argument getSpool reads the ceipDumpOnly configuration
 * flag to choose dump-only or default, then delegates to getSpool(type), which is synchronized so
 * concurrent callers receive the same instance. cleanupAllSpools stops and empties every cached
 * spool, then discards the map so later requests build fresh spools.
 */
package com.vmware.vdi.ceip.spool;

import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpoolFactory {

    private final static Logger logger = Logger.getLogger(SpoolFactory.class);

    public static enum SpoolType { DEFAULT, MEMORY, DISK, DUMPONLY }

    private final static SpoolFactory instance = new SpoolFactory();

    private Map<SpoolType, ISpool> spools = new HashMap<SpoolType, ISpool>();

    public static SpoolFactory getInstance() {
        return instance;
    }

    private SpoolFactory() { }

    private ISpool createSpool(SpoolType type) throws IOException {
        switch (type) {
        case DUMPONLY: return new DumpSpool();
        case MEMORY: return new MemorySpool();
        // DEFAULT builds the same spool class as DISK but is cached under its own key, so the two
        // types yield two separate DiskSpool instances.
        case DEFAULT:
        case DISK:
        default: return new DiskSpool();
        }
    }

    // gets current spool for running process, based on config parameters
    public ISpool getSpool() {
        IConfiguration configuration = ConfigurationFactory.getInstance().getConfiguration();
        SpoolType spoolType = SpoolType.DEFAULT;
        // The flag defaults to false when absent, giving DEFAULT and therefore a disk spool.
        if (configuration.getBool("ceipDumpOnly", false)) {
            logger.trace("CEIP - Dump only mode.");
            spoolType = SpoolType.DUMPONLY;
        }

        return getSpool(spoolType);
    }

    public synchronized ISpool getSpool(SpoolType type) {
        if (!spools.containsKey(type)) {
            if (logger.isTraceEnabled()) logger.trace("Creating spool of type " + type);

            ISpool spool = null;
            try {
                spool = createSpool(type);
            } catch (IOException e) {
                logger.error("I/O error creating spool " + type);
                if(logger.isDebugEnabled()) logger.debug("IO error creating spool " + type, e);
                // Nothing is cached on failure, so the next request for this type tries to create
                // the spool again.
                return null;
            }
            spools.put(type, spool);
        }

        if (logger.isTraceEnabled()) logger.trace("Returning spool of type " + type);

        return spools.get(type);
    }

    @Deprecated
    public synchronized void cleanupAllSpools() {
        // shuts down all spooling subsystems and destroys all spools
        for (ISpool spool : spools.values()) {
            spool.makeDone();
            spool.emptySpool();
        }
        // Replacing the map means any later getSpool call creates a new spool rather than
        // returning a stopped one.
        spools = new HashMap<SpoolType, ISpool>();
    }
}
