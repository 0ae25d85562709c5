/*
 * Declares a managed server object with a read-only configuration property and a reconfigure
 * operation. Each is offered twice: once as a blocking call and once as a call that delivers its
 * outcome through a Future. The property yields a ConfigInfo, and reconfigure accepts a ConfigSpec
 * that carries only a name. The three nested data classes hold plain public string fields behind
 * accessors, and each builds a readable dump of itself in its toString.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a transit gateway.
 */
@fullyQualifiedEvdatixName("vim.TransitGateway")
@managed
@versionClass(v9_1_0_0.class)
@wsdlName("TransitGateway")
public interface TransitGateway extends ManagedEntity {

    /**
     * Asynchronous read of the "config" property: the ConfigInfo is handed to the Future instead
     * of being returned.
     */
    @readonly
    @name("config")
    @versionClass(v9_1_0_0.class)
    void getConfig(Future<ConfigInfo> done);

    /**
     * Blocking counterpart bound to the same "config" property name, so both forms read one server
     * property.
     */
    @name("config")
    ConfigInfo getConfig();

    /**
     * Asynchronous reconfigure carrying the TransitGateway.Manage privilege and declaring
     * DuplicateName and InvalidName as its faults; completion is signalled through the Void
     * Future.
     */
    @versionClass(v9_1_0_0.class)
    @wsdlName("Reconfigure")
    @privilege("TransitGateway.Manage")
    @internal
    @faults({"DuplicateName", "InvalidName"})
    void reconfigure(@name("spec") @versionClass(v9_1_0_0.class)
        ConfigSpec spec, Future<Void> done);

    /**
     * Blocking form sharing the "Reconfigure" wire name; the same two declared faults surface here
     * as checked exceptions.
     */
    @wsdlName("Reconfigure")
    void reconfigure(ConfigSpec spec)
        throws DuplicateName,
            InvalidName;

    /**
     * Transit gateway creation specification.
     */
    @versionClass(version1.class)
    @wsdlName("TransitGatewayCreateSpec")
    @data
    @propertyOrder({"ID",
        "name"})
    class CreateSpec extends DynamicDataImpl {
        // Fixed serialization version; changing it breaks deserialization of instances written
        // with the current value.
        private static final long serialVersionUID = 1L;

        // Public fields are reachable directly as well as through the accessors, and neither path
        // checks for null or format.
        public String ID;
        public String name;

        public CreateSpec() {
        }

        // Stores both arguments exactly as given, with no validation, so null values are kept.
        public CreateSpec(
            String ID,
            String name) {
            this.ID = ID;
            this.name = name;
        }

        @versionClass(version1.class)
        public String getID() {
            return this.ID;
        }

        @versionClass(version1.class)
        public void setID(String ID) {
            this.ID = ID;
        }

        @versionClass(version1.class)
        public String getName() {
            return this.name;
        }

        @versionClass(version1.class)
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // The capacity of 160 is only an initial size hint, and the builder grows if the
            // dynamic properties make the text longer.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.CreateSpec) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic property array prints as the word null instead of an empty bracket
            // pair.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for ( int i = 0 ; i < getDynamicProperty().length; i ++ ) {
                    // Concatenating with the empty string turns a null element into the text
                    // "null" instead of throwing. StringUtil.indent shifts nested lines so they
                    // line up under this object.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // A comma goes only between elements: with two properties, index 0 gets a
                    // comma and index 1 does not.
                    if ( i <  getDynamicProperty().length - 1 ) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("ID = ").append(getID()).append(",\n");
            // The last field line ends without a comma, keeping the closing brace clean.
            objString.append("   ").append("name = ").append(getName()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Transit gateway configuration description.
     */
    @versionClass(version1.class)
    @wsdlName("TransitGatewayConfigInfo")
    @data
    @propertyOrder({"ID",
        "name"})
    class ConfigInfo extends DynamicDataImpl {
        // Fixed serialization version for ConfigInfo, kept separate from that of the other data
        // classes.
        private static final long serialVersionUID = 1L;

        // The same two fields as CreateSpec; this is the shape the config property returns.
        public String ID;
        public String name;

        public ConfigInfo() {
        }

        public ConfigInfo(
            String ID,
            String name) {
            this.ID = ID;
            this.name = name;
        }

        @versionClass(version1.class)
        public String getID() {
            return this.ID;
        }

        @versionClass(version1.class)
        public void setID(String ID) {
            this.ID = ID;
        }

        @versionClass(version1.class)
        public String getName() {
            return this.name;
        }

        @versionClass(version1.class)
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            // The header uses the short label vim.ConfigInfo, not the Java nested class name.
            objString.append("(vim.ConfigInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for ( int i = 0 ; i < getDynamicProperty().length; i ++ ) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if ( i <  getDynamicProperty().length - 1 ) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("ID = ").append(getID()).append(",\n");
            objString.append("   ").append("name = ").append(getName()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Transit gateway configuration specification.
     * @see com.vmware.vim.binding.vim.TransitGateway#reconfigure
     */
    @versionClass(version1.class)
    @wsdlName("TransitGatewayConfigSpec")
    @data
    @propertyOrder("name")
    class ConfigSpec extends DynamicDataImpl {
        /**
         * Fixed serialization version for ConfigSpec.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The only field in the spec, so a reconfigure request can carry nothing besides a name.
         */
        public String name;

        public ConfigSpec() {
        }

        public ConfigSpec(
            String name) {
            this.name = name;
        }

        @optional
        @versionClass(version1.class)
        public String getName() {
            return this.name;
        }

        @optional
        @versionClass(version1.class)
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // A smaller initial capacity of 120 than the other classes use, since only one field
            // follows the dynamic properties.
            StringBuilder objString = new StringBuilder(120);
            objString.append("(vim.ConfigSpec) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for ( int i = 0 ; i < getDynamicProperty().length; i ++ ) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if ( i <  getDynamicProperty().length - 1 ) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // The single field line has no trailing comma because it is the last entry before the
            // closing brace.
            objString.append("   ").append("name = ").append(getName()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

}
