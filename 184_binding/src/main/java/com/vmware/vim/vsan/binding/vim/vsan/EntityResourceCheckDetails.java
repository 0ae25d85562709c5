/*
 * Holds one entity's resource check figures as a mutable data object built on DynamicDataImpl:
 * names, a new-entity flag, current and post-operation capacity and usage, extra capacity
 * required, and component counts. Every value is a boxed type, so null stands for a value that was
 * not supplied. The no-argument constructor leaves all ten null for the setters to fill, while the
 * ten-argument constructor sets them all in one call. toString reads the values through the
 * getters and prints the inherited dynamic type and properties, then each field in propertyOrder
 * order. Nothing here checks or relates values, so any figure may be null, negative or
 * inconsistent with another.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Resource (like storage capacity, no. of components) check result.
 * <code>EntityResourceCheckDetails</code> represents resource check results for
 * each entity (cluster/ host/ disk group/ disk).
 */
@versionClass(version10.class)
@wsdlName("EntityResourceCheckDetails")
@data
@propertyOrder({
    "name",
    "uuid",
    "isNew",
    "capacity",
    "postOperationCapacity",
    "usedCapacity",
    "postOperationUsedCapacity",
    "additionalRequiredCapacity",
    "maxComponents",
    "components",
})
public class EntityResourceCheckDetails extends DynamicDataImpl {
    // Fixed serialization version; changing it makes previously serialized instances of this class
    // incompatible with the new one.
    private static final long serialVersionUID = 1L;
    // The fields are public as well as reachable through getters and setters, so code can bypass
    // the accessors. toString reads through the getters, so a subclass that overrides a getter
    // changes what is printed.
    public String              name;
    public String              uuid;
    public Boolean             isNew;
    // The capacity figures are Long, not long, so an unset one stays null rather than zero.
    // Callers that unbox them must check for null first or get a NullPointerException.
    public Long                capacity;
    public Long                postOperationCapacity;
    public Long                usedCapacity;
    public Long                postOperationUsedCapacity;
    public Long                additionalRequiredCapacity;
    public Long                maxComponents;
    public Long                components;

    // Leaves every field null; fill it with the setters before use.
    public EntityResourceCheckDetails() {
        // NOP
    }

    // Stores each argument exactly as given, with no copying or validation, in the same order as
    // the field declarations and the propertyOrder list. Seven adjacent parameters are Long, so
    // swapping two of them still compiles and silently mislabels the values.
    public EntityResourceCheckDetails(
        String                          name,
        String                          uuid,
        Boolean                         isNew,
        Long                            capacity,
        Long                            postOperationCapacity,
        Long                            usedCapacity,
        Long                            postOperationUsedCapacity,
        Long                            additionalRequiredCapacity,
        Long                            maxComponents,
        Long                            components) {
        this.name                        = name;
        this.uuid                        = uuid;
        this.isNew                       = isNew;
        this.capacity                    = capacity;
        this.postOperationCapacity       = postOperationCapacity;
        this.usedCapacity                = usedCapacity;
        this.postOperationUsedCapacity   = postOperationUsedCapacity;
        this.additionalRequiredCapacity  = additionalRequiredCapacity;
        this.maxComponents               = maxComponents;
        this.components                  = components;
    }

    @optional
    @versionClass(version10.class)
    public String getName() {
        return this.name;
    }

    @optional
    @versionClass(version10.class)
    public void setName(String name) {
        this.name = name;
    }

    @optional
    @versionClass(version10.class)
    public String getUuid() {
        return this.uuid;
    }

    @optional
    @versionClass(version10.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    // Deprecated twin of getIsNew that reads the same field. toString still calls it, so both must
    // keep returning isNew.
    @optional
    @versionClass(version10.class)
    @Deprecated
    public Boolean isIsNew() {
        return this.isNew;
    }

    @optional
    @versionClass(version10.class)
    public Boolean getIsNew() {
        return this.isNew;
    }

    @optional
    @versionClass(version10.class)
    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    @optional
    @versionClass(version10.class)
    public Long getCapacity() {
        return this.capacity;
    }

    @optional
    @versionClass(version10.class)
    public void setCapacity(Long capacity) {
        this.capacity = capacity;
    }

    @optional
    @versionClass(version10.class)
    public Long getPostOperationCapacity() {
        return this.postOperationCapacity;
    }

    @optional
    @versionClass(version10.class)
    public void setPostOperationCapacity(Long postOperationCapacity) {
        this.postOperationCapacity = postOperationCapacity;
    }

    @optional
    @versionClass(version10.class)
    public Long getUsedCapacity() {
        return this.usedCapacity;
    }

    @optional
    @versionClass(version10.class)
    public void setUsedCapacity(Long usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    @optional
    @versionClass(version10.class)
    public Long getPostOperationUsedCapacity() {
        return this.postOperationUsedCapacity;
    }

    @optional
    @versionClass(version10.class)
    public void setPostOperationUsedCapacity(Long postOperationUsedCapacity) {
        this.postOperationUsedCapacity = postOperationUsedCapacity;
    }

    @optional
    @versionClass(version10.class)
    public Long getAdditionalRequiredCapacity() {
        return this.additionalRequiredCapacity;
    }

    @optional
    @versionClass(version10.class)
    public void setAdditionalRequiredCapacity(Long additionalRequiredCapacity) {
        this.additionalRequiredCapacity = additionalRequiredCapacity;
    }

    @optional
    @versionClass(version10.class)
    public Long getMaxComponents() {
        return this.maxComponents;
    }

    @optional
    @versionClass(version10.class)
    public void setMaxComponents(Long maxComponents) {
        this.maxComponents = maxComponents;
    }

    @optional
    @versionClass(version10.class)
    public Long getComponents() {
        return this.components;
    }

    @optional
    @versionClass(version10.class)
    public void setComponents(Long components) {
        this.components = components;
    }


    // Builds a multi-line listing: a type header, then dynamicType, dynamicProperty and the ten
    // fields, one per line. Each line is indented three spaces and followed by a comma and
    // newline, except the last field before the closing brace.
    @Override
    public String toString() {
        // 480 is only the builder's starting capacity; longer output makes it grow, so the figure
        // affects allocation, not the result.
        StringBuilder objString = new StringBuilder(480);
        objString.append("(vim.vsan.EntityResourceCheckDetails) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null. An empty array prints the opening bracket line followed
        // directly by the indented closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                // Concatenating with the empty string turns a null element into the text null
                // instead of throwing. That text is passed through StringUtil.indent and appended
                // after six spaces.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Puts a comma after every element except the last: with three elements, i = 0 and
                // i = 1 get one and i = 2 does not.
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
        objString.append("name = ");
        // StringBuilder.append prints a null value as the text null, so unset fields appear
        // literally rather than being left out.
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        objString.append(this.getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("isNew = ");
        objString.append(this.isIsNew());
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacity = ");
        objString.append(this.getCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("postOperationCapacity = ");
        objString.append(this.getPostOperationCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("usedCapacity = ");
        objString.append(this.getUsedCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("postOperationUsedCapacity = ");
        objString.append(this.getPostOperationUsedCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("additionalRequiredCapacity = ");
        objString.append(this.getAdditionalRequiredCapacity());
        objString.append(",\n");
        objString.append("   ");
        objString.append("maxComponents = ");
        objString.append(this.getMaxComponents());
        objString.append(",\n");
        objString.append("   ");
        objString.append("components = ");
        objString.append(this.getComponents());
        // The last field ends with a bare newline, not a comma, so adding a field after components
        // means changing this line to a comma as well.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
