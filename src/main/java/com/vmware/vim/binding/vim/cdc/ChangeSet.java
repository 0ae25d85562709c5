/*
 * Bundles the inventory and alarm changes reported for one sequence identifier into a single data
 * object, the type ChangeLogCollector.waitForChanges returns. Fields are public and also reached
 * through getters and setters that hand back and store the same array references, with no copying
 * or checks. toString walks each array in turn. It writes null for a missing array, an empty
 * bracket pair for a zero-length one, and one indented entry per element otherwise.
 */
package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Class for representing change sets.
 * <p>
 * Change set is an aggregate of all the changes happened to inventory as well as alarm objects.
 * </p>
 *
 **/
@internal
@versionClass(version11.class)
@wsdlName("CDCChangeSet")
@data
@propertyOrder({"sequence", "inventoryChanges", "alarmChanges"})
public class ChangeSet extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;
    // Its accessors carry no optional marker, unlike those of the two change arrays, which are
    // marked optional.
    public String sequence;
    // Element order is kept as given, and toString prints elements in index order.
    public InventoryChange[] inventoryChanges;
    public AlarmChange[] alarmChanges;

    public ChangeSet()
    {
    }

    public ChangeSet(
        String sequence,
        InventoryChange[] inventoryChanges,
        AlarmChange[] alarmChanges)
    {
        this.sequence = sequence;
        this.inventoryChanges = inventoryChanges;
        this.alarmChanges = alarmChanges;
    }

    /**
     * Sequence identifier to track change order.
    **/
    @versionClass(version11.class)
    public String getSequence()
    {
        return this.sequence;
    }

    /**
     * Sequence identifier to track change order.
    **/
    @versionClass(version11.class)
    public void setSequence(String sequence)
    {
        this.sequence = sequence;
    }

    /**
     * List of change objects in the inventory.
    **/
    @list
    @optional
    @versionClass(version11.class)
    public InventoryChange[] getInventoryChanges()
    {
        // Returns the stored array itself, so writing to its elements changes this ChangeSet too.
        return this.inventoryChanges;
    }

    /**
     * List of change objects in the inventory.
    **/
    @list
    @optional
    @versionClass(version11.class)
    public void setInventoryChanges(InventoryChange[] inventoryChanges)
    {
        // Stores the caller's array reference, so later edits by the caller show through
        // getInventoryChanges.
        this.inventoryChanges = inventoryChanges;
    }

    /**
     * List of alarm changes.
    **/
    @list
    @optional
    @versionClass(version11.class)
    public AlarmChange[] getAlarmChanges()
    {
        return this.alarmChanges;
    }

    /**
     * List of alarm changes.
    **/
    @list
    @optional
    @versionClass(version11.class)
    public void setAlarmChanges(AlarmChange[] alarmChanges)
    {
        this.alarmChanges = alarmChanges;
    }

    @Override
    public String toString()
    {
        // 0xc8 is 200 characters of starting capacity; longer dumps just make the builder grow.
        StringBuilder objString = new StringBuilder(0xc8);
        
        objString.append("(vim.cdc.ChangeSet) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("sequence = ").append(getSequence()).append(",\n");
        objString.append("   ").append("inventoryChanges = ");
        // Checked before looping, so a null array prints null instead of throwing when its length
        // is read.
        if (getInventoryChanges() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cdc.InventoryChange) [\n");
            // With three elements, indexes 0 and 1 end with a comma and index 2 does not. A null
            // element turns into the text null through string concatenation before indent receives
            // it.
            for (int i = 0; i < getInventoryChanges().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getInventoryChanges()[i], true));
                if (i < getInventoryChanges().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("alarmChanges = ");
        // Same layout as inventoryChanges, but the header names vim.cdc.AlarmChange. Because this
        // list is last, it is closed by a newline and brace rather than a comma.
        if (getAlarmChanges() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.cdc.AlarmChange) [\n");
            for (int i = 0; i < getAlarmChanges().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getAlarmChanges()[i], true));
                if (i < getAlarmChanges().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");

        return objString.toString();
    }
}
