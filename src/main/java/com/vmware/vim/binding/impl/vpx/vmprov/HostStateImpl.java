/*
 * Holds one host's provisioning state as a plain data bean with nineteen fields. The fields are
 * set all at once through the full constructor or one at a time through setters, and read back
 * through getters, with no validation or derived values. It extends DynamicDataImpl, whose dynamic
 * type and dynamic properties are read back only in toString. toString lists those inherited
 * values first, then every field in declaration order, passing nested objects and array elements
 * through StringUtil.indent so the result nests as an indented block. No method depends on another
 * having been called first, and any field may be null.
 */
package com.vmware.vim.binding.impl.vpx.vmprov;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.nfc.CopySpec;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.host.Capability;
import com.vmware.vim.binding.vim.host.InternalCapability;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.vim.host.NetworkInfo;
import com.vmware.vim.binding.vim.host.VFlashManager;
import com.vmware.vim.binding.vim.host.VirtualNicManagerInfo;
import com.vmware.vim.binding.vim.option.OptionDef;
import com.vmware.vim.binding.vim.vm.ConfigOption;
import com.vmware.vim.binding.vim.vm.ProvisioningPolicy;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmprov.DatastoreState;
import com.vmware.vim.binding.vpx.vmprov.HostState;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostStateImpl extends DynamicDataImpl implements HostState {

    /**
     * Serialization compares this value with the one recorded in the stream, and a mismatch makes
     * deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private ManagedObjectReference host;
    private AboutInfo product;
    private String uuid;
    private String managementIp;
    private CopySpec.CnxSpec cnxSpec;
    private String sslThumbprint;
    private Capability capability;
    private InternalCapability internalCapability;
    private String vmSwapPlacement;
    private DatastoreState localSwapDatastore;
    /**
     * Boxed rather than primitive, so it can hold null as well as true or false;
     * isLocalSwapDatastoreWritable and getLocalSwapDatastoreWritable both return it unchanged.
     */
    private Boolean localSwapDatastoreWritable;
    private ConfigOption configOption;
    /**
     * Array fields are held by reference: the constructor and setters store the caller's array and
     * the getters hand that same array back, so changes made to it elsewhere show up here.
     */
    private MountInfo[] mountInfo;
    private VirtualNicManagerInfo vNicInfo;
    private NetworkInfo network;
    private OptionDef[] optionDef;
    private ProvisioningPolicy provPolicy;
    /**
     * Another array field, stored by reference in the same way as mountInfo and optionDef and
     * printed element by element in toString.
     */
    private VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModules;
    /**
     * Boxed like localSwapDatastoreWritable, so null is a possible value distinct from false, and
     * it too has both an is- and a get-accessor.
     */
    private Boolean vFlashResourceAccessible;

    /**
     * Leaves every field null, since all nineteen are reference types, including the two Boolean
     * wrappers; callers building the object this way must set each wanted field through its
     * setter.
     */
    public HostStateImpl() {}

    /**
     * Assigns each argument to the field of the same name in declaration order, without checks or
     * copies, so null is accepted for every parameter and arrays are kept by reference.
     */
    public HostStateImpl(
            ManagedObjectReference host,
            AboutInfo product,
            String uuid,
            String managementIp,
            CopySpec.CnxSpec cnxSpec,
            String sslThumbprint,
            Capability capability,
            InternalCapability internalCapability,
            String vmSwapPlacement,
            DatastoreState localSwapDatastore,
            Boolean localSwapDatastoreWritable,
            ConfigOption configOption,
            MountInfo[] mountInfo,
            VirtualNicManagerInfo vNicInfo,
            NetworkInfo network,
            OptionDef[] optionDef,
            ProvisioningPolicy provPolicy,
            VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModules,
            Boolean vFlashResourceAccessible)
    {
        this.host = host;
        this.product = product;
        this.uuid = uuid;
        this.managementIp = managementIp;
        this.cnxSpec = cnxSpec;
        this.sslThumbprint = sslThumbprint;
        this.capability = capability;
        this.internalCapability = internalCapability;
        this.vmSwapPlacement = vmSwapPlacement;
        this.localSwapDatastore = localSwapDatastore;
        this.localSwapDatastoreWritable = localSwapDatastoreWritable;
        this.configOption = configOption;
        this.mountInfo = mountInfo;
        this.vNicInfo = vNicInfo;
        this.network = network;
        this.optionDef = optionDef;
        this.provPolicy = provPolicy;
        this.vFlashModules = vFlashModules;
        this.vFlashResourceAccessible = vFlashResourceAccessible;
    }

    @Override
    public ManagedObjectReference getHost() {
        return this.host;
    }
    @Override
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public AboutInfo getProduct() {
        return this.product;
    }
    @Override
    public void setProduct(AboutInfo product) {
        this.product = product;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }
    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getManagementIp() {
        return this.managementIp;
    }
    @Override
    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }

    @Override
    public CopySpec.CnxSpec getCnxSpec() {
        return this.cnxSpec;
    }
    @Override
    public void setCnxSpec(CopySpec.CnxSpec cnxSpec) {
        this.cnxSpec = cnxSpec;
    }

    @Override
    public String getSslThumbprint() {
        return this.sslThumbprint;
    }
    @Override
    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    @Override
    public Capability getCapability() {
        return this.capability;
    }
    @Override
    public void setCapability(Capability capability) {
        this.capability = capability;
    }

    @Override
    public InternalCapability getInternalCapability() {
        return this.internalCapability;
    }
    @Override
    public void setInternalCapability(InternalCapability internalCapability) {
        this.internalCapability = internalCapability;
    }

    @Override
    public String getVmSwapPlacement() {
        return this.vmSwapPlacement;
    }
    @Override
    public void setVmSwapPlacement(String vmSwapPlacement) {
        this.vmSwapPlacement = vmSwapPlacement;
    }

    @Override
    public DatastoreState getLocalSwapDatastore() {
        return this.localSwapDatastore;
    }
    @Override
    public void setLocalSwapDatastore(DatastoreState localSwapDatastore) {
        this.localSwapDatastore = localSwapDatastore;
    }

    /**
     * Returns the boxed value as is, so null comes back when unset; assigning the result to a
     * primitive boolean then throws NullPointerException.
     */
    @Override
    public Boolean isLocalSwapDatastoreWritable() {
        return this.localSwapDatastoreWritable;
    }
    /**
     * Reads the same field as isLocalSwapDatastoreWritable, so the two accessors cannot disagree.
     */
    @Override
    public Boolean getLocalSwapDatastoreWritable() {
        return this.localSwapDatastoreWritable;
    }
    @Override
    public void setLocalSwapDatastoreWritable(Boolean localSwapDatastoreWritable) {
        this.localSwapDatastoreWritable = localSwapDatastoreWritable;
    }

    @Override
    public ConfigOption getConfigOption() {
        return this.configOption;
    }
    @Override
    public void setConfigOption(ConfigOption configOption) {
        this.configOption = configOption;
    }

    /**
     * Returns the stored array itself rather than a copy; writing into it changes this object's
     * state.
     */
    @Override
    public MountInfo[] getMountInfo() {
        return this.mountInfo;
    }
    /**
     * Stores the given array reference; passing null makes toString print mountInfo as null
     * instead of a bracketed list.
     */
    @Override
    public void setMountInfo(MountInfo[] mountInfo) {
        this.mountInfo = mountInfo;
    }

    @Override
    public VirtualNicManagerInfo getVNicInfo() {
        return this.vNicInfo;
    }
    @Override
    public void setVNicInfo(VirtualNicManagerInfo vNicInfo) {
        this.vNicInfo = vNicInfo;
    }

    @Override
    public NetworkInfo getNetwork() {
        return this.network;
    }
    @Override
    public void setNetwork(NetworkInfo network) {
        this.network = network;
    }

    @Override
    public OptionDef[] getOptionDef() {
        return this.optionDef;
    }
    @Override
    public void setOptionDef(OptionDef[] optionDef) {
        this.optionDef = optionDef;
    }

    @Override
    public ProvisioningPolicy getProvPolicy() {
        return this.provPolicy;
    }
    @Override
    public void setProvPolicy(ProvisioningPolicy provPolicy) {
        this.provPolicy = provPolicy;
    }

    @Override
    public VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] getVFlashModules() {
        return this.vFlashModules;
    }
    @Override
    public void setVFlashModules(VFlashManager.VFlashCacheConfigInfo.VFlashModuleConfigOption[] vFlashModules) {
        this.vFlashModules = vFlashModules;
    }

    /**
     * Same unboxing caution as isLocalSwapDatastoreWritable: a null here throws
     * NullPointerException if assigned to a primitive boolean.
     */
    @Override
    public Boolean isVFlashResourceAccessible() {
        return this.vFlashResourceAccessible;
    }
    /**
     * Reads the same field as isVFlashResourceAccessible, so either accessor gives the same
     * result.
     */
    @Override
    public Boolean getVFlashResourceAccessible() {
        return this.vFlashResourceAccessible;
    }
    @Override
    public void setVFlashResourceAccessible(Boolean vFlashResourceAccessible) {
        this.vFlashResourceAccessible = vFlashResourceAccessible;
    }

    /**
     * Builds multi-line text: a header naming the type, then one "name = value" entry per
     * property, indented three spaces and separated by a comma and newline, then a closing brace.
     * The builder starts with room for 840 characters and grows past that when needed, so the
     * number only affects how often it reallocates.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(840);
        objString.append("(vpx.vmprov.HostState) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        // The inherited dynamic type and dynamic properties come first, ahead of this class's own
        // fields.
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null. Otherwise each element goes on its own line, six
        // spaces in, with a comma after every element except the last. For two elements a and b
        // this gives "[", "      a,", "      b", then "   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else{
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length ; i++) {
                objString.append("      ");
                // Concatenating with an empty string turns the element into text through its
                // toString, and gives the word null for a null element rather than throwing.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        // Nested single objects are null-checked before indent is called, so a missing value
        // prints as null; indent receives false here, whereas array elements above pass true.
        if (getHost() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("product = ");
        if (getProduct() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getProduct(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        // Strings are appended directly with no check, because StringBuilder writes the four
        // characters null for a null reference.
        objString.append(getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("managementIp = ");
        objString.append(getManagementIp());
        objString.append(",\n");
        objString.append("   ");
        objString.append("cnxSpec = ");
        if (getCnxSpec() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getCnxSpec(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("sslThumbprint = ");
        objString.append(getSslThumbprint());
        objString.append(",\n");
        objString.append("   ");
        objString.append("capability = ");
        if (getCapability() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getCapability(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("internalCapability = ");
        if (getInternalCapability() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getInternalCapability(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmSwapPlacement = ");
        objString.append(getVmSwapPlacement());
        objString.append(",\n");
        objString.append("   ");
        objString.append("localSwapDatastore = ");
        if (getLocalSwapDatastore() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getLocalSwapDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("localSwapDatastoreWritable = ");
        // The boxed Boolean is read through its is-accessor and appended as true, false or null,
        // with no unboxing, so a null does not throw here.
        objString.append(isLocalSwapDatastoreWritable());
        objString.append(",\n");
        objString.append("   ");
        objString.append("configOption = ");
        if (getConfigOption() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getConfigOption(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("mountInfo = ");
        // Same bracketed, comma-separated layout as dynamicProperty, labelled with the MountInfo
        // type name.
        if (getMountInfo() == null) {
            objString.append("null");
        } else{
            objString.append("(vim.host.MountInfo) [\n");
            for (int i = 0; i < getMountInfo().length ; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getMountInfo()[i], true));
                if (i < getMountInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vNicInfo = ");
        if (getVNicInfo() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getVNicInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("network = ");
        if (getNetwork() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getNetwork(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("optionDef = ");
        // OptionDef entries use the same per-element layout, each element indented with the true
        // flag.
        if (getOptionDef() == null) {
            objString.append("null");
        } else{
            objString.append("(vim.option.OptionDef) [\n");
            for (int i = 0; i < getOptionDef().length ; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getOptionDef()[i], true));
                if (i < getOptionDef().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("provPolicy = ");
        if (getProvPolicy() == null) {
            objString.append("null");
        } else{
            objString.append(StringUtil.indent("" + getProvPolicy(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vFlashModules = ");
        if (getVFlashModules() == null) {
            objString.append("null");
        } else{
            // The label printed before the vFlashModules list is the literal in the next line,
            // whatever the element class is named in code.
            objString.append("(vim.host.VFlashModuleConfigOption) [\n");
            for (int i = 0; i < getVFlashModules().length ; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getVFlashModules()[i], true));
                if (i < getVFlashModules().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vFlashResourceAccessible = ");
        // The last property is followed by a newline and the closing brace instead of a comma, so
        // the block ends without a trailing separator.
        objString.append(isVFlashResourceAccessible());
        objString.append("\n}");
        return objString.toString();
    }
}
