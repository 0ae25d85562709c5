/*
 * Declares the remote interface of an OVF consumer managed object and the data types its
 * operations exchange. Every operation takes a Context as its first argument and is declared
 * twice: a blocking form that returns its value or throws its fault, and a void form that hands
 * the value to a Future and carries the parameter names, the OvfManager.OvfConsumerAccess
 * privilege and the declared faults as annotations. OVF section trees travel as OstNode objects,
 * each holding OvfSection entries and child OstNodes. annotateOst and populateEntityOst return
 * such a tree wrapped in an OstResult, which also carries the error and warning lists it inherits
 * from Result. Each data type prints itself in toString, nesting the text of its child objects
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.OvfConsumerFault;
import com.vmware.vim.binding.vim.fault.OvfConsumerPowerOnFault;
import com.vmware.vim.binding.vim.fault.OvfConsumerValidationFault;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object binding for an OVF consumer, which works on OVF section trees (OSTs).
 */
@fullyQualifiedEvdatixName("vim.OvfConsumer")
@managed
@internal
@versionClass(version7.class)
@wsdlName("OvfConsumer")
public interface OvfConsumer extends ManagedObject {

    /**
     * Blocking AnnotateOst: takes a required source tree, an annotated tree and a message bundle,
     * and returns an OstResult. It declares no checked fault, unlike validateInstantiationOst,
     * registerEntities, cloneEntities and the two VM calls.
     */
    @wsdlName("AnnotateOst")
    OstResult annotateOst(
            com.vmware.vim.binding.vim.OvfConsumer.Context context,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode sourceOst,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode annotatedOst,
            KeyValue[] msgBundle);
    @versionClass(version7.class)
    @wsdlName("AnnotateOst")
    @privilege("OvfManager.OvfConsumerAccess")
    @internal
    void annotateOst(
            @name("context") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.Context context,
            @name("sourceOst") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.OstNode sourceOst,
            @name("annotatedOst") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @optional com.vmware.vim.binding.vim.OvfConsumer.OstNode annotatedOst,
            @name("msgBundle") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @optional @map KeyValue[] msgBundle,
            Future<OstResult> _returnFuture);

    /**
     * Blocking ValidateInstantiationOst: it returns nothing, so a normal return is the only sign
     * of success, and any rejection surfaces as OvfConsumerValidationFault.
     */
    @wsdlName("ValidateInstantiationOst")
    void validateInstantiationOst(
            com.vmware.vim.binding.vim.OvfConsumer.Context context,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode instantiationOst)
        throws OvfConsumerValidationFault;
    @versionClass(version7.class)
    @wsdlName("ValidateInstantiationOst")
    @privilege("OvfManager.OvfConsumerAccess")
    @internal
    @faults("OvfConsumerValidationFault")
    void validateInstantiationOst(
            @name("context") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.Context context,
            @name("instantiationOst") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.OstNode instantiationOst,
            Future<Void> _returnFuture);

    /**
     * Blocking RegisterEntities: takes one entity tree and returns nothing; failure is reported as
     * OvfConsumerFault.
     */
    @wsdlName("RegisterEntities")
    void registerEntities(
            com.vmware.vim.binding.vim.OvfConsumer.Context context,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode entityOst)
        throws OvfConsumerFault;
    @versionClass(version7.class)
    @wsdlName("RegisterEntities")
    @privilege("OvfManager.OvfConsumerAccess")
    @internal
    @faults("OvfConsumerFault")
    void registerEntities(
            @name("context") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.Context context,
            @name("entityOst") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.OstNode entityOst,
            Future<Void> _returnFuture);

    /**
     * Blocking UnregisterEntities: takes entity references instead of a tree and declares no
     * checked fault.
     */
    @wsdlName("UnregisterEntities")
    void unregisterEntities(
            com.vmware.vim.binding.vim.OvfConsumer.Context context,
            com.vmware.vim.binding.evdatix.ManagedObjectReference[] entity);
    @versionClass(version7.class)
    @wsdlName("UnregisterEntities")
    @privilege("OvfManager.OvfConsumerAccess")
    @internal
    void unregisterEntities(
            @name("context") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.Context context,
            @name("entity") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map com.vmware.vim.binding.evdatix.ManagedObjectReference[] entity,
            Future<Void> _returnFuture);

    /**
     * Blocking CloneEntities: takes the source tree and the tree for the clone, both required, and
     * fails with OvfConsumerFault.
     */
    @wsdlName("CloneEntities")
    void cloneEntities(
            com.vmware.vim.binding.vim.OvfConsumer.Context context,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode sourceOst,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode cloneOst)
        throws OvfConsumerFault;
    /**
     * Asynchronous CloneEntities, with completion reported through a Future<Void>.
     */
    @versionClass(version7.class)
    @wsdlName("CloneEntities")
    @privilege("OvfManager.OvfConsumerAccess")
    @internal
    @faults("OvfConsumerFault")
    void cloneEntities(
            @name("context") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.Context context,
            @name("sourceOst") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.OstNode sourceOst,
            @name("cloneOst") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.OstNode cloneOst,
            Future<Void> _returnFuture);

