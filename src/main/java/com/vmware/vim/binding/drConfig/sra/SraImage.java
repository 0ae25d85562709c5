/*
 * Describes one image: its id, the containers made from it, its tags, an optional nested Info
 * record, and an optional Exception kept against it. Like SraContainer, it is a plain data object
 * whose public fields are also reached through getters and setters. Its toString walks the tree,
 * calling SraContainer.toString for each container (which in turn prints its MountPoints) and
 * Info.toString for the info. Nothing is validated or copied; any reference field may be left
 * null, and toString prints null for each such field.
 */
package com.vmware.vim.binding.drConfig.sra;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The properties of a Docker image.
 **/
@versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
@wsdlName("DrConfigSraSraImage")
@data
@propertyOrder({"imageId", "containers", "repoTags", "info", "error"})
public class SraImage extends DynamicDataImpl {
    // Fixed serial ID, as in the other data classes.
    private static final long serialVersionUID = 1L;
    public String imageId;
    // Each element is a full SraContainer, so the printed image nests container and mount point
    // text two levels deep.
    public SraContainer[] containers;
    // Printed one tag per line; a null array prints as null.
    public String[] repoTags;
    // Optional nested record; toString prints it on the same line as its label.
    public SraImage.Info info;
    // Holds an exception as data instead of throwing it. toString prints it through Exception's
    // own toString: the class name, followed by a colon and the message when there is one.
    public Exception error;

    // Leaves all five fields null.
    public SraImage() {
    }

    // Argument order follows the class's propertyOrder list: id, containers, tags, info, error.
    public SraImage(
            String imageId,
            SraContainer[] containers,
            String[] repoTags,
            SraImage.Info info,
            Exception error) {
        this.imageId = imageId;
        this.containers = containers;
        this.repoTags = repoTags;
        this.info = info;
        // Every argument is stored by reference, arrays included.
        this.error = error;
    }

    /**
     * The SraInfo data object holds data/information about an SRA.
     **/
    @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
    @wsdlName("DrConfigSraSraImageInfo")
    @data
    @propertyOrder({"uuid", "name", "version", "vendor", "helpUrl"})
    public static class Info extends DynamicDataImpl {
        // Fixed serial ID for the nested record.
        private static final long serialVersionUID = 1L;
        public String uuid;
        public String name;
        public String version;
        public String vendor;
        // The only Info field whose accessors are marked optional; toString prints null when it is
        // unset.
        public String helpUrl;

        // Leaves every field null.
        public Info() {
        }

        public Info(
                String uuid,
                String name,
                String version,
                String vendor,
                String helpUrl) {
            // The five strings are stored as given, with no checks on format or emptiness.
            this.uuid = uuid;
            this.name = name;
            this.version = version;
            this.vendor = vendor;
            this.helpUrl = helpUrl;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public String getUuid() {
            return uuid;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public String getName() {
            return name;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public void setName(String name) {
            this.name = name;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public String getVersion() {
            return version;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public void setVersion(String version) {
            this.version = version;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public String getVendor() {
            return vendor;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        @optional
        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public String getHelpUrl() {
            return helpUrl;
        }

        @optional
        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        @Override
        public String toString() {
            // Starting capacity only; the builder grows for longer values.
            StringBuilder objString = new StringBuilder(280);
            objString.append("(drConfig.sra.Info) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // Same dynamic property layout as the other classes: null prints null, otherwise one
            // indented entry per line.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // With three entries, commas follow entries 0 and 1 but not entry 2.
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
            objString.append("   ").append("name = ").append(getName()).append(",\n");
            objString.append("   ").append("version = ").append(getVersion()).append(",\n");
            objString.append("   ").append("vendor = ").append(getVendor()).append(",\n");
            // helpUrl is the last field, so no comma follows it.
            objString.append("   ").append("helpUrl = ").append(getHelpUrl()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public String getImageId() {
        return imageId;
    }

    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

  @list
    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public SraContainer[] getContainers() {
        return containers;
    }

  @list
    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void setContainers(SraContainer[] containers) {
        // Stores the array as given; callers that change it later also change this object.
        this.containers = containers;
    }

  @map
    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public String[] getRepoTags() {
        return repoTags;
    }

  @map
    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void setRepoTags(String[] repoTags) {
        // Stores the tag array as given, null included.
        this.repoTags = repoTags;
    }

    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public SraImage.Info getInfo() {
        return info;
    }

    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void setInfo(SraImage.Info info) {
        this.info = info;
    }

    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public Exception getError() {
        return error;
    }

    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void setError(Exception error) {
        // Stores the exception reference; nothing is thrown here.
        this.error = error;
    }

    @Override
    public String toString() {
        // Starting capacity only; nested containers can make the text much longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drConfig.sra.SraImage) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("imageId = ").append(getImageId()).append(",\n");
        objString.append("   ").append("containers = ");
        // Each container's text is produced by SraContainer.toString and passed through
        // StringUtil.indent with true. Commas follow every container but the last.
        if (getContainers() == null) {
            objString.append("null");
        } else {
            objString.append("(drConfig.sra.SraContainer) [\n");
            for (int i = 0; i < getContainers().length; i++) {
                // Concatenating with the empty string prints a null container as null instead of
                // throwing.
                objString.append("      ").append(StringUtil.indent("" + getContainers()[i], true));
                if (i < getContainers().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("repoTags = ");
        if (getRepoTags() == null) {
            objString.append("null");
        } else {
            // The list label here is STRING, not a class name as in the object lists.
            objString.append("(STRING) [\n");
            for (int i = 0; i < getRepoTags().length; i++) {
                // Unlike the object lists, tags are appended as they are, without
                // StringUtil.indent. StringBuilder.append prints a null tag as null.
                objString.append("      ").append(getRepoTags()[i]);
                if (i < getRepoTags().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("info = ");
        // A null info prints null. Otherwise the Info text follows the label directly, passed to
        // StringUtil.indent with false, where list entries pass true.
        if (getInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("error = ");
        if (getError() == null) {
            objString.append("null");
        } else {
            // The exception's text goes through the same StringUtil.indent call with false as the
            // info field.
            objString.append(StringUtil.indent("" + getError(), false));
        }
        // error is the last field, so its line ends with no comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
