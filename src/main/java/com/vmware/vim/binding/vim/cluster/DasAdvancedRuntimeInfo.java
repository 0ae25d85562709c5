/*
 * Holds advanced HA runtime data for a cluster as a serializable data object whose public fields
 * are also reachable through getters and setters. Nested VmcpCapabilityInfo carries two storage
 * support flags, and nested HeartbeatDatastoreInfo pairs one datastore reference with an array of
 * host references. Annotations tag each type and accessor with a WSDL name, a property order and a
 * version class, and the constructor parameters follow that property order. Each toString builds
 * multi-line text that prints nested objects only as class name and hex hash, and ends with the
 * superclass's own string.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>DasAdvancedRuntimeInfo</code> data object type holds advanced HA
 * runtime information of a cluster.
 */
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("ClusterDasAdvancedRuntimeInfo")
@data
@propertyOrder({"dasHostInfo",
    "vmcpSupported",
    "heartbeatDatastoreInfo"
})
public class DasAdvancedRuntimeInfo extends DynamicDataImpl
{
    // The serialization identifier is fixed at 1L, so changing it makes previously serialized
    // instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // All three top-level fields are public and start as null; their getters are marked optional,
    // so null is an expected value.
    public DasHostInfo dasHostInfo;

    public VmcpCapabilityInfo vmcpSupported;

    // Holds whatever array reference was assigned, with no copy or validation, so null, empty or
    // null-containing arrays are all accepted.
    public HeartbeatDatastoreInfo[] heartbeatDatastoreInfo;




    // Leaves all three fields null, for callers that fill the object later through setters or
    // direct field assignment.
    public DasAdvancedRuntimeInfo()
    {
    }



    // Parameter order matches the propertyOrder list: dasHostInfo, vmcpSupported,
    // heartbeatDatastoreInfo.
    public DasAdvancedRuntimeInfo(
        final DasHostInfo dasHostInfo,
        final VmcpCapabilityInfo vmcpSupported,
        final HeartbeatDatastoreInfo[] heartbeatDatastoreInfo
    )
    {
        this.dasHostInfo = dasHostInfo;
        this.vmcpSupported = vmcpSupported;
        // The caller's array itself is stored, so later changes the caller makes to its elements
        // show through this object.
        this.heartbeatDatastoreInfo = heartbeatDatastoreInfo;
    }


    /**
     * VMCP storage capabilities: APD and PDL support.
     */
    @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    @wsdlName("ClusterDasAdvancedRuntimeInfoVmcpCapabilityInfo")
    @data
    @propertyOrder({"storageAPDSupported",
        "storagePDLSupported"
    })
    public static class VmcpCapabilityInfo extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // Primitive flags default to false, so an instance from the no-arg constructor reports
        // neither storage capability as supported.
        public boolean storageAPDSupported;

        public boolean storagePDLSupported;




        public VmcpCapabilityInfo()
        {
        }



        // Unlike the outer type, both arguments are primitives, so this object can never hold a
        // null flag.
        public VmcpCapabilityInfo(
            final boolean storageAPDSupported,
            final boolean storagePDLSupported
        )
        {
            this.storageAPDSupported = storageAPDSupported;
            this.storagePDLSupported = storagePDLSupported;
        }




        @versionClass(com.vmware.vim.binding.vim.version.dev.class)
        public boolean isStorageAPDSupported()
        {
            return this.storageAPDSupported;
        }




        @versionClass(com.vmware.vim.binding.vim.version.dev.class)
        public void setStorageAPDSupported(
            final boolean storageAPDSupported
        )
        {
            this.storageAPDSupported = storageAPDSupported;
        }




        @versionClass(com.vmware.vim.binding.vim.version.dev.class)
        public boolean isStoragePDLSupported()
        {
            return this.storagePDLSupported;
        }




        @versionClass(com.vmware.vim.binding.vim.version.dev.class)
        public void setStoragePDLSupported(
            final boolean storagePDLSupported
        )
        {
            this.storagePDLSupported = storagePDLSupported;
        }





