package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * <code>NewUpdateConfigSpec</code> is a struct that defines new 
 * update scheduled task
 */
@versionClass(version1.class)
@wsdlName("NewUpdateConfigSpec")
@data
@propertyOrder(value =
{"enabled", "name", "description", "newUpdateScheduler", "useSmartDownload", "emailNotificationList"})
public interface NewUpdateConfigSpec extends DynamicData {

    /**
     * enabled, true, let scheduler work, otherwise disable
     */
    @versionClass(version1.class)
    boolean isEnabled();

    // Required primitive, so it always carries true or false.
    @versionClass(version1.class)
    void setEnabled(boolean enabled);

    /**
     * Name of metadata update
     */
    @versionClass(version1.class)
    String getName();

    // The name and description are required, unlike the scheduler and the later options.
    @versionClass(version1.class)
    void setName(String name);

    /**
     * Description of metadata update
     */
    @versionClass(version1.class)
    String getDescription();

    @versionClass(version1.class)
    void setDescription(String description);

    /**
     * Type of scheduler
     */
    @versionClass(version1.class)
    @optional
    Scheduler getNewUpdateScheduler();

    // Optional, so a spec may carry no scheduler at all. Callers must handle null.
    @versionClass(version1.class)
    @optional
    void setNewUpdateScheduler(Scheduler newUpdateScheduler);

    /**
     * Whether the check will be enabled to use Smart Downloading
     */
    @Deprecated
    @versionClass(version1.class)
    @optional
    Boolean isUseSmartDownload();
    // getUseSmartDownload and the deprecated isUseSmartDownload alias both return a boxed Boolean
    // that may be null.
    @versionClass(version1.class)
    @optional
    Boolean getUseSmartDownload();

    @versionClass(version1.class)
    @optional
    void setUseSmartDownload(Boolean useSmartDownload);

    /**
     * Email notification list for when new updates are detected
     */
    @versionClass(version1.class)
    @optional
    String getEmailNotificationList();

    // A single String, not an array. This interface defines no format for multiple addresses.
    @versionClass(version1.class)
    @optional
    void setEmailNotificationList(String emailNotificationList);
}
