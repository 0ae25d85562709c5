/*
 * Declares a managed remote interface through which an operation on protection groups reports its
 * state back to its caller. Progress, failure and completion can each be reported at three levels:
 * a protection group, a protected VM given by object reference, and a virtual machine given by a
 * string id. Further calls cover progress, result and failure for the task as a whole. Every
 * method returns void and takes a Future as its last parameter, which receives the outcome of the
 * call; isCancelled hands back a Boolean that way. Failure and done reports may attach a Results
 * object holding per-operation info and warning faults.
 */
package com.vmware.vim.binding.dr.replication;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Controller for reporting progress/state after performing an operation on a
 * Protection Group.
 */
@fullyQualifiedEvdatixName("dr.replication.TestGroupOperationTaskController")
@managed
@internal
@versionClass(version19.class)
@wsdlName("DrReplicationTestGroupOperationTaskController")
public interface TestGroupOperationTaskController extends TestProviderCommon.FailoverController {
         
    /**
     * Exposed as the read-only property named cancelled; the answer comes back through done rather
     * than as a return value, so the caller reads it from the Future.
     */
    @readonly
    @name("cancelled")
    @versionClass(version19.class)
    public void isCancelled(final Future<Boolean> done);
            
    /**
     * Progress for one group: the managedObjectType annotation ties group to a ProtectionGroup
     * reference, while value is a plain int with no range stated here.
     */
    @versionClass(version19.class)
    @wsdlName("GroupOperationTaskControllerReportGroupProgress")
    @privilege("System.Anonymous")
    @internal
    public void reportGroupProgress(
        @name("group")
        @versionClass(version19.class)
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") final ManagedObjectReference group,
        @name("value")
        @versionClass(version19.class) final int value,
        final Future<Void> done);
            
    /**
     * Of the three arguments before done, only results is marked optional, so a caller may pass
     * null for results but is expected to supply a fault.
     */
    @versionClass(version19.class)
    @wsdlName("GroupOperationTaskControllerReportGroupFailure")
    @privilege("System.Anonymous")
    @internal
    public void reportGroupFailure(
        @name("group")
        @versionClass(version19.class)
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") final ManagedObjectReference group,
        @name("fault")
        @versionClass(version19.class) final Exception fault,
        @name("results")
        @versionClass(version19.class)
        @optional final Results results,
        final Future<Void> done);
            
    /**
     * Both data and results are optional, and data is typed Object, so the payload type is not
     * fixed by this signature.
     */
    @versionClass(version19.class)
    @wsdlName("GroupOperationTaskControllerReportGroupDone")
    @privilege("System.Anonymous")
    @internal
    public void reportGroupDone(
        @name("group")
        @versionClass(version19.class)
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup") final ManagedObjectReference group,
        @name("data")
        @versionClass(version19.class)
        @optional final Object data,
        @name("results")
        @versionClass(version19.class)
        @optional final Results results,
        final Future<Void> done);
            
    /**
     * Same shape as the group progress call, but the reference is declared as a ProtectedVm object
     * instead of a ProtectionGroup.
     */
    @versionClass(version19.class)
    @wsdlName("ReportProtectedVmProgress")
    @privilege("System.Anonymous")
    @internal
    public void reportProtectedVmProgress(
        @name("protectedVm")
        @versionClass(version19.class)
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") final ManagedObjectReference protectedVm,
        @name("value")
        @versionClass(version19.class) final int value,
        final Future<Void> done);
            
    /**
     * Mirrors reportGroupFailure for a protected VM: a required fault plus optional Results.
     */
    @versionClass(version19.class)
    @wsdlName("ReportProtectedVmFailure")
    @privilege("System.Anonymous")
    @internal
    public void reportProtectedVmFailure(
        @name("protectedVm")
        @versionClass(version19.class)
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") final ManagedObjectReference protectedVm,
        @name("fault")
        @versionClass(version19.class) final Exception fault,
        @name("results")
        @versionClass(version19.class)
        @optional final Results results,
        final Future<Void> done);
            
    /**
     * Mirrors reportGroupDone for a protected VM, with optional data and results.
     */
    @versionClass(version19.class)
    @wsdlName("ReportProtectedVmDone")
    @privilege("System.Anonymous")
    @internal
    public void reportProtectedVmDone(
        @name("protectedVm")
        @versionClass(version19.class)
        @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm") final ManagedObjectReference protectedVm,
        @name("data")
        @versionClass(version19.class)
        @optional final Object data,
        @name("results")
        @versionClass(version19.class)
        @optional final Results results,
        final Future<Void> done);
            
    /**
     * The virtual machine calls identify the machine by a String id rather than a managed object
     * reference, so no managedObjectType annotation applies to it.
     */
    @versionClass(version19.class)
    @wsdlName("ReportVirtualMachineProgress")
    @privilege("System.Anonymous")
    @internal
    public void reportVirtualMachineProgress(
        @name("vmId")
        @versionClass(version19.class) final String vmId,
        @name("value")
        @versionClass(version19.class) final int value,
        final Future<Void> done);
            
