package com.vmware.vslm.globalcache;

import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec;
import com.vmware.vim.binding.vslm.vso.VStorageObjectResult;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

/**
* Interface for the persistent global catalog.
*/
public interface PersistentGlobalCatalog {

    public void init() throws IOException;

    /**
     * Every method reports storage failures as the checked IOException, so each caller has to
     * handle or declare it.
     */
    public Iterator<FCDDatastore> listDatastores() throws IOException;

    public void addDatastore(FCDDatastore datastore) throws IOException;
    
    /**
     * Refs are added and removed one at a time under a datastore ID, separately from adding or
     * removing the datastore itself.
     */
    public void addDatastoreRef(FCDDatastoreID datastoreID, FCDDatastoreRef datastoreRef) throws IOException;

    public void removeDatastore(FCDDatastoreID datastoreID) throws IOException;
    
    public void removeDatastoreRef(FCDDatastoreID datastoreID, FCDDatastoreRef fcdDatastoreRef) throws IOException;

    /**
     * Takes only the datastore ID, like removeDatastore; the interface does not fix the order in
     * which callers combine the two.
     */
    public void removeEntriesForDatastore(FCDDatastoreID datastoreID) throws IOException;

    // Add new or modify existing FCD.
    // If the FCD is modified to be associated with a different datastore,
	// the information about the old datastorewill be replaced with info
	// for the updated datastore.
    public void updateVStorageObject(FCDDatastoreID datastoreID, FCD fcd) throws IOException;

    // Updates used capacity for an existing VStorageObject
    public void updateVStorageObjectUsedCapacity(ID id, long usedCapacity) throws IOException;

    /**
     * Queries and returns an iterator of the vStorageObjects that satisfy the specified querySpecs if
     * caller holds privileges on these objects. 
     * 
     * @param querySpecs - predicate conditions that filter out all objects that do not satisfy the querySpecs.
     * @param capabilities - compact representation of the existing caller's capabilities, to be used as a search mask.
     * @param resultsPerPage - number of objects per page in the result set
     */
    public VStorageObjectQueryResult listVStorageObjectsForSpecWithPrivilege(VStorageObjectQuerySpec[] querySpecs, Map<String, String> capabilities, int resultsPerPage) throws IOException;
    
    /**
     * Retrieve the vStorageObjects from the specified ids and returns them as an array
     * @param ids
     */
    public VStorageObjectResult[] retrieveVStorageObjects(ID[] ids) throws IOException;

    /**
     * Takes the datastore object and an FCDID, unlike removeEntriesForDatastore, which clears by
     * datastore ID alone.
     */
    public void removeVStorageObject(FCDDatastore datastore, FCDID fcdid) throws IOException;

    /**
     * datastoreMap turns the datastore ID stored with each mapping into an FCDDatastore object.
     */
    public Iterator<Pair<FCDID, FCDMappingInfo>> listVStorageObjectMappings(Map<FCDDatastoreID, FCDDatastore> datastoreMap) throws IOException;
    
    public void updateDatastoreVClock(FCDDatastore datastore, long vClock) throws IOException;

}
