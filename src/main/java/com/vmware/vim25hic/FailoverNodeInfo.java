/*
 * Data object extending DynamicData that holds a required cluster IP settings value, plus an
 * optional failover IP settings value and an optional biosUuid. JAXB binds it as the
 * FailoverNodeInfo type, writing the fields in propOrder order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailoverNodeInfo", propOrder = {
    "clusterIpSettings",
    "failoverIp",
    "biosUuid"
})
public class FailoverNodeInfo
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected CustomizationIPSettings clusterIpSettings;
    // Optional. Both IP fields share the CustomizationIPSettings type, but only clusterIpSettings
    // is marked required.
    protected CustomizationIPSettings failoverIp;
    // Optional string, omitted from the XML when null.
    protected String biosUuid;

    public CustomizationIPSettings getClusterIpSettings() {
        return clusterIpSettings;
    }

    public void setClusterIpSettings(CustomizationIPSettings value) {
        this.clusterIpSettings = value;
    }

    public CustomizationIPSettings getFailoverIp() {
        return failoverIp;
    }

    public void setFailoverIp(CustomizationIPSettings value) {
        this.failoverIp = value;
    }

    public String getBiosUuid() {
        return biosUuid;
    }

    public void setBiosUuid(String value) {
        this.biosUuid = value;
    }

}
