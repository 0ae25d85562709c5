/*
 * Ties a Product to an array of cost unit limits and an array of capabilities, and renders them as
 * nested indented text. Each nested object contributes its own toString output; when the elements
 * are CostUnitLimitImpl or LicenseProductCapabilityImpl instances, their brace blocks are indented
 * inside this one. The constructor and the setters keep references as given, without copies or
 * checks.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.CostUnitLimit;
import com.vmware.vim.binding.cis.license.LicenseProductCapability;
import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LicenseProductRestrictionImpl extends DynamicDataImpl implements
      LicenseProductRestriction {
    /**
     * Serialization version; keep it fixed so that earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Product product;
    /**
     * Each element pairs a cost unit with a value and an enforcement type; null and empty arrays
     * are both accepted and print differently.
     */
    private CostUnitLimit[] costUnitsLimit;
    /**
     * Held by reference, so changes the caller makes to the array after setting it show in this
     * object.
     */
    private LicenseProductCapability[] capability;

    /**
     * Leaves product, costUnitsLimit and capability null.
     */
    public LicenseProductRestrictionImpl()
    {
    }

    public LicenseProductRestrictionImpl(Product product, CostUnitLimit[] costUnitsLimit,
                                         LicenseProductCapability[] capability
    ) {
        this.product = product;
        this.costUnitsLimit = costUnitsLimit;
        this.capability = capability;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public CostUnitLimit[] getCostUnitsLimit() {
        return costUnitsLimit;
    }

    public void setCostUnitsLimit(CostUnitLimit[] costUnitsLimit) {
        this.costUnitsLimit = costUnitsLimit;
    }

    public LicenseProductCapability[] getCapability() {
        return capability;
    }

    public void setCapability(LicenseProductCapability[] capability) {
        this.capability = capability;
    }

    @Override
    public String toString() {
        // Initial size only; the builder grows when the nested text is longer.
        StringBuilder objString = new StringBuilder(200);

        objString.append("(cis.license.LicenseProductRestriction) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, while an empty one prints the header line followed by the
        // closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                                                   + getDynamicProperty()[i],
                                                   true));
                // A comma follows every element except the last.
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
        objString.append("product = ");
        // product is a single object, not an array, so it gets no bracket header; the null check
        // prints a missing product as null.
        if (getProduct() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getProduct(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("costUnitsLimit = ");
        // An empty limits array gives the CostUnitLimit header line and the closing bracket, with
        // nothing between them.
        if (getCostUnitsLimit() == null) {
            objString.append("null");
        } else {
            objString.append("(cis.license.CostUnitLimit) [\n");
            for (int i = 0; i < getCostUnitsLimit().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                                                   + getCostUnitsLimit()[i],
                                                   true));
                // For example, three limits get commas after the first and second only.
                if (i < getCostUnitsLimit().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("capability = ");
        // capability uses the same null, empty and comma handling, under the
        // LicenseProductCapability header.
        if (getCapability() == null) {
            objString.append("null");
        } else {
            objString.append("(cis.license.LicenseProductCapability) [\n");
            for (int i = 0; i < getCapability().length; i++) {
                objString.append("      ");
                // The "" + element conversion prints a null capability as null instead of
                // throwing.
                objString.append(StringUtil.indent(""
                                                   + getCapability()[i],
                                                   true));
                if (i < getCapability().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // capability is the last entry, so it ends without a comma before the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
