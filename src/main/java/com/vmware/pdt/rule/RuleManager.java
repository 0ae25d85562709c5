/*
 * Declares a registry of rules that are looked up and deleted by name, with bulk loading by tag
 * that can throw IOException.
 */
package com.vmware.pdt.rule;

import java.io.IOException;
import java.util.Collection;

public interface RuleManager {

	void addRules(String tag) throws IOException;

	boolean addRule(Rule rule);

	boolean deleteRule(String ruleName);

	void clear();

	Collection<Rule> getAllRules();

	Rule getRule(String name);
}
