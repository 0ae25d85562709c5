/*
 * Gives read access to the VC entries kept in the tracker instance named by TRACKER. The static
 * factories look that instance up through the inherited tm: getGuids returns its object ids, and
 * get wraps the object for one guid in a CachedVC. The instance getters then each read one
 * attribute of the wrapped object, using the key constants below.
 */
package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

public class CachedVC extends CachedEntity {

    /**
     * Name of the tracker instance that both factories read. The VC_* constants that follow are
     * attribute keys inside each of its objects.
     */
    public static final String TRACKER = "VcCacheTrackedVCs";

    public static final String VC_INSTANCE_UUID = "instanceUuid";
    public static final String VC_API_TYPE = "apiType";
    public static final String VC_API_VERSION = "apiVersion";
    public static final String VC_BUILD = "build";
    public static final String VC_VERSION = "version";
    public static final String VC_LAST_SEEN = "lastSeen";
    public static final String VC_URL = "url";
    public static final String VC_FIRST_RUN_COMPLETE = "firstRunComplete";

    protected CachedVC(TrackerObject to) {
        super(to);
    }

    /**
     * Factory method to get all guids from the cache
     *
     * @throws NotInCacheException
     */
    public static List<String> getGuids() throws NotInCacheException {
        TrackerInstance ti = tm.getTrackerInstance(TRACKER);
        return ti.getTrackerObjectIds();
    }

    /**
     * Factory method to get a single VC from the cache
     *
     * @return CachedVC
     * @throws NotInCacheException
     */
    public static CachedVC get(String guid) throws NotInCacheException {
        CachedVC retVal = null;

        TrackerInstance ti = tm.getTrackerInstance(TRACKER);
        // If the guid has no tracker object, this is null. That case becomes a
        // VcNotInCacheException instead of a null return, so the null held in retVal is never
        // returned.
        TrackerObject to = ti.getTrackerObject(guid);
        if (to != null) {
            retVal = new CachedVC(to);
        } else {
            throw new VcNotInCacheException();
        }

        return retVal;
    }

    public String getGuid() {
        return super.getId();
    }

    public String getInstanceUuid() {
        return to.getString(VC_INSTANCE_UUID);
    }

    /**
     * Reads through the inherited getBoolean rather than the to object directly.
     */
    public Boolean isFirstRunComplete() {
        return getBoolean(VC_FIRST_RUN_COMPLETE);
    }

    public String getVersion() {
        return to.getString(VC_VERSION);
    }
}
