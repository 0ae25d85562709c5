package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A class derived from <code>DynamicData</code> that contains a Boolean negate member.
 */
@versionClass(version9.class)
@wsdlName("NegatableExpression")
@data
@propertyOrder({"negate"})
public class NegatableExpression extends DynamicDataImpl {
    // Fixed serial version. Changing it breaks deserialization of stored expressions.
    private static final long serialVersionUID = 1L;
    /**
     * <code>true</code> if the expression is negated; <code>false</code> otherwise.
     */
    public Boolean negate;

    // negate starts null, which is neither true nor false.
    public NegatableExpression() {
    }

    public NegatableExpression(
        Boolean negate) {
        this.negate = negate;
    }

    /**
     * Return whether the expression is negated.
     * @return the value
     */
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isNegate() {
        // Deprecated twin of getNegate that reads the same field. Either one returns null when
        // unset, so unboxing the result in a condition throws NullPointerException.
        return this.negate;
    }

    /**
     * Return whether the expression is negated.
     * @return the value
     */
    @optional
    @versionClass(version9.class)
    public Boolean getNegate() {
        return this.negate;
    }

    /**
     * Set <code>true</code> if the expression is negated; <code>false</code> otherwise.
     * @param negate the negate to set
     */
    @optional
    @versionClass(version9.class)
    public void setNegate(Boolean negate) {
        this.negate = negate;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.NegatableExpression");
        objString.append(":\n");
        objString.append("negate = ");
        // A null negate prints as "null", which keeps it distinguishable from false.
        objString.append(this.negate);
        objString.append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
