package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
* vim.cluster.VsanObjectExtAttrs
*/
@versionClass(version7.class)
@wsdlName("VsanClusterObjectExtAttrs")
@data
@propertyOrder(value = {"uuid", "objectType", "objectPath", "groupUuid", "directoryName"})
public class VsanObjectExtAttrs extends DynamicDataImpl {
    // Fixed serial version, so Java serialization matches instances on this value rather than on
    // the current field list.
    private static final long serialVersionUID = 1L;


    /**
    * The unique identifier of the object.
    */
    public String uuid;

    /**
    * Type of the object.
    */
    public String objectType;

    /**
    * Path of the object on VSAN datastore
    */
    public String objectPath;

    /**
    * Group uuid of this VSAN object
    */
    public String groupUuid;

    /**
    * Directory name for this VSAN VM object
    */
    public String directoryName;

    // Leaves all five fields null. Only uuid's accessors lack @optional, so objects built this way
    // are expected to get a uuid set.
    public VsanObjectExtAttrs() {
    }

    // Arguments follow the @propertyOrder sequence. All five are String, so swapping two of them
    // compiles cleanly and silently stores values in the wrong fields.
    public VsanObjectExtAttrs(
            String uuid,
            String objectType,
            String objectPath,
            String groupUuid,
            String directoryName) {
        this.uuid = uuid;
        this.objectType = objectType;
        this.objectPath = objectPath;
        this.groupUuid = groupUuid;
        this.directoryName = directoryName;
    }

    /**
    * @return the value of the property
    */
    @versionClass(version7.class)
    public String getUuid() {
        return this.uuid;
    }

    /**
    * @param uuid the new value of the property <tt>uuid</tt>
    */
    @versionClass(version7.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
    * @return the value of the property
    */
    @optional
    @versionClass(version7.class)
    public String getObjectType() {
        return this.objectType;
    }

    /**
    * @param objectType the new value of the property <tt>objectType</tt>
    */
    @optional
    @versionClass(version7.class)
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
    * @return the value of the property
    */
    @optional
    @versionClass(version7.class)
    public String getObjectPath() {
        return this.objectPath;
    }

    /**
    * @param objectPath the new value of the property <tt>objectPath</tt>
    */
    @optional
    @versionClass(version7.class)
    public void setObjectPath(String objectPath) {
        this.objectPath = objectPath;
    }

    /**
    * @return the value of the property
    */
    @optional
    @versionClass(version7.class)
    public String getGroupUuid() {
        return this.groupUuid;
    }

    /**
    * @param groupUuid the new value of the property <tt>groupUuid</tt>
    */
    @optional
    @versionClass(version7.class)
    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    /**
    * @return the value of the property
    */
    @optional
    @versionClass(version7.class)
    public String getDirectoryName() {
        return this.directoryName;
    }

    /**
    * @param directoryName the new value of the property <tt>directoryName</tt>
    */
    @optional
    @versionClass(version7.class)
    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity. The builder grows on its own when values are longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanObjectExtAttrs) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as "null". An empty array prints the opening bracket line followed
        // directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // "" + element turns a null entry into the text "null" instead of throwing.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma goes only between elements, so the last entry ends with a bare newline.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null field prints as the literal text "null" here rather than being skipped.
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("objectType = ").append(getObjectType()).append(",\n");
        objString.append("   ").append("objectPath = ").append(getObjectPath()).append(",\n");
        objString.append("   ").append("groupUuid = ").append(getGroupUuid()).append(",\n");
        // The last property has no trailing comma, keeping the list well formed before the closing
        // brace.
        objString.append("   ").append("directoryName = ").append(getDirectoryName()).append("\n");
        objString.append("}");
        return objString.toString();
    }

 }
