/*
 * Serves as a base for configuration issue data objects and adds no fields to DynamicDataImpl,
 * only its own type name in toString. VsanConfigNotAllDisksClaimedIssueImpl extends it and adds
 * its own fields. VsanConfigCheckResultImpl holds arrays typed by this class's interface, so any
 * such subclass can sit in them.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanConfigBaseIssue;

/**
 * Base class for vSAN configuration issue.
 */
public class VsanConfigBaseIssueImpl
        extends DynamicDataImpl
        implements VsanConfigBaseIssue {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor of vim.vsan.VsanConfigBaseIssue
     *
     */
    public VsanConfigBaseIssueImpl() {
        super();
    }

    /**
     * Get a string representation of VsanConfigBaseIssue object
     *
     * @return A string representation of this object
     */
    @Override
    public java.lang.String toString() {
        // The smaller starting capacity of 80 fits this output, which has only the two inherited
        // fields.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vsan.VsanConfigBaseIssue) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i ++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Output ends right after the dynamic properties, since this class declares no fields of
        // its own.
        objString.append("\n}");

        return objString.toString();
    }
}
