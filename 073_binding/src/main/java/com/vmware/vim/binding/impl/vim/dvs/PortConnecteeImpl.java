/*
 * Holds a managed object reference together with three strings, nicKey, type and addressHint, as
 * plain fields with getters and setters on top of DynamicDataImpl. The code adds no checks, so any
 * field may stay null. The four-argument constructor fills every field at once, while the
 * no-argument one leaves them all null until the setters run. toString reports each field and then
 * the superclass output.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnectee;

public class PortConnecteeImpl
      extends DynamicDataImpl
      implements PortConnectee {

   private static final long serialVersionUID = 1L;

   /**
    * Stored as the reference given; no copy is made here or in the setter.
    */
   private com.vmware.vim.binding.evdatix.ManagedObjectReference connectedEntity;

   private java.lang.String nicKey;

   private java.lang.String type;

   private java.lang.String addressHint;

   public PortConnecteeImpl() {
      super();
   }

   public PortConnecteeImpl(
         com.vmware.vim.binding.evdatix.ManagedObjectReference connectedEntity,
         java.lang.String nicKey,
         java.lang.String type,
         java.lang.String addressHint) {
      super();
      this.connectedEntity = connectedEntity;
      this.nicKey = nicKey;
      this.type = type;
      this.addressHint = addressHint;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getConnectedEntity() {
      return connectedEntity;
   }

   public void setConnectedEntity(com.vmware.vim.binding.evdatix.ManagedObjectReference connectedEntity) {
      this.connectedEntity = connectedEntity;
   }

   public java.lang.String getNicKey() {
      return nicKey;
   }

   public void setNicKey(java.lang.String nicKey) {
      this.nicKey = nicKey;
   }

   public java.lang.String getType() {
      return type;
   }

   public void setType(java.lang.String type) {
      this.type = type;
   }

   public java.lang.String getAddressHint() {
      return addressHint;
   }

   public void setAddressHint(java.lang.String addressHint) {
      this.addressHint = addressHint;
   }

   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.dvs.PortConnecteeImpl");
      objString.append(":\n");
      objString.append("connectedEntity = ");
      if (this.connectedEntity == null) {
         objString.append("null");
      }
      else {
         objString.append(this.connectedEntity.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.connectedEntity.hashCode()));
      }
      objString.append(",\n");
      objString.append("nicKey = ");
      objString.append(this.nicKey);
      objString.append(",\n");
      objString.append("type = ");
      objString.append(this.type);
      objString.append(",\n");
      objString.append("addressHint = ");
      objString.append(this.addressHint);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
