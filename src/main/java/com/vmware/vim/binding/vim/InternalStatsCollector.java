/*
 * Declares a managed-object call that reads the latest statistics for one virtual machine and
 * returns them as key and long-value pairs. It also defines the StatsValue record and the StatsSet
 * names involved. The call has an asynchronous form that delivers the array through a Future and a
 * blocking form that returns it directly. Neither form declares any faults.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version5.class)
@wsdlName("InternalStatsCollector")
public interface InternalStatsCollector extends ManagedObject {

   /**
    * vm must reference a VirtualMachine and requires System.View. statsSet is a String array
    * rather than StatsSet constants, so the set names are passed as text.
    */
   @versionClass(version5.class)
   @wsdlName("InternalQueryLatestVmStats")
   @privilege("System.View")
   @map
   void queryLatestVmStats(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      ManagedObjectReference vm,
      @name("statsSet") @versionClass(version5.class) @map
      String[] statsSet,
      @optional @map Future<StatsValue[]> _future);

   @wsdlName("InternalQueryLatestVmStats")
   @optional
   StatsValue[] queryLatestVmStats(
      ManagedObjectReference vm,
      String[] statsSet);

   @versionClass(version5.class)
   @wsdlName("InternalStatsValue")
   @data
   @propertyOrder({ "key", "value" })
   class StatsValue extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String key;

      // A primitive long, so it defaults to 0 and can never be null, unlike the key.
      public long value;

      public StatsValue() {
      }

      public StatsValue(
         String key,
         long value) {
         this.key = key;
         this.value = value;
      }

      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey(String key) {
         this.key = key;
      }

      @versionClass(version5.class)
      public long getValue() {
         return this.value;
      }

      @versionClass(version5.class)
      public void setValue(long value) {
         this.value = value;
      }

      @Override
      public String toString() {
         // A null key prints as null, while value always prints as a number.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.InternalStatsCollector.StatsValue");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("value = ");
         objString.append(this.value);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Sent on the wire as InternalStatsSet. Declaration order gives vmMemoryOverheadStats ordinal 0
    * and vmFaultToleranceStats ordinal 1.
    */
   @versionClass(version5.class)
   @wsdlName("InternalStatsSet")
   public enum StatsSet {
      vmMemoryOverheadStats,
      vmFaultToleranceStats,
   }

}
