/*
 * Maps the RemoveDiskMapping_TaskResponse root element, whose single required returnval holds the
 * object reference the call returns. Because the XmlType name is empty, the class has no named
 * schema type.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "",
   propOrder = {"returnval"}
)
@XmlRootElement(
   name = "RemoveDiskMapping_TaskResponse"
)
public class RemoveDiskMappingTaskResponse implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference returnval;

   public ManagedObjectReference getReturnval() {
      return this.returnval;
   }

   public void setReturnval(ManagedObjectReference value) {
      this.returnval = value;
   }
}
