package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for an answer file status reply. Field access makes JAXB read and write returnval
 * directly, so the lazy creation in the getter never runs during marshalling. The root element
 * annotation lets the class stand alone as a document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryAnswerFileStatusResponse")
public class QueryAnswerFileStatusResponse
    implements Serializable
{

    protected List<AnswerFileStatusResult> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AnswerFileStatusResult }
     * 
     * 
     */
    public List<AnswerFileStatusResult> getReturnval() {
        // Creating the list on first call means callers never get null; a reply without returnval
        // elements reads as an empty list.
        if (returnval == null) {
            returnval = new ArrayList<AnswerFileStatusResult>();
        }
        return this.returnval;
    }

}
