package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationSpec", propOrder = {
    "options",
    "identity",
    "globalIPSettings",
    "nicSettingMap",
    "encryptionKey"
})
public class CustomizationSpec
    extends DynamicData
{

    protected CustomizationOptions options;
    @XmlElement(required = true)
    protected CustomizationIdentitySettings identity;
    @XmlElement(required = true)
    protected CustomizationGlobalIPSettings globalIPSettings;
    protected List<CustomizationAdapterMapping> nicSettingMap;
    protected byte[] encryptionKey;

    public CustomizationOptions getOptions() {
        return options;
    }

    public void setOptions(CustomizationOptions value) {
        this.options = value;
    }

    public CustomizationIdentitySettings getIdentity() {
        return identity;
    }

    public void setIdentity(CustomizationIdentitySettings value) {
        this.identity = value;
    }

    public CustomizationGlobalIPSettings getGlobalIPSettings() {
        return globalIPSettings;
    }

    public void setGlobalIPSettings(CustomizationGlobalIPSettings value) {
        this.globalIPSettings = value;
    }

    public List<CustomizationAdapterMapping> getNicSettingMap() {
        if (nicSettingMap == null) {
            nicSettingMap = new ArrayList<CustomizationAdapterMapping>();
        }
        return this.nicSettingMap;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(byte[] value) {
        this.encryptionKey = value;
    }

}
