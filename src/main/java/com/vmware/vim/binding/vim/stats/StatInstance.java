/*
 * Holds one stat instance record as a data object with a label, an optional boxed id and an
 * optional attribute string array. The values are reachable both as public fields and through
 * annotated getters and setters. toString renders the inherited dynamic type and dynamic
 * properties first, then the three fields in their declared property order, as an indented
 * multi-line block.
 */
package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A stat instance: its label, an optional id and its attributes.
 */
@internal
@versionClass(unstable.class)
@wsdlName("StatInstance")
@data
@propertyOrder({ "label", "id", "attribute" })
public class StatInstance extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public String label;
    // Boxed Long, so the optional id can be absent as null, unlike the primitive id in StatValue.
    public Long id;
    // The setter and constructor store the caller's array reference without copying it, so later
    // changes to that array show up in this object.
    public String[] attribute;

    /**
     * Default constructor
     */
    public StatInstance() {
        super();
    }

    /**
     * Fully initializing constructor
     */
    public StatInstance(String label, Long id, String[] attribute) {
        // Assigns the arguments as given, with no null checks or copying; the superclass no-arg
        // constructor still runs implicitly.
        this.label = label;
        this.id = id;
        this.attribute = attribute;
    }

    @versionClass(unstable.class)
    public String getLabel() { return label; }

    @versionClass(unstable.class)
    public void setLabel(String label) { this.label = label; }

    @optional
    @versionClass(unstable.class)
    public Long getId() { return id; }

    @optional
    @versionClass(unstable.class)
    public void setId(Long id) { this.id = id; }

    @map
    @optional
    @versionClass(unstable.class)
    public String[] getAttribute() { return attribute; }

    @map
    @optional
    @versionClass(unstable.class)
    public void setAttribute(String[] attribute) { this.attribute = attribute; }

    @Override
    public String toString() {
        // The capacity of 200 is only a sizing hint; the builder grows as needed for long
        // attribute lists.
        StringBuilder result = new StringBuilder(200);
        result.append("(vim.stats.StatInstance) {\n");
        result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        result.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as the literal null, while an empty one prints an
        // opening and closing bracket with nothing between.
        if (getDynamicProperty() == null) {
            result.append("null");
        }
        else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Comma after every element but the last: with three entries, indexes 0 and 1 get
                // a comma and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    result.append(",");
                }
                result.append("\n");
            }
            result.append("   ").append("]");
        }
        result.append(",\n");
        result.append("   ").append("label = ").append(getLabel()).append(",\n");
        // A null id appends the text null, because StringBuilder renders a null object reference
        // that way.
        result.append("   ").append("id = ").append(getId()).append(",\n");
        result.append("   ").append("attribute = ");
        if (getAttribute() == null) {
            result.append("null");
        }
        else {
            // Elements are appended raw, one per line; for attribute {"a","b"} this gives lines
            // "a," and "b" (each indented), then the closing bracket.
            result.append("(STRING) [\n");
            for (int i = 0; i < getAttribute().length; i++) {
                result.append("      ").append(getAttribute()[i]);
                if (i < getAttribute().length - 1) {
                    result.append(",");
                }
                result.append("\n");
            }
            result.append("   ").append("]");
        }
        // No comma after attribute, since it is the last property before the closing brace.
        result.append("\n");
        result.append("}");
        return result.toString();
    }
}
