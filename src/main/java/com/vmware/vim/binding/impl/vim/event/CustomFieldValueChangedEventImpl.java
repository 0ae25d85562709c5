/*
 * Carries an entity argument, a field key, a field name and a value on top of the thirteen common
 * event values, which the full constructor forwards to the parent. All four own fields stay at
 * defaults, null or 0, until set through the constructor or the setters. toString lists them in
 * declaration order and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldValueChangedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Event for a changed custom field value on an entity.
 */
public class CustomFieldValueChangedEventImpl extends CustomFieldValueChangedEvent {
   /**
    * Only the object reference is kept. toString prints its class name and hash, not its contents.
    */
   private ManagedEntityEventArgument entity;
   
   /**
    * 0 when unset, the same as a real key of 0.
    */
   private int fieldKey;
   
   private String name;
   
   /**
    * May be null. toString then prints "null" for it.
    */
   private String value;
   
   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }
   
   public void setEntity(ManagedEntityEventArgument newEntity) {
      this.entity = newEntity;
   }
   
   public int getFieldKey() {
      return this.fieldKey;
   }
   
   public void setFieldKey(int newFieldKey) {
      this.fieldKey = newFieldKey;
   }
   
   public String getName() {
      return this.name;
   }
   
   public void setName(String newName) {
      this.name = newName;
   }
   
   public String getValue() {
      return this.value;
   }
   
   public void setValue(String newValue) {
      this.value = newValue;
   }
   
   @Override
   public String toString() {
      // 160 is a starting capacity only. Longer output still fits because StringBuilder grows.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomFieldValueChangedEventImpl");
      objString.append(":\n");
      // The null check is needed because calling getClass on a null entity would throw
      // NullPointerException. For an entity whose hashCode is 255, this prints its class name
      // followed by "@ff".
      objString.append("entity = ");      if (this.entity == null) { objString.append("null"); } else {      objString.append(this.entity.getClass().getName());      objString.append("@");      objString.append(Integer.toHexString(this.entity.hashCode()));}
      objString.append(",\n");
      // The int is appended in decimal.
      objString.append("fieldKey = ");      objString.append(this.fieldKey);
      objString.append(",\n");
      objString.append("name = ");      objString.append(this.name);
      objString.append(",\n");
      objString.append("value = ");      objString.append(this.value);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
   private static final long serialVersionUID = 1L;
   
   public CustomFieldValueChangedEventImpl() {
   }
   
   public CustomFieldValueChangedEventImpl(int key, int chainId, Calendar createdTime,
         	String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         	ManagedEntityEventArgument entity, int fieldKey, String name, String value) {
      // Only the thirteen common values go up. entity, fieldKey, name and value are stored by the
      // lines below, after the parent constructor has finished.
      super(key, chainId, createdTime,
         	userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.entity = entity;
      this.fieldKey = fieldKey;
      this.name = name;
      this.value = value;
   }
   
}
