package com.vmware.vtop.rule;

import com.vmware.vtop.data.impl.PerfObjectTypeManager;
import com.vmware.vtop.data.reader.RepositoryReader;

import java.util.Collection;

/**
 * Operation on the rule side
 *
 */
public interface RuleManager {

    /**
     * Load rule configurations from the stored locations
     * @param objectTypeManager
     * @param fileName
     * @throws VTopRuleException
     */
    void loadRuleConfig(PerfObjectTypeManager objectTypeManager, String fileName) throws VTopRuleException;

    /**
     * Save the current rule configurations to the permanent storage
     * @throws VTopRuleException
     */
    void saveRuleConfig(String fileName) throws VTopRuleException;

    /**
     * Add new rule instance
     *
     * @param rule
     *            added rule
     * @return true if the rule is added, false if the name collides
     */
    public boolean addRule(Rule rule);

    /**
     * Delete existing rule
     *
     * @param name
     *            rule to be deleted
     * @return true if the rule is removed, false if it is an noop.
     */
    public boolean deleteRule(String name);

    /**
     * Remove all rules
     */
    public void clear();

    /**
     * Get collection of all the rules
     *
     * @return
     */
    public Collection<Rule> getAllRules();

    /**
     * Get the rule with the specified name
     *
     * @param name
     *            name of the rule
     * @return null if the rule cannot be found
     */
    public Rule getRule(String name);

    /**
     * Execute all rules marked as enabled on all existing objects
     */
    public void executeAllEnabledRules(RepositoryReader reader);
}
