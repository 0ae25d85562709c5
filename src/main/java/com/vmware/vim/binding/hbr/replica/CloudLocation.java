/*
 * Extends Location with one providerId string as an evdatix data object. The field is public and
 * mirrored by a getter and setter, and toString prints the inherited dynamic type and dynamic
 * properties before providerId.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version8.class)
@wsdlName("HbrCloudLocation")
@data
@propertyOrder( { "providerId" } )
public class CloudLocation extends Location
{
    private static final long   serialVersionUID = 1L;
    public String               providerId;

    public CloudLocation()
    {
    }

    // providerId is stored without checks; null is kept, and the no-argument constructor also
    // leaves it null.
    public CloudLocation(String providerId)
    {
        this.providerId = providerId;
    }

    @versionClass(version8.class)
    public String getProviderId()
    {
        return providerId;
    }

    @versionClass(version8.class)
    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
    }

    public String toString()
    {
        // 120 is only the initial capacity; the builder grows past it when the dump needs more
        // room.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hbr.replica.CloudLocation) {\n");
                objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
                objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        getDynamicProperty()[i] + "",
                        true));

                // Commas separate the elements, with none after the last, so a single entry prints
                // with no comma.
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
        objString.append("providerId = ");
        // A null providerId appears as null, because StringBuilder.append writes a null String as
        // that text.
        objString.append(getProviderId());
        objString.append("\n}");
        return objString.toString();
    }
}
