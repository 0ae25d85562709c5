package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ActiveDirectorySpec;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.host.DateTimeConfig;
import com.vmware.vim.binding.vim.host.FirewallConfig;
import com.vmware.vim.binding.vim.host.LicenseSpec;
import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.binding.vim.host.MemorySpec;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.SecuritySpec;
import com.vmware.vim.binding.vim.host.ServiceConfig;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.evdatix.KeyAnyValue;

/**
 * This data object holds host configuration information. <p/> It is essentially
 * an aggregate of all of the individual configuration data objects.
 */
public class ConfigSpecImpl extends ConfigSpec {
    /**
     * Default constructor
     */
    public ConfigSpecImpl() {
    }

    /**
     * Convenience ctor for setting all properties
     */
    public ConfigSpecImpl(NasVolume.Config[] nasDatastore, NetworkConfig network,
            VirtualNicManager.NicTypeSelection[] nicTypeSelection, ServiceConfig[] service,
            FirewallConfig firewall, OptionValue[] option, String datastorePrincipal,
            String datastorePrincipalPasswd, DateTimeConfig datetime,
            StorageDeviceInfo storageDevice, LicenseSpec license, SecuritySpec security,
            LocalAccountManager.AccountSpecification[] userAccount,
            LocalAccountManager.AccountSpecification[] usergroupAccount, MemorySpec memory,
            ActiveDirectorySpec[] activeDirectory, KeyAnyValue[] genericConfig) {
        // Arrays and objects are stored as passed, not copied, so later changes the caller makes
        // to them show through this spec. Any argument may be null; nothing here checks it or
        // substitutes a default.
        this.nasDatastore = nasDatastore;
        this.network = network;
        this.nicTypeSelection = nicTypeSelection;
        this.service = service;
        this.firewall = firewall;
        this.option = option;
        this.datastorePrincipal = datastorePrincipal;
        this.datastorePrincipalPasswd = datastorePrincipalPasswd;
        this.datetime = datetime;
        this.storageDevice = storageDevice;
        this.license = license;
        this.security = security;
        this.userAccount = userAccount;
        this.usergroupAccount = usergroupAccount;
        this.memory = memory;
        this.activeDirectory = activeDirectory;
        this.genericConfig = genericConfig;
    }

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is null until set, and nothing here enforces that any property is present.
     */
    private NasVolume.Config[] nasDatastore;
    private NetworkConfig network;
    private VirtualNicManager.NicTypeSelection[] nicTypeSelection;
    private ServiceConfig[] service;
    private FirewallConfig firewall;
    private OptionValue[] option;
    private String datastorePrincipal;
    private String datastorePrincipalPasswd;
    private DateTimeConfig datetime;
    private StorageDeviceInfo storageDevice;
    private LicenseSpec license;
    private SecuritySpec security;
    private LocalAccountManager.AccountSpecification[] userAccount;
    private LocalAccountManager.AccountSpecification[] usergroupAccount;
    private MemorySpec memory;
    private ActiveDirectorySpec[] activeDirectory;
    private KeyAnyValue[] genericConfig;

    /**
     * Getter for the 'nasDatastore' property.
     *
     * @return property value
     */
    @Override
    public NasVolume.Config[] getNasDatastore() {
        // Returns the stored array itself. Writing into it changes this spec, and so does changing
        // an array that was handed to the setter or constructor.
        return this.nasDatastore;
    }

    /**
     * Setter for the 'nasDatastore' property.
     *
     * @param nasDatastore - property value
     */
    @Override
    public void setNasDatastore(NasVolume.Config[] nasDatastore) {
        // Keeps the caller's array reference. Null clears the property, and an empty array stays
        // distinct from null.
        this.nasDatastore = nasDatastore;
    }

    /**
     * Getter for the 'network' property.
     *
     * @return property value
     */
    @Override
    public NetworkConfig getNetwork() {
        return this.network;
    }

    /**
     * Setter for the 'network' property.
     *
     * @param network - property value
     */
    @Override
    public void setNetwork(NetworkConfig network) {
        this.network = network;
    }

    /**
     * Getter for the 'nicTypeSelection' property.
     *
     * @return property value
     */
    @Override
    public VirtualNicManager.NicTypeSelection[] getNicTypeSelection() {
        return this.nicTypeSelection;
    }

