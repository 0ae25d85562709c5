package com.vmware.vdi.servercommon.util;

import java.util.Properties;

/**
 * A false return leaves the processor's dirty flag set, so the same properties are offered again
 * on the next call.
 */
public interface MessageClientTrackerInterface {

    /**
     * MessageClientFileProcessor will specifically call this method via an interface
     * to decouple resources MessageClientFileProcessor does not need to know about.
     * If the this method completes as expected, the implementer must return true.
     *
     * @param clientStatusProperties properties to be used to update a tracker data structure
     */
    boolean updateTracker(Properties clientStatusProperties);
}
