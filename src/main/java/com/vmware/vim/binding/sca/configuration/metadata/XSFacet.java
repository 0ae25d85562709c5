/*
 * Pairs a facet kind, an XSFacetType, with a value of any object type; MemberDescriptor keeps
 * these in its staticValueSpace array. Besides the two constructors and the accessors, it has a
 * toString that prints the inherited dynamicType and dynamicProperty before type and value.
 */
package com.vmware.vim.binding.sca.configuration.metadata;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@propertyOrder({"type", "value"})
@versionClass(version1.class)
@wsdlName("ScaConfigurationMetadataXSFacet")
public class XSFacet extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public XSFacetType type;
    // Declared as Object, so the field accepts any value; nothing here checks it against type.
    public Object value;

    public XSFacet() {}

    // Stores both arguments as given, null included.
    public XSFacet(XSFacetType type, Object value) {
        this.type = type;
        this.value = value;
    }
    @versionClass(version1.class)
    public XSFacetType getType() {
        return this.type;
    }
    @versionClass(version1.class)
    public void setType(XSFacetType type) {
        this.type = type;
    }
    @versionClass(version1.class)
    public Object getValue() {
        return this.value;
    }
    @versionClass(version1.class)
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows if needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(sca.configuration.metadata.XSFacet) {\n");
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
        objString.append("type = ");
        // type and value are both printed inline through StringUtil.indent with false. A null in
        // either prints null instead of calling its toString.
        if (getType() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getType(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("value = ");
        if (getValue() == null) {
            objString.append("null");
        } else {
            // The value's own toString decides its text, reached through string concatenation.
            objString.append(StringUtil.indent("" + getValue(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
