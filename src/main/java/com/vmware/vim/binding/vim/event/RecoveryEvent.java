package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * This event records a port recovery on a distributed virtual switch.
 */
@versionClass(    version8.class
)
@wsdlName(
  "RecoveryEvent"
)
@data(
)
@propertyOrder({
    "hostName",
    "portKey",
    "dvsUuid",
    "vnic"
})
public
class RecoveryEvent
extends DvsEvent  {
    // Java serialization compares this value on read; changing it breaks reading instances written
    // with 1L.
    private static final long serialVersionUID  = 1L;
    /**
     * The name of the host.
     */
    public String hostName;
    /**
     * The port key of the port affected.
     */
    public String portKey;
    /**
     * The ID of the DVS with the affected port.
     */
    public String dvsUuid;
    /**
     * The name of the vNic on the host.
     */
    public String vnic;
    /**
     * Instantiates an event object with all optional properties.
     * @param key: additionalProperties initialized by this call
     * @param chainId: additionalProperties initialized by this call
     * @param createdTime: additionalProperties initialized by this call
     * @param userName: additionalProperties initialized by this call
     * @param datacenter: additionalProperties initialized by this call
     * @param computeResource: additionalProperties initialized by this call
     * @param host: additionalProperties initialized by this call
     * @param vm: additionalProperties initialized by this call
     * @param ds: additionalProperties initialized by this call
     * @param net: additionalProperties initialized by this call
     * @param dvs: additionalProperties initialized by this call
     * @param fullFormattedMessage: additionalProperties initialized by this call
     * @param changeTag: additionalProperties initialized by this call
     * @param hostName: initialization for property {@code hostName}.
     * @param portKey: initialization for property {@code portKey}.
     * @param dvsUuid: initialization for property {@code dvsUuid}.
     * @param vnic: initialization for property {@code vnic}.
     */
    public RecoveryEvent(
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
        String hostName,
        String portKey,
        String dvsUuid,
        String vnic
    ) {
        // The DvsEvent constructor takes only the thirteen common arguments. The four extra
        // Strings are kept here, and because they share one type a misordered call still compiles.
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
        // Only dvsUuid and vnic carry @optional on their accessors, but this constructor accepts
        // null for all four Strings.
        this.hostName = hostName;
        this.portKey = portKey;
        this.dvsUuid = dvsUuid;
        this.vnic = vnic;
    }
    /**
     * Instantiates an event object with no optional properties.
     */
    public RecoveryEvent() {
    }

    // Takes only the fields that DvsEvent holds: the form the Impl subclasses pass on.
    public RecoveryEvent(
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
    /**
     * Get the {@code hostName} property.
     * @return The name of the host.
     */
    @versionClass(    version8.class
    )
    public String getHostName() {
        return this.hostName;
    }
    /**
     * Set the {@code hostName} property.
     * @param hostName the value to set.
     * @see #getHostName()
     */
    @versionClass(    version8.class
    )
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    /**
     * Get the {@code portKey} property.
     * @return The port key of the port affected.
     */
    @versionClass(    version8.class
    )
    public String getPortKey() {
        return this.portKey;
    }
    /**
     * Set the {@code portKey} property.
     * @param portKey the value to set.
     * @see #getPortKey()
     */
    @versionClass(    version8.class
    )
    public void setPortKey(String portKey) {
        // portKey has no @optional marker, yet this setter accepts null like the others.
        this.portKey = portKey;
    }
    /**
     * Get the {@code dvsUuid} property.
     * @return The ID of the DVS with the affected port.
     */
    @optional(
    )
    @versionClass(    version8.class
    )
    public String getDvsUuid() {
        return this.dvsUuid;
    }
    /**
     * Set the {@code dvsUuid} property.
     * @param dvsUuid the value to set.
     * @see #getDvsUuid()
     */
    @optional(
    )
    @versionClass(    version8.class
    )
    public void setDvsUuid(String dvsUuid) {
        this.dvsUuid = dvsUuid;
    }
    /**
     * Get the {@code vnic} property.
     * @return The name of the vNic on the host.
     */
    @optional(
    )
    @versionClass(    version8.class
    )
    public String getVnic() {
        return this.vnic;
    }
    /**
     * Set the {@code vnic} property.
     * @param vnic the value to set.
     * @see #getVnic()
     */
    @optional(
    )
    @versionClass(    version8.class
    )
    public void setVnic(String vnic) {
        this.vnic = vnic;
    }

    // With all four fields null, each prints as "name = null". Fields are separated by ",\n", and
    // the last is followed by "\n", then "inherited from " and the DvsEvent text.
    @Override
    public String toString() {
        // 160 is a starting size for four fields; longer values grow the builder.
        StringBuilder objString = new StringBuilder(
            160
        );
        objString.append(
            "com.vmware.vim.binding.vim.event.RecoveryEvent"
        );
        objString.append( ":\n" );
        objString.append("hostName");
        objString.append( " = " );
        // StringBuilder.append(String) writes "null" for a null value, so unlike object fields
        // elsewhere these Strings need no null check.
        objString.append(this.hostName);
        objString.append(",");
        objString.append("\n");
        objString.append("portKey");
        objString.append( " = " );
        objString.append(this.portKey);
        objString.append(",");
        objString.append("\n");
        objString.append("dvsUuid");
        objString.append( " = " );
        objString.append(this.dvsUuid);
        // A comma goes between fields only; vnic, the last field, ends with a plain newline.
        objString.append(",");
        objString.append("\n");
        objString.append("vnic");
        objString.append( " = " );
        objString.append(this.vnic);
        objString.append("\n");
        objString.append("inherited from ");
            objString.append(super.toString());
        return objString.toString();
    }
}