    /**
     * Blocking PopulateEntityOst: sends an entity tree and returns an OstResult, with no checked
     * fault declared, matching the shape of annotateOst.
     */
    @wsdlName("PopulateEntityOst")
    OstResult populateEntityOst(
            com.vmware.vim.binding.vim.OvfConsumer.Context context,
            com.vmware.vim.binding.vim.OvfConsumer.OstNode entityOst);
    /**
     * Asynchronous PopulateEntityOst; the OstResult arrives through _returnFuture.
     */
    @versionClass(version7.class)
    @wsdlName("PopulateEntityOst")
    @privilege("OvfManager.OvfConsumerAccess")
    @internal
    void populateEntityOst(
            @name("context") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.Context context,
            @name("entityOst") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.OstNode entityOst,
            Future<OstResult> _returnFuture);

    @wsdlName("RetrievePublicOvfEnvironmentSections")
    @optional
    String[] retrievePublicOvfEnvironmentSections(
            com.vmware.vim.binding.vim.OvfConsumer.Context context,
            ManagedObjectReference vm,
            ManagedObjectReference parent)
        throws OvfConsumerFault;
    @versionClass(version7.class)
    @wsdlName("RetrievePublicOvfEnvironmentSections")
    @privilege("OvfManager.OvfConsumerAccess")
    @internal
    @map
    @faults("OvfConsumerFault")
    void retrievePublicOvfEnvironmentSections(
            @name("context") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.Context context,
            @name("vm") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
            @name("parent") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualApp") ManagedObjectReference parent,
            @optional @map Future<String[]> _returnFuture);

