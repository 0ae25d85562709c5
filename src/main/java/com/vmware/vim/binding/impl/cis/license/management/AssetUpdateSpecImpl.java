/*
 * Describes an update to an asset: name and version, cost unit and feature usage lists, a
 * three-state flag about clearing features in use, an evaluation update, license descriptions to
 * add, and free-form key/value properties. The class stores these as handed in, without copying
 * arrays or checking values, and exposes them through paired getters and setters. toString builds
 * one text block: the inherited dynamic type and properties first, then each field in declaration
 * order. Arrays are expanded entry by entry and single nested specs are inlined, so the output
 * follows the field order below.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.management.AssetUpdateSpec;
import com.vmware.vim.binding.cis.license.management.EvalUpdateSpec;
import com.vmware.vim.binding.cis.license.management.FeatureUsage;
import com.vmware.vim.binding.cis.license.management.LicenseDescriptionAddSpec;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssetUpdateSpecImpl extends DynamicDataImpl implements AssetUpdateSpec {

    private static final long       serialVersionUID = 1L;

    private String                  name;
    private String                  version;
    /**
     * Arrays here and below are held by reference: the constructor and setters store the caller's
     * array, so later changes to its entries show through the getter and toString.
     */
    private CostUnitUsage[]         costUnitsUsage;
    private FeatureUsage[]          featuresUsage;
    /**
     * Boxed Boolean, so it has three states: null when never set, plus true and false.
     */
    private Boolean                 clearFeaturesInUse;
    private EvalUpdateSpec          evalUpdateSpec;
    private LicenseDescriptionAddSpec[] licenseDescriptions;
    private KeyAnyValue[]           properties;

    public AssetUpdateSpecImpl() {
    }

    /**
     * Every argument may be null; each is assigned as is, with no validation, so any field not
     * supplied stays null.
     */
    public AssetUpdateSpecImpl(String name, String version, CostUnitUsage[] costUnitsUsage,
            FeatureUsage[] featuresUsage, Boolean clearFeaturesInUse, EvalUpdateSpec evalUpdateSpec,
            LicenseDescriptionAddSpec[] licenseDescriptions, KeyAnyValue[] properties) {
        this.name = name;
        this.version = version;
        this.costUnitsUsage = costUnitsUsage;
        this.featuresUsage = featuresUsage;
        this.clearFeaturesInUse = clearFeaturesInUse;
        this.evalUpdateSpec = evalUpdateSpec;
        this.licenseDescriptions = licenseDescriptions;
        this.properties = properties;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public CostUnitUsage[] getCostUnitsUsage() {
        return this.costUnitsUsage;
    }

    public void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage) {
        this.costUnitsUsage = costUnitsUsage;
    }

    public FeatureUsage[] getFeaturesUsage() {
        return this.featuresUsage;
    }

    public void setFeaturesUsage(FeatureUsage[] featuresUsage) {
        this.featuresUsage = featuresUsage;
    }

    /**
     * Both this and getClearFeaturesInUse return the same field, so either name works; neither
     * turns null into false.
     */
    public Boolean isClearFeaturesInUse() {
        return this.clearFeaturesInUse;
    }

    public Boolean getClearFeaturesInUse() {
        return this.clearFeaturesInUse;
    }

    public void setClearFeaturesInUse(Boolean clearFeaturesInUse) {
        this.clearFeaturesInUse = clearFeaturesInUse;
    }

    public EvalUpdateSpec getEvalUpdateSpec() {
        return this.evalUpdateSpec;
    }

    public void setEvalUpdateSpec(EvalUpdateSpec evalUpdateSpec) {
        this.evalUpdateSpec = evalUpdateSpec;
    }

    public LicenseDescriptionAddSpec[] getLicenseDescriptions() {
        return this.licenseDescriptions;
    }

    public void setLicenseDescriptions(LicenseDescriptionAddSpec[] licenseDescriptions) {
        this.licenseDescriptions = licenseDescriptions;
    }

    public KeyAnyValue[] getProperties() {
        return this.properties;
    }

    public void setProperties(KeyAnyValue[] properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        // 400 is only the initial capacity; with several filled arrays the text can exceed it and
        // the builder grows.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(cis.license.management.AssetUpdateSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil
                        .indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("version = ").append(getVersion()).append(",\n");
        // Each array follows the same pattern: null prints "null", otherwise a type-tagged bracket
        // list with one entry per line. An empty array prints the tag line and a closing bracket
        // with no entries between them.
        objString.append("   ").append("costUnitsUsage = ");
        if (getCostUnitsUsage() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(cis.license.CostUnitUsage) [\n");
            for (int i = 0; i < getCostUnitsUsage().length; i++) {
                // "" + entry turns a null element into the text "null" instead of throwing, before
                // it is handed to StringUtil.indent.
                objString.append("      ").append(StringUtil
                        .indent("" + getCostUnitsUsage()[i], true));
                // Comma after every entry but the last: for three entries, i=0 and i=1 get one,
                // while i=2 equals length-1 and does not.
                if (i < getCostUnitsUsage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("featuresUsage = ");
        if (getFeaturesUsage() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(cis.license.management.FeatureUsage) [\n");
            for (int i = 0; i < getFeaturesUsage().length; i++) {
                objString.append("      ").append(StringUtil
                        .indent("" + getFeaturesUsage()[i], true));
                if (i < getFeaturesUsage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Uses isClearFeaturesInUse, so an unset flag prints "null" rather than false.
        objString.append("   ").append("clearFeaturesInUse = ").append(isClearFeaturesInUse()).append(",\n");
        objString.append("   ").append("evalUpdateSpec = ");
        if (getEvalUpdateSpec() == null) {
            objString.append("null");
        } else {
            // A single nested spec, not an array: no brackets, and indent is called with false
            // rather than the true used for list entries.
            objString.append(StringUtil.indent("" + getEvalUpdateSpec(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("licenseDescriptions = ");
        if (getLicenseDescriptions() == null) {
            objString.append("null");
        } else {
            objString
                    .append("(cis.license.management.LicenseDescriptionAddSpec) [\n");
            for (int i = 0; i < getLicenseDescriptions().length; i++) {
                objString.append("      ").append(StringUtil
                        .indent("" + getLicenseDescriptions()[i], true));
                if (i < getLicenseDescriptions().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("properties = ");
        if (getProperties() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.KeyAnyValue) [\n");
            for (int i = 0; i < getProperties().length; i++) {
                objString.append("      ").append(StringUtil
                        .indent("" + getProperties()[i], true));
                if (i < getProperties().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // properties is the last field, so only a newline follows its closing bracket, with no
        // trailing comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
