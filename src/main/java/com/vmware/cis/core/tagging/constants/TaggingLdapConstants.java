/*
 * Holds the directory schema names for tagging: object class names for scope, category and tag
 * entries, their attribute names, and three state strings. CategoryInfoUtils uses the category
 * model as its objectClass search filter and the category attributes as the list it requests and
 * parses, so renaming one of those changes which entries and fields are read.
 */
package com.vmware.cis.core.tagging.constants;

public class TaggingLdapConstants {
    /**
     * Every other vmwTagging name in this class begins with this text.
     */
    public static final String TAGGING_OBJECT_CLASS_PREFIX = "vmwTagging";
    // Scope
    public final static String TAGGING_SCOPE_MODEL = "vmwTaggingScopeModel";
    public final static String TAGGING_CATEGORY_MODEL = "vmwTaggingCategoryModel";
    public final static String TAGGING_TAG_MODEL = "vmwTaggingTagModel";
    public final static String TAGGING_IS_SYSTEM_SCOPE_ATTR = "vmwTaggingIsSystemScope";
    public final static String TAGGING_SCOPE_VERSION = "vmwTaggingScopeVersion";
    public final static String TAGGING_SYSTEM_SCOPE_FLAG_ATTR = "vmwTaggingSystemScopeFlag";
    public final static String TAGGING_AUTHZ_URI_ATTR = "vmwTaggingAuthzUri";
    public static final String TAGGING_CATEGORY_NAME = "vmwTaggingCategoryName";
    public static final String TAGGING_CATEGORY_CARDINALITY = "vmwTaggingCategoryCardinality";
    public static final String TAGGING_CATEGORY_VERSION = "vmwTaggingCategoryVersion";
    public static final String TAGGING_CATEGORY_DESCRIPTION = "vmwTaggingCategoryDescription";
    public static final String TAGGING_CATEGORY_ASSOCIABLETYPE = "vmwTaggingCategoryAssociableType";
    public static final String TAGGING_CATEGORY_USEDBY = "vmwTaggingCategoryUsedBy";
    public static final String TAGGING_TAG_NAME = "vmwTaggingTagName";
    public static final String TAGGING_TAG_VERSION = "vmwTaggingTagVersion";
    public static final String TAGGING_TAG_DESCRIPTION = "vmwTaggingTagDescription";
    public static final String TAGGING_TAG_USEDBY = "vmwTaggingTagUsedBy";
    public static final String TAGGING_OBJECT_STATE = "vmwTaggingObjectState";

    /**
     * These are plain uppercase words, separate from the vmwTagging-prefixed schema names above.
     */
    public static final String CREATE_STATE = "CREATE";
    public static final String EDIT_STATE = "EDIT";
    public static final String DELETE_STATE = "DELETE";
}
