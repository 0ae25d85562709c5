/*
 * Models a fault that lists configurations in conflict, where each entry names an entity reference
 * and a property path. ConflictingConfiguration extends DvsFault and holds an array of the nested
 * Config objects. Both types have a no-argument constructor, a constructor that fills every field,
 * and plain getters and setters, none of which check their input. Every field may stay null, and
 * no call order is required. The outer toString embeds each Config's own toString inside its
 * configInConflict list, so one format nests inside the other.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>ConflictingConfiguration</code> fault is thrown when a configuration
 * conflict occurs.
 *
 */
@versionClass(version9.class)
@wsdlName("ConflictingConfiguration")
@propertyOrder({"configInConflict"})
@fullyQualifiedEvdatixName("vim.fault.ConflictingConfiguration")
public class ConflictingConfiguration extends DvsFault {

    // A fixed serial version keeps serialized instances readable across builds as long as the
    // field layout stays compatible.
    private static final long serialVersionUID = 1L;

   /**
    * <code>Config</code> defines the configuration in conflict.
    *
    */
    @data
    @versionClass(version9.class)
    @wsdlName("ConflictingConfigurationConfig")
    @propertyOrder({"entity", "propertyPath"})
    public static class Config extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;

       /**
        * Entity with conflicting configuration.
        */
        public ManagedObjectReference entity;
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @optional
        @versionClass(version9.class)
        public ManagedObjectReference getEntity() {
            // Returns the stored reference as is; the field is marked optional, so null is a
            // normal value and toString prints it as null.
            return entity;
        }
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @optional
        @versionClass(version9.class)
        public void setEntity(ManagedObjectReference entity) {
            // Stores the reference without copying it and without checking it against the
            // ManagedEntity type named in the annotation.
            this.entity = entity;
        }

       /**
        * Path to conflicting property.
        */
        public String propertyPath;
        @versionClass(version9.class)
        public String getPropertyPath() {
            // Returns the path string exactly as stored; nothing here parses it or checks that it
            // names a real property.
            return propertyPath;
        }
        @versionClass(version9.class)
        public void setPropertyPath(String propertyPath) {
            // Any string is kept, including null or an empty one; toString later prints null as
            // the word null.
            this.propertyPath = propertyPath;
        }

        /**
         * Creates Config pojo.
         */
        public Config () {
        }

        /**
         * Creates Config pojo with given values.
         * @param entity
         * @param propertyPath
         */
        public Config (ManagedObjectReference entity, String propertyPath) {
            // Both fields are assigned directly, so passing null for both gives the same state as
            // the no-argument constructor.
            this.entity = entity;
            this.propertyPath = propertyPath;
        }


        /**
         * Pretty prints Config data object
         */
        public String toString() {
            // 160 is only a starting capacity; the builder grows on its own if the text is longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.fault.Config) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            // The dynamic type comes from the inherited getter and is appended as returned, so
            // null shows as null.
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamic property array prints as null, while an empty array prints the header
            // line followed straight by the closing bracket.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i0=0; i0<getDynamicProperty().length; i0++) {
                    objString.append("      ");
                    // String concatenation turns each element into text, so a null element shows
                    // as null before it passes through StringUtil.indent and goes on its own line.
                    objString.append(StringUtil.indent(""+getDynamicProperty()[i0], true));
                    // A comma follows every element but the last; with three elements, indexes 0
                    // and 1 get a comma and index 2 does not.
                    if (i0 < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("entity = ");
            if (getEntity() == null) {
                objString.append("null");
            } else {
                // Non-null references go through StringUtil.indent so that their text sits under
                // this field rather than at the left margin.
                objString.append(StringUtil.indent(""+getEntity(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("propertyPath = ");
            // StringBuilder.append writes a null String as the four letters null, so this string
            // field needs no explicit null branch.
            objString.append(getPropertyPath());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

   /**
    * List of configurations in conflict.
    */
    @list
    @versionClass(version9.class)
    private Config[] configInConflict;
    @list
    @versionClass(version9.class)
    public Config[] getConfigInConflict() {
        // Returns the internal array itself, so edits the caller makes to its elements show up in
        // this fault.
        return configInConflict;
    }
    @list
    @versionClass(version9.class)
    public void setConfigInConflict(Config[] configInConflict) {
        // Keeps the caller's array reference rather than a copy; later changes to that array
        // change this fault's contents.
        this.configInConflict = configInConflict;
    }

    /**
     * Creates ConflictingConfiguration pojo.
     */
    public ConflictingConfiguration () {
    }

    /**
     * Creates ConflictingConfiguration pojo with given values.
     * @param configInConflict
     */
    public ConflictingConfiguration (Config[] configInConflict) {
        // Same sharing as the setter: the given array is stored by reference, and null leaves the
        // list unset.
        this.configInConflict = configInConflict;
    }


    /**
     * {@inheritDoc}
     */
    public String toString() {
        // The output prints the inherited faultCause and faultMessage first, then
        // configInConflict, the single property in propertyOrder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.ConflictingConfiguration) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into text by concatenation and indented so that its own braces
            // nest under faultCause.
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Prints messages in the same comma-between-elements pattern as the other lists; an
            // empty array gives just the header and the closing bracket.
            for (int i0=0; i0<getFaultMessage().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("configInConflict = ");
        if (getConfigInConflict() == null) {
            objString.append("null");
        } else {
            // The list header reuses the label from Config's toString, which prints itself as
            // vim.fault.Config.
            objString.append("(vim.fault.Config) [\n");
            for (int i0=0; i0<getConfigInConflict().length; i0++) {
                objString.append("      ");
                // Each Config is rendered by its own toString, so its braces appear nested in this
                // list; a null entry prints as null.
                objString.append(StringUtil.indent(""+getConfigInConflict()[i0], true));
                // For a two-entry list, only the first entry is followed by a comma.
                if (i0 < getConfigInConflict().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
