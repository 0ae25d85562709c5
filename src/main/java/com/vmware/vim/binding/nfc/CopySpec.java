package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.unstable;
import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.nfc.version.version10;
import com.vmware.vim.binding.nfc.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Defines a generic data structure that describes the transfer of a file from source location to destination location.
 *
 * The data structure differs for different file types and transport protocols. Thus this generic specification is not
 * to be used to describe any such data structure. This just specifies the fields that are generic across all such data
 * structures. Concrete types for different file types and transport protocols are defined with extended schemas.
 */
@versionClass(version1.class)
@wsdlName("CopySpec")
@data
@propertyOrder({"source", "destination", "opType", "fileSpec", "option"})
public interface CopySpec extends DynamicData {

    /**
     * Source location of copy operation.
     * @return Source location of the copy operation.
     */
    @versionClass(version1.class)
    public Location getSource();

    /**
     * Source location of copy operation.
     * @param source
     */
    @versionClass(version1.class)
    public void setSource(Location source);

    /**
     * Destination location of the copy operation.
     * @return Destination location of the copy operation.
     */
    @versionClass(version1.class)
    public Location getDestination();

    /**
     * Destination location of the copy operation.
     * @param destination
     */
    @versionClass(version1.class)
    public void setDestination(Location destination);

    /**
     * Type of operation (copy or move) for NFC applications
     *
     * @return
     * Type of operation (copy or move) for NFC applications
     */
    @versionClass(version1.class)
    public String getOpType();

    /**
     * Type of operation (copy or move) for NFC applications
     *
     * @param opType
     * Type of operation (copy or move) for NFC applications
     */
    @versionClass(version1.class)
    public void setOpType(String opType);

    /**
     * Data structure to describe the file to be copied. Detailed specification of the file or directory to be copied.
     * This may be applicable only to certain applications.
     *
     * @return
     * Data structure to describe the file to be copied.
     */
    @versionClass(version1.class)
    public FileSpec getFileSpec();

    /**
     * Data structure to describe the file to be copied. Detailed specification of the file or directory to be copied.
     * This may be applicable only to certain applications.
     *
     * @param fileSpec
     * Data structure to describe the file to be copied.
     */
    @versionClass(version1.class)
    public void setFileSpec(final FileSpec fileSpec);

    /**
     * Input data structure pertaining to options that control the copy operation.
     *
     * @return
     * Input data structure pertaining to options that control the copy operation.
     */
    @versionClass(version1.class)
    public CopyOptions getOption();

    /**
     * Input data structure pertaining to options that control the copy operation.
     *
     * @param option
     * Input data structure pertaining to options that control the copy operation.
     */
    @versionClass(version1.class)
    public void setOption(final CopyOptions option);

    /**
     * Input data structure pertaining to options that control the copy operation.
     */
    @versionClass(version1.class)
    @wsdlName("CopySpecCopyOptions")
    @data
    @propertyOrder({"failOnError", "overwriteDestination", "useRawModeForChildDisk", "linkedCloneDisk", "lazyZeroOptEnabled", "pMem"})
    public interface CopyOptions extends DynamicData {

        /**
         * Abort the copy on error. If set to false the copy operation continues on errors/failures.
         *
         * @return Abort the copy on error.
         */
        @versionClass(version1.class)
        public boolean isFailOnError();

        /**
         * Abort the copy on error. If set to false the copy operation continues on errors/failures.
         *
         * @param failOnError
         */
        @versionClass(version1.class)
        public void setFailOnError(boolean failOnError);

        /**
         * Flag to determine if an existing file on the destination should be overwritten.
         *
         * If the source is a directory, all subdirectories and files are also overwritten.
         *
         * @return Flag to determine if an existing file on the destination should be overwritten.
         */
        @versionClass(version1.class)
        public boolean isOverwriteDestination();

        /**
         * Flag to determine if an existing file on the destination should be overwritten.
         *
         * If the source is a directory, all subdirectories and files are also overwritten.
         *
         * @param overwriteDestination
         */
        @versionClass(version1.class)
        public void setOverwriteDestination(boolean overwriteDestination);

        /**
         * Flag to determine if child disks, if any, will be uploaded in raw mode or not. Default false is non-raw mode.
         *
         * @return Flag to determine if child disks, if any, will be uploaded in raw mode or not. Default false is non-raw mode.
         *
         * @deprecated
         */
        @optional
        @versionClass(version1.class)
        @Deprecated
        public Boolean isUseRawModeForChildDisk();

        /**
         * Flag to determine if child disks, if any, will be uploaded in raw mode or not. Default false is non-raw mode.
         *
         * @return Flag to determine if child disks, if any, will be uploaded in raw mode or not. Default false is non-raw mode.
         */
        @optional
        @versionClass(version1.class)
        public Boolean getUseRawModeForChildDisk();

        /**
         * Flag to determine if child disks, if any, will be uploaded in raw mode or not. Default false is non-raw mode.
         *
         * @param useRawModeForChildDisk
         */
        @optional
        @versionClass(version1.class)
        public void setUseRawModeForChildDisk(Boolean useRawModeForChildDisk);

