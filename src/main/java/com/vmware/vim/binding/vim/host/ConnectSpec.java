package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>ConnectSpec</code> data object type contains information needed to
 * connect to the host such as user credentials, host name, and SSL
 * thumbprint.
 * 
 */
@wsdlName("HostConnectSpec")
@versionClass(version2.class)
@data
@propertyOrder({
    "hostName",
    "port",
    "sslThumbprint",
    "userName",
    "password",
    "vmFolder",
    "force",
    "vimAccountName",
    "vimAccountPassword",
    "managementIp"
})
public class ConnectSpec extends DynamicDataImpl {
     
    // The fields are public and also reachable through accessors. Nothing here checks the host
    // name, the port range or the thumbprint format.
    public String hostName;
    // port is an Integer so that null means no port was given; a primitive would default to 0.
    public Integer port;
    public String sslThumbprint;
    public String userName;
    // password and vimAccountPassword are marked secret on their accessors and masked by toString.
    // The fields themselves are public and hold the string as given.
    public String password;
    public ManagedObjectReference vmFolder;
    // force is a primitive boolean and not optional, so it always has a value. It is false after
    // the no-argument constructor.
    public boolean force;
    public String vimAccountName;
    public String vimAccountPassword;
    // managementIp belongs to version5, later than the rest of this class, which is version2.
    public String managementIp;

    public ConnectSpec() {
    }

    public ConnectSpec(
        String hostName,
        Integer port,
        String sslThumbprint,
        String userName,
        String password,
        ManagedObjectReference vmFolder,
        boolean force,
        String vimAccountName,
        String vimAccountPassword,
        String managementIp)
    {
        this.hostName = hostName;
        this.port = port;
        this.sslThumbprint = sslThumbprint;
        this.userName = userName;
        this.password = password;
        this.vmFolder = vmFolder;
        this.force = force;
        this.vimAccountName = vimAccountName;
        this.vimAccountPassword = vimAccountPassword;
        this.managementIp = managementIp;
    }

    /**
     * The host name or IP address of the host.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getHostName() {
        return this.hostName;
    }

    /**
     * The host name or IP address of the host.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * The port to use when connecting to the host.
     * 
     */
    @optional
    @versionClass(version2.class)
    public Integer getPort() {
        return this.port;
    }

    /**
     * The port to use when connecting to the host.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setPort(Integer port) {
        this.port = port;
    }

    /**
     * The thumbprint of the host's SSL certificate.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getSslThumbprint() {
        return this.sslThumbprint;
    }

    /**
     * The thumbprint of the host's SSL certificate.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    /**
     * Username for authentication.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getUserName() {
        return this.userName;
    }

    /**
     * Username for authentication.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Password for authentication.
     * 
     */
    @secret
    @optional
    @versionClass(version2.class)
    public String getPassword() {
        return this.password;
    }

    /**
     * Password for authentication.
     * 
     */
    @secret
    @optional
    @versionClass(version2.class)
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The virtual machine folder under which the virtual machines
     * discovered in the host should be placed.
     * 
     * @see com.vmware.vim.binding.vim.Folder
     */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getVmFolder() {
        return this.vmFolder;
    }

    /**
     * The virtual machine folder under which the virtual machines
     * discovered in the host should be placed.
     * 
     * @see com.vmware.vim.binding.vim.Folder
     */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @optional
    @versionClass(version2.class)
    public void setVmFolder(ManagedObjectReference vmFolder) {
        this.vmFolder = vmFolder;
    }

    /**
     * Flag to indicate whether or not the connection should be forced.
     * 
     */
    @versionClass(version2.class)
    public boolean isForce() {
        return this.force;
    }

    /**
     * Flag to indicate whether or not the connection should be forced.
     * 
     */
    @versionClass(version2.class)
    public void setForce(boolean force) {
        this.force = force;
    }

    /**
     * Designated VirtualCenter based account name.
     * 
     */
    @optional
    @versionClass(version2.class)
    public String getVimAccountName() {
        return this.vimAccountName;
    }

    /**
     * Designated VirtualCenter based account name.
     * 
     */
    @optional
    @versionClass(version2.class)
    public void setVimAccountName(String vimAccountName) {
        this.vimAccountName = vimAccountName;
    }

    /**
     * Password for the designated VirtualCenter based account name.
     * 
     */
    @secret
    @optional
    @versionClass(version2.class)
    public String getVimAccountPassword() {
        return this.vimAccountPassword;
    }

    /**
     * Password for the designated VirtualCenter based account name.
     * 
     */
    @secret
    @optional
    @versionClass(version2.class)
    public void setVimAccountPassword(String vimAccountPassword) {
        this.vimAccountPassword = vimAccountPassword;
    }

    /**
     * Management adapter connection identifier.
     * 
     */
    @optional
    @versionClass(version5.class)
    public String getManagementIp() {
        return this.managementIp;
    }

    /**
     * Management adapter connection identifier.
     * 
     */
    @optional
    @versionClass(version5.class)
    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }

    @Override
    public String toString() {
        // 400 is only a capacity hint.
        StringBuilder objStr = new StringBuilder(400);
        objStr.append("com.vmware.vim.binding.vim.host.ConnectSpec");
        objStr.append(":\n");
        objStr.append("hostName = ");
        objStr.append(this.hostName);
        objStr.append(",\n");
        objStr.append("port = ");
        objStr.append(this.port);
        objStr.append(",\n");
        objStr.append("sslThumbprint = ");
        objStr.append(this.sslThumbprint);
        objStr.append(",\n");
        objStr.append("userName = ");
        objStr.append(this.userName);
        objStr.append(",\n");
        // Only whether a password is set is shown: null prints null, and any other value prints
        // "(not shown)". Keep this masking when editing, so the password text never appears in
        // this output.
        objStr.append("password = ");
        if (this.password == null) {
            objStr.append("null");
        } else {
            objStr.append("(not shown)");
        }
        objStr.append(",\n");
        objStr.append("vmFolder = ");
        if (this.vmFolder == null) {
            objStr.append("null");
        } else {
            // The folder reference prints as class name and hash, not its contents.
            objStr.append(this.vmFolder.getClass().getName());
            objStr.append('@');
            objStr.append(Integer.toHexString(this.vmFolder.hashCode()));
        }
        objStr.append(",\n");
        objStr.append("force = ");
        objStr.append(this.force);
        objStr.append(",\n");
        objStr.append("vimAccountName = ");
        objStr.append(this.vimAccountName);
        objStr.append(",\n");
        // Same masking as for password.
        objStr.append("vimAccountPassword = ");
        if (this.vimAccountPassword == null) {
            objStr.append("null");
        } else {
            objStr.append("(not shown)");
        }
        objStr.append(",\n");
        objStr.append("managementIp = ");
        objStr.append(this.managementIp);
        objStr.append("\ninherited from ");
        objStr.append(super.toString());
        return objStr.toString();
    }

    private static final long serialVersionUID = 1L;
}
