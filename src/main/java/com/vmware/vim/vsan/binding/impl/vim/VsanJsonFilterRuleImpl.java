/*
 * Groups the parts of a JSON filter rule: a VsanComparator to apply, a path of strings, a list of
 * keys and a property name. The object only stores these parts; nothing here evaluates the rule or
 * checks that the parts fit together. toString prints the inherited dynamic fields and then the
 * four fields in declaration order. It uses the comparator's own toString and lists each string
 * array one element per line.
 */
package com.vmware.vim.vsan.binding.impl.vim;

public
class
VsanJsonFilterRuleImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements com.vmware.vim.vsan.binding.vim.VsanJsonFilterRule
{

    private static final long serialVersionUID = 1l;
    /**
     * Typed as the base VsanComparator, so it accepts VsanJsonComparatorImpl,
     * VsanNestJsonComparatorImpl or any other implementation.
     */
    private com.vmware.vim.vsan.binding.vim.VsanComparator filterComparator;
    /**
     * Arrays are kept by reference; neither the constructor nor the setters copy them, so later
     * changes to the caller's array show up here.
     */
    private String[] comparablePath;
    private String[] keysWithStrVal;
    private String propertyName;

    /**
    * Default constructor
    */
    public VsanJsonFilterRuleImpl() {
        super();
    }

    /**
     * Parameterized  constructor
     */
    public VsanJsonFilterRuleImpl(
        com.vmware.vim.vsan.binding.vim.VsanComparator filterComparator,
        String[] comparablePath,
        String[] keysWithStrVal,
        String propertyName)
    {
        // The parent gets no arguments; all four fields come straight from the parameters, and any
        // of them may be null.
        super();
        this.filterComparator = filterComparator;
        this.comparablePath = comparablePath;
        this.keysWithStrVal = keysWithStrVal;
        this.propertyName = propertyName;
    }

    public com.vmware.vim.vsan.binding.vim.VsanComparator getFilterComparator() {
        return filterComparator;
    }

    public void setFilterComparator(
        com.vmware.vim.vsan.binding.vim.VsanComparator filterComparator)
    {
        this.filterComparator = filterComparator;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public String[] getComparablePath() {
        return comparablePath;
    }

    public void setComparablePath(String[] comparablePath) {
        this.comparablePath = comparablePath;
    }

    public String[] getKeysWithStrVal() {
        return keysWithStrVal;
    }

    public void setKeysWithStrVal(String[] keysWithStrVal) {
        this.keysWithStrVal = keysWithStrVal;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String
    toString()
    {
        // 240 is only a starting size; the builder grows as needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.VsanJsonFilterRule) {\n");
        objString.append("   "); // Indent
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("dynamicProperty");
        objString.append(" = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) { // Iterate over all elements
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                                 .indent(""+getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("filterComparator");
        objString.append(" = ");
        // toString dispatches on the runtime type, so the nested text begins with the concrete
        // comparator's own label, such as (vim.VsanJsonComparator).
        if (getFilterComparator() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                             .indent(""+getFilterComparator(), false));
        }
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("comparablePath");
        objString.append(" = ");
        if (getComparablePath() == null) {
            objString.append("null");
        } else {
            // For comparablePath {"a","b"} this branch writes the header line, six spaces then a
            // and a comma, six spaces then b, and finally three spaces and ].
            objString.append("(STRING) [\n");
            for (int i = 0; i < getComparablePath().length; i++) { // Iterate over all elements
                objString.append("      ");
                // Strings are appended directly, without the indent helper used for object
                // elements; a null entry prints as null.
                objString.append(getComparablePath()[i]);
                if (i < getComparablePath().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("keysWithStrVal");
        objString.append(" = ");
        if (getKeysWithStrVal() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getKeysWithStrVal().length; i++) { // Iterate over all elements
                objString.append("      ");
                // Same layout as comparablePath: each key on its own line, with a comma after all
                // but the last.
                objString.append(getKeysWithStrVal()[i]);
                if (i < getKeysWithStrVal().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("propertyName");
        objString.append(" = ");
        // Last field, so no trailing comma; a null name prints null before the closing brace.
        objString.append(getPropertyName());
        objString.append("\n}");
        return objString.toString();
    }

}
