/*
 * Collects string keys for tagging object references: a type key, three inventory service type
 * names, a global guid marker, two keywords, the product name and an authorization URI for the
 * default scope.
 */
package com.vmware.cis.core.tagging.constants;

public class TaggingMoRefConstants {
    public static final String TYPE = "type";

    public static final String INVENTORY_SERVICE_SCOPE = "InventoryServiceScope";
    public static final String INVENTORY_SERVICE_CATEGORY = "InventoryServiceCategory";
    public static final String INVENTORY_SERVICE_TAG = "InventoryServiceTag";

    public static final String GLOBAL_GUID = "GLOBAL";

    public static final String INFO_KEYWORD = "info";
    public static final String CATEGORY_KEYWORD = "category";

    public static final String TAGGING_PRODUCT = "tagging";

    public static final String DEFAULT_SCOPE_AUTHZ_URI = "tagging:default-scope";
}
