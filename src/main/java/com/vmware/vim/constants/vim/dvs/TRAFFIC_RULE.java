/*
 * Holds property paths for a DvsTrafficRule value. Scalar fields get one path each. The qualifier
 * list gets a base path, two length paths and a nested TRAFFIC_RULE_QUALIFIER, and the single
 * action gets a base path and a nested TRAFFIC_RULE_ACTION.
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE {

    public static final String NS_TYPE_ = "vim25:DvsTrafficRule";
    public static final String TYPE_ = "DvsTrafficRule";

    public final String DYNAMIC_TYPE;

    public final String KEY;
    public final String DESCRIPTION;
    public final String SEQUENCE;
    public final String QUALIFIER;
    public final String QUALIFIER_LENGTH_;
    public final String QUALIFIER_LENGTH_PC;
    public final TRAFFIC_RULE_QUALIFIER QUALIFIER_;
    public final String ACTION;
    public final TRAFFIC_RULE_ACTION ACTION_;
    public final String DIRECTION;

    public TRAFFIC_RULE(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.KEY = prefix + ".key";
        this.DESCRIPTION = prefix + ".description";
        this.SEQUENCE = prefix + ".sequence";
        this.QUALIFIER = prefix + ".qualifier";
        this.QUALIFIER_LENGTH_ = prefix + ".qualifier._length";
        this.QUALIFIER_LENGTH_PC = prefix + ".qualifier.length";
        // Each nested helper takes the same path as its plain string, so new
        // TRAFFIC_RULE("r").ACTION_.DYNAMIC_TYPE is "r.action.dynamicType".
        this.QUALIFIER_ = new TRAFFIC_RULE_QUALIFIER(prefix + ".qualifier");
        this.ACTION = prefix + ".action";
        this.ACTION_ = new TRAFFIC_RULE_ACTION(prefix + ".action");
        this.DIRECTION = prefix + ".direction";
    }

}
