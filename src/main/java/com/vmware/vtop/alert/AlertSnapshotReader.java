/*
 * Read-only queries over stored alerts: every alert, one object's alerts by oid, or one counter's
 * alerts.
 */
package com.vmware.vtop.alert;

import java.util.Set;

public interface AlertSnapshotReader {
   public Set<Alert> getAlerts();

   public PerfObjectAlertSnapshotReader getAlertsForObject(int oid);

   public Set<Alert> getAlertsForCounter(int oid, int cid);
}
