package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

@fullyQualifiedEvdatixName("hms.StatisticsManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HmsStatisticsManager")
public interface StatisticsManager
        extends
            com.vmware.vim.binding.evdatix.ManagedObject
{
    /**
     * HmsStatisticsManagerGetVmsInfo
     *
     *
     * Gets a collection of VmInfoData elements that contains information
     * related to the peer servers (sites, VR servers, etc).
     *
     *
     * @param from    Aggregate statistics originating at/after this point
     *                in time should be included.
     * @param to      Aggregate statistics originating before this point
     *                in time should be excluded.
     *
     * @return        A collection of VmInfoData items.
     */
    @versionClass(version7.class)
    @wsdlName("HmsStatisticsManagerGetVmsInfo")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @internal
    @list
    void getVmsInfo(
        @name("from")
        @versionClass(version7.class)
        Calendar from,
        @name("to")
        @versionClass(version7.class)
        Calendar to,
        @optional
        @list
            Future<com.vmware.vim.binding.hms.VmInfoData[]> result);

    /**
     * HmsStatisticsManagerGetTransferredBytes
     *
     *
     * Gets a collection of HistoricalData elements that contains the
     * transferred bytes statistics for a particular interval in time.
     *
     *
     * @param from    Aggregate statistics originating at/after this point
     *                in time should be included.
     * @param to      Aggregate statistics originating before this point
     *                in time should be excluded.
     *
     * @return        A collection of HistoricalData items with values
     *                representing added bytes.
     */
    @versionClass(version7.class)
    @wsdlName("HmsStatisticsManagerGetTransferredBytes")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @internal
    @list
    void getTransferredBytes(
        @name("from")
        @versionClass(version7.class)
        Calendar from,
        @name("to")
        @versionClass(version7.class)
        Calendar to,
        @optional
        @list
            Future<com.vmware.vim.binding.hms.HistoricalData[]> result);

    /**
     * HmsStatisticsManagerGetTransferredBytesPerVm
     *
     *
     * Gets a collection of HistoricalData elements that contains the
     * transferred bytes statistics for a particular VM and for a particular
     * interval in time.
     *
     *
     * @param vm      The managed object reference of the virtual machine
     *                to obtain statistics for.
     * @param from    Aggregate statistics originating at/after this point
     *                in time should be included.
     * @param to      Aggregate statistics originating before this point
     *                in time should be excluded.
     *
     * @return        A collection of HistoricalData items with values
     *                representing added bytes.
     */
    @versionClass(version7.class)
    @wsdlName("HmsStatisticsManagerGetTransferredBytesPerVm")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @internal
    @list
    void getTransferredBytesPerVm(
        @name("vm")
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
        @name("from")
        @versionClass(version7.class)
        Calendar from,
        @name("to")
        @versionClass(version7.class)
        Calendar to,
        @optional
        @list
            Future<com.vmware.vim.binding.hms.HistoricalData[]> result);

    /**
     * HmsStatisticsManagerGetRpoViolationsCount
     *
     *
     * Gets a collection of HistoricalData elements that contains the RPO
     * violations count statistics for a particular VM and for a particular
     * interval in time.
     *
     *
     * @param from    Aggregate statistics originating at/after this point
     *                in time should be included.
     * @param to      Aggregate statistics originating before this point
     *                in time should be excluded.
     *
     * @return        A collection of HistoricalData items with values
     *                representing RPO violations count.
     */
    @versionClass(version7.class)
    @wsdlName("HmsStatisticsManagerGetRpoViolationsCount")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @internal
    @list
    void getRpoViolationsCount(
        @name("from")
        @versionClass(version7.class)
        Calendar from,
        @name("to")
        @versionClass(version7.class)
        Calendar to,
        @optional
        @list
            Future<com.vmware.vim.binding.hms.HistoricalData[]> result);

    /**
     * HmsStatisticsManagerGetReplicationsCount
     *
     *
     * Gets a collection of HistoricalData elements that contains the number of
     * replication operations per minute for a particular VM and for a
     * particular interval in time.
     *
     *
     * @param from    Aggregate statistics originating at/after this point
     *                in time should be included.
     * @param to      Aggregate statistics originating before this point
     *                in time should be excluded.
     *
     * @return        A collection of HistoricalData items with values
     *                representing replications per minute.
     */
    @versionClass(version7.class)
    @wsdlName("HmsStatisticsManagerGetReplicationsCount")
    @privilege("HmsReplication.com.vmware.vcHms.Replication.View")
    @internal
    @list
    void getReplicationsCount(
        @name("from")
        @versionClass(version7.class)
        Calendar from,
        @name("to")
        @versionClass(version7.class)
        Calendar to,
        @optional
        @list
            Future<com.vmware.vim.binding.hms.HistoricalData[]> result);

    /**
     * HmsStatisticsManagerGetVrServersCount
     *
     *
     * Gets the VR servers count for a particular interval in time.
     *
     *
     * @param from    Aggregate statistics originating at/after this point
     *                in time should be included.
     * @param to      Aggregate statistics originating before this point
     *                in time should be excluded.
     *
     * @return        A collection of HistoricalData items with values
     *                representing the vrServers count.
     */
    @versionClass(version7.class)
    @wsdlName("HmsStatisticsManagerGetVrServersCount")
    @privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
    @internal
    @list
    void getVrServersCount(
        @name("from")
        @versionClass(version7.class)
        Calendar from,
        @name("to")
        @versionClass(version7.class)
        Calendar to,
        @optional
        @list
            Future<com.vmware.vim.binding.hms.HistoricalData[]> result);

    /**
     * HmsStatisticsManagerGetTargetSitesCount
     *
     *
     * Gets the target sites count for a particular interval in time.
     *
     *
     * @param from    Aggregate statistics originating at/after this point
     *                in time should be included.
     * @param to      Aggregate statistics originating before this point
     *                in time should be excluded.
     *
     * @return        A collection of HistoricalData items with values
     *                representing the targetSites count.
     */
    @versionClass(version7.class)
    @wsdlName("HmsStatisticsManagerGetTargetSitesCount")
    @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
    @internal
    @list
    void getTargetSitesCount(
        @name("from")
        @versionClass(version7.class)
        Calendar from,
        @name("to")
        @versionClass(version7.class)
        Calendar to,
        @optional
        @list
            Future<com.vmware.vim.binding.hms.HistoricalData[]> result);

}