        /**
         * Flag to determine if linked child clones, if any, will be uploaded.
         * Defaults to true, a linked child clone will be uploaded. False is a cloned virtual machine.
         * If set to false, the target virtual machine will consist of two disks, a first file
         * corresponding to the root disk, and a second file containing a cloned child of the first disk.
         *
         * @return
         * Flag to determine if linked child clones, if any, will be uploaded.
         *
         * @deprecated
         */
        @optional
        @versionClass(version10.class)
        @Deprecated
        public Boolean isLinkedCloneDisk();

        /**
         * Flag to determine if linked child clones, if any, will be uploaded.
         * Defaults to true, a linked child clone will be uploaded. False is a cloned virtual machine.
         * If set to false, the target virtual machine will consist of two disks, a first file
         * corresponding to the root disk, and a second file containing a cloned child of the first disk.
         *
         * @return
         * Flag to determine if linked child clones, if any, will be uploaded.
         */
        @optional
        @versionClass(version10.class)
        public Boolean getLinkedCloneDisk();

        /**
         * Flag to determine if linked child clones, if any, will be uploaded.
         * Defaults to true, a linked child clone will be uploaded. False is a cloned virtual machine.
         * If set to false, the target virtual machine will consist of two disks, a first file
         * corresponding to the root disk, and a second file containing a cloned child of the first disk.
         *
         * @param linkedCloneDisk
         */
        @optional
        @versionClass(version10.class)
        public void setLinkedCloneDisk(Boolean linkedCloneDisk);

        /**
         * Flag to indicate whether or not we should attempt to use lazy zeroing of thick disks to improve performance.
         * Default to true flag to improve performance import
         *
         * @return
         * Flag to indicate whether or not we should attempt to use lazy zeroing of thick disks to improve performance.
         * Default to true flag to improve performance import
         *
         * @deprecated
         */
        @optional
        @versionClass(version10.class)
        @Deprecated
        public Boolean isLazyZeroOptEnabled();

        /**
         * Flag to indicate whether or not we should attempt to use lazy zeroing of thick disks to improve performance.
         * Default to true flag to improve performance import
         *
         * @return
         * Flag to indicate whether or not we should attempt to use lazy zeroing of thick disks to improve performance.
         * Default to true flag to improve performance import
         */
        @optional
        @versionClass(version10.class)
        public Boolean getLazyZeroOptEnabled();

        /**
         * Flag to indicate whether or not we should attempt to use lazy zeroing of thick disks to improve performance.
         * Default to true flag to improve performance import
         *
         * @param lazyZeroOptEnabled
         */
        @optional
        @versionClass(version10.class)
        public void setLazyZeroOptEnabled(Boolean lazyZeroOptEnabled);

        /**
         * Flag to indicate whether or not to upload as pmem
         *
         * @return
         * Flag to indicate whether or not to upload as pmem
         *
         * @deprecated
         */
        @optional
        @versionClass(unstable.class)
        @Deprecated
        public Boolean isPMem();

        /**
         * Flag to indicate whether or not to upload as pmem
         *
         * @return
         * Flag to indicate whether or not to upload as pmem
         */
        @optional
        @versionClass(unstable.class)
        public Boolean getPMem();

        /**
         * Flag to indicate whether or not to upload as pmem
         *
         * @param pMem
         */
        @optional
        @versionClass(unstable.class)
        public void setPMem(Boolean pMem);
    }

    /**
     * Location is a data object to specify the file path and connection specification to request the data transport
     * to be performed at the provided location.
     */
    @versionClass(version1.class)
    @wsdlName("CopySpecLocation")
    @data
    @propertyOrder({"filePath", "cnxSpec", "parentFilePath"})
    public interface Location extends DynamicData {

        /**
         * The file path to where the IO transfer operation should be performed.
         *
         * @return File path
         */
        @versionClass(version1.class)
        public String getFilePath();

        /**
         * The file path to where the IO transfer operation should be performed.
         *
         * @param filePath
         * File path
         */
        @versionClass(version1.class)
        public void setFilePath(String filePath);

        /**
         * The connection parameters for accessing the given file path in the remote system or blank if the file path
         * represents a local file.
         *
         * @return Connection parameters
         */
        @optional
        @versionClass(version1.class)
        public CnxSpec getCnxSpec();

        /**
         * The connection parameters for accessing the given file path in the remote system or blank if the file path
         * represents a local file.
         */
        @optional
        @versionClass(version1.class)
        public void setCnxSpec(CnxSpec cnxSpec);

        /**
         * The parent disk of the file path where the diff data is transferred.
         *
         * @return Source Diff file path
         */
        @optional
        @versionClass(unstable.class)
        public String getParentFilePath();

        /**
         * The parent disk of the file path where the diff data is transferred.
         *
         * @param parentFilePath
         * Source Diff File path
         */
        @optional
        @versionClass(unstable.class)
        public void setParentFilePath(String parentFilePath);
    }

