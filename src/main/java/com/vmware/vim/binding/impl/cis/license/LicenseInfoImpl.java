/*
 * Describes a license by name, an expiration calendar, an array of product restrictions and an
 * array of key/value properties, and renders the name, expiration and restrictions as text. The
 * three-argument constructor fills the first three fields and leaves properties null. The
 * four-argument constructor chains to it and then sets properties. The setters store the given
 * references, arrays included, without copying, so later changes the caller makes to those arrays
 * or to the calendar show in this object.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class LicenseInfoImpl extends DynamicDataImpl implements LicenseInfo {
    /**
     * Serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * A mutable Calendar kept by reference, so changing it after it is set alters this object's
     * expiration.
     */
    private Calendar expiration;
    /**
     * May be null or empty; toString prints these two cases differently.
     */
    private LicenseProductRestriction[] restrictions;
    private KeyAnyValue[] properties;

    /**
     * All four fields start null.
     */
    public LicenseInfoImpl()
    {
    }

    public LicenseInfoImpl(String name, Calendar expiration,
                           LicenseProductRestriction[] restrictions
    ) {
        this.name = name;
        this.expiration = expiration;
        this.restrictions = restrictions;
    }

    public LicenseInfoImpl(String name, Calendar expiration,
                           LicenseProductRestriction[] restrictions, KeyAnyValue[] properties) {
        // Chaining keeps the first three assignments in one place, so properties is the only field
        // this constructor sets itself.
        this(name, expiration, restrictions);
        this.properties = properties;
    }

    public KeyAnyValue[] getProperties() {
        return properties;
    }

    public void setProperties(KeyAnyValue[] properties) {
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Calendar getExpiration() {
        return expiration;
    }

    public void setExpiration(Calendar expiration) {
        this.expiration = expiration;
    }

    public LicenseProductRestriction[] getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(LicenseProductRestriction[] restrictions) {
        this.restrictions = restrictions;
    }

    @Override
    public String toString() {
        // Starting capacity only; longer text makes the builder grow.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(cis.license.LicenseInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, while an empty one prints the header and closing bracket with
        // nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                                                   + getDynamicProperty()[i],
                                                   true));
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
        objString.append("name = ");
        // A null name prints as null.
        objString.append(getName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("expiration = ");
        // Printed through Calendar's own toString, so the text follows that format rather than a
        // date pattern; a null expiration prints as null.
        objString.append(getExpiration());
        objString.append(",\n");

        objString.append("   ");
        objString.append("restrictions = ");
        // Each restriction is converted with "" + element, so its nested text comes from its own
        // toString and a null element prints as null.
        if (getRestrictions() == null) {
            objString.append("null");
        } else {
            objString.append("(cis.license.LicenseProductRestriction) [\n");
            for (int i = 0; i < getRestrictions().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                                                   + getRestrictions()[i],
                                                   true));
                // Commas separate elements only; for example, a single restriction gets none and
                // three restrictions get two.
                if (i < getRestrictions().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // restrictions is the last printed entry, so it has no trailing comma.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
