package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * A pre-defined VSAN DP service endpoint was not found.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultServiceEndpointNotFound")
@propertyOrder({
    "serviceName", "serviceType", "endpointProtocol", "endpointType", "nodeId"
})
public class ServiceEndpointNotFound extends VsanDpFault {
    // If instances are Java-serialized, changing this value makes instances written earlier fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // All five properties stay null until their setters are called.
    public ServiceEndpointNotFound() {
    }

    // The parameters follow the @propertyOrder sequence. All five are Strings, so swapping two
    // arguments still compiles but stores values under the wrong property.
    public ServiceEndpointNotFound(
            String serviceName,
            String serviceType,
            String endpointProtocol,
            String endpointType,
            String nodeId) {
        this.serviceName = serviceName;
        this.serviceType = serviceType;
        this.endpointProtocol = endpointProtocol;
        this.endpointType = endpointType;
        this.nodeId = nodeId;
    }

    /** The name of the service. */
    @versionClass(version11.class)
    private String serviceName;

    /** The type of the service. */
    @versionClass(version11.class)
    private String serviceType;

    /** The protocol of the endpoint */
    @versionClass(version11.class)
    private String endpointProtocol;

    /** The type of the endpoint */
    @versionClass(version11.class)
    private String endpointType;

    /** The id of the node exposing the endpoint. */
    @versionClass(version11.class)
    private String nodeId;

    /**
     * Getter for the serviceName property.
     *
     * @return the name of the service
     */
    @versionClass(version11.class)
    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * Setter for the serviceName property.
     *
     * @param serviceName the name of the service
     */
    @versionClass(version11.class)
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Getter for the serviceType property.
     *
     * @return the type of the service
     */
    @versionClass(version11.class)
    public String getServiceType() {
        return this.serviceType;
    }

    /**
     * Setter for the serviceType property.
     *
     * @param serviceType the type of the service
     */
    @versionClass(version11.class)
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Getter for the endpointProtocol property.
     *
     * @return the protocol of the endpoint
     */
    @versionClass(version11.class)
    public String getEndpointProtocol() {
        return this.endpointProtocol;
    }

    /**
     * Setter for the endpointProtocol property.
     *
     * @param endpointProtocol the protocol of the endpoint
     */
    @versionClass(version11.class)
    public void setEndpointProtocol(String endpointProtocol) {
        this.endpointProtocol = endpointProtocol;
    }

    /**
     * Getter for the endpointType property.
     *
     * @return the type of the endpoint
     */
    @versionClass(version11.class)
    public String getEndpointType() {
        return this.endpointType;
    }

    /**
     * Setter for the endpointType property.
     *
     * @param endpointType the type of the endpoint
     */
    @versionClass(version11.class)
    public void setEndpointType(String endpointType) {
        this.endpointType = endpointType;
    }

    /**
     * Getter for the nodeId property.
     *
     * @return the id of the node exposing the endpoint
     */
    @versionClass(version11.class)
    public String getNodeId() {
        return this.nodeId;
    }

    /**
     * Setter for the nodeId property.
     *
     * @param nodeId the id of the node exposing the endpoint
     */
    @versionClass(version11.class)
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public String toString() {
        // This is only an initial capacity; the builder grows when the text runs longer.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.vsandp.fault.ServiceEndpointNotFound) {\n");
        {
            objString.append("   ").append("faultCause = ");
            // A null cause prints as the literal "null" instead of going through
            // StringUtil.indent.
            if (this.getFaultCause() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getFaultCause() + "", false));
            }
            objString.append(",\n");

            objString.append("   ").append("faultMessage = ");
            // A null array prints "null". An empty array prints the "(evdatix.LocalizableMessage) ["
            // header and then a closing "   ]" with no entries.
            if (this.getFaultMessage() == null) {
                objString.append("null");
            } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Entries get six spaces, one level deeper than the three-space properties. For three
            // messages, commas follow entries 0 and 1 only.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                // A null entry still prints, because concatenating null with "" yields "null".
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("serviceName = ");
            // StringBuilder.append writes "null" for a null String, so the String properties need
            // no null check.
            objString.append(this.getServiceName());
            objString.append(",\n");

            objString.append("   ").append("serviceType = ");
            objString.append(this.getServiceType());
            objString.append(",\n");

            objString.append("   ").append("endpointProtocol = ");
            objString.append(this.getEndpointProtocol());
            objString.append(",\n");

            objString.append("   ").append("endpointType = ");
            objString.append(this.getEndpointType());
            objString.append(",\n");

            objString.append("   ").append("nodeId = ");
            objString.append(this.getNodeId());
            // The last property ends with a bare newline, so no comma comes before the closing
            // brace.
            objString.append("\n");
        }
        objString.append("}");
        return objString.toString();
    }
}
