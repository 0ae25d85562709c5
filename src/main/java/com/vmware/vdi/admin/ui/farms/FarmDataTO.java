package com.vmware.vdi.admin.ui.farms;

import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;

import java.io.Serializable;

/**
 * UI copy of a farm's general data. It nests a FarmSettingsTO, so both classes must stay
 * Serializable.
 */
public class FarmDataTO implements Serializable {

    private String name;
    
    private String description;
    
    private FarmSettingsTO settings;
    
    private Boolean enabled;
    
    // maps to accessgroup ID
    private String  viewFolderId;
    
    // maps to accessgroupname
    private String  viewFolderName;
    
    // mirage settings: 
    private boolean overrideGlobalMirageSettings;
    
    private String farmMirageServerConfig;
    
    public FarmDataTO() {
        super();
    }
    
    /**
     * A null farmData gives an object equal to one from the no-arg constructor. viewFolderName is
     * always left null here.
     */
    public FarmDataTO (Farm.FarmData farmData) {
        if (farmData != null) {
            this.name = farmData.getName();
            this.description = farmData.getDescription();
            this.enabled     = farmData.getEnabled();
            // accessGroup is dereferenced directly, so farm data without an access group throws
            // NullPointerException.
            this.viewFolderId = farmData.accessGroup.getId();
            // Session and display settings are converted together. FarmSettingsTO accepts either
            // one being null.
            FarmSettingsTO settingsTO = new FarmSettingsTO(farmData.getSettings(), farmData.displayProtocolSettings);
            this.settings = settingsTO;
            
            Farm.MirageConfigurationOverrides mirageSettings = farmData.getMirageConfigurationOverrides();
            // Without overrides, the flag stays false and the server config stays null.
            if (mirageSettings != null) {
                this.overrideGlobalMirageSettings = mirageSettings.isOverrideGlobalSetting();
                this.farmMirageServerConfig = mirageSettings.getUrl();
            } 
                                
        }
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * @return the settings
     */
    public FarmSettingsTO getSettings() {
        return settings;
    }

    /**
     * @param settings
     *            the settings to set
     */
    public void setSettings(FarmSettingsTO settings) {
        this.settings = settings;
    }

    /**
     * @return the enabled
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * @param enabled
     *            the enabled to set
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * @return the viewFolderId
     */
    public String getViewFolderId() {
        return viewFolderId;
    }
    
    /**
     * @param viewFolderId
     *            the viewFolderId to set
     */
    public void setViewFolderId(String viewFolderId) {
        this.viewFolderId = viewFolderId;
    }

    /**
     * @return the viewFolderClusterId
     */
    @Deprecated
    public String getViewFolderClusterId() {
        // Always the fixed text "CLUSTER_ID". The matching setter discards its argument.
        return "CLUSTER_ID";
    }

    /**
     * @param viewFolderClusterId
     *            ignored
     */
    @Deprecated
    public void setViewFolderClusterId(String viewFolderClusterId) {
    }
    
    /**
     * @return the viewFolderName
     */
    public String getViewFolderName() {
        return viewFolderName;
    }

    /**
     * @param viewFolderName
     *            the viewFolderName to set
     */
    public void setViewFolderName(String viewFolderName) {
        this.viewFolderName = viewFolderName;
    }

    /**
     * @return the overrideGlobalMirageSettings
     */
    public boolean isOverrideGlobalMirageSettings() {
        return overrideGlobalMirageSettings;
    }

    /**
     * @param overrideGlobalMirageSettings the overrideGlobalMirageSettings to set
     */
    public void setOverrideGlobalMirageSettings(boolean overrideGlobalMirageSettings) {
        this.overrideGlobalMirageSettings = overrideGlobalMirageSettings;
    }

    /**
     * @return the farmMirageServerConfig
     */
    public String getFarmMirageServerConfig() {
        return farmMirageServerConfig;
    }

    /**
     * @param farmMirageServerConfig the farmMirageServerConfig to set
     */
    public void setFarmMirageServerConfig(String farmMirageServerConfig) {
        this.farmMirageServerConfig = farmMirageServerConfig;
    }

}
