/*
 * Holds the names of checks to exclude as a plain mutable data object built on DynamicDataImpl.
 * Its toString renders the inherited dynamic type and properties, followed by the excluded names.
 * The array is stored and handed back by reference, so the caller and this object share one array.
 */
package com.vmware.vim.binding.impl.ehp;

import com.vmware.vim.binding.ehp.CheckSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * <code>CheckSpecImpl</code> is an implementation of {@link CheckSpec}
 */
public class CheckSpecImpl extends DynamicDataImpl implements CheckSpec {

    /**
     * Version id for Java serialization. Every class in these files declares the same 1L.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until set. In toString, a null array prints as the word null, while an empty array
     * prints as an empty bracket pair.
     */
    private String[] excludedChecks;

    public CheckSpecImpl() {
        super();
    }

    /**
     * Keeps the array passed in, not a copy, so later edits to that array show up through the
     * getter and in toString.
     */
    public CheckSpecImpl(
            String[] excludedChecks) {
        super();
        this.excludedChecks = excludedChecks;
    }

    @Override
    public String[] getExcludedChecks() {
        return excludedChecks;
    }

    @Override
    public void setExcludedChecks(String[] excludedChecks) {
        this.excludedChecks = excludedChecks;
    }


    /**
     * Reads every value through its getter rather than the field, so an override in a subclass
     * changes what is printed. Excluded names are appended as they are, without the indenting used
     * for nested objects. For {"a","b"} the section is "(STRING) [", then "      a,", then "
     * b", then "   ]" on separate lines. A null element prints as null because
     * StringBuilder.append writes that for a null String.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(ehp.CheckSpec) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("excludedChecks = ");
        if (getExcludedChecks() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getExcludedChecks().length; i++) {
                objString.append("      ");
                objString.append(getExcludedChecks()[i]);
                if (i < getExcludedChecks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }

}
