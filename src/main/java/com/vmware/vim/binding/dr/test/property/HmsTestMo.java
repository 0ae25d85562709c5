package com.vmware.vim.binding.dr.test.property;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * HmsTestMo - simple easy to use mo to test hms and the api
 * 
 */
@fullyQualifiedEvdatixName("dr.test.property.HmsTestMo")
@managed
@versionClass(value=version0.class)
@wsdlName("DrTestPropertyHmsTestMo")
public interface HmsTestMo
    extends
        ManagedObject
{

    /**
     * string type basic property.
     * 
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @readonly
    @versionClass(value=version0.class)
    @name("stringProperty")
    public void getStringProperty(Future<String> _futureResult);

    /**
     * int type basic property.
     * 
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @readonly
    @versionClass(value=version0.class)
    @name("integerProperty")
    public void getIntegerProperty(Future<Integer> _futureResult);

    /**
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @readonly
    @versionClass(value=version0.class)
    @name("info")
    public void getInfo(Future<Info> _futureResult);

    /**
     * Optional int basic property.
     * 
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @optional
    @readonly
    @versionClass(value=version0.class)
    @name("optionalInt")
    public void getOptionalInt(@optional Future<Integer> _futureResult);

    /**
     * Optional array of ints.
     * 
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @map
    @optional
    @readonly
    @versionClass(value=version0.class)
    @name("arrayProperty")
    public void getArrayProperty(@optional Future<int[]> _futureResult);

    /**
     * Data object holding two strings, returned by the info property. The propertyOrder entries,
     * value1 then value2, match the constructor's argument order.
     */
    @versionClass(value=version0.class)
    @wsdlName("DrTestPropertyHmsTestMoInfo")
    @data
    @propertyOrder(value={
        "value1",
        "value2",
    })
    public static class Info
        extends
            DynamicDataImpl
    {
        // Changing this value makes instances serialized under the old value unreadable by Java
        // serialization.
        private static final long serialVersionUID = 1L;

        // Leaves value1 and value2 null until they are set.
        public Info() {
        }

        /**
         * Constructor using all properties
         * 
         */
        public Info(
            String value1,
            String value2)
        {

            // Both values are stored without checks, so null is kept as given.
            this.value1 = value1;
            this.value2 = value2;
        }
        // Public field: direct writes and setValue1 change the same value.
        public String value1;

        @versionClass(value=version0.class)
        public String getValue1() {
            return this.value1;
        }

        @versionClass(value=version0.class)
        public void setValue1(String value1) {
            this.value1 = value1;
        }
        // Public field: direct writes and setValue2 change the same value.
        public String value2;

        @versionClass(value=version0.class)
        public String getValue2() {
            return this.value2;
        }

        @versionClass(value=version0.class)
        public void setValue2(String value2) {
            this.value2 = value2;
        }

        // Prints dynamicType, dynamicProperty, value1 and value2 in that order. The string values
        // are appended directly, so a null one prints as "null".
        public String toString() {
            // 160 is only the starting capacity.
            StringBuilder objString = new StringBuilder(160);

            objString.append("(dr.test.property.Info) {\n");

            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints "null". An empty one prints a bracket pair with nothing between.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) ").append("[\n");
                for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                    objString.append("      ");
                    objString
                        .append(
                            StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // Comma after every dynamic property except the last. Three entries give two
                    // commas.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("value1 = ");
            objString.append(this.getValue1());
            objString.append(",\n");

            objString.append("   ");
            objString.append("value2 = ");
            // value2 is the last property, so no comma follows it.
            objString.append(this.getValue2());

            objString.append("\n}");

            return objString.toString();
        }
    }
}
