package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.vim.profile.CompositeExpression;

/**
 * Combines the expressions listed in expressionName under one operator string. Nothing here checks
 * that the names exist or that the operator has a particular value.
 */
public class CompositeExpressionImpl extends CompositeExpression {
    private static final long serialVersionUID = 1L;
    // (String) operator
    private String operator;
    // (String) expressionName
    private String[] expressionName;
    public CompositeExpressionImpl() {}
    public CompositeExpressionImpl(String id, String displayName, boolean negated, String operator, String[] expressionName) {
        // The inherited id, displayName and negated go to ExpressionImpl before this class's own
        // fields are set.
        super(id, displayName, negated, operator, expressionName);
        this.operator = operator;
        this.expressionName = expressionName;
    }
    public String getOperator() {
        return operator;
    }
    public void setOperator(String operator) {
        this.operator = operator;
    }
    public String[] getExpressionName() {
        return expressionName;
    }
    public void setExpressionName(String[] expressionName) {
        this.expressionName = expressionName;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.CompositeExpressionImpl:\n");
        buffer.append("operator = ");
        buffer.append(this.operator);
        buffer.append(",\n");
        buffer.append("expressionName = ");
        // Prints the String array's identity, not the names it holds.
        buffer.append(this.expressionName);
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
}
