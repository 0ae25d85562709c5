/*
 * Holds a set of linked data objects. The outer object keeps a source entity, a policy spec, a
 * placement hub, an array of CanonicalPropertyId and one AssociatedPolicyCapabilitiesResult. That
 * result holds an effective profile id, an array of CanonicalPropertyValue and a fault. Each
 * CanonicalPropertyValue names its CanonicalPropertyId and carries a TypeInfo, an untyped value
 * and its own fault. The nested classes are static, so each is built on its own and linked in
 * through constructors or setters. Each toString embeds the toString text of the objects it holds,
 * so when those objects are the classes here, printing the outer object prints the whole tree.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class AssociatedPolicyCapabilitiesImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities {

    private static final long serialVersionUID = 1L;

    /**
     * Reference to the entity whose policy capabilities are described; it is stored as given and
     * printed first among this class's fields.
     */
    private com.vmware.vim.binding.pbm.ServerObjectRef sourceEntity;

    /**
     * A vim.vm.ProfileSpec kept by reference; nothing here reads into it except its toString when
     * printing.
     */
    private com.vmware.vim.binding.vim.vm.ProfileSpec policySpec;

    /**
     * Optional placement hub; null is allowed and prints as null.
     */
    private com.vmware.vim.binding.pbm.placement.PlacementHub hub;

    /**
     * Stored as given, not copied, so the getter returns this same array and a caller's later
     * edits to it show up here.
     */
    private com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId[] canonicalPropertyIds;

    /**
     * A single result object, not an array; it is printed last in toString, with no comma after
     * it.
     */
    private com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult result;

    public AssociatedPolicyCapabilitiesImpl() {
    }

    /**
     * Takes all five fields in one call. Any of them may be null, and the array is kept by
     * reference.
     */
    public AssociatedPolicyCapabilitiesImpl(com.vmware.vim.binding.pbm.ServerObjectRef sourceEntity, com.vmware.vim.binding.vim.vm.ProfileSpec policySpec, com.vmware.vim.binding.pbm.placement.PlacementHub hub, com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId[] canonicalPropertyIds, com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult result) {
        super();
        this.sourceEntity = sourceEntity;
        this.policySpec = policySpec;
        this.hub = hub;
        this.canonicalPropertyIds = canonicalPropertyIds;
        this.result = result;
    }

    @Override
    public com.vmware.vim.binding.pbm.ServerObjectRef getSourceEntity() {
        return this.sourceEntity;
    }

    @Override
    public void setSourceEntity(com.vmware.vim.binding.pbm.ServerObjectRef sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    @Override
    public com.vmware.vim.binding.vim.vm.ProfileSpec getPolicySpec() {
        return this.policySpec;
    }

    @Override
    public void setPolicySpec(com.vmware.vim.binding.vim.vm.ProfileSpec policySpec) {
        this.policySpec = policySpec;
    }

    @Override
    public com.vmware.vim.binding.pbm.placement.PlacementHub getHub() {
        return this.hub;
    }

    @Override
    public void setHub(com.vmware.vim.binding.pbm.placement.PlacementHub hub) {
        this.hub = hub;
    }

    @Override
    public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId[] getCanonicalPropertyIds() {
        // Returns the stored array itself, which may be null or empty; callers must check both
        // before indexing.
        return this.canonicalPropertyIds;
    }

    @Override
    public void setCanonicalPropertyIds(com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId[] canonicalPropertyIds) {
        this.canonicalPropertyIds = canonicalPropertyIds;
    }

    @Override
    public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult getResult() {
        return this.result;
    }

    @Override
    public void setResult(com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult result) {
        this.result = result;
    }

    /**
     * Static nested class, so it needs no outer instance. An outer object reaches it only through
     * its constructor or setResult.
     */
    public static class AssociatedPolicyCapabilitiesResultImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.AssociatedPolicyCapabilitiesResult {

        private static final long serialVersionUID = 1L;

        private com.vmware.vim.binding.pbm.profile.ProfileId effectiveProfileId;

        /**
         * Array of values, kept by reference; it may be null, which toString prints differently
         * from an empty array.
         */
        private com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue[] values;

        /**
         * The fault is held as a value like any other field, and nothing here throws it, so a
         * result can carry values and a fault at the same time.
         */
        private Exception fault;

        public AssociatedPolicyCapabilitiesResultImpl() {
        }

        /**
         * Sets all three fields after the base constructor; none is checked, so any mix of nulls
         * is accepted.
         */
        public AssociatedPolicyCapabilitiesResultImpl(com.vmware.vim.binding.pbm.profile.ProfileId effectiveProfileId, com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue[] values, Exception fault) {
            super();
            this.effectiveProfileId = effectiveProfileId;
            this.values = values;
            this.fault = fault;
        }

        @Override
        public com.vmware.vim.binding.pbm.profile.ProfileId getEffectiveProfileId() {
            return this.effectiveProfileId;
        }

        @Override
        public void setEffectiveProfileId(com.vmware.vim.binding.pbm.profile.ProfileId effectiveProfileId) {
            this.effectiveProfileId = effectiveProfileId;
        }

        @Override
        public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue[] getValues() {
            return this.values;
        }

        @Override
        public void setValues(com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue[] values) {
            this.values = values;
        }

        @Override
        public Exception getFault() {
            // Returns the stored Exception, or null when no fault was set.
            return this.fault;
        }

        @Override
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        @Override
        public String toString() {
            // 200 is only the initial capacity of the builder.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(pbm.capability.AssociatedPolicyCapabilitiesResult) {\n");
            // pkg evdatix.DynamicData
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
            // pkg pbm.capability
            objString.append("   ").append("effectiveProfileId = ").append(getEffectiveProfileId() == null ? "null" : StringUtil.indent("" + getEffectiveProfileId(), false));
            objString.append(",\n");
            objString.append("   ").append("values = ");
            // A null values array prints null, while an empty one prints the opening bracket line
            // followed directly by the closing bracket.
            if (getValues() == null) {
                objString.append("null");
            } else {
                objString.append("(pbm.capability.CanonicalPropertyValue) [\n");
                // Each element is turned into text by concatenation, so a null element becomes the
                // text null before it is passed to indent. With three values, indexes 0 and 1 end
                // with a comma and index 2 does not.
                for (int i = 0; i < getValues().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getValues()[i], true));
                    if (i < getValues().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The fault's text comes from its toString, which for an Exception gives its class
            // name and, when present, its message.
            objString.append("   ").append("fault = ").append(getFault() == null ? "null" : StringUtil.indent("" + getFault(), false));
            objString.append("\n}");
            return objString.toString();
        }

    }
    /**
     * Wraps one distinguishedId string. The outer object lists these in canonicalPropertyIds, and
     * each CanonicalPropertyValue points to one through canonicalId.
     */
    public static class CanonicalPropertyIdImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId {

        private static final long serialVersionUID = 1L;

        private String distinguishedId;

        public CanonicalPropertyIdImpl() {
        }

        /**
         * Stores the id as given; null is accepted.
         */
        public CanonicalPropertyIdImpl(String distinguishedId) {
            super();
            this.distinguishedId = distinguishedId;
        }

        @Override
        public String getDistinguishedId() {
            return this.distinguishedId;
        }

        @Override
        public void setDistinguishedId(String distinguishedId) {
            this.distinguishedId = distinguishedId;
        }

        @Override
        public String toString() {
            // 120 is a starting size for the header, the two base fields and distinguishedId.
            StringBuilder objString = new StringBuilder(120);
            objString.append("(pbm.capability.CanonicalPropertyId) {\n");
            // pkg evdatix.DynamicData
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
            // pkg pbm.capability
            objString.append("   ").append("distinguishedId = ").append(getDistinguishedId());
            objString.append("\n}");
            return objString.toString();
        }

    }
    /**
     * Pairs a CanonicalPropertyId with a TypeInfo, an untyped value and a fault. Nothing here
     * checks that the value matches typeInfo or that value and fault are not both set.
     */
    public static class CanonicalPropertyValueImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyValue {

        private static final long serialVersionUID = 1L;

        private com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId canonicalId;

        private com.vmware.vim.binding.pbm.capability.TypeInfo typeInfo;

        /**
         * Any object can be stored here. toString prints it through its own toString.
         */
        private Object value;

        private Exception fault;

        public CanonicalPropertyValueImpl() {
        }

        /**
         * Stores all four fields as passed, with no checks; the id and type info are kept by
         * reference.
         */
        public CanonicalPropertyValueImpl(com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId canonicalId, com.vmware.vim.binding.pbm.capability.TypeInfo typeInfo, Object value, Exception fault) {
            super();
            this.canonicalId = canonicalId;
            this.typeInfo = typeInfo;
            this.value = value;
            this.fault = fault;
        }

        @Override
        public com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId getCanonicalId() {
            // Returns the id object this value belongs to, or null if none was set.
            return this.canonicalId;
        }

        @Override
        public void setCanonicalId(com.vmware.vim.binding.pbm.capability.AssociatedPolicyCapabilities.CanonicalPropertyId canonicalId) {
            this.canonicalId = canonicalId;
        }

        @Override
        public com.vmware.vim.binding.pbm.capability.TypeInfo getTypeInfo() {
            return this.typeInfo;
        }

        @Override
        public void setTypeInfo(com.vmware.vim.binding.pbm.capability.TypeInfo typeInfo) {
            this.typeInfo = typeInfo;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }

        @Override
        public Exception getFault() {
            return this.fault;
        }

        @Override
        public void setFault(Exception fault) {
            this.fault = fault;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            // The header names CanonicalPropertyValue without the outer class name, the same as in
            // the result's array header.
            objString.append("(pbm.capability.CanonicalPropertyValue) {\n");
            // pkg evdatix.DynamicData
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
            // pkg pbm.capability
            objString.append("   ").append("canonicalId = ").append(getCanonicalId() == null ? "null" : StringUtil.indent("" + getCanonicalId(), false));
            objString.append(",\n");
            // typeInfo goes through the same null check and indent call as canonicalId.
            objString.append("   ").append("typeInfo = ").append(getTypeInfo() == null ? "null" : StringUtil.indent("" + getTypeInfo(), false));
            objString.append(",\n");
            // The value is printed by concatenation, so an Integer 5 becomes the text 5 before it
            // goes to indent.
            objString.append("   ").append("value = ").append(getValue() == null ? "null" : StringUtil.indent("" + getValue(), false));
            objString.append(",\n");
            // fault is the last field, so the closing brace follows it with no comma.
            objString.append("   ").append("fault = ").append(getFault() == null ? "null" : StringUtil.indent("" + getFault(), false));
            objString.append("\n}");
            return objString.toString();
        }

    }

    /**
     * Prints the base fields, then sourceEntity, policySpec, hub, canonicalPropertyIds and result,
     * in that order.
     */
    @Override
    public String toString() {
        // 280 is only the starting capacity; a large nested result makes the builder grow.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(pbm.capability.AssociatedPolicyCapabilities) {\n");
        // pkg evdatix.DynamicData
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The comma test runs on each pass, so only the final element has no comma after it.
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
        // pkg pbm.capability
        objString.append("   ").append("sourceEntity = ").append(getSourceEntity() == null ? "null" : StringUtil.indent("" + getSourceEntity(), false));
        objString.append(",\n");
        // policySpec's text comes from its own toString and is passed to indent with false.
        objString.append("   ").append("policySpec = ").append(getPolicySpec() == null ? "null" : StringUtil.indent("" + getPolicySpec(), false));
        objString.append(",\n");
        // hub follows the same pattern; the comma and newline after it are appended separately.
        objString.append("   ").append("hub = ").append(getHub() == null ? "null" : StringUtil.indent("" + getHub(), false));
        objString.append(",\n");
        objString.append("   ").append("canonicalPropertyIds = ");
        // canonicalPropertyIds uses the same layout as dynamicProperty: for two ids, index 0 ends
        // with a comma and index 1 does not.
        if (getCanonicalPropertyIds() == null) {
            objString.append("null");
        } else {
            objString.append("(pbm.capability.CanonicalPropertyId) [\n");
            for (int i = 0; i < getCanonicalPropertyIds().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getCanonicalPropertyIds()[i], true));
                if (i < getCanonicalPropertyIds().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // result's full nested text, including its values array, is passed to indent as one
        // string.
        objString.append("   ").append("result = ").append(getResult() == null ? "null" : StringUtil.indent("" + getResult(), false));
        objString.append("\n}");
        return objString.toString();
    }

}
