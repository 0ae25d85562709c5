/*
 * Carries the values for recovering one datastore: the inherited protected-datastore values plus a
 * device name, a device group name, a mount server and two StringIds sets. The full constructor
 * hands its first six arguments to the DatastoreRecoverySpec constructor and keeps the last five
 * here, while the no-argument constructor leaves the own fields null. The fields are public, so
 * the accessors and direct field writes read and change the same state. toString only reads that
 * state and renders it as an indented, multi-line block.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.storage.ProtectedDatastoreInfo;
import com.vmware.vim.binding.dr.storage.ResourcePoolInfo;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @version version0
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderNfsRecoverySpec")
@data
@propertyOrder({
    "device",
    "deviceGroup",
    "protectedMountServer",
    "deviceIds",
    "deviceGroupIds",
})
public class NfsRecoverySpec extends DatastoreRecoverySpec
{
    // Fixed serialization version; changing it makes Java serialization reject instances that were
    // written with the old value.
    private static final long serialVersionUID = 1L;

    // Single device name; its accessors are @Deprecated and, unlike deviceGroup's, carry no
    // @optional marker.
    public String device;
    public String deviceGroup;
    public String protectedMountServer;
    // These two id sets sit alongside the single-string device and deviceGroup, and either may be
    // null, which toString prints as "null".
    public StringIds deviceIds;
    public StringIds deviceGroupIds;


    // Leaves the five own fields null so they can be filled later through the setters or the
    // public fields.
    public NfsRecoverySpec()
    {
    }


    // The first six arguments go to the superclass in the order shown, and the last five are
    // stored exactly as given, with no null checks, so the caller's StringIds objects are shared,
    // not copied.
    public NfsRecoverySpec(
        final ManagedObjectReference[] protectedDatastore,
        final String protectedUrl,
        final String protectedName,
        final String protectedMountPath,
        final ProtectedDatastoreInfo[] protectedDsInfos,
        final ResourcePoolInfo[] rootResourcePoolInfos,
        final String device,
        final String deviceGroup,
        final String protectedMountServer,
        final StringIds deviceIds,
        final StringIds deviceGroupIds)
    {
        super(protectedDatastore,
              protectedUrl,
              protectedName,
              protectedMountPath,
              protectedDsInfos,
              rootResourcePoolInfos);
        this.device = device;
        this.deviceGroup = deviceGroup;
        this.protectedMountServer = protectedMountServer;
        this.deviceIds = deviceIds;
        this.deviceGroupIds = deviceGroupIds;
    }

    // Plain field read; @Deprecated only warns callers, and toString still calls this getter, so
    // device keeps appearing in the text form.
    @versionClass(version0.class)
    @Deprecated
    public String getDevice() {
        return this.device;
    }

    @versionClass(version0.class)
    @Deprecated
    public void setDevice(final String device) {
        this.device = device;
    }

    // Both deviceGroup accessors carry @optional as well as @Deprecated, unlike the device pair
    // above.
    @optional
    @versionClass(version0.class)
    @Deprecated
    public String getDeviceGroup() {
        return this.deviceGroup;
    }

    @optional
    @versionClass(version0.class)
    @Deprecated
    public void setDeviceGroup(final String deviceGroup) {
        this.deviceGroup = deviceGroup;
    }

    @versionClass(version0.class)
    public String getProtectedMountServer() {
        return this.protectedMountServer;
    }

    @versionClass(version0.class)
    public void setProtectedMountServer(final String protectedMountServer) {
        this.protectedMountServer = protectedMountServer;
    }

    // Only plain reads and writes of the public field, so a value set either way is the one
    // returned here.
    @optional
    @versionClass(version0.class)
    public StringIds getDeviceIds() {
        return this.deviceIds;
    }

    @optional
    @versionClass(version0.class)
    public void setDeviceIds(final StringIds deviceIds) {
        this.deviceIds = deviceIds;
    }

    @optional
    @versionClass(version0.class)
    public StringIds getDeviceGroupIds() {
        return this.deviceGroupIds;
    }

    @optional
    @versionClass(version0.class)
    public void setDeviceGroupIds(final StringIds deviceGroupIds) {
        this.deviceGroupIds = deviceGroupIds;
    }

    // Prints dynamicType, dynamicProperty, the six inherited properties and then the five own ones
    // in their @propertyOrder order. Each property goes on its own line, indented three spaces and
    // ended by a comma, except the last, which is followed by the closing brace.
    @Override
    public String toString() {
        // 520 is only a starting capacity; StringBuilder grows beyond it, so longer output is
        // never cut off.
        final StringBuilder objString = new StringBuilder(520);
        objString.append("(dr.storageProvider.NfsRecoverySpec) {\n");

        // Property dynamicType
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // Property dynamicProperty
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null", while an empty one prints "(evdatix.DynamicProperty) [\n   ]",
        // so the two cases stay distinguishable.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element but the last: with two elements, index 0 gets one (0 <
            // 1) and index 1 does not (1 < 1 is false).
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
                // Concatenating with "" turns a null element into the text "null" instead of
                // throwing, before the text goes to StringUtil.indent.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[ii], true));
                if (ii < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Property protectedDatastore
        objString.append("   ").append("protectedDatastore = ");
        // Same null-versus-list branch as dynamicProperty, with the references listed inside a
        // "(vim.Datastore) [ ... ]" block.
        if (getProtectedDatastore() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.Datastore) [\n");
            for (int ii = 0; ii < getProtectedDatastore().length; ii++) {
                objString.append("      ").append(StringUtil.indent("" + getProtectedDatastore()[ii], true));
                if (ii < getProtectedDatastore().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Property protectedUrl
        objString.append("   ").append("protectedUrl = ");
        // Strings need no null check: StringBuilder writes a null String as "null", so a missing
        // URL prints "protectedUrl = null".
        objString.append(getProtectedUrl());
        objString.append(",\n");

        // Property protectedName
        objString.append("   ").append("protectedName = ");
        objString.append(getProtectedName());
        objString.append(",\n");

        // Property protectedMountPath
        objString.append("   ").append("protectedMountPath = ");
        objString.append(getProtectedMountPath());
        objString.append(",\n");

        // Property protectedDsInfos
        objString.append("   ").append("protectedDsInfos = ");
        if (getProtectedDsInfos() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.storage.ProtectedDatastoreInfo) [\n");
            for (int ii = 0; ii < getProtectedDsInfos().length; ii++) {
                objString.append("      ").append(StringUtil.indent("" + getProtectedDsInfos()[ii], true));
                if (ii < getProtectedDsInfos().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Property rootResourcePoolInfos
        objString.append("   ").append("rootResourcePoolInfos = ");
        if (getRootResourcePoolInfos() == null) {
            objString.append("null");
        } else {
            objString.append("(dr.storage.ResourcePoolInfo) [\n");
            for (int ii = 0; ii < getRootResourcePoolInfos().length; ii++) {
                objString.append("      ").append(StringUtil.indent("" + getRootResourcePoolInfos()[ii], true));
                if (ii < getRootResourcePoolInfos().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Property device
        objString.append("   ").append("device = ");
        // The deprecated getters are still read here, so device and deviceGroup show in the output
        // next to the id sets.
        objString.append(getDevice());
        objString.append(",\n");

        // Property deviceGroup
        objString.append("   ").append("deviceGroup = ");
        objString.append(getDeviceGroup());
        objString.append(",\n");

        // Property protectedMountServer
        objString.append("   ").append("protectedMountServer = ");
        objString.append(getProtectedMountServer());
        objString.append(",\n");

        // Property deviceIds
        objString.append("   ").append("deviceIds = ");
        // A single StringIds value gets no bracketed header. Null prints "null"; otherwise its own
        // text goes to StringUtil.indent with false, not the true used for array elements.
        if (getDeviceIds() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceIds(), false));
        }
        objString.append(",\n");

        // Property deviceGroupIds
        objString.append("   ").append("deviceGroupIds = ");
        if (getDeviceGroupIds() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceGroupIds(), false));
        }
        // The last property ends with a newline and the closing brace instead of ",\n", so the
        // final line has no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }

}
