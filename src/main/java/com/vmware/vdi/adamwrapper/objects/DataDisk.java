/*
 * Holds a data disk entry with its directory attributes and derives four values from the datastore
 * path: datastore name, file name, folder path and a shortened name. parseDatastorePath recomputes
 * these whenever the path is assigned, through the full constructor or setDatastorePath. The other
 * setters just store their value. The no-argument constructor leaves every field null, the derived
 * ones included.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataDisk {
    public enum DataDiskType {
            UNATTACHED,
            PRIMARY,
            SECONDARY,
            DELETING
    }

    //LDAP Fields
    private String id = null;
    /**
     * Parsed in the form "[datastore] folder/file". A null value, or one without that bracket
     * form, leaves the four derived fields null.
     */
    private String datastorePath = null;
    private String vmDN = null;
    private String lastPoolDN = null;
    private DataDiskType diskType = null;
    private String controllerType = null;
    private String description = null;
    private String userSID = null;
    private String adminFolderDN = null;
    private String vcDN = null;
    private String dataCenter = null;
    private String diskError = null;
    private Date lastArchiveTime = null;
    private String objectGuid;

    //Parsed fields
    private String dataStore = null;
    /**
     * Holds the file part after splitting off the folder. It is null whenever dataStore is null,
     * because both come from the same regex match.
     */
    private String name = null;
    private String path = null;
    private String shortName = null;


    public DataDisk() {

    }

    public DataDisk(
            String id,
            String description,
            DataDiskType diskType,
            String controllerType,
            String datastorePath,
            String lastPoolDN,
            String vmDN,
            String userSID,
            String vcDN,
            String dataCenter,
            String diskError,
            Date lastArchiveTime,
            String adminFolderDn,
            String objectGUID
    ) {
        this.id = id;
        this.description = description;
        this.controllerType = controllerType;
        this.datastorePath = datastorePath;
        // Must come after datastorePath is assigned, because the parse reads that field.
        parseDatastorePath();
        this.diskType = diskType;
        this.lastPoolDN = lastPoolDN;
        this.vmDN = vmDN;
        this.userSID = userSID;
        this.vcDN = vcDN;
        this.dataCenter = dataCenter;
        this.diskError = diskError;
        this.lastArchiveTime = lastArchiveTime;
        this.adminFolderDN = adminFolderDn;
        this.objectGuid = objectGUID;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDatastorePath() {
        return this.datastorePath;
    }

    public void setDatastorePath(String datastorePath) {
        this.datastorePath = datastorePath;
        // Keeps dataStore, name, path and shortName in step with the new path.
        parseDatastorePath();
    }

    private void parseDatastorePath() {
        // Clearing first means a null or non-matching new path leaves no values from the previous
        // path behind.
        dataStore = null;
        name = null;
        path = null;
        shortName = null;
        if (datastorePath != null) {
            // Group 1 is greedy, so it runs to the last ']' that still leaves at least one
            // character after it. Example: "[ds1] vm01/disk.vmdk" gives dataStore "ds1" and name
            // "vm01/disk.vmdk", with spaces trimmed before the split below.
            Pattern dsPattern = Pattern.compile("\\[(.+)\\](.+)");
            Matcher matcher = dsPattern.matcher(datastorePath);
            if (matcher.matches() && matcher.groupCount() == 2 ) {
                dataStore = matcher.group(1).trim();
                name = matcher.group(2).trim();
            }
            if (name != null) {
                int lastSlash = name.lastIndexOf("/");
                // Example: "vm01/disk.vmdk" splits into path "vm01" and name "disk.vmdk". A slash
                // at index 0 counts as no folder, so "/disk.vmdk" keeps the whole text as the name
                // with path "/". A trailing slash, as in "vm01/", leaves an empty name.
                if (lastSlash > 0) {
                    path = name.substring(0, lastSlash);
                    name = name.substring(lastSlash+1,name.length());
                }
                else {
                    path = "/";
                }

                // Drops the last 42 characters of names longer than 42, so a 50-character name
                // keeps its first 8. Names of 42 characters or fewer are used whole.
                if (name.length() > 42) {
                    shortName = name.substring(0, name.length() - 42);
                }
                else {
                    shortName = name;
                }

            }
        }
    }

    public String getVmDN() {
        return this.vmDN;
    }

    public void setVmDN(String vmDN) {
        this.vmDN = vmDN;
    }

    public String getLastPoolDN() {
        return this.lastPoolDN;
    }

    public void setLastPoolDN(String lastPoolDN) {
        this.lastPoolDN = lastPoolDN;
    }

    public DataDiskType getDiskType() {
        return this.diskType;
    }

    public void setDiskType(DataDiskType diskType) {
        this.diskType = diskType;
    }

    public String getControllerType() {
        return this.controllerType;
    }

    public void setControllerType(String controllerType) {
        this.controllerType = controllerType;
    }

    public String getUserSID() {
        return this.userSID;
    }

    public void setUserSID(String userSID) {
        this.userSID = userSID;
    }

    public String getAdminFolderDN() {
        return this.adminFolderDN;
    }

    public void setAdminFolderDN(String adminFolderDN) {
        this.adminFolderDN = adminFolderDN;
    }

    public String getVcDN() {
        return this.vcDN;
    }

    public void setVcDN(String vcDN) {
        this.vcDN = vcDN;
    }

    public String getDataCenter() {
        return this.dataCenter;
    }

    public void setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
    }

    public String getDiskError() {
        return this.diskError;
    }

    public void setDiskError(String diskError) {
        this.diskError = diskError;
    }

    public Date getLastArchiveTime() {
        return this.lastArchiveTime;
    }

    public void setLastArchiveTime(Date lastArchiveTime) {
        this.lastArchiveTime = lastArchiveTime;
    }

    public String getDataStore() {
        return this.dataStore;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getShortName() {
        return this.shortName;
    }

    public String getObjectGuid() {
        return this.objectGuid;
    }
}
