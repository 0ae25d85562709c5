/*
 * Orders references by server GUID, then type, then value. The first field that differs decides
 * the result. Each field goes through compareString, so a null field sorts after any non-null one.
 */
package com.vmware.vim.common.vim;

import com.vmware.vim.ManagedObjectReference;

import java.util.Comparator;

/**
 * Comparator for {@link ManagedObjectReference} which sorts on {@link ManagedObjectReference#getServerGuid()}
 * first then on {@link ManagedObjectReference#getType()} and at the end on {@link ManagedObjectReference#get_value()}.
 */
public class ManagedObjectReferenceComparator<T extends ManagedObjectReference> implements Comparator<T> {

    @Override
    public int compare(T mor1, T mor2) {
        // Null references sort after non-null ones, and two nulls compare equal.
        if (mor1 == null) {
            return mor2 == null ? 0 : 1;
        }
        if (mor2 == null) {
            return -1;
        }
        int result = compareString(mor1.getServerGuid(), mor2.getServerGuid());
        if (result != 0) {
            return result;
        }
        result = compareString(mor1.getType(), mor2.getType());
        if (result != 0) {
            return result;
        }
        result = compareString(mor1.get_value(), mor2.get_value());
        return result;
    }

    private int compareString(String s1, String s2) {
        if (s1 == null) {
            return s2 == null ? 0 : 1;
        }
        if (s2 == null) {
            return -1;
        }
        // String.compareTo is lexicographic, so "vm-10" sorts before "vm-9" because '1' is less
        // than '9'.
        return s1.compareTo(s2);
    }

}
