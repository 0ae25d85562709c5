/*
 * Holds two strings, associableEntityType and associableProfileType, as a data object built on
 * DynamicDataImpl. toString prints them after the base class's dynamicType and dynamicProperty.
 * The no-arg constructor leaves both fields null, and the two-argument constructor or the setters
 * fill them. Nothing checks the values, so null or empty strings are kept as given.
 */
package com.vmware.vim.binding.impl.pbm.association;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociationMetadataImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.association.AssociationMetadata {

    /**
     * Fixed at 1, so instances serialized earlier still deserialize as long as this value and the
     * field layout stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String associableEntityType;

    private String associableProfileType;

    public AssociationMetadataImpl() {
    }

    /**
     * Runs the base no-arg constructor first and then stores both strings as passed, including
     * null.
     */
    public AssociationMetadataImpl(String associableEntityType, String associableProfileType) {
        super();
        this.associableEntityType = associableEntityType;
        this.associableProfileType = associableProfileType;
    }

    @Override
    public String getAssociableEntityType() {
        return this.associableEntityType;
    }

    @Override
    public void setAssociableEntityType(String associableEntityType) {
        this.associableEntityType = associableEntityType;
    }

    @Override
    public String getAssociableProfileType() {
        return this.associableProfileType;
    }

    @Override
    public void setAssociableProfileType(String associableProfileType) {
        this.associableProfileType = associableProfileType;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity, and the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(pbm.association.AssociationMetadata) {\n");
        // pkg evdatix.DynamicData
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line with six leading spaces, and a comma follows every
            // element but the last. With two elements, index 0 gets a comma and index 1 does not.
            // An empty array prints the opening bracket line and then the closing bracket with
            // nothing between.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // pkg pbm.association
        objString.append("   ").append("associableEntityType = ").append(getAssociableEntityType()).append(",\n");
        objString.append("   ").append("associableProfileType = ").append(getAssociableProfileType());
        objString.append("\n}");
        return objString.toString();
    }

}
