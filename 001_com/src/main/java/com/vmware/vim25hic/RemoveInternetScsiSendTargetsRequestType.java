/*
 * Carries the arguments of a RemoveInternetScsiSendTargets request. JAXB binds it field by field,
 * in the order _this, iScsiHbaDevice, targets. The reference and the device name are set through
 * setters. The targets are filled by adding to the list that getTargets returns, because the class
 * has no setter for them.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "RemoveInternetScsiSendTargetsRequestType",
   propOrder = {"_this", "iScsiHbaDevice", "targets"}
)
public class RemoveInternetScsiSendTargetsRequestType implements Serializable {
   @XmlElement(
      required = true
   )
   protected ManagedObjectReference _this;
   @XmlElement(
      required = true
   )
   protected String iScsiHbaDevice;
   @XmlElement(
      required = true
   )
   protected List<HostInternetScsiHbaSendTarget> targets;

   public ManagedObjectReference getThis() {
      return this._this;
   }

   public void setThis(ManagedObjectReference value) {
      this._this = value;
   }

   public String getIScsiHbaDevice() {
      return this.iScsiHbaDevice;
   }

   public void setIScsiHbaDevice(String value) {
      this.iScsiHbaDevice = value;
   }

   // Creates an empty list on the first call and returns that same live list afterwards, so added
   // targets are marshalled with the request.
   public List<HostInternetScsiHbaSendTarget> getTargets() {
      if (this.targets == null) {
         this.targets = new ArrayList();
      }

      return this.targets;
   }
}
