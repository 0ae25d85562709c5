/*
 * Copies an AdminFolder's id, description, display name, deletable flag and content types into a
 * serializable bean at construction. hasContent answers filtering queries against the copied
 * types.
 */
package com.vmware.vdi.admin.ui.roles;

import com.vmware.vdi.adamwrapper.objects.AdamFolder.ContentType;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.ui.common.Util;

import java.io.Serializable;
import java.util.List;

/**
 * The FolderWrapper presents an AdminFolder outside the back-end
 */
public class FolderWrapper extends AbstractWrapper implements Serializable {

    private String id = null;
    private String description = null;
    private String displayName = null;
    private String contents = null;
    private List<ContentType> contentTypes = null;

    public FolderWrapper() {
    }

    public FolderWrapper(final AdminFolder adminFolder) {
        this.id = adminFolder.getId();
        // The root folder shows a localized description instead of its stored one and is never
        // deletable; other folders are deletable only when empty.
        if (id.equals(Util.ROOT_FOLDER_ID)) {
            description = Util.getString("RootFolder");
        } else {
            description = adminFolder.getDescription();
        }
        this.displayName = Util.folderToDisplayName(id);
        setDeletable(adminFolder.isEmptyFolder()
                && !adminFolder.getId().equals(Util.ROOT_FOLDER_ID));
        this.contentTypes = adminFolder.getContentTypes();
        // Joins the localized name of each type with commas and drops the trailing comma, so two
        // types give 'A,B' and no types give an empty string.
        contents = "";
        for (ContentType ct : contentTypes) {
            contents += Util.getString(ct.toString()) + ",";
        }
        if (contents.length() > 0) {
            contents = contents.substring(0, contents.length() - 1);
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(final String contents) {
        this.contents = contents;
    }

    /**
     * @return true if this folder can contain the specified content type
     */
    public boolean hasContent(final ContentType contentType) {
        // A wrapper made with the no-argument constructor has no types, since no setter fills
        // them, so it matches nothing.
        if (contentTypes != null) {
            return contentTypes.contains(contentType);
        } else {
            return false;
        }
    }
}
