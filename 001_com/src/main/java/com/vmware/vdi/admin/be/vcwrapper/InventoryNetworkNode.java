package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NetworkSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Network node in inventory.
 */
public class InventoryNetworkNode extends InventoryNode implements INetworkFolderContainer {

    /**
     * List of reasons why the Network is incompatible.
     */
    private List incompatibleReasons = new ArrayList();

    // Child folders on this Network
    private final ArrayList childFolders = new ArrayList();

    /**
     * Constructs an instance.
     *
     * @param mor MOR
     * @param name Name
     * @param properties Properties
     */
    protected InventoryNetworkNode(final ManagedObjectReference mor, final String name, final Map properties) {
        // Accepts any type for which MoConstants.isNetworkKind is true, not just a single network
        // type.
        super(mor, name, properties);

        // Runs after super(), so mor is already known to be non-null.
        Utility.validateArgument(MoConstants.isNetworkKind(mor.getType()), "Unexpected network type: " + mor.getType());
    }

    /**
     * Gets the set of hosts attached to the current Network.
     *
     * @return {@link List} of Hosts or <code>null</code> when the property is not available.
     */
    public List getHosts() {
        // The property must be stored as an ArrayList. Any other List implementation causes a
        // ClassCastException here; a missing property gives null.
        final ArrayList hostList = (ArrayList) getProperty("host");

        return hostList;
    }

    /**
     * Gets the set of VMs' backed by the current Network.
     *
     * @return {@link List} of VM or <code>null</code> when the property is not available.
     */
    public List getVMs() {
        // Same rule as getHosts: an ArrayList or null, otherwise the cast fails.
        final ArrayList vmList = (ArrayList) getProperty("vm");

        return vmList;
    }

    /**
     * Gets the Network summary.
     *
     * @return {@link NetworkSummary}.
     */
    public NetworkSummary getSummary() {
        final NetworkSummary networkSummary = (NetworkSummary) getProperty("summary");

        // Unlike the host and VM getters, a missing summary fails instead of returning null.
        Utility.validateArgument(networkSummary != null, "Network summary == null");

        return networkSummary;
    }

    /**
     * Gets the Network key.
     *
     * @return Network key.
     */
    public String getNetworkKey() {
        // A missing "key" fails through validateArgument, so call this only for networks whose
        // properties include a key.
        final String networkKey = (String) getProperty("key");

        Utility.validateArgument(networkKey != null, "Network key == null");

        return networkKey;
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public void addChildFolder(final INetworkFolderContainer folder) {
        // Appended without a duplicate check, in insertion order.
        this.childFolders.add(folder);
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public boolean isRootFolder() {
        // A network node is always the top of its own folder tree.
        return true;
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public String getFullPath() {
        // Uses the unescaped name in brackets, e.g. net1 gives "[net1]".
        return "[" + getName() + "]";
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public INetworkFolderContainer[] getChildFolders() {
        // Returns a new array each call, so changing it does not change this node's children.
        return (INetworkFolderContainer[]) this.childFolders.toArray(new INetworkFolderContainer[this.childFolders.size()]);
    }

    /**
     * Nested folder support.
     * {@inheritDoc}
     */
    @Override
    public String getFolderName() {
        return getName();
    }

    /**
     * Determines whether a Network is compatible. A Network is compatible by default. Once a reason for incompatibility is determined, then the
     * Network state cannot be set to compatible (manually) anymore.
     *
     * @return <code>true</code>, if the Network can be added in the entitled Networks list box.
     */
    public boolean isCompatible() {
        // Null and empty both count as compatible.
        if ((this.incompatibleReasons == null) || (this.incompatibleReasons.size() == 0)) {
            return true;
        }

        return false;
    }

    /**
     * Has no effect; compatibility is derived from the incompatible reasons.
     *
     * @param compatible Ignored.
     */
    public void setCompatible(final boolean compatible) {
    }

    /**
     * Gets a list of reasons for an incompatible Network. List will be empty only if the Network is compatible.
     *
     * @return List of incompatibility reasons.
     */
    public List getIncompatibleReasons() {
        // Returns the live list, so callers that add to it directly change isCompatible().
        return this.incompatibleReasons;
    }

    /**
     * Sets a list of reasons for an incompatible Network. If the list is empty, the Network is compatible.
     *
     * @param reasons List of incompatibility reasons.
     */
    public void setIncompatibleReasons(final List reasons) {
        // Stored as given, not copied. Null is allowed and means compatible.
        this.incompatibleReasons = reasons;
    }
}
