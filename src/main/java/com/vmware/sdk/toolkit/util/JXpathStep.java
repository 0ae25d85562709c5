/*
 * Copies a JXPath Step's axis, node test and predicates into a Step whose toString result is
 * computed on first call and then cached.
 */
package com.vmware.sdk.toolkit.util;

import org.apache.commons.jxpath.ri.compiler.Expression;
import org.apache.commons.jxpath.ri.compiler.NodeTest;
import org.apache.commons.jxpath.ri.compiler.Step;

public class JXpathStep extends Step {

    private String toString;

    public JXpathStep(int axis, NodeTest nodeTest, Expression[] predicates) {
        super(axis, nodeTest, predicates);
    }

    public JXpathStep(Step step) {
        this(step.getAxis(), step.getNodeTest(), step.getPredicates());
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.jxpath.ri.compiler.Step#toString()
     */
    @Override
    public String toString() {
        // The cached string never changes afterwards, so repeated toString calls return the same
        // String.
        if (toString == null) {
            toString = super.toString();
        }
        return toString;
    }

}
