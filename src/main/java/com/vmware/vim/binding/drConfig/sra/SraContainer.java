/*
 * Holds one container's identifiers and its list of mount points as a plain data object, with
 * public fields, matching getters and setters, and a toString that renders the whole tree as
 * indented text. SraContainer owns an array of nested MountPoint objects. Its toString prints its
 * own fields and then calls each MountPoint's toString, so the output of the two classes nests. No
 * field is checked or copied: constructors and setters store what they are given, and toString
 * prints the word null for any unset field.
 */
package com.vmware.vim.binding.drConfig.sra;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The properties of a Docker Container.
 **/
@versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
@wsdlName("DrConfigSraSraContainer")
@data
@propertyOrder({"containerId", "imageId", "mountPoints"})
public class SraContainer extends DynamicDataImpl {
    // Fixed at 1 so that Java serialization sees the same class ID no matter how the class body
    // changes.
    private static final long serialVersionUID = 1L;
    public String containerId;
    public String imageId;
    // May be null or empty. toString prints null for a null array and an empty bracket pair for an
    // empty one. The array reference is kept as given, so later changes the caller makes to it
    // show up here.
    public SraContainer.MountPoint[] mountPoints;

    // Leaves every field null; callers fill them through the setters or the public fields.
    public SraContainer() {
    }

    // Argument order is the same as the propertyOrder list on the class: container id, image id,
    // then mount points.
    public SraContainer(
            String containerId,
            String imageId,
            SraContainer.MountPoint[] mountPoints) {
        this.containerId = containerId;
        this.imageId = imageId;
        // Stores the caller's array itself, not a copy.
        this.mountPoints = mountPoints;
    }

    /**
     * The MountPoint data object holds data/information about a Docker MountPoint.
     **/
    @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
    @wsdlName("DrConfigSraSraContainerMountPoint")
    @data
    @propertyOrder({"source", "destination"})
    public static class MountPoint extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        public String source;
        public String destination;

        // Leaves both source and destination null.
        public MountPoint() {
        }

        public MountPoint(
                String source,
                String destination) {
            this.source = source;
            this.destination = destination;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public String getSource() {
            return source;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public void setSource(String source) {
            this.source = source;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public String getDestination() {
            return destination;
        }

        @versionClass(com.vmware.vim.binding.drConfig.version.version0.class)
        public void setDestination(String destination) {
            this.destination = destination;
        }

        @Override
        public String toString() {
            // 160 is only the starting capacity; the builder grows if the text runs longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(drConfig.sra.MountPoint) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic property array prints as null; otherwise each entry goes on its own
            // line, six spaces in, between brackets.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Concatenating with the empty string turns a null entry into the text null
                    // instead of throwing.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // Adds a comma after every entry but the last: with two entries, i=0 gets a
                    // comma and i=1 does not.
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("source = ").append(getSource()).append(",\n");
            // destination is the last field, so its line ends without a comma before the closing
            // brace.
            objString.append("   ").append("destination = ").append(getDestination()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public String getContainerId() {
        return containerId;
    }

    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public String getImageId() {
        return imageId;
    }

    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

  @list
    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public SraContainer.MountPoint[] getMountPoints() {
        return mountPoints;
    }

  @list
    @optional
    @versionClass(com.vmware.vim.binding.drConfig.version.version3.class)
    public void setMountPoints(SraContainer.MountPoint[] mountPoints) {
        // Keeps the array reference as given; a null array is stored and later printed as null.
        this.mountPoints = mountPoints;
    }

    @Override
    public String toString() {
        // Starting capacity only; long mount point lists make the builder grow.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(drConfig.sra.SraContainer) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("containerId = ").append(getContainerId()).append(",\n");
        objString.append("   ").append("imageId = ").append(getImageId()).append(",\n");
        objString.append("   ").append("mountPoints = ");
        // Each element is rendered by MountPoint.toString and passed through StringUtil.indent.
        // With two mount points A and B the output is the opening bracket line, then six spaces
        // and A with a comma, then six spaces and B, then three spaces and the closing bracket.
        if (getMountPoints() == null) {
            objString.append("null");
        } else {
            objString.append("(drConfig.sra.MountPoint) [\n");
            for (int i = 0; i < getMountPoints().length; i++) {
                // A null element inside the array prints as null, because of the empty-string
                // concatenation.
                objString.append("      ").append(StringUtil.indent("" + getMountPoints()[i], true));
                if (i < getMountPoints().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma after the last field, unlike the field lines above.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
