/*
 * JAXB-bound holder of one list of IP route entries, with no other fields.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpRouteConfigInfo", propOrder = {
    "ipRoute"
})
public class NetIpRouteConfigInfo
    extends DynamicData
    implements Serializable
{

    protected List<NetIpRouteConfigInfoIpRoute> ipRoute;

    // Lazily creates an empty ArrayList on first call and returns the live list for callers to
    // fill; there is no setter.
    public List<NetIpRouteConfigInfoIpRoute> getIpRoute() {
        if (ipRoute == null) {
            ipRoute = new ArrayList<NetIpRouteConfigInfoIpRoute>();
        }
        return this.ipRoute;
    }

}
