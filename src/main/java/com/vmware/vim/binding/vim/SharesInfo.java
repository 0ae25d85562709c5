/*
 * Holds a shares count and a Level as a data object: the no-argument constructor leaves shares at
 * 0 and level null, the other constructor sets both, and plain accessors read and write the public
 * fields. toString renders the inherited dynamic type and dynamic properties first, then shares
 * and level, in a braced, indented block.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder lists shares before level, and toString prints them in that same order.
 */
@versionClass(version1.class)
@wsdlName("SharesInfo")
@data
@propertyOrder({"shares", "level"})
public class SharesInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    /**
     * Shares level.
     */
    @versionClass(version1.class)
    @wsdlName("SharesLevel")
    public enum Level {
        low,
        normal,
        high,
        custom,
    }

    public int shares;
    public Level level;

    public SharesInfo() {
    }

    public SharesInfo(
        int shares,
        Level level
    ) {
        this.shares = shares;
        this.level = level;
    }

    @versionClass(version1.class)
    public int getShares() {
        return shares;
    }

    @versionClass(version1.class)
    public void setShares(int shares) {
        this.shares = shares;
    }

    @versionClass(version1.class)
    public Level getLevel() {
        return level;
    }

    @versionClass(version1.class)
    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; the builder grows if the dynamic properties make the
        // text longer.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.SharesInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamic property array prints as null, while an empty array prints an opening and
        // closing bracket with nothing between.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Commas go only between elements: with two entries, i=0 gets a comma and i=1 does
                // not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("shares = ").append(getShares()).append(",\n");
        // An enum value appends as its name, such as high, and an unset level appends as null.
        objString.append("   ").append("level = ").append(getLevel()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
