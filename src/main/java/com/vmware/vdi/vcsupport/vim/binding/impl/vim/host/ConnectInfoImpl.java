package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.host.ConnectInfo;
import com.vmware.vim.binding.vim.host.Summary;

/**
 * Representation of host information.
 */
public class ConnectInfoImpl extends ConnectInfo {
    /**
     * Default constructor
     */
    public ConnectInfoImpl() {
    }

    /**
     * Convenience ctor for setting all properties
     */
    public ConnectInfoImpl(String serverIp, Boolean inDasCluster, Summary host,
            com.vmware.vim.binding.vim.vm.Summary[] vm, Boolean vimAccountNameRequired,
            Boolean clusterSupported, NetworkInfo[] network, DatastoreInfo[] datastore, LicenseInfo license) {
        // Every argument is stored as given. The arrays are shared with the caller rather than
        // copied, and the Boolean flags may be null.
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

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String serverIp;
    /**
     * The Boolean flags are three-state, with null meaning unset. Unboxing a null one into a
     * boolean, as in an if test, throws NullPointerException.
     */
    private Boolean inDasCluster;
    private Summary host;
    /**
     * This field is fully qualified because the imported Summary is the host summary; this array
     * holds vm summaries instead.
     */
    private com.vmware.vim.binding.vim.vm.Summary[] vm;
    private Boolean vimAccountNameRequired;
    private Boolean clusterSupported;
    private NetworkInfo[] network;
    private DatastoreInfo[] datastore;
    private LicenseInfo license;

    /**
     * Getter for the 'serverIp' property.
     *
     * @return property value
     */
    @Override
    public String getServerIp() {
        return this.serverIp;
    }

    /**
     * Setter for the 'serverIp' property.
     *
     * @param serverIp - property value
     */
    @Override
    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    /**
     * Getter for the 'inDasCluster' property.
     *
     * @return property value
     */
    @Override
    public Boolean isInDasCluster() {
        // isInDasCluster and getInDasCluster read the same field and must stay in step. Both
        // return the boxed value, so either can return null.
        return this.inDasCluster;
    }

    /**
     * Getter for the 'inDasCluster' property.
     *
     * @return property value
     */
    @Override
    public Boolean getInDasCluster() {
        return this.inDasCluster;
    }

    /**
     * Setter for the 'inDasCluster' property.
     *
     * @param inDasCluster - property value
     */
    @Override
    public void setInDasCluster(Boolean inDasCluster) {
        this.inDasCluster = inDasCluster;
    }

    /**
     * Getter for the 'host' property.
     *
     * @return property value
     */
    @Override
    public Summary getHost() {
        return this.host;
    }

    /**
     * Setter for the 'host' property.
     *
     * @param host - property value
     */
    @Override
    public void setHost(Summary host) {
        this.host = host;
    }

    /**
     * Getter for the 'vm' property.
     *
     * @return property value
     */
    @Override
    public com.vmware.vim.binding.vim.vm.Summary[] getVm() {
        return this.vm;
    }

    /**
     * Setter for the 'vm' property.
     *
     * @param vm - property value
     */
    @Override
    public void setVm(com.vmware.vim.binding.vim.vm.Summary[] vm) {
        this.vm = vm;
    }

    /**
     * Getter for the 'vimAccountNameRequired' property.
     *
     * @return property value
     */
    @Override
    public Boolean isVimAccountNameRequired() {
        // Returns the same field as getVimAccountNameRequired; null means unset.
        return this.vimAccountNameRequired;
    }

    /**
     * Getter for the 'vimAccountNameRequired' property.
     *
     * @return property value
     */
    @Override
    public Boolean getVimAccountNameRequired() {
        return this.vimAccountNameRequired;
    }

    /**
     * Setter for the 'vimAccountNameRequired' property.
     *
     * @param vimAccountNameRequired - property value
     */
    @Override
    public void setVimAccountNameRequired(Boolean vimAccountNameRequired) {
        this.vimAccountNameRequired = vimAccountNameRequired;
    }

    /**
     * Getter for the 'clusterSupported' property.
     *
     * @return property value
     */
    @Override
    public Boolean isClusterSupported() {
        // Returns the same field as getClusterSupported; null means unset.
        return this.clusterSupported;
    }

    /**
     * Getter for the 'clusterSupported' property.
     *
     * @return property value
     */
    @Override
    public Boolean getClusterSupported() {
        return this.clusterSupported;
    }

    /**
     * Setter for the 'clusterSupported' property.
     *
     * @param clusterSupported - property value
     */
    @Override
    public void setClusterSupported(Boolean clusterSupported) {
        this.clusterSupported = clusterSupported;
    }

    /**
     * Getter for the 'network' property.
     *
     * @return property value
     */
    @Override
    public NetworkInfo[] getNetwork() {
        // Returns the stored array itself, so writing into it changes this object.
        return this.network;
    }

    /**
     * Setter for the 'network' property.
     *
     * @param network - property value
     */
    @Override
    public void setNetwork(NetworkInfo[] network) {
        this.network = network;
    }

    /**
     * Getter for the 'datastore' property.
     *
     * @return property value
     */
    @Override
    public DatastoreInfo[] getDatastore() {
        return this.datastore;
    }

    /**
     * Setter for the 'datastore' property.
     *
     * @param datastore - property value
     */
    @Override
    public void setDatastore(DatastoreInfo[] datastore) {
        this.datastore = datastore;
    }

    /**
     * Getter for the 'license' property.
     *
     * @return property value
     */
    @Override
    public LicenseInfo getLicense() {
        return this.license;
    }

    /**
     * Setter for the 'license' property.
     *
     * @param license - property value
     */
    @Override
    public void setLicense(LicenseInfo license) {
        this.license = license;
    }

    /**
     * Returns a string representation of this object; includes all
     * properties.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(360);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ConnectInfoImpl");
        result.append(":\n");
        result.append("serverIp = ");
        result.append(serverIp);
        result.append(",\n");
        result.append("inDasCluster = ");
        // A Boolean appends as true, false or null, so an unset flag is visible in the output.
        result.append(inDasCluster);
        result.append(",\n");
        result.append("host = ");
        // The host summary is shown only as class name and hex hashCode; its contents are not
        // printed.
        if (host == null) {
            result.append("null");
        }
        else {
            result.append(host.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(host.hashCode()));
        }
        result.append(",\n");
        result.append("vm = ");
        // The array prints as its type and identity hash, not its elements, and a null array
        // prints as null.
        result.append(vm);
        result.append(",\n");
        result.append("vimAccountNameRequired = ");
        result.append(vimAccountNameRequired);
        result.append(",\n");
        result.append("clusterSupported = ");
        result.append(clusterSupported);
        result.append(",\n");
        result.append("network = ");
        result.append(network);
        result.append(",\n");
        result.append("datastore = ");
        result.append(datastore);
        result.append(",\n");
        result.append("license = ");
        if (license == null) {
            result.append("null");
        }
        else {
            result.append(license.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(license.hashCode()));
        }
        // The superclass's fields come last, after this marker line.
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }

    /**
     * The NetworkInfo data object contains information about an available
     * network on the host.
     */
    public static class NetworkInfoImpl extends NetworkInfo {
        /**
         * Default constructor
         */
        public NetworkInfoImpl() {
        }

        /**
         * Convenience ctor for setting all properties
         */
        public NetworkInfoImpl(Network.Summary summary) {
            this.summary = summary;
        }

        private static final long serialVersionUID = 1L;

        private Network.Summary summary;

        /**
         * Getter for the 'summary' property.
         *
         * @return property value
         */
        @Override
        public Network.Summary getSummary() {
            return this.summary;
        }

        /**
         * Setter for the 'summary' property.
         *
         * @param summary - property value
         */
        @Override
        public void setSummary(Network.Summary summary) {
            this.summary = summary;
        }

        /**
         * Returns a string representation of this object; includes all
         * properties.
         *
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder result = new StringBuilder(40);
            result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ConnectInfoImpl.NetworkInfoImpl");
            result.append(":\n");
            result.append("summary = ");
            // The summary is shown only as class name and hex hashCode, and null prints as null.
            if (summary == null) {
                result.append("null");
            }
            else {
                result.append(summary.getClass().getName());
                result.append("@");
                result.append(Integer.toHexString(summary.hashCode()));
            }
            result.append("\ninherited from ");
            result.append(super.toString());
            return result.toString();
        }
    }

    /**
     * This class adds no state to NetworkInfoImpl; the summary is its only data. Telling the two
     * apart is possible only by runtime type.
     */
    public static class NewNetworkInfoImpl extends NewNetworkInfo {
        /**
         * Default constructor
         */
        public NewNetworkInfoImpl() {
        }

        /**
         * Convenience ctor for setting all properties
         */
        public NewNetworkInfoImpl(Network.Summary summary) {
            // The summary is kept by the superclass, which stores it without copying.
            super(summary);
        }

        private static final long serialVersionUID = 1L;

        /**
         * Returns a string representation of this object; includes all
         * properties.
         *
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            // A capacity of 0 is only a starting size, and the builder grows as text is added.
            // This class prints nothing of its own, so the header is followed directly by a blank
            // line and then the inherited part.
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ConnectInfoImpl.NewNetworkInfoImpl");
            result.append(":\n");
            result.append("\ninherited from ");
            result.append(super.toString());
            return result.toString();
        }
    }

    /**
     * The DatastoreInfo data object contains information about an available
     * datastore on the host.
     */
    public static class DatastoreInfoImpl extends DatastoreInfo {
        /**
         * Default constructor
         */
        public DatastoreInfoImpl() {
        }

        /**
         * Convenience ctor for setting all properties
         */
        public DatastoreInfoImpl(Datastore.Summary summary) {
            this.summary = summary;
        }

        private static final long serialVersionUID = 1L;

        private Datastore.Summary summary;

        /**
         * Getter for the 'summary' property.
         *
         * @return property value
         */
        @Override
        public Datastore.Summary getSummary() {
            return this.summary;
        }

        /**
         * Setter for the 'summary' property.
         *
         * @param summary - property value
         */
        @Override
        public void setSummary(Datastore.Summary summary) {
            this.summary = summary;
        }

        /**
         * Returns a string representation of this object; includes all
         * properties.
         *
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder result = new StringBuilder(40);
            result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ConnectInfoImpl.DatastoreInfoImpl");
            result.append(":\n");
            result.append("summary = ");
            if (summary == null) {
                result.append("null");
            }
            else {
                result.append(summary.getClass().getName());
                result.append("@");
                result.append(Integer.toHexString(summary.hashCode()));
            }
            result.append("\ninherited from ");
            result.append(super.toString());
            return result.toString();
        }
    }

    /**
     * The DatastoreExistsInfo data object contains information about an
     * existing datastore on the current host.
     */
    public static class DatastoreExistsInfoImpl extends DatastoreExistsInfo {
        /**
         * Default constructor
         */
        public DatastoreExistsInfoImpl() {
        }

        /**
         * Convenience ctor for setting all properties
         */
        public DatastoreExistsInfoImpl(Datastore.Summary summary, String newDatastoreName) {
            // The superclass stores the summary; only the new name is kept at this level.
            super(summary, newDatastoreName);
            this.newDatastoreName = newDatastoreName;
        }

        private static final long serialVersionUID = 1L;

        /**
         * This field is separate from the same-named field in DatastoreNameConflictInfoImpl. The
         * two sibling types share only the inherited summary.
         */
        private String newDatastoreName;

        /**
         * Getter for the 'newDatastoreName' property.
         *
         * @return property value
         */
        @Override
        public String getNewDatastoreName() {
            return this.newDatastoreName;
        }

        /**
         * Setter for the 'newDatastoreName' property.
         *
         * @param newDatastoreName - property value
         */
        @Override
        public void setNewDatastoreName(String newDatastoreName) {
            this.newDatastoreName = newDatastoreName;
        }

        /**
         * Returns a string representation of this object; includes all
         * properties.
         *
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder result = new StringBuilder(40);
            result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ConnectInfoImpl.DatastoreExistsInfoImpl");
            result.append(":\n");
            result.append("newDatastoreName = ");
            // The summary is printed by the inherited part that follows, not here; a null name
            // prints as null.
            result.append(newDatastoreName);
            result.append("\ninherited from ");
            result.append(super.toString());
            return result.toString();
        }
    }

    /**
     * Datastore information carrying a new name for a datastore whose name
     * conflicts.
     */
    public static class DatastoreNameConflictInfoImpl extends DatastoreNameConflictInfo {
        /**
         * Default constructor
         */
        public DatastoreNameConflictInfoImpl() {
        }

        /**
         * Convenience ctor for setting all properties
         */
        public DatastoreNameConflictInfoImpl(Datastore.Summary summary, String newDatastoreName) {
            // The superclass stores the summary; only the new name is kept at this level.
            super(summary, newDatastoreName);
            this.newDatastoreName = newDatastoreName;
        }

        private static final long serialVersionUID = 1L;

        /**
         * This field is independent of the one in DatastoreExistsInfoImpl, even though both have
         * the same name and accessors.
         */
        private String newDatastoreName;

        /**
         * Getter for the 'newDatastoreName' property.
         *
         * @return property value
         */
        @Override
        public String getNewDatastoreName() {
            return this.newDatastoreName;
        }

        /**
         * Setter for the 'newDatastoreName' property.
         *
         * @param newDatastoreName - property value
         */
        @Override
        public void setNewDatastoreName(String newDatastoreName) {
            this.newDatastoreName = newDatastoreName;
        }

        /**
         * Returns a string representation of this object; includes all
         * properties.
         *
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder result = new StringBuilder(40);
            result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ConnectInfoImpl.DatastoreNameConflictInfoImpl");
            result.append(":\n");
            result.append("newDatastoreName = ");
            result.append(newDatastoreName);
            result.append("\ninherited from ");
            result.append(super.toString());
            return result.toString();
        }
    }

    /**
     * The LicenseInfo data object specifies the License information for a given
     * resource.
     */
    public static class LicenseInfoImpl extends LicenseInfo {
        /**
         * Default constructor
         */
        public LicenseInfoImpl() {
        }

        /**
         * Convenience ctor for setting all properties
         */
        public LicenseInfoImpl(LicenseManager.LicenseInfo license, LicenseManager.EvaluationInfo evaluation,
                LicenseManager.LicensableResourceInfo resource) {
            // All three arguments are stored as given, and each may be null.
            this.license = license;
            this.evaluation = evaluation;
            this.resource = resource;
        }

        private static final long serialVersionUID = 1L;

        private LicenseManager.LicenseInfo license;
        private LicenseManager.EvaluationInfo evaluation;
        private LicenseManager.LicensableResourceInfo resource;

        /**
         * Getter for the 'license' property.
         *
         * @return property value
         */
        @Override
        public LicenseManager.LicenseInfo getLicense() {
            return this.license;
        }

        /**
         * Setter for the 'license' property.
         *
         * @param license - property value
         */
        @Override
        public void setLicense(LicenseManager.LicenseInfo license) {
            this.license = license;
        }

        /**
         * Getter for the 'evaluation' property.
         *
         * @return property value
         */
        @Override
        public LicenseManager.EvaluationInfo getEvaluation() {
            return this.evaluation;
        }

        /**
         * Setter for the 'evaluation' property.
         *
         * @param evaluation - property value
         */
        @Override
        public void setEvaluation(LicenseManager.EvaluationInfo evaluation) {
            this.evaluation = evaluation;
        }

        /**
         * Getter for the 'resource' property.
         *
         * @return property value
         */
        @Override
        public LicenseManager.LicensableResourceInfo getResource() {
            return this.resource;
        }

        /**
         * Setter for the 'resource' property.
         *
         * @param resource - property value
         */
        @Override
        public void setResource(LicenseManager.LicensableResourceInfo resource) {
            this.resource = resource;
        }

        /**
         * Returns a string representation of this object; includes all
         * properties.
         *
         * @return A string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder result = new StringBuilder(120);
            result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ConnectInfoImpl.LicenseInfoImpl");
            result.append(":\n");
            result.append("license = ");
            // Each of the three nested objects is shown only as class name and hex hashCode, so
            // their contents never appear in this output.
            if (license == null) {
                result.append("null");
            }
            else {
                result.append(license.getClass().getName());
                result.append("@");
                result.append(Integer.toHexString(license.hashCode()));
            }
            result.append(",\n");
            result.append("evaluation = ");
            if (evaluation == null) {
                result.append("null");
            }
            else {
                result.append(evaluation.getClass().getName());
                result.append("@");
                result.append(Integer.toHexString(evaluation.hashCode()));
            }
            result.append(",\n");
            result.append("resource = ");
            if (resource == null) {
                result.append("null");
            }
            else {
                result.append(resource.getClass().getName());
                result.append("@");
                result.append(Integer.toHexString(resource.hashCode()));
            }
            result.append("\ninherited from ");
            result.append(super.toString());
            return result.toString();
        }
    }
}
