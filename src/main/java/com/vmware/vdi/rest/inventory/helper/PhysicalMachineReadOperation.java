/*
 * Read contract for physical machines: one by id, or all.
 */
package com.vmware.vdi.rest.inventory.helper;

import java.util.List;

public interface PhysicalMachineReadOperation<T> {

    T getPhysicalMachineInfo(String physicalMachineId);

    List<T> listPhysicalMachines();
}
