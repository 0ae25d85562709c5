/*
 * Describes an image-already-present condition by pairing a reference to a group with an optional
 * GroupImage, on top of the originalMessage that InvalidGroupState passes on to HmsMethodFault.
 * The three-argument constructor sends originalMessage up that chain and keeps group and image
 * here. The accessors are plain field reads and writes. toString writes the inherited fault fields
 * and originalMessage, then group and image. Each of those two is indented when present and
 * written as "null" when absent.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.GroupImage;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultImageAlreadyExistsFault")
@propertyOrder({ "group", "image" })
@fullyQualifiedEvdatixName("hms.fault.ImageAlreadyExistsFault")
public class ImageAlreadyExistsFault extends com.vmware.vim.binding.hms.fault.InvalidGroupState {
    // Kept at 1 so that the serialized form stays compatible when the class is rebuilt.
    private static final long serialVersionUID = 1L;

    // The group is annotated with the managed object type it refers to, and unlike image it has no
    // @optional marker; nothing in this class checks that it is set, so a null is still stored and
    // printed.
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version7.class)
    private ManagedObjectReference group;

    // Marked optional, so the fault can be built without naming the image.
    @optional
    @versionClass(version7.class)
    private GroupImage image;

    public ImageAlreadyExistsFault() {
    }

    // Arguments are stored positionally: originalMessage goes to the superclass, and group and
    // image are assigned here without copying or validation.
    public ImageAlreadyExistsFault(
        String originalMessage, 
        ManagedObjectReference group,
        GroupImage image
    ) {
        // InvalidGroupState(String) is the constructor reached here; it forwards the message on to
        // HmsMethodFault.
        super(
            originalMessage
        );
        this.group = group;
        this.image = image;
    }

    /**
     * Returns the value of group
     */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version7.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    /**
     * Set the value of group
     */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version7.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    /**
     * Returns the value of image
     */
    @optional
    @versionClass(version7.class)
    public GroupImage getImage() {
        return this.image;
    }

    /**
     * Set the value of image
     */
    @optional
    @versionClass(version7.class)
    public void setImage(GroupImage image) {
        this.image = image;
    }

    public String toString() {
        // The initial capacity of 200 accounts for the two object-valued fields, whose indented
        // text can span several lines; the builder still expands past it.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.ImageAlreadyExistsFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Message entries each take one line prefixed by six spaces, with commas only between
        // them, so the last entry ends the list cleanly before "   ]".
        for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
        }
        objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");
        objString.append("   ").append("group = ");
        // The group reference is converted with "" + getGroup() and indented only when non-null;
        // otherwise "null" is written so the field label always has a value.
        if (this.getGroup() == null) {
           objString.append("null");
        } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("image = ");
        // The same present-or-null rule applies to image, which is the last field, so it is
        // followed by "\n}" rather than a comma.
        if (this.getImage() == null) {
           objString.append("null");
        } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getImage(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
