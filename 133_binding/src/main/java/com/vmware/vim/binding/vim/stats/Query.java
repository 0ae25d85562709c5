/*
 * Declares a remote statistics query object and the two data types it uses: Spec picks the
 * statistic instances to read, and Result pairs one timestamp with the values read. Each operation
 * appears twice under one wsdlName. One form takes a Future that receives the outcome, and the
 * other returns the outcome directly to a blocking caller. A Query is reached through the
 * reference that StatsRegistry.createQuery returns for a Spec, is run with execute, and is ended
 * with destroy.
 */
package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
@wsdlName("StatQuery")
@managed()
@internal()
public interface Query extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * Input to createQuery and queryStatValuesInt; its one property, instance, is optional, so a
    * spec may be sent with no instances.
    */
   @internal()
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("StatQuerySpec")
   @data()
   @propertyOrder("instance")
   public interface Spec extends com.vmware.vim.binding.evdatix.DynamicData {

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      @list()
      @optional()
      public StatInstance[] getInstance();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      @list()
      @optional()
      public void setInstance(StatInstance[] instance);
   }

   /**
    * Timestamp is not optional but statValue is, so a result can carry a time with no values
    * attached.
    */
   @internal()
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("StatQueryResult")
   @data()
   @propertyOrder({ "timestamp", "statValue" })
   public interface Result extends com.vmware.vim.binding.evdatix.DynamicData {

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public Calendar getTimestamp();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public void setTimestamp(Calendar timestamp);

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      @list()
      @optional()
      public StatValue[] getStatValue();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      @list()
      @optional()
      public void setStatValue(StatValue[] statValue);
   }

   /**
    * Asynchronous form: the Result reaches the caller through the Future instead of a return
    * value, and the Future argument is itself marked optional.
    */
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("StatQueryExecute")
   @privilege("System.Read")
   @internal()
   public void execute(@optional() Future<Result> _returnval);

   /**
    * Blocking counterpart; the Result is marked optional, so callers must handle an absent result.
    */
   @wsdlName("StatQueryExecute")
   @optional()
   public Result execute();

   /**
    * The Future carries Void, so it only signals that destroy finished and brings back no data.
    */
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("StatQueryDestroy")
   @privilege("System.Read")
   @internal()
   public void destroy(Future<Void> _returnval);

   @wsdlName("StatQueryDestroy")
   public void destroy();
}
