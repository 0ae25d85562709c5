package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.admin.ui.common.Util;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the add-farm wizard's values. It is Serializable, so any field type added here must be
 * serializable too.
 */
public class AddFarmWizardDataHolder implements Serializable {

    // Farm data
    private FarmDataTO farmData;

    // hosts data
    List rdsHosts;

    private String farmSize;
    private String minReadyHostsForRefit;

    // farm type
    private String type;

    /**
     * The default is unlimited connections. The count 1 is what shows once the unlimited flag is
     * cleared.
     */
    int    maxConnectionsNumber          = 1;
    boolean   maxConnectionsNumberUnlimited = true;

    /**
     * @return the farmData
     */
    public FarmDataTO getFarmData() {
        return farmData;
    }

    /**
     * @param farmData
     *            the farmData to set
     */
    public void setFarmData(FarmDataTO farmData) {
        this.farmData = farmData;
    }

    /**
     * @return the rdsHosts
     */
    public List getRdsHosts() {
        return rdsHosts;
    }

    /**
     * @param rdsHosts
     *            the rdsHosts to set
     */
    public void setRdsHosts(List rdsHosts) {
        this.rdsHosts = rdsHosts;
    }

    /**
     * @return the farmSize
     */
    public String getFarmSize() {
        return farmSize;
    }

    /**
     * @param farmSize
     *            the farmSize to set
     */
    public void setFarmSize(String farmSize) {
        this.farmSize = farmSize;
    }

    /**
     * @return the minReadyHostsForRefit
     */
    public String getMinReadyHostsForRefit() {
        return minReadyHostsForRefit;
    }

    /**
     * @param minReadyHostsForRefit
     *            the minReadyHostsForRefit to set
     */
    public void setMinReadyHostsForRefit(String minReadyHostsForRefit) {
        this.minReadyHostsForRefit = minReadyHostsForRefit;
    }

    /**
     * While the flag is set, this returns the localized "Unlimited" text whatever number is
     * stored. Otherwise it returns the count as decimal text, so 25 gives "25".
     */
    public String getMaxConnectionsNumber() {
        if (maxConnectionsNumberUnlimited) {
            return Util.getString("Unlimited");
        }
        return Integer.toString(maxConnectionsNumber);
    }

    /**
     * @param maxConnections
     *            the maxConnections to set
     */
    public void setMaxConnectionsNumber(String maxConnections) {
        // The text must parse as a decimal int. Null or non-numeric text throws
        // NumberFormatException, so the "Unlimited" text from the getter cannot be passed back in
        // here.
        this.maxConnectionsNumber = Integer.valueOf(maxConnections);
    }

    /**
     * @return the maxConnectionsNumberUnlimited
     */
    public boolean isMaxConnectionsNumberUnlimited() {
        return maxConnectionsNumberUnlimited;
    }

    /**
     * @param maxConnectionsNumberUnlimited
     *            the maxConnectionsNumberUnlimited to set
     */
    public void setMaxConnectionsNumberUnlimited(boolean maxConnectionsNumberUnlimited) {
        this.maxConnectionsNumberUnlimited = maxConnectionsNumberUnlimited;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type
     *            the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

}
