package com.vmware.vim.binding.dr.autoprotect;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Manages autoprotect operations and tracks the state of the autoprotect
 * service.
 */
@fullyQualifiedEvdatixName("dr.autoprotect.AutoprotectManager")
@managed
@versionClass(version15.class)
@wsdlName("DrAutoprotectAutoprotectManager")
public interface AutoprotectManager extends ManagedObject
{
    /**
     * Retrieves the username used to perform autoprotect operations.
     * <p>
     * @param returnval receives the user used by the autoprotect manager for
     *        its autoprotect operations.
     */
    @readonly
    @name("autoprotectUser")
    @privilege("System.View")
    @versionClass(version15.class)
    public void getAutoprotectUser(
        Future<String> returnval
    );

    /**
     * Retrieves whether the autoprotect manager is currently performing
     * operations.
     * <p>
     * @param returnval receives a flag indicating if the autoprotect manager
     *        is currently performing operations.
     */
    @readonly
    @name("active")
    @versionClass(version15.class)
    public void isActive(
        Future<Boolean> returnval
    );

    /**
     * Replication providers that are currently enabled for autoprotect
     * operations.
     * <p>
     * @param returnval receives the enabled replication providers, organized
     *        as a map.
     */
    @readonly
    @name("enabledReplicationProviders")
    @privilege("System.View")
    @versionClass(version15.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
    @map
    public void getEnabledReplicationProviders(
        @optional @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider") Future<ManagedObjectReference[]> returnval
    );

    /**
     * Replication providers that are currently disabled for autoprotect
     * operations.
     * <p>
     * @param returnval receives the disabled replication providers, organized
     *        as a map.
     */
    @readonly
    @name("disabledReplicationProviders")
    @privilege("System.View")
    @versionClass(version15.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
    @map
    public void getDisabledReplicationProviders(
        @optional @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider") Future<ManagedObjectReference[]> returnval
    );

    /**
     * Sets the username used to perform autoprotect operations to the given
     * user.
     * <p>
     * @param user The user to perform autoprotect operations as.
     */
    @versionClass(version15.class)
    @wsdlName("SetAutoprotectUser")
    @privilege("VcDr.Autoprotect.com.vmware.vcDr.Edit")
    public void SetAutoprotectUser(
        @name("user") @versionClass(version15.class) String user,
        Future<Void> returnval
    );

    /**
     * Sets the username used to perform autoprotect operations to the default
     * value.
     */
    @versionClass(version15.class)
    @wsdlName("SetDefaultAutoprotectUser")
    @privilege("VcDr.Autoprotect.com.vmware.vcDr.Edit")
    public void SetDefaultAutoprotectUser(
        Future<Void> returnval
    );

    /**
     * Updates the enablement state of replication providers for the
     * autoprotect service in accordance with a given specification.
     * <p>
     * @param spec The specification contains the replication providers whose
     *             enablement state will be updated.
     */
    @versionClass(version15.class)
    @wsdlName("DrAutoprotectAutoprotectManager_Configure")
    @privilege("VcDr.Autoprotect.com.vmware.vcDr.Edit")
    public void configure(
        @name("spec") @versionClass(version15.class) AutoprotectConfigSpec spec,
        Future<Void> returnval
    );


    /***************************************************************
     * Specification class.
     ***************************************************************/

    /**
     * A list of replication providers whose enablement states will be updated.
     */
    @versionClass(version15.class)
    @wsdlName("DrAutoprotectAutoprotectManagerAutoprotectConfigSpec")
    @data
    @propertyOrder({"enableReplicationProviders", "disableReplicationProviders"})
    public class AutoprotectConfigSpec extends DynamicDataImpl
    {
        // Kept at 1L so serialized instances stay compatible between builds. Change it only when
        // the set or types of fields change in a way that old streams can no longer be read.
        private static final long serialVersionUID = 1L;

        /**
         * Default constructor.
         */
        public AutoprotectConfigSpec ()
        {
            /**
             * Does nothing.
             */
        }

        /**
         * Constructs a new AutoprotectConfigSpec object.
         * <p>
         * @param enableReplicationProviders Each replication provider whose
         *        enablement state should be enabled.
         * @param disableReplicationProviders The replication providers whose
         *        enablement state should be disabled.
         */
        public AutoprotectConfigSpec(
            ManagedObjectReference[] enableReplicationProviders,
            ManagedObjectReference[] disableReplicationProviders)
        {

            // Only the base DynamicDataImpl state is set up here. Both arrays are then stored as
            // passed, without copying, so later changes to the caller's arrays show through this
            // spec.
            super();

            // Either array may be null, since both properties are optional. The class does not
            // check for duplicates, or for a provider that appears in both the enable and disable
            // arrays.
            this.enableReplicationProviders = enableReplicationProviders;
            this.disableReplicationProviders = disableReplicationProviders;
        }

        /**
         * Each replication provider whose enablement state should be enabled.
         *
         * @return the value of the enableReplicationProviders property.
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
        @map
        @optional
        @versionClass(version15.class)
        public ManagedObjectReference[] getEnableReplicationProviders()
        {
            // Returns the stored array itself, so a caller who edits its elements edits this spec.
            return this.enableReplicationProviders;
        }

        /**
         * Each replication provider whose enablement state should be enabled.
         * <p>
         * @param enableReplicationProviders are set on this data object
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
        @map
        @optional
        @versionClass(version15.class)
        public void setEnableReplicationProviders(
                ManagedObjectReference[] enableReplicationProviders)
        {
            // Replaces the reference without copying. The public field below can also be assigned
            // directly, so this setter is not the only way in.
            this.enableReplicationProviders = enableReplicationProviders;
        }

        /**
         * The replication providers whose enablement state should be disabled.
         *
         * @return the value of the disableReplicationProviders property.
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
        @map
        @optional
        @versionClass(version15.class)
        public ManagedObjectReference[] getDisableReplicationProviders()
        {
            return this.disableReplicationProviders;
        }

        /**
         * The replication providers whose enablement state should be disabled.
         * <p>
         * @param disableReplicationProviders are set on this data object
         */
        @managedObjectType("com.vmware.vim.binding.dr.replication.ReplicationProvider")
        @map
        @optional
        @versionClass(version15.class)
        public void setDisableReplicationProviders(
                ManagedObjectReference[] disableReplicationProviders)
        {
            this.disableReplicationProviders = disableReplicationProviders;
        }

        /***************************************************************
         * Instance variables.
         ***************************************************************/

        public ManagedObjectReference[] enableReplicationProviders;
        // Both fields are public and have no checks. Any code can set them to null, to an empty
        // array or to a different array at any time.
        public ManagedObjectReference[] disableReplicationProviders;

        // Output follows the declared property order: dynamicType, dynamicProperty, then enable
        // before disable. A null array prints as "null", while an empty array prints as "[", a
        // newline and "   ]". The two cases can be told apart in logs.
        @Override
        public String toString()
        {
            // 160 is only a starting capacity. The builder grows as needed for long arrays.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(dr.autoprotect.AutoprotectConfigSpec) {\n");
            // The header text is fixed. Renaming the class or its wsdlName does not change what is
            // printed here.
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
                objString.append("null");
            else
            {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++)
                {
                    // Concatenating with "" turns a null element into the text "null" instead of
                    // throwing.
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // A comma follows every element except the last. With three elements, commas
                    // follow only indices 0 and 1.
                    if (i < this.getDynamicProperty().length-1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("enableReplicationProviders = ");
            if (this.getEnableReplicationProviders() == null)
                objString.append("null");
            else
            {
                // The label repeats the managedObjectType given on the property. Keep the two in
                // step if the type changes.
                objString.append("(dr.replication.ReplicationProvider) [\n");
                for (int i = 0; i < this.getEnableReplicationProviders().length; i++)
                {
                    objString.append("      ").append(StringUtil.indent("" + this.getEnableReplicationProviders()[i], true));
                    if (i < this.getEnableReplicationProviders().length-1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("disableReplicationProviders = ");
            if (this.getDisableReplicationProviders() == null)
                objString.append("null");
            else
            {
                objString.append("(dr.replication.ReplicationProvider) [\n");
                for (int i = 0; i < this.getDisableReplicationProviders().length; i++)
                {
                    objString.append("      ").append(StringUtil.indent("" + this.getDisableReplicationProviders()[i], true));
                    if (i < this.getDisableReplicationProviders().length-1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // The final property has no trailing comma. Any property added after
            // disableReplicationProviders must add ",\n" before its own line.
            objString.append("\n}");
            return objString.toString();
        }

    }

}
