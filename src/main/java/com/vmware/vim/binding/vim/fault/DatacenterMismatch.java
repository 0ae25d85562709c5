/*
 * Fault data type extending MigrationFault that records which entities do not match an expected
 * datacenter. The outer class holds an array of nested Argument records and one expectedDatacenter
 * reference. Each Argument pairs an entity reference with an optional inputDatacenter reference.
 * Constructors and setters store the values they are given, and getters return them. toString
 * prints the inherited faultCause and faultMessage, then the class's own fields in the order named
 * by @propertyOrder, and places each Argument's own multi-line dump inside the outer one.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("DatacenterMismatch")
@propertyOrder({
    "invalidArgument",
    "expectedDatacenter"
})
@fullyQualifiedEvdatixName("vim.fault.DatacenterMismatch")
public class DatacenterMismatch extends MigrationFault {
    private static final long serialVersionUID = 1L;
    
    // Per-entity details. The constructor and the setter keep the caller's array itself rather
    // than a copy, so later writes to that array show up here and in toString.
    @list
    @versionClass(version1.class)
    private Argument[] invalidArgument;
    // Only the annotation ties this to the Datacenter type; the constructor and the setter accept
    // any reference, including null.
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    @versionClass(version1.class)
    private ManagedObjectReference expectedDatacenter;
    
    // Leaves both fields null, and toString then prints each of them as null.
    public DatacenterMismatch() {
    }
    
    // Stores both values as given, with no copying or null checks.
    public DatacenterMismatch(Argument[] invalidArgument, 
                              ManagedObjectReference expectedDatacenter) {
        this.invalidArgument = invalidArgument;
        this.expectedDatacenter = expectedDatacenter;
    }
    
    // Entry of invalidArgument. Its fields are public, so direct field writes and the setters
    // change the same state.
    @versionClass(version1.class)
    @wsdlName("DatacenterMismatchArgument")
    @data
    @propertyOrder({
        "entity",
        "inputDatacenter"
    })
    public static class Argument extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        
        // Annotated as a ManagedEntity reference through its accessors; nothing checks the type on
        // assignment.
        public ManagedObjectReference entity;
        /**
         * @optional
         */
        public ManagedObjectReference inputDatacenter;
        
        public Argument() {
        }
        
        // Stores both references unchanged; inputDatacenter is marked optional and may be null.
        public Argument(ManagedObjectReference entity, 
                        ManagedObjectReference inputDatacenter) {
            this.entity = entity;
            this.inputDatacenter = inputDatacenter;
        }
        
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        public ManagedObjectReference getEntity() {
            return this.entity;
        }
        
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version1.class)
        public void setEntity(ManagedObjectReference entity) {
            this.entity = entity;
        }
        
        // Marked @optional, so callers must expect null here.
        @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference getInputDatacenter() {
            return this.inputDatacenter;
        }
        
        @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
        @optional
        @versionClass(version1.class)
        public void setInputDatacenter(ManagedObjectReference inputDatacenter) {
            this.inputDatacenter = inputDatacenter;
        }

        // Prints the inherited dynamicType and dynamicProperty before entity and inputDatacenter.
        // Each property goes on its own line, indented three spaces, and every line but the last
        // ends in a comma.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.fault.Argument) {\n");
            // A null dynamicType is printed as null by StringBuilder.append, so it needs no null
            // branch.
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as null. An empty array prints the opening bracket line followed
            // directly by the closing bracket, with no elements between.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // The expression "" + element turns a null element into the text null instead of
                // throwing. The result is passed to StringUtil.indent with true and prefixed by
                // six spaces.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // The comma goes only between elements. With two elements, index 0 gets a
                    // comma and index 1 does not.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",").append("\n");
            objString.append("   ").append("entity = ");
            if (getEntity() == null) {
                objString.append("null");
            } else {
                // Single references go through StringUtil.indent with false, while array elements
                // use true.
                objString.append(StringUtil.indent("" + getEntity(), false));
            }
            objString.append(",").append("\n");
            objString.append("   ").append("inputDatacenter = ");
            if (getInputDatacenter() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getInputDatacenter(), false));
            }
            // inputDatacenter is the last property, so it ends in a bare newline before the
            // closing brace.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
        
    }
    
    @list
    @versionClass(version1.class)
    public Argument[] getInvalidArgument() {
        // Returns the stored array itself, so a caller that changes its elements changes this
        // fault.
        return this.invalidArgument;
    }
    
    @list
    @versionClass(version1.class)
    public void setInvalidArgument(Argument[] invalidArgument) {
        // Keeps the reference to the given array; passing null makes toString print
        // invalidArgument = null.
        this.invalidArgument = invalidArgument;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    @versionClass(version1.class)
    public ManagedObjectReference getExpectedDatacenter() {
        return this.expectedDatacenter;
    }
    
    @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
    @versionClass(version1.class)
    public void setExpectedDatacenter(ManagedObjectReference expectedDatacenter) {
        this.expectedDatacenter = expectedDatacenter;
    }

    // The order is faultCause, faultMessage, invalidArgument, then expectedDatacenter, which puts
    // the inherited accessors first and then follows @propertyOrder.
    @Override
    public String toString() {
        // 160 is only the initial capacity; the builder grows for longer dumps such as many
        // Arguments.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.DatacenterMismatch) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Each LocalizableMessage goes on its own six-space-prefixed line, with a comma after
            // every element except the last.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("invalidArgument = ");
        if (getInvalidArgument() == null) {
            objString.append("null");
        } else {
            // Each Argument's full dump, from its type label to its closing brace, is passed to
            // StringUtil.indent with true. For example, one Argument yields one such block between
            // the brackets, with no trailing comma.
            objString.append("(vim.fault.Argument) [\n");
            for (int i = 0; i < getInvalidArgument().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getInvalidArgument()[i], true));
                if (i < getInvalidArgument().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("expectedDatacenter = ");
        if (getExpectedDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getExpectedDatacenter(), false));
        }
        // expectedDatacenter is the final property, so no comma follows it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
