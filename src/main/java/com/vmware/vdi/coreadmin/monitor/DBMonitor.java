/*
 * Reports the connection health of one database, identified by a tracker object id, from the
 * shared "DBHealth" tracker. Every getter fetches the object afresh through getMyObject and reads
 * one attribute, returning null (or -1 for the port) when the object is absent. toPropertyBag
 * copies the attributes that are present into a bag. Keys in both the tracker and the bag are the
 * friendly names carried by TrackerAttributes. getAllDBMonitorIdentities lists the ids this class
 * knows without consulting the tracker.
 */
package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.LinkedList;
import java.util.List;

public class DBMonitor implements Monitor {
    protected final static Logger log = Logger.getLogger(DBMonitor.class);
    public enum TrackerObjects {
        /**
         * Known database objects, so their ids are available even if the
         * tracker has no items.
         */
        EVENTS_DATABASE
    };

    public enum TrackerAttributes {
        ATTR_ERROR("Error"), /* String */
        ATTR_CONNECTED("Connected"), /* boolean as string */
        ATTR_SERVERTYPE("ServerType"), /* String */
        ATTR_SERVER("Server"), /* String */
        ATTR_PORT("Port"), /* Integer */
        ATTR_DBNAME("DbName"),  /* String */
        ATTR_USERNAME("Username"), /* String */
        ATTR_TABLE_PREFIX("TablePrefix"),
        ATTR_STATE("State"),
        ATTR_CONNECTED_NODE("ConnectedNode");

        /**
         * Used through toString as the attribute key for tracker reads and for property bag
         * output.
         */
        String friendlyName;

        TrackerAttributes(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        /**
         * With this override, ATTR_PORT.toString() gives "Port", not the constant name, while
         * valueOf still expects the constant name.
         */
        @Override
        public String toString() {
            return friendlyName;
        }
    }

    /**
     * The name under which TrackerManager resolves the shared tracker instance, looked up once at
     * class load.
     */
    public final static String DB_HEALTH_TRACKER = "DBHealth";
    private static final TrackerManager trackerManager = TrackerManager.getInstance();
    private static final TrackerInstance dbTracker = trackerManager.getTrackerInstance(DB_HEALTH_TRACKER);
    /**
     * Tracker object id, such as one returned by getAllDBMonitorIdentities; it is not checked.
     */
    private String dbObject;

    /**
     * Returns null when the object is absent, after an optional debug log; each caller checks for
     * null itself.
     */
    private TrackerObject getMyObject() {
        TrackerObject tObject = dbTracker.getTrackerObject(dbObject);
        if (tObject == null) {
            if (log.isDebugEnabled()) {
                log.debug("Could not get database information for " + dbObject);
            }
        }
        return tObject;
    }

    public boolean isConnected() {
        TrackerObject tObject = getMyObject();
        // True only when the object exists and its Connected value equals "true" ignoring case; a
        // missing value reads as not connected.
        return tObject != null && "true".equalsIgnoreCase(tObject.getString(TrackerAttributes.ATTR_CONNECTED.toString()));
    }

    /**
     * State is a separate attribute from Connected; this returns the raw State string without
     * interpreting it.
     */
    public String getConnectionState() {
        TrackerObject tObject = getMyObject();
        if (tObject == null) {
            return null;
        }
        return tObject.getString(TrackerAttributes.ATTR_STATE.toString());
    }

    public String getDatabaseServerType() {
        TrackerObject tObject = getMyObject();
        if (tObject == null) {
            return null;
        }

        return tObject.getString(TrackerAttributes.ATTR_SERVERTYPE.toString());
    }

    public String getDatabaseServer() {
        TrackerObject tObject = getMyObject();
        if (tObject == null) {
            return null;
        }

        return tObject.getString(TrackerAttributes.ATTR_SERVER.toString());
    }

    /**
     * Returns -1 rather than null when the tracker object or its port is missing.
     */
    public int getDatabaseServerPort() {
        TrackerObject tObject = getMyObject();
        if (tObject == null) {
            return -1;
        }

        // A missing value maps to -1, so the int return never unboxes a null.
        Integer port = tObject.getInteger(TrackerAttributes.ATTR_PORT.toString());
        return port == null ? -1 : port;
    }

