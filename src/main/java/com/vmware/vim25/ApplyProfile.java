package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyProfile", propOrder = {
    "enabled",
    "profileTypeName",
    "profileVersion",
    "favorite",
    "toBeMerged",
    "toReplaceWith",
    "toBeDeleted",
    "copyEnableStatus",
    "hidden"
})
public class ApplyProfile
    extends DynamicData
{

    protected boolean enabled;
    protected String profileTypeName;
    protected String profileVersion;
    protected Boolean favorite;
    protected Boolean toBeMerged;
    protected Boolean toReplaceWith;
    protected Boolean toBeDeleted;
    protected Boolean copyEnableStatus;
    protected Boolean hidden;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public String getProfileTypeName() {
        return profileTypeName;
    }

    public void setProfileTypeName(String value) {
        this.profileTypeName = value;
    }

    public String getProfileVersion() {
        return profileVersion;
    }

    public void setProfileVersion(String value) {
        this.profileVersion = value;
    }

    public Boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean value) {
        this.favorite = value;
    }

    public Boolean isToBeMerged() {
        return toBeMerged;
    }

    public void setToBeMerged(Boolean value) {
        this.toBeMerged = value;
    }

    public Boolean isToReplaceWith() {
        return toReplaceWith;
    }

    public void setToReplaceWith(Boolean value) {
        this.toReplaceWith = value;
    }

    public Boolean isToBeDeleted() {
        return toBeDeleted;
    }

    public void setToBeDeleted(Boolean value) {
        this.toBeDeleted = value;
    }

    public Boolean isCopyEnableStatus() {
        return copyEnableStatus;
    }

    public void setCopyEnableStatus(Boolean value) {
        this.copyEnableStatus = value;
    }

    public Boolean isHidden() {
        return hidden;
    }

    public void setHidden(Boolean value) {
        this.hidden = value;
    }

}