    /**
     * Failure for one machine by id; results stays optional as in the other failure calls.
     */
    @versionClass(version19.class)
    @wsdlName("ReportVirtualMachineFailure")
    @privilege("System.Anonymous")
    @internal
    public void reportVirtualMachineFailure(
        @name("vmId")
        @versionClass(version19.class) final String vmId,
        @name("fault")
        @versionClass(version19.class) final Exception fault,
        @name("results")
        @versionClass(version19.class)
        @optional final Results results,
        final Future<Void> done);
            
    /**
     * Completion for one machine by id, again with optional data and results.
     */
    @versionClass(version19.class)
    @wsdlName("ReportVirtualMachineDone")
    @privilege("System.Anonymous")
    @internal
    public void reportVirtualMachineDone(
        @name("vmId")
        @versionClass(version19.class) final String vmId,
        @name("data")
        @versionClass(version19.class)
        @optional final Object data,
        @name("results")
        @versionClass(version19.class)
        @optional final Results results,
        final Future<Void> done);
            
    /**
     * Progress for the task as a whole, with no group or VM target.
     */
    @versionClass(version19.class)
    @wsdlName("ReportProgress")
    @privilege("System.Anonymous")
    @internal
    public void reportProgress(
        @name("progress")
        @versionClass(version19.class) final int progress,
        final Future<Void> done);
            
    /**
     * Ends the task with an optional result of any type; fail below is the call that ends it with
     * a fault instead.
     */
    @versionClass(version19.class)
    @wsdlName("CompleteWithResult")
    @privilege("System.Anonymous")
    @internal
    public void completeWithResult(
        @name("result")
        @versionClass(version19.class)
        @optional final Object result,
        final Future<Void> done);
            
    /**
     * Task-level failure takes only the fault, with no Results attached, unlike the per-group and
     * per-VM failure calls.
     */
    @versionClass(version19.class)
    @wsdlName("Fail")
    @privilege("System.Anonymous")
    @internal
    public void fail(
        @name("fault")
        @versionClass(version19.class) final Exception fault,
        final Future<Void> done);
        
    /**
     * Data object passed to the failure and done reports; it is annotated with version0 although
     * the enclosing interface uses version19, and propertyOrder fixes info before warning.
     */
    @versionClass(version0.class)
    @wsdlName("DrReplicationTestGroupOperationTaskControllerResults")
    @data
    @propertyOrder({
        "info",
        "warning"
    })
    public static class Results extends DynamicDataImpl {
            
        // Per-operation recovery info; may be null, as its accessors are marked optional.
        public RecoveryOperationInfo[] info;
        
        // Warnings held as Exception objects; may be null as well.
        public Exception[] warning;
        
        // Stores the array references as given, without copying, so later changes to the caller's
        // arrays show through this object.
        public Results(RecoveryOperationInfo[] info, Exception[] warning) {
            this.info = info;
            this.warning = warning;
        }
        
        // The no-arg form leaves both arrays null, which toString prints as the word null.
        public Results() {}
        
        @list
        @optional
        @versionClass(version0.class)
        public RecoveryOperationInfo[] getInfo() {
            return this.info;
        }
            
        @list
        @optional
        @versionClass(version0.class)
        public void setInfo(final RecoveryOperationInfo[] info) {
            this.info = info;
        }
        
        @list
        @optional
        @versionClass(version0.class)
        public Exception[] getWarning() {
            return this.warning;
        }
            
        @list
        @optional
        @versionClass(version0.class)
        public void setWarning(final Exception[] warning) {
            this.warning = warning;
        }
        
            
        private static final long serialVersionUID = 1L;
        
        // Builds a multi-line dump of dynamicType, dynamicProperty, info and warning in that
        // order. Each array prints as null, or as a typed header followed by one indented entry
        // per line, a comma after all but the last, and a closing bracket. For info holding
        // entries A and B the section reads a header line, then six spaces and A with a comma,
        // then six spaces and B, then three spaces and a bracket. An empty array prints the header
        // and bracket with nothing between.
        @Override
        public String toString() {
            // 160 is only the builder's starting capacity; it grows as text is appended.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(dr.replication.Results) {\n");
            
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(',').append("\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [").append("\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Concatenating with an empty string turns a null element into the text null
                    // before StringUtil.indent is applied to it.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(',');
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(',').append("\n");
            objString.append("   ").append("info = ");
            if (getInfo() == null) {
                objString.append("null");
            } else {
                objString.append("(dr.replication.RecoveryOperationInfo) [").append("\n");
                for (int i = 0; i < getInfo().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getInfo()[i], true));
                    if (i < getInfo().length - 1)
                        objString.append(',');
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(',').append("\n");
            objString.append("   ").append("warning = ");
            if (getWarning() == null) {
                objString.append("null");
            } else {
                // The header label here is fixed text and does not change with each warning's
                // runtime class.
                objString.append("(evdatix.MethodFault) [").append("\n");
                for (int i = 0; i < getWarning().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
                    if (i < getWarning().length - 1)
                        objString.append(',');
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // The last section closes with a newline and brace instead of the comma used after the
            // earlier ones.
            objString.append("\n").append('}');
            return objString.toString();
            }
    }
    
}
