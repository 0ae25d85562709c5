/*
 * Holds a host device's name and type as two plain strings, set through the two-argument
 * constructor, the setters or the public fields directly. The annotations bind the class to the
 * wire name HostDevice and fix its property order. toString renders the inherited dynamicType and
 * dynamicProperty values, then deviceName and deviceType, one per indented line.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists deviceName before deviceType, and toString prints them in that order too, so
 * a change to one list should be mirrored in the other.
 */
@versionClass(version1.class)
@wsdlName("HostDevice")
@data
@propertyOrder({
    "deviceName",
    "deviceType",
})
public class Device
    extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    // Both fields are public as well as exposed through accessors, and the default constructor
    // leaves them null.
    public           String            deviceName;
    public           String            deviceType;


   /**
    * Default constructor.
    */
   public Device() {
   }

   /**
    * Value-setting constructor.
    */
   public Device(
      String deviceName,
      String deviceType
   ) {
      this.deviceName = deviceName;
      this.deviceType = deviceType;
   }

    /* Get accessors */
    @versionClass(version1.class)
    public String           getDeviceName()  { return this.deviceName; }
    @versionClass(version1.class)
    public String           getDeviceType()  { return this.deviceType; }

    /* Set accessors */
    @versionClass(version1.class)
    public void             setDeviceName(
       String                   deviceName
    ) {
       this.deviceName = deviceName;
    }
    @versionClass(version1.class)
    public void             setDeviceType(
       String                   deviceType
    ) {
       this.deviceType = deviceType;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
       // 160 is only the starting capacity; the builder grows on its own when names or dynamic
       // properties run longer.
       final StringBuilder objString = new StringBuilder(160);

       objString.append("(vim.host.Device) {\n");

       objString.append("   ");
       objString.append("dynamicType");
       objString.append(" = ");
       objString.append(this.getDynamicType());
       objString.append(",\n");

       objString.append("   ");
       objString.append("dynamicProperty");
       objString.append(" = ");
       // A null dynamicProperty array prints as null, whereas an empty array prints the opening
       // line and a closing bracket with nothing between.
       if ((this.getDynamicProperty() == null)) {
          objString.append("null");
       } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < this.getDynamicProperty().length; ++i) {
             objString.append("      ");
          objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                             true));
             // A comma follows every element but the last, so three properties print two commas.
             if (i < (this.getDynamicProperty().length - 1)) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");

       objString.append("   ");
       objString.append("deviceName");
       objString.append(" = ");
       // Appending a null String writes the text null, so an unset name shows as deviceName =
       // null.
       objString.append(this.getDeviceName());
       objString.append(",\n");

       objString.append("   ");
       objString.append("deviceType");
       objString.append(" = ");
       objString.append(this.getDeviceType());
       objString.append("\n");

       objString.append("}");

       return objString.toString();
    }
}
