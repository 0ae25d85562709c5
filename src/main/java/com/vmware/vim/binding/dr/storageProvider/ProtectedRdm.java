/*
 * Pairs a string key and a reference declared as a ProtectionGroup with the RdmRecoverySpec used
 * to recover one protected LUN. The no-argument constructor leaves the three fields null, while
 * the other constructor sets them in one call. The layout matches ProtectedDatastore, but
 * recoverySpec here is typed as RdmRecoverySpec. toString nests that spec's own text form under
 * recoverySpec.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @version version0
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderProtectedRdm")
@data
@propertyOrder({
    "key",
    "group",
    "recoverySpec",
})
public class ProtectedRdm extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public String key;
    public ManagedObjectReference group;
    // Typed as RdmRecoverySpec, not the base DatastoreRecoverySpec that ProtectedDatastore uses,
    // so only that type or a subclass of it can be stored.
    public RdmRecoverySpec recoverySpec;


    public ProtectedRdm()
    {
    }


    // Stores all three arguments exactly as given, with no null checks or copies.
    public ProtectedRdm(
        final String key,
        final ManagedObjectReference group,
        final RdmRecoverySpec recoverySpec)
    {
        this.key = key;
        this.group = group;
        this.recoverySpec = recoverySpec;
    }

    @versionClass(version0.class)
    public String getKey() {
        return this.key;
    }

    @versionClass(version0.class)
    public void setKey(final String key) {
        this.key = key;
    }

    // The annotation names ProtectionGroup as the type for this reference, but the setter accepts
    // any ManagedObjectReference and checks nothing.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public void setGroup(final ManagedObjectReference group) {
        this.group = group;
    }

    @versionClass(version0.class)
    public RdmRecoverySpec getRecoverySpec() {
        return this.recoverySpec;
    }

    @versionClass(version0.class)
    public void setRecoverySpec(final RdmRecoverySpec recoverySpec) {
        this.recoverySpec = recoverySpec;
    }

    @Override
    public String toString() {
        // 200 is a starting capacity only; the builder expands when the nested recoverySpec text
        // is longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storageProvider.ProtectedRdm) {\n");

        // Property dynamicType
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // Property dynamicProperty
        objString.append("   ").append("dynamicProperty = ");
        // Null prints "null"; a non-null array lists one element per line, with a comma after each
        // one except the last.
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

        // Property group
        objString.append("   ").append("group = ");
        // Null prints "null"; otherwise the reference's own text goes to StringUtil.indent with
        // false.
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");

        // Property recoverySpec
        objString.append("   ").append("recoverySpec = ");
        // recoverySpec is printed last and closed with "\n}", so the nested block's closing brace
        // is followed directly by this object's own on the next line.
        if (getRecoverySpec() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getRecoverySpec(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
