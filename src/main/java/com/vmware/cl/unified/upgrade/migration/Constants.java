/*
 * Holds the shared string values of the Content Library migration helpers: configuration keys for
 * the database connection, names of JSON result files and the keys they are listed under, NFS
 * mount path patterns, SQL queries, usage texts and platform names. All fields are package-private
 * static finals, so only classes in this package can read them.
 */
package com.vmware.cl.unified.upgrade.migration;

public class Constants {
   // Constants used to fetch values from configuration file
   static final String JDBC_URL = "url";
   static final String DB_TYPE = "dbtype";
   static final String DB_USERNAME = "username";
   static final String DB_PASSWORD = "password";

   /**
    * Same text as the product name that UpgradeFrom60To61 looks for in the driver metadata.
    */
   static final String DB_TYPE_POSTGRESQL = "PostgreSQL";

   // Common constants
   static final String FILENAME_CLS_UPGRADE_INFO = "content_library_upgrade_info.json";

   //Constants used by PreUpgradeCheckHelper
   static final String FILENAME_PRECHECK_LIBRARIES_BACKED_BY_CLS_MOUNTED_NFS =
         ".precheck_libraries_backed_by_cls_mounted_nfs.json";

   /**
    * Each result file name equals its UPGRADE_INFO_KEY_ counterpart plus ".json"; for example,
    * requirements_mismatch_libraries_backed_by_local_fs becomes
    * requirements_mismatch_libraries_backed_by_local_fs.json.
    */
   static final String FILENAME_REQ_MISMATCH_LIBRARIES_BACKED_BY_LOCAL_FS =
         "requirements_mismatch_libraries_backed_by_local_fs.json";

   static final String FILENAME_REQ_MISMATCH_LIBRARIES_BACKED_BY_LOCAL_FS_ON_WIN_VC =
         "requirements_mismatch_libraries_backed_by_local_fs_win_vc.json";

   /**
    * Names starting with a dot are hidden in default Unix directory listings, unlike the
    * requirements_mismatch and warning files.
    */
   static final String FILENAME_PRECHECK_LIBRARIES_BACKED_BY_WINDOWS_SHARES_ON_WIN_VC =
         ".precheck_libraries_backed_by_windows_shares_win_vc.json";

   static final String FILENAME_PRECHECK_JSON_PERSISTED_PUBLISHED_LIBRARIES =
         "warning_json_persisted_published_libraries.json";

   static final String FILENAME_PRECHECK_FILE_BASED_SUBSCRIBED_LIBRARIES =
         "warning_file_based_subscribed_libraries.json";

   /**
    * The keys repeat the file names without the ".json" suffix, including the leading dot of the
    * two precheck entries.
    */
   static final String UPGRADE_INFO_KEY_LIBRARIES_BACKED_BY_LOCAL_FS =
         "requirements_mismatch_libraries_backed_by_local_fs";

   static final String UPGRADE_INFO_KEY_LIBRARIES_BACKED_BY_CLS_MOUNTED_NFS =
         ".precheck_libraries_backed_by_cls_mounted_nfs";

   static final String UPGRADE_INFO_KEY_LIBRARIES_BACKED_BY_LOCAL_FS_ON_WIN_VC =
         "requirements_mismatch_libraries_backed_by_local_fs_win_vc";

   static final String UPGRADE_INFO_KEY_LIBRARIES_BACKED_BY_WINDOWS_SHARES_ON_WIN_VC =
         ".precheck_libraries_backed_by_windows_shares_win_vc";

   static final String UPGRADE_INFO_KEY_JSON_PERSISTED_PUBLISHED_LIBRARIES =
         "warning_json_persisted_published_libraries";

   static final String UPGRADE_INFO_KEY_FILE_BASED_SUBSCRIBED_LIBRARIES =
         "warning_file_based_subscribed_libraries";

   /**
    * Mount directories for the two releases; the queries below embed only the 6.0 path in their
    * LIKE patterns.
    */
   static final String CLS_MOUNTED_NFS_MOUNT_PATH_PATTERN_VC60 =
         "/etc/vmware-vdcs/nfsmounts/library-nfs-mount";
   static final String CLS_MOUNTED_NFS_MOUNT_PATH_PATTERN_VC61 =
         "/etc/vmware-content-library/nfsmounts/library-nfs-mount";

   /**
    * Joins each library to its storage through cl_library_storage, so a library with several
    * storage rows appears once per storage. The text ends in a space so that WHERE clauses can be
    * appended directly.
    */
   static final String SQL_SELECT_LIBRARY_ID_NAME_STORAGEURI =
         "SELECT cl_library.id, cl_library.name, cl_storage.storageUri " +
         "FROM cl_library " +
         "JOIN cl_library_storage ON cl_library.id = cl_library_storage.library_id " +
         "JOIN cl_storage ON cl_library_storage.storage_id = cl_storage.id ";
   /**
    * Wrapping the path in % makes it a substring match, so a file-type URI containing
    * /etc/vmware-vdcs/nfsmounts/library-nfs-mount is excluded here and is returned by the next
    * query instead.
    */
   static final String SQL_SELECT_LIBRARIES_BACKED_BY_LOCAL_FS_OR_MANUALLY_MOUNTED_NFS =
         SQL_SELECT_LIBRARY_ID_NAME_STORAGEURI +
         "WHERE cl_storage.type='file' AND " +
         "cl_storage.storageUri not like '%" +
         CLS_MOUNTED_NFS_MOUNT_PATH_PATTERN_VC60 + "%'";
   /**
    * No storage-type filter here, so any storage whose URI contains the 6.0 mount path is
    * returned, whatever its type.
    */
   static final String SQL_SELECT_LIBRARIES_BACKED_BY_CLS_MOUNTED_NFS =
         SQL_SELECT_LIBRARY_ID_NAME_STORAGEURI +
         "WHERE cl_storage.storageUri like '%" +
         CLS_MOUNTED_NFS_MOUNT_PATH_PATTERN_VC60 + "%'";
   /**
    * Returns every file-type storage, with no mount-path exclusion.
    */
   static final String SQL_SELECT_LIBRARIES_WITH_FILE_STORAGE_BACKING_ON_WIN_VC =
         SQL_SELECT_LIBRARY_ID_NAME_STORAGEURI + "WHERE cl_storage.type='file'";

