/*
 * Models an event raised when a NAS datastore is created on a host. It adds two properties, the
 * datastore argument and its URL, to everything HostEvent carries. An instance is either built
 * empty and filled through the setters or public fields, or built by a constructor that hands the
 * thirteen shared event values to HostEvent and then stores the two new ones. The annotations tie
 * the class and each accessor to a version class and a WSDL name, and propertyOrder lists
 * datastore before datastoreUrl. toString reads every value back through the getters and renders a
 * nested, indented text form.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a new NAS datastore has been configured for access.
 */
@versionClass(version1.class)
@wsdlName("NASDatastoreCreatedEvent")
@data
@propertyOrder({"datastore", "datastoreUrl"})
public class NASDatastoreCreatedEvent extends HostEvent {
    // Fixed serialization version; if it changes, data serialized with the old value no longer
    // deserializes into this class.
    private static final long serialVersionUID = 1L;

    // Leaves datastore and datastoreUrl null and the inherited values at their Java defaults, so
    // callers must fill them afterwards through setters or the public fields.
    public NASDatastoreCreatedEvent() {}

    // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
    public NASDatastoreCreatedEvent(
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
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    // The first thirteen arguments match the shorter constructor's, and the last two are this
    // class's own properties.
    public NASDatastoreCreatedEvent(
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
            String datastoreUrl) {
        // Java requires the superclass call first, so the inherited state is set before the two
        // own fields are assigned below.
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
                changeTag);
        // Both values are stored as given with no null check; toString prints a null datastore as
        // "null".
        this.datastore = datastore;
        this.datastoreUrl = datastoreUrl;
    }

    /** 
     * The datastore that was created.
     */
    public DatastoreEventArgument datastore;

    @versionClass(version1.class)
    public DatastoreEventArgument getDatastore() {
        return this.datastore;
    }

    @versionClass(version1.class)
    public void setDatastore(DatastoreEventArgument datastore) {
        this.datastore = datastore;
    }

    /** 
     * NFS Location.
     */
    public String datastoreUrl;

    // Unlike datastore, which carries version1 and no optional marker, this property is marked
    // optional and tagged version11. The getter and the setter carry the same pair of annotations.
    @optional
    @versionClass(version11.class)
    public String getDatastoreUrl() {
        return this.datastoreUrl;
    }

    @optional
    @versionClass(version11.class)
    public void setDatastoreUrl(String datastoreUrl) {
        this.datastoreUrl = datastoreUrl;
    }

    @Override
    public String toString() {
        // The number only presizes the buffer; longer output makes the StringBuilder grow instead
        // of failing.
        final StringBuilder objString = new StringBuilder(680);

        objString.append("(vim.event.NASDatastoreCreatedEvent) {\n");
        // Each property line is indented three spaces and ends with ",\n" except the last, so the
        // braces enclose a comma-separated list.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line, six spaces in, with a comma after every element
            // but the last. With two elements the output is "[", the first element plus ",", the
            // second element, then "   ]". An empty array prints only the opening and closing
            // bracket lines.
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // Object-valued properties print "null" when absent. Otherwise their string form goes
        // through StringUtil.indent with false, where the array elements above pass true.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        objString.append("   ").append("datastore = ");
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");
        // datastoreUrl is the last property, so its line ends with a bare newline and no comma
        // before the closing brace.
        objString.append("   ").append("datastoreUrl = ").append(this.getDatastoreUrl()).append("\n");
        objString.append("}");

        return objString.toString();
    }

}
