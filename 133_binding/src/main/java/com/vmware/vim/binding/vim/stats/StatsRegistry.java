/*
 * Serves as the entry point for statistics: it lists the supported statistics, reads values in a
 * single call, hands out Query objects, and lists the existing queries. Each operation has an
 * asynchronous form taking a Future and a blocking form, both under one wsdlName. createQuery and
 * queryStatValuesInt both take a Query.Spec and are the only operations here that declare NotFound
 * and InvalidArgument. retrieveQueriesInt needs System.View, while the other operations need
 * System.Read.
 */
package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
@wsdlName("StatsRegistry")
@managed()
@internal()
public interface StatsRegistry extends com.vmware.vim.binding.evdatix.ManagedObject {

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @readonly()
   @name("supportedStat")
   @privilege("System.Read")
   @optional()
   @map()
   public void getSupportedStat(@optional() Future<StatInfo[]> _returnval);

   /**
    * Unlike its asynchronous form, this blocking getter carries no optional marker.
    */
   @name("supportedStat")
   public StatInfo[] getSupportedStat();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("CreateStatQuery")
   @privilege("System.Read")
   @internal()
   @faults({ "NotFound", "InvalidArgument" })
   public void createQuery(@versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class) @name("spec") Query.Spec spec, 
         @managedObjectType("com.vmware.vim.binding.vim.stats.Query") Future<ManagedObjectReference> _returnval);

   /**
    * Returns a reference typed as Query rather than a Query itself. execute and destroy are called
    * on the object that reference points to.
    */
   @wsdlName("CreateStatQuery")
   public @managedObjectType("com.vmware.vim.binding.vim.stats.Query") ManagedObjectReference 
         createQuery(Query.Spec spec) throws NotFound, InvalidArgument;


   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("QueryRawStatsInt")
   @privilege("System.Read")
   @internal()
   @map()
   public void queryRawStatsInt(@optional() @map() Future<StatInfo[]> _returnval);

   /**
    * Returns the same StatInfo[] type as getSupportedStat but under a separate operation. The
    * result is optional, so it may be absent.
    */
   @wsdlName("QueryRawStatsInt")
   @optional()
   public StatInfo[] queryRawStatsInt();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("QueryStatValuesInt")
   @privilege("System.Read")
   @internal()
   @list()
   @faults({ "NotFound", "InvalidArgument" })
   public void queryStatValuesInt(@versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class) @name("spec") Query.Spec spec, 
         @optional() @list() Future<StatValue[]> _returnval);

   /**
    * A one-shot alternative to createQuery: the values come back directly and leave no Query
    * object to destroy afterwards.
    */
   @wsdlName("QueryStatValuesInt")
   @optional()
   public StatValue[] queryStatValuesInt(Query.Spec spec) throws NotFound, InvalidArgument;

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("RetrieveStatQueriesInt")
   @privilege("System.View")
   @internal()
   @map()
   public void retrieveQueriesInt(@optional() @managedObjectType("com.vmware.vim.binding.vim.stats.Query") @map() Future<ManagedObjectReference[]> _returnval);

   /**
    * Returns references to Query objects, not the queries themselves. The result is optional when
    * none are returned.
    */
   @wsdlName("RetrieveStatQueriesInt")
   @optional()
   @managedObjectType("com.vmware.vim.binding.vim.stats.Query")
   public ManagedObjectReference[] retrieveQueriesInt();
}
