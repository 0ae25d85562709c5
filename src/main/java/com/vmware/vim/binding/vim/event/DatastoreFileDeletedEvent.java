/*
 * Represents a file-delete event as a data object that adds no fields of its own. Everything it
 * carries, from the event key down to the target file, operation source and success flag, is
 * stored and set by DatastoreFileEvent and the classes above it. Both constructors pass their
 * arguments straight up the chain. The annotations give the class its own wire type name. toString
 * reads each inherited value back through its getter and renders the whole set as one indented
 * block inside braces, under this class's type name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * DatastoreFileDeletedEvent - record file delete operation
 * 
 * <pre>
 * All XML schema definition of this type
 * &lt;complexType name="DatastoreFileDeletedEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="vim.event.DatastoreFileEvent"&gt;
 *       &lt;sequence /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@versionClass(version5.class)
@wsdlName("DatastoreFileDeletedEvent")
@data
public class DatastoreFileDeletedEvent extends DatastoreFileEvent {

    /**
     * Fixed so that a serialized instance stays readable after the class is recompiled, as long as
     * the inherited fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Leaves every inherited field at its Java default, null or zero for the int key and chainId,
     * for callers that fill the object afterwards.
     */
    public DatastoreFileDeletedEvent() {
    }

    // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
    public DatastoreFileDeletedEvent(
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
            String targetFile) {
        // The two trailing nulls fill sourceOfOperation and succeeded, the last two parameters of
        // DatastoreFileEvent's full constructor, so after this call both read back as null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, datastore, targetFile, null, null);
    }

    /**
     * Full constructor; because this class declares no fields, all seventeen arguments go up
     * unchanged, in the same order DatastoreFileEvent's full constructor expects them.
     */
    public DatastoreFileDeletedEvent(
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
        // No further work follows this call, so the event holds exactly what the superclass chain
        // stores from these arguments.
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
            datastore,
            targetFile,
            sourceOfOperation,
            succeeded);
    }

    /**
     * Builds a multi-line dump of every inherited field, one "name = value" line each, indented
     * three spaces, under this class's type name; the field list matches DatastoreFileEvent's own
     * toString, since no fields are added here.
     */
    @Override
    public String toString() {
        // 760 is only the builder's starting capacity; a longer dump makes the builder grow, so
        // the value sets no limit on output length.
        StringBuilder objString = new StringBuilder(760);
        objString.append("(vim.event.DatastoreFileDeletedEvent) {\n");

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

            // Every entry except the last gets a trailing comma, so two entries give one comma,
            // after index 0. Each entry is concatenated to text and passed to StringUtil.indent
            // with true, whereas the single nested arguments below pass false.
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
        // isSucceeded returns the same Boolean field as getSucceeded; a null value prints as null.
        objString.append(isSucceeded());
        // Last field, so it ends with a bare newline and no comma before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
