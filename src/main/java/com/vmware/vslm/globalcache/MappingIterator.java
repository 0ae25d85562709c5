/*
 * Walks a JDBC result set of FCD mapping rows, turning each row into an FCD ID paired with mapping
 * info whose datastore is looked up in the supplied map. The cursor is kept one row ahead: the
 * constructor and each next() advance it, so hasNext() only reports whether the last advance found
 * a row. When the rows run out, the result set and connection are closed, which happens at
 * construction for an empty result.
 */
package com.vmware.vslm.globalcache;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
* An iterator that returns mapping for the FCDs in the catalog.
*/
public class MappingIterator implements Iterator<Pair<FCDID, FCDMappingInfo>> {

    private final Connection dbConn;
    private final ResultSet mappingResults;
    private final Map<FCDDatastoreID, FCDDatastore> datastoreMap;
    private boolean hasNext;

    public MappingIterator(Connection dbConn, ResultSet mappingResults, Map<FCDDatastoreID, FCDDatastore> datastoreMap) throws SQLException {
        this.dbConn = dbConn;
        this.mappingResults = mappingResults;
        this.datastoreMap = datastoreMap;
        // Initialize the result iterator
        hasNext = mappingResults.next();
        if (!hasNext) {
            // nothing to iterate: release the connection (and its open transaction) now
            mappingResults.close();
            dbConn.close();
        }
    }

    public boolean hasNext() {
        return hasNext;
    }

    public Pair<FCDID, FCDMappingInfo> next() {
        if(hasNext) {
            FCDID fcdID;
            FCDDatastoreID datastoreID;
            long fcdVclock;
            try {
                fcdID = new FCDID(mappingResults.getString("ID"));
                datastoreID = new FCDDatastoreID(mappingResults.getString("DATASTORE_URL"));
                fcdVclock = mappingResults.getLong("V_CLOCK");
                // The row's columns are already read, so advancing here lets resources close as
                // soon as the last row is consumed.
                hasNext = mappingResults.next();
                if(!hasNext) {
                    mappingResults.close();
                    dbConn.close();             // this will ensure that resources are released
                }
            } catch (SQLException e) {
                // Iterator.next cannot throw checked exceptions, so a SQL failure surfaces as
                // NoSuchElementException.
                throw new NoSuchElementException("Got SQLException retrieving element");
            }
            FCDDatastore datastore = datastoreMap.get(datastoreID);
            if(datastore == null) {
                // A row whose datastore URL is missing from the map ends iteration with an
                // exception after the cursor has already moved on.
                throw new IllegalStateException("Could not find datastore " + datastoreID + " in datastore mapping table");
            }
            // Both vClocks start at the row's V_CLOCK: a value of 42 gives (datastore, 42, 42), so
            // later persist updates of 42 or less are ignored.
            return new ImmutablePair<FCDID, FCDMappingInfo>(fcdID, new FCDMappingInfo(datastore, fcdVclock, fcdVclock));
        }
        else {
            throw new NoSuchElementException("No more items remaining");
        }
    }
}