        /**
         * @return String Human-readable string value of this object.
         */
        public String toString()
        {
            // The capacity of 80 is only an initial size hint; the builder grows if the text is
            // longer.
            final StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.VmcpCapabilityInfo");
            objString.append(":\n");
            // With both flags true, the body reads "storageAPDSupported = true," and
            // "storagePDLSupported = true" on separate lines, before the inherited text.
            objString.append("storageAPDSupported = ").append(this.storageAPDSupported).append(",\n");
            objString.append("storagePDLSupported = ").append(this.storagePDLSupported).append("\n");
            objString.append("inherited from ").append(super.toString());

            return objString.toString();
        }
    }


    /**
     * A heartbeat datastore and the hosts associated with it.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    @wsdlName("DasHeartbeatDatastoreInfo")
    @data
    @propertyOrder({"datastore",
        "hosts"
    })
    public static class HeartbeatDatastoreInfo extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        /**
         * The heartbeat datastore.
         */
        public ManagedObjectReference datastore;

        /**
         * Hosts associated with this heartbeat datastore.
         */
        public ManagedObjectReference[] hosts;




        public HeartbeatDatastoreInfo()
        {
        }



        // Both arguments are stored as given, including a null datastore or a null hosts array.
        public HeartbeatDatastoreInfo(
            final ManagedObjectReference datastore,
            final ManagedObjectReference[] hosts
        )
        {
            this.datastore = datastore;
            // The hosts array is kept by reference, so edits to it through the caller or getHosts
            // change this object's state.
            this.hosts = hosts;
        }




        /**
         * The heartbeat datastore.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public ManagedObjectReference getDatastore()
        {
            return this.datastore;
        }




        /**
         * The heartbeat datastore.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public void setDatastore(
            final ManagedObjectReference datastore
        )
        {
            this.datastore = datastore;
        }




        /**
         * Hosts associated with this heartbeat datastore.
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public ManagedObjectReference[] getHosts()
        {
            // Returns the stored array itself, not a copy; writing to its elements alters this
            // object.
            return this.hosts;
        }




        /**
         * Hosts associated with this heartbeat datastore.
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @versionClass(com.vmware.vim.binding.vim.version.version7.class)
        public void setHosts(
            final ManagedObjectReference[] hosts
        )
        {
            this.hosts = hosts;
        }





        /**
         * @return String Human-readable string value of this object.
         */
        public String toString()
        {
            final StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo.HeartbeatDatastoreInfo");
            objString.append(":\n");
            objString.append("datastore = ");
            // The null check is needed because getClass on a null datastore would throw
            // NullPointerException.
            if (this.datastore == null) {
                objString.append("null");
            } else {
                // Prints identity rather than content: a reference whose hashCode is 255 appears
                // as its class name followed by "@ff".
                objString.append(this.datastore.getClass().getName())
                .append("@")
                .append(Integer.toHexString(this.datastore.hashCode()));
            }
            objString.append(",\n");
            // Appending an array uses its default Object text (type prefix plus hash), so
            // individual host references are not listed; a null array prints "null".
            objString.append("hosts = ").append(this.hosts).append("\n");
            objString.append("inherited from ").append(super.toString());

            return objString.toString();
        }
    }


    /**
     * Service specific information about DAS on this host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public DasHostInfo getDasHostInfo()
    {
        return this.dasHostInfo;
    }




    /**
     * Service specific information about DAS on this host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setDasHostInfo(
        final DasHostInfo dasHostInfo
    )
    {
        this.dasHostInfo = dasHostInfo;
    }




    /**
     * VMCP capabilities of this host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    public VmcpCapabilityInfo getVmcpSupported()
    {
        return this.vmcpSupported;
    }




    /**
     * VMCP capabilities of this host.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.dev.class)
    public void setVmcpSupported(
        final VmcpCapabilityInfo vmcpSupported
    )
    {
        this.vmcpSupported = vmcpSupported;
    }




    /**
     * Contains heartbeat datastore information.
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public HeartbeatDatastoreInfo[] getHeartbeatDatastoreInfo()
    {
        // Returns the stored array directly, so the caller shares it with this object.
        return this.heartbeatDatastoreInfo;
    }




    /**
     * Contains heartbeat datastore information.
     */
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setHeartbeatDatastoreInfo(
        final HeartbeatDatastoreInfo[] heartbeatDatastoreInfo
    )
    {
        this.heartbeatDatastoreInfo = heartbeatDatastoreInfo;
    }





    /**
     * @return String Human-readable string value of this object.
     */
    public String toString()
    {
        // The larger capacity hint of 120 reflects three fields with longer labels; it does not
        // limit the output length.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo");
        objString.append(":\n");
        objString.append("dasHostInfo = ");
        // Each object field is null-checked before getClass so a partially filled instance can
        // still be printed.
        if (this.dasHostInfo == null) {
            objString.append("null");
        } else {
            objString.append(this.dasHostInfo.getClass().getName())
            .append("@")
            .append(Integer.toHexString(this.dasHostInfo.hashCode()));
        }
        objString.append(",\n");
        objString.append("vmcpSupported = ");
        if (this.vmcpSupported == null) {
            objString.append("null");
        } else {
            // Only the nested object's class name and hash are shown, so its two flags do not
            // appear here; call its own toString to see them.
            objString.append(this.vmcpSupported.getClass().getName())
            .append("@")
            .append(Integer.toHexString(this.vmcpSupported.hashCode()));
        }
        objString.append(",\n");
        // Like hosts in the nested type, this array prints as its default type-and-hash text, not
        // as its HeartbeatDatastoreInfo entries.
        objString.append("heartbeatDatastoreInfo = ").append(this.heartbeatDatastoreInfo).append("\n");
        // The superclass string is appended last, after a newline, so the fields of this type
        // always precede the inherited text.
        objString.append("inherited from ").append(super.toString());

        return objString.toString();
    }
}
