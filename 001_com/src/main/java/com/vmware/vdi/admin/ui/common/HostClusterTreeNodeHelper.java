/*
 * Turns inventory nodes into tree nodes for picking a host or cluster, adding compatibility
 * details to cluster nodes. The base helper builds each node first; host and cluster nodes are
 * then rebuilt as HostOrClusterTreeNode, and only cluster nodes receive incompatibility reasons,
 * the homogeneous and cluster flags, and an icon. The flags given to the four-argument constructor
 * control the extra checks for SVI pools. Each reason is turned into a localized message by
 * getMessageForReason.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryClusterNode.IncompatibleReason;
import com.vmware.vdi.admin.be.vcwrapper.InventoryHostNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;
import com.vmware.vdi.admin.ui.DesktopPoolType;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for creating trees of HostOrClusterTreeNode
 */
public class HostClusterTreeNodeHelper extends InventoryTreeHelper {

    /**
     * These flags stay false with the one-argument constructor, so no SVI checks run.
     * checkSnapshot and checkUpgrade matter only when sviPool is true.
     */
    private boolean checkSnapshot = false;
    private boolean sviPool = false;
    private boolean checkUpgrade = false;

    public HostClusterTreeNodeHelper(final List<String> agentVmNames) {
        super(agentVmNames);
    }

    public HostClusterTreeNodeHelper(final List<String> agentVmNames, boolean checkSnapshot, boolean checkUpgrade,
            DesktopPoolType type) {
        super(agentVmNames);
        this.checkSnapshot = checkSnapshot;
        this.checkUpgrade = checkUpgrade;
        final Type desktopPoolType = DesktopPoolType.getType(type);
        // Only the two SVI pool types turn on the extra cluster checks.
        if (desktopPoolType == Type.SviNonPersistent || desktopPoolType == Type.SviPersistent) {
            sviPool = true;
        } else if (desktopPoolType == Type.InstantNonPersistent || desktopPoolType == Type.InstantPersistent
                || desktopPoolType == Type.InstantTerminalServiceNonPersistent) {
        }
    }

    /**
     * Build a TreeNode(HostOrClusterTreeNode) data for the specified
     * InventoryNode.
     *
     * @param inventoryNode
     *            The InventoryNode with all data fetched and set
     * @return TreeNode
     */
    @Override
    public TreeNode buildTreeNodeData(InventoryNode inventoryNode) {
        // The base node supplies the id, name, selectable and compatible values that are copied
        // into the replacement node.
        TreeNode treeNode = super.buildTreeNodeData(inventoryNode);

        // Any other kind of inventory node is returned exactly as the base helper built it.
        if (inventoryNode instanceof InventoryClusterNode
                || inventoryNode instanceof InventoryHostNode) {
            // replace the tree node if it's InventoryClusterNode or InventoryHostNode
            treeNode = new HostOrClusterTreeNode(treeNode.getId(),
                    treeNode.getName(), treeNode.isSelectable(),
                    treeNode.isCompatible(), null);
        } else {
            // no specific logic to handle for other types of inventory nodes here.
            return treeNode;
        }

        // add addition information to the cluster tree node
        if (inventoryNode instanceof InventoryClusterNode) {
            InventoryClusterNode clusterNode = (InventoryClusterNode) inventoryNode;

            // reasons stays null for a compatible cluster that passes every SVI check, so
            // compatible nodes carry null rather than an empty list.
            boolean compatible = clusterNode.isCompatible();
            List<String> reasons = null;
            if (!compatible) {
                reasons = new ArrayList<String>();
                List<IncompatibleReason> clusterReasons = clusterNode.getIncompatibleReasons();
                for (IncompatibleReason reason : clusterReasons) {
                    reasons.add(getMessageForReason(reason));
                }
            }

            // Both checks test the same homogeneous flag. For example, an SVI pool with both
            // checks on and a cluster that is not homogeneous gets two reasons added and becomes
            // incompatible, even if the cluster itself reported compatible.
            if (sviPool) {
                if (checkSnapshot && !clusterNode.isHomogeneous40()) {
                    if (reasons == null) {
                        reasons = new ArrayList<String>();
                    }

                    reasons.add(Util
                            .getString("SnapshotIsHardwareVersion7"));
                    compatible = false;
                }

                if (checkUpgrade && !clusterNode.isHomogeneous40()) {
                    if (reasons == null) {
                        reasons = new ArrayList<String>();
                    }

                    reasons.add(Util
                            .getString("PoolUpgradedTo40"));
                    compatible = false;
                }

            }

            ((HostOrClusterTreeNode) treeNode).setCompatible(compatible);
            // A node stays selectable only if the base helper allowed it and it passed every check
            // above.
            treeNode.setSelectable(treeNode.isSelectable() && compatible);
            ((HostOrClusterTreeNode) treeNode).setNonCompatibleReasons(reasons);
            ((HostOrClusterTreeNode) treeNode).setHomogeneous40(clusterNode
                    .isHomogeneous40());
            ((HostOrClusterTreeNode) treeNode).setCluster(clusterNode
                    .isClusterNode());

            // The icon is chosen after selectability is final, so it reflects the checks above.
            treeNode.setIcon(Util.getIconForInventoryNode(inventoryNode,
                    treeNode.isSelectable()));
        }
       // Host nodes reach this point with the base flags, null reasons and no icon set here.
       return treeNode;
    }

    /**
     * Reasons are matched one by one with equals, so reason must not be null. Any reason not
     * listed falls back to the "Unknown" message.
     */
    public String getMessageForReason(IncompatibleReason reason) {
        if (reason.equals(IncompatibleReason.ALL_HOSTS_DISCONNECTED)) {
            return Util.getString("AllHostsDisconnected");
        } else if (reason.equals(IncompatibleReason.NOT_SVI_COMPATIBLE)) {
            return Util.getString("IncompatibleSVIHost");
        } else if (reason.equals(IncompatibleReason.NOT_VSAN_COMPATIBLE)) {
            return Util.getString("VSANUnsupportedHostCluster");
        } else if (reason.equals(IncompatibleReason.NOT_GRID_VPU_TYPE_COMPATIBLE)) {
            return Util.getString("NOT_GRID_VPU_TYPE_COMPATIBLE");
        } else if (reason
                .equals(IncompatibleReason.NOT_INSTANT_COMPATIBLE)) {
            return Util.getString("IncompatibleInstantHost");
        } else if (reason.equals(IncompatibleReason.NOT_INSTANT_CLUSTER)) {
            return Util.getString("IncompatibleInstantStandaloneHost");
        } else if (reason.equals(IncompatibleReason.NO_HOST)) {
            return Util.getString("NoHostInCluster");
        }
        return Util.getString("Unknown");
    }

    /**
     * A non-InventoryNode argument makes the cast throw ClassCastException.
     */
    @Override
    public TreeNode buildTreeNodeData(Object object) {
        return buildTreeNodeData((InventoryNode) object);
    }
}
