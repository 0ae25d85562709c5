package com.vmware.h4.manager.model;

/**
 * Projection holding only the ID and RPO of a replication.
 */
public interface ReplicationIdRpoProjection {
    public String getId();

    /**
     * The RPO is a primitive int, so it is never null.
     */
    public int getRpo();
}
