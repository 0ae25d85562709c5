package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ComplianceLocator;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;

/**
 * Pairs an expression name with a property path. Either may be null, and nothing here checks that
 * the name refers to an existing expression.
 */
public class ComplianceLocatorImpl extends ComplianceLocator {
    private static final long serialVersionUID = 1L;
    // (String) expressionName
    private String expressionName;
    // (ProfilePropertyPath) applyPath
    private ProfilePropertyPath applyPath;
    public ComplianceLocatorImpl() {}
    public ComplianceLocatorImpl(String expressionName, ProfilePropertyPath applyPath) {
        this.expressionName = expressionName;
        this.applyPath = applyPath;
    }
    public String getExpressionName() {
        return expressionName;
    }
    public void setExpressionName(String expressionName) {
        this.expressionName = expressionName;
    }
    public ProfilePropertyPath getApplyPath() {
        return applyPath;
    }
    public void setApplyPath(ProfilePropertyPath applyPath) {
        this.applyPath = applyPath;
    }
    public String toString() {
        StringBuilder buffer = new StringBuilder(80);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ComplianceLocatorImpl:\n");
        buffer.append("expressionName = ");
        buffer.append(this.expressionName);
        buffer.append(",\n");
        buffer.append("applyPath = ");
        // The path shows as its class name plus hex hashCode instead of its own toString, so its
        // fields are not expanded. The null branch avoids calling getClass() on null and writes
        // the literal "null".
        if (this.applyPath == null) {
            buffer.append("null");
        } else {
            buffer.append(this.applyPath.getClass().getName());
            buffer.append("@");
            buffer.append(Integer.toHexString(this.applyPath.hashCode()));
        }
        buffer.append("\ninherited from ");
        buffer.append(super.toString());
        return buffer.toString();
    }
}
