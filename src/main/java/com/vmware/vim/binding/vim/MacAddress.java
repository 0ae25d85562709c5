/*
 * A MAC address match expression that adds no fields of its own, so its only state is the negate
 * flag held by NegatableExpression.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This expression matches to a specific MAC address.
 */
@versionClass(version9.class)
@wsdlName("MacAddress")
@data
public class MacAddress extends NegatableExpression {
    private static final long serialVersionUID = 1L;

    public MacAddress() {
    }

    public MacAddress(
        Boolean negate) {
        super(negate);
    }

    @Override
    public String toString() {
        // With no fields of its own to print, the builder starts at capacity zero and grows as
        // text is appended.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.MacAddress");
        objString.append(":\n");
        // An empty line stands where field lines would go, so the output keeps the same layout as
        // MacRange.
        objString.append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }
}
