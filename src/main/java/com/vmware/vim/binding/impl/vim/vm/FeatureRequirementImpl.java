/*
 * Holds one named requirement as three strings: a key, a feature name and a value. They are set
 * through the constructor or the setters and returned unchanged by the getters. toString renders
 * them, together with the inherited dynamicType and dynamicProperty, as a labelled multi-line
 * block with one field per line.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FeatureRequirementImpl extends FeatureRequirement {
    /**
        * Serial version UID.
        */
    private static final long serialVersionUID = 1L;

    /**
     * All three strings accept null and are stored as given, with no check on format or emptiness.
     */
    private String key;
    private String featureName;
    private String value;

    /**
        * Default constructor for FeatureRequirementImpl
        */
    public FeatureRequirementImpl() {
    }

    /**
        * Parameter constructor for FeatureRequirementImpl
        *
        * @param key
        * @param featureName
        * @param value
        */
    public FeatureRequirementImpl(
            final String key,
            final String featureName,
            final String value) {
        this.key = key;

        this.featureName = featureName;

        this.value = value;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public String getFeatureName() {
        return this.featureName;
    }

    @Override
    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // 200 is the builder's starting capacity only; longer output grows it.
        StringBuilder buf = new StringBuilder(200);
        buf.append("(vim.vm.FeatureRequirement) {\n");

        buf.append("   ").append("dynamicType = ").append(
                                   this.getDynamicType()).append(",\n");

        buf.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
            buf.append("null");
        else {
            buf.append("(evdatix.DynamicProperty) [\n");
            // Each dynamic property goes through ""+, so a null entry prints as null. It is then
            // indented with true, and every entry except the last gets a comma.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    buf.append("      ").append(
                StringUtil.indent(""+this.getDynamicProperty()[i], true));
                if (i<this.getDynamicProperty().length-1)
                    buf.append(",");
                    buf.append("\n");
            }
            buf.append("   ").append("]");
        }
        buf.append(",\n");

        // Plain strings are appended directly, so a null key prints as the word null instead of
        // throwing.
        buf.append("   ").append("key = ").append(
                                   this.getKey()).append(",\n");

        buf.append("   ").append("featureName = ").append(
                                   this.getFeatureName()).append(",\n");

        // value is the last field, so it gets no trailing comma; the closing newline and brace
        // follow.
        buf.append("   ").append("value = ").append(
                                   this.getValue());

        buf.append("\n").append("}");
        return buf.toString();
    }
}
