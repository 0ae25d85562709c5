/*
 * Holds one named sub-specification record: a name, a creation time, a raw byte array and a Binary
 * value, on top of the dynamic type and dynamic properties inherited from DynamicDataImpl. The
 * fields are public and the accessors only read or assign them, so nothing is checked, copied or
 * defaulted, and any field may be null. toString renders the inherited dynamic data first and then
 * the four fields in declaration order as an indented multi-line block.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version11.class)
@wsdlName("HostSubSpecification")
@data
@propertyOrder({"name", "createdTime", "data", "binaryData"})
public class HostSubSpecification extends DynamicDataImpl {
    // Kept fixed so that serialized instances stay readable after recompiling, as long as the
    // fields stay compatible.
    private static final long serialVersionUID = 1L;

    public String name;

    public Calendar createdTime;

    // Stored by reference: the constructor and setData keep the caller's array, so later changes
    // to that array show through getData and toString.
    public byte[] data;

    // Its accessors carry version12, while every other accessor in this class carries version11.
    public Binary binaryData;

    // Leaves every field null until the setters or the public fields fill them.
    public HostSubSpecification() {
    }

    public HostSubSpecification(
        String name,
        Calendar createdTime,
        byte[] data,
        Binary binaryData
    ) {
        this.name = name;
        this.createdTime = createdTime;
        this.data = data;
        this.binaryData = binaryData;
    }

    @versionClass(version11.class)
    public String getName() {
        return this.name;
    }

    @versionClass(version11.class)
    public void setName(String name) {
        this.name = name;
    }

    @versionClass(version11.class)
    public Calendar getCreatedTime() {
        return this.createdTime;
    }

    @versionClass(version11.class)
    public void setCreatedTime(Calendar createdTime) {
        this.createdTime = createdTime;
    }

    @list
    @optional
    @versionClass(version11.class)
    public byte[] getData() {
        return this.data;
    }

    @list
    @optional
    @versionClass(version11.class)
    public void setData(byte[] data) {
        this.data = data;
    }

    @optional
    @versionClass(version12.class)
    public Binary getBinaryData() {
        return this.binaryData;
    }

    @optional
    @versionClass(version12.class)
    public void setBinaryData(Binary binaryData) {
        this.binaryData = binaryData;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity; the builder grows when the byte list or the dynamic
        // properties make the text longer.
        final StringBuilder objStringBuilder = new StringBuilder(240);
        objStringBuilder.append("(vim.profile.host.HostSubSpecification) {\n");
        objStringBuilder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStringBuilder.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objStringBuilder.append("null");
        } else {
            objStringBuilder.append("(evdatix.DynamicProperty) [\n");
            // Each element but the last gets a trailing comma; with three elements, indexes 0 and
            // 1 get one. An empty array prints its header and a closing bracket with nothing
            // between them.
            for (int iterator = 0; iterator < this.getDynamicProperty().length; iterator++) {
                // Concatenating with an empty string turns a null element into the text null, so a
                // null entry does not stop the loop.
                objStringBuilder.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[iterator], true));
                if (iterator < this.getDynamicProperty().length - 1)
                    objStringBuilder.append(",");

                objStringBuilder.append("\n");
            }
            objStringBuilder.append("   ").append("]");
        }
        objStringBuilder.append(",\n");
        objStringBuilder.append("   ").append("name = ").append(this.getName()).append(",\n");
        // Appended through String.valueOf, so a set Calendar prints its long toString field dump
        // rather than a formatted date, and an unset one prints null.
        objStringBuilder.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objStringBuilder.append("   ").append("data = ");
        if (this.getData() == null) {
            objStringBuilder.append("null");
        } else {
            objStringBuilder.append("(BYTE) [\n");
            for (int iterator = 0; iterator < this.getData().length; iterator++) {
                // Bytes go through append(int), so they print as signed decimals, one per line: a
                // byte of 0xFF shows as -1.
                objStringBuilder.append("      ").append(this.getData()[iterator]);
                if (iterator < this.getData().length - 1)
                    objStringBuilder.append(",");

                objStringBuilder.append("\n");
            }
            objStringBuilder.append("   ").append("]");
        }
        objStringBuilder.append(",\n");
        objStringBuilder.append("   ").append("binaryData = ").append(this.getBinaryData()).append("\n");
        objStringBuilder.append("}");
        return objStringBuilder.toString();
    }
}
