/*
 * Queries over one object's alerts: all of them, per counter, the highest per counter, or the
 * object-level ones.
 */
package com.vmware.vtop.alert;

import java.util.Set;

public interface PerfObjectAlertSnapshotReader {
   public Set<Alert> getAllAlerts();

   public Set<Alert> getAlerts(int cid);

   public Alert getHighestAlert(int cid);

   public Set<Alert> getGlobalAlert();
}
