/*
 * Holds an event record that adds two strings, oldName and newName, to the values inherited from
 * HostEvent, and renders the record as indented text. Unlike DatastoreRenamedEvent it extends
 * HostEvent, so it has no datastore property and its printout has no datastore line. Values arrive
 * either through one of two constructors that pass the thirteen shared values to HostEvent in
 * order, or through setters and public fields after the empty constructor. toString reads every
 * value through getters and prints the two names last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * propertyOrder names only the two properties declared here, old name first and new name second.
 */
@versionClass(version1.class)
@wsdlName("DatastoreRenamedOnHostEvent")
@data
@propertyOrder({
        "oldName",
        "newName"
})
public class DatastoreRenamedOnHostEvent extends HostEvent
{
        // Fixed serialization version; changing it stops instances serialized earlier from being
        // read back into this class.
        private static final long serialVersionUID = 1;

        /* properties */
        public String oldName;
        // Public and independent of oldName; neither field is checked for null or compared with
        // the other.
        public String newName;

        // Both names start as null and the implicit super() call sets up the inherited values.
        public DatastoreRenamedOnHostEvent(
    ) {};

        // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
        public DatastoreRenamedOnHostEvent(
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
                String changeTag) {
            // Passes the thirteen values on unchanged; both names stay null until set.
            super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds,
                net, dvs, fullFormattedMessage, changeTag);
        }

        // The last two arguments are the same type, so mixing up oldName and newName compiles and
        // only shows in the printed text.
        public DatastoreRenamedOnHostEvent(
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
                String oldName, 
                String newName
        ) {
                // The super call must come first, so the names are assigned only after HostEvent
                // has taken its thirteen values.
                super(
                        key,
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
                        changeTag
                );
                // Both names are stored exactly as passed, with no validation.
                this.oldName = oldName;
                this.newName = newName;
        }

        /**
        * @return String
        */
        @versionClass(version1.class)
        public String getOldName()
        {
                // Returns the stored old name, or null if it was never set.
                return this.oldName;
        }

        @versionClass(version1.class)
        public void setOldName(String oldName)
        {
                // Changes only oldName; newName is left untouched.
                this.oldName = oldName;
        }

        /**
        * @return String
        */
        @versionClass(version1.class)
        public String getNewName()
        {
                // Returns the stored new name, or null if it was never set.
                return this.newName;
        }

        @versionClass(version1.class)
        public void setNewName(String newName)
        {
                // Changes only newName; no check ties it to oldName.
                this.newName = newName;
        }

        @Override
        public String toString()
        {
                // 680 is only the first buffer size; longer output makes the builder grow and
                // leaves the text unchanged.
                StringBuilder objString = new StringBuilder(680);
                objString
                    .append("(vim.event.DatastoreRenamedOnHostEvent) {\n")
                    .append("   ")
                    .append("dynamicType = ")
                    .append(getDynamicType())
                    .append(",\n")
                    .append("   ")
                    .append("dynamicProperty = ");
                // A null array prints as "null"; any array, even an empty one, prints as a
                // bracketed list, one element per line.
                if(getDynamicProperty() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append("(evdatix.DynamicProperty) [\n");
                    // Elements get six spaces in front and their text goes through
                    // StringUtil.indent with true; "" + element turns a null element into "null"
                    // instead of throwing.
                    for(int i = 0; i < getDynamicProperty().length; i++)
                    {
                        objString
                            .append("      ")
                            .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        // The comma is left off only for the last element: with a length of 1,
                        // index 0 gets no comma at all.
                        if(i < getDynamicProperty().length - 1)
                        {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString
                        .append("   ")
                        .append("]");
                }
                objString.append(",\n");
                // Ints print as digits and null objects as "null", so key, chainId, createdTime
                // and userName need no branch.
                objString
                    .append("   ")
                    .append("key = ")
                    .append(getKey())
                    .append(",\n")
                    .append("   ")
                    .append("chainId = ")
                    .append(getChainId())
                    .append(",\n")
                    .append("   ")
                    .append("createdTime = ")
                    .append(getCreatedTime())
                    .append(",\n")
                    .append("   ")
                    .append("userName = ")
                    .append(getUserName())
                    .append(",\n")
                    .append("   ")
                    .append("datacenter = ");
                // The seven event arguments from datacenter to dvs each get a null check,
                // otherwise their text goes through StringUtil.indent with false.
                if(getDatacenter() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getDatacenter(), false));
                }
                objString.append(",\n");
                objString
                    .append("   ")
                    .append("computeResource = ");
                if(getComputeResource() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getComputeResource(), false));
                }
                objString.append(",\n");
                objString
                    .append("   ")
                    .append("host = ");
                if(getHost() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getHost(), false));
                }
                objString.append(",\n");
                objString
                    .append("   ")
                    .append("vm = ");
                if(getVm() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getVm(), false));
                }
                objString.append(",\n");
                objString
                    .append("   ")
                    .append("ds = ");
                if(getDs() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getDs(), false));
                }
                objString.append(",\n");
                objString
                    .append("   ")
                    .append("net = ");
                if(getNet() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getNet(), false));
                }
                objString.append(",\n");
                objString
                    .append("   ")
                    .append("dvs = ");
                if(getDvs() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getDvs(), false));
                }
                objString.append(",\n");
                // After changeTag come only the two names; newName ends with a bare "\n" so the
                // closing brace follows with no trailing comma.
                objString
                    .append("   ")
                    .append("fullFormattedMessage = ")
                    .append(getFullFormattedMessage())
                    .append(",\n")
                    .append("   ")
                    .append("changeTag = ")
                    .append(getChangeTag())
                    .append(",\n")
                    .append("   ")
                    .append("oldName = ")
                    .append(getOldName())
                    .append(",\n")
                    .append("   ")
                    .append("newName = ")
                    .append(getNewName())
                    .append("\n")
                    .append("}");

                // Built fresh on every call, so the text always reflects the current values.
                return objString.toString();
        }
}
