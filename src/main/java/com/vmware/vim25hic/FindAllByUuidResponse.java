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
@XmlRootElement(name = "FindAllByUuidResponse")
public class FindAllByUuidResponse implements Serializable {

  // Required, but a null field is possible until getReturnval is first called. Code reading the
  // field directly must handle null.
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
    // The getter is the only place the list is created. An absent or empty result therefore reads
    // as an empty list, never null.
    if (returnval == null) {
      returnval = new ArrayList<ManagedObjectReference>();
    }
    // The caller gets the stored list, and edits to it persist.
    return this.returnval;
  }

}
