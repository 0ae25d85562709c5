package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.InvalidVmConfig;
import com.vmware.vim.binding.vim.fault.UnsupportedGuest;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.DynamicData;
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
 * The {@code CustomizationGuestInstallManager} provides access to the
 * unattended installation functionality.
 */
@managed
@versionClass(logan.class)
@wsdlName("CustomizationGuestInstallManager")
public interface GuestInstallManager extends ManagedObject
{

    /**
     * Red Hat specific unattended install spec.
     */
    @data
    @versionClass(logan.class)
    @propertyOrder({
        "rootPassword",
        "userName",
        "userPassword",
        "productKey",
        "timeZone",
        "hwClockUTC",
    })
    @wsdlName("UnattendedRedHatInstallSpec")
    public interface UnattendedRedHatInstallSpec
        extends UnattendedInstallSpec
    {

        /**
         * Proposed root password.
         * <p/>
         * 
         * @return the {@code Customization.Password} of this instance.
         * @since logan.class
         * @see #setRootPassword(Password)
         */
        @versionClass(logan.class)
        public abstract Password getRootPassword();

        /**
         * Proposed root password.
         * <p/>
         * 
         * @param rootPassword the {@code Customization.Password} to set.
         * @since logan.class
         * @see #getRootPassword()
         */
        @versionClass(logan.class)
        public abstract void setRootPassword(Password rootPassword);
        
    
        /**
         * Proposed user name.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setUserName(String)
         */
        @versionClass(logan.class)
        public abstract String getUserName();

        /**
         * Proposed user name.
         * <p/>
         * 
         * @param userName the {@code String} to set.
         * @since logan.class
         * @see #getUserName()
         */
        @versionClass(logan.class)
        public abstract void setUserName(String userName);
        
    
        /**
         * Proposed user password.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setUserPassword(String)
         */
        @versionClass(logan.class)
        @secret
        public abstract String getUserPassword();

        /**
         * Proposed user password.
         * <p/>
         * 
         * @param userPassword the {@code String} to set.
         * @since logan.class
         * @see #getUserPassword()
         */
        @versionClass(logan.class)
        @secret
        public abstract void setUserPassword(String userPassword);
        
    
        /**
         * If given, the product key to be set into the installation.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setProductKey(String)
         */
        @versionClass(logan.class)
        @optional
        public abstract String getProductKey();

        /**
         * If given, the product key to be set into the installation.
         * <p/>
         * 
         * @param productKey the {@code String} to set.
         * @since logan.class
         * @see #getProductKey()
         */
        @versionClass(logan.class)
        @optional
        public abstract void setProductKey(String productKey);
        
    
        /**
         * If given, the time zone, e.g. US/Pacific, to be configured in
         * the installation.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setTimeZone(String)
         */
        @versionClass(logan.class)
        @optional
        public abstract String getTimeZone();

        /**
         * If given, the time zone, e.g. US/Pacific, to be configured in
         * the installation.
         * <p/>
         * 
         * @param timeZone the {@code String} to set.
         * @since logan.class
         * @see #getTimeZone()
         */
        @versionClass(logan.class)
        @optional
        public abstract void setTimeZone(String timeZone);
        
    
        /**
         * Set if the hardware clock is UTC.
         * <p/>
         * 
         * @return the {@code Boolean} of this instance.
         * @since logan.class
         * @see #setHwClockUTC(Boolean)
         * @deprecated use {@link #getHwClockUTC()}.
         */
        @versionClass(logan.class)
        @Deprecated
        @optional
        public abstract Boolean isHwClockUTC();

        /**
         * Set if the hardware clock is UTC.
         * <p/>
         * 
         * @return the {@code Boolean} of this instance.
         * @since logan.class
         * @see #setHwClockUTC(Boolean)
         */
        @versionClass(logan.class)
        @optional
        public abstract Boolean getHwClockUTC();

        /**
         * Set if the hardware clock is UTC.
         * <p/>
         * 
         * @param hwClockUTC the {@code Boolean} to set.
         * @since logan.class
         * @see #getHwClockUTC()
         */
        @versionClass(logan.class)
        @optional
        public abstract void setHwClockUTC(Boolean hwClockUTC);
        

    }


