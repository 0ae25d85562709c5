/*
 * Holds the folder fields entered in a form, which FolderBean.populateForm copies into its own
 * fields.
 */
package com.vmware.vdi.admin.ui.roles;

/**
 * simple bean to collect folder info
 */
public class FolderFormBean {

    private String id = null;
    private String description = null;
    /**
     * Desktop and CVP content default to allowed and allowThinapp to not allowed, the same
     * defaults FolderBean uses; these Boolean fields can also be set to null.
     */
    private Boolean allowDesktop = true;
    private Boolean allowCVP = true;
    private Boolean allowThinapp = false;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public Boolean getAllowDesktop() {
        return allowDesktop;
    }

    public void setAllowDesktop(final Boolean allowDesktop) {
        this.allowDesktop = allowDesktop;
    }

    public Boolean getAllowCVP() {
        return allowCVP;
    }

    public void setAllowCVP(final Boolean allowCVP) {
        this.allowCVP = allowCVP;
    }

    public Boolean getAllowThinapp() {
        return allowThinapp;
    }

    public void setAllowThinapp(final Boolean allowThinapp) {
        this.allowThinapp = allowThinapp;
    }
}
