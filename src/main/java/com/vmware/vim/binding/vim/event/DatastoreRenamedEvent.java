/*
 * Holds an event record with two added strings, oldName and newName, on top of what it inherits
 * from DatastoreEvent, including the datastore argument, and renders the record as indented text.
 * The fourteen shared values reach DatastoreEvent in order through either of two constructors, or
 * the object is built empty and filled through setters and public fields. Nothing links the two
 * names: neither is checked for null, nor are they compared with each other. toString prints the
 * inherited datastore just before the two names, which come last in the order the annotations
 * declare.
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
 * This event records the name change of a datastore. 
 * 
 */
@versionClass(version1.class)
@wsdlName("DatastoreRenamedEvent")
@data
@propertyOrder({
        "oldName",
        "newName"
})
public class DatastoreRenamedEvent extends DatastoreEvent
{
        // Fixed serialization version; changing it stops instances serialized earlier from being
        // deserialized into this class.
        private static final long serialVersionUID = 1;

        /* properties */
        public String oldName;
        // Both name fields are public and independent; nothing requires them to be set, non-null
        // or different from each other.
        public String newName;

        // Both names start as null and the implicit super() call sets up the inherited values,
        // including datastore.
        public DatastoreRenamedEvent(
    ) {};

        // Takes only the fields that DatastoreEvent holds: the form the Impl subclasses pass on.
        public DatastoreRenamedEvent(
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
            // datastore is the fourteenth argument and goes to DatastoreEvent with the rest, so
            // this class keeps no copy of its own.
            super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds,
                net, dvs, fullFormattedMessage, changeTag, datastore);
        }

        // oldName and newName are the last two arguments and have the same type, so passing them
        // the wrong way round compiles and only shows in the printed text.
        public DatastoreRenamedEvent(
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
                String oldName, 
                String newName
        ) {
                // Java requires the super call first, so the two names are assigned only after
                // every inherited value is in place.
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
                        changeTag,
                        datastore
                );
                // Both names are stored exactly as given, with no trimming and no null check.
                this.oldName = oldName;
                this.newName = newName;
        }

        /**
        * @return String
        */
        @versionClass(version1.class)
        public String getOldName()
        {
                // Returns the stored old name unchanged, or null if it was never set.
                return this.oldName;
        }

        @versionClass(version1.class)
        public void setOldName(String oldName)
        {
                // Overwrites the old name alone; newName is left as it was.
                this.oldName = oldName;
        }

        /**
        * @return String
        */
        @versionClass(version1.class)
        public String getNewName()
        {
                // Returns the stored new name unchanged, or null if it was never set.
                return this.newName;
        }

        @versionClass(version1.class)
        public void setNewName(String newName)
        {
                // Overwrites the new name alone; no check ties it to oldName.
                this.newName = newName;
        }

        @Override
        public String toString()
        {
                // 720, larger than the 640 used by the event types with one added property, is
                // only a first buffer size; the builder grows when the text needs more room.
                StringBuilder objString = new StringBuilder(720);
                objString
                    .append("(vim.event.DatastoreRenamedEvent) {\n")
                    .append("   ")
                    .append("dynamicType = ")
                    .append(getDynamicType())
                    .append(",\n")
                    .append("   ")
                    .append("dynamicProperty = ");
                // A null array prints as "null"; an array, even an empty one, prints as a
                // bracketed list with each element on its own line.
                if(getDynamicProperty() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append("(evdatix.DynamicProperty) [\n");
                    // Elements are indented by six spaces and their text goes through
                    // StringUtil.indent with true; a null element prints as "null" because of the
                    // "" + concatenation.
                    for(int i = 0; i < getDynamicProperty().length; i++)
                    {
                        objString
                            .append("      ")
                            .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        // The comma check leaves out only the last element: with a length of 4,
                        // indices 0 to 2 get commas and index 3 does not.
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
                // Ints print as decimal digits and null objects as "null", so these four fields
                // need no branch.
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
                // Each of the seven event arguments from datacenter to dvs is checked for null and
                // otherwise passed through StringUtil.indent with false.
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
                    .append("datastore = ");
                // datastore comes from DatastoreEvent through getDatastore and is printed with the
                // same null check and indent as the other event arguments.
                if(getDatastore() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getDatastore(), false));
                }
                // The two names are appended directly, so null shows as "null"; newName ends with
                // a bare "\n" so no comma comes before the closing brace.
                objString.append(",\n")
                    .append("   ")
                    .append("oldName = ")
                    .append(getOldName())
                    .append(",\n")
                    .append("   ")
                    .append("newName = ")
                    .append(getNewName())
                    .append("\n")
                    .append("}");

                // A new string is built each time from the current values, so later setter calls
                // show in the next result.
                return objString.toString();
        }
}
