/*
 * Extends the read side with clearing all alerts and with creating or adding counter-level and
 * object-level alerts.
 */
package com.vmware.vtop.alert;

import com.vmware.pdt.alert.Severity;
import com.vmware.vtop.rule.Rule;

public interface AlertManager extends AlertSnapshotReader {
   void clearAlert();

   Alert createCounterAlert(Rule rule, int oid, int cid, Severity severity);

   Alert createGlobalAlert(Rule rule, int oid, Severity severity);

   void addAlert(Alert alert);

}
