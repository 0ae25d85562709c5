package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The Localization Manager contains the message catalogs.
 */
@versionClass(version5.class)
@wsdlName("LocalizationManager")
@managed
public interface LocalizationManager extends ManagedObject {
    /**
     * A list of message catalogs associated with modules.
     */
    @list
    @readonly
    @name("catalog")
    @privilege({"System.View"})
    @optional
    @versionClass(version5.class)
    public void getCatalog(@optional Future<LocalizationManager.MessageCatalog [ ]> task);

    /**
     * A list of message catalogs associated with modules.
     */
    @name("catalog")
    public LocalizationManager.MessageCatalog [ ] getCatalog();

    /**
     * Information about a message catalog.
     */
    @wsdlName("LocalizationManagerMessageCatalog")
    @versionClass(version5.class)
    @data
    @propertyOrder({"moduleName","catalogName","locale","catalogUri","lastModified","md5sum","version"})
    class MessageCatalog extends DynamicDataImpl {
        // Fixed serial version. Changing it makes catalogs serialized under the old value fail to
        // deserialize.
        private static final long serialVersionUID = 1L;
        /**
         * The module name part of the catalog URI.
         */
        public String moduleName;
        /**
         * The catalog name part of the catalog URI.
         */
        public String catalogName;
        /**
         * The locale.
         */
        public String locale;
        /**
         * The catalog key part of the catalog URI.
         */
        public String catalogUri;
        /**
         * The most recent modification time of the catalog.
         */
        public Calendar lastModified;
        /**
         * The md5 digest of the catalog file.
         */
        public String md5sum;
        /**
         * Version of the catalog.
         */
        public String version;

        // Every field starts null, so the URI parts are absent until the setters fill them.
        public MessageCatalog() {
        }

        // Parameters follow the propertyOrder list, moduleName first and version last. Six of the
        // seven are strings, so swapping two of them still compiles and silently stores the wrong
        // parts.
        public MessageCatalog(
            String moduleName,
            String catalogName,
            String locale,
            String catalogUri,
            Calendar lastModified,
            String md5sum,
            String version) {
            this.moduleName = moduleName;
            this.catalogName = catalogName;
            this.locale = locale;
            this.catalogUri = catalogUri;
            // The caller's Calendar is stored by reference, so later changes made to that object
            // show through this field.
            this.lastModified = lastModified;
            this.md5sum = md5sum;
            this.version = version;
        }

        /**
         * Return the module name part of the catalog URI.
         * @return the value
         */
        @versionClass(version5.class)
        public String getModuleName() {
            return this.moduleName;
        }

        /**
         * Set the module name part of the catalog URI.
         * @param moduleName the moduleName to set
         */
        @versionClass(version5.class)
        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        /**
         * Return the catalog name part of the catalog URI.
         * @return the value
         */
        @versionClass(version5.class)
        public String getCatalogName() {
            return this.catalogName;
        }

        /**
         * Set the catalog name part of the catalog URI.
         * @param catalogName the catalogName to set
         */
        @versionClass(version5.class)
        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        /**
         * Return the locale.
         * @return the value
         */
        @versionClass(version5.class)
        public String getLocale() {
            return this.locale;
        }

        /**
         * Set the locale.
         * @param locale the locale to set
         */
        @versionClass(version5.class)
        public void setLocale(String locale) {
            this.locale = locale;
        }

        /**
         * Return the catalog key part of the catalog URI.
         * @return the value
         */
        @versionClass(version5.class)
        public String getCatalogUri() {
            return this.catalogUri;
        }

        /**
         * Set the catalog key part of the catalog URI.
         * @param catalogUri the catalogUri to set
         */
        @versionClass(version5.class)
        public void setCatalogUri(String catalogUri) {
            this.catalogUri = catalogUri;
        }

        /**
         * Return the most recent modification time of the catalog.
         * @return the value
         */
        @optional
        @versionClass(version5.class)
        public Calendar getLastModified() {
            // lastModified, md5sum and version are marked optional, so null here means no value
            // was supplied. The four URI parts carry no such mark.
            return this.lastModified;
        }

        /**
         * Set the most recent modification time of the catalog.
         * @param lastModified the lastModified to set
         */
        @optional
        @versionClass(version5.class)
        public void setLastModified(Calendar lastModified) {
            this.lastModified = lastModified;
        }

        /**
         * Return the md5 digest of the catalog file.
         * @return the value
         */
        @optional
        @versionClass(version5.class)
        public String getMd5sum() {
            return this.md5sum;
        }

        /**
         * Set the md5 digest of the catalog file.
         * @param md5sum the md5sum to set
         */
        @optional
        @versionClass(version5.class)
        public void setMd5sum(String md5sum) {
            this.md5sum = md5sum;
        }

        /**
         * Return the version of the catalog.
         * @return the value
         */
        @optional
        @versionClass(version7.class)
        public String getVersion() {
            // version has a newer version class than every other member of this catalog, so it is
            // tied to a later protocol level.
            return this.version;
        }

        /**
         * Set the version of the catalog.
         * @param version the version to set
         */
        @optional
        @versionClass(version7.class)
        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            // 280 is only a starting capacity. The builder grows when names or values are longer.
            StringBuilder objString = new StringBuilder(280);
            objString.append("com.vmware.vim.binding.vim.LocalizationManager.MessageCatalog");
            objString.append(":\n");
            objString.append("moduleName = ");
            objString.append(this.moduleName);
            objString.append(",\n");
            objString.append("catalogName = ");
            objString.append(this.catalogName);
            objString.append(",\n");
            objString.append("locale = ");
            objString.append(this.locale);
            objString.append(",\n");
            objString.append("catalogUri = ");
            objString.append(this.catalogUri);
            objString.append(",\n");
            objString.append("lastModified = ");
            // Appends Calendar.toString(), which is a dump of the calendar's fields rather than a
            // formatted date. Null prints as "null".
            objString.append(this.lastModified);
            objString.append(",\n");
            objString.append("md5sum = ");
            objString.append(this.md5sum);
            objString.append(",\n");
            objString.append("version = ");
            objString.append(this.version);
            // The last field ends with a bare newline instead of ",\n", so the inherited part
            // starts on its own line.
            objString.append("\n");
            // Parent fields are printed after this class's own fields, never before.
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }
}
