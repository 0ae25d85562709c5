/*
 * Wraps a vCenter inventory datastore node for a datastore selection table. The constructor works
 * out compatibility once, building a status with a localized message for each incompatibility
 * reason. Getters convert the node's capacity, type, access and path into display values. The
 * fields useFor, overCommit, selected, useForDisplay and realPath hold the user's choices. The
 * setters for node-derived values are empty. The no-arg constructor leaves the node null, so the
 * getters that read it need an instance built with the two-argument constructor.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec.Overcommit;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode.IncompatibleReason;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DataStore implements Serializable {

    private InventoryDatastoreNode datastoreNode = null;
    /**
     * Default count, replaced by the constructor argument. That argument may be null, which
     * getVmNum reports as "0".
     */
    private Integer vmNum = new Integer(0);
    /**
     * Default use for a datastore. getSviInfoDisplay knows "BOTH", "OS", "USER" and "MASTER".
     */
    private String useFor = "BOTH";
    private String useForDisplay = "";
    private Overcommit overCommit = Overcommit.CONSERVATIVE;
    private boolean selected = false;
    //The actual path of the datastore, such as /vmfs/volume/datastore0
    //When it is null, then the realPath = datastoreNode.getPath().
    private String realPath = null;
    /**
     * Final and filled only in the constructor. Both setCompatibleData overloads are empty, so the
     * status cannot be replaced.
     */
    private final StatusData compatibleData = new StatusData();

    private boolean compatible = true;

    public DataStore(InventoryDatastoreNode datastoreNode, Integer vmNum) {

        this.datastoreNode = datastoreNode;
        this.vmNum = vmNum;

        // Compatibility is read once here. Later changes to the node are not reflected in
        // compatible or compatibleData.
        this.compatible = datastoreNode.isCompatible();
        if (this.compatible) {
            compatibleData.setStatusType(StatusData.Type.normal);
        }
        else {
            compatibleData.setStatusType(StatusData.Type.warning);
            List<IncompatibleReason> reasonList = datastoreNode.getIncompatibleReasons();
            String compatibleMsg = "";
            // Reason messages are joined with a blank line. With two reasons, the message is the
            // first text, then "\n\n", then the second.
            for (int i = 0; i < reasonList.size(); ++i) {
                if (i > 0) {
                    compatibleMsg += "\n\n";
                }

                IncompatibleReason cur = reasonList.get(i);
                if (cur == IncompatibleReason.NOT_ACCESSIBLE_TO_HOSTS) {
                    // When NOT_ACCESSIBLE_TO_HOSTS is the only reason, the status type drops back
                    // to normal. compatible stays false and the message is still set.
                    if(reasonList.size() == 1) {
                        compatibleData.setStatusType(StatusData.Type.normal);
                    }
                    compatibleMsg += Util.getString("DsNotAccessibleToAllHost");
                }
                else if(cur == IncompatibleReason.NOT_TEMPLATE_DATASTORE) {
                    compatibleMsg += Util.getString("DsNotAccessibleToTemplate");
                }
                else if(cur == IncompatibleReason.CLUSTER_TOO_MANY_HOSTS) {
                    compatibleMsg += Util.getString("DsClusterTooManyHost");
                }
                else if(cur == IncompatibleReason.VMFS5_TOO_MANY_HOSTS32) {
                    compatibleMsg += Util.getString("DsClusterTooManyHost32VMFS5");
                }
                else if(cur == IncompatibleReason.NO_VMFS5_TOO_MANY_HOSTS8) {
                    compatibleMsg += Util.getString("DsClusterTooManyHost8NoVMFS5");
                }
                else if(cur == IncompatibleReason.ESX51_TOO_MANY_HOSTS32){
                    compatibleMsg += Util.getString("DsClusterTooManyHost32ESX51");
                }
                else if(cur == IncompatibleReason.NO_ESX51_TOO_MANY_HOSTS8) {
                    compatibleMsg += Util.getString("DsClusterTooManyHost8NoESX51");
                }
                else if(cur == IncompatibleReason.NOT_VSAN_COMPATIBLE) {
                    compatibleMsg += Util.getString("NonVsanDatastoreIncompatibleReason");
                }
                else if(cur == IncompatibleReason.VSAN_NOT_ENABLED) {
                    compatibleMsg += Util.getString("VsanDatastoreIncompatibleReason");
                }
                else if (cur == IncompatibleReason.VVOL_REPLICA_TIERING) {
                    compatibleMsg += Util.getString("VvolDatastoreReplicaTiering");
                }
            }

            compatibleData.setStatusMessage(compatibleMsg);
        }
        // The status title is the datastore name in both the compatible and incompatible cases.
        compatibleData.setStatusTitle(datastoreNode.getName());
    }

    public DataStore() {
    }

    public String getName() {
        return datastoreNode.getName();
    }

    public void setName(String name) {
    }

    public double getCapacity() {
        // Capacity, and free space below, come back from the node and are converted by Util.getGB.
        return Util.getGB(datastoreNode.getCapacity());
    }

    public void setCapacity(double capacity) {
    }

    public double getFree() {
        return Util.getGB(datastoreNode.getFreeSpace());
    }

    public void setFree(double free) {
    }

    public String getType() {
        String vmfsMajorVersion = datastoreNode.getVmfsMajorVersion();
        // The type is the node's file type with the VMFS major version appended when one is
        // present. File type "VMFS" with version "5" gives "VMFS5", and an empty version leaves
        // just "VMFS".
        StringBuilder sb = new StringBuilder(datastoreNode.getFileType());
        if(!StringUtils.isEmpty(vmfsMajorVersion)) {
            sb.append(vmfsMajorVersion);
        }
        return sb.toString();
    }

    public void setType(String type) {
    }

    public String getAccess() {
        if (datastoreNode.isMultiHostAccess()) {
            return Util.getString("MultipleHosts");
        }
        else {
            return Util.getString("SingleHost");
        }
    }

    public String getDriveType() {
        return datastoreNode.getVmfsSSDType().toString();
    }

    public void setDriveType(String driveType) {
    }

    public String getPath() {
        // The override path wins over the node path. Either way the value is returned
        // Base64-encoded, and null is returned only when there is no override and the node path is
        // null.
        if (realPath != null)
            return Utility.getBase64EncodedString(realPath);
        String path = datastoreNode.getPath();
        if (path == null) {
            return null;
        }
        return Utility.getBase64EncodedString(path);
    }

    public String getRealPath() {
        // Unlike getPath, this returns the plain path, and returns "" when there is no node.
        if (realPath != null)
            return realPath;
        if (datastoreNode != null)
            return datastoreNode.getPath();
        else
            return "";
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getVmNum() {
        // A null count is shown as "0". getVmNumAsNumber still returns the null.
        if (vmNum == null) {
            return "0";
        }
        return vmNum.toString();
    }

    public void setVmNum(String vmnum) {
    }

    public Integer getVmNumAsNumber() {
        return vmNum;
    }

    public String getUseFor() {
        return useFor;
    }

    public String getUseForDisplay() {
        return useForDisplay;
    }

    public void setUseForDisplay(String displayText) {
        useForDisplay = displayText;
    }

    public void setUseFor(String use) {
        useFor = use;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOverCommit() {
        if (overCommit != null) {
            return overCommit.toString();
        }
        return null;
    }

    public void setOverCommit(String option) {
        try {
            // The option is upper-cased before lookup, so "conservative" selects CONSERVATIVE. A
            // null option throws from toUpperCase. An unknown name is rethrown with the given text
            // in the message.
            this.overCommit = Overcommit.valueOf(option.toUpperCase());
        }
        catch (IllegalArgumentException ex) {
            throw new IllegalArgumentException("Invalid overcommit type:" + option);
        }
    }

    public String getOverCommitDisplay() {
        try {
            // An IllegalArgumentException from the localized lookup is swallowed, and "--" is
            // shown instead.
            return Util.getString(this.overCommit.toString());
        }
        catch (IllegalArgumentException ex) {
        }
        return "--";
    }

    public String getSviInfoDisplay() {
        // "BOTH" uses the overcommit-only message. Otherwise OS, USER and MASTER are mapped to
        // localized labels, and any other value shows "--" next to the overcommit text.
        if ("BOTH".equals(useFor)) {
            return Util.getString("SVIOvercommitInfo", getOverCommitDisplay());
        }
        else {
            String usefor = "--";
            if ("OS".equals(useFor)) {
                usefor = Util.getString("OSDisksOption");
            }
            else if ("USER".equals(useFor)) {
                usefor = Util.getString("PersistentDisksOption");
            }
            else if ("MASTER".equals(useFor)) {
                usefor = Util.getString("MasterVm");
            }

            return Util.getString("SVIDatastoreInfo", usefor, getOverCommitDisplay());
        }
    }

    public void setSviInfoDisplay(String display) {
    }

    public boolean isSharedDatastore() {
        return datastoreNode.isMultiHostAccess();
    }

    public void setSharedDatastore(boolean sharedDatastore) {
    }

    public StatusData getCompatibleData() {
        return compatibleData;
    }

    public void setCompatibleData(StatusData compatibleData) {
    }

    public boolean isCompatible() {
        return compatible;
    }

    public void setCompatibleData(boolean compatibleData) {
    }

    public void setCompatible(boolean compatible) {
    }

    public String getIcon() {
        // The icon key follows multi-host access: shared datastores get "sharedDs", others
        // "localDs".
        if (isSharedDatastore()) {
            return "sharedDs";
        }
        else {
            return "localDs";
        }
    }

    public void setIcon(String icon) {

    }

    public void setNativeCloneCapable(boolean isNativeCloneCapable) {
    }

    public String getMorId() {
        // Returns the value string of the node's managed object reference.
        return datastoreNode.getMor().getValue();
    }

    public void setMorId(String morId) {
    }

    public String getParentCluster() {
        // A datastore without a parent cluster reports an empty name.
        if (datastoreNode.getParentCluster() != null) {
            return datastoreNode.getParentCluster().getName();
        }
        else {
            return "";
        }
    }

    public void setParentCluster(String cluster) {
    }

}
