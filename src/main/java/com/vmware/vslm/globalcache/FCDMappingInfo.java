package com.vmware.vslm.globalcache;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import org.slf4j.Logger;

// A class that represents the mapping of given FCD to the datastore containing it.
// information in the class is derived from the information in the catalog (the mapping table).
// Corresponds to one row in theundelying mapping table.

public class FCDMappingInfo {
    private static final Logger logger = SPSLoggerFactory.getLogger(FCDMappingInfo.class);

    // The datastore object on which the FCD resides.
    private final FCDDatastore datastore;

    // vClock for the fcd, as read from the catalog backing the mapping table
    private final long fcdVClock;

    // Keeps a track of the vclock until which the FCD was persisted the last time.
    private long fcdPersistVClock;

    /**
     * fcdVClock is fixed for the life of this object; only the persist vClock can change later,
     * through updatePersistVClock.
     */
    public FCDMappingInfo(FCDDatastore datastore, long fcdVClock, long fcdPersistVClock) {
        this.datastore = datastore;
        this.fcdVClock = fcdVClock;
        this.fcdPersistVClock = fcdPersistVClock;
    }

    // Updates the vclock until which the FCD was last persisted.
    public synchronized void updatePersistVClock(long vclock) {
        // Only a strictly larger vClock moves the persist mark, so it never goes backwards; an
        // equal or older value is just logged.
        if(vclock > fcdPersistVClock) {
            fcdPersistVClock = vclock; 
        }
        else {
            logger.debug("The update persist vclock {} is already processed, current persist vclock {}", vclock, fcdPersistVClock);
        }
    }

    public FCDDatastore getDatastore() {
        return datastore;
    }
    public long getFcdVClock() {
        return fcdVClock;
    }
    public synchronized long getFcdPersistVClock() {
        return fcdPersistVClock;
    }
}
