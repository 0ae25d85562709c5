/*
 * Carries one asset's descriptive record: identity strings, product, evaluation and assigned
 * licenses, cost unit usages, features in use, an evaluation flag and key-value properties. It is
 * a plain mutable holder on top of DynamicDataImpl, and the twelve-argument constructor and the
 * setters store each value as given, with no checks. toString renders every field in declaration
 * order, after the inherited dynamicType and dynamicProperty values. Nested objects appear through
 * their own indented toString, and arrays appear as bracketed lists with one element per line.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.AssetInfo;
import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetInfoImpl extends DynamicDataImpl implements AssetInfo {

    private static final long serialVersionUID = 1L;
    private String              instanceId;
    private String              scopeId;
    private String              ownerServiceId;
    private String              name;
    private String              version;
    private Product             product;
    /**
     * evalInfo and license are two independent License slots. Nothing here ties either one to the
     * other or to inEvaluation.
     */
    private License             evalInfo;
    private CostUnitUsage[]     costUnitUsage;
    private Feature[]           featuresInUse;
    private License             license;
    /**
     * This field is primitive, so the no-argument constructor leaves it false while every other
     * field starts null. toString therefore prints false, never null, for it.
     */
    private boolean             inEvaluation;
    private KeyAnyValue[]       properties;

    /**
     * Leaves every reference field null and inEvaluation false; callers fill the fields through
     * the setters.
     */
    public AssetInfoImpl() {
    }

    /**
     * Assigns all twelve fields in one step without checking any argument, so nulls are kept and
     * appear as null in toString.
     */
    public AssetInfoImpl(String instanceId, String scopeId, String ownerServiceId, String name, String version,
            Product product, License evalInfo, CostUnitUsage[] costUnitUsage, Feature[] featuresInUse, License license,
            boolean inEvaluation, KeyAnyValue[] properties) {
        super();
        this.instanceId = instanceId;
        this.scopeId = scopeId;
        this.ownerServiceId = ownerServiceId;
        this.name = name;
        this.version = version;
        this.product = product;
        this.evalInfo = evalInfo;
        this.costUnitUsage = costUnitUsage;
        this.featuresInUse = featuresInUse;
        this.license = license;
        this.inEvaluation = inEvaluation;
        this.properties = properties;
    }

    @Override
    public String getInstanceId() {
        return this.instanceId;
    }

    @Override
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String getScopeId() {
        return this.scopeId;
    }

    @Override
    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    @Override
    public String getOwnerServiceId() {
        return this.ownerServiceId;
    }

    @Override
    public void setOwnerServiceId(String ownerServiceId) {
        this.ownerServiceId = ownerServiceId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public Product getProduct() {
        return this.product;
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public License getEvalInfo() {
        return this.evalInfo;
    }

    @Override
    public void setEvalInfo(License evalInfo) {
        this.evalInfo = evalInfo;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * object's state and its toString output.
     */
    @Override
    public CostUnitUsage[] getCostUnitUsage() {
        return this.costUnitUsage;
    }

    /**
     * Keeps the caller's array reference, so changes the caller later makes to that array are
     * visible here.
     */
    @Override
    public void setCostUnitUsage(CostUnitUsage[] costUnitUsage) {
        this.costUnitUsage = costUnitUsage;
    }

    @Override
    public Feature[] getFeaturesInUse() {
        return this.featuresInUse;
    }

    @Override
    public void setFeaturesInUse(Feature[] featuresInUse) {
        this.featuresInUse = featuresInUse;
    }

    @Override
    public License getLicense() {
        return this.license;
    }

    @Override
    public void setLicense(License license) {
        this.license = license;
    }

    @Override
    public boolean isInEvaluation() {
        return this.inEvaluation;
    }

    @Override
    public void setInEvaluation(boolean inEvaluation) {
        this.inEvaluation = inEvaluation;
    }

    @Override
    public KeyAnyValue[] getProperties() {
        return this.properties;
    }

    @Override
    public void setProperties(KeyAnyValue[] properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        // The 560 is only a starting capacity, and a longer rendering simply grows the builder.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(cis.license.AssetInfo) {\n");
        objString.append("   ").append("dynamicType = ")
        .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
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
        objString.append("   ").append("instanceId = ")
        .append(this.getInstanceId()).append(",\n");
        objString.append("   ").append("scopeId = ")
        .append(this.getScopeId()).append(",\n");
        objString.append("   ").append("ownerServiceId = ")
        .append(this.getOwnerServiceId()).append(",\n");
        objString.append("   ").append("name = ")
        .append(this.getName()).append(",\n");
        objString.append("   ").append("version = ")
        .append(this.getVersion()).append(",\n");
        objString.append("   ").append("product = ");
        // A single nested object prints null when absent. Otherwise its toString goes through
        // StringUtil.indent with false, whereas array elements below pass true.
        if (getProduct() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getProduct(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("evalInfo = ");
        if (getEvalInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEvalInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("costUnitUsage = ");
        if (getCostUnitUsage() == null) {
            objString.append("null");
        } else {
            // With two usages, the output is "(cis.license.CostUnitUsage) [", then two lines of
            // six spaces plus each element's indented text, the first ending in a comma, then "
            // ]". An empty array gives just the two bracket lines, and a null array gives the word
            // null.
            objString.append("(cis.license.CostUnitUsage) [\n");
            for (int i = 0; i < getCostUnitUsage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getCostUnitUsage()[i], true));
                if (i < getCostUnitUsage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("featuresInUse = ");
        if (getFeaturesInUse() == null) {
            objString.append("null");
        } else {
            objString.append("(cis.license.Feature) [\n");
            for (int i = 0; i < getFeaturesInUse().length; i++) {
                // Feature entries follow the same comma rule as the other lists: a comma after
                // each element except the last.
                objString.append("      ").append(StringUtil.indent("" + getFeaturesInUse()[i], true));
                if (i < getFeaturesInUse().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("license = ");
        if (getLicense() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getLicense(), false));
        }
        objString.append(",\n");
        // Appended directly with no null branch, because a primitive boolean always prints true or
        // false.
        objString.append("   ").append("inEvaluation = ")
        .append(this.isInEvaluation()).append(",\n");
        objString.append("   ").append("properties = ");
        if (getProperties() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            // This list is tagged evdatix.KeyAnyValue rather than with a cis.license name,
            // matching the imported element type.
            for (int i = 0; i < getProperties().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getProperties()[i], true));
                if (i < getProperties().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Only the last field ends with a bare newline before the closing brace; every earlier
        // field ends with a comma and newline.
        objString.append("\n}");
        return objString.toString();
    }
}
