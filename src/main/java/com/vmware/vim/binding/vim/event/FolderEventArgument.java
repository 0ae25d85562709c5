/*
 * Names a folder in an event description: it adds one folder reference to the name that
 * EntityEventArgument holds. The public field, its getter and its setter give three routes to the
 * same value, and toString prints the name followed by the folder.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specifies a {@link com.vmware.vim.binding.vim.Folder} object, used in an event description.
 */
@versionClass(version1.class)
@wsdlName("FolderEventArgument")
@data
@propertyOrder("folder")
public class FolderEventArgument extends EntityEventArgument {

    /**
     * Serialization version. Altering it breaks reading of instances that were serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /** The folder specified in the event. */
    public ManagedObjectReference folder;

    /**
     * <p>Gets the folder specified in the event.</p>
     *
     * <p>Default to null.</p>
     */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version1.class)
    public ManagedObjectReference getFolder() {
        // Returns the field as it stands. The value is null unless the setter, the two-argument
        // constructor or a direct write to the public field supplied a folder.
        return this.folder;
    }

    /**
     * <p>Sets the folder specified in the event.</p>
     *
     * @param folder The value to set.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version1.class)
    public void setFolder(ManagedObjectReference folder) {
        // No check is made, so passing null clears the folder and toString then prints folder =
        // null.
        this.folder = folder;
    }

    /**
     * <p>Creates an empty event argument.</p>
     */
    public FolderEventArgument() {
    }

    // Takes only the fields that EntityEventArgument holds: the form the Impl subclasses pass on.
    public FolderEventArgument(
            String name) {
        // folder is not assigned here and keeps its Java default of null.
        super(name);
    }

    public FolderEventArgument(
            String name,
            ManagedObjectReference folder) {
        // name goes to the superclass first, because a constructor must call super before touching
        // its own fields.
        super(name);
        // Stores the reference as given, with no null check.
        this.folder = folder;
    }

    @Override
    public String toString() {
        // 160 is just the starting buffer size; longer output makes the builder grow.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.event.FolderEventArgument) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i]+"", true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("name = ").append(this.getName()).append(",").append("\n");
        objString.append("   ").append("folder = ");
        if (this.getFolder() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(this.getFolder()+"", false));
        }
        // folder is the last entry, so its line ends with a newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
