/*
 * Counts references per principal. Each increment adds one, and each decrement subtracts one and
 * removes the principal at zero. The map therefore holds only principals with positive counts.
 * Increments, decrements and containsUser hold the instance lock; getUsers, isEmpty and toString
 * do not.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.Principal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserPrivilegeData {

    // Map between principal and its reference count
    Map<Principal, Integer> _map = new HashMap<Principal, Integer>();
    
    /**
     * A new principal starts at 1, and each repeat adds one, so two calls give 2.
     */
    public synchronized void incUserCount(Principal user) {
        int count;
        if(!_map.containsKey(user)) {
            count = 1;
        } else {
            count = _map.get(user) + 1;
        }
        _map.put(user, count);
    }
    
    public synchronized void incUserCount(Set<Principal> users) {
        // A null or empty set changes nothing.
        if(users == null || users.size() == 0) {
            return;
        }
        for(Principal user : users)
            incUserCount(user);
    }
    
    /**
     * Synchronized; it reads the map under the same lock as the writers.
     */
    public synchronized boolean containsUser(Principal user) {
        return _map.containsKey(user);
    }
    
    public synchronized void decUserCount(Principal user) {
        // An unknown principal is ignored, so counts never go below zero.
        if(!_map.containsKey(user)) {
            return;
        }
        int count = _map.get(user);
        count--;
        // Removing at zero keeps containsUser false for principals with no remaining references.
        if(count <= 0) {
            _map.remove(user);
        } else {
            _map.put(user, count);
        }
    }
    
    public synchronized void decUserCount(Set<Principal> users) {
        if(users == null || users.size() == 0) {
            return;
        }
        // Decrements run over a copy of the set, not over the caller's set itself.
        List<Principal> userList = new CopyOnWriteArrayList<Principal>();
        userList.addAll(users);
        Iterator<Principal> iter = userList.iterator();
        Principal user;
        while (iter.hasNext()) {
            user = iter.next();
            decUserCount(user);
        }
    }
    
    /**
     * A live view of the keys, read without the lock.
     */
    public Set<Principal> getUsers() {
        return _map.keySet();
    }
    
    public boolean isEmpty() {
        return _map.isEmpty();
    }
    
    @Override
    public String toString() {
        // Yields an empty string when no principal is counted.
        String ret = new String();
        for(Map.Entry<Principal, Integer> entry : _map.entrySet()) {
            ret += "Principal: " + entry.getKey().getName() + ", Count: " + entry.getValue() + "\n"; 
        }
        return ret;
    }
}
