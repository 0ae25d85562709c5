/*
 * Describes the state of one service with four Strings (serviceId, name, description, startupType)
 * and a running flag. It is filled by the five-argument constructor or by setters and read back
 * through getters. No accessor checks its input, so startupType holds whatever string it was
 * given, even though the nested StartUpType enum lists only Automatic and Manual. toString prints
 * the inherited dynamic fields and then the five properties in @propertyOrder order.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represent the status of vCDR appliance service
 */
@versionClass(value = version3.class)
@wsdlName("DrConfigServiceStatusInfo")
@data
@propertyOrder({
   "serviceId",
   "name",
   "description",
   "startupType",
   "isRunning"
})
public class ServiceStatusInfo extends DynamicDataImpl {

    // Fixed serialization version; changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Enum StartUpType contains values that represent the
     * service startup type.
     */
    @versionClass(value = version0.class)
    @wsdlName("DrConfigServiceStatusInfoStartUpType")
    public enum StartUpType {
       /**
        * The enum is tagged version0, while the class and its accessors are tagged version3.
        */
       Automatic,
       Manual
    }

    /**
     * Service Id
     */
    public String serviceId;

    /**
     * Service's name.
     */
    public String name;

    /**
     * Service's description.
     */
    public String description;

    /**
     * Service's startup type.
     */
    public String startupType;

    /**
     * Whether the service is running.
     */
    public boolean isRunning;


    // Leaves all four strings null and isRunning false.
    public ServiceStatusInfo()
    {
    }

    // Parameters follow @propertyOrder. The first four are all String, so swapping, say, name and
    // description still compiles but stores each value in the other's field.
    public ServiceStatusInfo(
            String serviceId,
            String name,
            String description,
            String startupType,
            boolean isRunning)
    {
        this.serviceId = serviceId;
        this.name = name;
        this.description = description;
        this.startupType = startupType;
        this.isRunning = isRunning;
    }

    @versionClass(value = version3.class)
    public String getServiceId()
    {
        return this.serviceId;
    }

    @versionClass(value = version3.class)
    public String getName()
    {
        return this.name;
    }

    @versionClass(value = version3.class)
    public String getDescription()
    {
        return this.description;
    }

    @versionClass(value = version3.class)
    public String getStartupType()
    {
        return this.startupType;
    }

    // toString reads the flag through isIsRunning, so renaming this getter means changing toString
    // as well.
    @versionClass(value = version3.class)
    public boolean isIsRunning()
    {
        return this.isRunning;
    }

    @versionClass(value = version3.class)
    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    @versionClass(value = version3.class)
    public void setName(String name)
    {
        this.name = name;
    }

    @versionClass(value = version3.class)
    public void setDescription(String description)
    {
        this.description = description;
    }

    @versionClass(value = version3.class)
    public void setStartupType(String startupType)
    {
        this.startupType = startupType;
    }

    @versionClass(value = version3.class)
    public void setIsRunning(boolean isRunning)
    {
        this.isRunning = isRunning;
    }

    @Override
    public String toString()
    {
        // 280 is a starting capacity only; the builder grows if the strings are longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(drConfig.ServiceStatusInfo) {\n");

        objString.append("   ");
        objString.append("dynamicType = ").append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        // Strings are appended directly, so a null serviceId prints as serviceId = null, with no
        // StringUtil.indent call.
        objString.append("serviceId = ").append(this.getServiceId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ").append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ").append(this.getDescription());
        objString.append(",\n");
        objString.append("   ");
        objString.append("startupType = ").append(this.getStartupType());
        objString.append(",\n");
        objString.append("   ");
        // For a stopped service with startupType Manual, the output ends with '   startupType =
        // Manual,', then '   isRunning = false', then a line holding only the closing brace.
        objString.append("isRunning = ").append(this.isIsRunning());
        objString.append("\n}");
        return objString.toString();
    }
}
