package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.ManagedObject;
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

@managed
@internal
@versionClass(unstable.class)
@wsdlName("StatsRegistry")
public interface StatsRegistry extends ManagedObject {

    /**
     * Get information on supported statistical properties.
     *
     * @see StatInfo
     */
    @readonly
    @name("supportedStat")
    @privilege("System.Read")
    @versionClass(unstable.class)
    @optional
    @map
    void getSupportedStat(@optional Future<StatInfo[]> _result);

    /**
     * Get information on supported statistical properties.
     *
     * @return All supported statistical properties.
     *
     * @see StatInfo
     */
    @name("supportedStat")
    StatInfo[] getSupportedStat();

    /**
     * Creates a stat query object for the given spec.
     *
     * @param spec Parameters specifying the query.
     */
    @versionClass(unstable.class)
    @wsdlName("CreateStatQuery")
    @privilege("System.Read")
    @internal
    @faults({ "NotFound", "InvalidArgument" })
    void createQuery(@name("spec") @versionClass(unstable.class) Query.Spec spec,
                     @managedObjectType("com.vmware.vim.binding.vim.stats.Query") Future<ManagedObjectReference> _result);

    /**
     * Creates a stat query object for the given spec.
     *
     * @param spec Parameters specifying the query.
     * @return Reference to the created query object.
     * @throws NotFound
     * @throws InvalidArgument
     */
    @wsdlName("CreateStatQuery")
    @managedObjectType("com.vmware.vim.binding.vim.stats.Query")
    ManagedObjectReference createQuery(Query.Spec spec) throws
                                                        NotFound,
                                                        InvalidArgument;

    /**
     * Get all raw stats info.
     */
    @versionClass(unstable.class)
    @wsdlName("QueryRawStatsInt")
    @privilege("System.Read")
    @internal
    @map
    void queryRawStatsInt(@optional @map Future<StatInfo[]> _result);

    /**
     * Get all raw stats info.
     */
    @wsdlName("QueryRawStatsInt")
    @optional
    StatInfo[] queryRawStatsInt();

    /**
     * Get stat values for the given query spec.
     *
     * @param spec Parameters specifying the query.
     */
    @versionClass(unstable.class)
    @wsdlName("QueryStatValuesInt")
    @privilege("System.Read")
    @internal
    @list
    @faults({ "NotFound", "InvalidArgument" })
    void queryStatValuesInt(@name("spec") @versionClass(unstable.class) Query.Spec spec,
                            @optional @list Future<StatValue[]> _result);

    /**
     * Get stat values for the given query spec.
     *
     * @param spec Parameters specifying the query.
     * @return The stat values of the query.
     * @throws NotFound
     * @throws InvalidArgument
     */
    @wsdlName("QueryStatValuesInt")
    @optional
    StatValue[] queryStatValuesInt(Query.Spec spec) throws
                                                    NotFound,
                                                    InvalidArgument;

    /**
     * Get all active stat query objects.
     */
    @versionClass(unstable.class)
    @wsdlName("RetrieveStatQueriesInt")
    @privilege("System.View")
    @internal
    @map
    void retrieveQueriesInt(@optional @managedObjectType("com.vmware.vim.binding.vim.stats.Query") @map Future<ManagedObjectReference[]> _result);

    /**
     * Get all active stat query objects.
     *
     * @return All active query objects.
     */
    @wsdlName("RetrieveStatQueriesInt")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.stats.Query")
    ManagedObjectReference[] retrieveQueriesInt();
}
