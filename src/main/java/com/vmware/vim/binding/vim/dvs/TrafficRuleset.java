/*
 * Carries a rule set made of an optional key, an enabled flag, a precedence value and an array of
 * TrafficRule entries. Every field is a nullable reference, so an unset value is null rather than
 * false or zero, and the accessors pass it straight through. The constructors and setters store
 * their arguments directly without checks or copies. toString lists the four fields in property
 * order and then appends the superclass text.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A set of traffic rules with an optional key, enabled flag and precedence.
 */
@versionClass(version9.class)
@wsdlName("DvsTrafficRuleset")
@data
@propertyOrder({
    "key",
    "enabled",
    "precedence",
    "rules" })
public class TrafficRuleset extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public   String key;
    // This is a boxed Boolean, where null means unset. A caller that unboxes the result of
    // getEnabled or isEnabled into a boolean gets a NullPointerException when the value is null.
    public   Boolean enabled;
    // This is a boxed Integer and is null when unset. For example, an unset precedence prints as
    // "precedence = null" in toString.
    public   Integer precedence;
    public   TrafficRule[] rules;

    public TrafficRuleset() {
    }

    public TrafficRuleset(
            String key,
            Boolean enabled,
            Integer precedence,
            TrafficRule[] rules) {
        this.key = key;
        this.enabled = enabled;
        this.precedence = precedence;
        this.rules = rules;
    }

    @optional
    @versionClass(version9.class)
    public   String getKey() {
        return this.key;
    }

    @optional
    @versionClass(version9.class)
    public   void setKey(String key) {
        this.key = key;
    }

    @optional
    @versionClass(version9.class)
    @Deprecated
    public   Boolean isEnabled() {
        // Reads the same field as getEnabled, so the two always return the same value. getEnabled
        // is the form that is not deprecated.
        return this.enabled;
    }

    @optional
    @versionClass(version9.class)
    public   Boolean getEnabled() {
        return this.enabled;
    }

    @optional
    @versionClass(version9.class)
    public   void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    @optional
    @versionClass(version9.class)
    public   Integer getPrecedence() {
        return this.precedence;
    }

    @optional
    @versionClass(version9.class)
    public   void setPrecedence(Integer precedence) {
        this.precedence = precedence;
    }

    @map
    @optional
    @versionClass(version9.class)
    public   TrafficRule[] getRules() {
        // Returns the stored array itself, so changing its elements changes this ruleset.
        return this.rules;
    }

    @map
    @optional
    @versionClass(version9.class)
    public   void setRules(TrafficRule[] rules) {
        this.rules = rules;
    }

    public String toString() {
        // 0xa0 gives an initial capacity of 160 characters. The builder grows past that when the
        // values are long.
        StringBuilder objString = new StringBuilder(0xa0);
        objString.append("com.vmware.vim.binding.vim.dvs.TrafficRuleset");
        objString.append(":\n");
        objString.append("key = ").append(this.key);
        objString.append(",\n");
        objString.append("enabled = ").append(this.enabled);
        objString.append(",\n");
        objString.append("precedence = ").append(this.precedence);
        objString.append(",\n");
        // The array is appended as its default Object text, not as its rules. A null array prints
        // "null".
        objString.append("rules = ").append(this.rules);
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }

}
