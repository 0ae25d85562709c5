package com.vmware.vdi.adamwrapper.adam;

/**
 * The common base of the stores of machine entries: virtual machines (pae-VM) and physical or
 * unmanaged machines. Both keep their entries under the context's machine base DN.
 */
public abstract class AdamAbstractMachineManager<T> extends AdamEntityManager<T> {
}
