/*
 * Represents one node of a navigation tree: an id, a label key, an icon path, an optional license
 * type, a privilege set and an ordered list of child nodes. Children are added, replaced, inserted
 * after a sibling, looked up and removed by id, with ids compared ignoring case.
 * isLicensedWithPrivileges stores a visible flag from the license and privilege checks in Util,
 * and walks down into the children only when this node is visible. setLocale fills localizedTitle
 * for this node and every descendant, and both of these walks cast each child to NavTreeItem.
 */
package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class NavTreeItem implements IOutlineItem, Serializable {
    private static Logger logger = Logger.getLogger(NavTreeItem.class);
    private String id;
    private String labelKey;
    private String iconPath;
    private String licenseType;
    private Set privileges = null;
    private boolean visible;
    private String resourceURL;
    private java.io.File rootFolder;
    private String localizedTitle;
    /**
     * The list is synchronized, but add and remove also lock it explicitly so that the index found
     * by the scan is still the right one when the list is changed.
     */
    private List children = Collections.synchronizedList(new ArrayList());

    /**
     * An existing child with the same id, ignoring case, is swapped out in its own slot, so order
     * is kept; for example children [a, B, c] plus a new item "b" gives [a, b, c]. Without a match
     * the item is appended, and a null item is ignored.
     */
    public void add(IOutlineItem c) {
        if (c != null) {
            synchronized (children) {
                boolean preset = false;
                for (int i = 0; i < children.size(); i++) {
                    IOutlineItem item = (IOutlineItem) (children.get(i));
                    if (item.getId().equalsIgnoreCase(c.getId())) {
                        preset = true;
                        children.remove(i);
                        children.add(i, c);
                        break;
                    }
                }
                if (!preset) {
                    children.add(c);
                }
            }
        }
    }

    /**
     * Inserts item just after the first child whose id matches id, ignoring case; for example
     * children [a, c] with add("a", b) gives [a, b, c]. With no match it is appended. The item's
     * own id is not checked, so two children can end up with the same id.
     */
    public void add(String id, IOutlineItem item) {
        if ((item != null) && (id != null)) {
            synchronized (children) {
                boolean preset = false;
                for (int i = 0; i < children.size(); i++) {
                    IOutlineItem nItem = (IOutlineItem) (children.get(i));
                    if (nItem.getId().equalsIgnoreCase(id)) {
                        preset = true;
                        children.add(i + 1, item);
                        break;
                    }
                }
                if (!preset) {
                    children.add(item);
                }
            }
        }
    }

    /**
     * Removes only the first child whose id matches, ignoring case, and returns it; returns null
     * for a null id or no match.
     */
    public IOutlineItem remove(String id) {
        IOutlineItem removedItem = null;
        if (id != null) {
            synchronized (children) {
                for (int i = 0; i < children.size(); i++) {
                    IOutlineItem item = (IOutlineItem) (children.get(i));
                    if (item.getId().equalsIgnoreCase(id)) {
                        removedItem = (IOutlineItem) (children.remove(i));
                        break;
                    }
                }
            }
        }
        return removedItem;
    }

    public void removeAll() {
        children.clear();
    }

    public boolean hasChildren() {
        if (children.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Always starts from visible = true, so a result from an earlier call never carries over. The
     * license check applies only when licenseType is "Offline" in any case, and privileges are
     * tested only if that check passed.
     */
    public boolean isLicensedWithPrivileges(VDIContext context) {
        // DEFAULT assumes visible
        this.visible = true;

        if ((this.licenseType != null) && "Offline".equalsIgnoreCase(licenseType)) {
            this.visible = Util.checkOfflineLicenseEnabled(context);
        }
        if (this.visible) {
            this.visible = Util.testPrivileges(context, privileges);
        }
        // Children are evaluated only under a visible node, so children of a hidden node keep
        // whatever visible value they had before.
        if (this.visible) {
            for (Iterator itr = children.iterator(); itr.hasNext();) {
                NavTreeItem item = (NavTreeItem) itr.next();
                // The child's return value is ignored because each child stores its own flag.
                item.isLicensedWithPrivileges(context);
            }
        }

        return this.visible;
    }

    /**
     * Searches direct children only, not grandchildren, and returns the first match ignoring case,
     * or null.
     */
    public IOutlineItem get(String id) {
        IOutlineItem aItem = null;
        if (null != id) {
            for (Iterator itr = children.iterator(); itr.hasNext();) {
                IOutlineItem item = (IOutlineItem) itr.next();
                if (item.getId().equalsIgnoreCase(id)) {
                    aItem = item;
                    break;
                }
            }
        }
        return aItem;
    }

    /**
     * Returns the live list, so changes made by the caller change this node's children.
     */
    public List getChildren() {
        return this.children;
    }

    public String getId() {
        return this.id;
    }

    /**
     * visible starts false and stays so until isLicensedWithPrivileges or setVisible runs.
     */
    public NavTreeItem(String id1, String label, Set privileges1, String iconPath1) {
        this.id = id1;
        this.labelKey = label;
        this.privileges = privileges1;
        this.iconPath = iconPath1;
        visible = false;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    public Set getPrivileges() {
        return privileges;
    }

    public void setPrivileges(Set privileges) {
        this.privileges = privileges;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getResourceURL() {
        return resourceURL;
    }

    public void setResourceURL(String resourceURL) {
        this.resourceURL = resourceURL;
    }

    public java.io.File getRootFolder() {
        return rootFolder;
    }

    public void setRootFolder(java.io.File rootFolder) {
        this.rootFolder = rootFolder;
    }

    public String getLocalizedTitle() {
        return this.localizedTitle;
    }

    /**
     * With both a root folder and a parent outline, the title comes from "bundle" properties files
     * in rootFolder/locale; otherwise Util.getString is used with the label key and the locale is
     * not passed. Any Throwable is logged, and localizedTitle then keeps its previous value, but
     * the children are still processed.
     */
    public void setLocale(Locale locale, NavTreeOutline parent) {
        try {
            if ((rootFolder != null) && (parent != null)) {
                File localeFolder = new File(this.rootFolder, "locale");
                this.localizedTitle = parent.findExternalString(labelKey, locale, localeFolder.getCanonicalPath(), "bundle");
            } else {
                this.localizedTitle = Util.getString(labelKey);
            }
        } catch (Throwable th) {
            logger.error("Failed while setting the locale", th);
        }
        for (Iterator itr = children.iterator(); itr.hasNext();) {
            NavTreeItem item = (NavTreeItem) itr.next();
            item.setLocale(locale, parent);
        }
    }
}
