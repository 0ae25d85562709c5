/*
 * Reports an inventory lookup that found nothing, carrying at most one reference to the entity
 * that is absent, in addition to the cause and messages from DrFault. The reference is marked
 * optional and may stay null, both through the no-argument constructor and through setEntity.
 * toString prints the inherited fields and then the entity reference.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is given when an entity is asking to find another entity but
 * that other entity is missing in the inventory.  The entity field is set to
 * the managed object reference of the entity that is missing, the entity
 * field is an optional field.
 */

@versionClass(version0.class)
@wsdlName("DrFaultMissingMapping")
@propertyOrder("entity")
@fullyQualifiedEvdatixName("dr.fault.MissingMapping")
public class MissingMapping extends DrFault {

    /**
     * Fixed serialization version; changing it breaks deserialization of instances written under
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Marked optional, so null is a legal value, and toString prints it as null. The
     * managedObjectType names the expected kind, but nothing checks a stored reference against it.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version0.class)
    private ManagedObjectReference entity;

    /**
     * Leaves entity null, which the optional marking allows.
     */
    public MissingMapping() {
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public MissingMapping(ManagedObjectReference entity) {
        this.entity = entity;
    }

    /**
     * ManagedObjectReference of the missing entity
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference getEntity() {
        return this.entity;
    }

    /**
     * ManagedObjectReference of the missing entity
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version0.class)
    public void setEntity(ManagedObjectReference entity) {
        this.entity = entity;
    }

    /**
     * Prints faultCause, faultMessage and then entity, each on its own indented line, closed by a
     * brace.
     */
    @Override
    public String toString() {
        // 120 is an initial capacity only; the builder grows as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.MissingMapping) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // An empty message array skips this loop and leaves just the header and the closing
            // bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) { 
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("entity = ");
        // A null entity prints as null rather than being passed to StringUtil.indent.
        if (this.getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getEntity(), false));
        }
        // entity is the last property, so no comma precedes the closing brace.
        objString.append("\n}");
        return objString.toString();
    }

}
