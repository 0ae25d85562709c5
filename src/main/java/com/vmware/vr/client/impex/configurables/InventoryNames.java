/*
 * Keeps four separate id-to-name lookups, for datastores, networks, VMs and pgs, each in its own
 * ConcurrentHashMap so threads can put and get without extra locking. Putting an existing id
 * replaces its old name, and getting an unknown id returns null. ConcurrentHashMap rejects a null
 * id or name with a NullPointerException.
 */
package com.vmware.vr.client.impex.configurables;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InventoryNames {
    private final Map<String, String> _datastores = new ConcurrentHashMap<>();

    private final Map<String, String> _networks = new ConcurrentHashMap<>();

    private final Map<String, String> _vms = new ConcurrentHashMap<>();

    private final Map<String, String> _pgs = new ConcurrentHashMap<>();

    public void putDatastore(final String id, final String name) {
        _datastores.put(id, name);
    }

    public String getDatastore(final String id) {
        return _datastores.get(id);
    }

    public void putNetwork(final String id, final String name) {
        _networks.put(id, name);
    }

    public String getNetwork(final String id) {
        return _networks.get(id);
    }

    public void putVm(final String id, final String name) {
        _vms.put(id, name);
    }

    public String getVm(final String id) {
        return _vms.get(id);
    }

    public void putPg(final String id, final String name) {
        _pgs.put(id, name);
    }

    public String getPg(final String id) {
        return _pgs.get(id);
    }
}
