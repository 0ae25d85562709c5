package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Specifier for the set of access permissions available for this filesystem.
 */
@versionClass(version1.class)
@wsdlName("HostFileAccess")
@data
@propertyOrder({ "who", "what", })
public class FileAccess extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
    // Changing this value makes Java serialization reject instances that were written with the old
    // value.
    private static final long serialVersionUID = 1L;


    // Each mode is held as a String, not a boolean flag. The WSDL name here is ModeInfo, which
    // differs from the class name.
    @versionClass(version1.class)
    @wsdlName("ModeInfo")
    @data
    @propertyOrder({ "browse", "read", "modify", "use", "admin", "full", })
    public static class Modes extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * Indicator that this file can be browsed.
         */
        public String                                                                         browse;
        /**
         * Indicator that this file can be read.
         */
        public String                                                                         read;
        /**
         * Indicator that this file can be modified.
         */
        public String                                                                         modify;
        public String                                                                         use;
        /**
         * Indicator that this filesystem can be administered.
         */
        public String                                                                         admin;
        /**
         * Full access to the configuration of this filesystem.
         */
        public String                                                                         full;

        // All six mode strings start null.
        public Modes() {
        }

        // Parameter order matches the propertyOrder list: browse, read, modify, use, admin, full.
        // Swapping two String arguments still compiles.
        public Modes(
                final String browse,
                final String read,
                final String modify,
                final String use,
                final String admin,
                final String full) {
            this.browse = browse;
            this.read = read;
            this.modify = modify;
            this.use = use;
            this.admin = admin;
            this.full = full;
        }

        /**
         * Indicator that this file can be browsed.
         **/
        @optional
        @versionClass(version1.class)
        public String getBrowse() {
            // Only browse and admin carry @optional in this class, so null is expected here.
            return this.browse;
        }

        /**
         * Indicator that this file can be browsed.
         **/
        @optional
        @versionClass(version1.class)
        public void setBrowse(final String browse) {
            this.browse = browse;
        }

        /**
         * Indicator that this file can be read.
         */
        @versionClass(version1.class)
        public String getRead() {
            return this.read;
        }

        /**
         * Indicator that this file can be read.
         */
        @versionClass(version1.class)
        public void setRead(final String read) {
            this.read = read;
        }

        /**
         * Indicator that this file can be modified.
         **/
        @versionClass(version1.class)
        public String getModify() {
            return this.modify;
        }

        /**
         * Indicator that this file can be modified.
         **/
        @versionClass(version1.class)
        public void setModify(final String modify) {
            this.modify = modify;
        }

        // Unlike browse and admin, use carries no @optional mark.
        @versionClass(version1.class)
        public String getUse() {
            return this.use;
        }

        @versionClass(version1.class)
        public void setUse(final String use) {
            this.use = use;
        }

        /**
         * Indicator that this filesystem can be administered.
         */
        @optional
        @versionClass(version1.class)
        public String getAdmin() {
            return this.admin;
        }

        /**
         * Indicator that this filesystem can be administered.
         */
        @optional
        @versionClass(version1.class)
        public void setAdmin(final String admin) {
            this.admin = admin;
        }

        /**
         * Full access to the configuration of this filesystem.
         **/
        @versionClass(version1.class)
        public String getFull() {
            return this.full;
        }

        /**
         * Full access to the configuration of this filesystem.
         **/
        @versionClass(version1.class)
        public void setFull(final String full) {
            this.full = full;
        }

        @Override
        public String toString() {
            // 320 is only a starting capacity for the six mode lines.
            StringBuilder objString = new StringBuilder(320);
            objString.append("(vim.host.Modes) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Unset modes print as null because StringBuilder appends a null String that way.
            objString.append("   ").append("browse = ").append(getBrowse()).append(",\n");
            objString.append("   ").append("read = ").append(getRead()).append(",\n");
            objString.append("   ").append("modify = ").append(getModify()).append(",\n");
            objString.append("   ").append("use = ").append(getUse()).append(",\n");
            objString.append("   ").append("admin = ").append(getAdmin()).append(",\n");
            objString.append("   ").append("full = ").append(getFull()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
    /**
     * The owner of this file.
     */
    public String who;
    /**
     * The set of axis for which this file has modes.
     */
    public String what;

    // who and what both start null.
    public FileAccess() {
    }

    // Both strings are stored as given, with no format check.
    public FileAccess(
            final String who,
            final String what) {
        this.who = who;
        this.what = what;
    }

    /**
     * The owner of this file.
     */
    @versionClass(version1.class)
    public String getWho() {
        return this.who;
    }

    /**
     * The owner of this file.
     */
    @versionClass(version1.class)
    public void setWho(final String who) {
        this.who = who;
    }

    /**
     * The set of axis for which this file has modes.
     */
    @versionClass(version1.class)
    public String getWhat() {
        return this.what;
    }

    /**
     * The set of axis for which this file has modes.
     */
    @versionClass(version1.class)
    public void setWhat(final String what) {
        this.what = what;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.FileAccess) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("who = ").append(getWho()).append(",\n");
        objString.append("   ").append("what = ").append(getWhat()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
