/*
 * Immutable value holding numCpus, ramMb and numCoresPerSocket, exchanged with
 * ComputeProfileTransform; the boxed Integer fields allow any of them to be null.
 */
package com.vmware.vdi.rest.inventory.entity;

public final class ComputeProfileEntity {

    private final Integer numCpus;
    private final Integer ramMb;
    private final Integer numCoresPerSocket;

    public ComputeProfileEntity(final Integer numCpus, final Integer ramMb,
            final Integer numCoresPerSocket) {
        this.numCpus = numCpus;
        this.ramMb = ramMb;
        this.numCoresPerSocket = numCoresPerSocket;
    }

    public Integer getNumCpus() {
        return this.numCpus;
    }

    public Integer getRamMb() {
        return this.ramMb;
    }

    public Integer getNumCoresPerSocket() {
        return this.numCoresPerSocket;
    }
}
