/*
 * Declares no types or constants, yet ReplicaLibrary extends it.
 */
package com.vmware.contentinternal.replication;

public interface ReplicaLibraryTypes {



}
