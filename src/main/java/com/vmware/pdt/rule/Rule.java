/*
 * Extends rule metadata with behaviour: the queries a rule needs, execution over all data or over
 * a given object collection, and the rule's result and alerts.
 */
package com.vmware.pdt.rule;

import com.vmware.pdt.alert.Alert;
import com.vmware.pdt.data.ManagedObject;
import com.vmware.pdt.data.ManagedObjectManager;
import com.vmware.pdt.query.Query;

import java.util.ArrayList;
import java.util.Collection;

public interface Rule extends RuleInfo {

	ArrayList<Query> getQueryList();

	void execute(RuleExecutionResult result);
	
	/**
	 * Unlike the one-argument form, this variant is handed the exact objects to evaluate.
	 */
	void execute(Collection<ManagedObject> objects, RuleExecutionResult result);

	RuleResult getResult();

	Collection<Alert> getAlerts();
	
	void setDataManager(ManagedObjectManager dataManager);
}
