/*
 * Declares a managed object that runs a named method, or reads a named property, on another
 * managed object, which is picked out by a moid and a version string. Arguments travel as strings
 * and results come back as a string. Each operation comes in two forms. One is a void form that
 * hands its SoapResult to a Future. The other returns the SoapResult directly. Arguments are
 * name/value pairs in SoapArgument, and a SoapResult holds a response string and, when there is
 * one, a SoapFault with a message and a detail. The nested classes extend DynamicDataImpl, and
 * annotations attach their WSDL names, version class and field order.
 */
package com.vmware.vim.binding.evdatix.reflect;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The interface has no state of its own; its calls only pass strings and the nested data classes,
 * so callers pick the Future form or the returning form of each operation.
 */
@managed
@versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
@wsdlName("ReflectManagedMethodExecuter")
public interface ManagedMethodExecuter
        extends ManagedObject
{
    
    @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
    @wsdlName("ExecuteSoap")
    @privilege("dynamic")
    void executeSoap(
        @name("moid") @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class) String moid, 
        @name("version") @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class) String _version, 
        @name("method") @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class) String method, 
        @name("argument") @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class) @optional @list SoapArgument[] argument, 
        @optional Future<SoapResult> returnval
    );
    
    /**
     * Execute a evdatix method.
     * @param moid <b>required</b> the moid of the MO
     * @param _version <b>required</b> the version string
     * @param method <b>required</b> the method name
     * @param argument <b>optional</b> evdatix method argument.
     */
    @wsdlName("ExecuteSoap")
    @optional
    SoapResult executeSoap(
        String moid, 
        String _version, 
        String method, 
        SoapArgument[] argument
    );

    
    /**
     * Future form of fetchSoap: it reads the property named by prop on the object given by moid,
     * takes no argument list, and hands the SoapResult to returnval. As in executeSoap, _version
     * goes out under the wire name "version".
     */
    @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
    @wsdlName("FetchSoap")
    @privilege("dynamic")
    void fetchSoap(
        @name("moid") @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class) String moid, 
        @name("version") @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class) String _version, 
        @name("prop") @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class) String prop, 
        @optional Future<SoapResult> returnval
    );
    
    /**
     * Fetch a property of a managed object.
     * @param moid <b>required</b> the moid of the MO
     * @param _version <b>required</b> the version string
     * @param prop <b>required</b> the property name
     */
    @wsdlName("FetchSoap")
    @optional
    SoapResult fetchSoap(
        String moid, 
        String _version, 
        String prop
    );

    /**
     * An argument for a method invocation.
     */
    @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
    @wsdlName("ReflectManagedMethodExecuterSoapArgument")
    @data
    @propertyOrder({ "name", "val" })
    public static class SoapArgument
            extends DynamicDataImpl
    {
        // Fixed serialization id; changing it stops instances serialized under the old id from
        // being read back.
        private static final long serialVersionUID = 1L;
        // Both fields start null and are public, so they can be set directly as well as through
        // the accessors. @propertyOrder puts name before val.
        public String name = null;
        public String val = null;

        // Leaves name and val null, so a caller fills them in afterwards through the setters or
        // the public fields.
        public SoapArgument() {
            super();
        }

        // Sets both fields in one step; for example, new SoapArgument("count", "3") gives name
        // "count" and val "3". Neither value is checked, so null is kept as given.
        public SoapArgument(String name, String val) {
            super();
            this.name = name;
            this.val = val;
        }

        // Each accessor carries the same version annotation as the fields it wraps. The public
        // fields can still be read or written without going through these methods.
        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public String getName() {
            return this.name;
        }

        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public void setName(String name) {
            this.name = name;
        }

        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public String getVal() {
            return this.val;
        }

        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public void setVal(String val) {
            this.val = val;
        }

        /**
         * Default string representation. Lists all fields of the
         * object, including inherited ones.
         */
        @Override
        public String toString() {
            // The capacity of 80 is only a starting size for the builder. A null field is appended
            // as the text "null", and the superclass text follows "inherited from" on a new line.
            final StringBuilder objStringBuilder = new StringBuilder(80);
            objStringBuilder.append("com.vmware.vim.binding.evdatix.reflect.ManagedMethodExecuter.SoapArgument");
            objStringBuilder.append(":\n");
            objStringBuilder.append("name = ");
            objStringBuilder.append(name);
            objStringBuilder.append(",\n");
            objStringBuilder.append("val = ");
            objStringBuilder.append(val);
            objStringBuilder.append("\ninherited from ");
            objStringBuilder.append(super.toString());
            return objStringBuilder.toString();
        }
    }

    /**
     * SOAP fault comprising error message strings
     */
    @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
    @wsdlName("ReflectManagedMethodExecuterSoapFault")
    @data
    @propertyOrder({ "faultMsg", "faultDetail" })
    public static class SoapFault
            extends DynamicDataImpl
    {
        // Same fixed serialization id as the other data classes; the same rule about changing it
        // applies.
        private static final long serialVersionUID = 1L;
        // Only the faultDetail accessors are marked @optional, so faultMsg is the part of a fault
        // that is always expected. Both fields start null.
        public String faultMsg = null;
        public String faultDetail = null;

        public SoapFault() {
            super();
        }

        // Stores both strings as given. Passing null for faultDetail produces a fault that has
        // only a message.
        public SoapFault(String faultMsg, String faultDetail) {
            super();
            this.faultMsg = faultMsg;
            this.faultDetail = faultDetail;
        }

        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public String getFaultMsg() {
            return this.faultMsg;
        }

        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public void setFaultMsg(String faultMsg) {
            this.faultMsg = faultMsg;
        }

        // Marked @optional to match the field order in @propertyOrder, where faultDetail comes
        // second.
        @optional
        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public String getFaultDetail() {
            return this.faultDetail;
        }

        @optional
        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public void setFaultDetail(String faultDetail) {
            this.faultDetail = faultDetail;
        }

        /**
         * Default string representation. Lists all fields of the
         * object, including inherited ones.
         */
        @Override
        public String toString() {
            // Same layout as SoapArgument.toString: each field on its own line, with the inherited
            // text appended last.
            final StringBuilder objStringBuilder = new StringBuilder(80);
            objStringBuilder.append("com.vmware.vim.binding.evdatix.reflect.ManagedMethodExecuter.SoapFault");
            objStringBuilder.append(":\n");
            objStringBuilder.append("faultMsg = ");
            objStringBuilder.append(faultMsg);
            objStringBuilder.append(",\n");
            objStringBuilder.append("faultDetail = ");
            objStringBuilder.append(faultDetail);
            objStringBuilder.append("\ninherited from ");
            objStringBuilder.append(super.toString());
            return objStringBuilder.toString();
        }
    }

    /**
     * SOAP result comprising response and possible fault
     */
    @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
    @wsdlName("ReflectManagedMethodExecuterSoapResult")
    @data
    @propertyOrder({ "response", "fault" })
    public static class SoapResult
            extends DynamicDataImpl
    {
        // Same fixed serialization id; changing it breaks reading back instances serialized
        // earlier.
        private static final long serialVersionUID = 1L;
        // Both members are optional, so a result may carry a response, a fault, both, or neither.
        // Callers should test fault for null before reading it.
        public String response = null;
        public SoapFault fault = null;

        public SoapResult() {
            super();
        }

        /**
         * 
         * @param response <b>optional</b> response xml
         * @param fault <b>optional</b> fault details
         */
        public SoapResult(String response, SoapFault fault) {
            // Stores both references as given, and the fault object is shared rather than copied.
            // Changes made later through that SoapFault reference show up in this result.
            super();
            this.response = response;
            this.fault = fault;
        }

        @optional
        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public String getResponse() {
            return this.response;
        }

        @optional
        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public void setResponse(String response) {
            this.response = response;
        }

        // Returns the stored SoapFault reference itself, so changes made through it alter this
        // result.
        @optional
        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public ManagedMethodExecuter.SoapFault getFault() {
            return this.fault;
        }

        @optional
        @versionClass(com.vmware.vim.binding.evdatix.reflect.version.version1.class)
        public void setFault(ManagedMethodExecuter.SoapFault fault) {
            this.fault = fault;
        }

        /**
         * Default string representation. Lists all fields of the
         * object, including inherited ones.
         */
        @Override
        public String toString() {
            // Follows the same pattern as the other toString methods, except for how the nested
            // fault is written.
            final StringBuilder objStringBuilder = new StringBuilder(80);
            objStringBuilder.append("com.vmware.vim.binding.evdatix.reflect.ManagedMethodExecuter.SoapResult");
            objStringBuilder.append(":\n");
            objStringBuilder.append("response = ");
            objStringBuilder.append(response);
            objStringBuilder.append(",\n");
            objStringBuilder.append("fault = ");
            // The fault is printed as its class name plus its hash code in hex, not through its
            // own toString, so its fields do not appear. For example, a fault whose hashCode is
            // 255 prints as its class name followed by "@ff".
            if (this.fault == null) {
                objStringBuilder.append("null");
            } else {
                objStringBuilder.append(fault.getClass().getName());
                objStringBuilder.append('@');
                objStringBuilder.append(Integer.toHexString(fault.hashCode()));
            }
            objStringBuilder.append("\ninherited from ");
            objStringBuilder.append(super.toString());
            return objStringBuilder.toString();
        }
    }

}
