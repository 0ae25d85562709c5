package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.InvalidVmConfig;
import com.vmware.vim.binding.vim.fault.UnsupportedGuest;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The GuestInstallManager provides methods to facilitate unattended OS installation in
 * a guest virtual machine.
 * <p>
 * Call {@link GuestInstallManager#prepareForUnattendedInstall} before the installation and
 * {@link GuestInstallManager#cleanupAfterUnattendedInstall} once it has completed.
 * Both operations require the <i>VirtualMachine.Config.AdvancedConfig</i> privilege.
 */
@managed
@versionClass(logan.class)
@wsdlName("CustomizationGuestInstallManager")
public interface GuestInstallManager
       extends ManagedObject
{
    /**
     * Prepares a virtual machine for an unattended installation; the outcome is reported
     * through the given future.
     * 
     * @param spec A UnattendedInstallSpec data object containing the values for
            the configuration parameters to use for unattended installation.
     * @param future receives the completion or the fault of the call
     */
    @versionClass(logan.class)
    @wsdlName("PrepareForUnattendedInstall")
    @privilege("VirtualMachine.Config.AdvancedConfig")
    @faults({ "UnsupportedGuest", "InvalidPowerState", "InvalidState", "InvalidVmConfig", "FileFault",
             "FileNotFound" })
    void prepareForUnattendedInstall(@name("spec") @versionClass(logan.class) UnattendedInstallSpec spec,
                                     Future<Void> future);

    /**
     * Prepares a virtual machine for an unattended installation.
     * 
     * @param spec A UnattendedInstallSpec data object containing the values for
            the configuration parameters to use for unattended installation.
     */
    @wsdlName("PrepareForUnattendedInstall")
    void prepareForUnattendedInstall(UnattendedInstallSpec spec) throws UnsupportedGuest, InvalidPowerState,
            InvalidState, InvalidVmConfig, FileFault, FileNotFound;

    /**
     * Cleans up the unattended install settings on a virtual machine; the outcome is reported
     * through the given future.
     * 
     * @param future receives the completion or the fault of the call
     */
    @versionClass(logan.class)
    @wsdlName("CleanupAfterUnattendedInstall")
    @privilege("VirtualMachine.Config.AdvancedConfig")
    @faults({ "FileFault", "InvalidPowerState", "InvalidVmConfig" })
    void cleanupAfterUnattendedInstall(Future<Void> future);

    /**
     * Cleans up the unattended install settings on a virtual machine.
     */
    @wsdlName("CleanupAfterUnattendedInstall")
    void cleanupAfterUnattendedInstall() throws FileFault, InvalidPowerState, InvalidVmConfig;

    /**
     * This data object type contains the list of parameters commonly used for all OSes in unattended installations.
     */
    @versionClass(logan.class)
    @wsdlName("UnattendedInstallSpec")
    @data
    @propertyOrder({ "guestId", "mediaPath" })
    public static class UnattendedInstallSpec
           extends DynamicDataImpl
    {
        // Java serialization compares this value when reading an object back, so changing it makes
        // specs serialized earlier unreadable.
        private static final long serialVersionUID = 1L;

        /**
         * The ID of the OS to be installed.
         */
        public String guestId;

        /**
         * Path to the ISO install media for the OS.
         */
        public String mediaPath;

        /** No-arg constructor **/
        public UnattendedInstallSpec()
        {}

        /** All-arg constructor **/
        public UnattendedInstallSpec(String guestId, String mediaPath)
        {
            // Both values are stored exactly as given. Either may be null, and nothing here checks
            // them.
            this.guestId = guestId;
            this.mediaPath = mediaPath;
        }

        /**
         * @see #guestId
         */
        @versionClass(logan.class)
        public String getGuestId()
        {
            return this.guestId;
        }

        /**
         * @see #guestId
         */
        @versionClass(logan.class)
        public void setGuestId(String guestId)
        {
            this.guestId = guestId;
        }

        /**
         * @see #mediaPath
         */
        @versionClass(logan.class)
        public String getMediaPath()
        {
            return this.mediaPath;
        }

        /**
         * @see #mediaPath
         */
        @versionClass(logan.class)
        public void setMediaPath(String mediaPath)
        {
            this.mediaPath = mediaPath;
        }

        // The fields print one per line in propertyOrder, followed by the parent's text after
        // "inherited from".
        @Override
        public String toString()
        {
            // The 80 is only a starting capacity, and the builder grows when the fields are
            // longer. A null field prints as the word null.
            StringBuilder objString = new StringBuilder(80);
            objString.append("com.vmware.vim.binding.vim.vm.customization.GuestInstallManager.UnattendedInstallSpec");
            objString.append(":\n");
            objString.append("guestId = ");
            objString.append(this.guestId);
            objString.append(",\n");
            objString.append("mediaPath = ");
            objString.append(this.mediaPath);
            objString.append("\n");
            objString.append("inherited from ");
            // The parent's text comes last, so subclasses that call this method nest it inside
            // their own output.
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * This data object type contains the list of parameters specific to Windows OSes in unattended installations.
     */
    @versionClass(logan.class)
    @wsdlName("UnattendedWindowsInstallSpec")
    @data
    @propertyOrder({ "adminFullName", "adminPassword", "productKey", "timeZone" })
    public static class UnattendedWindowsInstallSpec
           extends UnattendedInstallSpec
    {
        // Each class keeps its own fixed serialization identity, separate from the base spec's.
        private static final long serialVersionUID = 1L;

        /**
         * Full name of the Windows OS Administrator.
         */
        public String adminFullName;

        /**
         * Password for the Windows OS Administrator; toString does not show it.
         */
        public String adminPassword;

        /**
         * Product key for the Windows OS.
         */
        public String productKey;

        /**
         * Time zone to use for the Windows OS installation.
         */
        public String timeZone;

        /** No-arg constructor **/
        public UnattendedWindowsInstallSpec()
        {}

        // Takes only the fields that GuestInstallManager.UnattendedInstallSpec holds: the form the Impl subclasses pass on.
        public UnattendedWindowsInstallSpec(
                String guestId,
                String mediaPath) {
            super(guestId, mediaPath);
        }

        /** All-arg constructor **/
        public UnattendedWindowsInstallSpec(String guestId, String mediaPath, String adminFullName,
                                            String adminPassword, String productKey, String timeZone)
        {
            // Java requires the super call first. guestId and mediaPath are assigned by the base
            // constructor, never in this one.
            super(guestId, mediaPath);
            this.adminFullName = adminFullName;
            // The password is stored as a plain String. Only toString hides it, and the getter
            // returns the value unchanged.
            this.adminPassword = adminPassword;
            this.productKey = productKey;
            this.timeZone = timeZone;
        }

        /**
         * @see #adminFullName
         */
        @versionClass(logan.class)
        public String getAdminFullName()
        {
            return this.adminFullName;
        }

        /**
         * @see #adminFullName
         */
        @versionClass(logan.class)
        public void setAdminFullName(String adminFullName)
        {
            this.adminFullName = adminFullName;
        }

        /**
         * @see #adminPassword
         */
        @secret
        @versionClass(logan.class)
        public String getAdminPassword()
        {
            // The @secret mark on this getter and on the setter flags the field. The value itself
            // is held and returned in plain form.
            return this.adminPassword;
        }

        /**
         * @see #adminPassword
         */
        @secret
        @versionClass(logan.class)
        public void setAdminPassword(String adminPassword)
        {
            this.adminPassword = adminPassword;
        }

        /**
         * @see #productKey
         */
        @versionClass(logan.class)
        public String getProductKey()
        {
            return this.productKey;
        }

        /**
         * @see #productKey
         */
        @versionClass(logan.class)
        public void setProductKey(String productKey)
        {
            this.productKey = productKey;
        }

        /**
         * @see #timeZone
         */
        @optional
        @versionClass(logan.class)
        public String getTimeZone()
        {
            return this.timeZone;
        }

        /**
         * @see #timeZone
         */
        @optional
        @versionClass(logan.class)
        public void setTimeZone(String timeZone)
        {
            this.timeZone = timeZone;
        }

        // Only the Windows fields are listed before "inherited from". guestId and mediaPath appear
        // in the base class's nested block, under its own class-name header.
        @Override
        public String toString()
        {
            // The 160 is only a starting capacity for the four fields plus the base text.
            StringBuilder objString = new StringBuilder(160);
            objString
                     .append("com.vmware.vim.binding.vim.vm.customization.GuestInstallManager.UnattendedWindowsInstallSpec");
            objString.append(":\n");
            objString.append("adminFullName = ");
            objString.append(this.adminFullName);
            objString.append(",\n");
            objString.append("adminPassword = ");
            // A supplied password prints as "(not shown)" and a missing one as null. The output
            // reveals whether a value was given, but not the value. An empty string counts as
            // supplied.
            if (this.adminPassword == null) {
                objString.append("null");
            } else {
                objString.append("(not shown)");
            }
            objString.append(",\n");
            objString.append("productKey = ");
            objString.append(this.productKey);
            objString.append(",\n");
            objString.append("timeZone = ");
            objString.append(this.timeZone);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    /**
     * This data object type contains the list of parameters specific to Red Hat Linux OSes in unattended
     * installations.
     */
    @versionClass(logan.class)
    @wsdlName("UnattendedRedHatInstallSpec")
    @data
    @propertyOrder({ "rootPassword", "userName", "userPassword", "productKey", "timeZone", "hwClockUTC" })
    public static class UnattendedRedHatInstallSpec
           extends UnattendedInstallSpec
    {
        private static final long serialVersionUID = 1L;

        /**
         * Password for the root account.
         */
        public Password rootPassword;

        /**
         * The name of a normal user.
         */
        public String userName;

        /**
         * Password for the normal user; toString does not show it.
         */
        public String userPassword;

        /**
         * Product key for the Linux OS.
         */
        public String productKey;

        /**
         * Time zone to use for the Linux OS installation.
         */
        public String timeZone;

        /**
         * Flag specifying whether the hardware clock is set to UTC or local time.
         */
        public Boolean hwClockUTC;

        /** No-arg constructor **/
        public UnattendedRedHatInstallSpec()
        {}

        // Takes only the fields that GuestInstallManager.UnattendedInstallSpec holds: the form the Impl subclasses pass on.
        public UnattendedRedHatInstallSpec(
                String guestId,
                String mediaPath) {
            super(guestId, mediaPath);
        }

        /** All-arg constructor **/
        public UnattendedRedHatInstallSpec(String guestId, String mediaPath, Password rootPassword, String userName,
                                           String userPassword, String productKey, String timeZone, Boolean hwClockUTC)
        {
            super(guestId, mediaPath);
            // rootPassword is a Password object, while userPassword is a plain String. Both are
            // kept exactly as passed.
            this.rootPassword = rootPassword;
            this.userName = userName;
            this.userPassword = userPassword;
            this.productKey = productKey;
            this.timeZone = timeZone;
            // hwClockUTC is a Boolean, so null is a valid state meaning the optional flag was left
            // unset.
            this.hwClockUTC = hwClockUTC;
        }

        /**
         * @see #rootPassword
         */
        @versionClass(logan.class)
        public Password getRootPassword()
        {
            return this.rootPassword;
        }

        /**
         * @see #rootPassword
         */
        @versionClass(logan.class)
        public void setRootPassword(Password rootPassword)
        {
            this.rootPassword = rootPassword;
        }

        /**
         * @see #userName
         */
        @versionClass(logan.class)
        public String getUserName()
        {
            return this.userName;
        }

        /**
         * @see #userName
         */
        @versionClass(logan.class)
        public void setUserName(String userName)
        {
            this.userName = userName;
        }

        /**
         * @see #userPassword
         */
        @secret
        @versionClass(logan.class)
        public String getUserPassword()
        {
            return this.userPassword;
        }

        /**
         * @see #userPassword
         */
        @secret
        @versionClass(logan.class)
        public void setUserPassword(String userPassword)
        {
            this.userPassword = userPassword;
        }

        /**
         * @see #productKey
         */
        @optional
        @versionClass(logan.class)
        public String getProductKey()
        {
            return this.productKey;
        }

        /**
         * @see #productKey
         */
        @optional
        @versionClass(logan.class)
        public void setProductKey(String productKey)
        {
            this.productKey = productKey;
        }

        /**
         * @see #timeZone
         */
        @optional
        @versionClass(logan.class)
        public String getTimeZone()
        {
            return this.timeZone;
        }

        /**
         * @see #timeZone
         */
        @optional
        @versionClass(logan.class)
        public void setTimeZone(String timeZone)
        {
            this.timeZone = timeZone;
        }

        /**
         * @see #hwClockUTC
         */
        @optional
        @versionClass(logan.class)
        @Deprecated
        public Boolean isHwClockUTC()
        {
            // This reads the same field as getHwClockUTC. It returns null when the flag is unset,
            // so unboxing the result to boolean throws NullPointerException.
            return this.hwClockUTC;
        }

        /**
         * @see #hwClockUTC
         */
        @optional
        @versionClass(logan.class)
        public Boolean getHwClockUTC()
        {
            // This may return null for an unset flag, just like the deprecated is-form.
            return this.hwClockUTC;
        }

        /**
         * @see #hwClockUTC
         */
        @optional
        @versionClass(logan.class)
        public void setHwClockUTC(Boolean hwClockUTC)
        {
            this.hwClockUTC = hwClockUTC;
        }

        @Override
        public String toString()
        {
            // The 240 is only a starting capacity for six fields plus the base text.
            StringBuilder objString = new StringBuilder(240);
            objString
                     .append("com.vmware.vim.binding.vim.vm.customization.GuestInstallManager.UnattendedRedHatInstallSpec");
            objString.append(":\n");
            objString.append("rootPassword = ");
            // rootPassword is rendered only as its class name and hex identity hash, never through
            // its own toString, so its contents do not reach the output.
            if (this.rootPassword == null) {
                objString.append("null");
            } else {
                objString.append(this.rootPassword.getClass().getName());
                objString.append("@");
                // A negative hash prints as its two's-complement hex. For example, a hashCode of
                // -1 gives "ffffffff".
                objString.append(Integer.toHexString(this.rootPassword.hashCode()));
            }
            objString.append(",\n");
            objString.append("userName = ");
            objString.append(this.userName);
            objString.append(",\n");
            objString.append("userPassword = ");
            // This uses the same masking as the Windows admin password: null for missing, "(not
            // shown)" for any supplied value, including an empty one.
            if (this.userPassword == null) {
                objString.append("null");
            } else {
                objString.append("(not shown)");
            }
            objString.append(",\n");
            objString.append("productKey = ");
            objString.append(this.productKey);
            objString.append(",\n");
            objString.append("timeZone = ");
            objString.append(this.timeZone);
            objString.append(",\n");
            objString.append("hwClockUTC = ");
            objString.append(this.hwClockUTC);
            objString.append("\n");
            objString.append("inherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }
}
