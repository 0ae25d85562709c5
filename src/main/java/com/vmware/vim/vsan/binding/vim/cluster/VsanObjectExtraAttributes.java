package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* vim.cluster.VsanObjectExtraAttributes
*/
@versionClass(version9.class)
@wsdlName("VsanObjectExtraAttributes")
@data
@propertyOrder(value = {"uuid", "objPath", "objClass", "ufn", "isHbrCfg"})
public class VsanObjectExtraAttributes extends DynamicDataImpl {
    // Fixed serial version, so Java serialization matches instances on this value rather than on
    // the current field list.
    private static final long serialVersionUID = 1L;


    /**
    * The unique uuid of the object. 
    */
    public String uuid;

    /**
    * Path of the object.
    */
    public String objPath;

    /**
    * object class
    */
    public int objClass;

    /**
    * Friendly name of the object.
    */
    public String ufn;

    /**
    * Is the object HBR config.
    */
    public boolean isHbrCfg;

    // Strings start null, objClass at 0 and isHbrCfg at false. The two primitives cannot be unset,
    // so a default 0 or false looks the same as an explicit one.
    public VsanObjectExtraAttributes() {
    }

    // Arguments follow the @propertyOrder sequence. uuid, objPath and ufn are all String, so
    // swapping them compiles without error.
    public VsanObjectExtraAttributes(
            String uuid,
            String objPath,
            int objClass,
            String ufn,
            boolean isHbrCfg) {
        this.uuid = uuid;
        this.objPath = objPath;
        this.objClass = objClass;
        this.ufn = ufn;
        this.isHbrCfg = isHbrCfg;
    }

    /**
    * @return the value of the property
    */
    @versionClass(version9.class)
    public String getUuid() {
        return this.uuid;
    }

    /**
    * @param uuid the new value of the property <tt>uuid</tt>
    */
    @versionClass(version9.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
    * @return the value of the property
    */
    @versionClass(version9.class)
    public String getObjPath() {
        return this.objPath;
    }

    /**
    * @param objPath the new value of the property <tt>objPath</tt>
    */
    @versionClass(version9.class)
    public void setObjPath(String objPath) {
        this.objPath = objPath;
    }

    /**
    * @return the value of the property
    */
    @versionClass(version9.class)
    public int getObjClass() {
        return this.objClass;
    }

    /**
    * @param objClass the new value of the property <tt>objClass</tt>
    */
    @versionClass(version9.class)
    public void setObjClass(int objClass) {
        this.objClass = objClass;
    }

    /**
    * @return the value of the property
    */
    @versionClass(version9.class)
    public String getUfn() {
        return this.ufn;
    }

    /**
    * @param ufn the new value of the property <tt>ufn</tt>
    */
    @versionClass(version9.class)
    public void setUfn(String ufn) {
        this.ufn = ufn;
    }

    /**
    * @return the value of the property
    */
    @versionClass(version9.class)
    public boolean isIsHbrCfg() {
        return this.isHbrCfg;
    }

    /**
    * @param isHbrCfg the new value of the property <tt>isHbrCfg</tt>
    */
    @versionClass(version9.class)
    public void setIsHbrCfg(boolean isHbrCfg) {
        this.isHbrCfg = isHbrCfg;
    }

   @Override
    public String toString() {
        // 280 is only the starting capacity. The builder grows on its own when values are longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.cluster.VsanObjectExtraAttributes) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as "null". An empty array prints the opening bracket line followed
        // directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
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
        objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");
        objString.append("   ").append("objPath = ").append(getObjPath()).append(",\n");
        // objClass and isHbrCfg always print a concrete value, never "null", because they are
        // primitives.
        objString.append("   ").append("objClass = ").append(getObjClass()).append(",\n");
        objString.append("   ").append("ufn = ").append(getUfn()).append(",\n");
        objString.append("   ").append("isHbrCfg = ").append(isIsHbrCfg()).append("\n");
        objString.append("}");
        return objString.toString();
    }

 }
