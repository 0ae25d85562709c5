package com.vmware.pdt.rule;

import java.util.Collection;

/**
 * 	Provides the way to get all the rule meta data from underlying data source. 
 */
public interface RuleInfoRetriever {

	/**
	 * Return the name of data source. For example, MySQL or Oracle.
	 */
	String getDataSourceType();

	/**
	 * return all the rules meta data from underlying data source.
	 */
	Collection<RuleInfo> getAllRuleInfo();
}
