package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@managed
@versionClass(version1.class)
@wsdlName("HostDatastoreBrowser")
public interface DatastoreBrowser extends ManagedObject {

    /**
     * The datastores this browser can search.
     */
    @readonly
    @name("datastore")
    @privilege("System.View")
    @versionClass(version1.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    void getDatastore(@optional
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        Future<ManagedObjectReference[]> returnValue);

    @name("datastore")
    public ManagedObjectReference[] getDatastore();

    /**
     * The file query types supported by this browser.
     */
    @readonly
    @name("supportedType")
    @versionClass(version1.class)
    @optional
    @list
    void getSupportedType(@optional
        Future<Query[]> returnValue);

    @name("supportedType")
    public Query[] getSupportedType();

    /**
     * Gets the files contained in a directory on a datastore.
     * @param datastorePath Path specifying the directory to search for
     * files on the specified datastore.
     * @param searchSpec Specification of file query and filter properties.
     */
    @versionClass(version1.class)
    @wsdlName("SearchDatastore_Task")
    @privilege("dynamic")
    @task
    @faults({"InvalidDatastore", "FileFault"})
    void search(@name("datastorePath")
        @versionClass(version1.class)
        String datastorePath,
        
        @name("searchSpec")
        @versionClass(version1.class)
        @optional
        SearchSpec searchSpec,
        
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> returnValue);
    
    // Blocking method
    @wsdlName("SearchDatastore_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference search(String datastorePath, SearchSpec searchSpec)
        throws InvalidDatastore, FileFault;

    /**
     * Gets the files contained in a directory on a datastore and all
     * its subdirectories.
     * @param datastorePath Path specifying the directory to search for
     * files on the specified datastore.
     * @param searchSpec Specification of file query and filter properties.
     */
    @versionClass(version1.class)
    @wsdlName("SearchDatastoreSubFolders_Task")
    @privilege("dynamic")
    @task
    @list
    @faults({"InvalidDatastore", "FileFault"})
    void searchSubFolders(@name("datastorePath")
        @versionClass(version1.class)
        String datastorePath,
        
        @name("searchSpec")
        @versionClass(version1.class)
        @optional
        SearchSpec searchSpec,
        
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> returnValue);
    
    // Blocking method
    @wsdlName("SearchDatastoreSubFolders_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference searchSubFolders(String datastorePath, SearchSpec searchSpec)
        throws InvalidDatastore, FileFault;

    /**
     * Deletes a file on a datastore.
     * @param datastorePath The datastore path of the file to delete.
     */
    @versionClass(version1.class)
    @wsdlName("DeleteFile")
    @privilege("Datastore.DeleteFile")
    @faults({"InvalidDatastore", "FileFault"})
    @Deprecated
    void deleteFile(@name("datastorePath")
        @versionClass(version1.class)
        String datastorePath,
        
        Future<Void> returnValue);
    
    // Blocking method
    @wsdlName("DeleteFile")
    public void deleteFile(String datastorePath)
        throws InvalidDatastore, FileFault;

    /**
     * Results of a search task.
     */
    @versionClass(version1.class)
    @wsdlName("HostDatastoreBrowserSearchResults")
    @data
    @propertyOrder({"datastore", "folderPath", "file"})
    public static interface SearchResults extends DynamicData {

        /**
         * A reference to the datastore that was searched.
         */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version1.class)
        public ManagedObjectReference getDatastore();
        // The datastore is a managed object reference to a Datastore, and it is @optional.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version1.class)
        public void setDatastore(ManagedObjectReference datastore);

        /**
         * The top-level directory that was searched.
         */
        @optional
        @versionClass(version1.class)
        public String getFolderPath();
        // The folder path names the top-level directory searched. It is @optional and may be null.
        @optional
        @versionClass(version1.class)
        public void setFolderPath(String folderPath);

        /**
         * A list of files matching the search specification.
         */
        @list
        @optional
        @versionClass(version1.class)
        public FileInfo[] getFile();
        // Elements are declared as FileInfo but may be any FileInfo subtype here, such as
        // VmDiskInfo or FolderInfo. Check the runtime type before reading subtype properties.
        @list
        @optional
        @versionClass(version1.class)
        public void setFile(FileInfo[] file);


    }

    /**
     * Parameters passed to a search task.
     */
    @versionClass(version1.class)
    @wsdlName("HostDatastoreBrowserSearchSpec")
    @data
    @propertyOrder({"query", "details", "searchCaseInsensitive",
       "matchPattern", "sortFoldersFirst"})
    public static interface SearchSpec extends DynamicData {

        /**
         * A list of objects that define the file types to be searched.
         */
        @list
        @optional
        @versionClass(version1.class)
        public Query[] getQuery();
        // Each element names one file type to search for, as one of the Query subtypes declared
        // below. The property is @optional and may be null.
        @list
        @optional
        @versionClass(version1.class)
        public void setQuery(Query[] query);

        /**
         * Format information desired for the search results.
         */
        @optional
        @versionClass(version1.class)
        public FileInfo.Details getDetails();
        // The flags here are FileInfo.Details, the generic file flags. Disk-specific and
        // config-specific flags go in the Details of VmDiskQuery and VmConfigQuery instead.
        @optional
        @versionClass(version1.class)
        public void setDetails(FileInfo.Details details);

        /**
         * Whether the search is case insensitive.
         */
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean isSearchCaseInsensitive();
        // This getter is boxed and @optional, so null is a possible value besides true and false.
        // isSearchCaseInsensitive is the deprecated spelling of the same getter.
        @optional
        @versionClass(version1.class)
        public Boolean getSearchCaseInsensitive();
        @optional
        @versionClass(version1.class)
        public void setSearchCaseInsensitive(Boolean searchCaseInsensitive);

        /**
         * Patterns the searched file names are matched against.
         */
        @map
        @optional
        @versionClass(version1.class)
        public String[] getMatchPattern();
        // The patterns are held as a String array. The property is @optional and may be null.
        @map
        @optional
        @versionClass(version1.class)
        public void setMatchPattern(String[] matchPattern);

        /**
         * Whether folders are listed before files.
         */
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean isSortFoldersFirst();
        // Boxed and @optional like searchCaseInsensitive, so it may be null. isSortFoldersFirst is
        // the deprecated duplicate.
        @optional
        @versionClass(version1.class)
        public Boolean getSortFoldersFirst();
        @optional
        @versionClass(version1.class)
        public void setSortFoldersFirst(Boolean sortFoldersFirst);


    }

    /**
     * Details specific to a virtual machine log file.
     */
    @versionClass(version1.class)
    @wsdlName("VmLogFileInfo")
    @data
    public static interface VmLogInfo extends FileInfo {
    }

    /**
     * Details specific to a virtual machine NVRAM file.
     */
    @versionClass(version1.class)
    @wsdlName("VmNvramFileInfo")
    @data
    public static interface VmNvramInfo extends FileInfo {
    }

    /**
     * Details specific to a floppy image file.
     */
    @versionClass(version1.class)
    @wsdlName("FloppyImageFileInfo")
    @data
    public static interface FloppyImageInfo extends FileInfo {
    }

    /**
     * Details specific to a CDROM image file.
     */
    @versionClass(version1.class)
    @wsdlName("IsoImageFileInfo")
    @data
    public static interface IsoImageInfo extends FileInfo {
    }

    /**
     * Details specific to a virtual machine snapshot file.
     */
    @versionClass(version1.class)
    @wsdlName("VmSnapshotFileInfo")
    @data
    public static interface VmSnapshotInfo extends FileInfo {
    }

    /**
     * Details specific to a directory.
     */
    @versionClass(version1.class)
    @wsdlName("FolderFileInfo")
    @data
    public static interface FolderInfo extends FileInfo {
    }

    /**
     * Details specific to a virtual machine disk image file.
     */
    @versionClass(version1.class)
    @wsdlName("VmDiskFileInfo")
    @data
    @propertyOrder({"diskType", "capacityKb", "hardwareVersion",
        "controllerType", "diskExtents", "thin"})
    public static interface VmDiskInfo extends FileInfo {

        /**
         * The type of the disk image.
         */
        @optional
        @versionClass(version1.class)
        public TypeName getDiskType();
        // Disk type is a TypeName rather than a String. It is @optional and may be null.
        @optional
        @versionClass(version1.class)
        public void setDiskType(TypeName diskType);

        /**
         * The size of the disk image in kilobytes (KB).
         */
        @optional
        @versionClass(version1.class)
        public Long getCapacityKb();
        // Capacity is in kilobytes, while FileInfo.fileSize is in bytes. For example, capacityKb
        // 2097152 is 2097152 * 1024 = 2147483648 bytes, already past the int range, so convert
        // with long arithmetic.
        @optional
        @versionClass(version1.class)
        public void setCapacityKb(Long capacityKb);

        /**
         * Hardware version of the disk.
         */
        @optional
        @versionClass(version1.class)
        public Integer getHardwareVersion();
        // Boxed Integer and @optional, so check for null before unboxing.
        @optional
        @versionClass(version1.class)
        public void setHardwareVersion(Integer hardwareVersion);

        /**
         * Disk controller type.
         */
        @optional
        @versionClass(version2.class)
        @Deprecated
        public TypeName getControllerType();
        // Like its getter, this setter is deprecated along with the controllerType property.
        @optional
        @versionClass(version2.class)
        @Deprecated
        public void setControllerType(TypeName controllerType);

        /**
         * List of this virtual disk's extent files.
         */
        @map
        @optional
        @versionClass(version2.class)
        public String[] getDiskExtents();
        // The extent file names are held as a String array. The property was added in version2 and
        // may be null.
        @map
        @optional
        @versionClass(version2.class)
        public void setDiskExtents(String[] diskExtents);

        /**
         * Whether the disk is thin provisioned.
         */
        @optional
        @versionClass(version5.class)
        @Deprecated
        public Boolean isThin();
        // Boxed and @optional, so thin can be null as well as true or false. This property arrived
        // in version5, later than the other disk properties.
        @optional
        @versionClass(version5.class)
        public Boolean getThin();
        @optional
        @versionClass(version5.class)
        public void setThin(Boolean thin);


    }

    /**
     * Details specific to a virtual machine template configuration
     * file.
     */
    @versionClass(version1.class)
    @wsdlName("TemplateConfigFileInfo")
    @data
    public static interface TemplateVmConfigInfo extends VmConfigInfo {
    }

    /**
     * Details specific to a virtual machine configuration file.
     */
    @versionClass(version1.class)
    @wsdlName("VmConfigFileInfo")
    @data
    @propertyOrder("configVersion")
    public static interface VmConfigInfo extends FileInfo {

        /**
         * VM configuration version.
         */
        @optional
        @versionClass(version1.class)
        public Integer getConfigVersion();
        /**
         * Config version is a boxed Integer and may be null. The matching request flag in
         * VmConfigQuery.Details is a primitive boolean.
         */
        @optional
        @versionClass(version1.class)
        public void setConfigVersion(Integer configVersion);


    }

    /**
     * Query object for a virtual machine log file type. 
     */
    @versionClass(version1.class)
    @wsdlName("VmLogFileQuery")
    @data
    public static interface VmLogQuery extends Query {
    }

    /**
     * Query object for a virtual machine NVRAM file type. 
     */
    @versionClass(version1.class)
    @wsdlName("VmNvramFileQuery")
    @data
    public static interface VmNvramQuery extends Query {
    }

    /**
     * Query object for a floppy image file type. 
     */
    @versionClass(version1.class)
    @wsdlName("FloppyImageFileQuery")
    @data
    public static interface FloppyImageQuery extends Query {
    }

    /**
     * Query object for a CDROM image file type. 
     */
    @versionClass(version1.class)
    @wsdlName("IsoImageFileQuery")
    @data
    public static interface IsoImageQuery extends Query {
    }

    /**
     * Query object for a virtual machine snapshot file type. 
     */
    @versionClass(version1.class)
    @wsdlName("VmSnapshotFileQuery")
    @data
    public static interface VmSnapshotQuery extends Query {
    }

    /**
     * Query object for a directory. 
     */
    @versionClass(version1.class)
    @wsdlName("FolderFileQuery")
    @data
    public static interface FolderQuery extends Query {
    }

    /**
     * Query object for a virtual machine disk image file type.
     */
    @versionClass(version1.class)
    @wsdlName("VmDiskFileQuery")
    @data
    @propertyOrder({"filter", "details"})
    public static interface VmDiskQuery extends Query {

        /**
         * Query filters passed to the search.
         */
        @optional
        @versionClass(version1.class)
        public Filter getFilter();
        // This filter is VmDiskQuery.Filter, the nested type below, not VmConfigQuery.Filter.
        @optional
        @versionClass(version1.class)
        public void setFilter(Filter filter);

        /**
         * Format information desired for the search results.
         */
        @optional
        @versionClass(version1.class)
        public Details getDetails();
        // Inside VmDiskQuery the simple name Details resolves to the nested VmDiskQuery.Details,
        // not FileInfo.Details. SearchSpec spells out FileInfo.Details for that reason, so keep
        // the qualifier if code moves between these types.
        @optional
        @versionClass(version1.class)
        public void setDetails(Details details);

        /**
         * Boolean flags indicating what format information is requested
         * in the results.
         */
        @versionClass(version1.class)
        @wsdlName("VmDiskFileQueryFlags")
        @data
        @propertyOrder({"diskType", "capacityKb", "hardwareVersion",
           "controllerType", "diskExtents", "thin"})
        public static interface Details extends DynamicData {

            /**
             * Get the disk type of the virtual disk image.
             */
            @versionClass(version1.class)
            public boolean isDiskType();
            // This is a primitive boolean, so it can never be null and defaults to false. The
            // later controllerType, diskExtents and thin flags are boxed and may also be null.
            @versionClass(version1.class)
            public void setDiskType(boolean diskType);

            /**
             * Get the size of the disk.
             */
            @versionClass(version1.class)
            public boolean isCapacityKb();
            // This is a primitive flag, false by default.
            @versionClass(version1.class)
            public void setCapacityKb(boolean capacityKb);

            /**
             * Get the disk's hardware version.
             */
            @versionClass(version1.class)
            public boolean isHardwareVersion();
            // This is a primitive flag, false by default.
            @versionClass(version1.class)
            public void setHardwareVersion(boolean hardwareVersion);

            /**
             * Get the disk controller type.
             */
            @optional
            @versionClass(version2.class)
            @Deprecated
            public Boolean isControllerType();
            // Every controllerType accessor in this type is deprecated, the setter included.
            @optional
            @versionClass(version2.class)
            @Deprecated
            public Boolean getControllerType();
            @optional
            @versionClass(version2.class)
            @Deprecated
            public void setControllerType(Boolean controllerType);

            /**
             * Get the virtual disk's extent files.
             */
            @optional
            @versionClass(version2.class)
            @Deprecated
            public Boolean isDiskExtents();
            // Only the is-form of this flag is deprecated, while this get-form and the setter are
            // not. Both read the same boxed value, which may be null.
            @optional
            @versionClass(version2.class)
            public Boolean getDiskExtents();
            @optional
            @versionClass(version2.class)
            public void setDiskExtents(Boolean diskExtents);

            /**
             * Get the virtual disk's thin-provisioning information.
             */
            @optional
            @versionClass(version5.class)
            @Deprecated
            public Boolean isThin();
            @optional
            @versionClass(version5.class)
            public Boolean getThin();
            @optional
            @versionClass(version5.class)
            public void setThin(Boolean thin);


        }


        /**
         * Filters used to select the results.
         */
        @versionClass(version1.class)
        @wsdlName("VmDiskFileQueryFilter")
        @data
        @propertyOrder({"diskType", "matchHardwareVersion", "controllerType",
          "thin"})
        public static interface Filter extends DynamicData {

            /**
             * Query for disk image file(s) of these types.
             */
            @list
            @optional
            @versionClass(version1.class)
            public TypeName[] getDiskType();
            // Several disk types may be listed. The array is @optional and may be null.
            @list
            @optional
            @versionClass(version1.class)
            public void setDiskType(TypeName[] diskType);

            /**
             * Query for disk image files matching these hardware versions.
             */
            @map
            @optional
            @versionClass(version1.class)
            public int[] getMatchHardwareVersion();
            // This is a primitive int array: the array itself may be null when the property is
            // absent, but its elements cannot be.
            @map
            @optional
            @versionClass(version1.class)
            public void setMatchHardwareVersion(int[] matchHardwareVersion);

            /**
             * Query for disk image files having these disk controller types.
             */
            @list
            @optional
            @versionClass(version2.class)
            @Deprecated
            public TypeName[] getControllerType();
            // Both controllerType accessors in this filter are deprecated.
            @list
            @optional
            @versionClass(version2.class)
            @Deprecated
            public void setControllerType(TypeName[] controllerType);

            /**
             * Query for disk image file(s) that are or are not thin provisioned.
             */
            @optional
            @versionClass(version5.class)
            @Deprecated
            public Boolean isThin();
            // The filter's thin value is a boxed Boolean. Null is a distinct state from false, so
            // do not replace it with a primitive default.
            @optional
            @versionClass(version5.class)
            public Boolean getThin();
            @optional
            @versionClass(version5.class)
            public void setThin(Boolean thin);


        }
    }

    /**
     * Query object for a virtual machine template configuration file
     * type.
     */
    @versionClass(version1.class)
    @wsdlName("TemplateConfigFileQuery")
    @data
    public static interface TemplateVmConfigQuery extends VmConfigQuery {
    }

    /**
     * Query object for a virtual machine configuration file type.
     */
    @versionClass(version1.class)
    @wsdlName("VmConfigFileQuery")
    @data
    @propertyOrder({"filter", "details"})
    public static interface VmConfigQuery extends Query {

        /**
         * Query filters passed to the search.
         */
        @optional
        @versionClass(version1.class)
        public Filter getFilter();
        // This filter is VmConfigQuery.Filter, declared below.
        @optional
        @versionClass(version1.class)
        public void setFilter(Filter filter);

        /**
         * Format information desired for the search results.
         */
        @optional
        @versionClass(version1.class)
        public Details getDetails();
        // As in VmDiskQuery, Details and Filter here resolve to this type's own nested
        // VmConfigQuery.Details and VmConfigQuery.Filter, not the FileInfo or VmDiskQuery types of
        // the same simple name.
        @optional
        @versionClass(version1.class)
        public void setDetails(Details details);

        /**
         * Boolean flags indicating what format information is requested
         * in the results.
         */
        @versionClass(version1.class)
        @wsdlName("VmConfigFileQueryFlags")
        @data
        @propertyOrder("configVersion")
        public static interface Details extends DynamicData {

            /**
             * Get the version of the virtual machine's configuration.
             */
            @versionClass(version1.class)
            public boolean isConfigVersion();
            /**
             * This is a primitive boolean, so the flag is always set, false by default.
             */
            @versionClass(version1.class)
            public void setConfigVersion(boolean configVersion);


        }


        /**
         * Filters used to select the results.
         */
        @versionClass(version1.class)
        @wsdlName("VmConfigFileQueryFilter")
        @data
        @propertyOrder("matchConfigVersion")
        public static interface Filter extends DynamicData {

            /**
             * Query for configuration file(s) matching these versions.
             */
            @map
            @optional
            @versionClass(version1.class)
            public int[] getMatchConfigVersion();
            /**
             * As with matchHardwareVersion, the array may be null, but each element is a primitive
             * int.
             */
            @map
            @optional
            @versionClass(version1.class)
            public void setMatchConfigVersion(int[] matchConfigVersion);


        }
    }

    /**
     * Base class for datastore file type descriptors.
     */
    @versionClass(version1.class)
    @wsdlName("FileQuery")
    @data
    public static interface Query extends DynamicData {
    }

    /**
     * Base class for datastore file attributes.
     */
    @versionClass(version1.class)
    @wsdlName("FileInfo")
    @data
    @propertyOrder({"path", "fileSize", "modification", "owner"})
    public static interface FileInfo extends DynamicData {

        /**
         * The path of the file represented by this object.
         */
        @versionClass(version1.class)
        public String getPath();
        // Path is the only FileInfo property without @optional, so every FileInfo is expected to
        // carry one.
        @versionClass(version1.class)
        public void setPath(String path);

        /**
         * The size of this file in bytes.
         */
        @optional
        @versionClass(version1.class)
        public Long getFileSize();
        // Size in bytes as a boxed Long. The property is @optional, so it can be null, and
        // unboxing it without a check throws NullPointerException.
        @optional
        @versionClass(version1.class)
        public void setFileSize(Long fileSize);

        /**
         * Last time the file was changed or created.
         */
        @optional
        @versionClass(version1.class)
        public Calendar getModification();
        // The modification time is @optional and may be null.
        @optional
        @versionClass(version1.class)
        public void setModification(Calendar modification);

        /**
         * The owner of the file.
         */
        @optional
        @versionClass(version5.class)
        public String getOwner();
        // Owner was added in version5, later than the other FileInfo properties. It is @optional,
        // so expect null.
        @optional
        @versionClass(version5.class)
        public void setOwner(String owner);


        /**
         * Boolean flags indicating what format information is requested
         * in the results.
         */
        @versionClass(version1.class)
        @wsdlName("FileQueryFlags")
        @data
        @propertyOrder({"fileType", "fileSize", "modification", "fileOwner"})
        public static interface Details extends DynamicData {

            /**
             * Get the type of the file.
             */
            @versionClass(version1.class)
            public boolean isFileType();
            // The version1 flags in this type are primitive booleans and always carry a value.
            // Only fileOwner, added in version5, is boxed and may be null.
            @versionClass(version1.class)
            public void setFileType(boolean fileType);

            /**
             * Get the size (in bytes) of the file itself.
             */
            @versionClass(version1.class)
            public boolean isFileSize();
            // This is a primitive flag, false by default.
            @versionClass(version1.class)
            public void setFileSize(boolean fileSize);

            /**
             * Get the date/time that the file was created or modified last.
             */
            @versionClass(version1.class)
            public boolean isModification();
            // This is a primitive flag, false by default.
            @versionClass(version1.class)
            public void setModification(boolean modification);

            /**
             * Get the owner of the file.
             */
            @optional
            @versionClass(version5.class)
            @Deprecated
            public Boolean isFileOwner();
            // Unlike the three primitive flags above, this flag is a boxed Boolean, so it has
            // three states: null, true and false. The deprecated isFileOwner reads the same
            // property.
            @optional
            @versionClass(version5.class)
            public Boolean getFileOwner();
            @optional
            @versionClass(version5.class)
            public void setFileOwner(Boolean fileOwner);


        }
    }
}
