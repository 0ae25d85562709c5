package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternetScsiHbaAuthenticationProperties", propOrder = {
    "chapAuthEnabled",
    "chapName",
    "chapSecret",
    "chapAuthenticationType",
    "chapInherited",
    "mutualChapName",
    "mutualChapSecret",
    "mutualChapAuthenticationType",
    "mutualChapInherited"
})
public class HostInternetScsiHbaAuthenticationProperties
    extends DynamicData
{

    protected boolean chapAuthEnabled;
    protected String chapName;
    protected String chapSecret;
    protected String chapAuthenticationType;
    protected Boolean chapInherited;
    protected String mutualChapName;
    protected String mutualChapSecret;
    protected String mutualChapAuthenticationType;
    protected Boolean mutualChapInherited;

    public boolean isChapAuthEnabled() {
        return chapAuthEnabled;
    }

    public void setChapAuthEnabled(boolean value) {
        this.chapAuthEnabled = value;
    }

    public String getChapName() {
        return chapName;
    }

    public void setChapName(String value) {
        this.chapName = value;
    }

    public String getChapSecret() {
        return chapSecret;
    }

    public void setChapSecret(String value) {
        this.chapSecret = value;
    }

    public String getChapAuthenticationType() {
        return chapAuthenticationType;
    }

    public void setChapAuthenticationType(String value) {
        this.chapAuthenticationType = value;
    }

    public Boolean isChapInherited() {
        return chapInherited;
    }

    public void setChapInherited(Boolean value) {
        this.chapInherited = value;
    }

    public String getMutualChapName() {
        return mutualChapName;
    }

    public void setMutualChapName(String value) {
        this.mutualChapName = value;
    }

    public String getMutualChapSecret() {
        return mutualChapSecret;
    }

    public void setMutualChapSecret(String value) {
        this.mutualChapSecret = value;
    }

    public String getMutualChapAuthenticationType() {
        return mutualChapAuthenticationType;
    }

    public void setMutualChapAuthenticationType(String value) {
        this.mutualChapAuthenticationType = value;
    }

    public Boolean isMutualChapInherited() {
        return mutualChapInherited;
    }

    public void setMutualChapInherited(Boolean value) {
        this.mutualChapInherited = value;
    }

}
