/*
 * Holds one folder entry read from the directory: its OU name, full DN, description, member DNs,
 * the kinds of content it may hold and an optional object GUID. Every field is fixed at
 * construction and is only read back through getters.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.List;

/**
 * Model object for a LDAP entry that represents a Folder
 */
public class AdamFolder {

    public static enum ContentType {
        CONTENT_DESKTOP,
        CONTENT_CVP,
        CONTENT_THINAPP
    }

    private String                  ou;
    private String                  dn;
    private String                  description;
    private List<String>            memberDNs;
    private List<ContentType>       contentTypes;
    private String                  objectGUID;

    /**
     * Delegates to the full constructor with a null object GUID, so getObjectGUID returns null for
     * folders built this way.
     */
    public AdamFolder(String ou, String dn, String description,
            List<String> memberDNs, List<ContentType> contentTypes) {
        this(ou, dn, description, memberDNs, contentTypes, null);
    }

    public AdamFolder(String ou, String dn, String description,
            List<String> memberDNs, List<ContentType> contentTypes, String objectGUID) {
        this.ou = ou;
        this.dn = dn;
        this.description = description;
        // Both lists are stored by reference, so later changes the caller makes to them show
        // through getMemberDNs and getContentTypes.
        this.memberDNs = memberDNs;
        this.contentTypes = contentTypes;
        this.objectGUID = objectGUID;
    }

    public String getOu() {
        return this.ou;
    }

    public String getDn() {
        return this.dn;
    }

    public String getDescription() {
        return this.description;
    }

    public List<String> getMemberDNs() {
        return this.memberDNs;
    }

    public List<ContentType> getContentTypes() {
        return this.contentTypes;
    }

    public String getObjectGUID() {
        return this.objectGUID;
    }
}
