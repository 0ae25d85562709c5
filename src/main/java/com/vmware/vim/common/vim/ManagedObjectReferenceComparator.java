package com.vmware.vim.common.vim;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Comparator;

/**
 * The {@code ManagedObjectReferenceComparator} class compares {@code ManagedObjectReference} objects. </br>
 * The ORDER is; serverGuid (if not equal), type (if not equal), value.</br>
 * null values are ordered last.
 * 
 * @param <T>
 *          The type of the object being compared which implements {@code ManagedObjectReference}.
 */
public class ManagedObjectReferenceComparator<T extends ManagedObjectReference> implements Comparator<T> {

	/*
	 * (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(T o1, T o2) {
		// Nulls sort last, both for whole references and, in compareString, for each field.
		if (o1 == null) {
			return o2 == null ? 0 : 1;
		}

		if (o2 == null) {
			return -1;
		}

		// Sorting by server GUID first keeps references from different servers apart; within one
		// server they are grouped by type.
		int compare = compareString(o1.getServerGuid(), o2.getServerGuid());
		if (compare != 0) {
			return compare;
		}

		compare = compareString(o1.getType(), o2.getType());
		if (compare != 0) {
			return compare;
		}

		return compareString(o1.getValue(), o2.getValue());
	}

	private int compareString(String s1, String s2) {
		if (s1 == null) {
			return s2 == null ? 0 : 1;
		}

		if (s2 == null) {
			return -1;
		}

		// Plain lexical order, so "vm-10" sorts before "vm-9".
		return s1.compareTo(s2);
	}
}
