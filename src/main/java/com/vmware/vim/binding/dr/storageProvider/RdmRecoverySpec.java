/*
 * Holds the values for recovering one protected LUN: a key, the LUN's UUID, single-string device
 * and device group names, and StringIds sets of device ids and device group ids. The no-argument
 * constructor leaves every field null, and the other one sets all six in @propertyOrder order. The
 * fields are public, so the accessors and direct writes share the same state. toString reads the
 * fields back in that same order as an indented text block.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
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
@wsdlName("DrStorageProviderRdmRecoverySpec")
@data
@propertyOrder({
    "key",
    "protectedLunUuid",
    "deviceGroup",
    "device",
    "deviceGroupIds",
    "deviceIds",
})
public class RdmRecoverySpec extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Plain string with no format check; any value, null included, is stored and printed as given.
    public String key;
    public String protectedLunUuid;
    public String deviceGroup;
    public String device;
    public StringIds deviceGroupIds;
    // Here deviceIds' accessors lack @optional while deviceGroupIds' have it, which is the reverse
    // of NfsRecoverySpec, where the deviceIds pair is @optional.
    public StringIds deviceIds;


    // All six fields start null until a setter or a direct field write fills them.
    public RdmRecoverySpec()
    {
    }


    // deviceGroup comes before device and deviceGroupIds before deviceIds, the reverse of
    // NfsRecoverySpec's constructor. Swapping two arguments of the same type still compiles and
    // quietly stores each value in the other field.
    public RdmRecoverySpec(
        final String key,
        final String protectedLunUuid,
        final String deviceGroup,
        final String device,
        final StringIds deviceGroupIds,
        final StringIds deviceIds)
    {
        this.key = key;
        this.protectedLunUuid = protectedLunUuid;
        this.deviceGroup = deviceGroup;
        this.device = device;
        this.deviceGroupIds = deviceGroupIds;
        this.deviceIds = deviceIds;
    }

    @versionClass(version0.class)
    public String getKey() {
        return this.key;
    }

    @versionClass(version0.class)
    public void setKey(final String key) {
        this.key = key;
    }

    @versionClass(version0.class)
    public String getProtectedLunUuid() {
        return this.protectedLunUuid;
    }

    @versionClass(version0.class)
    public void setProtectedLunUuid(final String protectedLunUuid) {
        this.protectedLunUuid = protectedLunUuid;
    }

    // This pair is both @optional and @Deprecated, unlike the device pair below, which is only
    // @Deprecated.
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

    // Deprecated, but toString still calls it, so device keeps appearing in the printed form.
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

    // This accessor pair has no @optional marker, unlike deviceGroupIds just above.
    @versionClass(version0.class)
    public StringIds getDeviceIds() {
        return this.deviceIds;
    }

    @versionClass(version0.class)
    public void setDeviceIds(final StringIds deviceIds) {
        this.deviceIds = deviceIds;
    }

    @Override
    public String toString() {
        // 320 is a starting capacity only; StringBuilder grows past it when the property text is
        // longer.
        final StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.storageProvider.RdmRecoverySpec) {\n");

        // Property dynamicType
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // Property dynamicProperty
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null" and an empty one prints a bracketed block with no entries, so
        // the two cases stay apart.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[ii], true));
                if (ii < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        // Property key
        objString.append("   ").append("key = ");
        objString.append(getKey());
        objString.append(",\n");

        // Property protectedLunUuid
        objString.append("   ").append("protectedLunUuid = ");
        // The UUID is appended as it is, and a null value prints "protectedLunUuid = null".
        objString.append(getProtectedLunUuid());
        objString.append(",\n");

        // Property deviceGroup
        objString.append("   ").append("deviceGroup = ");
        objString.append(getDeviceGroup());
        objString.append(",\n");

        // Property device
        objString.append("   ").append("device = ");
        objString.append(getDevice());
        objString.append(",\n");

        // Property deviceGroupIds
        objString.append("   ").append("deviceGroupIds = ");
        // A single StringIds value is printed through its own toString and StringUtil.indent with
        // false, with no bracketed header, and null prints "null".
        if (getDeviceGroupIds() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceGroupIds(), false));
        }
        objString.append(",\n");

        // Property deviceIds
        objString.append("   ").append("deviceIds = ");
        if (getDeviceIds() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceIds(), false));
        }
        // deviceIds is printed last, so it is closed with "\n}" and has no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }

}
