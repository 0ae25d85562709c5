/*
 * Gathers the inputs of a collection request: managed object references, an object collection
 * name, the property names to fetch, per-property parameters as VsanMassCollectorPropertyParams,
 * and a VsanResourceConstraint. Nothing here decides which fields must be set or checks that they
 * agree with each other. toString prints the inherited dynamic fields and then the five fields in
 * declaration order. Nested objects are rendered through their own toString and the property names
 * are listed one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim;

public
class
VsanMassCollectorSpecImpl
    extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
    implements com.vmware.vim.vsan.binding.vim.VsanMassCollectorSpec
{

    private static final long serialVersionUID = 1l;
    /**
     * References are stored as given; toString labels the array MANAGED and prints each reference
     * through its own toString.
     */
    private com.vmware.vim.binding.evdatix.ManagedObjectReference[] objects;
    private String objectCollection;
    /**
     * Plain names; toString appends each one directly, with no indent helper.
     */
    private String[] properties;
    /**
     * Nothing links these entries to the names in properties; any matching is left to the code
     * that reads this spec.
     */
    private com.vmware.vim.vsan.binding.vim.VsanMassCollectorPropertyParams[] propertiesParams;
    /**
     * A single constraint rather than an array; null when unset.
     */
    private com.vmware.vim.vsan.binding.vim.VsanResourceConstraint constraint;

    /**
    * Default constructor
    */
    public VsanMassCollectorSpecImpl() {
        super();
    }

    /**
     * Parameterized  constructor
     */
    public VsanMassCollectorSpecImpl(
        com.vmware.vim.binding.evdatix.ManagedObjectReference[] objects,
        String objectCollection,
        String[] properties,
        com.vmware.vim.vsan.binding.vim.VsanMassCollectorPropertyParams[] propertiesParams,
        com.vmware.vim.vsan.binding.vim.VsanResourceConstraint constraint)
    {
        // Each argument is stored as given, and any of them may be null.
        super();
        this.objects = objects;
        this.objectCollection = objectCollection;
        this.properties = properties;
        this.propertiesParams = propertiesParams;
        this.constraint = constraint;
    }

    /**
     * Returns the stored array, not a copy, as do the other array getters here.
     */
    public com.vmware.vim.binding.evdatix.ManagedObjectReference[] getObjects() {
        return objects;
    }

    public void setObjects(com.vmware.vim.binding.evdatix.ManagedObjectReference[] objects) {
        this.objects = objects;
    }

    public String getObjectCollection() {
        return objectCollection;
    }

    public void setObjectCollection(String objectCollection) {
        this.objectCollection = objectCollection;
    }

    public String[] getProperties() {
        return properties;
    }

    public void setProperties(String[] properties) {
        this.properties = properties;
    }

    public com.vmware.vim.vsan.binding.vim.VsanMassCollectorPropertyParams[] getPropertiesParams() {
        return propertiesParams;
    }

    public void setPropertiesParams(
        com.vmware.vim.vsan.binding.vim.VsanMassCollectorPropertyParams[] propertiesParams)
    {
        this.propertiesParams = propertiesParams;
    }

    public com.vmware.vim.vsan.binding.vim.VsanResourceConstraint getConstraint() {
        return constraint;
    }

    public void setConstraint(
        com.vmware.vim.vsan.binding.vim.VsanResourceConstraint constraint)
    {
        this.constraint = constraint;
    }

    @Override
    public String
    toString()
    {
        // 280 is a starting capacity; the builder grows for long arrays.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.VsanMassCollectorSpec) {\n");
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
        objString.append("objects");
        objString.append(" = ");
        if (getObjects() == null) {
            objString.append("null");
        } else {
            // Object arrays (objects, propertiesParams) pass each element through the indent
            // helper with true, while the properties string array appends its names directly.
            objString.append("(MANAGED) [\n");
            for (int i = 0; i < getObjects().length; i++) { // Iterate over all elements
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                                 .indent(""+getObjects()[i], true));
                if (i < getObjects().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("objectCollection");
        objString.append(" = ");
        objString.append(getObjectCollection());
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("properties");
        objString.append(" = ");
        if (getProperties() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getProperties().length; i++) { // Iterate over all elements
                objString.append("      ");
                // A null name inside the array prints as null.
                objString.append(getProperties()[i]);
                if (i < getProperties().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("propertiesParams");
        objString.append(" = ");
        if (getPropertiesParams() == null) {
            objString.append("null");
        } else {
            // Each entry prints as a full VsanMassCollectorPropertyParams block through its own
            // toString.
            objString.append("(vim.VsanMassCollectorPropertyParams) [\n");
            for (int i = 0; i < getPropertiesParams().length; i++) { // Iterate over all elements
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                                 .indent(""+getPropertiesParams()[i], true));
                if (i < getPropertiesParams().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); // Indent
        objString.append("constraint");
        objString.append(" = ");
        // constraint is a single object, so no brackets or per-element lines are written, and the
        // indent helper is called with false.
        if (getConstraint() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                             .indent(""+getConstraint(), false));
        }
        // Each field has been written once, in declaration order; the text ends with a newline and
        // the closing brace.
        objString.append("\n}");
        return objString.toString();
    }

}
