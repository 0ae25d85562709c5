/*
 * Declares a managed object type known by both a name and a numeric id.
 */
package com.vmware.pdt.data;

public interface ManagedObjectType {

	String getName();

	int getId();
}
