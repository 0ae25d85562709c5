package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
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

/**
 * The Datastore Browser allows searching and browsing the contents of the file
 * namespace of a Datastore. You can search the file system using a particular
 * search criteria and also specify the level of details to be returned for each
 * of the files matching the search criteria.
 * <p>
 * Properties: {@link DatastoreBrowser#getDatastore()},
 * {@link DatastoreBrowser#getSupportedType()}
 * <p>
 * Methods: {@link DatastoreBrowser#search(String, SearchSpec)},
 * {@link DatastoreBrowser#searchSubFolders(String, SearchSpec)},
 * {@link DatastoreBrowser#deleteFile(String)}
 */
@wsdlName("HostDatastoreBrowser")
@versionClass(version2.class)
@managed
public interface DatastoreBrowser extends ManagedObject {
   /**
    * The list of datastores, that can be accessed through
    * this browser.
    */
    @readonly
    @name("datastore")
    @privilege("System.View")
    @optional
    @map
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version2.class)
    void getDatastore(@optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") Future<ManagedObjectReference[]> datastore);

    /**
    * The list of datastores, that can be accessed through
    * this browser.
    */
    @name("datastore")
    ManagedObjectReference[] getDatastore();

   /**
    * This property contains the list of supported queries. The
    * {@link DatastoreBrowser.SearchSpec#query} field of the
    * {@link DatastoreBrowser#search(String, SearchSpec)} method refers to one
    * of the objects from this list. Based on this, it is possible to specify
    * more detailed information for each type of supported file/folder.
    */
    @readonly
    @name("supportedType")
    @optional
    @list
    @versionClass(version2.class)
    void getSupportedType(@optional Future<Query[]> supportedType);

   /**
    * This property contains the list of supported queries. The
    * {@link DatastoreBrowser.SearchSpec#query} field of the
    * {@link DatastoreBrowser#search(String, SearchSpec)} method refers to one
    * of the objects from this list. Based on this, it is possible to specify
    * more detailed information for each type of supported file/folder.
    */
    @name("supportedType")
    Query[] getSupportedType();

   /**
    * Searches the file system according to
    * {@link DatastoreBrowser.SearchSpec} specification.
    *
    * The system searches according to the search criteria, and returns the list
    * of files found in {@link DatastoreBrowser.SearchResults#file} along with
    * different level of detail, specified by
    * {@link DatastoreBrowser.SearchSpec#details}.
    *
    * @param datastorePath Datastore path to search.
    * @param searchSpec Defines the search criteria.
    * @throws InvalidDatastore The operation is not allowed on a read-only
    * Datastore.
    * @throws FileFault Represents the fault that occurs when accessing file.
    */
    @wsdlName("SearchDatastore_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference search(
           String datastorePath,
           SearchSpec searchSpec)
           throws InvalidDatastore, FileFault;
    @task
    @privilege("dynamic")
    @wsdlName("SearchDatastore_Task")
    @faults({"InvalidDatastore", "FileFault"})
    @versionClass(version2.class)
    void search(
           @name("datastorePath") @versionClass(version2.class) String datastorePath,
           @name("searchSpec") @optional @versionClass(version2.class) SearchSpec searchSpec,
           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * Searches the file system recursively according to
    * {@link DatastoreBrowser.SearchSpec} specification.
    *
    * The system searches according to the search criteria, and returns the list
    * of files found along with different level of detail.
    *
    * @param datastorePath Datastore path to search.
    * @param searchSpec Defines the search criteria.
    * @throws InvalidDatastore The operation is not allowed on a read-only
    * Datastore.
    * @throws FileFault Represents the fault that occurs when accessing file.
    */
    @wsdlName("SearchDatastoreSubFolders_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference searchSubFolders(
           String datastorePath,
           SearchSpec searchSpec)
           throws InvalidDatastore, FileFault;
    @task
    @privilege("dynamic")
    @list
    @wsdlName("SearchDatastoreSubFolders_Task")
    @faults({"InvalidDatastore", "FileFault"})
    @versionClass(version2.class)
    void searchSubFolders(
           @name("datastorePath") @versionClass(version2.class) String datastorePath,
           @name("searchSpec") @optional @versionClass(version2.class) SearchSpec searchSpec,
           @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * Deletes the file specified.
    *
    * A folder will also be deleted if a folder path is passed. The datastore
    * path is specified in the form <code>[datastore] folder/filename </code>.
    *
    * @param datastorePath Datastore path of the file to
    *          be deleted.
    * @throws InvalidDatastore The operation is not allowed on a read-only
    * datastore.
    * @throws FileFault Represents the fault that occurs when accessing a file.
    */
    @wsdlName("DeleteFile")
    void deleteFile(
           String datastorePath)
           throws InvalidDatastore, FileFault;
    @privilege("Datastore.DeleteFile")
    @wsdlName("DeleteFile")
    @faults({"InvalidDatastore", "FileFault"})
    @versionClass(version2.class)
    @java.lang.Deprecated
    void deleteFile(
           @name("datastorePath") @versionClass(version2.class) String datastorePath,
           Future<Void> _returnval);

   /**
    * SearchSpec is a way to parameterize the search.
    *
    * See
    * {@link DatastoreBrowser#searchSubFolders(String, SearchSpec)} and
    * {@link DatastoreBrowser#search(String, SearchSpec)}.
    */
    @wsdlName("HostDatastoreBrowserSearchSpec")
    @propertyOrder({"query", "details", "searchCaseInsensitive", "matchPattern", "sortFoldersFirst"})
    @data
    @versionClass(version2.class)
    public static class SearchSpec extends DynamicDataImpl {
       /**
        * The query array describes one or more categories of files that will be
        * searched for. This array also specifies any additional information that
        * needs to be retrieved for each file.
        */
        @list
        @optional
        @versionClass(version2.class)
        public Query[] getQuery()
        {
            // The stored array itself is returned, not a copy. Writing into it changes this spec's
            // query list. The elements may be any Query subclass, such as VmDiskQuery or
            // FolderQuery.
            return query;
        }

       /**
        * The query array describes one or more categories of files that will be
        * searched for. This array also specifies any additional information that
        * needs to be retrieved for each file.
        */
        @list
        @optional
        @versionClass(version2.class)
        public void setQuery(Query[] query)
        {
            // The caller's array is kept as is, so later edits the caller makes to it show up
            // here. Passing null clears the list, which @optional allows.
            this.query = query;
        }

       /**
        * Describes the amount of details to be returned for each of the files
        * matching the search criteria. This contains just a boolean flag for most
        * of the frequently used details for each type of {@link FileInfo}.
        */
        @optional
        @versionClass(version2.class)
        public FileInfo.Details getDetails()
        {
            return this.details;
        }

       /**
        * Describes the amount of details to be returned for each of the files
        * matching the search criteria. This contains just a boolean flag for most
        * of the frequently used details for each type of {@link FileInfo}.
        */
        @optional
        @versionClass(version2.class)
        public void setDetails(FileInfo.Details details)
        {
            // The Details object is stored by reference. One instance shared between several specs
            // changes for all of them when any one is changed.
            this.details = details;
        }

       /**
        * Flag for specifying whether search should be done in a
        * case-insensitive manner.
        */
        @java.lang.Deprecated
        @optional
        @versionClass(version2.class)
        public Boolean isSearchCaseInsensitive()
        {
            // This reads the same field as getSearchCaseInsensitive. The is-prefixed form is
            // deprecated for this Boolean property, so the two accessors always agree.
            return searchCaseInsensitive;
        }

       /**
        * Flag for specifying whether search should be done in a
        * case-insensitive manner.
        */
        @optional
        @versionClass(version2.class)
        public Boolean getSearchCaseInsensitive()
        {
            // This returns null when the flag was never set. Assigning the result straight to a
            // primitive boolean unboxes it and throws NullPointerException.
            return searchCaseInsensitive;
        }

       /**
        * Flag for specifying whether search should be done in a
        * case-insensitive manner.
        */
        @optional
        @versionClass(version2.class)
        public void setSearchCaseInsensitive(Boolean searchCaseInsensitive)
        {
            // Passing null leaves the flag unset. That is a third state, distinct from false.
            this.searchCaseInsensitive = searchCaseInsensitive;
        }

       /**
        * Matchpattern filters the results by only returning the files whose name
        * match any of the patterns in matchPattern.
        */
        @map
        @optional
        @versionClass(version2.class)
        public String[] getMatchPattern()
        {
            // The patterns are alternatives: a file is returned when its name matches any one of
            // them. The array is returned without copying.
            return matchPattern;
        }

       /**
        * Matchpattern filters the results by only returning the files whose name
        * match any of the patterns in matchPattern.
        */
        @map
        @optional
        @versionClass(version2.class)
        public void setMatchPattern(String[] matchPattern)
        {
            // The caller's array is stored without copying. Null removes all patterns.
            this.matchPattern = matchPattern;
        }

       /**
        * Flag for specifying whether folders should appear before files.
        */
        @java.lang.Deprecated
        @optional
        @versionClass(version2.class)
        public Boolean isSortFoldersFirst()
        {
            // This is a deprecated alias of getSortFoldersFirst and returns the same field.
            return sortFoldersFirst;
        }

       /**
        * Flag for specifying whether folders should appear before files.
        */
        @optional
        @versionClass(version2.class)
        public Boolean getSortFoldersFirst()
        {
            // This may return null when unset. Unboxing to boolean would then throw
            // NullPointerException.
            return sortFoldersFirst;
        }

       /**
        * Flag for specifying whether folders should appear before files.
        */
        @optional
        @versionClass(version2.class)
        public void setSortFoldersFirst(Boolean sortFoldersFirst)
        {
            this.sortFoldersFirst = sortFoldersFirst;
        }

        public String toString() {
            // 200 is only the starting capacity. The builder grows on its own if the text runs
            // longer.
            StringBuilder result = new StringBuilder(200);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.SearchSpec");
            result.append(":\n");
            result.append("query").append(" = ");
            // The array is appended as an object, so the output shows its class name and hash,
            // such as "[L...Query;@" plus hex digits. The elements are not shown. A null array
            // prints "null".
            result.append(this.query).append(",\n");
            result.append("details").append(" = ");
            // The null check is required. Calling getClass() on a null details would throw
            // NullPointerException before anything is printed.
            if (this.details == null) {
               result.append("null");
            } else {
               // Only the class name and hex hashCode of the nested object are printed. Its own
               // fields are not expanded into this output.
               result.append(this.details.getClass().getName()).append("@").
                        append(Integer.toHexString(this.details.hashCode()));
            }
            result.append(",\n");
            result.append("searchCaseInsensitive").append(" = ");
            // StringBuilder.append of a null Boolean writes the text "null", so unset flags print
            // as "null", not "false".
            result.append(this.searchCaseInsensitive).append(",\n");
            result.append("matchPattern").append(" = ");
            result.append(this.matchPattern).append(",\n");
            result.append("sortFoldersFirst").append(" = ");
            result.append(this.sortFoldersFirst);
            // The parent's toString goes last. Each class level adds its own block first and its
            // superclass's block after it.
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for SearchSpec
         */
        public SearchSpec() {
        }

        /**
         * Fully initializing constructor for SearchSpec
         */
        public SearchSpec(
                final Query[] query,
                final FileInfo.Details details,
                final Boolean searchCaseInsensitive,
                final String[] matchPattern,
                final Boolean sortFoldersFirst) {
            // Constructor parameters follow the @propertyOrder list: query, details,
            // searchCaseInsensitive, matchPattern, sortFoldersFirst. Keep both in step when adding
            // a property.
            this.query = query;
            this.details = details;
            this.searchCaseInsensitive = searchCaseInsensitive;
            this.matchPattern = matchPattern;
            this.sortFoldersFirst = sortFoldersFirst;
        }

        // These fields are public. Writing them directly has the same effect as the setters, which
        // only assign.
        public Query[] query;
        public FileInfo.Details details;
        public Boolean searchCaseInsensitive;
        public String[] matchPattern;
        public Boolean sortFoldersFirst;
        // This stays at 1L. Changing it makes instances serialized under the old value unreadable.
        private static final long serialVersionUID = 1L;
    }

   /**
    * This type describes the files matching the search criteria.
    * <p>
    * The type HostDatastoreBrowserSearchResults is returned as the result from
    * the {@link DatastoreBrowser#search(String, SearchSpec)} and
    * {@link DatastoreBrowser#searchSubFolders(String, SearchSpec)} methods.
    */
    @wsdlName("HostDatastoreBrowserSearchResults")
    @propertyOrder({"datastore", "folderPath", "file"})
    @data
    @versionClass(version2.class)
    public static class SearchResults extends DynamicDataImpl {
       /**
        * Datastore in which the search was performed.
        */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version2.class)
        public ManagedObjectReference getDatastore()
        {
            return this.datastore;
        }

       /**
        * Datastore in which the search was performed.
        */
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @optional
        @versionClass(version2.class)
        public void setDatastore(ManagedObjectReference datastore)
        {
            this.datastore = datastore;
        }

       /**
        * Path at which the search was done. This is generally the same as the
        * path for which the search was performed in the
        * {@link DatastoreBrowser#search(String, SearchSpec)} or
        * {@link DatastoreBrowser#searchSubFolders(String, SearchSpec)} methods.
        */
        @optional
        @versionClass(version2.class)
        public String getFolderPath()
        {
            // This may be null on a freshly built instance. The doc above allows it to differ from
            // the path that was searched.
            return this.folderPath;
        }

       /**
        * Path at which the search was done. This is generally the same as the
        * path for which the search was performed in the
        * {@link DatastoreBrowser#search(String, SearchSpec)} or
        * {@link DatastoreBrowser#searchSubFolders(String, SearchSpec)} methods.
        */
        @optional
        @versionClass(version2.class)
        public void setFolderPath(String folderPath)
        {
            this.folderPath = folderPath;
        }

       /**
        * Array containing information about the files matching the search
        * criteria.
        */
        @list
        @optional
        @versionClass(version2.class)
        public FileInfo[] getFile()
        {
            // A new instance returns null here, not an empty array, so check for null before
            // iterating.
            return this.file;
        }

       /**
        * Array containing information about the files matching the search
        * criteria.
        */
        @list
        @optional
        @versionClass(version2.class)
        public void setFile(FileInfo[] file)
        {
            // The caller's array is stored without copying.
            this.file = file;
        }

        public String toString() {
            // The starting capacity of 120 is only a sizing hint, and longer output still works.
            StringBuilder result = new StringBuilder(120);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.SearchResults");
            result.append(":\n");
            result.append("datastore").append(" = ");
            // A null datastore reference must be caught here, because getClass() on null would
            // throw.
            if (this.datastore == null) {
               result.append("null");
            } else {
               result.append(this.datastore.getClass().getName()).append("@").
                        append(Integer.toHexString(this.datastore.hashCode()));
            }
            result.append(",\n");
            result.append("folderPath").append(" = ");
            result.append(this.folderPath).append(",\n");
            result.append("file").append(" = ");
            // The FileInfo array prints as its class name and hash, not as the individual file
            // entries.
            result.append(this.file);
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for SearchResults
         */
        public SearchResults() {
        }

        /**
         * Fully initializing constructor for SearchResults
         */
        public SearchResults(
                final ManagedObjectReference datastore,
                final String folderPath,
                final FileInfo[] file) {
            // Parameter order follows @propertyOrder: datastore, folderPath, file.
            this.datastore = datastore;
            this.folderPath = folderPath;
            this.file = file;
        }

        // These are public fields that mirror the accessors. A direct assignment skips nothing,
        // because the setters do no more than assign.
        public ManagedObjectReference datastore;
        public String folderPath;
        public FileInfo[] file;
        private static final long serialVersionUID = 1L;
    }

   /**
    * A FileInfo object has all the low level details for each file like
    * <code>name </code>, path and size.
    *
    * The FileInfo object is a generic object and is the base type for other
    * type specific FileInfo objects. Additional details for each file are
    * requested using {@link DatastoreBrowser.VmDiskQuery},
    * {@link DatastoreBrowser.VmConfigQuery} and so on.
    */
    @wsdlName("FileInfo")
    @propertyOrder({"path", "friendlyName", "fileSize", "modification", "owner"})
    @data
    @versionClass(version2.class)
    public static class FileInfo extends DynamicDataImpl {
       /**
        * Full file path in the format of
        * <code>[datastore1] dir1/dir2/foo.vmx</code>.
        */
        @versionClass(version2.class)
        public String getPath()
        {
            // path is the only FileInfo property without @optional. The other three may be null.
            return this.path;
        }

       /**
        * Full file path in the format of
        * <code>[datastore1] dir1/dir2/foo.vmx</code>.
        */
        @versionClass(version2.class)
        public void setPath(String path)
        {
            this.path = path;
        }

       /**
        * File size in bytes.
        */
        @optional
        @versionClass(version2.class)
        public Long getFileSize()
        {
            // fileSize is a Long and may be null when not returned. Unboxing it to long would
            // throw NullPointerException.
            return this.fileSize;
        }

       /**
        * File size in bytes.
        */
        @optional
        @versionClass(version2.class)
        public void setFileSize(Long fileSize)
        {
            this.fileSize = fileSize;
        }

       /**
        * Last modification time.
        */
        @optional
        @versionClass(version2.class)
        public Calendar getModification()
        {
            // The Calendar object itself is returned. Calendar is mutable, so changing it also
            // changes this FileInfo.
            return this.modification;
        }

       /**
        * Last modification time.
        */
        @optional
        @versionClass(version2.class)
        public void setModification(Calendar modification)
        {
            // The Calendar is stored by reference, and later edits by the caller reach this
            // object.
            this.modification = modification;
        }

       /**
        * The identifier of the user who owns this file.
        */
        @optional
        @versionClass(version5.class)
        public String getOwner()
        {
            // owner has version5 in its @versionClass, while the other FileInfo properties have
            // version2. It may be null when the result does not include it.
            return this.owner;
        }

       /**
        * The identifier of the user who owns this file.
        */
        @optional
        @versionClass(version5.class)
        public void setOwner(String owner)
        {
            this.owner = owner;
        }

        public String toString() {
            StringBuilder result = new StringBuilder(160);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo");
            result.append(":\n");
            result.append("path").append(" = ");
            result.append(this.path).append(",\n");
            result.append("fileSize").append(" = ");
            result.append(this.fileSize).append(",\n");
            result.append("modification").append(" = ");
            // Calendar's own toString dumps its internal fields instead of a formatted date, so
            // this part of the output is long.
            result.append(this.modification).append(",\n");
            result.append("owner").append(" = ");
            result.append(this.owner);
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for FileInfo
         */
        public FileInfo() {
        }

        /**
         * Fully initializing constructor for FileInfo
         */
        public FileInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            // The order path, fileSize, modification, owner is the one every FileInfo subclass
            // constructor passes to super.
            this.path = path;
            this.fileSize = fileSize;
            this.modification = modification;
            this.owner = owner;
        }

        // These public fields are read by toString and by the subclasses' constructors through
        // super.
        public String path;
        public String friendlyName;
        public Long fileSize;
        public Calendar modification;
        public String owner;
        private static final long serialVersionUID = 1L;

       /**
        * The display name of the file or folder where it differs from the path's last element
        * (a folder of an object-based datastore is named by its uuid).
        */
        @optional
        @versionClass(version2.class)
        public String getFriendlyName()
        {
            return this.friendlyName;
        }

        @optional
        @versionClass(version2.class)
        public void setFriendlyName(String friendlyName)
        {
            this.friendlyName = friendlyName;
        }

       /**
        * This type describes the details to be returned for the files matching
        * the criteria.
        */
        @wsdlName("FileQueryFlags")
        @propertyOrder({"fileType", "fileSize", "modification", "fileOwner"})
        @data
        @versionClass(version2.class)
        public static class Details extends DynamicDataImpl {
           /**
            * If true, return the type of a file.
            */
            @versionClass(version2.class)
            public boolean isFileType()
            {
                // This is a primitive flag, so an unset value reads as false.
                return fileType;
            }

           /**
            * If true, return the type of a file.
            */
            @versionClass(version2.class)
            public void setFileType(boolean fileType)
            {
                // true asks for the file type to be returned, and false leaves it out.
                this.fileType = fileType;
            }

           /**
            * If true, return the size of a file.
            */
            @versionClass(version2.class)
            public boolean isFileSize()
            {
                return fileSize;
            }

           /**
            * If true, return the size of a file.
            */
            @versionClass(version2.class)
            public void setFileSize(boolean fileSize)
            {
                this.fileSize = fileSize;
            }

           /**
            * If true, return the last modification time of a file.
            */
            @versionClass(version2.class)
            public boolean isModification()
            {
                return modification;
            }

           /**
            * If true, return the last modification time of a file.
            */
            @versionClass(version2.class)
            public void setModification(boolean modification)
            {
                this.modification = modification;
            }

           /**
            * If true, return the owner of a file.
            */
            @java.lang.Deprecated
            @optional
            @versionClass(version5.class)
            public Boolean isFileOwner()
            {
                // This is a deprecated alias of getFileOwner and reads the same field.
                return fileOwner;
            }

           /**
            * If true, return the owner of a file.
            */
            @optional
            @versionClass(version5.class)
            public Boolean getFileOwner()
            {
                // Unlike the three primitive flags in this class, fileOwner is a Boolean. It stays
                // null until it is set.
                return fileOwner;
            }

           /**
            * If true, return the owner of a file.
            */
            @optional
            @versionClass(version5.class)
            public void setFileOwner(Boolean fileOwner)
            {
                this.fileOwner = fileOwner;
            }

            public String toString() {
                // The starting capacity of 160 is a hint. Longer output still works.
                StringBuilder result = new StringBuilder(160);
                result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.FileInfo.Details");
                result.append(":\n");
                result.append("fileType").append(" = ");
                result.append(this.fileType).append(",\n");
                result.append("fileSize").append(" = ");
                result.append(this.fileSize).append(",\n");
                result.append("modification").append(" = ");
                result.append(this.modification).append(",\n");
                result.append("fileOwner").append(" = ");
                result.append(this.fileOwner);
                result.append("\ninherited from ").append(super.toString());
                return result.toString();
            }

            /**
             * Default constructor for Details
             */
            public Details() {
            }

            /**
             * Fully initializing constructor for Details
             */
            public Details(
                    final boolean fileType,
                    final boolean fileSize,
                    final boolean modification,
                    final Boolean fileOwner) {
                // The first three flags are primitives and always hold a value. fileOwner may be
                // passed as null.
                this.fileType = fileType;
                this.fileSize = fileSize;
                this.modification = modification;
                this.fileOwner = fileOwner;
            }

            // fileType, fileSize and modification default to false. fileOwner defaults to null and
            // pairs with the owner property of FileInfo.
            public boolean fileType;
            public boolean fileSize;
            public boolean modification;
            public Boolean fileOwner;
            private static final long serialVersionUID = 1L;
        }

    }

   /**
    * Query refers to the optional object in the
    * {@link DatastoreBrowser.SearchSpec#query} that you can use to specify more
    * detailed information for each type of file or folder.
    * <p>
    * The types of queries that are supported by DatastoreBrowser will be
    * returned in {@link DatastoreBrowser#getSupportedType()}. You must specify
    * additional {@link DatastoreBrowser.Query} objects in the
    * {@link DatastoreBrowser.SearchSpec#query}, for the system to return
    * details associated with such objects. Each object has a set of parameters
    * (flags) that you can use to specify search criteria, and a set of
    * parameters to request that the system return more details about the
    * request.
    * <p>
    * Example: VmDiskQuery, VmConfigQuery, FloppyImageQuery, and so on. Once
    * you have configured the search criteria, build and populate an array of
    * appropriate query objects and pass this array to the
    * {@link DatastoreBrowser.SearchSpec}. <br>
    * For example, VmDiskQuery has a filter that you can use to specify the hard
    * disk query settings and a details parameter to specify the details that
    * the system will return. When you populate the VmDiskQuery.filter and the
    * VmDiskQuery.details parameters, and then add the query object to the
    * {@link DatastoreBrowser.SearchSpec}, the system will return the additional
    * information that you requested in the relevant result object, which is
    * {@link DatastoreBrowser.VmDiskInfo} in this example.
    *
    * @see DatastoreBrowser.SearchSpec
    */
    @wsdlName("FileQuery")
    @data
    @versionClass(version2.class)
    public static class Query extends DynamicDataImpl {
        /**
         * Query has no fields of its own, so only the subclass's type tells which kind of file is
         * searched for.
         */
        public String toString() {
            // A capacity of 0 is legal. The builder enlarges itself on the first append.
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.Query");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for Query
         */
        public Query() {
        }

        /**
         * This stays at 1L. Changing it breaks reading instances serialized earlier.
         */
        private static final long serialVersionUID = 1L;
    }

   /**
    * VmDiskQuery describes the virtual hard disk details for each hard disk on
    * the datastore.
    *
    * To get additional details for each of the hard disks specified
    * by the matched criteria, VmDiskQuery must be specified as part of
    * {@link DatastoreBrowser.SearchSpec#query} in the
    * {@link DatastoreBrowser#search(String, SearchSpec)} or the
    * {@link DatastoreBrowser#searchSubFolders(String, SearchSpec)} method.
    * <p>
    * Only those disks matching the
    * {@link DatastoreBrowser.VmDiskQuery#filter} will be considered for this
    * query. For the details specified in
    * {@link DatastoreBrowser.VmDiskQuery#details}, the system will set the
    * corresponding field in the {@link DatastoreBrowser.VmDiskInfo} which is
    * included in the {@link DatastoreBrowser.SearchResults#file}.
    */
    @wsdlName("VmDiskFileQuery")
    @propertyOrder({"filter", "details"})
    @data
    @versionClass(version2.class)
    public static class VmDiskQuery extends Query {
       /**
        * Filter for disks matching the criteria specified.
        */
        @optional
        @versionClass(version2.class)
        public Filter getFilter()
        {
            // Filter here resolves to the nested VmDiskQuery.Filter. VmConfigQuery has its own
            // unrelated Filter class with the same simple name.
            return this.filter;
        }

       /**
        * Filter for disks matching the criteria specified.
        */
        @optional
        @versionClass(version2.class)
        public void setFilter(Filter filter)
        {
            // The Filter is stored by reference, not copied.
            this.filter = filter;
        }

       /**
        * Flags for the details to be returned for the files matching the
        * criteria.
        */
        @optional
        @versionClass(version2.class)
        public Details getDetails()
        {
            // Inside VmDiskQuery the simple name Details means VmDiskQuery.Details, not the
            // FileInfo.Details used by SearchSpec. The two classes have different flags and are
            // not interchangeable.
            return this.details;
        }

       /**
        * Flags for the details to be returned for the files matching the
        * criteria.
        */
        @optional
        @versionClass(version2.class)
        public void setDetails(Details details)
        {
            this.details = details;
        }

        public String toString() {
            StringBuilder result = new StringBuilder(80);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery");
            result.append(":\n");
            result.append("filter").append(" = ");
            // This null check keeps getClass() from throwing when no filter was set.
            if (this.filter == null) {
               result.append("null");
            } else {
               result.append(this.filter.getClass().getName()).append("@").
                        append(Integer.toHexString(this.filter.hashCode()));
            }
            result.append(",\n");
            result.append("details").append(" = ");
            // Without this check a missing details object would throw NullPointerException inside
            // toString.
            if (this.details == null) {
               result.append("null");
            } else {
               result.append(this.details.getClass().getName()).append("@").
                        append(Integer.toHexString(this.details.hashCode()));
            }
            // No ",\n" follows details. The leading "\n" of the inherited block supplies the line
            // break.
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmDiskQuery
         */
        public VmDiskQuery() {
        }

        /**
         * Fully initializing constructor for VmDiskQuery
         */
        public VmDiskQuery(
                final Filter filter,
                final Details details) {
            // filter and details may each be null.
            this.filter = filter;
            this.details = details;
        }

        // Filter and Details here are the nested VmDiskQuery types.
        public Filter filter;
        public Details details;
        private static final long serialVersionUID = 1L;

       /**
        * This type describes the virtual hard disks filter for use in
        * {@link DatastoreBrowser.VmDiskQuery#filter}.
        */
        @wsdlName("VmDiskFileQueryFilter")
        @propertyOrder({"diskType", "matchHardwareVersion", "controllerType", "thin"})
        @data
        @versionClass(version2.class)
        public static class Filter extends DynamicDataImpl {
           /**
            * Array of disk types.
            */
            @optional
            @list
            @versionClass(version2.class)
            public TypeName[] getDiskType()
            {
                // The elements are TypeName values, and the array is returned without copying.
                return this.diskType;
            }

           /**
            * Array of disk types.
            */
            @optional
            @list
            @versionClass(version2.class)
            public void setDiskType(TypeName[] diskType)
            {
                this.diskType = diskType;
            }

           /**
            * Array of hardware versions.
            */
            @optional
            @map
            @versionClass(version2.class)
            public int[] getMatchHardwareVersion()
            {
                // Primitive int elements cannot be null. The array as a whole is null when unset.
                return this.matchHardwareVersion;
            }

           /**
            * Array of hardware versions.
            */
            @optional
            @map
            @versionClass(version2.class)
            public void setMatchHardwareVersion(int[] matchHardwareVersion)
            {
                // The caller's int array is kept without copying.
                this.matchHardwareVersion = matchHardwareVersion;
            }

           /**
            * Array of controller types.
            */
            @java.lang.Deprecated
            @optional
            @list
            @versionClass(version2.class)
            public TypeName[] getControllerType()
            {
                // This getter and its setter are both deprecated.
                return this.controllerType;
            }

           /**
            * Array of controller types.
            */
            @java.lang.Deprecated
            @optional
            @list
            @versionClass(version2.class)
            public void setControllerType(TypeName[] controllerType)
            {
                this.controllerType = controllerType;
            }

           /**
            * If true, filter for thin provisioned virtual disks. If false, filter
            * for thick provisioned virtual disks.
            */
            @java.lang.Deprecated
            @optional
            @versionClass(version5.class)
            public Boolean isThin()
            {
                // This is a deprecated alias of getThin. The value has three states: true, false,
                // or null when never set.
                return thin;
            }

           /**
            * If true, filter for thin provisioned virtual disks. If false, filter
            * for thick provisioned virtual disks.
            */
            @optional
            @versionClass(version5.class)
            public Boolean getThin()
            {
                // This may return null. Only true and false have the meanings described above, so
                // check for null before unboxing.
                return thin;
            }

           /**
            * If true, filter for thin provisioned virtual disks. If false, filter
            * for thick provisioned virtual disks.
            */
            @optional
            @versionClass(version5.class)
            public void setThin(Boolean thin)
            {
                // Setting null leaves the thin filter unset, which is distinct from false.
                this.thin = thin;
            }

            public String toString() {
                StringBuilder result = new StringBuilder(160);
                result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Filter");
                result.append(":\n");
                result.append("diskType").append(" = ");
                // diskType, matchHardwareVersion and controllerType are arrays, so each prints as
                // a class name and hash, not as its values.
                result.append(this.diskType).append(",\n");
                result.append("matchHardwareVersion").append(" = ");
                result.append(this.matchHardwareVersion).append(",\n");
                result.append("controllerType").append(" = ");
                result.append(this.controllerType).append(",\n");
                result.append("thin").append(" = ");
                result.append(this.thin);
                result.append("\ninherited from ").append(super.toString());
                return result.toString();
            }

            /**
             * Default constructor for Filter
             */
            public Filter() {
            }

            /**
             * Fully initializing constructor for Filter
             */
            public Filter(
                    final TypeName[] diskType,
                    final int[] matchHardwareVersion,
                    final TypeName[] controllerType,
                    final Boolean thin) {
                // Parameter order follows @propertyOrder: diskType, matchHardwareVersion,
                // controllerType, thin.
                this.diskType = diskType;
                this.matchHardwareVersion = matchHardwareVersion;
                this.controllerType = controllerType;
                this.thin = thin;
            }

            // diskType, matchHardwareVersion and controllerType are arrays and start as null. thin
            // starts as null as well.
            public TypeName[] diskType;
            public int[] matchHardwareVersion;
            public TypeName[] controllerType;
            public Boolean thin;
            private static final long serialVersionUID = 1L;
        }

       /**
        * This type describes the virtual hard disk details that must be returned
        * for each virtual hard disk. The details are specified in
        * {@link DatastoreBrowser.VmDiskQuery#details}, but must match the disks
        * specified in the query filter. The results will be in
        * {@link DatastoreBrowser.VmDiskInfo}, one for each disk in the
        * datastore.
        */
        @wsdlName("VmDiskFileQueryFlags")
        @propertyOrder({"diskType", "capacityKb", "hardwareVersion", "controllerType", "diskExtents", "thin"})
        @data
        @versionClass(version2.class)
        public static class Details extends DynamicDataImpl {
           /**
            * If true, return the virtual disk type.
            */
            @versionClass(version2.class)
            public boolean isDiskType()
            {
                // This is a primitive flag that defaults to false.
                return diskType;
            }

           /**
            * If true, return the virtual disk type.
            */
            @versionClass(version2.class)
            public void setDiskType(boolean diskType)
            {
                this.diskType = diskType;
            }

           /**
            * If true, return the capacity of the virtual disk.
            */
            @versionClass(version2.class)
            public boolean isCapacityKb()
            {
                // This is a primitive flag that defaults to false. When true, the result's
                // capacityKb is asked for.
                return capacityKb;
            }

           /**
            * If true, return the capacity of the virtual disk.
            */
            @versionClass(version2.class)
            public void setCapacityKb(boolean capacityKb)
            {
                this.capacityKb = capacityKb;
            }

           /**
            * If true, return the hardware version of a virtual disk.
            */
            @versionClass(version2.class)
            public boolean isHardwareVersion()
            {
                // This is a primitive flag that defaults to false.
                return hardwareVersion;
            }

           /**
            * If true, return the hardware version of a virtual disk.
            */
            @versionClass(version2.class)
            public void setHardwareVersion(boolean hardwareVersion)
            {
                this.hardwareVersion = hardwareVersion;
            }

           /**
            * If true, return the controller type of a virtual disk.
            */
            @java.lang.Deprecated
            @optional
            @versionClass(version2.class)
            public Boolean isControllerType()
            {
                // For controllerType, the is form, the get form and the setter are all deprecated.
                // That differs from diskExtents and thin, where only the is form is.
                return controllerType;
            }

           /**
            * If true, return the controller type of a virtual disk.
            */
            @java.lang.Deprecated
            @optional
            @versionClass(version2.class)
            public Boolean getControllerType()
            {
                return controllerType;
            }

           /**
            * If true, return the controller type of a virtual disk.
            */
            @java.lang.Deprecated
            @optional
            @versionClass(version2.class)
            public void setControllerType(Boolean controllerType)
            {
                this.controllerType = controllerType;
            }

           /**
            * If true, return disks extents of a virtual disk.
            */
            @java.lang.Deprecated
            @optional
            @versionClass(version2.class)
            public Boolean isDiskExtents()
            {
                // Only this is-prefixed alias is deprecated. getDiskExtents and setDiskExtents
                // read and write the same field and are not.
                return diskExtents;
            }

           /**
            * If true, return disks extents of a virtual disk.
            */
            @optional
            @versionClass(version2.class)
            public Boolean getDiskExtents()
            {
                return diskExtents;
            }

           /**
            * If true, return disks extents of a virtual disk.
            */
            @optional
            @versionClass(version2.class)
            public void setDiskExtents(Boolean diskExtents)
            {
                this.diskExtents = diskExtents;
            }

           /**
            * If true, return flag for thin provisioned virtual disks.
            */
            @java.lang.Deprecated
            @optional
            @versionClass(version5.class)
            public Boolean isThin()
            {
                // This is a deprecated alias of getThin and returns the same field.
                return thin;
            }

           /**
            * If true, return flag for thin provisioned virtual disks.
            */
            @optional
            @versionClass(version5.class)
            public Boolean getThin()
            {
                return thin;
            }

           /**
            * If true, return flag for thin provisioned virtual disks.
            */
            @optional
            @versionClass(version5.class)
            public void setThin(Boolean thin)
            {
                this.thin = thin;
            }

            public String toString() {
                // 240 is only the initial capacity. The six properties may print past it, and the
                // builder grows.
                StringBuilder result = new StringBuilder(240);
                result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskQuery.Details");
                result.append(":\n");
                result.append("diskType").append(" = ");
                result.append(this.diskType).append(",\n");
                result.append("capacityKb").append(" = ");
                result.append(this.capacityKb).append(",\n");
                result.append("hardwareVersion").append(" = ");
                result.append(this.hardwareVersion).append(",\n");
                result.append("controllerType").append(" = ");
                result.append(this.controllerType).append(",\n");
                result.append("diskExtents").append(" = ");
                result.append(this.diskExtents).append(",\n");
                result.append("thin").append(" = ");
                result.append(this.thin);
                result.append("\ninherited from ").append(super.toString());
                return result.toString();
            }

            /**
             * Default constructor for Details
             */
            public Details() {
            }

            /**
             * Fully initializing constructor for Details
             */
            public Details(
                    final boolean diskType,
                    final boolean capacityKb,
                    final boolean hardwareVersion,
                    final Boolean controllerType,
                    final Boolean diskExtents,
                    final Boolean thin) {
                // The first three flags are primitives. controllerType, diskExtents and thin may
                // be null.
                this.diskType = diskType;
                this.capacityKb = capacityKb;
                this.hardwareVersion = hardwareVersion;
                this.controllerType = controllerType;
                this.diskExtents = diskExtents;
                this.thin = thin;
            }

            // These flag names match VmDiskInfo's @propertyOrder one to one, so each flag names
            // the VmDiskInfo property it fills. Rename both together.
            public boolean diskType;
            public boolean capacityKb;
            public boolean hardwareVersion;
            public Boolean controllerType;
            public Boolean diskExtents;
            public Boolean thin;
            private static final long serialVersionUID = 1L;
        }

    }

   /**
    * Query to retrieve the metadata part of a virtual machine as
    * {@link DatastoreBrowser.VmConfigInfo}.
    * <p>
    * The results of this query are returned in
    * {@link DatastoreBrowser.SearchResults}.
    */
    @wsdlName("VmConfigFileQuery")
    @propertyOrder({"filter", "details"})
    @data
    @versionClass(version2.class)
    public static class VmConfigQuery extends Query {
       /**
        * Filter for VM Config Files matching the criteria specified.
        */
        @optional
        @versionClass(version2.class)
        public Filter getFilter()
        {
            // Filter here is VmConfigQuery.Filter. It is a different class from VmDiskQuery.Filter
            // even though the simple names match.
            return this.filter;
        }

       /**
        * Filter for VM Config Files matching the criteria specified.
        */
        @optional
        @versionClass(version2.class)
        public void setFilter(Filter filter)
        {
            this.filter = filter;
        }

       /**
        * Flags for the VM Config file details to be returned for the files
        * matching the criteria.
        */
        @optional
        @versionClass(version2.class)
        public Details getDetails()
        {
            // Details here is VmConfigQuery.Details, which holds only the configVersion flag.
            return this.details;
        }

       /**
        * Flags for the VM Config file details to be returned for the files
        * matching the criteria.
        */
        @optional
        @versionClass(version2.class)
        public void setDetails(Details details)
        {
            this.details = details;
        }

        public String toString() {
            StringBuilder result = new StringBuilder(80);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery");
            result.append(":\n");
            result.append("filter").append(" = ");
            // This guards against a null filter before getClass() is called.
            if (this.filter == null) {
               result.append("null");
            } else {
               result.append(this.filter.getClass().getName()).append("@").
                        append(Integer.toHexString(this.filter.hashCode()));
            }
            result.append(",\n");
            result.append("details").append(" = ");
            // This guards against a null details before getClass() is called.
            if (this.details == null) {
               result.append("null");
            } else {
               result.append(this.details.getClass().getName()).append("@").
                        append(Integer.toHexString(this.details.hashCode()));
            }
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmConfigQuery
         */
        public VmConfigQuery() {
        }

        /**
         * Fully initializing constructor for VmConfigQuery
         */
        public VmConfigQuery(
                final Filter filter,
                final Details details) {
            // filter and details may be null.
            this.filter = filter;
            this.details = details;
        }

        // Filter and Details here are VmConfigQuery's own nested classes.
        public Filter filter;
        public Details details;
        private static final long serialVersionUID = 1L;

       /**
        * This type describes the VM config filter for use in
        * {@link DatastoreBrowser.VmConfigQuery#filter}.
        */
        @wsdlName("VmConfigFileQueryFilter")
        @propertyOrder("matchConfigVersion")
        @data
        @versionClass(version2.class)
        public static class Filter extends DynamicDataImpl {
           /**
            * Array of config versions.
            */
            @optional
            @map
            @versionClass(version2.class)
            public int[] getMatchConfigVersion()
            {
                // The int elements cannot be null, but the array is null until set.
                return this.matchConfigVersion;
            }

           /**
            * Array of config versions.
            */
            @optional
            @map
            @versionClass(version2.class)
            public void setMatchConfigVersion(int[] matchConfigVersion)
            {
                // The caller's array is stored as is, not copied.
                this.matchConfigVersion = matchConfigVersion;
            }

            public String toString() {
                StringBuilder result = new StringBuilder(40);
                result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Filter");
                result.append(":\n");
                result.append("matchConfigVersion").append(" = ");
                // The int array prints as "[I@" plus a hex hash, not as the listed config
                // versions.
                result.append(this.matchConfigVersion);
                result.append("\ninherited from ").append(super.toString());
                return result.toString();
            }

            /**
             * Default constructor for Filter
             */
            public Filter() {
            }

            /**
             * Fully initializing constructor for Filter
             */
            public Filter(
                    final int[] matchConfigVersion) {
                // The array is kept by reference.
                this.matchConfigVersion = matchConfigVersion;
            }

            public int[] matchConfigVersion;
            private static final long serialVersionUID = 1L;
        }

       /**
        * This type describes the VM config details that must be returned for
        * each file. The details are specified in
        * {@link DatastoreBrowser.VmConfigQuery#details}, and must match the VM
        * Config Files specified in the query filter. The results will be in
        * {@link DatastoreBrowser.VmConfigInfo}.
        */
        @wsdlName("VmConfigFileQueryFlags")
        @propertyOrder("configVersion")
        @data
        @versionClass(version2.class)
        public static class Details extends DynamicDataImpl {
           /**
            * If true, return the config version of a VM Config file.
            */
            @versionClass(version2.class)
            public boolean isConfigVersion()
            {
                // This is a primitive flag that defaults to false. When true, configVersion in
                // VmConfigInfo is asked for.
                return configVersion;
            }

           /**
            * If true, return the config version of a VM Config file.
            */
            @versionClass(version2.class)
            public void setConfigVersion(boolean configVersion)
            {
                this.configVersion = configVersion;
            }

            public String toString() {
                StringBuilder result = new StringBuilder(40);
                result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigQuery.Details");
                result.append(":\n");
                result.append("configVersion").append(" = ");
                result.append(this.configVersion);
                result.append("\ninherited from ").append(super.toString());
                return result.toString();
            }

            /**
             * Default constructor for Details
             */
            public Details() {
            }

            /**
             * Fully initializing constructor for Details
             */
            public Details(
                    final boolean configVersion) {
                this.configVersion = configVersion;
            }

            /**
             * This flag fills VmConfigInfo's configVersion property.
             */
            public boolean configVersion;
            private static final long serialVersionUID = 1L;
        }

    }

   /**
    * Query to retrieve the metadata part of a template as
    * {@link DatastoreBrowser.TemplateVmConfigInfo}.
    */
    @wsdlName("TemplateConfigFileQuery")
    @data
    @versionClass(version2.class)
    public static class TemplateVmConfigQuery extends VmConfigQuery {
        /**
         * This class adds no fields. Its output is the header and then the filter and details
         * block from VmConfigQuery.
         */
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.TemplateVmConfigQuery");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for TemplateVmConfigQuery
         */
        public TemplateVmConfigQuery() {
        }

        /**
         * Fully initializing constructor for TemplateVmConfigQuery
         */
        public TemplateVmConfigQuery(
                final Filter filter,
                final Details details) {
            // Filter and Details are not declared in this class. Java resolves them to the member
            // classes inherited from VmConfigQuery, so this constructor takes VmConfigQuery.Filter
            // and VmConfigQuery.Details and hands both to the parent unchanged.
            super(filter, details);
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * Metadata of a template configuration file. No extra info except
    * those in {@link DatastoreBrowser.VmConfigInfo}.
    */
    @wsdlName("TemplateConfigFileInfo")
    @versionClass(version2.class)
    @data
    public static class TemplateVmConfigInfo extends VmConfigInfo {
        /**
         * This class has no fields of its own. The output is this header followed by the complete
         * VmConfigInfo output, which in turn contains FileInfo's fields.
         */
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.TemplateVmConfigInfo");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for TemplateVmConfigInfo
         */
        public TemplateVmConfigInfo() {
        }

        /**
         * Fully initializing constructor for TemplateVmConfigInfo
         */
        public TemplateVmConfigInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner,
                final Integer configVersion) {
            // configVersion goes up to VmConfigInfo, which passes the first four values on to
            // FileInfo. The parameter order must stay path, fileSize, modification, owner,
            // configVersion.
            super(path, fileSize, modification, owner, configVersion);
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * Metadata of a virtual machine configuration file, returned for a
    * {@link DatastoreBrowser.VmConfigQuery} in
    * {@link DatastoreBrowser.SearchResults}.
    */
    @wsdlName("VmConfigFileInfo")
    @propertyOrder("configVersion")
    @data
    @versionClass(version2.class)
    public static class VmConfigInfo extends FileInfo {
       /**
        * Version of the VMX file.
        */
        @optional
        @versionClass(version2.class)
        public Integer getConfigVersion()
        {
            // This is an Integer that may be null. Unboxing to int would throw
            // NullPointerException.
            return this.configVersion;
        }

       /**
        * Version of the VMX file.
        */
        @optional
        @versionClass(version2.class)
        public void setConfigVersion(Integer configVersion)
        {
            this.configVersion = configVersion;
        }

        public String toString() {
            StringBuilder result = new StringBuilder(40);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmConfigInfo");
            result.append(":\n");
            result.append("configVersion").append(" = ");
            result.append(this.configVersion);
            // The chain of toString calls prints from subclass to base. For a VmConfigInfo the
            // output is the configVersion block, then FileInfo's path, fileSize, modification and
            // owner block, then the DynamicDataImpl output.
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmConfigInfo
         */
        public VmConfigInfo() {
        }

        // Takes only the fields that DatastoreBrowser.FileInfo holds: the form the Impl subclasses pass on.
        public VmConfigInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            super(path, fileSize, modification, owner);
        }

        /**
         * Fully initializing constructor for VmConfigInfo
         */
        public VmConfigInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner,
                final Integer configVersion) {
            // Java requires the super call first. FileInfo sets path, fileSize, modification and
            // owner, and only then is configVersion assigned here.
            super(path, fileSize, modification, owner);
            this.configVersion = configVersion;
        }

        /**
         * This is the only field VmConfigInfo adds to FileInfo.
         */
        public Integer configVersion;
        private static final long serialVersionUID = 1L;
    }

   /**
    * Folder type represents the structure of folders. No extra info except
    * those in {@link DatastoreBrowser.FileInfo}.
    */
    @wsdlName("FolderFileInfo")
    @data
    @versionClass(version2.class)
    public static class FolderInfo extends FileInfo {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.FolderInfo");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for FolderInfo
         */
        public FolderInfo() {
        }

        /**
         * Fully initializing constructor for FolderInfo
         */
        public FolderInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            // Only the four FileInfo values exist for a folder, and all of them go to the parent.
            super(path, fileSize, modification, owner);
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * FolderQuery should be specified within the
    * {@link DatastoreBrowser.SearchSpec#query} data object to search all files
    * of folder type by the {@link DatastoreBrowser#search(String, SearchSpec)}
    * API. No other details are required as part of this class.
    */
    @wsdlName("FolderFileQuery")
    @data
    @versionClass(version2.class)
    public static class FolderQuery extends Query {
        /**
         * FolderQuery has no fields. Its type alone selects folders.
         */
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.FolderQuery");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for FolderQuery
         */
        public FolderQuery() {
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * Snapshot type represents the snapshot files (vmsd). No extra info from
    * {@link DatastoreBrowser.FileInfo}
    */
    @wsdlName("VmSnapshotFileInfo")
    @data
    @versionClass(version2.class)
    public static class VmSnapshotInfo extends FileInfo {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmSnapshotInfo");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmSnapshotInfo
         */
        public VmSnapshotInfo() {
        }

        /**
         * Fully initializing constructor for VmSnapshotInfo
         */
        public VmSnapshotInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            // No extra fields exist, so every value goes to FileInfo.
            super(path, fileSize, modification, owner);
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * Installer ISO type represents the iso files. No extra info from
    * {@link DatastoreBrowser.FileInfo}
    */
    @wsdlName("IsoImageFileInfo")
    @data
    @versionClass(version2.class)
    public static class IsoImageInfo extends FileInfo {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.IsoImageInfo");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for IsoImageInfo
         */
        public IsoImageInfo() {
        }

        /**
         * Fully initializing constructor for IsoImageInfo
         */
        public IsoImageInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            // No extra fields exist, so every value goes to FileInfo.
            super(path, fileSize, modification, owner);
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * Floppy Image type represents the floppy image files. No extra info from
    * {@link DatastoreBrowser.FileInfo}
    */
    @wsdlName("FloppyImageFileInfo")
    @data
    @versionClass(version2.class)
    public static class FloppyImageInfo extends FileInfo {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.FloppyImageInfo");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for FloppyImageInfo
         */
        public FloppyImageInfo() {
        }

        /**
         * Fully initializing constructor for FloppyImageInfo
         */
        public FloppyImageInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            // No extra fields exist, so every value goes to FileInfo.
            super(path, fileSize, modification, owner);
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * ISO image file query type.
    */
    @wsdlName("IsoImageFileQuery")
    @data
    @versionClass(version2.class)
    public static class IsoImageQuery extends Query {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.IsoImageQuery");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for IsoImageQuery
         */
        public IsoImageQuery() {
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * Floppy image file query type.
    */
    @wsdlName("FloppyImageFileQuery")
    @data
    @versionClass(version2.class)
    public static class FloppyImageQuery extends Query {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.FloppyImageQuery");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for FloppyImageQuery
         */
        public FloppyImageQuery() {
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * VmSnapshotQuery should be specified within the
    * {@link DatastoreBrowser.SearchSpec#query} data object to search for
    * snapshot data files <code>(*.vmsd)</code> of a virtual machine through the
    * {@link DatastoreBrowser#search(String, SearchSpec)} API. No other details
    * are required as part of this class.
    */
    @wsdlName("VmSnapshotFileQuery")
    @data
    @versionClass(version2.class)
    public static class VmSnapshotQuery extends Query {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmSnapshotQuery");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmSnapshotQuery
         */
        public VmSnapshotQuery() {
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * VmLogInfo type represents the log files of a virtual machine. No
    * extra details from {@link DatastoreBrowser.FileInfo}
    */
    @wsdlName("VmLogFileInfo")
    @data
    @versionClass(version2.class)
    public static class VmLogInfo extends FileInfo {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmLogInfo");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmLogInfo
         */
        public VmLogInfo() {
        }

        /**
         * Fully initializing constructor for VmLogInfo
         */
        public VmLogInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            // No extra fields exist, so every value goes to FileInfo.
            super(path, fileSize, modification, owner);
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * VmNvramFileInfo type represents the vmx binary config file (nvram).
    */
    @wsdlName("VmNvramFileInfo")
    @data
    @versionClass(version2.class)
    public static class VmNvramInfo extends FileInfo {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmNvramInfo");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmNvramInfo
         */
        public VmNvramInfo() {
        }

        /**
         * Fully initializing constructor for VmNvramInfo
         */
        public VmNvramInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            // No extra fields exist, so every value goes to FileInfo.
            super(path, fileSize, modification, owner);
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * VmLogFileQuery should be specified within the
    * {@link DatastoreBrowser.SearchSpec#query} data object to search for
    * virtual machine log files (<code>*.log</code>).
    */
    @wsdlName("VmLogFileQuery")
    @data
    @versionClass(version2.class)
    public static class VmLogQuery extends Query {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmLogQuery");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmLogQuery
         */
        public VmLogQuery() {
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * VmNvramFileQuery should be specified within the
    * {@link DatastoreBrowser.SearchSpec#query} data object to search for files
    * having suffix <code>(*.nvram)</code>.
    */
    @wsdlName("VmNvramFileQuery")
    @data
    @versionClass(version2.class)
    public static class VmNvramQuery extends Query {
        public String toString() {
            StringBuilder result = new StringBuilder(0);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmNvramQuery");
            result.append(":\n");
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmNvramQuery
         */
        public VmNvramQuery() {
        }

        private static final long serialVersionUID = 1L;
    }

   /**
    * This type describes virtual hard disk information.
    */
    @wsdlName("VmDiskFileInfo")
    @propertyOrder({"diskType", "capacityKb", "hardwareVersion", "controllerType", "diskExtents", "thin"})
    @data
    @versionClass(version2.class)
    public static class VmDiskInfo extends FileInfo {
       /**
        * Virtual disk type.
        */
        @optional
        @versionClass(version2.class)
        public TypeName getDiskType()
        {
            // This may be null when the diskType flag was not requested.
            return this.diskType;
        }

       /**
        * Virtual disk type.
        */
        @optional
        @versionClass(version2.class)
        public void setDiskType(TypeName diskType)
        {
            this.diskType = diskType;
        }

       /**
        * Capacity of the virtual disk.
        */
        @optional
        @versionClass(version2.class)
        public Long getCapacityKb()
        {
            // This is a Long that may be null. Unboxing to long would throw NullPointerException.
            return this.capacityKb;
        }

       /**
        * Capacity of the virtual disk.
        */
        @optional
        @versionClass(version2.class)
        public void setCapacityKb(Long capacityKb)
        {
            this.capacityKb = capacityKb;
        }

       /**
        * Hardware version of the virtual disk.
        */
        @optional
        @versionClass(version2.class)
        public Integer getHardwareVersion()
        {
            // This is an Integer that may be null, so check for null before unboxing.
            return this.hardwareVersion;
        }

       /**
        * Hardware version of the virtual disk.
        */
        @optional
        @versionClass(version2.class)
        public void setHardwareVersion(Integer hardwareVersion)
        {
            this.hardwareVersion = hardwareVersion;
        }

       /**
        * Controller type of the virtual disk.
        */
        @java.lang.Deprecated
        @optional
        @versionClass(version2.class)
        public TypeName getControllerType()
        {
            // This getter and its setter are both deprecated.
            return this.controllerType;
        }

       /**
        * Controller type of the virtual disk.
        */
        @java.lang.Deprecated
        @optional
        @versionClass(version2.class)
        public void setControllerType(TypeName controllerType)
        {
            this.controllerType = controllerType;
        }

       /**
        * Disk extents of the virtual disk.
        */
        @optional
        @map
        @versionClass(version2.class)
        public String[] getDiskExtents()
        {
            // The stored array is returned without copying.
            return this.diskExtents;
        }

       /**
        * Disk extents of the virtual disk.
        */
        @optional
        @map
        @versionClass(version2.class)
        public void setDiskExtents(String[] diskExtents)
        {
            // The caller's array is kept by reference.
            this.diskExtents = diskExtents;
        }

       /**
        * Flag for thin provisioned virtual disks.
        */
        @java.lang.Deprecated
        @optional
        @versionClass(version5.class)
        public Boolean isThin()
        {
            // This is a deprecated alias of getThin and reads the same field.
            return thin;
        }

       /**
        * Flag for thin provisioned virtual disks.
        */
        @optional
        @versionClass(version5.class)
        public Boolean getThin()
        {
            // This may be null when unset. Check for null before unboxing.
            return thin;
        }

       /**
        * Flag for thin provisioned virtual disks.
        */
        @optional
        @versionClass(version5.class)
        public void setThin(Boolean thin)
        {
            this.thin = thin;
        }

        public String toString() {
            // 240 is the starting capacity. Longer output still works.
            StringBuilder result = new StringBuilder(240);
            result.append("com.vmware.vim.binding.vim.host.DatastoreBrowser.VmDiskInfo");
            result.append(":\n");
            result.append("diskType").append(" = ");
            result.append(this.diskType).append(",\n");
            result.append("capacityKb").append(" = ");
            result.append(this.capacityKb).append(",\n");
            result.append("hardwareVersion").append(" = ");
            result.append(this.hardwareVersion).append(",\n");
            result.append("controllerType").append(" = ");
            result.append(this.controllerType).append(",\n");
            result.append("diskExtents").append(" = ");
            // diskExtents is a String array, so this prints its class name and hash, not the
            // extent names.
            result.append(this.diskExtents).append(",\n");
            result.append("thin").append(" = ");
            result.append(this.thin);
            result.append("\ninherited from ").append(super.toString());
            return result.toString();
        }

        /**
         * Default constructor for VmDiskInfo
         */
        public VmDiskInfo() {
        }

        // Takes only the fields that DatastoreBrowser.FileInfo holds: the form the Impl subclasses pass on.
        public VmDiskInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner) {
            super(path, fileSize, modification, owner);
        }

        /**
         * Fully initializing constructor for VmDiskInfo
         */
        public VmDiskInfo(
                final String path,
                final Long fileSize,
                final Calendar modification,
                final String owner,
                final TypeName diskType,
                final Long capacityKb,
                final Integer hardwareVersion,
                final TypeName controllerType,
                final String[] diskExtents,
                final Boolean thin) {
            // The four common FileInfo values are set by the parent first. The disk-specific
            // values follow in @propertyOrder order.
            super(path, fileSize, modification, owner);
            this.diskType = diskType;
            this.capacityKb = capacityKb;
            this.hardwareVersion = hardwareVersion;
            this.controllerType = controllerType;
            this.diskExtents = diskExtents;
            this.thin = thin;
        }

        // The properties follow VmDiskQuery.Details one to one. Every one is a nullable object and
        // stays null until set.
        public TypeName diskType;
        public Long capacityKb;
        public Integer hardwareVersion;
        public TypeName controllerType;
        public String[] diskExtents;
        public Boolean thin;
        private static final long serialVersionUID = 1L;
    }

}
