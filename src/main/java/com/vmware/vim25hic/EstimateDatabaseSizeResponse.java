package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="returnval" type="{urn:vim25}DatabaseSizeEstimate"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "EstimateDatabaseSizeResponse")
public class EstimateDatabaseSizeResponse implements Serializable {
    // The empty type name makes this an anonymous type that is bound only through the root element
    // "EstimateDatabaseSizeResponse". Required in the schema, yet a null returnval is omitted, not
    // rejected, on marshal.
    @XmlElement(required = true)
    protected DatabaseSizeEstimate returnval;

    /**
     * Gets the value of the returnval property.
     *
     * @return possible object is
     * {@link DatabaseSizeEstimate }
     */
    public DatabaseSizeEstimate getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     *
     * @param value allowed object is
     *              {@link DatabaseSizeEstimate }
     */
    public void setReturnval(DatabaseSizeEstimate value) {
        this.returnval = value;
    }

}
