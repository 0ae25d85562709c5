/*
 * Pairs an asset URI id with an AssetInfo record as mutable data on top of DynamicDataImpl. It
 * renders both as nested multi-line text, after the inherited dynamicType and dynamicProperty
 * values. The info object is held by reference, so later changes to it show up through getInfo and
 * toString.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.AssetInfo;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

public class AssetImpl extends DynamicDataImpl implements Asset {

    private static final long serialVersionUID = 1L;
    private URI         id;
    private AssetInfo   info;

    public AssetImpl() {
    }

    public AssetImpl(URI id, AssetInfo info) {
        super();
        this.id = id;
        this.info = info;
    }

    @Override
    public URI getId() {
        return this.id;
    }

    @Override
    public void setId(URI id) {
        this.id = id;
    }

    @Override
    public AssetInfo getInfo() {
        return this.info;
    }

    @Override
    public void setInfo(AssetInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(cis.license.Asset) {\n");
        objString.append("   ").append("dynamicType = ")
        .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null. An empty array prints only the opening bracket line
        // and a closing "   ]", with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("id = ")
        .append(this.getId()).append(",\n");
        objString.append("   ").append("info = ");
        // A null info prints the word null. Otherwise the info's own toString output goes through
        // StringUtil.indent, so it nests under this block.
        if (getInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getInfo(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
