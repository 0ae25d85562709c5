/*
 * JAXB root element InventoryTree holding a local flag and one root IeInventoryFolder, written in
 * that order per propOrder; extending Configurable makes it Serializable.
 */
package com.vmware.vr.client.impex.configurables.inventory;

import com.vmware.vr.client.impex.configurables.Configurable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "local", "root" })
@XmlRootElement(name = "InventoryTree")
public class IeInventoryTree extends Configurable {
    private static final long serialVersionUID = 1L;

    // Primitive boolean, so it reads as false until set.
    private boolean local;

    private IeInventoryFolder root;

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public IeInventoryFolder getRoot() {
        return root;
    }

    public void setRoot(IeInventoryFolder root) {
        this.root = root;
    }
}
