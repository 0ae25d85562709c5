/*
 * Builds property paths for a change set and chains them into its two arrays. The element objects
 * for inventory and alarm changes are built from this prefix plus the array name, so their paths
 * nest under it.
 */
package com.vmware.vim.constants.vim.cdc;

public final class CHANGE_SET {

    public static final String NS_TYPE_ = "vim25:CDCChangeSet";
    public static final String TYPE_ = "CDCChangeSet";
    public final String DYNAMIC_TYPE;
    public final String SEQUENCE;

    public final String INVENTORY_CHANGES;
    public final String INVENTORY_CHANGES_LENGTH_;
    public final String INVENTORY_CHANGES_LENGTH_PC;
    public final INVENTORY_CHANGE INVENTORY_CHANGES_;

    public final String ALARM_CHANGES;
    public final String ALARM_CHANGES_LENGTH_;
    public final String ALARM_CHANGES_LENGTH_PC;
    public final ALARM_CHANGE ALARM_CHANGES_;

    public CHANGE_SET(final String prefix) {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        SEQUENCE = prefix + ".sequence";

        INVENTORY_CHANGES = prefix + ".inventoryChanges";
        // Each array gets three paths: the array itself, a "._length" form and a ".length" form.
        // With prefix "cs" these are "cs.inventoryChanges", "cs.inventoryChanges._length" and
        // "cs.inventoryChanges.length".
        INVENTORY_CHANGES_LENGTH_ = prefix + ".inventoryChanges._length";
        INVENTORY_CHANGES_LENGTH_PC = prefix + ".inventoryChanges.length";
        // Element paths carry no index, so INVENTORY_CHANGES_.KIND reads
        // "cs.inventoryChanges.kind".
        INVENTORY_CHANGES_ = new INVENTORY_CHANGE(prefix + ".inventoryChanges");

        ALARM_CHANGES = prefix + ".alarmChanges";
        ALARM_CHANGES_LENGTH_ = prefix + ".alarmChanges._length";
        ALARM_CHANGES_LENGTH_PC = prefix + ".alarmChanges.length";
        ALARM_CHANGES_ = new ALARM_CHANGE(prefix + ".alarmChanges");

    }
}
