/*
 * Per-object alert reader that can also accept new alerts for its object.
 */
package com.vmware.vtop.alert;

public interface PerfObjectAlertManager extends PerfObjectAlertSnapshotReader {
   public void addAlert(Alert alert);
}
