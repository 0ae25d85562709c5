package com.vmware.vim.vasa.data.statistics.xsd;

import com.vmware.vim.vasa.data.xsd.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CounterInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CounterInfo", propOrder = {
        "counterId",
        "nameValue"
})
public class CounterInfo extends com.vmware.vim.vasa.AdbBean {

    // With FIELD access JAXB reads and writes these fields directly, not through the accessors. An
    // absent counterId element leaves the default 0, so 0 and missing look the same.
    protected int counterId;
    protected List<NameValuePair> nameValue;

    /**
     * Gets the value of the counterId property.
     * 
     */
    public int getCounterId() {
        return counterId;
    }

    /**
     * Sets the value of the counterId property.
     * 
     */
    public void setCounterId(int value) {
        this.counterId = value;
    }

    /**
     * Gets the value of the nameValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nameValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNameValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NameValuePair }
     * 
     * 
     */
    public List<NameValuePair> getNameValue() {
        // Never returns null: unmarshalling leaves the field null when no nameValue element is
        // present, so the list is created here.
        if (nameValue == null) {
            nameValue = new ArrayList<NameValuePair>();
        }
        return this.nameValue;
    }

}
