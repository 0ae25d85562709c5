/*
 * Declares a mutable alert that ties a rule and a managed object to a severity, a reason and a
 * recommendation, each with a getter and setter.
 */
package com.vmware.pdt.alert;

import com.vmware.pdt.data.ManagedObject;
import com.vmware.pdt.rule.RuleInfo;

public interface Alert {

	void setRule(RuleInfo rule);

	RuleInfo getRule();

	void setObject(ManagedObject object);

	ManagedObject getObject();

	void setSeverity(Severity severity);

	Severity getSeverity();

	void setReason(String reason);

	String getReason();

	void setRecommdation(String recommendation);

	String getRecommdation();
}
