/*
 * JAXB-bound holder of one list of IP route specs, with no other fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpRouteConfigSpec", propOrder = {
    "ipRoute"
})
public class NetIpRouteConfigSpec
    extends DynamicData
    implements Serializable
{

    protected List<NetIpRouteConfigSpecIpRouteSpec> ipRoute;

    // Lazily creates an empty ArrayList on first call and returns the live list for callers to
    // fill; there is no setter.
    public List<NetIpRouteConfigSpecIpRouteSpec> getIpRoute() {
        if (ipRoute == null) {
            ipRoute = new ArrayList<NetIpRouteConfigSpecIpRouteSpec>();
        }
        return this.ipRoute;
    }

}
