/*
 * Describes what is known about a host before it is connected: its address, a host summary, the
 * virtual machines, networks and datastores found on it, cluster-related flags and licensing.
 * Every property is a public field and also reachable through a getter and setter pair, and both
 * routes read and write the same storage. The nested classes wrap one network, datastore or
 * license entry each, and the subclasses of NetworkInfo and DatastoreInfo tell one case from
 * another by their type alone. Annotations give the wire name, the property order and the version
 * tag of each class and accessor. Each toString builds multi-line text and ends with the
 * superclass text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>ConnectInfo</code> data object type describes information that has
 * been discovered about a host before it is connected.
 * 
 */
@wsdlName("HostConnectInfo")
@versionClass(version2.class)
@data
@propertyOrder({
    "serverIp",
    "inDasCluster",
    "host",
    "vm",
    "vimAccountNameRequired",
    "clusterSupported",
    "network",
    "datastore",
    "license"
})
public class ConnectInfo extends DynamicDataImpl {

    // Wraps a single network summary for one element of the network array. NewNetworkInfo extends
    // it without adding a property, so a reader must check the runtime type to tell the two apart.
    @data
    @versionClass(version2.class)
    @wsdlName("HostConnectInfoNetworkInfo")
    @propertyOrder({"summary"})
    public static class NetworkInfo extends DynamicDataImpl {
        // Fixed at 1; changing it makes earlier serialized instances of this class fail to
        // deserialize.
        private static final long serialVersionUID = 1L;
         
        // May be null. The constructor and setter store the reference as given, so later changes
        // to the summary object show through this field.
        public com.vmware.vim.binding.vim.Network.Summary summary;

        public NetworkInfo() {
        }

        // Stores the argument without copying or checking it.
        public NetworkInfo(com.vmware.vim.binding.vim.Network.Summary summary) {
            this.summary = summary;
        }

        @versionClass(version2.class)
        public com.vmware.vim.binding.vim.Network.Summary getSummary() {
            return this.summary;
        }

        @versionClass(version2.class)
        public void setSummary(com.vmware.vim.binding.vim.Network.Summary summary) {
            this.summary = summary;
        }

        // Shows the summary as its class name, '@' and its hashCode in hex rather than calling its
        // own toString. For example, a hashCode of 255 appears as "@ff". A null summary prints
        // "null".
        @Override
        public String toString() {
            StringBuilder objStr = new StringBuilder(40);
            objStr.append("com.vmware.vim.binding.vim.host.ConnectInfo.NetworkInfo");
            objStr.append(":\n");
            objStr.append("summary = ");
            if (this.summary == null) {
                objStr.append("null");
            } else {
                objStr.append(this.summary.getClass().getName());
                objStr.append('@');
                objStr.append(Integer.toHexString(this.summary.hashCode()));
            }
            // Appends the base class text so that inherited dynamic data follows this class's own
            // fields.
            objStr.append("\ninherited from ");
            objStr.append(super.toString());
            return objStr.toString();
        }

    } /* public static class NetworkInfo extends DynamicDataImpl */

    // Has no propertyOrder because it declares no properties of its own; the distinct wsdlName is
    // what separates it from NetworkInfo on the wire.
    @data
    @versionClass(version2.class)
    @wsdlName("HostNewNetworkConnectInfo")
    public static class NewNetworkInfo extends NetworkInfo {
        private static final long serialVersionUID = 1L;

        public NewNetworkInfo() {
        }

        public NewNetworkInfo(
            com.vmware.vim.binding.vim.Network.Summary summary)
        {
            super(summary);
        }

        @Override
        public String toString() {
            // Writes only a header line and then delegates to NetworkInfo.toString. The summary
            // therefore appears in the parent's section, and the output carries two nested
            // headers.
            StringBuilder objStr = new StringBuilder(0);
            objStr.append("com.vmware.vim.binding.vim.host.ConnectInfo.NewNetworkInfo");
            objStr.append(":\n");
            objStr.append("\ninherited from ");
            objStr.append(super.toString());
            return objStr.toString();
        }

    } /* public static class NewNetworkInfo extends NetworkInfo */

    // Base type for datastore entries. Elements of ConnectInfo.datastore may be this class or
    // either of its two subclasses, each of which adds newDatastoreName.
    @data
    @versionClass(version2.class)
    @wsdlName("HostDatastoreConnectInfo")
    @propertyOrder({"summary"})
    public static class DatastoreInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
         
        // May be null; it is held by reference, as in NetworkInfo.
        public com.vmware.vim.binding.vim.Datastore.Summary summary;

        public DatastoreInfo() {
        }

        public DatastoreInfo(
            com.vmware.vim.binding.vim.Datastore.Summary summary)
        {
            this.summary = summary;
        }

