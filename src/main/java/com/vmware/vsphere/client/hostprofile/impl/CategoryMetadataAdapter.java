/*
 * Localizes the label and summary of category and component profile metadata once, at
 * construction, and serves them by key afterwards. The constructor writes the localized strings
 * into each metadata's id in place and indexes the metadata in two maps keyed through KeyUtil. The
 * getters lowercase the requested key before the map lookup, so an entry is found only if it is
 * stored under a lowercase key. Every getter returns EMPTY_LABEL instead of null when the key is
 * null or empty, has no entry, or its label or summary is missing.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.HashMap;

/*
 * Abstracts access to localized strings of the category and component profile metadata.
 */
public class CategoryMetadataAdapter {
    /**
     * Returned by every getter when nothing is found, so callers never receive null from them.
     */
    final public static String EMPTY_LABEL = "";

    private ProfileCategoryMetadata[] _categoryMeta;
    private ProfileComponentMetadata[] _componentMeta;
    private final HashMap<String, ProfileCategoryMetadata> _categoryMap = new HashMap();
    private final HashMap<String, ProfileComponentMetadata> _componentMap = new HashMap();

    public CategoryMetadataAdapter(
            ProfileCategoryMetadata[] categoryMeta,
            ProfileComponentMetadata[] componentMeta) {
        // Both arrays are required; empty arrays are accepted and leave every lookup returning
        // EMPTY_LABEL.
        if (categoryMeta == null) {
            throw new NullPointerException("ProfileCategoryMetadata[] is null");
        }

        if (componentMeta == null) {
            throw new NullPointerException("ProfileComponentMetadata[] is null");
        }

        _categoryMeta = categoryMeta;
        _componentMeta = componentMeta;
        localizeCategoryMetadata();
        localizeComponentMetadata();
    }

    private void localizeComponentMetadata() {
        for (ProfileComponentMetadata meta : _componentMeta) {
            // Each message key is the catalog prefix plus .label or .summary, formatted with the
            // metadata's messageArg.
            String label = LocalizationUtil.getLocalizedMessage(meta.id.messageCatalogKeyPrefix + ".label",
                    meta.id.messageArg);
            String summary = LocalizationUtil.getLocalizedMessage(meta.id.messageCatalogKeyPrefix + ".summary",
                    meta.id.messageArg);

            meta.id.label = label;
            meta.id.summary = summary;

            String key = KeyUtil.getComponentMetaDataKey(meta);
            // When two metadata entries produce the same key, the later one replaces the earlier
            // in the map.
            _componentMap.put(key, meta);
        }
    }

    private void localizeCategoryMetadata() {
        for (ProfileCategoryMetadata meta : _categoryMeta) {
            String localizeLabel = LocalizationUtil.getLocalizedMessage(meta.id.messageCatalogKeyPrefix + ".label",
                    meta.id.messageArg);
            String localizedSummary = LocalizationUtil.getLocalizedMessage(meta.id.messageCatalogKeyPrefix + ".summary",
                    meta.id.messageArg);

            meta.id.label = localizeLabel;
            meta.id.summary = localizedSummary;

            String key = KeyUtil.getCategoryMetaDataKey(meta);
            _categoryMap.put(key, meta);
        }
    }

    public String getCategoryLabel(String key) {
        ProfileCategoryMetadata meta = getCategoryMeta(key);
        // Each level is checked for null, so partially filled metadata falls back to EMPTY_LABEL.
        if (meta != null && meta.id != null && meta.id.label != null) {
            return meta.id.label;
        }

        return EMPTY_LABEL;
    }

    public String getCategorySummary(String key) {
        ProfileCategoryMetadata meta = getCategoryMeta(key);
        if (meta != null && meta.id != null && meta.id.summary != null) {
            return meta.id.summary;
        }

        return EMPTY_LABEL;
    }

    private ProfileCategoryMetadata getCategoryMeta(String key) {
        if (StringUtil.isNullOrEmpty(key)) {
            return null;
        }

        // Lowercasing lets callers pass the key in any case; for example, Network and network both
        // look up network.
        return _categoryMap.get(key.toLowerCase());
    }

    private ProfileComponentMetadata getComponentMeta(String key) {
        if (StringUtil.isNullOrEmpty(key)) {
            return null;
        }

        return _componentMap.get(key.toLowerCase());
    }

    public String getComponentLabel(String key) {
        ProfileComponentMetadata meta = getComponentMeta(key);
        if (meta != null && meta.id != null && meta.id.label != null) {
            return meta.id.label;
        }

        return EMPTY_LABEL;
    }

    public String getComponentSummary(String key) {
        ProfileComponentMetadata meta = getComponentMeta(key);
        if (meta != null && meta.id != null && meta.id.summary != null) {
            return meta.id.summary;
        }

        return EMPTY_LABEL;
    }

}
