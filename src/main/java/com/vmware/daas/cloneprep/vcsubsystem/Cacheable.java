package com.vmware.daas.cloneprep.vcsubsystem;

/**
 * An inventory object kept in a cache, by its managed-object id.
 */
public interface Cacheable {
   String getMoId();
}
