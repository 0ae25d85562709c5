/*
 * Wraps one datastore-cluster inventory node so the UI can bind to its name, size, path and
 * children. Every getter reads the node fresh on each call, and capacity and free space are
 * converted to gigabytes through Util.getGB. The setters discard their arguments. The no-argument
 * constructor leaves node null, so the getters then fail on dereference.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;

import java.io.Serializable;

public class DataStoreCluster implements Serializable {

    private InventoryDatastoreClusterNode node = null;

    public DataStoreCluster(InventoryDatastoreClusterNode clusterNode) {
        this.node = clusterNode;
    }

    public DataStoreCluster() {
    }

    public String getName() {
        return node.getName();
    }

    public void setName(String name) {

    }

    /**
     * The raw node capacity is passed through Util.getGB, so callers receive gigabytes rather than
     * the node's own unit.
     */
    public double getCapacity() {
        return Util.getGB(node.getCapacity());
    }

    public void setCapacity(double capacity) {

    }

    public double getFree() {
        return Util.getGB(node.getFreeSpace());
    }

    public void setFree(double free) {

    }

    public String getMorId() {
        return node.getMor().getValue();
    }

    public void setMorId(String morId) {
    }

    public void setPath(String path) {
    }

    public String getPath() {
        return node.getPath();
    }

    public String getSdrsDisplayPath() {
        return com.vmware.vdi.admin.be.common.Util.getSdrsDisplayPath(getPath());
    }

    public void setSdrsDisplayPath(String sdrsDisplayPath) {
    }

    /**
     * Child names are joined with ", " and no trailing separator; for example, children A, B and C
     * give "A, B, C", and no children give an empty string.
     */
    public String getChildrenNames() {
        StringBuilder sb = new StringBuilder("");
        InventoryNode[] children = node.getChildNodes();
        for (int i = 0; i < children.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(children[i].getName());
        }
        return sb.toString();
    }

    public void setChildrenNames(String childrenNames) {
    }
}
