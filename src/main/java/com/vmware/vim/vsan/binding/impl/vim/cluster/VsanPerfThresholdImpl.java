/*
 * Holds a threshold as three strings: direction, yellow and red. They are stored and returned
 * unchanged through the constructors, getters and setters. Nothing parses them as numbers or
 * compares yellow with red, so any meaning or ordering belongs to the code that reads them.
 * toString prints the inherited dynamicType and dynamicProperty, then the three fields in
 * declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfThreshold;

public class VsanPerfThresholdImpl extends DynamicDataImpl implements VsanPerfThreshold {
    private static final long serialVersionUID = 1L;

    private String            direction;
    private String            yellow;
    private String            red;

    /**
     * All three fields start null and print as null.
     */
    public VsanPerfThresholdImpl() {
    }

    /**
     * Arguments are taken in the order direction, yellow, red. All three are Strings, so swapping
     * yellow and red at a call site compiles and goes unnoticed.
     */
    public VsanPerfThresholdImpl(String direction, String yellow, String red) {
        this.direction = direction;
        this.yellow = yellow;
        this.red = red;
    }

    /**
     * Getter for property direction.
     *
     * @return String
     */
    @Override
    public String getDirection() {
        return this.direction;
    }

    /**
     * Setter for property direction.
     *
     * @param direction the direction to set
     */
    @Override
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Getter for property yellow.
     *
     * @return String
     */
    @Override
    public String getYellow() {
        return this.yellow;
    }

    /**
     * Setter for property yellow.
     *
     * @param yellow the yellow to set
     */
    @Override
    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    /**
     * Getter for property red.
     *
     * @return String
     */
    @Override
    public String getRed() {
        return this.red;
    }

    /**
     * Setter for property red.
     *
     * @param red the red to set
     */
    @Override
    public void setRed(String red) {
        this.red = red;
    }

    /**
     * Obtain a string representation of this object.
     *
     * @return String
     */
    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows past it if needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.cluster.VsanPerfThreshold) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // The null check keeps the loop from reading the length of a null array. An empty array
        // prints just the brackets.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only properties before the last get a comma: with two properties, only index 0
                // gets one.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("direction = ");
        // A null String field prints as the text null through StringBuilder.append.
        objString.append(getDirection());
        objString.append(",\n");
        objString.append("   ");
        objString.append("yellow = ");
        objString.append(getYellow());
        objString.append(",\n");
        objString.append("   ");
        objString.append("red = ");
        objString.append(getRed());
        // red is the last field, so it closes the block with "\n}"; a new field added after it
        // must take over that closing.
        objString.append("\n}");
        return objString.toString();
    }
}
