package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.Expression;

/**
 * Holds a list of expressions and the name of the root one. Nothing here checks that
 * rootExpression matches an entry's id, or that ids are unique.
 */
public class ComplianceProfileImpl extends ComplianceProfile {
    private static final long serialVersionUID = 1L;
    // (Expression) expression
    private Expression[] expression;
    // (String) rootExpression
    private String rootExpression;
    public ComplianceProfileImpl() {}
    public ComplianceProfileImpl(Expression[] expression, String rootExpression) {
        this.expression = expression;
        this.rootExpression = rootExpression;
    }
    public Expression[] getExpression() {
        return expression;
    }
    public void setExpression(Expression[] expression) {
        this.expression = expression;
    }
    public String getRootExpression() {
        return rootExpression;
    }
    public void setRootExpression(String rootExpression) {
        this.rootExpression = rootExpression;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ComplianceProfileImpl:\n");
        buffer.append("expression = ");
        // Shows the array's identity string only; the expressions themselves are not printed.
        buffer.append(this.expression);
        buffer.append(",\n");
        buffer.append("rootExpression = ");
        buffer.append(this.rootExpression);
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
}
