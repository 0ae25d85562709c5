/*
 * Declares a managed-object interface for reading and changing settings: a proxy URL, an integer
 * timeout and retry count, and free-form server configuration values keyed by parameter name. Each
 * setting comes as a set and get pair of calls. The server-configuration values can also be
 * fetched all at once as an array of the nested Option key/value objects. The three
 * server-configuration calls carry a Global.Settings privilege annotation and a different version
 * class from the rest.
 */
package com.vmware.vim.binding.imagebuilder;

import com.vmware.vim.binding.imagebuilder.version.RbdSCADeprecation;
import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@fullyQualifiedEvdatixName("imagebuilder.ConfigManager") @managed
@versionClass(version1.class)
@wsdlName("ImageBuilderConfigManager")
public interface ConfigManager extends ManagedObject {

    @versionClass(version1.class)
    @wsdlName("SetProxy")
    public void setProxy(
        @name("proxyUrl") @versionClass(version1.class) @optional String proxyUrl);

    @versionClass(version1.class)
    @wsdlName("GetProxy") @optional
    public String getProxy();

    /**
     * Takes a primitive int, so null cannot be passed. The interface itself places no range on the
     * value.
     */
    @versionClass(version1.class)
    @wsdlName("SetTimeout")
    public void setTimeout(
        @name("timeout") @versionClass(version1.class) int timeout);

    @versionClass(version1.class)
    @wsdlName("GetTimeout")
    public int getTimeout();

    /**
     * This is a primitive int, like the timeout. getRetries has no optional marker and returns an
     * int, so it always yields a number.
     */
    @versionClass(version1.class)
    @wsdlName("SetRetries")
    public void setRetries(
        @name("retries") @versionClass(version1.class) int retries);

    @versionClass(version1.class)
    @wsdlName("GetRetries")
    public int getRetries();

    /**
     * Sets one server setting by name. param and value are both plain strings, and neither is
     * marked optional.
     */
    @versionClass(RbdSCADeprecation.class)
    @wsdlName("SetImageBuilderServerConfiguration")
    @privilege("Global.Settings")
    public void setServerConfiguration(
        @name("param") @versionClass(RbdSCADeprecation.class) String param,
        @name("value") @versionClass(RbdSCADeprecation.class) String value);

    @versionClass(RbdSCADeprecation.class)
    @wsdlName("GetImageBuilderServerConfiguration")
    @privilege("Global.Settings")
    public String getServerConfiguration(
        @name("param") @versionClass(RbdSCADeprecation.class) String param);

    @versionClass(RbdSCADeprecation.class)
    @wsdlName("GetImageBuilderServerConfigurationList")
    @privilege("Global.Settings")
    @map @optional
    public Option[] getServerConfigurationList();

    @data
    @versionClass(RbdSCADeprecation.class)
    @wsdlName("ImageBuilderConfigOption")
    @propertyOrder({ "key", "value", })
    public static class Option extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        public String key;

        public String value;

        public Option() {
        }

        public Option(final String key,
                      final String value) {
            this.key = key;
            this.value = value;
        }

        @versionClass(RbdSCADeprecation.class)
        public String getKey() {
            return this.key;
        }

        @versionClass(RbdSCADeprecation.class)
        public void setKey(final String key) {
            this.key = key;
        }

        @optional @versionClass(RbdSCADeprecation.class)
        public String getValue() {
            return this.value;
        }

        @optional @versionClass(RbdSCADeprecation.class)
        public void setValue(final String value) {
            this.value = value;
        }

        // Labels itself imagebuilder.Option and prints dynamicType, dynamicProperty, key and
        // value. A null key or value prints as null.
        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(imagebuilder.Option) {\n");
            objString.append("   "); objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   "); objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i=0;i < this.getDynamicProperty().length;i++) {
                    objString.append("      ");
                    // A comma separates elements, but none follows the last, so a list with one
                    // property has no comma.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if(i < this.getDynamicProperty().length-1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   "); objString.append("]");
            }
            objString.append(",\n");
            objString.append("   "); objString.append("key = ");
            objString.append(this.getKey());
            objString.append(",\n");
            objString.append("   "); objString.append("value = ");
            objString.append(this.getValue());
            objString.append("\n}");
            return objString.toString();
        }
    }

}
