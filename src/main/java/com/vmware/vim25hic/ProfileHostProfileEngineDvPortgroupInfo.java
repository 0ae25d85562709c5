/*
 * Pairs a portgroup config with the keys of its ports. Both are optional elements, written in that
 * order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileHostProfileEngineDvPortgroupInfo", propOrder = {
    "config",
    "portKeys"
})
public class ProfileHostProfileEngineDvPortgroupInfo
    extends DynamicData
    implements Serializable
{

    // Has no default value. It stays null unless it is set or read from XML.
    protected DVPortgroupConfigInfo config;
    protected List<String> portKeys;

    public DVPortgroupConfigInfo getConfig() {
        return config;
    }

    public void setConfig(DVPortgroupConfigInfo value) {
        this.config = value;
    }

    // Returns the live key list, which is created empty on the first call.
    public List<String> getPortKeys() {
        if (portKeys == null) {
            portKeys = new ArrayList<String>();
        }
        return this.portKeys;
    }

}
