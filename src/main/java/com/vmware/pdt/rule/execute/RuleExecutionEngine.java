/*
 * Declares the execution pipeline for a user context. Rules are queued together with their target
 * objects through addRuleForExecution. execQueries builds and returns a ManagedObjectManager, and
 * executeRules takes such a manager to evaluate rules, with query failures raised as
 * QueryException.
 */
package com.vmware.pdt.rule.execute;

import com.vmware.pdt.data.ManagedObject;
import com.vmware.pdt.data.ManagedObjectManager;
import com.vmware.pdt.query.QueryException;
import com.vmware.pdt.rule.Rule;

import java.util.Collection;

public interface RuleExecutionEngine {	
	
	void executeRules(UserContext context, ManagedObjectManager manager) throws QueryException;

	void addRuleForExecution(UserContext context, Rule rule, Collection<ManagedObject> managedObjects);
	
	void execute(UserContext context) throws QueryException;
	
	ManagedObjectManager execQueries(UserContext context) throws QueryException;
}
