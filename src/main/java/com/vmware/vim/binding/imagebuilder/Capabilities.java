/*
 * Holds two optional capability flags as a data object built on DynamicDataImpl, with a no-arg
 * constructor, an all-fields constructor, getter and setter pairs, and a multi-line toString. Each
 * flag has two readers, a deprecated isX and a getX, and both return the same field.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.version.v8_0_0_1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(v8_0_0_1.class)
@wsdlName("ImageBuilderCapabilities")
@data
@propertyOrder({
    "configurationApi",
    "restApiHardening",
})
public class Capabilities extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // This is a boxed Boolean, so null is a third state beside true and false. A
    // default-constructed object has both flags null.
    public Boolean configurationApi;

    public Boolean restApiHardening;

    public Capabilities() {
    }

    public Capabilities(
        final Boolean configurationApi,
        final Boolean restApiHardening) {
        this.configurationApi = configurationApi;
        this.restApiHardening = restApiHardening;
    }

    // Deprecated alias of getConfigurationApi. Both read the same field, and toString still calls
    // this one.
    @optional
    @versionClass(v8_0_0_1.class)
    @Deprecated
    public Boolean isConfigurationApi() {
        return this.configurationApi;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public Boolean getConfigurationApi() {
        return this.configurationApi;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setConfigurationApi(final Boolean configurationApi) {
        this.configurationApi = configurationApi;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    @Deprecated
    public Boolean isRestApiHardening() {
        return this.restApiHardening;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public Boolean getRestApiHardening() {
        return this.restApiHardening;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public void setRestApiHardening(final Boolean restApiHardening) {
        this.restApiHardening = restApiHardening;
    }

    // Builds a brace-delimited listing of dynamicType, dynamicProperty and both flags. A null
    // Boolean goes through StringBuilder.append(Object) and prints as null, so an unset flag shows
    // as "configurationApi = null".
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(imagebuilder.Capabilities) {\n");
        objString.append("   "); objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element but the last. With three properties, indexes 0 and 1
            // get one and index 2 does not. An empty array still prints the opening bracket line
            // and the closing bracket.
            for (int i=0;i < this.getDynamicProperty().length;i++) {
                objString.append("      ");
                // Concatenating with "" turns each element into a string, so a null element prints
                // as null instead of throwing here.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if(i < this.getDynamicProperty().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append(",\n");
        objString.append("   "); objString.append("configurationApi = ");
        objString.append(this.isConfigurationApi());
        objString.append(",\n");
        objString.append("   "); objString.append("restApiHardening = ");
        objString.append(this.isRestApiHardening());
        objString.append("\n}");
        return objString.toString();
    }
}
