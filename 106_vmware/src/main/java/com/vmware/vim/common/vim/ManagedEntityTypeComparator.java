/*
 * Orders managed entities by where their exact runtime class appears among the ManagedEntityType
 * values given to the constructor, then by name. The constructor builds the class-to-position map
 * once, and compare only reads it. Null entities sort after every non-null one.
 */
package com.vmware.vim.common.vim;

import com.vmware.vim.managedobject.ManagedEntity;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * This {@link Comparator} is intended to be used to order {@link ManagedEntity}
 * subclasses in a specific order.
 */
public class ManagedEntityTypeComparator<T extends ManagedEntity> implements Comparator<T> {

    private final Map<Class<? extends ManagedEntity>, Integer> orderMap;

    public ManagedEntityTypeComparator(ManagedEntityType... entityTypes) {
        // A null array gives an empty map, so every comparison of two non-null entities then
        // throws ClassCastException.
        if (entityTypes == null) {
            this.orderMap = Collections.emptyMap();
        } else {
            this.orderMap = new HashMap<Class<? extends ManagedEntity>, Integer>(entityTypes.length);
            for (int i = 0; i < entityTypes.length; i++) {
                if (entityTypes[i] == null) {
                    throw new IllegalArgumentException("null at index " + i);
                }
                // A type listed twice keeps its last index; for example, (Folder, Datastore,
                // Folder) maps Folder to 2 and Datastore to 1.
                this.orderMap.put(entityTypes[i].getManagedEntityClass(), i);
            }
        }
    }

    @Override
    public int compare(T me1, T me2) {
        if (me1 == null) {
            // (null, x) returns 1 and (null, null) returns 0, which places nulls last.
            return me2 == null ? 0 : 1;
        }
        if (me2 == null) {
            return -1;
        }
        Class<? extends ManagedEntity> me1Class = me1.getClass();
        Class<? extends ManagedEntity> me2Class = me2.getClass();
        // errorClass starts as the first class and switches to the second once the first is found.
        // This way the exception names the class that was missing from the map.
        Class<? extends ManagedEntity> errorClass = me1Class;
        Integer me1Order = this.orderMap.get(me1Class);
        if (me1Order != null) {
            errorClass = me2Class;
            Integer me2Order = this.orderMap.get(me2Class);
            if (me2Order != null) {
                int result = me1Order.compareTo(me2Order);
                if (result != 0) {
                    return result;
                }
                // Entities of the same listed type fall back to ordering by name.
                return me1.getName().compareTo(me2.getName());
            }
        }
        throw new ClassCastException("Unknown parameter class type " + errorClass.getName()
                + " expected types are: ResourcePool and VirtualMachine!");
    }

}
