/*
 * Declares a single rule's outcome, made of a compliance flag and alerts that are added with a
 * numeric severity.
 */
package com.vmware.pdt.rule;

import com.vmware.pdt.alert.Alert;

import java.util.Collection;

public interface RuleResult {

	boolean getCompliance();

	Collection<Alert> getAlerts();

	void setCompliance(boolean compliance);

	void addAlert(int severity, Alert alert);

}
