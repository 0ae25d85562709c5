/*
 * Holds five independently settable values, a controller type, bus and unit numbers, a managed
 * object reference and a disk key, on top of the dynamic data that DynamicDataImpl carries. The
 * object is filled either through the five-argument constructor or by calling setters after the
 * empty constructor, in any order. No method checks or relates the values to each other.
 */
package com.vmware.vim.binding.impl.sps;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.VirtualDiskMarker;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Class to capture the dynamic SPS properties in DiskInfo
 */
public class VirtualDiskMarkerImpl extends DynamicDataImpl implements VirtualDiskMarker {
  /** Serialization version */
  private static final long serialVersionUID = 1L;


  private TypeName controllerType;
  /**
   * The Integer fields are boxed, so an object built with the empty constructor returns null from
   * each getter until its setter is called, and no range check is made on any number stored.
   */
  private Integer busNumber;
  private Integer unitNumber;
  private ManagedObjectReference profile;
  private Integer diskKey;



  public VirtualDiskMarkerImpl() {
  }

  /**
   * Each argument is stored as passed, without validation, and any of them may be null.
   */
  public VirtualDiskMarkerImpl(
      TypeName controllerType,
      Integer busNumber,
      Integer unitNumber,
      ManagedObjectReference profile,
      Integer diskKey) {
    this.controllerType = controllerType;
    this.busNumber = busNumber;
    this.unitNumber = unitNumber;
    this.profile = profile;
    this.diskKey = diskKey;
  }

  public TypeName getControllerType() {
    return this.controllerType;
  }

  public void setControllerType(TypeName controllerType) {
    this.controllerType = controllerType;
  }

  public Integer getBusNumber() {
    return this.busNumber;
  }

  public void setBusNumber(Integer busNumber) {
    this.busNumber = busNumber;
  }

  public Integer getUnitNumber() {
    return this.unitNumber;
  }

  public void setUnitNumber(Integer unitNumber) {
    this.unitNumber = unitNumber;
  }

  public ManagedObjectReference getProfile() {
    return this.profile;
  }

  public void setProfile(ManagedObjectReference profile) {
    this.profile = profile;
  }

  public Integer getDiskKey() {
    return this.diskKey;
  }

  public void setDiskKey(Integer diskKey) {
    this.diskKey = diskKey;
  }

  /**
   * Returns a string representation of the object.
   * @return a string representation of the object.
   */
  public String toString() {
    StringBuilder buf = new StringBuilder(200);
    buf.append(VirtualDiskMarkerImpl.class.getName());
    buf.append(":\n");
    buf.append("controllerType = ");
    buf.append(this.controllerType);
    buf.append(",\n");
    buf.append("busNumber = ");
    buf.append(this.busNumber);
    buf.append(",\n");
    buf.append("unitNumber = ");
    buf.append(this.unitNumber);
    buf.append(",\n");
    buf.append("profile = ");
    // The profile is printed as its class name, '@' and its hash code in hex, for example hash 255
    // gives "@ff", rather than through its own toString, so only its identity shows; a null
    // profile prints as the text null.
    if (null == this.profile) {
      buf.append("null");
    } else {
      buf.append(this.profile.getClass().getName());
      buf.append('@');
      buf.append(Integer.toHexString(this.profile.hashCode()));
    }
    buf.append(",\n");
    buf.append("diskKey = ");
    buf.append(this.diskKey);
    // The parent's toString output comes last, after "inherited from", so the inherited fields are
    // listed below this class's five.
    buf.append("\ninherited from ");
    buf.append(super.toString());
    return buf.toString();
  }
}
