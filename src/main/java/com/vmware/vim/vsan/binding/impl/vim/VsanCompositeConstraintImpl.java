/*
 * Holds a composite resource constraint: an array of nested VsanResourceConstraint values and a
 * conjoiner string, added to the target type that the VsanResourceConstraintImpl parent keeps. The
 * constructor or the setters fill the fields, and the getters return them with no checks and no
 * copies. toString prints the inherited dynamic fields, then targetType, nestedConstraints and
 * conjoiner. Each nested constraint is rendered through its own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim;

public
class
VsanCompositeConstraintImpl
    extends com.vmware.vim.vsan.binding.impl.vim.VsanResourceConstraintImpl
    implements com.vmware.vim.vsan.binding.vim.VsanCompositeConstraint
{

    private static final long serialVersionUID = 1l;
    /**
     * No length check and no check for null elements; a null element is printed as the text null
     * by toString.
     */
    private com.vmware.vim.vsan.binding.vim.VsanResourceConstraint[] nestedConstraints;
    /**
     * Stored as given, with no check against allowed values; toString prints null when it is
     * unset.
     */
    private String conjoiner;

    /**
    * Default constructor
    */
    public VsanCompositeConstraintImpl() {
        super();
    }

    /**
     * Parameterized  constructor
     */
    public VsanCompositeConstraintImpl(
        String targetType,
        com.vmware.vim.vsan.binding.vim.VsanResourceConstraint[] nestedConstraints,
        String conjoiner)
    {
        // The parent keeps targetType, and toString reads it back through the inherited
        // getTargetType.
        super(targetType);
        this.nestedConstraints = nestedConstraints;
        this.conjoiner = conjoiner;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's state.
     */
    public com.vmware.vim.vsan.binding.vim.VsanResourceConstraint[] getNestedConstraints() {
        return nestedConstraints;
    }

    public void setNestedConstraints(
        com.vmware.vim.vsan.binding.vim.VsanResourceConstraint[] nestedConstraints)
    {
        this.nestedConstraints = nestedConstraints;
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
        // 200 is only an initial capacity; the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.VsanCompositeConstraint) {\n");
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
        // Each field after the first is preceded by a comma and a newline, so the last field,
        // conjoiner, is followed only by the closing brace.
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("targetType");
        objString.append(" = ");
        objString.append(getTargetType());
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("nestedConstraints");
        objString.append(" = ");
        if (getNestedConstraints() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.VsanResourceConstraint) [\n");
            for (int i = 0; i < getNestedConstraints().length; i++) { // Iterate over all elements
                objString.append("      ");
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing.
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                                 .indent(""+getNestedConstraints()[i], true));
                if (i < getNestedConstraints().length-1) {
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
        // A null conjoiner appends the text null, as StringBuilder does for any null String.
        objString.append(getConjoiner());
        objString.append("\n}");
        return objString.toString();
    }

}
