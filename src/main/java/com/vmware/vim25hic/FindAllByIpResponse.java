package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "returnval" })
@XmlRootElement(name = "FindAllByIpResponse")
public class FindAllByIpResponse implements Serializable {

  // Required in the schema, yet nothing here enforces it. After unmarshalling a reply with no
  // elements, the field may be null until the getter runs.
  @XmlElement(required = true)
  protected List<ManagedObjectReference> returnval;

  /**
   * Gets the value of the returnval property.
   * 
   * <p/>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the returnval property.
   * 
   * <p/>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   *    getReturnval().add(newItem);
   * </pre>
   * 
   * 
   * <p/>
   * Objects of the following type(s) are allowed in the list
   * {@link ManagedObjectReference }
   * 
   * 
   */
  public List<ManagedObjectReference> getReturnval() {
    // Creating the list here lets callers iterate without a null check. No elements and an empty
    // list look the same.
    if (returnval == null) {
      returnval = new ArrayList<ManagedObjectReference>();
    }
    // This is the field itself, not a copy.
    return this.returnval;
  }

}
