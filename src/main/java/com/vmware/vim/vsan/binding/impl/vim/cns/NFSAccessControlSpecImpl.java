package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.NFSAccessControlSpec;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;

/**
 * The {@code vim.cns.NFSAccessControlSpec} data object.
 */
public class NFSAccessControlSpecImpl
    extends com.vmware.vim.vsan.binding.impl.vim.cns.AccessControlSpecImpl
    implements NFSAccessControlSpec
{
    /**
     * A fixed id keeps Java serialization from computing one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    private FileShareNetPermission netPermission;
    /**
     * Boolean rather than boolean, so the property can stay unset (null). toString then prints
     * "null" for it.
     */
    private Boolean                delete;

    /**
     * Leaves netPermission and delete null until the setters fill them.
     */
    public NFSAccessControlSpecImpl()
    {
    }

    /**
     * Constructs a {@code vim.cns.NFSAccessControlSpec} data object.
     */
    public NFSAccessControlSpecImpl(
        FileShareNetPermission vim_cns_NFSAccessControlSpec_netPermission,
        Boolean delete
    )
    {
        // No values reach AccessControlSpecImpl from here. Only the two properties declared in
        // this class are set.
        super();
        this.netPermission = vim_cns_NFSAccessControlSpec_netPermission;
        this.delete = delete;
    }

    /**
     * Gets the {@code netPermission} property of the
     * {@code vim.cns.NFSAccessControlSpec} data object. The {@code netPermission}
     * property is represented as a {@code com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission} object.
     */
    @Override
    public FileShareNetPermission getNetPermission()
    {
        return this.netPermission;
    }

    /**
     * Sets the {@code netPermission} property of the
     * {@code vim.cns.NFSAccessControlSpec} data object. The {@code netPermission}
     * property is represented as a {@code com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission} object.
     */
    @Override
    public void setNetPermission(
        FileShareNetPermission vim_cns_NFSAccessControlSpec_netPermission
    )
    {
        // Stores the reference as given, so later changes to that object show up here.
        this.netPermission = vim_cns_NFSAccessControlSpec_netPermission;
    }

    /**
     * Gets the {@code delete} property of the
     * {@code vim.cns.NFSAccessControlSpec} data object. The {@code delete} property
     * is represented as a {@code Boolean} object.
     */
    @Override
    public Boolean isDelete()
    {
        // isDelete and getDelete read the same field, so they always return the same value, null
        // included.
        return this.delete;
    }

    /**
     * Gets the {@code delete} property of the
     * {@code vim.cns.NFSAccessControlSpec} data object. The {@code delete} property
     * is represented as a {@code Boolean} object.
     */
    @Override
    public Boolean getDelete()
    {
        return this.delete;
    }

    /**
     * Sets the {@code delete} property of the
     * {@code vim.cns.NFSAccessControlSpec} data object. The {@code delete} property
     * is represented as a {@code Boolean} object.
     */
    @Override
    public void setDelete(Boolean vim_cns_NFSAccessControlSpec_delete) {
        this.delete = vim_cns_NFSAccessControlSpec_delete;
    }

    @Override
    public String toString()
    {
        // 160 is only a starting capacity. The builder grows when nested objects print longer
        // text.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cns.NFSAccessControlSpec) {").append("\n");
        objString.append("   ");
        objString.append("dynamicType").append(" = ")
            .append(getDynamicType()).append(",").append("\n");
        objString.append("   ");
        objString.append("dynamicProperty").append(" = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty)").append(" [").append("\n");
            for (int i0 = 0; i0 < this.getDynamicProperty().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("netPermission").append(" = ");
        // A null permission prints "null". Otherwise its own text is nested with the indent flag
        // set to false, which is the form used for single objects, while array elements use true.
        if (this.getNetPermission() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNetPermission(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ");
        // delete is printed last, so no comma follows it, and the closing brace goes on its own
        // line.
        objString.append("delete").append(" = ")
            .append(isDelete()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
