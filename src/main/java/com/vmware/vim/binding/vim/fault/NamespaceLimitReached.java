/*
 * A VimFault that can carry one optional limit value; when present it is stored as given, and
 * toString prints it after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version8.class)
@wsdlName("NamespaceLimitReached")
@propertyOrder("limit")
@fullyQualifiedEvdatixName("vim.fault.NamespaceLimitReached")
public class NamespaceLimitReached extends VimFault {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so that a missing limit is null rather than 0, which means callers must check before
     * unboxing.
     */
    @optional @versionClass(version8.class)
    private Integer limit;
    
    /**
     * Leaves limit null, which means no limit was supplied.
     */
    public NamespaceLimitReached() {
    }
    
    /**
     * Accepts null or any integer, including negative ones, without a check.
     */
    public NamespaceLimitReached(Integer limit) {
        this.limit = limit;
    }
    
    /**
     * Returns null when no limit was given, so assigning the result directly to an int would throw
     * NullPointerException.
     */
    @optional @versionClass(version8.class)
    public Integer getLimit() {
        return limit;
    }
        
    @optional @versionClass(version8.class)
    public void setLimit(Integer limit) {
        this.limit = limit;
    }
    
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.NamespaceLimitReached) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("limit = ");
        // A null limit prints as the word null, and a value of 64 prints as "limit = 64" followed
        // by "\n}".
        objString.append(getLimit());
        objString.append("\n}");
        return objString.toString();
    }
}
