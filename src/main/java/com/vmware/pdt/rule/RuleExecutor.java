/*
 * Declares running either every enabled rule or a chosen list of rule ids, with the result
 * returned or kept in a user context.
 */
package com.vmware.pdt.rule;

import com.vmware.pdt.rule.execute.UserContext;

import java.util.List;

public interface RuleExecutor {
	
	void executeAllEnabledRules(UserContext context);

	RuleExecutionResult executeAllEnabledRules();

	RuleExecutionResult executeRules(List<Integer> ruleIds);
}
