/*
 * Contract for listing the base snapshots of a VM on a vCenter.
 */
package com.vmware.vdi.rest.external.helper;

import java.util.List;

public interface BaseSnapshotReadOperation<T> {
   List<T> listBaseSnapshots(String vcId, String vmId, boolean includeAll);
}
