/*
 * Declares a managed interface that groups the replication test-provider types; it declares no
 * methods of its own. It nests the managed FailoverController with complete and destroy calls,
 * four data classes and an Operation enum. TestProviderGroupSettings and TestProviderGroupDetails
 * each add a single name string on top of ProtectionGroup's provider settings and details base
 * classes. TraceEntry pairs a Calendar timestamp with a function string, and EventTraceEntry holds
 * only an id. Each data class has public fields, a full constructor, a no-arg constructor leaving
 * fields null, getters, setters, and a toString that prints the dynamic fields before its own.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@fullyQualifiedEvdatixName("dr.replication.TestProviderCommon")
@managed
@versionClass(version0.class)
@wsdlName("DrReplicationTestProviderCommon")
public interface TestProviderCommon extends ManagedObject {
    
    /**
     * The evdatix name is dr.replication.FailoverController, without the TestProviderCommon segment
     * that the Java nesting and the wsdlName carry. Sub-interfaces such as
     * TestGroupOperationTaskController inherit complete and destroy from here.
     */
    @fullyQualifiedEvdatixName("dr.replication.FailoverController")
    @managed
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestProviderCommonFailoverController")
    public static interface FailoverController extends ManagedObject {
               
        /**
         * Takes only the Future, which reports when the call finishes; no result or fault is
         * passed in.
         */
        @versionClass(version0.class)
        @wsdlName("Complete")
        @privilege("System.Anonymous")
        public void complete(final Future<Void> done);
                
        /**
         * The wire name DestroyFailoverController differs from the Java method name destroy, so
         * the two cannot be matched by name alone.
         */
        @versionClass(version0.class)
        @wsdlName("DestroyFailoverController")
        @privilege("System.Anonymous")
        public void destroy(final Future<Void> done);
            
    }
    
    /**
     * toString below prints only dynamicType, dynamicProperty and name, so any fields declared by
     * ReplicationProviderGroupSettings do not appear in its output.
     */
    @wsdlName("DrReplicationTestProviderCommonTestProviderGroupSettings")
    @data
    @versionClass(version0.class)
    @propertyOrder(
            value = {"name"})
    public static class TestProviderGroupSettings extends ProtectionGroup.ReplicationProviderGroupSettings {
            
        // Public, so it can be set directly as well as through setName; nothing checks for null or
        // empty.
        public String name;
        
        // Stores name as given; a null name is accepted and later prints as null.
        public TestProviderGroupSettings(String name) {
            this.name = name;
        }
        
        public TestProviderGroupSettings() {}
        
        @versionClass(version0.class)
        public String getName() {
            return this.name;
        }
            
        @versionClass(version0.class)
        public void setName(final String name) {
            this.name = name;
        }
        
            
        private static final long serialVersionUID = 1L;
        
        // Unlike the array sections in Results, name is appended directly with no indent call, so
        // a null name reads null and a multi-line name is not indented.
        @Override
        public String toString() {
            // 120 is only the starting capacity, not a limit on the output length.
            StringBuilder objString = new StringBuilder(120);
            objString.append("(dr.replication.TestProviderGroupSettings) {\n");
            
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(',').append("\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [").append("\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(',');
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(',').append("\n");
            objString.append("   ").append("name = ").append(getName()).append("\n").append('}');
            return objString.toString();
            }
    }
    
    /**
     * Same single-name shape as the settings class, but built on the group details base class; its
     * toString likewise prints none of the base class's own fields.
     */
    @wsdlName("DrReplicationTestProviderCommonTestProviderGroupDetails")
    @data
    @versionClass(version0.class)
    @propertyOrder(
            value = {"name"})
    public static class TestProviderGroupDetails extends ProtectionGroup.ReplicationProviderGroupDetails {
            
        public String name;
        
        // Stores name as given, with no check for null.
        public TestProviderGroupDetails(String name) {
            this.name = name;
        }
        
        public TestProviderGroupDetails() {}
        
        @versionClass(version0.class)
        public String getName() {
            return this.name;
        }
            
        @versionClass(version0.class)
        public void setName(final String name) {
            this.name = name;
        }
        
            
        private static final long serialVersionUID = 1L;
        
        // Output matches the settings class except for the type label on the first line.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("(dr.replication.TestProviderGroupDetails) {\n");
            
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(',').append("\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [").append("\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(',');
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(',').append("\n");
            objString.append("   ").append("name = ").append(getName()).append("\n").append('}');
            return objString.toString();
            }
    }
    
    /**
     * Trace record whose timestamp and function are set together by the full constructor or
     * separately by the setters, with no check that either one is present.
     */
    @wsdlName("DrReplicationTestProviderCommonTraceEntry")
    @data
    @versionClass(version0.class)
    @propertyOrder(
            value = {"timestamp", "function"})
    public static class TraceEntry extends DynamicDataImpl {
            
        // Printed through Calendar's own toString, which gives a full field dump rather than a
        // formatted date.
        public Calendar timestamp;
        
        public String function;
        
        // Keeps the Calendar reference passed in, so changes made to that Calendar afterwards show
        // up in this entry.
        public TraceEntry(Calendar timestamp, String function) {
            this.timestamp = timestamp;
            this.function = function;
        }
        
        public TraceEntry() {}
        
        @versionClass(version0.class)
        public Calendar getTimestamp() {
            return this.timestamp;
        }
            
        @versionClass(version0.class)
        public void setTimestamp(final Calendar timestamp) {
            this.timestamp = timestamp;
        }
        
        @versionClass(version0.class)
        public String getFunction() {
            return this.function;
        }
            
        @versionClass(version0.class)
        public void setFunction(final String function) {
            this.function = function;
        }
        
            
        private static final long serialVersionUID = 1L;
        
        // Follows the propertyOrder of timestamp before function; function is the last line and is
        // followed directly by the closing brace.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(dr.replication.TraceEntry) {\n");
            
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(',').append("\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [").append("\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(',');
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(',').append("\n");
            // A null timestamp is appended as the text null rather than failing.
            objString.append("   ").append("timestamp = ").append(getTimestamp()).append(',').append("\n");
            objString.append("   ").append("function = ").append(getFunction()).append("\n").append('}');
            return objString.toString();
            }
    }
    
    /**
     * Holds only an id string; unlike TraceEntry it carries no timestamp.
     */
    @wsdlName("DrReplicationTestProviderCommonEventTraceEntry")
    @data
    @versionClass(version0.class)
    @propertyOrder(
            value = {"id"})
    public static class EventTraceEntry extends DynamicDataImpl {
            
        public String id;
        
        // Stores id as given, with no check for null or empty.
        public EventTraceEntry(String id) {
            this.id = id;
        }
        
        public EventTraceEntry() {}
        
        @versionClass(version0.class)
        public String getId() {
            return this.id;
        }
            
        @versionClass(version0.class)
        public void setId(final String id) {
            this.id = id;
        }
        
            
        private static final long serialVersionUID = 1L;
        
        // Same layout as the other single-field classes: dynamic fields first, then id with the
        // closing brace.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("(dr.replication.EventTraceEntry) {\n");
            
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(',').append("\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [").append("\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(',');
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(',').append("\n");
            objString.append("   ").append("id = ").append(getId()).append("\n").append('}');
            return objString.toString();
            }
    }
    
    /**
     * Constants are plain names with no fields; renaming one changes its name() string and
     * reordering changes ordinal(), which any code storing or comparing them would see.
     */
    @wsdlName("DrReplicationTestProviderCommonOperation")
    @versionClass(version0.class)
    public static enum Operation {
        onlineSyncOp,
        offlineSyncOp,
        deactivateOp,
        recoverOp,
        /**
         * Starting and ending a test are separate constants, each with its own value.
         */
        startTestOp,
        endTestOp,
        reverseReplicationOp,
        postReprotectCleanupOp;
    }
}
