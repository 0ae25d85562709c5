/*
 * Declares a remote managed-object interface for a rule system. Read-only properties and retrieval
 * methods return references to working rule sets, live rule sets and rules, along with attribute
 * descriptors. Operations create, find, validate and activate rules, and the methods marked as
 * tasks return a reference to a Task object instead of a direct result. Annotations map each Java
 * member to its wire name, version class, required privilege, declared faults and the managed type
 * a reference points to. Two nested data classes, Attribute and HostAttribute, carry a name/type
 * or name/value pair on top of DynamicDataImpl. Each one's toString builds an indented multi-line
 * dump that includes the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.fault.DuplicateName;
import com.vmware.vim.binding.rbd.fault.InvalidRuleName;
import com.vmware.vim.binding.rbd.fault.InvalidRuleSpecFault;
import com.vmware.vim.binding.rbd.version.v7_0;
import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The RuleManager is the entry point for all rule related operations.
 * 
 * It contains references to all objects in the rule system.
 **/
@wsdlName("RuleManager")
@managed
@versionClass(version1.class)
@fullyQualifiedEvdatixName("rbd.RuleManager")
public interface RuleManager extends ManagedObject {

    /**
     * List of editing and ready RuleSet MoIds that are available for the current
     * session.
     **/
    @name("ruleSetList")
    @versionClass(version1.class)
    @readonly()
    @managedObjectType("com.vmware.vim.binding.rbd.WorkingRuleSet")
    @map()
    ManagedObjectReference[] getRuleSetList();

    /**
     * List of active RuleSet MoIds that are available to the current session.
     **/
    @name("liveRuleSetList")
    @versionClass(version1.class)
    @readonly()
    @managedObjectType("com.vmware.vim.binding.rbd.RuleSet")
    @map()
    ManagedObjectReference[] getLiveRuleSetList();

    /**
     * List of global rule MoIds.
     **/
    @name("ruleList")
    @versionClass(version1.class)
    @optional()
    @readonly()
    @managedObjectType("com.vmware.vim.binding.rbd.Rule")
    @map()
    ManagedObjectReference[] getRuleList();

    /**
     * Attribute list of machine attributes that are enabled for matching in
     * rules.
     **/
    @name("attributeList")
    @versionClass(version1.class)
    @readonly()
    @list()
    Attribute[] getAttributeList();

    /**
     * List of editing and ready RuleSet MoIds that are available for the current
     * session.
     **/
    @wsdlName("RetrieveRuleSetList")
    @versionClass(version1.class)
    @map()
    @managedObjectType("com.vmware.vim.binding.rbd.WorkingRuleSet")
    ManagedObjectReference[] retrieveRuleSetList();

    /**
     * Mark a RuleSet as being the currently active RuleSet.
     **/
    @wsdlName("Activate")
    @versionClass(version1.class)
    @privilege("AutoDeploy.RuleSet.Activate")
    @managedObjectType("com.vmware.vim.binding.rbd.RuleSet")
    ManagedObjectReference activate(
            @name("ruleSet")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.rbd.RuleSet")
            ManagedObjectReference ruleSet);

    /**
     * Active RuleSet MoId list.
     **/
    @wsdlName("RetrieveLiveRuleSetList")
    @versionClass(version1.class)
    @map()
    @managedObjectType("com.vmware.vim.binding.rbd.RuleSet")
    ManagedObjectReference[] retrieveLiveRuleSetList();

    /**
     * Rule MoId list.
     **/
    @wsdlName("RetrieveRuleList")
    @versionClass(version1.class)
    @map()
    @optional()
    @managedObjectType("com.vmware.vim.binding.rbd.Rule")
    ManagedObjectReference[] retrieveRuleList();

    /**
     * Rule data object list.
     **/
    @wsdlName("RetrieveRuleObjects")
    @versionClass(version3.class)
    @optional()
    @list()
    RuleData[] retrieveRuleObjects();

    /**
     * Attribute list.
     **/
    @wsdlName("RetrieveAttributeList")
    @versionClass(version1.class)
    @list()
    Attribute[] retrieveAttributeList();

    /**
     * Get the attributes of a host.
     **/
    @wsdlName("HostAttributeList")
    @versionClass(version1.class)
    @list()
    HostAttribute[] hostAttributeList(
            @name("host")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
            ManagedObjectReference host);

