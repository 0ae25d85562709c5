/*
 * Declares a per-session context that carries a session id, a query client and a shared
 * RuleExecutionResult.
 */
package com.vmware.pdt.rule.execute;

import com.vmware.pdt.rule.RuleExecutionResult;
import com.vmware.vim.query.client.Client;

public interface UserContext {

	int getSessionId();

	Client getClient();
	
	RuleExecutionResult getResult();
}