    public String getDatabaseName() {
        TrackerObject tObject = getMyObject();
        if (tObject == null) {
            return null;
        }

        return tObject.getString(TrackerAttributes.ATTR_DBNAME.toString());
    }

    public String getDatabaseUserName() {
        TrackerObject tObject = getMyObject();
        if (tObject == null) {
            return null;
        }

        return tObject.getString(TrackerAttributes.ATTR_USERNAME.toString());
    }

    public String getDatabaseTablePrefix() {
        TrackerObject tObject = getMyObject();
        if (tObject == null) {
            return null;
        }

        return tObject.getString(TrackerAttributes.ATTR_TABLE_PREFIX.toString());
    }

    public String getError() {
        TrackerObject tObject = getMyObject();
        if (tObject == null) {
            return null;
        }

        return tObject.getString(TrackerAttributes.ATTR_ERROR.toString());
    }

    @Override
    public PropertyBag toPropertyBag() {
        // The object is fetched once, so every attribute in the bag comes from the same tracker
        // object.
        TrackerObject tObject = getMyObject();

        PropertyBag out = new PropertyBag();
        if (tObject != null) {
            String connected = tObject.getString(TrackerAttributes.ATTR_CONNECTED.toString());
            String serverType = tObject.getString(TrackerAttributes.ATTR_SERVERTYPE.toString());
            String server = tObject.getString(TrackerAttributes.ATTR_SERVER.toString());
            Integer port = tObject.getInteger(TrackerAttributes.ATTR_PORT.toString());
            String dbName = tObject.getString(TrackerAttributes.ATTR_DBNAME.toString());
            String username = tObject.getString(TrackerAttributes.ATTR_USERNAME.toString());
            String prefix = tObject.getString(TrackerAttributes.ATTR_TABLE_PREFIX.toString());
            String state = tObject.getString(TrackerAttributes.ATTR_STATE.toString());
            String error = tObject.getString(TrackerAttributes.ATTR_ERROR.toString());
            String connectedNode = tObject.getString(TrackerAttributes.ATTR_CONNECTED_NODE.toString());

            // Null attributes are left out, so the bag holds only keys that have values; an absent
            // tracker object gives an empty bag.
            if (connected != null) {
                out.add(TrackerAttributes.ATTR_CONNECTED.toString(), connected);
            }
            if (serverType != null) {
                out.add(TrackerAttributes.ATTR_SERVERTYPE.toString(), serverType);
            }
            if (server != null) {
                out.add(TrackerAttributes.ATTR_SERVER.toString(), server);
            }
            if (port != null) {
                out.addInt(TrackerAttributes.ATTR_PORT.toString(), port);
            }
            if (dbName != null) {
                out.add(TrackerAttributes.ATTR_DBNAME.toString(), dbName);
            }
            if (username != null) {
                out.add(TrackerAttributes.ATTR_USERNAME.toString(), username);
            }
            if (prefix != null) {
                out.add(TrackerAttributes.ATTR_TABLE_PREFIX.toString(), prefix);
            }
        // Despite their indentation, these three checks are inside the same non-null block as the
        // ones above.
        if (state != null) {
            out.add(TrackerAttributes.ATTR_STATE.toString(), state);
        }
        if (error != null) {
            out.add(TrackerAttributes.ATTR_ERROR.toString(), error);
        }
        if (connectedNode != null) {
            out.add(TrackerAttributes.ATTR_CONNECTED_NODE.toString(), connectedNode);
        }
        }
        return out;
    }

    /**
     * Returns list of all DB Monitor identities
     */
    public static List<String> getAllDBMonitorIdentities() {
        List<String> ids = new LinkedList<String>();
        // One id per TrackerObjects constant, in declaration order; the enum's toString gives the
        // constant name, here "EVENTS_DATABASE".
        for (TrackerObjects obj : TrackerObjects.values()) {
            ids.add(obj.toString());
        }
        return ids;
    }

    /**
     * dbObject is stored as given and used as the tracker key on every lookup.
     */
    public DBMonitor(String dbObject) {
        this.dbObject = dbObject;
    }
}