        @versionClass(version2.class)
        public com.vmware.vim.binding.vim.Datastore.Summary getSummary() {
            return this.summary;
        }

        @versionClass(version2.class)
        public void setSummary(
            com.vmware.vim.binding.vim.Datastore.Summary summary)
        {
            this.summary = summary;
        }

        @Override
        public String toString() {
            StringBuilder objStr = new StringBuilder(40);
            objStr.append("com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreInfo");
            objStr.append(":\n");
            objStr.append("summary = ");
            if (this.summary == null) {
                objStr.append("null");
            } else {
                objStr.append(this.summary.getClass().getName());
                objStr.append('@');
                objStr.append(Integer.toHexString(this.summary.hashCode()));
            }
            objStr.append("\ninherited from ");
            objStr.append(super.toString());
            return objStr.toString();
        }

    } /* public static class DatastoreInfo extends DynamicDataImpl */

    // The propertyOrder lists only newDatastoreName, because summary is declared and ordered by
    // DatastoreInfo.
    @data
    @versionClass(version2.class)
    @wsdlName("HostDatastoreExistsConnectInfo")
    @propertyOrder({"newDatastoreName"})
    public static class DatastoreExistsInfo extends DatastoreInfo {
        private static final long serialVersionUID = 1L;
         
        public String newDatastoreName;

        public DatastoreExistsInfo() {
        }

        // Sets summary through the parent constructor first, then sets the field this class adds.
        public DatastoreExistsInfo(
            com.vmware.vim.binding.vim.Datastore.Summary summary,
            String newDatastoreName)
        {
            super(summary);
            this.newDatastoreName = newDatastoreName;
        }

        @versionClass(version2.class)
        public String getNewDatastoreName() {
            return this.newDatastoreName;
        }

        @versionClass(version2.class)
        public void setNewDatastoreName(String newDatastoreName) {
            this.newDatastoreName = newDatastoreName;
        }

        // Appends newDatastoreName directly, so a null name prints "null". The inherited summary
        // appears in the parent section that follows.
        @Override
        public String toString() {
            StringBuilder objStr = new StringBuilder(40);
            objStr.append("com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreExistsInfo");
            objStr.append(":\n");
            objStr.append("newDatastoreName = ");
            objStr.append(this.newDatastoreName);
            objStr.append("\ninherited from ");
            objStr.append(super.toString());
            return objStr.toString();
        }

    } /* public static class DatastoreExistsInfo extends DatastoreInfo */

    // Has the same shape as DatastoreExistsInfo but is a sibling, not a subclass. An instanceof
    // test for one never matches the other, so code must check each type separately.
    @data
    @versionClass(version2.class)
    @wsdlName("HostDatastoreNameConflictConnectInfo")
    @propertyOrder({"newDatastoreName"})
    public static class DatastoreNameConflictInfo extends DatastoreInfo {
        private static final long serialVersionUID = 1L;
         
        // A separate field from the one in DatastoreExistsInfo; the two classes share no storage
        // for this name.
        public String newDatastoreName;

        public DatastoreNameConflictInfo() {
        }

        public DatastoreNameConflictInfo(
            com.vmware.vim.binding.vim.Datastore.Summary summary,
            String newDatastoreName)
        {
            super(summary);
            this.newDatastoreName = newDatastoreName;
        }

        @versionClass(version2.class)
        public String getNewDatastoreName() {
            return this.newDatastoreName;
        }

        @versionClass(version2.class)
        public void setNewDatastoreName(String newDatastoreName) {
            this.newDatastoreName = newDatastoreName;
        }

        @Override
        public String toString() {
            StringBuilder objStr = new StringBuilder(40);
            objStr.append("com.vmware.vim.binding.vim.host.ConnectInfo.DatastoreNameConflictInfo");
            objStr.append(":\n");
            objStr.append("newDatastoreName = ");
            objStr.append(this.newDatastoreName);
            objStr.append("\ninherited from ");
            objStr.append(super.toString());
            return objStr.toString();
        }

    } /* public static class DatastoreNameConflictInfo extends DatastoreInfo */

    // Groups three license-related objects. license and evaluation carry the version5 tag without
    // optional, while resource is optional and tagged version7.
    @data
    @versionClass(version5.class)
    @wsdlName("HostLicenseConnectInfo")
    @propertyOrder({"license", "evaluation", "resource"})
    public static class LicenseInfo extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
         
        // All three fields are null after the no-argument constructor until they are set.
        public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo license;
        public com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo evaluation;
        public com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo resource;

        public LicenseInfo() {
        }

        // Assigns the three references in the same order as the propertyOrder list, with no
        // checks.
        public LicenseInfo(
            com.vmware.vim.binding.vim.LicenseManager.LicenseInfo license,
            com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo evaluation,
            com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo resource)
        {
            this.license = license;
            this.evaluation = evaluation;
            this.resource = resource;
        }

        @versionClass(version5.class)
        public com.vmware.vim.binding.vim.LicenseManager.LicenseInfo getLicense() {
            return this.license;
        }

        @versionClass(version5.class)
        public void setLicense(
            com.vmware.vim.binding.vim.LicenseManager.LicenseInfo license)
        {
            this.license = license;
        }

        @versionClass(version5.class)
        public com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo getEvaluation() {
            return this.evaluation;
        }

        @versionClass(version5.class)
        public void setEvaluation(
            com.vmware.vim.binding.vim.LicenseManager.EvaluationInfo evaluation)
        {
            this.evaluation = evaluation;
        }

        // Marked optional, unlike getLicense and getEvaluation, so a null here is an expected
        // state.
        @optional
        @versionClass(version7.class)
        public com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo getResource() {
            return this.resource;
        }

        @optional
        @versionClass(version7.class)
        public void setResource(
            com.vmware.vim.binding.vim.LicenseManager.LicensableResourceInfo resource)
        {
            this.resource = resource;
        }

        // Prints each of the three fields null-safely as class name '@' hex hashCode, separated by
        // ",\n". Because the last field has no trailing comma, the inherited text starts directly
        // after it.
        @Override
        public String toString() {
            StringBuilder objStr = new StringBuilder(120);
            objStr.append("com.vmware.vim.binding.vim.host.ConnectInfo.LicenseInfo");
            objStr.append(":\n");
            objStr.append("license = ");
            if (this.license == null) {
                objStr.append("null");
            } else {
                objStr.append(this.license.getClass().getName());
                objStr.append('@');
                objStr.append(Integer.toHexString(this.license.hashCode()));
            }
            objStr.append(",\n");
            objStr.append("evaluation = ");
            if (this.evaluation == null) {
                objStr.append("null");
            } else {
                objStr.append(this.evaluation.getClass().getName());
                objStr.append('@');
                objStr.append(Integer.toHexString(this.evaluation.hashCode()));
            }
            objStr.append(",\n");
            objStr.append("resource = ");
            if (this.resource == null) {
                objStr.append("null");
            } else {
                objStr.append(this.resource.getClass().getName());
                objStr.append('@');
                objStr.append(Integer.toHexString(this.resource.hashCode()));
            }
            objStr.append("\ninherited from ");
            objStr.append(super.toString());
            return objStr.toString();
        }

    } /* public static class LicenseInfo extends DynamicDataImpl */

    
    public String serverIp;
    // A boxed Boolean, so it has three states: true, false or null when unset. Its accessors are
    // tagged version7, while the class is tagged version2.
    public Boolean inDasCluster;
    public com.vmware.vim.binding.vim.host.Summary host;
    // The array is stored by reference, so changing its elements after setVm changes this object
    // as well. A null array and an empty array are distinct values.
    public com.vmware.vim.binding.vim.vm.Summary[] vm;
    public Boolean vimAccountNameRequired;
    public Boolean clusterSupported;
    // The element type is the base class, so entries may be NewNetworkInfo instances.
    public NetworkInfo[] network;
    // Entries may be DatastoreExistsInfo or DatastoreNameConflictInfo, each carrying
    // newDatastoreName.
    public DatastoreInfo[] datastore;
    public LicenseInfo license;

    public ConnectInfo() {
    }

    // Assigns all nine fields in declaration order, storing arrays and objects by reference with
    // no validation.
    public ConnectInfo(
        String serverIp,
        Boolean inDasCluster,
        com.vmware.vim.binding.vim.host.Summary host,
        com.vmware.vim.binding.vim.vm.Summary[] vm,
        Boolean vimAccountNameRequired,
        Boolean clusterSupported,
        NetworkInfo[] network,
        DatastoreInfo[] datastore,
        LicenseInfo license)
    {
        this.serverIp = serverIp;
        this.inDasCluster = inDasCluster;
        this.host = host;
        this.vm = vm;
        this.vimAccountNameRequired = vimAccountNameRequired;
        this.clusterSupported = clusterSupported;
        this.network = network;
        this.datastore = datastore;
        this.license = license;
    }

    @optional
    @versionClass(version2.class)
    public String getServerIp() {
        return this.serverIp;
    }

    @optional
    @versionClass(version2.class)
    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    // Returns the same field as getInDasCluster. Assigning the result to a primitive boolean
    // throws NullPointerException when the field is unset.
    @Deprecated
    @optional
    @versionClass(version7.class)
    public Boolean isInDasCluster() {
        return this.inDasCluster;
    }

    @optional
    @versionClass(version7.class)
    public Boolean getInDasCluster() {
        return this.inDasCluster;
    }

    @optional
    @versionClass(version7.class)
    public void setInDasCluster(Boolean inDasCluster) {
        this.inDasCluster = inDasCluster;
    }

    @versionClass(version2.class)
    public com.vmware.vim.binding.vim.host.Summary getHost() {
        return this.host;
    }

    @versionClass(version2.class)
    public void setHost(com.vmware.vim.binding.vim.host.Summary host) {
        this.host = host;
    }

    // The list annotation marks an array-valued property. getVm returns the stored array itself,
    // not a copy.
    @list
    @optional
    @versionClass(version2.class)
    public com.vmware.vim.binding.vim.vm.Summary[] getVm() {
        return this.vm;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setVm(com.vmware.vim.binding.vim.vm.Summary[] vm) {
        this.vm = vm;
    }

    // A deprecated twin of getVimAccountNameRequired that reads the same field, with the same null
    // unboxing risk.
    @Deprecated
    @optional
    @versionClass(version2.class)
    public Boolean isVimAccountNameRequired() {
        return this.vimAccountNameRequired;
    }

    @optional
    @versionClass(version2.class)
    public Boolean getVimAccountNameRequired() {
        return this.vimAccountNameRequired;
    }

    @optional
    @versionClass(version2.class)
    public void setVimAccountNameRequired(Boolean vimAccountNameRequired) {
        this.vimAccountNameRequired = vimAccountNameRequired;
    }

    // A deprecated twin of getClusterSupported that reads the same field.
    @Deprecated
    @optional
    @versionClass(version2.class)
    public Boolean isClusterSupported() {
        return this.clusterSupported;
    }

    @optional
    @versionClass(version2.class)
    public Boolean getClusterSupported() {
        return this.clusterSupported;
    }

    @optional
    @versionClass(version2.class)
    public void setClusterSupported(Boolean clusterSupported) {
        this.clusterSupported = clusterSupported;
    }

    // Returns the live array, so callers that modify its elements modify this object.
    @list
    @optional
    @versionClass(version2.class)
    public NetworkInfo[] getNetwork() {
        return this.network;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setNetwork(NetworkInfo[] network) {
        this.network = network;
    }

    @list
    @optional
    @versionClass(version2.class)
    public DatastoreInfo[] getDatastore() {
        return this.datastore;
    }

    @list
    @optional
    @versionClass(version2.class)
    public void setDatastore(DatastoreInfo[] datastore) {
        this.datastore = datastore;
    }

    // Tagged version5, unlike the version2 properties around it, and optional.
    @optional
    @versionClass(version5.class)
    public LicenseInfo getLicense() {
        return this.license;
    }

    @optional
    @versionClass(version5.class)
    public void setLicense(LicenseInfo license) {
        this.license = license;
    }

    @Override
    public String toString() {
        // The capacity of 360 is only an initial size; the builder grows when the text is longer.
        StringBuilder objStr = new StringBuilder(360);
        objStr.append("com.vmware.vim.binding.vim.host.ConnectInfo");
        objStr.append(":\n");
        objStr.append("serverIp = ");
        // Strings and Booleans are appended directly, so unset values print "null".
        objStr.append(this.serverIp);
        objStr.append(",\n");
        objStr.append("inDasCluster = ");
        objStr.append(this.inDasCluster);
        objStr.append(",\n");
        objStr.append("host = ");
        // host and license are printed as class name '@' hex hashCode, as in the nested classes.
        if (this.host == null) {
            objStr.append("null");
        } else {
            objStr.append(this.host.getClass().getName());
            objStr.append('@');
            objStr.append(Integer.toHexString(this.host.hashCode()));
        }
        objStr.append(",\n");
        objStr.append("vm = ");
        // Appending an array prints its type name and hash, not its elements, and the same holds
        // for network and datastore below. A null array prints "null".
        objStr.append(this.vm);
        objStr.append(",\n");
        objStr.append("vimAccountNameRequired = ");
        objStr.append(this.vimAccountNameRequired);
        objStr.append(",\n");
        objStr.append("clusterSupported = ");
        objStr.append(this.clusterSupported);
        objStr.append(",\n");
        objStr.append("network = ");
        objStr.append(this.network);
        objStr.append(",\n");
        objStr.append("datastore = ");
        objStr.append(this.datastore);
        objStr.append(",\n");
        objStr.append("license = ");
        if (this.license == null) {
            objStr.append("null");
        } else {
            objStr.append(this.license.getClass().getName());
            objStr.append('@');
            objStr.append(Integer.toHexString(this.license.hashCode()));
        }
        // Inherited dynamic data comes last, after the nine fields, so the field lines stay in
        // propertyOrder.
        objStr.append("\ninherited from ");
        objStr.append(super.toString());
        return objStr.toString();
    }

    // Declared after the methods, but it serves the same role as in the nested classes: changing
    // it breaks reading earlier serialized forms.
    private static final long serialVersionUID = 1L;
}
