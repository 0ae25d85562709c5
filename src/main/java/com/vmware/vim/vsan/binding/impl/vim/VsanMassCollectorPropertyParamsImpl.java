/*
 * Pairs a property name with an array of KeyAnyValue parameters for that property. Instances are
 * plain holders filled by the constructor or the setters, and VsanMassCollectorSpecImpl keeps an
 * array of them in its propertiesParams field. toString prints the inherited dynamic fields, then
 * propertyName, then each parameter rendered through its own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim;

public
class
VsanMassCollectorPropertyParamsImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements com.vmware.vim.vsan.binding.vim.VsanMassCollectorPropertyParams
{

    private static final long serialVersionUID = 1l;
    /**
     * Stored as given; nothing checks that it names a real property.
     */
    private String propertyName;
    /**
     * Kept by reference; may be null or empty, and toString prints these two cases differently.
     */
    private com.vmware.vim.binding.evdatix.KeyAnyValue[] propertyParams;

    /**
    * Default constructor
    */
    public VsanMassCollectorPropertyParamsImpl() {
        super();
    }

    /**
     * Parameterized  constructor
     */
    public VsanMassCollectorPropertyParamsImpl(String propertyName, com.vmware.vim.binding.evdatix.KeyAnyValue[] propertyParams) {
        // Both fields are stored as passed, with no copy of the array.
        super();
        this.propertyName = propertyName;
        this.propertyParams = propertyParams;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public com.vmware.vim.binding.evdatix.KeyAnyValue[] getPropertyParams() {
        return propertyParams;
    }

    public void setPropertyParams(com.vmware.vim.binding.evdatix.KeyAnyValue[] propertyParams) {
        this.propertyParams = propertyParams;
    }

    @Override
    public String
    toString()
    {
        // 160 is a starting capacity only; the builder grows when the parameter list is long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.VsanMassCollectorPropertyParams) {\n");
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
        objString.append("propertyName");
        objString.append(" = ");
        // Appended as a String, so a null name prints as the text null.
        objString.append(getPropertyName());
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("propertyParams");
        objString.append(" = ");
        // Null prints "null". An empty array prints "(evdatix.KeyAnyValue) [" and then "   ]" on the
        // next line.
        if (getPropertyParams() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getPropertyParams().length; i++) { // Iterate over all elements
                objString.append("      ");
                // Concatenating with an empty string turns a null entry into the text null, so a
                // null entry does not stop the listing.
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                                 .indent(""+getPropertyParams()[i], true));
                // With two entries, the first line ends in a comma and the second does not.
                if (i < getPropertyParams().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Closes the object; when propertyParams is null the text ends with "= null", a newline
        // and the closing brace.
        objString.append("\n}");
        return objString.toString();
    }

}
