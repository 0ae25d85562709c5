package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.sessionSpecific;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The HistoryCollector {@link ManagedObject} provides a means of reading a server history using filter criteria.
 * 
 * Methods exist to rewind and reset the collector and to set its page size.
 * Collectors need to be disposed by calling the remove() method.
 *
 */
@fullyQualifiedEvdatixName("vim.HistoryCollector")
@managed
@versionClass(version1.class)
@wsdlName("HistoryCollector")
@sessionSpecific
public interface HistoryCollector extends ManagedObject
{
   
   /**
    * Retrieves the filter criteria of the history collector.
    *
    * @return The filter spec used to limit results.
    *
    */
   @readonly
   @name("filter")
   @versionClass(version1.class)
   void getFilter(Future<Object> _returnval);
   
   /**
    * Retrieves the filter criteria of the history collector.
    *
    * @return The filter spec used to limit results.
    *
    */
   @name("filter")
   Object getFilter();
   
   /**
    * Sets the page size of the collector.
    *
    * @param maxCount the number of items to be returned at one time
    *
    */
   @versionClass(version1.class)
   @wsdlName("SetCollectorPageSize")
   void setLatestPageSize(
      @name("maxCount") @versionClass(version1.class) int maxCount,
      Future<java.lang.Void> _returnval);
   
   /**
    * Sets the page size of the collector.
    *
    * @param maxCount the number of items to be returned at one time
    *
    */
   @wsdlName("SetCollectorPageSize")
   void setLatestPageSize(int maxCount);
   
   /**
    * Reset the HistoryCollector's position to the earliest element in its collection.
    *
    */
   @versionClass(version1.class)
   @wsdlName("RewindCollector")
   void rewind(Future<java.lang.Void> _returnval);
   
   /**
    * Reset the HistoryCollector's position to the earliest element in its collection.
    *
    */
   @wsdlName("RewindCollector")
   void rewind();
   
   /**
    * Reset the HistoryCollector's position to latest element in its collection.
    *
    */
   @versionClass(version1.class)
   @wsdlName("ResetCollector")
   void reset(Future<java.lang.Void> _returnval);
   
   /**
    * Reset the HistoryCollector's position to latest element in its collection.
    *
    */
   @wsdlName("ResetCollector")
   void reset();
   
   /**
    * Destroy the HistoryCollector object.
    *
    */
   @versionClass(version1.class)
   @wsdlName("DestroyCollector")
   void remove(Future<java.lang.Void> _returnval);
   
   /**
    * Destroy the HistoryCollector object.
    *
    */
   @wsdlName("DestroyCollector")
   void remove();
}
