package com.vmware.vim.common.vim;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * The {@code ManagedEntityTypeComparator} class compares managedEntities using the order of types specified.</br>
 * For example, if you match ResourcePool and VirtualMachines and would like to order to be, ResourcePool, VirtualMachine, use the constructor {@code ManagedEntityTypeComparator(ManagedEntityType.ResourcePool, ManagedEntityType.VirtualMachine)}.</br>
 * null values are ordered last.
 * 
 * @param <T>
 *          The type of the objects being compared which implements {@code ManagedEntity}.
 */
public class ManagedEntityTypeComparator<T extends ManagedEntity> implements Comparator<T> {

	/**
	 * Maps each type's toString() to its position in the constructor arguments. A lower position
	 * sorts first.
	 */
	private final Map<String, Integer> orderMap;

	/**
	 * Create a new {@code ManagedEntityTypeComparator} extending {@code Comparator} using the specified order types.
	 * 
	 * @param orderTypes
	 *          The order for constructing the {@code ManagedEntityTypeComparator} object.
	 */
	public ManagedEntityTypeComparator(ManagedEntityType... orderTypes) {
		// A null array leaves the map empty, so every comparison of two non-null entities then
		// throws ClassCastException.
		if (orderTypes == null) {
			this.orderMap = Collections.emptyMap();
		}
		else {
			this.orderMap = new HashMap<String, Integer>(orderTypes.length);
			for (int i = 0; i < orderTypes.length; i++) {
				if (orderTypes[i] == null) {
					throw new IllegalArgumentException("null at index " + i);
				}
				// A repeated type keeps its later index. For example, (VirtualMachine,
				// ResourcePool, VirtualMachine) puts VirtualMachine at 2, after ResourcePool.
				this.orderMap.put(orderTypes[i].toString(), i);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(T o1, T o2) {

		// Nulls sort last, and two nulls compare equal.
		if (o1 == null) {
			return o2 == null ? 0 : 1;
		}

		if (o2 == null) {
			return -1;
		}

		String classType1 = ((ManagedObject) o1)._getRef().getType();
		String classType2 = ((ManagedObject) o2)._getRef().getType();

		// Holds the type reported in the exception: the first type if it is unknown, otherwise the
		// second.
		String parameterClassType = classType1;
		Integer index1;
		Integer index2;
		if ((index1 = this.orderMap.get(classType1)) != null) {
			parameterClassType = classType2;
			if ((index2 = this.orderMap.get(classType2)) != null) {
				// Entities of the same listed type fall back to case-sensitive name order.
				int idx = index1.compareTo(index2);
				return idx != 0 ? idx : o1.getName().compareTo(o2.getName());
			}
		}

		throw new ClassCastException("Unknown parameter class type " + parameterClassType + " expected types are: ResourcePool and VirtualMachine!");
	}
}
