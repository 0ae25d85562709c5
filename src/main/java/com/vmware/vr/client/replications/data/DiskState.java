/*
 * Lists the four states a VM disk can be in, as held by DetachableVmDisk.
 */
package com.vmware.vr.client.replications.data;

public enum DiskState
{
   ATTACHED,
   DETACHED,
   UNRESOLVED,
   REPLICATED
}
