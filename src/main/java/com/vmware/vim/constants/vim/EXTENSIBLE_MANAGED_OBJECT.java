/*
 * Holds fixed, root-level property paths of an ExtensibleManagedObject; unlike the key-prefixed
 * classes, callers create no instance. The value and availableField arrays each get a plain path,
 * a "._length" path and a ".length" path, plus a static helper rooted at "value" or
 * "availableField".
 */
package com.vmware.vim.constants.vim;

public final class EXTENSIBLE_MANAGED_OBJECT {
    public static final String NS_TYPE_ = "vim25:ExtensibleManagedObject";
    public static final String TYPE_ = "ExtensibleManagedObject";
    public static final String VALUE = "value";
    public static final String VALUE_LENGTH_ = "value._length";
    public static final String VALUE_LENGTH_PC = "value.length";
    /**
     * These helpers are created once, when the class is initialized, and are shared by every
     * caller.
     */
    public static final CUSTOM_FIELDS_MANAGER_VALUE VALUE_ = new CUSTOM_FIELDS_MANAGER_VALUE("value");
    public static final String AVAILABLE_FIELD = "availableField";
    public static final String AVAILABLE_FIELD_LENGTH_ = "availableField._length";
    public static final String AVAILABLE_FIELD_LENGTH_PC = "availableField.length";
    public static final CUSTOM_FIELDS_MANAGER_FIELD_DEF AVAILABLE_FIELD_ = new CUSTOM_FIELDS_MANAGER_FIELD_DEF("availableField");
}
