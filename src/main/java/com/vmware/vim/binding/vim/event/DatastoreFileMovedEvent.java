/*
 * Holds one file-move event as a plain data object. It adds a source datastore argument and a
 * source file path to the target file, operation source and success flag that DatastoreFileEvent
 * keeps, and to the event fields above that. Values come in through one of the two constructors or
 * later through the public fields and setters, which all write the same storage. The annotations
 * give the wire type name and list this class's own two properties in serialized order. toString
 * reads every inherited and own value back through its getter and renders them as one indented
 * block inside braces.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * DatastoreFileMovedEvent - record file move operation
 * 
 * <pre>
 * All XML schema definition of this type
 * &lt;complexType name="DatastoreFileMovedEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="vim.event.DatastoreFileEvent"&gt;
 *       &lt;sequence&gt;
 *          &lt;element name="sourceDatastore" type="vim.event.DatastoreEventArgument"&gt;
 *          &lt;element name="sourceFile" type="xsd:string"&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@versionClass(version5.class)
@wsdlName("DatastoreFileMovedEvent")
@data
@propertyOrder({"sourceDatastore", "sourceFile"})
public class DatastoreFileMovedEvent extends DatastoreFileEvent {

    // Fixed so that a serialized instance stays readable after the class is recompiled, as long as
    // the fields stay compatible.
    private static final long serialVersionUID = 1L;
    // Public and also reachable through getSourceDatastore and setSourceDatastore, so a direct
    // write and a setter call change the same value; it is null until something sets it.
    public DatastoreEventArgument sourceDatastore;
    // Path the file was moved from; it stays null when the object is built through the no-argument
    // or the shorter constructor and nothing sets it later.
    public String sourceFile;
    // Leaves every field at its Java default, null or zero for the int key and chainId, for
    // callers that fill the object afterwards.
    public DatastoreFileMovedEvent() {
    }

    // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
    public DatastoreFileMovedEvent(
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
        // DatastoreFileEvent's full constructor; sourceDatastore and sourceFile are not assigned
        // here and stay null.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, datastore, targetFile, null, null);
    }

    // Full constructor: the first seventeen arguments go up unchanged in the order
    // DatastoreFileEvent's full constructor expects, and only the last two belong to this class.
    public DatastoreFileMovedEvent(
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
        Boolean succeeded,
        DatastoreEventArgument sourceDatastore,
        String sourceFile) {
        // Java requires the superclass call first, so every inherited field is already set before
        // the two source fields below are assigned.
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
        // Both values are stored exactly as passed, with no null check, so null arguments read
        // back as null and print as null.
        this.sourceDatastore = sourceDatastore;
        this.sourceFile = sourceFile;
    }

    /**
     * Source datastore for file copy or move event
     * 
     * @return sourceDatastore
     */
    @versionClass(version5.class)
    public DatastoreEventArgument getSourceDatastore() {
        // Returns the field itself, not a copy, so changes made through the returned object show
        // up in this event too.
        return sourceDatastore;
    }

    /**
     * Source datastore for file copy or move event
     * 
     * @param sourceDatastore.
     */
    @versionClass(version5.class)
    public void setSourceDatastore(DatastoreEventArgument sourceDatastore) {
        this.sourceDatastore = sourceDatastore;
    }

    /**
     * Source file for file copy or move event
     * 
     * @return sourceFile
     */
    @versionClass(version5.class)
    public String getSourceFile() {
        return sourceFile;
    }

    /**
     * Source file for file copy or move event
     * 
     * @param sourceFile.
     */
    @versionClass(version5.class)
    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    // Builds a multi-line text dump: a header with the type name, then one "name = value" line per
    // field, indented three spaces, from dynamicType through the inherited fields to
    // sourceDatastore and sourceFile, then a closing brace.
    @Override
    public String toString() {
        // 840 is only the builder's starting capacity; a longer dump makes the builder grow, so
        // the value sets no limit on output length.
        StringBuilder objString = new StringBuilder(840);
        objString.append("(vim.event.DatastoreFileMovedEvent) {\n");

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

            // Every entry except the last gets a trailing comma, so three entries give commas
            // after indexes 0 and 1 only. Each entry is concatenated to text and passed to
            // StringUtil.indent with true, whereas the single nested arguments below pass false.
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
        // isSucceeded reads the same Boolean field as getSucceeded; a null value, meaning it was
        // never set, prints as null.
        objString.append(isSucceeded());
        objString.append(",\n");

        objString.append("   ");
        objString.append("sourceDatastore = ");
        if (getSourceDatastore() == null) {
            objString.append("null");
        } else {
            // Printed with the same null check and indent call as the inherited datastore
            // argument, so the source and target datastores appear in the same form.
            objString.append(StringUtil.indent("" + getSourceDatastore(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("sourceFile = ");
        objString.append(getSourceFile());
        // The last field ends with a bare newline and no comma; if a field is ever added after
        // sourceFile, the comma has to move onto this line.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
