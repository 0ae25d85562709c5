/*
 * Holds the field key and name of a custom field definition on top of the thirteen common event
 * values, which the full constructor hands to the parent. The no-argument constructor leaves
 * fieldKey at 0 and name at null until the setters run. toString prints this class's two fields
 * first and then appends the parent's own text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldDefEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

/**
 * Base class for custom field definition events.
 */
public class CustomFieldDefEventImpl extends CustomFieldDefEvent {
   /**
    * A plain int, so it reads 0 when never set and a zero key cannot be told apart from an unset
    * one.
    */
   private int fieldKey;
   
   /**
    * Stays null until the setter or the full constructor supplies it.
    */
   private String name;
   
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
   
   @Override
   public String toString() {
      // The capacity of 80 is only a starting size; the builder grows as needed, so long names are
      // never cut short.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.event.CustomFieldDefEventImpl");
      objString.append(":\n");
      objString.append("fieldKey = ");      objString.append(this.fieldKey);
      objString.append(",\n");
      // A null name is written as the text "null" rather than throwing.
      objString.append("name = ");      objString.append(this.name);
      // For fieldKey 7 and name "owner", the text reads "…CustomFieldDefEventImpl:\nfieldKey =
      // 7,\nname = owner\ninherited from " followed by whatever the parent's toString returns.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
   
   /**
    * If instances are serialized, Java checks this value when reading them back, so changing it
    * stops older stored forms from loading.
    */
   private static final long serialVersionUID = 1L;
   
   public CustomFieldDefEventImpl() {
   }
   
   public CustomFieldDefEventImpl(int key, int chainId, Calendar createdTime,
         	String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
         	int fieldKey, String name) {
      // The shared values go to the parent in the same order they arrive. key and chainId are both
      // int and several arguments are Strings, so a swapped argument would still compile but store
      // the wrong value.
      super(key, chainId, createdTime,
         	userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.fieldKey = fieldKey;
      this.name = name;
   }
   
}
