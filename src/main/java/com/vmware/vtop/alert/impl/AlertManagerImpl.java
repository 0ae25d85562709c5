/*
 * Stores alerts in a synchronized map from object id to a PerfObjectAlertImpl, created when the
 * first alert for that id arrives. Each per-object store then groups its alerts by counter id.
 * Both create methods build an Alert and pass it through addAlert, so the returned alert is
 * already stored. Lookups by object return null for an oid that has received no alert. getAlerts
 * gathers a new set across all objects.
 */
package com.vmware.vtop.alert.impl;

import com.vmware.pdt.alert.Severity;
import com.vmware.vtop.alert.Alert;
import com.vmware.vtop.alert.AlertManager;
import com.vmware.vtop.alert.PerfObjectAlertManager;
import com.vmware.vtop.rule.Rule;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AlertManagerImpl implements AlertManager {
   Map<Integer, PerfObjectAlertManager> _objectAlerts;

   public AlertManagerImpl() {
      _objectAlerts = Collections
            .synchronizedMap(new HashMap<Integer, PerfObjectAlertManager>());
   }

   @Override
   public void clearAlert() {
      // Drops every per-object store; the next alert for any oid creates a fresh one.
      _objectAlerts.clear();
   }

   @Override
   public Alert createCounterAlert(Rule rule, int oid, int cid,
         Severity severity) {
      Alert alert = new Alert(rule, oid, cid, severity);
      addAlert(alert);
      return alert;
   }

   @Override
   public Alert createGlobalAlert(Rule rule, int oid, Severity severity) {
      Alert alert = new Alert(rule, oid, severity);
      addAlert(alert);
      return alert;
   }

   @Override
   public void addAlert(Alert alert) {
      if (alert == null)
         return;

      int oid = alert.getOid();

      PerfObjectAlertManager objAlert = null;
      // The get and the put run under one lock, so two threads adding the first alert for the same
      // oid share one store instead of one store replacing the other.
      synchronized (_objectAlerts) {
         objAlert = _objectAlerts.get(oid);
         if (objAlert == null) {
            objAlert = new PerfObjectAlertImpl(oid);
            _objectAlerts.put(oid, objAlert);
         }
      }

      // Called after the map lock is released; the per-object store uses its own map lock.
      objAlert.addAlert(alert);
   }

   @Override
   public Set<Alert> getAlerts() {
      Set<Alert> alerts = new HashSet<Alert>();

      // Iterating a synchronizedMap view requires holding the map's lock by hand, or a concurrent
      // add could disturb the loop.
      synchronized (_objectAlerts) {
         for (Map.Entry<Integer, PerfObjectAlertManager> entry : _objectAlerts
               .entrySet()) {
            PerfObjectAlertManager objAlert = entry.getValue();
            alerts.addAll(objAlert.getAllAlerts());
         }
      }

      return alerts;
   }

   @Override
   public Set<Alert> getAlertsForCounter(int oid, int cid) {
      PerfObjectAlertManager objAlert = getAlertsForObject(oid);
      // Null, not an empty set, when the object has no alerts; an object that is present but lacks
      // the cid gives an empty set instead.
      if (objAlert == null)
         return null;

      return objAlert.getAlerts(cid);
   }

   @Override
   public PerfObjectAlertManager getAlertsForObject(int oid) {
      return _objectAlerts.get(oid);
   }
}