    /**
     * Data structure to represent the connection parameters.
     */
    @versionClass(version1.class)
    @wsdlName("CopySpecCnxSpec")
    @data
    @propertyOrder({"host", "port", "authData", "useSSL"})
    public interface CnxSpec extends DynamicData {

        /**
         * Destination host for the transfer operation in IP address format
         *
         * @return
         * Destination host for the transfer operation in IP address format
         */
        @versionClass(version1.class)
        public String getHost();

        /**
         * Destination host for the transfer operation in IP address format
         *
         * @param host
         * Destination host for the transfer operation in IP address format
         */
        @versionClass(version1.class)
        public void setHost(String host);

        /**
         * Socket port number
         *
         * @return
         * Socket port number
         */
        @versionClass(version1.class)
        public int getPort();

        /**
         * Socket port number
         *
         * @param port
         * Socket port number
         */
        @versionClass(version1.class)
        public void setPort(int port);

        /**
         * The authorization data to connect to the NFC service in the remote system.
         *
         * @return
         * The authorization data to connect to the NFC service in the remote system.
         */
        @versionClass(version1.class)
        public AuthData getAuthData();

        /**
         * The authorization data to connect to the NFC service in the remote system.
         *
         * @param authData
         * The authorization data to connect to the NFC service in the remote system.
         */
        @versionClass(version1.class)
        public void setAuthData(AuthData authData);

        /**
         * true if should use SSL.
         *
         * @return
         * Flag to determine if SSL has to be used
         */
        @versionClass(version1.class)
        public boolean isUseSSL();

        /**
         * true if should use SSL.
         *
         * @param useSSL
         * Flag to determine if SSL has to be used
         */
        @versionClass(version1.class)
        public void setUseSSL(boolean useSSL);
    };

    // Names the values the opType field may hold. opType is typed as a plain String, so nothing
    // ties it to this enum at compile time; the string form of a constant, as name() returns it
    // (for example "move"), is what goes into opType.
    @versionClass(version1.class)
    @wsdlName("CopySpecOperationType")
    public enum OperationType {
        /**
         * The lower-case constant names are the strings themselves, so renaming a constant changes
         * the value name() produces for opType.
         */
        copy, move
    };

    /**
     * Base type for authentication data
     */
    @versionClass(version1.class)
    @wsdlName("CopySpecAuthData")
    @data
    public interface AuthData extends DynamicData {
    }

    /**
     * This data structure is used to pass NFC session ticket for authentication.
     * The "ticket" is the one returned from ServiceInstanceContent.sessionManager.AcquireCloneTicket() call
     */
    @versionClass(version1.class)
    @wsdlName("CopySpecTicketAuthData")
    @data
    @propertyOrder({"ticket", "sslThumbprint"})
    public interface TicketAuthData extends AuthData {

        /**
         * NFC session ticket for authentication
         *
         * @return
         * NFC session ticket for authentication
         */
        @secret
        @optional
        @versionClass(version1.class)
        public String getTicket();

        /**
         * NFC session ticket for authentication
         *
         * @param ticket
         * NFC session ticket for authentication
         */
        @secret
        @optional
        @versionClass(version1.class)
        public void setTicket(String ticket);

        /**
         * The SSL thumbprint associated to the target server if SSL auth is needed
         *
         * @return
         * The SSL thumbprint associated to the target server if SSL auth is needed
         */
        @optional
        @versionClass(version2.class)
        public String getSslThumbprint();

        /**
         * The SSL thumbprint associated to the target server if SSL auth is needed
         *
         * @param sslThumbprint
         * The SSL thumbprint associated to the target server if SSL auth is needed
         */
        @optional
        @versionClass(version2.class)
        public void setSslThumbprint(String sslThumbprint);
    }

    /**
     * This data structure is used to pass username and password for authentication.
     */
    @versionClass(version1.class)
    @wsdlName("CopySpecUsernamePasswd")
    @data
    @propertyOrder({"username", "password", "sslThumbprint"})
    public interface UsernamePasswd extends AuthData {

        /**
         * The username on the remote system
         *
         * @return
         * The username on the remote system
         */
        @versionClass(version1.class)
        public String getUsername();

        /**
         * The username on the remote system
         *
         * @param username
         * The username on the remote system
         */
        @versionClass(version1.class)
        public void setUsername(String username);

        /**
         * The password on the remote system
         *
         * @return
         * The password on the remote system
         */
        @secret
        @versionClass(version1.class)
        public String getPassword();

        /**
         * The password on the remote system
         *
         * @param password
         * The password on the remote system
         */
        @secret
        @versionClass(version1.class)
        public void setPassword(String password);

        /**
         * The SSL thumbprint associated to the target server if SSL auth is needed
         *
         * @return
         * The SSL thumbprint associated to the target server if SSL auth is needed
         */
        @optional
        @versionClass(version2.class)
        public String getSslThumbprint();

        /**
         * The SSL thumbprint associated to the target server if SSL auth is needed
         *
         * @param sslThumbprint
         * The SSL thumbprint associated to the target server if SSL auth is needed
         */
        @optional
        @versionClass(version2.class)
        public void setSslThumbprint(String sslThumbprint);
    }

}
