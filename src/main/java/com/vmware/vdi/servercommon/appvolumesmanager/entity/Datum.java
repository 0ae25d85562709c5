package com.vmware.vdi.servercommon.appvolumesmanager.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One resource of an App Volumes Manager listing: its id, its type (for example the program or
 * shortcut it describes) and its attributes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum {
    private String id;
    private String type;
    private Attributes attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }
}
