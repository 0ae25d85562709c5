package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Representation of a host in the inventory.
 */
public class InventoryHostNode extends InventoryNode {

    /**
     * Defaults to not homogeneous until a caller marks the host.
     */
    private boolean homogeneous40 = false;

    /**
     * Unlike the other flags this defaults to true, so hosts are compatible unless explicitly
     * marked otherwise.
     */
    private boolean sviVersionCompatible = true;

    private boolean allHostsAreDisconnected = false;

    /**
     * Constructs an instance.
     *
     * @param mor MOR
     * @param name Name
     * @param properties Properties
     */
    protected InventoryHostNode(final ManagedObjectReference mor, final String name, final Map properties) {
        super(mor, name, properties);

        // Checked after super(), which has already rejected a null mor.
        Utility.validateArgument(MoConstants.isHostType(mor.getType()), "Unexpected host type: " + mor.getType());
    }

    /**
     * Checks whether the host is marked as a member of a homogeneous cluster.
     *
     * @return <code>true</code>, if the host is marked as homogeneous, otherwise <code>false</code>.
     */
    public boolean isHomogeneous40() {
        return this.homogeneous40;
    }

    /**
     * Marks whether the host is a member of a homogeneous cluster.
     *
     * @param homogeneous40 <code>true</code>, if the host is a member of a homogeneous cluster, otherwise <code>false</code>.
     */
    public void setHomogeneous40(final boolean homogeneous40) {
        this.homogeneous40 = homogeneous40;
    }

    /**
     * Checks whether the host version is SVI compatible.
     *
     * @return <code>true</code>, if the host is SVI version compatible, otherwise <code>false</code>.
     */
    public boolean isSviVersionCompatible() {
        return this.sviVersionCompatible;
    }

    /**
     * Marks whether the host version is SVI compatible.
     *
     * @param sviVersionCompatible <code>true</code>, if the host is SVI version compatible, otherwise <code>false</code>.
     */
    public void setSviVersionCompatible(final boolean sviVersionCompatible) {
        this.sviVersionCompatible = sviVersionCompatible;
    }

    /**
     * If all the hosts in the cluster are disconnected.
     *
     * @return <code>true</code> if all the hosts in the cluster are disconnected, otherwise <code>false</code>.
     */
    public boolean isAllHostsAreDisconnected() {
        return this.allHostsAreDisconnected;
    }

    /**
     * If all the hosts in the cluster are disconnected.
     *
     * @param allHostsAreDisconnected <code>true</code> if all the hosts in the cluster are disconnected, otherwise <code>false</code>.
     */
    public void setAllHostsAreDisconnected(final boolean allHostsAreDisconnected) {
        this.allHostsAreDisconnected = allHostsAreDisconnected;
    }

    /**
     * Gets the host version (e.g. 5.0.0).
     *
     * @return Host version.
     */
    public String getHostVersion() {
        // Null when "config.product.version" was not fetched with the host properties.
        return (String) getProperty("config.product.version");
    }

    /**
     * Gets the host build as integer.
     *
     * @return Host build number as integer when the build is defined and has correct format, otherwise 0.
     */
    public int getBuildNumber() {
        // The build is stored as a string and parsed on each call.
        final String buildNumberStr = (String) getProperty("config.product.build");

        // Null and "" both skip parsing and give 0.
        if (!StringUtils.isEmpty(buildNumberStr)) {
            try {
                // "123456" gives 123456. Whitespace, non-digits or a value beyond int range throw
                // NumberFormatException and give 0, so callers cannot tell a bad build from a
                // missing one.
                return Integer.valueOf(buildNumberStr);
            } catch (final NumberFormatException e) {
                // Not a number
                return 0;
            }
        } else {
            // No build number provided
            return 0;
        }
    }
}
