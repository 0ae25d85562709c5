package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Information about a storage object
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpStorageObjectInfo")
@data
@propertyOrder({
    "key",
    "objClass",
    "namespacePath",
})
public class StorageObjectInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Unique identifier of the object
     */
    public String key;
    /**
     * Class of the object, indicating its nature
     */
    public String objClass;
    /**
     * Path of the object within a namespace
     */
    public String namespacePath;

    // key, objClass and namespacePath all start as null.
    public StorageObjectInfo() {
    }

    // key and objClass have no optional mark while namespacePath does. This constructor checks
    // none of them, so a null key or objClass is kept as given.
    public StorageObjectInfo(
            String key,
            String objClass,
            String namespacePath) {
        this.key = key;
        this.objClass = objClass;
        this.namespacePath = namespacePath;
    }

    /**
     * Unique identifier of the object
     *
     * @return key
     */
    @versionClass(version11.class)
    public String getKey() {
        return this.key;
    }

    /**
     * Unique identifier of the object
     *
     * @param key Assisgn key to field key
     */
    @versionClass(version11.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Class of the object, indicating its nature
     *
     * @return objClass
     */
    @versionClass(version11.class)
    public String getObjClass() {
        return this.objClass;
    }

    /**
     * Class of the object, indicating its nature
     *
     * @param objClass Assisgn objClass to field objClass
     */
    @versionClass(version11.class)
    public void setObjClass(String objClass) {
        this.objClass = objClass;
    }

    /**
     * Path of the object within a namespace
     *
     * @return namespacePath
     */
    @optional
    @versionClass(version11.class)
    public String getNamespacePath() {
        // Marked optional, so this may be null. toString then prints "null" for it.
        return this.namespacePath;
    }

    /**
     * Path of the object within a namespace
     *
     * @param namespacePath Assisgn namespacePath to field namespacePath
     */
    @optional
    @versionClass(version11.class)
    public void setNamespacePath(String namespacePath) {
        this.namespacePath = namespacePath;
    }

    @Override
    public String toString() {
        // 200 is only a starting capacity. The builder grows past it when the strings are longer.
        final StringBuilder objString =
            new StringBuilder(200);
        objString.append("(vim.vsandp.StorageObjectInfo) {\n");
        objString.append("   ")
            .append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ")
                    .append(StringUtil.indent(""  + getDynamicProperty()[i],true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ")
            .append("key = ").append(getKey()).append(",\n");
        objString.append("   ")
            .append("objClass = ").append(getObjClass()).append(",\n");
        // namespacePath is the last field, so it ends with a newline and no comma. A field added
        // after it needs a comma here.
        objString.append("   ")
            .append("namespacePath = ").append(getNamespacePath()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