    /**
     * Create a new rule.
     **/
    @wsdlName("CreateRule")
    @versionClass(version1.class)
    @privilege("AutoDeploy.Rule.Create")
    @faults({"rbd1FaultDuplicateName", "rbd1FaultInvalidRuleSpecFault", "rbd1FaultInvalidRuleName", })
    @managedObjectType("com.vmware.vim.binding.rbd.Rule")
    ManagedObjectReference createRule(
            @name("meta")
            @versionClass(version1.class)
            Rule.RuleMetadata meta,
            @name("ruleSpec")
            @versionClass(version1.class)
            Rule.RuleSpec ruleSpec
    ) throws DuplicateName, InvalidRuleSpecFault, InvalidRuleName
    ;

    /**
     * Find a rule by rule name.
     **/
    @wsdlName("FindRule")
    @versionClass(version1.class)
    @optional()
    @managedObjectType("com.vmware.vim.binding.rbd.Rule")
    ManagedObjectReference findRule(
            @name("name")
            @versionClass(version1.class)
            String name);

    /**
     * Validate the contents of a Rule without creating it.
     **/
    @wsdlName("ValidateRule")
    @versionClass(version1.class)
    @faults({"rbd1FaultInvalidRuleSpecFault", })
    void validateRule(
            @name("ruleSpec")
            @versionClass(version1.class)
            Rule.RuleSpec ruleSpec
    ) throws InvalidRuleSpecFault
    ;

    /**
     * Creates a new rule, converting the listed items; runs as a task.
     **/
    @wsdlName("com.vmware.rbd.CreateRuleWithTransform_Task")
    @versionClass(version3.class)
    @privilege("AutoDeploy.Rule.Create")
    @task()
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference createRuleWithTransform(
            @name("meta")
            @versionClass(version3.class)
            Rule.RuleMetadata meta,
            @name("ruleSpec")
            @versionClass(version3.class)
            Rule.RuleSpec ruleSpec,
            @name("itemsToBeConverted")
            @versionClass(version3.class)
            @optional()
            @map()
            String[] itemsToBeConverted,
            @name("noSignatureCheck")
            @versionClass(version3.class)
            @optional()
            Boolean noSignatureCheck
    )
    ;

    /**
     * Creates a new rule for an LCM cluster.
     **/
    @wsdlName("com.vmware.rbd.CreateLcmClusterRuleWithTransform_Task")
    @versionClass(v7_0.class)
    @privilege("AutoDeploy.Rule.Create")
    @task()
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @Deprecated()
    ManagedObjectReference createLcmClusterRuleWithTransform(
            @name("name")
            @versionClass(v7_0.class)
            String name,
            @name("patternList")
            @versionClass(v7_0.class)
            @optional()
            @list()
            Rule.Pattern[] patternList,
            @name("lcmCluster")
            @versionClass(v7_0.class)
            @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
            ManagedObjectReference lcmCluster,
            @name("noSignatureCheck")
            @versionClass(v7_0.class)
            @optional()
            Boolean noSignatureCheck
    )
    ;

    /**
     * Applies an imageprofile to a set of entities.
     **/
    @wsdlName("com.vmware.rbd.ApplyImageProfile_Task")
    @versionClass(version3.class)
    @privilege("AutoDeploy.Rule.Edit")
    @task()
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference applyImageProfile(
            @name("entities")
            @versionClass(version3.class)
            @map()
            @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
            ManagedObjectReference[] entities,
            @name("profileName")
            @versionClass(version3.class)
            String profileName,
            @name("depotUrl")
            @versionClass(version3.class)
            @optional()
            String depotUrl,
            @name("noSignatureCheck")
            @versionClass(version3.class)
            @optional()
            Boolean noSignatureCheck
    )
    ;

    /**
     * Repair the Auto Deploy cache.
     **/
    @wsdlName("com.vmware.rbd.RepairDeployCache_Task")
    @versionClass(version3.class)
    @privilege("AutoDeploy.Rule.Edit")
    @task()
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference repairDeployCache();

    /**
     * Rule manager attribute.
     **/
    @wsdlName("RuleManagerAttribute")
    @versionClass(version1.class)
    @data()
    @propertyOrder({"name", "type", })
    public static class Attribute extends DynamicDataImpl {

        // Explicit serial version: Java serialization compares it on deserialization, so changing
        // it makes previously serialized Attribute instances unreadable.
        private static final long serialVersionUID = 1L;

        // Public field, also reachable through getName and setName; its position before type
        // matches the order given in the propertyOrder annotation.
        public String name;

        // Holds the attribute's type as a plain string; nothing in this class restricts which
        // values are allowed.
        public String type;

        // No-argument constructor leaves name and type null; toString then prints the word null
        // for both, because StringBuilder.append of a null String appends "null".
        public Attribute() { }

