package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Container for managed object reference for a task that polls the results of searchDatastoreSubFolders_Task
 *          
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="returnval" type="{urn:vim25hic}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "SearchDatastoreSubFolders_TaskResponse")
public class SearchDatastoreSubFoldersTaskResponse
  implements Serializable
{

  // The class is mapped as root element SearchDatastoreSubFolders_TaskResponse, which has an
  // underscore the class name lacks. That name must stay as given to match incoming messages.
  // returnval is the reference to the task that polls the results. A null value is omitted on
  // output.
  @XmlElement(required = true)
  protected ManagedObjectReference returnval;

  /**
   * Gets the value of the returnval property.
   * 
   * @return
   *     possible object is
   *     {@link ManagedObjectReference }
   *     
   */
  public ManagedObjectReference getReturnval() {
    return returnval;
  }

  /**
   * Sets the value of the returnval property.
   * 
   * @param value
   *     allowed object is
   *     {@link ManagedObjectReference }
   *     
   */
  public void setReturnval(ManagedObjectReference value) {
    this.returnval = value;
  }

}
