package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.Expression;

/**
 * Base of CompositeExpressionImpl. A no-arg instance has null id and displayName and negated
 * false. Nothing here requires the id to be non-null or unique.
 */
public class ExpressionImpl extends Expression {
    private static final long serialVersionUID = 1L;
    // (String) id
    private String id;
    // (String) displayName
    private String displayName;
    // (boolean) negated
    private boolean negated;
    public ExpressionImpl() {}
    public ExpressionImpl(String id, String displayName, boolean negated) {
        this.id = id;
        this.displayName = displayName;
        this.negated = negated;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public boolean isNegated() {
        return negated;
    }
    public void setNegated(boolean negated) {
        this.negated = negated;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(120);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ExpressionImpl:\n");
        buffer.append("id = ");
        buffer.append(this.id);
        buffer.append(",\n");
        buffer.append("displayName = ");
        buffer.append(this.displayName);
        buffer.append(",\n");
        buffer.append("negated = ");
        // Appends "true" or "false".
        buffer.append(this.negated);
        buffer.append("\ninherited from ");
        // Subclasses print their own fields, then this block, then DynamicDataImpl's.
        buffer.append(super.toString());
        return buffer.toString();
    }
}
