package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;
import com.vmware.vim.binding.vim.fault.UserNotFound;
import com.vmware.vim.binding.vim.version.hostAccessManager;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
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
 * The HostAccessManager provides access to the permission table,
 * information related to lockdown mode, and DCUI access.
 */
@fullyQualifiedEvdatixName("vim.host.HostAccessManager")
@managed
@versionClass(version10.class)
@wsdlName("HostAccessManager")
public interface HostAccessManager extends ManagedObject {
    /**
     * Lockdown mode of a host.
     */
    @versionClass(version10.class)
    @wsdlName("HostLockdownMode")
    enum LockdownMode {
        /**
         * These three constants are the only non-null values that getLockdownMode returns and
         * changeLockdownMode accepts.
         */
        lockdownDisabled,
        lockdownNormal,
        lockdownStrict
    }

    /**
     * The HostAccessMode enumeration defines the access
     * modes on the managed host.
     */
    @versionClass(version10.class)
    @wsdlName("HostAccessMode")
    enum AccessMode {
        /**
         * No access.
         */
        accessNone,
        /**
         * Full administration access.
         */
        accessAdmin,
        /**
         * Access is explicitly denied.
         */
        accessNoAccess,
        /**
         * View only access.
         */
        accessReadOnly,
        accessOther
    }

    /**
     * An AccessEntry specifies the principal, group, and permission.
     */
    @versionClass(version10.class)
    @wsdlName("HostAccessControlEntry")
    @data
    @propertyOrder({
        "principal", "group", "accessMode"
    })
    class AccessEntry extends DynamicDataImpl {
        // Kept fixed at 1 so that previously serialized entries still deserialize.
        private static final long serialVersionUID = 1L;
        public String principal;
        // A primitive boolean, so it is never absent. It defaults to false, which means a new
        // entry refers to a user until setGroup(true) is called.
        public boolean group;
        // Unlike group, this can be null. toString then prints "accessMode = null".
        public HostAccessManager.AccessMode accessMode;

        // Leaves principal and accessMode null and group false.
        public AccessEntry() {}

        public AccessEntry(String principal, boolean group, AccessMode accessMode) {
            this.principal = principal;
            this.group = group;
            this.accessMode = accessMode;
        }

        /**
         * The principal for which this entry is applicable.
         */
        @versionClass(version10.class)
        public String getPrincipal() {
            return this.principal;
        }

        @versionClass(version10.class)
        public void setPrincipal(String principal) {
            // Takes any value, including null or an empty string, without checking it.
            this.principal = principal;
        }

        /**
         * Indicates whether the entry refers to a group or to a user.
         */
        @versionClass(version10.class)
        public boolean isGroup() {
            // Named isGroup after the boolean getter convention, while the property name stays
            // "group" as listed in @propertyOrder.
            return this.group;
        }

        @versionClass(version10.class)
        public void setGroup(boolean group) {
            this.group = group;
        }

        /**
         * The access mode for this entry.
         */
        @versionClass(version10.class)
        public AccessMode getAccessMode() {
            return this.accessMode;
        }

