package com.vmware.daas.cloneprep.common;

/**
 * A cached object that hands out its state as the service's own data object.
 */
public interface Externalizable<T> {
   T transform();
}
