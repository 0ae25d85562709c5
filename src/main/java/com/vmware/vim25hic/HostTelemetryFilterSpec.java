/*
 * Holds two string lists, whitelist and blacklist, for the XML type HostTelemetryFilterSpec,
 * written in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTelemetryFilterSpec", propOrder = {
    "whitelist",
    "blacklist"
})
public class HostTelemetryFilterSpec
    extends DynamicData
    implements Serializable
{

    // Both lists stay null until a getter runs or JAXB fills them, and neither has a setter.
    protected List<String> whitelist;
    protected List<String> blacklist;

    // Lazily creates the list and returns it live; the blacklist getter below works the same way
    // on its own field.
    public List<String> getWhitelist() {
        if (whitelist == null) {
            whitelist = new ArrayList<String>();
        }
        return this.whitelist;
    }

    public List<String> getBlacklist() {
        if (blacklist == null) {
            blacklist = new ArrayList<String>();
        }
        return this.blacklist;
    }

}
