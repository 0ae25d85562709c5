/*
 * Data item naming one object reference, carried in the missing sets of update batches.
 */
package com.vmware.core;

public interface MissingObject extends DynamicData {

	public ManagedObjectReference getObj();

	public void setObj(ManagedObjectReference value);
}
