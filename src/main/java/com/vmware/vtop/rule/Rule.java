package com.vmware.vtop.rule;

import com.vmware.pdt.rule.RuleInfo;
import com.vmware.vtop.data.reader.PerfObjectSnapshotReader;
import com.vmware.vtop.data.reader.RepositoryReader;

/**
 * A rule holds an operator and three levels: info, warning and critical. The levels are untyped
 * Objects. RuleOperator.evaluate compares only two Numbers, two Booleans or two Strings, so levels
 * of other types throw there. One execute overload runs over a whole repository and returns
 * nothing. The other runs per object snapshot and returns a RuleResult.
 */
public interface Rule extends RuleInfo {

    /**
     * Get the operator of the rule
     *
     * @return rule operator
     */
    public RuleOperator getOperator();

    /**
     * Set the operator of the rule
     *
     * @param operator
     *            rule operator
     */
    public void setOperator(RuleOperator operator);

    /**
     * Get the info level
     * @return info level
     */
    public Object getLevelInfo();

    /**
     * Set the info level
     * @param level info level
     */
    public void setLevelInfo(Object level);

    /**
     * Get the warning level
     * @return warning level
     */
    public Object getLevelWarn();

    /**
     * Set the warning level
     * @param level warning level
     */
    public void setLevelWarn(Object level);

    /**
     * Get the critical level
     * @return critical level
     */
    public Object getLevelCritical();

    /**
     * Set the critical level
     * @param level critical level
     */
    public void setLevelCritical(Object level);

    /**
     * Execute the computation stored within the rule on the current repository
     */
    public void execute(RepositoryReader reader);

    /**
     * Execute the computation stored within the rule for the snapshot
     *
     * @param snapshotReader
     *            snapshot used for the computation
     * @return execution result
     */
    public RuleResult execute(PerfObjectSnapshotReader snapshotReader);
}
