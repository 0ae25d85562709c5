/*
 * Holds an event record that adds one string, datastorePrincipal, to the values it inherits from
 * HostEvent, and renders the whole record as indented text. Callers either build it empty and fill
 * it through setters or the public field, or use one of two constructors that pass the thirteen
 * shared values to HostEvent in the same order. toString reads every value back through getters,
 * so a subclass that overrides a getter changes what is printed. The annotations tie the class and
 * its accessors to version1 and give its wire name and property order.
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
 * The propertyOrder list names only datastorePrincipal, the one property this class declares; the
 * inherited properties are not repeated here.
 */
@versionClass(version1.class)
@wsdlName("DatastorePrincipalConfigured")
@data
@propertyOrder({
        "datastorePrincipal"
})
public class DatastorePrincipalConfigured extends HostEvent
{
        // Fixed serialization version; changing it stops instances serialized earlier from being
        // deserialized into this class.
        private static final long serialVersionUID = 1;

        /* properties */
        public String datastorePrincipal;

        // Leaves datastorePrincipal null, the Java default for a reference field, and lets the
        // implicit super() call set up the inherited part.
        public DatastorePrincipalConfigured(
    ) {};

        // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
        public DatastorePrincipalConfigured(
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
            // Passes the values on unchanged and in the same positional order; datastorePrincipal
            // stays null until a setter or direct write fills it.
            super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds,
                net, dvs, fullFormattedMessage, changeTag);
        }

        // Full constructor: the first thirteen arguments go to HostEvent in order and the
        // fourteenth is kept here, and it can only be assigned after super returns because Java
        // requires the super call first.
        public DatastorePrincipalConfigured(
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
                String datastorePrincipal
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
                // Stored as given, with no copy and no check, so null is kept as null.
                this.datastorePrincipal = datastorePrincipal;
        }

        /**
        * @return String
        */
        @versionClass(version1.class)
        public String getDatastorePrincipal()
        {
                // Returns the stored reference as it is; no default is put in place of null.
                return this.datastorePrincipal;
        }

        @versionClass(version1.class)
        public void setDatastorePrincipal(String datastorePrincipal)
        {
                // Overwrites any earlier value, including one given to the full constructor.
                this.datastorePrincipal = datastorePrincipal;
        }

        @Override
        public String toString()
        {
                // 640 is only the starting capacity; the builder grows by itself when the text is
                // longer, so the number affects allocation and never the output.
                StringBuilder objString = new StringBuilder(640);
                // Every field becomes one line that starts with three spaces and ends with ",\n";
                // only the last one, datastorePrincipal, ends with a bare "\n" so the closing
                // brace follows without a trailing comma.
                objString
                    .append("(vim.event.DatastorePrincipalConfigured) {\n")
                    .append("   ")
                    .append("dynamicType = ")
                    .append(getDynamicType())
                    .append(",\n")
                    .append("   ")
                    .append("dynamicProperty = ");
                // A null array prints as "null". An empty array prints the opening
                // "(evdatix.DynamicProperty) [" line and then "   ]", with nothing between.
                if(getDynamicProperty() == null)
                {
                    objString.append("null");
                }
                else
                {
                    // Each element sits on its own line with six spaces in front, three more than
                    // a field, and its text goes through StringUtil.indent with true; "" + element
                    // turns a null element into "null" instead of throwing.
                    objString.append("(evdatix.DynamicProperty) [\n");
                    for(int i = 0; i < getDynamicProperty().length; i++)
                    {
                        objString
                            .append("      ")
                            .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        // A comma follows every element except the last: with a length of 3,
                        // indices 0 and 1 get a comma and index 2 does not.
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
                // Appended once after either branch, so the null case and the array case both
                // finish the same way before key.
                objString.append(",\n");
                // key and chainId are ints and print as decimal text; createdTime and userName go
                // through the builder's object and string appends, which write null as "null", so
                // no explicit check is needed for them.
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
                // The seven event arguments from datacenter to dvs follow one pattern: a null
                // check, otherwise the value's text passed through StringUtil.indent with false,
                // which differs from the true used for array elements.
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
                // The class's own property comes after all inherited ones, the same place it takes
                // in the full constructor's argument list.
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
                    .append("datastorePrincipal = ")
                    .append(getDatastorePrincipal())
                    .append("\n")
                    .append("}");

                // A new string is built on every call and nothing is cached, so values changed
                // through setters show up the next time it is called.
                return objString.toString();
        }
}
