/*
 * Combines several VsanJsonComparator values under one conjoiner string, as a subclass of the
 * field-less VsanComparatorImpl. The array and the string are stored and returned as given, with
 * no check on their contents. toString prints the inherited dynamic fields, then each nested
 * comparator through its own toString, then the conjoiner. Because it is a VsanComparator itself,
 * it can be used as the filterComparator of VsanJsonFilterRuleImpl.
 */
package com.vmware.vim.vsan.binding.impl.vim;

public
class
VsanNestJsonComparatorImpl
    extends com.vmware.vim.vsan.binding.impl.vim.VsanComparatorImpl
    implements com.vmware.vim.vsan.binding.vim.VsanNestJsonComparator
{

    private static final long serialVersionUID = 1l;
    /**
     * Elements are typed VsanJsonComparator; nothing here limits the count or rejects null
     * entries, and toString prints null entries as null.
     */
    private com.vmware.vim.vsan.binding.vim.VsanJsonComparator[] nestedComparators;
    /**
     * Not checked against any set of allowed values.
     */
    private String conjoiner;

    /**
    * Default constructor
    */
    public VsanNestJsonComparatorImpl() {
        super();
    }

    /**
     * Parameterized  constructor
     */
    public VsanNestJsonComparatorImpl(
        com.vmware.vim.vsan.binding.vim.VsanJsonComparator[] nestedComparators,
        String conjoiner)
    {
        super();
        this.nestedComparators = nestedComparators;
        this.conjoiner = conjoiner;
    }

    /**
     * Returns the stored array itself, so edits to it change this object.
     */
    public com.vmware.vim.vsan.binding.vim.VsanJsonComparator[] getNestedComparators() {
        return nestedComparators;
    }

    public void setNestedComparators(
        com.vmware.vim.vsan.binding.vim.VsanJsonComparator[] nestedComparators)
    {
        this.nestedComparators = nestedComparators;
    }

    public String getConjoiner() {
        return conjoiner;
    }

    public void setConjoiner(String conjoiner) {
        this.conjoiner = conjoiner;
    }

    @Override
    public String
    toString()
    {
        // 160 is only an initial capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.VsanNestJsonComparator) {\n");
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
        objString.append("nestedComparators");
        objString.append(" = ");
        // A null array prints null; an empty array prints the header line and then the closing
        // bracket.
        if (getNestedComparators() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.VsanJsonComparator) [\n");
            for (int i = 0; i < getNestedComparators().length; i++) { // Iterate over all elements
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                                 .indent(""+getNestedComparators()[i], true));
                // With two comparators, only the first gets a trailing comma.
                if (i < getNestedComparators().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("conjoiner");
        objString.append(" = ");
        // A null conjoiner prints as null, and then the object is closed.
        objString.append(getConjoiner());
        objString.append("\n}");
        return objString.toString();
    }

}