        @versionClass(version10.class)
        public void setAccessMode(AccessMode accessMode) {
            this.accessMode = accessMode;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.AccessEntry) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("principal = ");
            // Appended without quotes. A null principal prints "null", and an empty one prints
            // nothing after "= ".
            objString.append(this.getPrincipal());
            objString.append(",\n");
            objString.append("   ");
            objString.append("group = ");
            objString.append(this.isGroup());
            objString.append(",\n");
            objString.append("   ");
            objString.append("accessMode = ");
            // An enum constant prints its name, for example "accessMode = accessAdmin".
            objString.append(this.getAccessMode());
            objString.append("\n}");
            return objString.toString();
        }
    }

    /**
     * The current lockdown mode of the managed host.
     */
    @readonly
    @name("lockdownMode")
    @privilege("System.View")
    @versionClass(version10.class)
    void getLockdownMode(Future<LockdownMode> result);

    @name("lockdownMode")
    LockdownMode getLockdownMode();


    /**
     * Retrieves the access control entries of the host.
     */
    @versionClass(version10.class)
    @wsdlName("RetrieveHostAccessControlEntries")
    @privilege("Global.Settings")
    @list
    void retrieveAccessEntries(@optional @list Future<AccessEntry[]> result);

    /**
     * The result is marked optional, so callers should handle null as well as an empty array.
     */
    @wsdlName("RetrieveHostAccessControlEntries")
    @optional
    AccessEntry[] retrieveAccessEntries();


    /**
     * Set the access mode for a given principal.
     *
     * @param principal Principal of entry.
     * @param isGroup Whether the principal is for a group or for a user.
     * @param accessMode Access mode.
     * @throws AuthMinimumAdminPermission
     * @throws UserNotFound
     */
    @versionClass(version10.class)
    @wsdlName("ChangeAccessMode")
    @privilege("Global.Settings")
    @faults({"AuthMinimumAdminPermission", "UserNotFound"})
    void changeAccessMode(@name("principal") @versionClass(version10.class) String principal,
                          @name("isGroup") @versionClass(version10.class) boolean isGroup,
                          @name("accessMode") @versionClass(version10.class) AccessMode accessMode,
                          Future<Void> result);

    @wsdlName("ChangeAccessMode")
    void changeAccessMode(String principal, boolean isGroup, AccessMode accessMode)
            throws AuthMinimumAdminPermission, UserNotFound;


    /**
     * The current list of users and groups with DCUI access.
     * @return The list of users and groups with DCUI access.
     */
    @versionClass(hostAccessManager.class)
    @wsdlName("QueryDcuiAccess")
    @privilege("System.View")
    @map
    void queryDcuiAccess(@optional @map Future<String[]> result);

    /**
     * The asynchronous form of this query is annotated with System.View. The DCUI update is
     * annotated with Host.Config.AdvancedConfig, so reading the list may succeed where changing it
     * does not.
     */
    @wsdlName("QueryDcuiAccess")
    @optional
    String[] queryDcuiAccess();


    /**
     * Update the list of users and groups with DCUI access.
     * @throws UserNotFound
     */
    @versionClass(hostAccessManager.class)
    @wsdlName("UpdateDcuiAccess")
    @privilege("Host.Config.AdvancedConfig")
    @faults("UserNotFound")
    void updateDcuiAccess(@name("users") @versionClass(hostAccessManager.class) @optional @map String[] users,
                          Future<Void> result);

    /**
     * The asynchronous form marks users as optional, so null is an accepted argument. The array is
     * passed on as given.
     */
    @wsdlName("UpdateDcuiAccess")
    void updateDcuiAccess(String[] users) throws UserNotFound;


    /**
     * Returns the list of system users and groups.
     * 
     * @return The list of system users and groups.
     */
    @versionClass(version10.class)
    @wsdlName("QuerySystemUsers")
    @privilege("Global.Settings")
    @map
    void querySystemUsers(@optional @map Future<String[]> result);

    /**
     * The result is marked optional, so callers should handle null as well as an empty array.
     */
    @wsdlName("QuerySystemUsers")
    @optional
    String[] querySystemUsers();


    /**
     * Update the list of system users and groups.
     * 
     * @param users The list of users and groups.
     * @throws UserNotFound If a user or group is not found.
     */
    @versionClass(version10.class)
    @wsdlName("UpdateSystemUsers")
    @privilege("Global.Settings")
    @faults("UserNotFound")
    void updateSystemUsers(@name("users") @versionClass(version10.class) @optional @map String[] users,
                           Future<Void> result);

    /**
     * The only checked exception declared is UserNotFound, matching the single fault on the
     * asynchronous form.
     */
    @wsdlName("UpdateSystemUsers")
    void updateSystemUsers(String[] users) throws UserNotFound;


    /**
     * Returns the list of users and groups in lockdown exception users list.
     * 
     * @return The list of users in the lockdown exception list.
     */
    @versionClass(version10.class)
    @wsdlName("QueryLockdownExceptions")
    @privilege("Global.Settings")
    @map
    void queryLockdownExceptions(@optional @map Future<String[]> result);

    /**
     * The result is marked optional, so callers should handle null as well as an empty array.
     */
    @wsdlName("QueryLockdownExceptions")
    @optional
    String[] queryLockdownExceptions();


    /**
     * Update the lockdown exception users list.
     * 
     * @param users The list of users for the lockdown exception list.
     * @throws AuthMinimumAdminPermission
     * @throws UserNotFound If a user or group is not found.
     */
    @versionClass(version10.class)
    @wsdlName("UpdateLockdownExceptions")
    @privilege("Global.Settings")
    @faults({"AuthMinimumAdminPermission", "UserNotFound"})
    void updateLockdownExceptions(@name("users") @versionClass(version10.class) @optional @map String[] users,
                                  Future<Void> result);

    /**
     * Declares AuthMinimumAdminPermission in addition to UserNotFound, matching the two faults on
     * the asynchronous form. The other user-list updates declare only UserNotFound.
     */
    @wsdlName("UpdateLockdownExceptions")
    void updateLockdownExceptions(String[] users) throws AuthMinimumAdminPermission, UserNotFound;


    /**
     * Change the current lockdown mode of the host.
     * @param mode Lockdown mode setting.
     * @throws AuthMinimumAdminPermission
     */
    @versionClass(version10.class)
    @wsdlName("ChangeLockdownMode")
    @privilege("Host.Config.Settings")
    @faults("AuthMinimumAdminPermission")
    void changeLockdownMode(@name("mode") @versionClass(version10.class) LockdownMode mode, Future<Void> result);

    /**
     * Declares only AuthMinimumAdminPermission, the single fault named on the asynchronous form.
     */
    @wsdlName("ChangeLockdownMode")
    void changeLockdownMode(LockdownMode mode) throws AuthMinimumAdminPermission;


}
