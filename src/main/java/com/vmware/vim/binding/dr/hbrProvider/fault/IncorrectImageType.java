/*
 * A fault type, extending HbrProviderFault, that describes an image of the wrong kind for an HMS
 * group. It holds a reference to the group, the group's name, a flag saying whether a test image
 * was expected, and the ID of the image used. The fields are set through the four-argument
 * constructor or the setters, with no checks. toString prints the inherited fault cause and
 * message and then the four fields in @propertyOrder order. The reference field gets a separate
 * null check, and the others are appended directly.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultIncorrectImageType")
@propertyOrder({
    "hmsGroup",
    "hmsGroupName",
    "expectedTestImage",
    "imageId",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.IncorrectImageType")
public class IncorrectImageType extends HbrProviderFault {

    // This is the Java serialization version. Changing it breaks deserializing instances written
    // under the old value.
    private static final long serialVersionUID = 1L;

    // Leaves both references null and expectedTestImage false, the Java default for a boolean
    // field.
    public IncorrectImageType() {}

    /**
     * Constructor for IncorrectImageType
     * @param hmsGroup HMS group
     * @param hmsGroupName Name of the group
     * @param expectedTestImage Whether a test image was expected
     * @param imageId ID of image used
     */
    public IncorrectImageType(
            com.vmware.vim.binding.evdatix.ManagedObjectReference hmsGroup,
            java.lang.String hmsGroupName,
            boolean expectedTestImage,
            java.lang.String imageId) {
        // Values are stored as given. hmsGroup is a ManagedObjectReference rather than a String,
        // and expectedTestImage is a primitive, so it cannot be null.
        this.hmsGroup = hmsGroup;
        this.hmsGroupName = hmsGroupName;
        this.expectedTestImage = expectedTestImage;
        this.imageId = imageId;
    }



    // The @managedObjectType string names the type this reference points to. The same tag is
    // repeated on the getter and the setter, so all three need changing together.
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference hmsGroup;

    /**
     * HMS group
     */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getHmsGroup() {
        return hmsGroup;
    }

    /**
     * HMS group
     */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    public void setHmsGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference hmsGroup) {
        this.hmsGroup = hmsGroup;
    }

    @versionClass(version0.class)
    private java.lang.String hmsGroupName;

    /**
     * Name of the group
     */
    @versionClass(version0.class)
    public java.lang.String getHmsGroupName() {
        return hmsGroupName;
    }

    /**
     * Name of the group
     */
    @versionClass(version0.class)
    public void setHmsGroupName(java.lang.String hmsGroupName) {
        this.hmsGroupName = hmsGroupName;
    }

    // This is a primitive boolean, so an unset value reads as false. That is the same as stating
    // that a test image was not expected.
    @versionClass(version0.class)
    private boolean expectedTestImage;

    /**
     * Whether a test image was expected
     */
    @versionClass(version0.class)
    public boolean isExpectedTestImage() {
        // The getter uses the is prefix, as Java uses for boolean properties, so it appears as
        // isExpectedTestImage rather than getExpectedTestImage.
        return expectedTestImage;
    }

    /**
     * Whether a test image was expected
     */
    @versionClass(version0.class)
    public void setExpectedTestImage(boolean expectedTestImage) {
        this.expectedTestImage = expectedTestImage;
    }

    @versionClass(version0.class)
    private java.lang.String imageId;

    /**
     * ID of image used
     */
    @versionClass(version0.class)
    public java.lang.String getImageId() {
        return imageId;
    }

    /**
     * ID of image used
     */
    @versionClass(version0.class)
    public void setImageId(java.lang.String imageId) {
        this.imageId = imageId;
    }

    @Override
    public java.lang.String toString() {
        // 240 is the starting capacity. The builder grows when the nested reference text makes the
        // output longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.hbrProvider.fault.IncorrectImageType) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hmsGroup = ");
        // A null reference prints as null. A non-null one is turned into text with "" + value and
        // passed through StringUtil.indent with the flag false, the same way the fault cause is
        // handled.
        if (getHmsGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHmsGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("hmsGroupName = ").append(getHmsGroupName());
        objString.append(",\n");
        // The boolean is appended as true or false.
        objString.append("   ").append("expectedTestImage = ").append(isExpectedTestImage());
        objString.append(",\n");
        // The image ID is the last entry, so no comma follows it before the closing brace.
        objString.append("   ").append("imageId = ").append(getImageId());
        objString.append("\n}");
        return objString.toString();
    }
}
