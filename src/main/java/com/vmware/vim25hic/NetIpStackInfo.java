/*
 * JAXB-bound snapshot of an IP stack holding two independent lists, neighbor entries and default
 * routers, serialized in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpStackInfo", propOrder = {
    "neighbor",
    "defaultRouter"
})
public class NetIpStackInfo
    extends DynamicData
    implements Serializable
{

    protected List<NetIpStackInfoNetToMedia> neighbor;
    protected List<NetIpStackInfoDefaultRouter> defaultRouter;

    // Lazily creates an empty ArrayList on first call and returns the live list; getDefaultRouter
    // works the same way, and neither list has a setter.
    public List<NetIpStackInfoNetToMedia> getNeighbor() {
        if (neighbor == null) {
            neighbor = new ArrayList<NetIpStackInfoNetToMedia>();
        }
        return this.neighbor;
    }

    public List<NetIpStackInfoDefaultRouter> getDefaultRouter() {
        if (defaultRouter == null) {
            defaultRouter = new ArrayList<NetIpStackInfoDefaultRouter>();
        }
        return this.defaultRouter;
    }

}
