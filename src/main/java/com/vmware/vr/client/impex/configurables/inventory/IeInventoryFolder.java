/*
 * JAXB-mapped folder node: an IeInventory holding a list of child IeInventory nodes, so folders
 * nest to any depth.
 */
package com.vmware.vr.client.impex.configurables.inventory;

import java.util.List;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = "children")
@XmlRootElement(name = "InventoryFolder")
public class IeInventoryFolder extends IeInventory {
    private static final long serialVersionUID = 1L;

    private List<IeInventory> children;

    @XmlElementRef
    public List<IeInventory> getChildren() {
        return children;
    }

    public void setChildren(List<IeInventory> children) {
        this.children = children;
    }
}