    /**
     * Blocking NotifyPowerOn: same parameters and optional String[] result as
     * retrievePublicOvfEnvironmentSections, but failure is reported as OvfConsumerPowerOnFault
     * instead of OvfConsumerFault.
     */
    @wsdlName("NotifyPowerOn")
    @optional
    String[] notifyPowerOn(
            com.vmware.vim.binding.vim.OvfConsumer.Context context,
            ManagedObjectReference vm,
            ManagedObjectReference parent)
        throws OvfConsumerPowerOnFault;
    @versionClass(version7.class)
    @wsdlName("NotifyPowerOn")
    @privilege("OvfManager.OvfConsumerAccess")
    @internal
    @map
    @faults("OvfConsumerPowerOnFault")
    void notifyPowerOn(
            @name("context") @versionClass(com.vmware.vim.binding.vim.version.version7.class) com.vmware.vim.binding.vim.OvfConsumer.Context context,
            @name("vm") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
            @name("parent") @versionClass(com.vmware.vim.binding.vim.version.version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualApp") ManagedObjectReference parent,
            @optional @map Future<String[]> _returnFuture);
    /**
     * One OVF section carried as raw XML text with an int line number. The no-arg constructor
     * leaves lineNumber at 0 and xml null, so both must be set before the object is meaningful.
     */
    @versionClass(version7.class) @wsdlName("OvfConsumerOvfSection") @data @propertyOrder({ "lineNumber", "xml" }) class OvfSection extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Plain int, so it can never be null; an object built with the no-arg constructor reports
        // 0 until set.
        public int lineNumber;
        public String xml;
        public OvfSection() {
        }
        // Stores both values as given, with no range check on lineNumber and no null check on xml.
        public OvfSection(int lineNumber,
                String xml) {
            this.lineNumber = lineNumber;
            this.xml = xml;
        }
        @versionClass(version7.class) public int getLineNumber() {
            return lineNumber;
        }
        @versionClass(version7.class) public void setLineNumber(int lineNumber) {
            this.lineNumber = lineNumber;
        }
        @versionClass(version7.class) public String getXml() {
            return xml;
        }
        @versionClass(version7.class) public void setXml(String xml) {
            this.xml = xml;
        }
        @Override
        public String toString() {
            // 160 is only the builder's starting capacity; StringBuilder grows past it when the
            // XML or the dynamic properties are longer.
            StringBuilder objString = new StringBuilder(160);
            // The header names the type vim.OvfSection, not its wsdlName OvfConsumerOvfSection, so
            // printed text and wire name differ.
            objString.append("(vim.OvfSection) {\n");
            // getDynamicType and getDynamicProperty are inherited from DynamicDataImpl.
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null, while an empty array prints the label, an opening
            // bracket and a closing bracket with nothing between.
            if (this.getDynamicProperty() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.DynamicProperty) [\n");
              for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                // Concatenating with "" turns a null element into the text null instead of
                // throwing NullPointerException.
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                // Comma after every element except the last: with three properties, commas follow
                // elements 0 and 1 but not 2.
                if (i0 < this.getDynamicProperty().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("lineNumber = ").append(this.getLineNumber()).append(",\n");
            // As the final field, xml ends with a newline and no comma; a null xml prints as null
            // through StringBuilder.append.
            objString.append("   ").append("xml = ").append(this.getXml()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
    /**
     * Lists three node kinds for an OVF section tree. OstNode.type is a plain String, so nothing
     * in this code limits it to these constant names.
     */
    @versionClass(version7.class) @wsdlName("OvfConsumerOstNodeType") enum OstNodeType {
        envelope,
        virtualSystem,
        virtualSystemCollection
    }
    /**
     * One node of an OVF section tree: an id and type, its sections, its child nodes and,
     * optionally, a reference to a managed entity. Nodes nest through child, so a whole envelope
     * is one root OstNode.
     */
    @versionClass(version7.class) @wsdlName("OvfConsumerOstNode") @data @propertyOrder({ "id", "type", "section", "child", "entity" }) class OstNode extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String id;
        // Held as a String rather than OstNodeType, so any text is accepted here.
        public String type;
        // Optional list; null and an empty array both mean no sections but print differently.
        public OvfSection[] section;
        // Recursive children; toString prints them by calling each child's toString, so its depth
        // follows the tree depth and it only finishes if no node appears among its own
        // descendants.
        public OstNode[] child;
        // Optional reference annotated as a ManagedEntity; null when the node is tied to no
        // entity.
        public ManagedObjectReference entity;
        public OstNode() {
        }
        // Stores the arrays themselves, not copies, so later writes to the caller's section or
        // child arrays show up in this node.
        public OstNode(String id,
                String type,
                OvfSection[] section,
                OstNode[] child,
                com.vmware.vim.binding.evdatix.ManagedObjectReference entity) {
            this.id = id;
            this.type = type;
            this.section = section;
            this.child = child;
            this.entity = entity;
        }
        @versionClass(version7.class) public String getId() {
            return id;
        }
        @versionClass(version7.class) public void setId(String id) {
            this.id = id;
        }
        @versionClass(version7.class) public String getType() {
            return type;
        }
        @versionClass(version7.class) public void setType(String type) {
            this.type = type;
        }
        @list @optional @versionClass(version7.class) public OvfSection[] getSection() {
            return section;
        }
        @list @optional @versionClass(version7.class) public void setSection(OvfSection[] section) {
            this.section = section;
        }
        @list @optional @versionClass(version7.class) public OstNode[] getChild() {
            return child;
        }
        @list @optional @versionClass(version7.class) public void setChild(OstNode[] child) {
            this.child = child;
        }
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @optional @versionClass(version7.class) public ManagedObjectReference getEntity() {
            return entity;
        }
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @optional @versionClass(version7.class) public void setEntity(ManagedObjectReference entity) {
            this.entity = entity;
        }
        @Override
        public String toString() {
            // Larger starting capacity than OvfSection's 160, since a node prints five fields plus
            // nested sections and children.
            StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.OstNode) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.DynamicProperty) [\n");
              for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("id = ").append(this.getId()).append(",\n");
            objString.append("   ").append("type = ").append(this.getType()).append(",\n");
            objString.append("   ").append("section = ");
            if (this.getSection() == null) {
              objString.append("null");
            } else {
              objString.append("(vim.OvfSection) [\n");
              for (int i0 = 0; i0 < this.getSection().length; i0++) {
                // Each section is printed through OvfSection.toString and indented as an array
                // element.
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getSection()[i0], true));
                if (i0 < this.getSection().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("child = ");
            if (this.getChild() == null) {
              objString.append("null");
            } else {
              objString.append("(vim.OstNode) [\n");
              for (int i0 = 0; i0 < this.getChild().length; i0++) {
                // Each child is a full OstNode, so this line recurses into the whole subtree;
                // deeper trees give longer output, indented once more per level.
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getChild()[i0], true));
                if (i0 < this.getChild().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("entity = ");
            // entity is a single reference, not a list, so it gets no brackets and is passed to
            // StringUtil.indent with false, unlike the array elements above.
            if (this.getEntity() == null) {
              objString.append("null");
            } else {
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getEntity(), false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
    /**
     * Base of OstResult. error and warning hold Exception instances but print under the
     * evdatix.MethodFault label. Both are optional lists and may be null.
     */
    @internal @versionClass(version7.class) @wsdlName("OvfConsumerResult") @data @propertyOrder({ "error", "warning" }) class Result extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Both arrays are optional lists and may be null or empty.
        public Exception[] error;
        public Exception[] warning;
        public Result() {
        }
        public Result(Exception[] error,
                Exception[] warning) {
            this.error = error;
            this.warning = warning;
        }
        @list @optional @versionClass(version7.class) public Exception[] getError() {
            return error;
        }
        @list @optional @versionClass(version7.class) public void setError(Exception[] error) {
            this.error = error;
        }
        @list @optional @versionClass(version7.class) public Exception[] getWarning() {
            return warning;
        }
        @list @optional @versionClass(version7.class) public void setWarning(Exception[] warning) {
            this.warning = warning;
        }
        @Override
        public String toString() {
            // Prints in propertyOrder: dynamic data first, then error and then warning, each as a
            // bracketed list or null.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.Result) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.DynamicProperty) [\n");
              for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("error = ");
            if (this.getError() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.MethodFault) [\n");
              for (int i0 = 0; i0 < this.getError().length; i0++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getError()[i0], true));
                if (i0 < this.getError().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("warning = ");
            if (this.getWarning() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.MethodFault) [\n");
              for (int i0 = 0; i0 < this.getWarning().length; i0++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getWarning()[i0], true));
                if (i0 < this.getWarning().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            // warning is the last field, so it ends with a newline and no comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
    /**
     * Result extended with the OST tree an operation produced; annotateOst and populateEntityOst
     * return this type. propertyOrder names only tree, and error and warning come from Result.
     */
    @internal @versionClass(version7.class) @wsdlName("OvfConsumerOstResult") @data @propertyOrder({ "tree" }) class OstResult extends com.vmware.vim.binding.vim.OvfConsumer.Result {
        private static final long serialVersionUID = 1L;
        // Optional in practice: the no-arg and two-argument constructors leave it null, and
        // toString prints null for it.
        public OstNode tree;
        public OstResult() {
        }

        // Takes only the fields that OvfConsumer.Result holds: the form the Impl subclasses pass on.
        public OstResult(
                Exception[] error,
                Exception[] warning) {
            super(error, warning);
        }
        // Full constructor: Result stores error and warning, and only tree is set here.
        public OstResult(Exception[] error,
                Exception[] warning,
                OstNode tree) {
            super(
                error,
                warning);
            this.tree = tree;
        }
        @versionClass(version7.class) public OstNode getTree() {
            return tree;
        }
        @versionClass(version7.class) public void setTree(OstNode tree) {
            this.tree = tree;
        }
        @Override
        public String toString() {
            // Builds its whole text itself instead of calling Result.toString, so the header reads
            // vim.OstResult and any change to how Result prints error or warning must be repeated
            // here.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.OstResult) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.DynamicProperty) [\n");
              for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("error = ");
            if (this.getError() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.MethodFault) [\n");
              for (int i0 = 0; i0 < this.getError().length; i0++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getError()[i0], true));
                if (i0 < this.getError().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("warning = ");
            if (this.getWarning() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.MethodFault) [\n");
              for (int i0 = 0; i0 < this.getWarning().length; i0++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getWarning()[i0], true));
                if (i0 < this.getWarning().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("tree = ");
            if (this.getTree() == null) {
              objString.append("null");
            } else {
              // The tree prints through OstNode.toString, which walks every child node, so a large
              // tree gives a long string.
              objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getTree(), false));
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
    /**
     * Caller context that is the first argument of every OvfConsumer operation. It holds three
     * strings, each set by constructor or setter and null by default.
     */
    @internal @versionClass(version7.class) @wsdlName("OvfConsumerContext") @data @propertyOrder({ "sessionId", "userName", "locale" }) class Context extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Plain string with no format check here; null unless set.
        public String sessionId;
        public String userName;
        // Passed as a string with no parsing or validation in this class.
        public String locale;
        public Context() {
        }
        public Context(String sessionId,
                String userName,
                String locale) {
            this.sessionId = sessionId;
            this.userName = userName;
            this.locale = locale;
        }
        @versionClass(version7.class) public String getSessionId() {
            return sessionId;
        }
        @versionClass(version7.class) public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
        @versionClass(version7.class) public String getUserName() {
            return userName;
        }
        @versionClass(version7.class) public void setUserName(String userName) {
            this.userName = userName;
        }
        @versionClass(version7.class) public String getLocale() {
            return locale;
        }
        @versionClass(version7.class) public void setLocale(String locale) {
            this.locale = locale;
        }
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.Context) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
              objString.append("null");
            } else {
              objString.append("(evdatix.DynamicProperty) [\n");
              for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
              }
              objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("sessionId = ").append(this.getSessionId()).append(",\n");
            objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
            // locale is the last field, so its line ends without a comma.
            objString.append("   ").append("locale = ").append(this.getLocale()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
}
