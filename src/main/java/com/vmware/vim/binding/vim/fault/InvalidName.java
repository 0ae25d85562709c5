/*
 * Carries a fault with a name string and an optional ManagedObjectReference, entity, declared as
 * pointing at a ManagedEntity, next to the cause and message list from VimFault. The two-argument
 * constructor sets both, and the getters and setters store and return them unchanged. toString
 * treats the two differently: name is appended directly, while entity, like the cause, is
 * null-checked and passed through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("InvalidName")
@propertyOrder({
    "name",
    "entity"
})
@fullyQualifiedEvdatixName("vim.fault.InvalidName")
public class InvalidName extends VimFault {

    // Fixed serialization ID; altering it makes previously serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    @versionClass(version1.class)
    private String name;

    // The @managedObjectType value records the expected target type, but setEntity accepts any
    // reference and nothing here checks it.
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version1.class)
    private ManagedObjectReference entity;

    public InvalidName() {
    }

    // Entity may be null, as @optional allows; name has no @optional marking but is not checked
    // either.
    public InvalidName(String name, ManagedObjectReference entity) {
        this.name = name;
        this.entity = entity;
    }

    /**
    * @return Value of name field.
    */
    @versionClass(version1.class)
    public String getName() {
        return name;
    }

    /**
    * @param name New value of name property.
    */
    @versionClass(version1.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
    * @return Value of entity field.
    */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version1.class)
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
    * @param entity New value of entity property.
    */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @optional
    @versionClass(version1.class)
    public void setEntity(ManagedObjectReference entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        // 160 is a starting capacity; a nested entity or cause may make the text longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.InvalidName) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        // Appended directly, so a null name shows as null.
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("entity = ");
        // Entity gets the same null branch as the cause: null prints the word null, otherwise its
        // string form goes through StringUtil.indent with false, as the cause does.
        if (getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getEntity(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