    /**
     * Setter for the 'nicTypeSelection' property.
     *
     * @param nicTypeSelection - property value
     */
    @Override
    public void setNicTypeSelection(VirtualNicManager.NicTypeSelection[] nicTypeSelection) {
        this.nicTypeSelection = nicTypeSelection;
    }

    /**
     * Getter for the 'service' property.
     *
     * @return property value
     */
    @Override
    public ServiceConfig[] getService() {
        return this.service;
    }

    /**
     * Setter for the 'service' property.
     *
     * @param service - property value
     */
    @Override
    public void setService(ServiceConfig[] service) {
        this.service = service;
    }

    /**
     * Getter for the 'firewall' property.
     *
     * @return property value
     */
    @Override
    public FirewallConfig getFirewall() {
        return this.firewall;
    }

    /**
     * Setter for the 'firewall' property.
     *
     * @param firewall - property value
     */
    @Override
    public void setFirewall(FirewallConfig firewall) {
        this.firewall = firewall;
    }

    /**
     * Getter for the 'option' property.
     *
     * @return property value
     */
    @Override
    public OptionValue[] getOption() {
        return this.option;
    }

    /**
     * Setter for the 'option' property.
     *
     * @param option - property value
     */
    @Override
    public void setOption(OptionValue[] option) {
        this.option = option;
    }

    /**
     * Getter for the 'datastorePrincipal' property.
     *
     * @return property value
     */
    @Override
    public String getDatastorePrincipal() {
        return this.datastorePrincipal;
    }

    /**
     * Setter for the 'datastorePrincipal' property.
     *
     * @param datastorePrincipal - property value
     */
    @Override
    public void setDatastorePrincipal(String datastorePrincipal) {
        this.datastorePrincipal = datastorePrincipal;
    }

    /**
     * Getter for the 'datastorePrincipalPasswd' property.
     *
     * @return property value
     */
    @Override
    public String getDatastorePrincipalPasswd() {
        return this.datastorePrincipalPasswd;
    }

    /**
     * Setter for the 'datastorePrincipalPasswd' property.
     *
     * @param datastorePrincipalPasswd - property value
     */
    @Override
    public void setDatastorePrincipalPasswd(String datastorePrincipalPasswd) {
        this.datastorePrincipalPasswd = datastorePrincipalPasswd;
    }

    /**
     * Getter for the 'datetime' property.
     *
     * @return property value
     */
    @Override
    public DateTimeConfig getDatetime() {
        return this.datetime;
    }

    /**
     * Setter for the 'datetime' property.
     *
     * @param datetime - property value
     */
    @Override
    public void setDatetime(DateTimeConfig datetime) {
        this.datetime = datetime;
    }

    /**
     * Getter for the 'storageDevice' property.
     *
     * @return property value
     */
    @Override
    public StorageDeviceInfo getStorageDevice() {
        return this.storageDevice;
    }

    /**
     * Setter for the 'storageDevice' property.
     *
     * @param storageDevice - property value
     */
    @Override
    public void setStorageDevice(StorageDeviceInfo storageDevice) {
        this.storageDevice = storageDevice;
    }

    /**
     * Getter for the 'license' property.
     *
     * @return property value
     */
    @Override
    public LicenseSpec getLicense() {
        return this.license;
    }

    /**
     * Setter for the 'license' property.
     *
     * @param license - property value
     */
    @Override
    public void setLicense(LicenseSpec license) {
        this.license = license;
    }

    /**
     * Getter for the 'security' property.
     *
     * @return property value
     */
    @Override
    public SecuritySpec getSecurity() {
        return this.security;
    }

    /**
     * Setter for the 'security' property.
     *
     * @param security - property value
     */
    @Override
    public void setSecurity(SecuritySpec security) {
        this.security = security;
    }

    /**
     * Getter for the 'userAccount' property.
     *
     * @return property value
     */
    @Override
    public LocalAccountManager.AccountSpecification[] getUserAccount() {
        return this.userAccount;
    }

