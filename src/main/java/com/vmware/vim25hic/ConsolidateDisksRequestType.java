/*
 * Describes the ConsolidateDisksRequestType XML type: the target reference, a list of disk units,
 * then the unlink flag, in that propOrder. The disk list has only a lazily created getter, so
 * callers add units to the list it returns.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD) @XmlType(name = "ConsolidateDisksRequestType", propOrder = { "_this", "name", "unlink" }) public class ConsolidateDisksRequestType implements Serializable
{
  @XmlElement(required = true) protected ManagedObjectReference _this;
  @XmlElement(required = true) protected List<VirtualDiskManagerDiskUnit> name;
  // A primitive boolean, so it is false unless set, and it is always marshalled because it cannot
  // be null.
  protected boolean unlink;
  
  public ManagedObjectReference getThis()
  {
    return this._this;
  }
  
  public void setThis(ManagedObjectReference value)
  {
    this._this = value;
  }
  
  public List<VirtualDiskManagerDiskUnit> getName()
  {
    // Creates the empty list on the first call when the field is null, then returns that same live
    // list every time.
    if (this.name == null) {
      this.name = new ArrayList();
    }
    return this.name;
  }
  
  public boolean isUnlink()
  {
    return this.unlink;
  }
  
  public void setUnlink(boolean value)
  {
    this.unlink = value;
  }
}
