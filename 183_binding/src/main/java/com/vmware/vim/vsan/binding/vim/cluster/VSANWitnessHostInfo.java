/*
 * Data object describing a witness host. It holds a required node UUID and several optional
 * values: fault-domain and preferred-fault-domain names and UUIDs, a unicast agent address, a
 * HostSystem reference and a metadata-mode flag. Each property has a getter and setter pair, and
 * @propertyOrder fixes the order of the seven properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version10.class)
@wsdlName("VimClusterVSANWitnessHostInfo")
@data
@propertyOrder({"nodeUuid", "faultDomainName", "preferredFdName", "preferredFdUuid", "unicastAgentAddr", "host", "metadataMode"})
public interface VSANWitnessHostInfo extends DynamicData {
    /** @since version10 */
    @versionClass(version10.class)
    String getNodeUuid();

    /** @since version10 */
    @versionClass(version10.class)
    void setNodeUuid(String nodeUuid);

    /** @since version10 */
    @optional
    @versionClass(version10.class)
    String getFaultDomainName();

    /** @since version10 */
    @optional
    @versionClass(version10.class)
    void setFaultDomainName(String faultDomainName);

    /** @since version10 */
    @optional
    @versionClass(version10.class)
    String getPreferredFdName();

    /** @since version10 */
    @optional
    @versionClass(version10.class)
    void setPreferredFdName(String preferredFdName);

    /** @since version10 */
    @optional
    @versionClass(version10.class)
    String getPreferredFdUuid();

    /** @since version10 */
    @optional
    @versionClass(version10.class)
    void setPreferredFdUuid(String preferredFdUuid);

    /** @since version10 */
    @optional
    @versionClass(version10.class)
    String getUnicastAgentAddr();

    /** @since version10 */
    @optional
    @versionClass(version10.class)
    void setUnicastAgentAddr(String unicastAgentAddr);

    /** @since version10 */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version10.class)
    ManagedObjectReference getHost();

    /** @since version10 */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version10.class)
    void setHost(ManagedObjectReference host);

    /** @since version12 */
    @optional
    @versionClass(version12.class)
    @Deprecated
    Boolean isMetadataMode();

    /** @since version12 */
    @optional
    @versionClass(version12.class)
    Boolean getMetadataMode();

    /** @since version12 */
    @optional
    @versionClass(version12.class)
    void setMetadataMode(Boolean metadataMode);


}
