/*
 * Declares mutable rule metadata: numeric id, name, enabled flag, description and target, each
 * with a getter and setter.
 */
package com.vmware.pdt.rule;

public interface RuleInfo {

	int getId();

	void setId(int id);

	String getName();

	void setName(String name);

	boolean isEnabled();

	void setEnabled(boolean state);

	String getDescription();

	void setDescription(String desc);

	String getTarget();

	void setTarget(String target);

}