    /**
     * Setter for the 'userAccount' property.
     *
     * @param userAccount - property value
     */
    @Override
    public void setUserAccount(LocalAccountManager.AccountSpecification[] userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Getter for the 'usergroupAccount' property.
     *
     * @return property value
     */
    @Override
    public LocalAccountManager.AccountSpecification[] getUsergroupAccount() {
        return this.usergroupAccount;
    }

    /**
     * Setter for the 'usergroupAccount' property.
     *
     * @param usergroupAccount - property value
     */
    @Override
    public void setUsergroupAccount(LocalAccountManager.AccountSpecification[] usergroupAccount) {
        this.usergroupAccount = usergroupAccount;
    }

    /**
     * Getter for the 'memory' property.
     *
     * @return property value
     */
    @Override
    public MemorySpec getMemory() {
        return this.memory;
    }

    /**
     * Setter for the 'memory' property.
     *
     * @param memory - property value
     */
    @Override
    public void setMemory(MemorySpec memory) {
        this.memory = memory;
    }

    /**
     * Getter for the 'activeDirectory' property.
     *
     * @return property value
     */
    @Override
    public ActiveDirectorySpec[] getActiveDirectory() {
        return this.activeDirectory;
    }

    /**
     * Setter for the 'activeDirectory' property.
     *
     * @param activeDirectory - property value
     */
    @Override
    public void setActiveDirectory(ActiveDirectorySpec[] activeDirectory) {
        this.activeDirectory = activeDirectory;
    }

    /**
     * Getter for the 'genericConfig' property.
     *
     * @return property value
     */
    @Override
    public KeyAnyValue[] getGenericConfig() {
        return this.genericConfig;
    }

    /**
     * Setter for the 'genericConfig' property.
     *
     * @param genericConfig - property value
     */
    @Override
    public void setGenericConfig(KeyAnyValue[] genericConfig) {
        this.genericConfig = genericConfig;
    }

    /**
     * Returns a string representation of this object; includes all
     * properties.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        // 680 is only the initial capacity; the builder grows when the text runs longer, for
        // example with long class names or a long superclass dump.
        StringBuilder result = new StringBuilder(680);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ConfigSpecImpl");
        result.append(":\n");
        result.append("nasDatastore = ");
        // Arrays are appended through String.valueOf, so this prints the array's type and identity
        // hash, never its elements. A null array prints as null. The same holds for every array
        // field below.
        result.append(nasDatastore);
        result.append(",\n");
        result.append("network = ");
        // Nested data objects are shown only as class name, "@" and their hashCode in hex. Their
        // own toString is never called here, so the output stays one level deep and cannot recurse
        // through a large object graph.
        if (network == null) {
            result.append("null");
        }
        else {
            result.append(network.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(network.hashCode()));
        }
        result.append(",\n");
        result.append("nicTypeSelection = ");
        result.append(nicTypeSelection);
        result.append(",\n");
        result.append("service = ");
        result.append(service);
        result.append(",\n");
        result.append("firewall = ");
        if (firewall == null) {
            result.append("null");
        }
        else {
            result.append(firewall.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(firewall.hashCode()));
        }
        result.append(",\n");
        result.append("option = ");
        result.append(option);
        result.append(",\n");
        result.append("datastorePrincipal = ");
        // The principal name, unlike the password that follows, is printed exactly as stored.
        result.append(datastorePrincipal);
        result.append(",\n");
        // Only whether a password is set shows here. Null prints as null and any other value
        // prints as the same eight asterisks, so neither content nor length leaks into logs.
        result.append("datastorePrincipalPasswd = ");
        // the password itself is never written out
        result.append(datastorePrincipalPasswd == null ? "null" : "********");
        result.append(",\n");
        result.append("datetime = ");
        if (datetime == null) {
            result.append("null");
        }
        else {
            result.append(datetime.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(datetime.hashCode()));
        }
        result.append(",\n");
        result.append("storageDevice = ");
        if (storageDevice == null) {
            result.append("null");
        }
        else {
            result.append(storageDevice.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(storageDevice.hashCode()));
        }
        result.append(",\n");
        result.append("license = ");
        if (license == null) {
            result.append("null");
        }
        else {
            result.append(license.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(license.hashCode()));
        }
        result.append(",\n");
        result.append("security = ");
        if (security == null) {
            result.append("null");
        }
        else {
            result.append(security.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(security.hashCode()));
        }
        result.append(",\n");
        result.append("userAccount = ");
        result.append(userAccount);
        result.append(",\n");
        result.append("usergroupAccount = ");
        result.append(usergroupAccount);
        result.append(",\n");
        result.append("memory = ");
        if (memory == null) {
            result.append("null");
        }
        else {
            result.append(memory.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(memory.hashCode()));
        }
        result.append(",\n");
        result.append("activeDirectory = ");
        result.append(activeDirectory);
        result.append(",\n");
        result.append("genericConfig = ");
        result.append(genericConfig);
        // The superclass's own fields come last, after this marker. Each level of the hierarchy
        // adds its part the same way.
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
