/*
 * Lists the replication kinds NONE and VC_TO_VC; the private constructor adds no state.
 */
package com.vmware.vr.client.replications.data;

public enum VrReplicationType {
   NONE,
   VC_TO_VC;

   private VrReplicationType() {
   }
}