   /**
    * PostgreSQL compares the boolean columns with 't', while the MSSQL/Oracle variant below
    * compares with 1, so the query must be chosen by database type.
    */
   static final String POSTGRES_SQL_SELECT_JSON_PERSISTED_PUBLISHED_LIBRARIES =
      "SELECT id, name FROM cl_library WHERE published = 't' and persistJsonEnabled = 't'";

   static final String MSSQL_ORACLE_SQL_SELECT_JSON_PERSISTED_PUBLISHED_LIBRARIES =
      "SELECT id, name FROM cl_library WHERE published = 1 and persistJsonEnabled = 1";

   /**
    * Selects only libraries whose type column is exactly 'SUBSCRIBED', together with their
    * subscription URL.
    */
   static final String SQL_SELECT_SUBSCRIBED_LIBRARIES =
         "SELECT id, name, subscriptionUrl FROM cl_library WHERE type = 'SUBSCRIBED'";

   /**
    * Line separator of the JVM running the tool, so the help texts break lines with CRLF on
    * Windows and LF elsewhere.
    */
   static final String NL = System.getProperty("line.separator");
   /**
    * Usage text for the pre-upgrade check, describing its two positional arguments: the source
    * platform and the result directory.
    */
   static final String HELP_MESSAGE_PREUPGRADE_CHECK = "PreUpgradeCheckHelper <SOURCE_VC_PLATFORM> <PATH_TO_THE_RESULT_DIR>" +
                                                      NL +
                                                      "This script performs Content Library Pre-Upgrade checks. " +
                                                      NL +
                                                      "It takes two arguments: " +
                                                      NL +
                                                      "  a. The source VC platform name " +
                                                      NL +
                                                      "     The platform name must be " +
                                                      "either 'windows' or 'linux'. " +
                                                      NL +
                                                      "  b. Full path to the directory where the result files " +
                                                      "will be generated, and " +
                                                      NL +
                                                      "     eg. /tmp/directory_to_write_preupgrade_check_results. ";

   /**
    * Usage text for storage rewiring, describing four positional arguments, the last of which must
    * be 'true' or 'false'.
    */
   static final String HELP_MESSAGE_REWIRE_STORAGE_BACKINGS = "StorageBackingRewiringHelper " +
                                                              "<SOURCE_VC_PLATFORM> " +
                                                              "<DESTINATION_VC_PLATFORM> " +
                                                              "<PATH_TO_THE_SUCCESSFUL_NFS_MOUNT_INFO> " +
                                                              "<true|false>" +
                                                              NL +
                                                              "This script rewires the storage backings " +
                                                              "on the target VC after " +
                                                              "local file system backed libraries are moved to NFS. " +
                                                              NL +
                                                              "It takes four arguments: " +
                                                              NL +
                                                              "  a. The source VC platform name " +
                                                              NL +
                                                              "     The platform name must be " +
                                                              "either 'windows' or 'linux'. " +
                                                              NL +
                                                              "  b. The destination VC platform name " +
                                                              NL +
                                                              "     The platform name must be " +
                                                              "either 'windows' or 'linux'. " +
                                                              NL +
                                                              "  c. Full path to the json file containing info of " +
                                                              "successfully mounted libraries " +
                                                              NL +
                                                              "     eg. /tmp/successful_remotefs_mounts.json. " +
                                                              NL +
                                                              "  d. A string value indicating if these are local " +
                                                              "libraries migrated to remote fs. " +
                                                              NL +
                                                              "     The value must be either 'true' or 'false'. " +
                                                              NL +
                                                              "     'true' indicates the provided file contains " +
                                                              "info for " +
                                                              NL +
                                                              "     local libraries which were migrated to remote fs. ";

   static final String KEY_REMOTEFS_SHARE = "remotefs-share";
   static final String KEY_REMOTEFS_MOUNT_PATH = "remotefs-mount-path";
   /**
    * Platform names, matching the only values the help texts allow for the platform arguments.
    */
   static final String VC_PLATFORM_OS_WINDOWS = "windows";
   static final String VC_PLATFORM_OS_LINUX = "linux";

   /**
    * Column names that match the storageUri and subscriptionUrl columns selected by the queries
    * above.
    */
   static final String DB_TABLE_CL_STORAGE_COLUMN_STORAGEURI_NAME = "storageUri";
   static final String DB_TABLE_CL_LIBRARY_SUBSCRIPTION_URL = "subscriptionUrl";

   /**
    * Same text as the storage type value 'file' that the queries above filter on.
    */
   static final String FILE_SCHEME = "file";
}
