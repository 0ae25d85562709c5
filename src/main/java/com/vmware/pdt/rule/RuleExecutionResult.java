/*
 * Collects per-rule outcomes of a rule run by sorting managed objects into compliant and
 * not-applicable lists and gathering alerts. Each RuleInfo key gets a OneResult bucket, created
 * lazily on its first add. The public add methods synchronize on the outer instance, so concurrent
 * callers share a single map without interleaving its updates.
 */
package com.vmware.pdt.rule;

import com.vmware.pdt.alert.Alert;
import com.vmware.pdt.data.ManagedObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RuleExecutionResult {
	
	/**
	 * The lists have no locking of their own; only the outer add methods serialize writes to them.
	 */
	public class OneResult {
		
		private Collection<ManagedObject> _compliantObjects = new ArrayList<ManagedObject>();
		
		private Collection<ManagedObject> _notApplicableObjects = new ArrayList<ManagedObject>();
		
		private Collection<Alert> _alerts = new ArrayList<Alert>();
		
		public void addCompliance(ManagedObject obj) {
			_compliantObjects.add(obj);
		}
		
		public void addNotApplicable(ManagedObject obj) {
			_notApplicableObjects.add(obj);
		}

		public void addAlert(Alert alert) {
			_alerts.add(alert);
		}
		
		public Collection<ManagedObject> getCompliance() {
			return _compliantObjects;
		}
		
		public Collection<ManagedObject> getNotApplicable() {
			return _notApplicableObjects;
		}
		
		public Collection<Alert> getAlerts() {
			return _alerts;
		}
	};
	
	/**
	 * Keys go through RuleInfo's equals and hashCode, so an implementation that does not override
	 * them is keyed by object identity.
	 */
	private Map<RuleInfo, OneResult> _ruleResults = new HashMap<RuleInfo, OneResult>();
	

	/**
	 * Creates and stores an empty bucket on first use, so every later add for the same rule lands
	 * in the same lists.
	 */
	private synchronized OneResult getResultForRule(RuleInfo rule) {

		OneResult one = _ruleResults.get(rule);
		if (null == one) {
			one = new OneResult();
			_ruleResults.put(rule, one);
		}

		return one;
	}
	
	/**
	 * Returns a read-only view backed by the live map rather than a snapshot, and the OneResult
	 * values inside it stay mutable.
	 */
	public Map<RuleInfo, OneResult> getAllResults() {
		return Collections.unmodifiableMap(_ruleResults);
	}

	public synchronized void addCompliance(RuleInfo rule, ManagedObject obj) {
		OneResult one = getResultForRule(rule);
		one.addCompliance(obj);
	}
	
	public synchronized void addNotApplicable(RuleInfo rule, ManagedObject obj) {
		OneResult one = getResultForRule(rule);
		one.addNotApplicable(obj);
	}
	
	public synchronized void addAlert(RuleInfo rule, Alert alert) {
		OneResult one = getResultForRule(rule);
		one.addAlert(alert);
	}
}
