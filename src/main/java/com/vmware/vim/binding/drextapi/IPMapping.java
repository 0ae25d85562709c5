/*
 * Describes a named IP mapping as plain data. An IPMapping holds a name and an array of SubnetRule
 * entries. Each SubnetRule pairs a recovery-site subnet string with a protected-site subnet
 * string, plus optional IPSettings and DNS suffix strings. Values arrive through a full
 * constructor or through setters and sit in public fields that the accessors read and write
 * directly, with no validation and no copying. Each toString walks the fields in the order given
 * by propertyOrder, which matches the constructor arguments, and embeds each rule's own dump
 * inside the mapping's dump.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version9;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("SrmIPMapping")
@data
@propertyOrder({
    "name",
    "rules"
})
public class IPMapping extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // With the no-argument form every field starts null, and toString then prints null for each of
    // them.
    public IPMapping() {
        super();
    }

    // Both arguments are stored as given. The rules array is kept by reference, so later writes
    // into the caller's array show up here, and a null or empty array is accepted.
    public IPMapping(
            java.lang.String name,
            SubnetRule[] rules) {
        super();
        this.name = name;
        this.rules = rules;
    }

    // One rule within a mapping. It has the same layout as the outer class: public fields, plain
    // accessors and a text dump, with a nested IPSettings as its only non-string member.
    @versionClass(version9.class)
    @wsdlName("SrmIPMappingSubnetRule")
    @data
    @propertyOrder({
        "name",
        "recoverySiteSubnet",
        "protectedSiteSubnet",
        "recoverySiteIPSettings",
        "dnsSuffixes"
    })
    public static class SubnetRule extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public SubnetRule() {
            super();
        }

        // Parameters follow the propertyOrder list. Each value, including both arrays, is assigned
        // without checks, so subnet strings in any format, or null, are kept.
        public SubnetRule(
                java.lang.String name,
                java.lang.String recoverySiteSubnet,
                java.lang.String protectedSiteSubnet,
                IPSettings recoverySiteIPSettings,
                java.lang.String[] dnsSuffixes) {
            super();
            this.name = name;
            this.recoverySiteSubnet = recoverySiteSubnet;
            this.protectedSiteSubnet = protectedSiteSubnet;
            this.recoverySiteIPSettings = recoverySiteIPSettings;
            this.dnsSuffixes = dnsSuffixes;
        }

        @versionClass(version9.class)
        public java.lang.String getName() {
            return this.name;
        }

        @versionClass(version9.class)
        public void setName(java.lang.String name) {
            this.name = name;
        }

        @versionClass(version9.class)
        public java.lang.String getRecoverySiteSubnet() {
            return this.recoverySiteSubnet;
        }

        @versionClass(version9.class)
        public void setRecoverySiteSubnet(java.lang.String recoverySiteSubnet) {
            this.recoverySiteSubnet = recoverySiteSubnet;
        }

        @versionClass(version9.class)
        public java.lang.String getProtectedSiteSubnet() {
            return this.protectedSiteSubnet;
        }

        @versionClass(version9.class)
        public void setProtectedSiteSubnet(java.lang.String protectedSiteSubnet) {
            this.protectedSiteSubnet = protectedSiteSubnet;
        }

        @optional
        @versionClass(version9.class)
        public IPSettings getRecoverySiteIPSettings() {
            return this.recoverySiteIPSettings;
        }

        @optional
        @versionClass(version9.class)
        public void setRecoverySiteIPSettings(IPSettings recoverySiteIPSettings) {
            this.recoverySiteIPSettings = recoverySiteIPSettings;
        }

        // Returns the stored array itself rather than a copy, so writing into it changes this
        // rule.
        @map
        @optional
        @versionClass(version9.class)
        public java.lang.String[] getDnsSuffixes() {
            return this.dnsSuffixes;
        }

        @map
        @optional
        @versionClass(version9.class)
        public void setDnsSuffixes(java.lang.String[] dnsSuffixes) {
            this.dnsSuffixes = dnsSuffixes;
        }

        // The accessors read and write these public fields directly, so assigning a field behaves
        // exactly like calling its setter.
        public java.lang.String name;
        public java.lang.String recoverySiteSubnet;
        public java.lang.String protectedSiteSubnet;
        public IPSettings recoverySiteIPSettings;
        public java.lang.String[] dnsSuffixes;

        // Builds a brace-delimited block with one "key = value" line per field, indented three
        // spaces and separated by a comma and newline. The 280 is only the builder's starting
        // capacity; longer output still fits.
        @Override
        public java.lang.String toString() {
            StringBuilder objString = new StringBuilder(280);
            objString.append("(drextapi.SubnetRule) {\n");
            objString.append("   ");
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty");
            objString.append(" = ");
            // A null dynamicProperty array prints as null. An empty one prints the opening "["
            // line followed directly by the three-space closing bracket.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Each element is turned into text with "" + element, so a null entry prints
                    // null instead of throwing. The text then passes through StringUtil.indent
                    // with true and is appended after six spaces.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // Every element except the last gets a comma: with two elements, index 0 gets
                    // one and index 1 does not.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("name");
            objString.append(" = ");
            // StringBuilder appends a null String as the literal text null, so a missing name
            // needs no special case.
            objString.append(this.getName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("recoverySiteSubnet");
            objString.append(" = ");
            objString.append(this.getRecoverySiteSubnet());
            objString.append(",\n");
            objString.append("   ");
            objString.append("protectedSiteSubnet");
            objString.append(" = ");
            objString.append(this.getProtectedSiteSubnet());
            objString.append(",\n");
            objString.append("   ");
            objString.append("recoverySiteIPSettings");
            objString.append(" = ");
            if (this.getRecoverySiteIPSettings() == null) {
                objString.append("null");
            }
            else {
                // The nested IPSettings dump goes on the same line as its key and calls
                // StringUtil.indent with false, unlike list elements, which pass true.
                objString.append(StringUtil.indent("" + this.getRecoverySiteIPSettings(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("dnsSuffixes");
            objString.append(" = ");
            if (this.getDnsSuffixes() == null) {
                objString.append("null");
            }
            else {
                // Suffix strings are appended raw, with no indent call or quoting. For suffixes
                // {"a", "b"} the output lines are "      a,", "      b" and "   ]".
                objString.append("(STRING) [\n");
                for (int i = 0; i < this.getDnsSuffixes().length; i++) {
                    objString.append("      ");
                    objString.append(this.getDnsSuffixes()[i]);
                    if (i < this.getDnsSuffixes().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // The last field ends with a bare newline instead of a comma, just before the closing
            // brace.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(version9.class)
    public java.lang.String getName() {
        return this.name;
    }

    @versionClass(version9.class)
    public void setName(java.lang.String name) {
        this.name = name;
    }

    /**
     * This can be empty.
     */
    @list
    @optional
    @versionClass(version9.class)
    public SubnetRule[] getRules() {
        return this.rules;
    }

    // Replaces the whole rule array by reference. No method adds or removes a single rule, so
    // callers either build a new array or edit this one in place.
    @list
    @optional
    @versionClass(version9.class)
    public void setRules(SubnetRule[] rules) {
        this.rules = rules;
    }

    /**
     * Network mapping name.
     *
     * <ul>
     * <li>Must specify</li>
     * </ul>
     */
    public java.lang.String name;
    /**
     * This can be empty.
     */
    public SubnetRule[] rules;

    // Uses the same layout as SubnetRule.toString, starting the builder at 160. Each rule's full
    // multi-line dump becomes one list element.
    @Override
    public java.lang.String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drextapi.IPMapping) {\n");
        objString.append("   ");
        objString.append("dynamicType");
        objString.append(" = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty");
        objString.append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name");
        objString.append(" = ");
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("rules");
        objString.append(" = ");
        // Null rules print null. An empty array prints the "(drextapi.SubnetRule) [" header and
        // the closing bracket with nothing between them.
        if (this.getRules() == null) {
            objString.append("null");
        }
        else {
            objString.append("(drextapi.SubnetRule) [\n");
            for (int i = 0; i < this.getRules().length; i++) {
                objString.append("      ");
                // Each rule is rendered by its own toString through string concatenation, so a
                // null slot prints null. The result passes through StringUtil.indent with true.
                objString.append(StringUtil.indent("" + this.getRules()[i], true));
                if (i < this.getRules().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
