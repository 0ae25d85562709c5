/*
 * Holds the attributes object of a JSON record as read by Jackson, with ids, names, timestamps,
 * icon data and product details as plain fields behind unchecked getters and setters. Unknown keys
 * are ignored, so a payload may carry any subset of these fields and the rest stay null. Unlike
 * the other entities, the class sets no inclusion rule of its own, so its null fields are not
 * filtered out by a class-level annotation when serialized.
 */
package com.vmware.vdi.servercommon.appvolumesmanager.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Attributes {

    private String name;
    private String path;
    /**
     * Typed Object, so Jackson accepts any JSON value here: a string, number, nested object or
     * array, or null.
     */
    private Object description;
    /**
     * Ids are Integer so an absent key stays null; a JSON number outside the int range makes
     * binding fail instead of being truncated.
     */
    @JsonProperty("app_package_id")
    private Integer appPackageId;
    @JsonProperty("app_program_id")
    private Integer appProgramId;
    @JsonProperty("app_icon_id")
    private Integer appIconId;
    @JsonProperty("desktop_app_launcher_id")
    private Integer desktopAppLauncherId;
    /**
     * Timestamps are kept as the raw strings from the payload, with no date parsing here.
     */
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    private String guid;
    @JsonProperty("app_product_guid")
    private String appProductGuid;

    /**
     * Icon data is stored as one string exactly as received; nothing here decodes it.
     */
    @JsonProperty("icon_data")
    private String iconData;

    @JsonProperty("version")
    private String version;

    @JsonProperty("publisher")
    private String publisher;

    @JsonProperty("type_name")
    private String typeName;

    @JsonProperty("friendly_name")
    private String friendlyName;

    /**
     * The key app_shortcut_id binds to appShortCutId with a capital C, and the accessors use that
     * same spelling.
     */
    @JsonProperty("app_shortcut_id")
    private Integer appShortCutId;

    public String getAppProductGuid() {
        return appProductGuid;
    }

    public void setAppProductGuid(String appProductGuid) {
        this.appProductGuid = appProductGuid;
    }

    public String getIconData() {
        return iconData;
    }

    public void setIconData(String iconData) {
        this.iconData = iconData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Integer getAppPackageId() {
        return appPackageId;
    }

    public void setAppPackageId(Integer appPackageId) {
        this.appPackageId = appPackageId;
    }

    public Integer getAppProgramId() {
        return appProgramId;
    }

    public void setAppProgramId(Integer appProgramId) {
        this.appProgramId = appProgramId;
    }

    public Integer getAppIconId() {
        return appIconId;
    }

    public void setAppIconId(Integer appIconId) {
        this.appIconId = appIconId;
    }

    public Integer getDesktopAppLauncherId() {
        return desktopAppLauncherId;
    }

    public void setDesktopAppLauncherId(Integer desktopAppLauncherId) {
        this.desktopAppLauncherId = desktopAppLauncherId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public Integer getAppShortCutId() {
        return appShortCutId;
    }

    public void setAppShortCutId(Integer appShortCutId) {
        this.appShortCutId = appShortCutId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
