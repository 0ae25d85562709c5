/*
 * Caches vCenter folders by moid, keeping one CPFolder per moid so a refresh updates the instance
 * that callers already hold. A refresh goes through the base class fetch into handleObject, which
 * gets or creates the entry under the write lock and then writes the returned core name and parent
 * values. Because no basic property list is given, only the core paths are fetched. The name
 * lookups scan cached folders under the read lock. addFolderToCache, updateDisabledMethods and
 * removeFolderFromCache change entries directly under the write lock, with no vCenter call.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderStore extends ObjectStore {

    FolderStore(CacheManager cm) {
        super(cm);
    }
    
    private final Map<String, CPFolder> moidCache = new HashMap<String, CPFolder>();
    @Override protected String getType() {
        return MoType.FOLDER.toString();
    }
    
    @Override protected CPFolder handleObject(ObjectContent obj) {
        ManagedObjectReference mor = obj.getObj();
        CPFolder fCO = null; 
        // Lookup and insert share one write lock hold so concurrent refreshes of the same moid end
        // up with a single CPFolder. The properties are written after the unlock.
        storeWriteLock.lock();
        try {
            fCO = moidCache.get(mor.getValue());
            if (fCO == null) {
                fCO = new CPFolder(this, mor.getValue());
                moidCache.put(fCO.getMoid(), fCO);
            }
        } finally {
            storeWriteLock.unlock();
        }
        
        // Populate the props
        DynamicProperty[] dProps = obj.getPropSet().toArray(new DynamicProperty[0]);
        
        // There is no basic property map here, so every returned property goes to core handling,
        // which logs and drops any name other than name or parent.
        for (DynamicProperty dProp: dProps) {
            handleParentProperty(fCO, dProp);
        }
        return fCO;
    }
    
    public CPFolder getFolder(String folderMoid) throws CPVcSubsystemException, CPVcException {
        // A cache hit returns without a vCenter call. A miss fetches the core paths, and
        // handleObject adds the folder to the cache.
        CPFolder fCO = moidCache.get(folderMoid);
        if (fCO == null) {
            fCO = refreshObject(folderMoid, false);
        }
        return fCO;
    }
    
    /**
     * Does a case-insensitive match over every cached folder while holding the read lock. The name
     * must be non-null. No match gives an empty list.
     */
    public List<CPFolder> getAllFoldersByName(String name) throws CPVcSubsystemException, CPVcException {
    	storeReadLock.lock();
    	try {
    		List<CPFolder> ret = new ArrayList<CPFolder>();
    		Collection<CPFolder> folders = moidCache.values();
    		for (CPFolder folder: folders) {
    			// A folder whose name is null never matches, since equalsIgnoreCase returns false
    			// for a null argument.
    			if (name.equalsIgnoreCase(folder.getName())) {
    				ret.add(folder);
    			}
    		}
    		return ret;
    	} finally {
    		storeReadLock.unlock();
    	}
    }
    
    /**
     * Copies the values under the read lock and scans the copy unlocked. Both name and dcMoid are
     * compared ignoring case. Returns the first match in map iteration order, or null.
     */
    public CPFolder getFolderForDCByName(String name, String dcMoid) throws CPVcSubsystemException, CPVcException {
    	storeReadLock.lock();
    	List<CPFolder> folders;
    	try {
    		// The snapshot lets the scan below run without the lock. Folders added or removed
    		// after this point are not seen by this call.
    		folders = new ArrayList<CPFolder>(moidCache.values());
    	} finally {
    		storeReadLock.unlock();
    	}
		for (CPFolder folder: folders) {
			// Folders with a null name or datacenter moid are skipped by the same null rule, so an
			// unset datacenter never matches.
			if (name.equalsIgnoreCase(folder.getName()) &&
					dcMoid.equalsIgnoreCase(folder.getDataCenterMoid())) {
				return folder;
			}
		}
		return null;
    }
    
    @Override public CPFolder refreshObject(String moid, boolean extended) throws CPVcSubsystemException, CPVcException {
        return (CPFolder ) refreshObject(MoType.FOLDER.getMoRef(moid), extended);
    }
    
    /**
     * Adds or updates a folder from known values without fetching from vCenter. The parent is
     * always recorded with the folder type.
     */
    void addFolderToCache(String moid, String name, String parent) {
    	CPFolder fCO = null;

    	storeWriteLock.lock();
        try {
            fCO = moidCache.get(moid);
            if (fCO == null) {
                fCO = new CPFolder(this, moid);
                moidCache.put(fCO.getMoid(), fCO);
            }
            fCO.core.setName(name);
            // The parent type is fixed as folder whatever the parent moid refers to, and a later
            // refresh overwrites both values.
            fCO.core.setParentAttr(new CachedObject.ParentAttr(parent, MoType.FOLDER.toString()));
        } finally {
            storeWriteLock.unlock();
        }
    }

    public void updateDisabledMethods(String folderMoid, String[] disabledMethods) {
        storeWriteLock.lock();
        try {
            CPFolder fCO = moidCache.get(folderMoid);
            if (fCO == null) {
                // An unknown moid is not fetched. The exception still leaves through the finally
                // block, so the lock is released.
                throw new CPInternalErrorException("Failed to update cached folder : " + folderMoid
                        + " for disabled methods since it is not in cache.");
            }
            fCO.setDisabledMethod(disabledMethods);
        } finally {
            storeWriteLock.unlock();
        }
    }

    public void removeFolderFromCache(String folderMoid) {
        storeWriteLock.lock();
        try {
            // Removing a moid that is not cached does nothing. Code holding the removed CPFolder
            // keeps its reference, but later lookups miss and fetch again.
            moidCache.remove(folderMoid);
        } finally {
            storeWriteLock.unlock();
        }
    }
}
