/*
 * Pairs a string key and a reference declared as a ProtectionGroup with the DatastoreRecoverySpec
 * used to recover one datastore. The no-argument constructor leaves all three fields null for
 * later setter or field assignment, while the other constructor sets them in one call.
 * recoverySpec is typed as the base class, so it can hold a subclass such as NfsRecoverySpec,
 * whose own toString text is then nested here.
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
@wsdlName("DrStorageProviderProtectedDatastore")
@data
@propertyOrder({
    "key",
    "group",
    "recoverySpec",
})
public class ProtectedDatastore extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public String key;
    public ManagedObjectReference group;
    // Declared as the base type; whichever subclass is stored decides the text that toString nests
    // under recoverySpec.
    public DatastoreRecoverySpec recoverySpec;


    public ProtectedDatastore()
    {
    }


    // Stores all three arguments exactly as given, with no null checks or copies.
    public ProtectedDatastore(
        final String key,
        final ManagedObjectReference group,
        final DatastoreRecoverySpec recoverySpec)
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
    public DatastoreRecoverySpec getRecoverySpec() {
        return this.recoverySpec;
    }

    @versionClass(version0.class)
    public void setRecoverySpec(final DatastoreRecoverySpec recoverySpec) {
        this.recoverySpec = recoverySpec;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity; a nested NfsRecoverySpec, which itself starts at 520,
        // makes the builder grow.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storageProvider.ProtectedDatastore) {\n");

        // Property dynamicType
        objString.append("   ").append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // Property dynamicProperty
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null"; otherwise each element goes on its own line, with a comma
        // after every element but the last.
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
        // Nested objects are printed through their own toString and passed to StringUtil.indent
        // with false, while null prints as "null" without calling anything.
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");

        // Property recoverySpec
        objString.append("   ").append("recoverySpec = ");
        if (getRecoverySpec() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getRecoverySpec(), false));
        }
        // recoverySpec is printed last, so its block is followed by "\n}" and not by a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
