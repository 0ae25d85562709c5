/*
 * Holds the fields that identify one virtual disk: controller type, bus and unit numbers, a
 * profile reference and a disk key. It is a mutable bean. The no-argument constructor creates it
 * empty, and the full constructor sets every field at once. Each getter and setter reads or
 * replaces one field directly with no checks, so any field may be null. toString renders the
 * fields as labelled lines and then appends the superclass text.
 */
package com.vmware.vim.binding.impl.sps;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.VirtualDiskMarker;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * An identifier of a Virtual Disk
 * 
 */
public class VirtualDiskMarkerImpl extends VirtualDiskMarker {

   private static final long serialVersionUID = 1L;

   private TypeName controllerType;

   /**
    * Boxed rather than int, so null can stand for a number that was never set; toString prints a
    * null Integer as the word null.
    */
   private Integer busNumber;

   private Integer unitNumber;

   private ManagedObjectReference profile;

   private Integer diskKey;

   /**
    * Leaves every field null; callers fill them in through the setters.
    */
   public VirtualDiskMarkerImpl() {

   }

   public VirtualDiskMarkerImpl(TypeName controllerType,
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

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.sps.VirtualDiskMarkerImpl");
      objString.append(":\n");
      objString.append("controllerType = ");
      objString.append(this.controllerType);
      objString.append(",\n");
      objString.append("busNumber = ");
      objString.append(this.busNumber);
      objString.append(",\n");
      objString.append("unitNumber = ");
      objString.append(this.unitNumber);
      objString.append(",\n");
      objString.append("profile = ");
      // The reference is shown as its class name, an at sign and its hashCode in hex rather than
      // through its own toString, so a hash of 255 prints as ...@ff.
      if (this.profile == null) {
         objString.append("null");
      } else  {
         objString.append(this.profile.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.profile.hashCode()));
      }
      objString.append(",\n");
      objString.append("diskKey = ");
      objString.append(this.diskKey);
      // The subclass fields come first, then the superclass text after the words inherited from;
      // with busNumber 0 and unitNumber 1 the middle reads busNumber = 0, then unitNumber = 1,
      // each on its own line.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