        // Stores both arguments as given, without any null or empty check.
        public Attribute(final String name, final String type)  {
            this.name = name;
            this.type = type;
        }

        /**
         * The name of this attribute.
         **/
        @versionClass(version1.class)
        public String getName() {
            return name;
        }

        /**
         * The name of this attribute.
         **/
        @versionClass(version1.class)
        public void setName(final String name) {
            // Overwrites the public field directly, so a later direct field write and this setter
            // affect the same value.
            this.name = name;
        }

        /**
         * The type of this attribute.
         **/
        @versionClass(version1.class)
        public String getType() {
            return type;
        }

        /**
         * The type of this attribute.
         **/
        @versionClass(version1.class)
        public void setType(final String type) {
            this.type = type;
        }

        /**
         * Provide more human readable string format when printing to the console or logs.
         **/
        public String toString() {
        // The capacity of 160 is only a sizing hint; the builder grows as needed when many dynamic
        // properties are appended.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(rbd.Attribute) {\n");
        // getDynamicType comes from DynamicDataImpl; a null result is printed as "null" rather
        // than causing a failure.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the literal null, while an empty array prints the opening bracket
        // line followed directly by the closing bracket, so the two cases stay distinguishable in
        // logs.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // getDynamicProperty is called again on every pass, so the loop relies on it returning
            // the same array throughout.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                // Each element is turned into a string by concatenation with "", so a null element
                // prints as null instead of throwing. The text then goes through StringUtil.indent
                // before being appended after six spaces, which indents its nested lines.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Adds a comma after every element except the last; with three properties, commas
                // follow indices 0 and 1 only.
                if (i < (getDynamicProperty().length - 1)) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // getName is used instead of the field, so a subclass overriding the getter changes what
        // is printed.
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        // The last field ends with a newline and no comma, so the closing brace that follows
        // stands on its own line.
        objString.append("   ").append("type = ").append(getType()).append("\n");
        objString.append("}");
        return objString.toString();
        }

    }

    /**
     * Named attribute value of a host.
     **/
    @wsdlName("RuleManagerHostAttribute")
    @versionClass(version1.class)
    @data()
    @propertyOrder({"name", "value", })
    public static class HostAttribute extends DynamicDataImpl {

        // Explicit serial version, checked on deserialization just like the one in Attribute.
        private static final long serialVersionUID = 1L;

        // Attribute name for a host; public, and listed first in propertyOrder.
        public String name;

        // Marked optional through its accessors, so callers must expect null here for hosts where
        // the attribute has no value.
        public String value;

        // Leaves name and value null; the no-argument form exists alongside the two-argument one.
        public HostAttribute() { }

        // Copies the references as passed; value may be null, which is consistent with its
        // optional marking.
        public HostAttribute(final String name, final String value)  {
            this.name = name;
            this.value = value;
        }
        // Getter carries the version-one annotation like the others but no description; it returns
        // the public field unchanged.
        @versionClass(version1.class)
        public String getName() {
            return name;
        }

        // Replaces the name without validation; duplicate names across HostAttribute instances are
        // not prevented here.
        @versionClass(version1.class)
        public void setName(final String name) {
            this.name = name;
        }

        /**
         * The value of this attribute.
         **/
        @optional()
        @versionClass(version1.class)
        public String getValue() {
            // May return null, because the value is optional.
            return value;
        }

        /**
         * The value of this attribute.
         **/
        @optional()
        @versionClass(version1.class)
        public void setValue(final String value) {
            // Accepts null, which clears the optional value.
            this.value = value;
        }

        /**
         * Provide more human readable string format when printing to the console or logs.
         **/
        public String toString() {
        // Same 160-character starting capacity as Attribute; only a sizing hint.
        StringBuilder objString = new StringBuilder(160);
        // The header label distinguishes this dump from Attribute's, since the two otherwise share
        // the same layout.
        objString.append("(rbd.HostAttribute) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null dynamic properties print as null, and an empty array prints an empty bracket pair
        // over two lines.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The array is fetched through getDynamicProperty on each iteration and indexed by the
            // same counter.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                // Concatenation with "" makes a null element print as null; StringUtil.indent
                // lines up the element's nested lines under the six-space prefix.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Separator logic: for a single element the condition is 0 < 0, which is false, so
                // no comma is written.
                if (i < (getDynamicProperty().length - 1)) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        // getValue may return null for this optional field, and the output then reads value =
        // null.
        objString.append("   ").append("value = ").append(getValue()).append("\n");
        objString.append("}");
        // Returns a fresh string on each call; nothing is cached, so later changes to the fields
        // show up in the next call.
        return objString.toString();
        }

    }

}
