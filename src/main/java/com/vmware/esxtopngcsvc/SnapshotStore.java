package com.vmware.esxtopngcsvc;

import com.vmware.esxtopngcsvc.data.vtop.VTopMain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A store of VTopMain instances keyed per client
 */
public class SnapshotStore {
	/**
	 * Keys are the strings built in getResult. All access is synchronized on this store.
	 */
	private final Map<String, VTopMain> _vtopMainMap = new HashMap<String, VTopMain>();
	private static final Log _logger = LogFactory.getLog(SnapshotStore.class);
	public SnapshotStore() {
	}

    /**
     * Returns null when the key is absent.
     */
    public synchronized VTopMain getVTopMain(String clientId) {
    	if(_vtopMainMap.containsKey(clientId)){
    		return _vtopMainMap.get(clientId);	
    	}
		return  null;
    }

    public synchronized void updateVTopMain(String clientId, VTopMain vtop) {
    	_vtopMainMap.put(clientId, vtop);
    }

    /**
     * Entries are stored under the client id followed by the host and request key, so every key
     * that starts with the client id belongs to that client.
     */
    public synchronized void deleteVTopMain(String clientId) {
    	_vtopMainMap.keySet().removeIf(key -> key.startsWith(clientId));
    }
}
