/*
 * Adds a comparator string and a KeyAnyValue to compare against to the field-less
 * VsanComparatorImpl. Both are plain properties: the constructor or the setters set them, and the
 * getters return them unchanged. toString replaces the parent's version and prints the inherited
 * dynamic fields, then comparator, then comparableValue rendered through its own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim;

public
class
VsanJsonComparatorImpl
    extends com.vmware.vim.vsan.binding.impl.vim.VsanComparatorImpl
    implements com.vmware.vim.vsan.binding.vim.VsanJsonComparator
{

    private static final long serialVersionUID = 1l;
    /**
     * Free-form text; nothing here limits which comparator names are accepted.
     */
    private String comparator;
    /**
     * A single KeyAnyValue rather than an array; null when unset.
     */
    private com.vmware.vim.binding.evdatix.KeyAnyValue comparableValue;

    /**
    * Default constructor
    */
    public VsanJsonComparatorImpl() {
        super();
    }

    /**
     * Parameterized  constructor
     */
    public VsanJsonComparatorImpl(String comparator, com.vmware.vim.binding.evdatix.KeyAnyValue comparableValue)
    {
        // The parent has no fields, so super() only sets up the inherited dynamic data.
        super();
        this.comparator = comparator;
        this.comparableValue = comparableValue;
    }

    public String getComparator() {
        return comparator;
    }

    public void setComparator(String comparator) {
        this.comparator = comparator;
    }

    public com.vmware.vim.binding.evdatix.KeyAnyValue getComparableValue() {
        return comparableValue;
    }

    public void setComparableValue(com.vmware.vim.binding.evdatix.KeyAnyValue comparableValue) {
        this.comparableValue = comparableValue;
    }

    @Override
    public String
    toString()
    {
        // 160 is a starting capacity only; the builder grows as the text needs.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.VsanJsonComparator) {\n");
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
        objString.append("comparator");
        objString.append(" = ");
        // A null comparator is appended as the text null.
        objString.append(getComparator());
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("comparableValue");
        objString.append(" = ");
        // A single value, not an array, so it gets no type header or brackets, and the indent
        // helper is called with false rather than the true used for array elements.
        if (getComparableValue() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                             .indent(""+getComparableValue(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
