/*
 * Keeps one object's alerts grouped by counter id, in a synchronized map from cid to a HashSet,
 * with object-level alerts stored under CID_GLOBAL. An alert for any other oid is logged and
 * dropped. Readers receive unmodifiable sets. getAlerts wraps the stored set itself, while
 * getAllAlerts builds a new one. getHighestAlert picks the alert with the greatest severity level
 * for one counter.
 */
package com.vmware.vtop.alert.impl;

import com.vmware.pdt.alert.Severity;
import com.vmware.vtop.alert.Alert;
import com.vmware.vtop.alert.PerfObjectAlertManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PerfObjectAlertImpl implements PerfObjectAlertManager {
   protected final static Log _logger = LogFactory
         .getLog(PerfObjectAlertImpl.class);
   protected int _oid;
   protected Map<Integer, Set<Alert>> _counterAlerts;

   public PerfObjectAlertImpl(int oid) {
      _counterAlerts = Collections
            .synchronizedMap(new HashMap<Integer, Set<Alert>>());
      _oid = oid;
   }

   @Override
   public void addAlert(Alert alert) {
      if (alert == null)
         return;

      // Guards the rule that every stored alert has this object's oid.
      if (alert.getOid() != _oid) {
         _logger.warn("The alert does not belong to this object");
         return;
      }

      int cid = alert.getCid();

      Set<Alert> alerts = null;
      synchronized (_counterAlerts) {
         alerts = _counterAlerts.get(cid);
         if (alerts == null)
            alerts = new HashSet<Alert>();
         _counterAlerts.put(cid, alerts);
      }

      // Alert equality ignores severity, so if an alert with the same rule, oid and cid is already
      // present, HashSet keeps the earlier one and its severity.
      alerts.add(alert);
   }

   @Override
   public Set<Alert> getAlerts(int cid) {
      Set<Alert> alerts = _counterAlerts.get(cid);
      if (alerts == null) {
         // An unknown cid gives an empty set rather than null.
         return Collections.unmodifiableSet(new HashSet<Alert>());
      }
      else {
         // The view wraps the stored set, so alerts added later for this cid appear in it.
         return Collections.unmodifiableSet(alerts);
      }
   }

   @Override
   public Set<Alert> getGlobalAlert() {
      return getAlerts(Alert.CID_GLOBAL);
   }

   @Override
   public Set<Alert> getAllAlerts() {
      Set<Alert> alerts = new HashSet<Alert>();
      // Locked so the values view cannot change while it is copied.
      synchronized (_counterAlerts) {
         for (Set<Alert> counterAlerts : _counterAlerts.values()) {
            alerts.addAll(counterAlerts);
         }
      }

      return Collections.unmodifiableSet(alerts);
   }

   @Override
   public Alert getHighestAlert(int cid) {
      Set<Alert> alerts = _counterAlerts.get(cid);
      // Null for an unknown cid; alerts without a severity are skipped, so a set holding only such
      // alerts also yields null.
      if (alerts == null)
         return null;

      Alert highest = null;
      // The first alert that has a severity is always taken, because highest starts as null, even
      // if its level is below INFO. After that, an alert replaces it only with a strictly greater
      // level, so on a tie the one met first in the set's iteration order wins.
      int level = Severity.INFO.getLevel();
      for (Alert alert : alerts) {
         if (alert.getSeverity() == null)
            continue;

         int currentLevel = alert.getSeverity().getLevel();
         if (highest == null || level < currentLevel) {
            highest = alert;
            level = currentLevel;
         }
      }

      return highest;
   }
}
