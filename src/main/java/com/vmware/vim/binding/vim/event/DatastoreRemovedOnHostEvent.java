/*
 * Holds an event record that adds one DatastoreEventArgument, datastore, to the values inherited
 * from HostEvent, and renders the record as indented text. It is filled either through setters and
 * the public field after the no-argument constructor, or by one of two constructors that pass the
 * thirteen shared values to HostEvent in order. The inherited ds and this class's datastore have
 * the same type but are separate values, each with its own accessors and its own line in toString.
 * toString reads everything through getters and prints the added property last.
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
 * propertyOrder lists only datastore, the one property declared here, and leaves out the inherited
 * ds.
 */
@versionClass(version1.class)
@wsdlName("DatastoreRemovedOnHostEvent")
@data
@propertyOrder({
        "datastore"
})
public class DatastoreRemovedOnHostEvent extends HostEvent
{
        // Fixed serialization version; changing it stops instances serialized earlier from being
        // read back into this class.
        private static final long serialVersionUID = 1;

        /* properties */
        public DatastoreEventArgument datastore;

        // datastore starts as null, the Java default, and the implicit super() call sets up the
        // inherited values.
        public DatastoreRemovedOnHostEvent(
    ) {};

        // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
        public DatastoreRemovedOnHostEvent(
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
            // Passes all values on unchanged; datastore stays null until it is set later.
            super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds,
                net, dvs, fullFormattedMessage, changeTag);
        }

        // Arguments nine (ds) and fourteen (datastore) have the same type, so swapping them still
        // compiles and only shows up as the two lines trading values in toString.
        public DatastoreRemovedOnHostEvent(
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
                DatastoreEventArgument datastore
        ) {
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
                // The reference is stored without a copy, so later changes to that argument object
                // are visible through this event.
                this.datastore = datastore;
        }

        /**
        * @return DatastoreEventArgument
        */
        @versionClass(version1.class)
        public DatastoreEventArgument getDatastore()
        {
                // Returns the stored reference as it is, or null when nothing was set.
                return this.datastore;
        }

        @versionClass(version1.class)
        public void setDatastore(DatastoreEventArgument datastore)
        {
                // Replaces the reference with no null check; toString then prints "null" for it.
                this.datastore = datastore;
        }

        @Override
        public String toString()
        {
                // The starting capacity of 640 only sizes the first buffer; longer text makes the
                // builder grow and leaves the output unchanged.
                StringBuilder objString = new StringBuilder(640);
                objString
                    .append("(vim.event.DatastoreRemovedOnHostEvent) {\n")
                    .append("   ")
                    .append("dynamicType = ")
                    .append(getDynamicType())
                    .append(",\n")
                    .append("   ")
                    .append("dynamicProperty = ");
                // With a null array the line reads "null"; otherwise a bracketed list follows, and
                // with zero elements the loop does not run, so the brackets enclose nothing.
                if(getDynamicProperty() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append("(evdatix.DynamicProperty) [\n");
                    for(int i = 0; i < getDynamicProperty().length; i++)
                    {
                        // Each element gets six spaces in front and its text goes through
                        // StringUtil.indent with true; "" + element prints a null element as
                        // "null" instead of throwing.
                        objString
                            .append("      ")
                            .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        // Only the last element goes without a comma: with a length of 2, index 0
                        // gets one and index 1 does not.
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
                // Plain appends work for key, chainId, createdTime and userName because the
                // builder prints ints as decimal digits and null objects as "null".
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
                // Each of the seven inherited event arguments is checked for null before its text
                // goes through StringUtil.indent with false.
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
                // The added datastore is printed with the same null check and indent call as the
                // inherited arguments above it.
                if(getDatastore() == null)
                {
                    objString.append("null");
                }
                else
                {
                    objString.append(StringUtil.indent("" + getDatastore(), false));
                }
                // Unlike every earlier field, the last one ends without a comma, so the closing
                // brace sits on a line of its own.
                objString.append("\n")
                    .append("}");

                // Builds the text fresh on each call from the current getter values.
                return objString.toString();
        }
}