    /**
     * Windows specific unattended install specification.
     */
    @data
    @versionClass(logan.class)
    @propertyOrder({
        "adminFullName",
        "adminPassword",
        "productKey",
        "timeZone",
    })
    @wsdlName("UnattendedWindowsInstallSpec")
    public interface UnattendedWindowsInstallSpec
        extends UnattendedInstallSpec
    {

        /**
         * Full name of the admin user.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setAdminFullName(String)
         */
        @versionClass(logan.class)
        public abstract String getAdminFullName();

        /**
         * Full name of the admin user.
         * <p/>
         * 
         * @param adminFullName the {@code String} to set.
         * @since logan.class
         * @see #getAdminFullName()
         */
        @versionClass(logan.class)
        public abstract void setAdminFullName(String adminFullName);
        
    
        /**
         * The password for the admin user.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setAdminPassword(String)
         */
        @versionClass(logan.class)
        @secret
        public abstract String getAdminPassword();

        /**
         * The password for the admin user.
         * <p/>
         * 
         * @param adminPassword the {@code String} to set.
         * @since logan.class
         * @see #getAdminPassword()
         */
        @versionClass(logan.class)
        @secret
        public abstract void setAdminPassword(String adminPassword);
        
    
        /**
         * The product key to be set into the installation.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setProductKey(String)
         */
        @versionClass(logan.class)
        public abstract String getProductKey();

        /**
         * The product key to be set into the installation.
         * <p/>
         * 
         * @param productKey the {@code String} to set.
         * @since logan.class
         * @see #getProductKey()
         */
        @versionClass(logan.class)
        public abstract void setProductKey(String productKey);
        
    
        /**
         * If given, the time zone, e.g. US/Pacific, to be configured in
         * the installation.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setTimeZone(String)
         */
        @versionClass(logan.class)
        @optional
        public abstract String getTimeZone();

        /**
         * If given, the time zone, e.g. US/Pacific, to be configured in
         * the installation.
         * <p/>
         * 
         * @param timeZone the {@code String} to set.
         * @since logan.class
         * @see #getTimeZone()
         */
        @versionClass(logan.class)
        @optional
        public abstract void setTimeZone(String timeZone);
        

    }


    /**
     * Base class that holds the guest specific unattended install
     * parameters.
     */
    @data
    @versionClass(logan.class)
    @propertyOrder({
        "guestId",
        "mediaPath",
    })
    @wsdlName("UnattendedInstallSpec")
    public interface UnattendedInstallSpec
        extends DynamicData
    {

        /**
         * The guestId of the VM.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setGuestId(String)
         */
        @versionClass(logan.class)
        public abstract String getGuestId();

        /**
         * The guestId of the VM.
         * <p/>
         * 
         * @param guestId the {@code String} to set.
         * @since logan.class
         * @see #getGuestId()
         */
        @versionClass(logan.class)
        public abstract void setGuestId(String guestId);
        
    
        /**
         * Path where the media needed for the unattended install of the
         * guest OS is located.
         * <p/>
         * 
         * @return the {@code String} of this instance.
         * @since logan.class
         * @see #setMediaPath(String)
         */
        @versionClass(logan.class)
        public abstract String getMediaPath();

        /**
         * Path where the media needed for the unattended install of the
         * guest OS is located.
         * <p/>
         * 
         * @param mediaPath the {@code String} to set.
         * @since logan.class
         * @see #getMediaPath()
         */
        @versionClass(logan.class)
        public abstract void setMediaPath(String mediaPath);
        

    }


    /**
     * Prepare for unattended install of software.
     * 
     * @param unattendedInstallSpec 
     *    {@link UnattendedInstallSpec} 
     * @since logan.class
     */
    @versionClass(logan.class)
    @wsdlName("PrepareForUnattendedInstall")
    @privilege("VirtualMachine.Config.AdvancedConfig")
    @faults({"UnsupportedGuest", "InvalidPowerState", "InvalidState", "InvalidVmConfig", "FileFault", "FileNotFound"})
    void prepareForUnattendedInstall(
            @name("spec") @versionClass(logan.class) UnattendedInstallSpec unattendedInstallSpec, 
            Future<Void> _returnval);

    @wsdlName("PrepareForUnattendedInstall")
    void prepareForUnattendedInstall(
        UnattendedInstallSpec unattendedInstallSpec)
        throws UnsupportedGuest, InvalidPowerState, InvalidState, InvalidVmConfig, FileFault, FileNotFound;
    
    /**
     * Cleanup after unattended install of software.
     * 
     * @since logan.class
     */
    @versionClass(logan.class)
    @wsdlName("CleanupAfterUnattendedInstall")
    @privilege("VirtualMachine.Config.AdvancedConfig")
    @faults({"FileFault", "InvalidPowerState", "InvalidVmConfig"})
    void cleanupAfterUnattendedInstall(Future<Void> _returnval);

    @wsdlName("CleanupAfterUnattendedInstall")
    void cleanupAfterUnattendedInstall()
        throws FileFault, InvalidPowerState, InvalidVmConfig;
    

}
