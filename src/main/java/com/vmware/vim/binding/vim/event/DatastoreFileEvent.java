/*
 * Carries the part of a datastore event that concerns one file: a target file path, an optional
 * note on the source of the operation and an optional success flag. These sit on top of the event
 * fields that DatastoreEvent holds. The full constructor hands the inherited fields to
 * DatastoreEvent and then sets its own three; the shorter one sets only the inherited ones. The
 * copied, deleted and moved file events in this package extend this class and call its full
 * constructor. toString prints every field through its getter, in inheritance order, as an
 * indented text block.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * DatastoreFileEvent - Event generated due to an operation on a file
 * 
 * <pre>
 * All XML schema definition of this type
 * &lt;complexType name="DatastoreFileEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="vim.event.DatastoreEvent"&gt;
 *       &lt;sequence&gt;
 *          &lt;element name="targetFile" type="xsd:string"&gt;
 *          &lt;element name="sourceOfOperation" type="xsd:string" minOccurs="0"&gt;
 *          &lt;element name="succeeded" type="xsd:boolean" minOccurs="0"&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@versionClass(version5.class)
@wsdlName("DatastoreFileEvent")
@data
@propertyOrder({"targetFile", "sourceOfOperation", "succeeded"})
public class DatastoreFileEvent extends DatastoreEvent {

    // Fixed so that a serialized instance stays readable after the class is recompiled, as long as
    // the fields stay compatible.
    private static final long serialVersionUID = 1L;
    // Public and also behind getTargetFile and setTargetFile, so both routes read and write the
    // same value; the schema above lists it without minOccurs, unlike the two fields that follow.
    public String targetFile;
    // Optional in the schema and tagged @optional on its accessors, so null is an expected value
    // here, not an error.
    public String sourceOfOperation;
    // A boxed Boolean rather than a primitive boolean, so it can hold null for "not reported"
    // besides true and false; toString prints that case as null.
    public Boolean succeeded;
    // Leaves every field at its Java default, null or zero for the int key and chainId, for
    // callers that fill the object afterwards.
    public DatastoreFileEvent() {
    }

    // Takes only the fields that DatastoreEvent holds: the form the Impl subclasses pass on.
    public DatastoreFileEvent(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag,
            DatastoreEventArgument datastore) {
        // Only DatastoreEvent's fields are set here; targetFile, sourceOfOperation and succeeded
        // keep their default of null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, datastore);
    }

    // Full constructor: the first fourteen arguments go to DatastoreEvent in the order it expects,
    // and the last three are this class's own; each subclass in this package forwards its first
    // seventeen arguments here.
    public DatastoreFileEvent(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        DatastoreEventArgument datastore,
        String targetFile,
        String sourceOfOperation,
        Boolean succeeded) {
        // Java requires the superclass call first, so the inherited fields are set before this
        // class's three are assigned below.
        super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            datastore);
        // All three values are stored exactly as passed, with no null checks, so null arguments
        // read back as null.
        this.targetFile = targetFile;
        this.sourceOfOperation = sourceOfOperation;
        this.succeeded = succeeded;
    }

    /**
     * Target file
     * 
     * @return targetFile
     */
    @versionClass(version5.class)
    public String getTargetFile() {
        return targetFile;
    }

    /**
     * Target file
     * 
     * @param targetFile.
     */
    @versionClass(version5.class)
    public void setTargetFile(String targetFile) {
        this.targetFile = targetFile;
    }

    /**
     * Source of operation
     */
    @optional
    @versionClass(version11.class)
    public String getSourceOfOperation() {
        // Tagged @optional, matching the minOccurs of zero in the schema above; it returns null
        // whenever nothing has set the value.
        return sourceOfOperation;
    }

    /**
     * Source of operation
     */
    @optional
    @versionClass(version11.class)
    public void setSourceOfOperation(String sourceOfOperation) {
        this.sourceOfOperation = sourceOfOperation;
    }

    /**
     * Is succeeded. True if operation succeeded, false otherwise
     * 
     * @deprecated Use {@link #getSucceeded()} instead.
     */
    @optional
    @versionClass(version11.class)
    @Deprecated
    public Boolean isSucceeded() {
        // Reads the same field as getSucceeded; despite the deprecation, this is the accessor that
        // each toString shown in these event classes calls.
        return succeeded;
    }

    /**
     * Is succeeded. True if operation succeeded, false otherwise
     */
    @optional
    @versionClass(version11.class)
    public Boolean getSucceeded() {
        // Returns the boxed value, so a caller that unboxes it to a primitive boolean gets a
        // NullPointerException when the value was never set.
        return succeeded;
    }

    /**
     * Is succeeded. True if operation succeeded, false otherwise
     */
    @optional
    @versionClass(version11.class)
    public void setSucceeded(Boolean succeeded) {
        // Accepts null, which clears the flag back to the unset state that toString prints as
        // null.
        this.succeeded = succeeded;
    }

    // Builds a multi-line dump: a header with the type name, then one "name = value" line per
    // field, indented three spaces, from dynamicType through DatastoreEvent's fields down to
    // succeeded, then a closing brace.
    @Override
    public String toString() {
        // 760 is only the builder's starting capacity; a longer dump makes the builder grow, so
        // the value sets no limit on output length.
        StringBuilder objString = new StringBuilder(760);
        objString.append("(vim.event.DatastoreFileEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamicProperty array prints as the bare word null, while an empty array prints
        // the header and the closing bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");

            // Every entry except the last gets a trailing comma, so one entry gets none and three
            // get commas after indexes 0 and 1. Each entry is concatenated to text and passed to
            // StringUtil.indent with true, unlike the single nested arguments below, which pass
            // false.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));

                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("chainId = ");
        objString.append(getChainId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("createdTime = ");
        // Appended through String.valueOf, so the Calendar's own toString text appears, or null
        // when no time was set.
        objString.append(getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // A nested argument goes through StringUtil.indent only when it is present; a null one is
        // written as the bare word null, and each argument below follows the same pattern.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");

        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("targetFile = ");
        objString.append(getTargetFile());
        objString.append(",\n");

        objString.append("   ");
        objString.append("sourceOfOperation = ");
        objString.append(getSourceOfOperation());
        objString.append(",\n");

        objString.append("   ");
        objString.append("succeeded = ");
        objString.append(isSucceeded());
        // succeeded is this class's last field, so its line ends with a bare newline and no comma
        // before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
