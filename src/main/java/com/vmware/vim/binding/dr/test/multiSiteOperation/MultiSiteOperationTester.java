package com.vmware.vim.binding.dr.test.multiSiteOperation;

import com.vmware.vim.binding.dr.KeyValuePair;
import com.vmware.vim.binding.dr.multiSiteOperation.SiteSpecificData;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * MultiSiteOperationTester - Mo for testing the multi-site operation manager.
 * 
 */
@fullyQualifiedEvdatixName("dr.test.multiSiteOperation.MultiSiteOperationTester")
@managed
@versionClass(value=version0.class)
@wsdlName("DrTestMultiSiteOperationMultiSiteOperationTester")
public interface MultiSiteOperationTester
    extends
        ManagedObject
{

    /**
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @map
    @optional
    @readonly
    @versionClass(value=version0.class)
    @name("operationsInProgress")
    public void getOperationsInProgress(
        @optional Future<String[]> _futureResult);

    /**
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @map
    @optional
    @readonly
    @versionClass(value=version0.class)
    @name("operationsComplete")
    public void getOperationsComplete(@optional Future<String[]> _futureResult);

    /**
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @map
    @optional
    @readonly
    @versionClass(value=version0.class)
    @name("operationsFailed")
    public void getOperationsFailed(@optional Future<String[]> _futureResult);

    /**
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @map
    @optional
    @readonly
    @versionClass(value=version0.class)
    @name("operationsInPrepare")
    public void getOperationsInPrepare(@optional Future<String[]> _futureResult);

    /**
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @map
    @optional
    @readonly
    @versionClass(value=version0.class)
    @name("operationsInCommit")
    public void getOperationsInCommit(@optional Future<String[]> _futureResult);

    /**
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @map
    @optional
    @readonly
    @versionClass(value=version0.class)
    @name("operationsInAbort")
    public void getOperationsInAbort(@optional Future<String[]> _futureResult);

    /**
     * operation1. Test method to simulate executing an operation on sites.
     * 
     * @param siteIds
     *            The site id's.
     * 
     * @param coordinatorSiteId
     *            The site where the coordinator runs.
     * 
     * @param operationTag
     *            The operation tag e.g "op1".
     * 
     * @param data
     *            The data.
     * 
     * @param siteSpecificData
     *            SiteSpecific Data for each site.
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @task
    @versionClass(value=version0.class)
    @wsdlName("Operation1_Task")
    @privilege(value="System.View")
    public void operation1(
        @name("siteIds")
        @optional
        @map
        @versionClass(value=version0.class)
        String[] siteIds,
        @name("coordinatorSiteId")
        @optional
        @versionClass(value=version0.class)
        String coordinatorSiteId,
        @name("operationTag")
        @versionClass(value=version0.class)
        String operationTag,
        @name("data")
        @optional
        @map
        @versionClass(value=version0.class)
        KeyValuePair[] data,
        @name("siteSpecificData")
        @optional
        @map
        @versionClass(value=version0.class)
        SiteSpecificData[] siteSpecificData,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _futureResult);

    /**
     * ThroughputTest.
     * 
     * @param siteIds
     *            siteId's to include in the test.
     * 
     * @param iterations
     *            Number of times the MSOP is iterated over all the sites.
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @task
    @versionClass(value=version0.class)
    @wsdlName("ThroughputTest_Task")
    @privilege(value="System.View")
    public void throughputTest(
        @name("siteIds")
        @optional
        @map
        @versionClass(value=version0.class)
        String[] siteIds,
        @name("iterations")
        @versionClass(value=version0.class)
        int iterations,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _futureResult);

    /**
     * Creates a new lock.
     * 
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @versionClass(value=version0.class)
    @wsdlName("DrCreateLock")
    @privilege(value="System.View")
    public void createLock(
        Future<Long> _futureResult);

    /**
     * Removes a created lock.
     * 
     * 
     * @param lockDbId
     *            grid unique id of the lock.
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @versionClass(value=version0.class)
    @wsdlName("DrRemoveLock")
    @privilege(value="System.View")
    public void removeLock(
        @name("lockDbId")
        @versionClass(value=version0.class)
        long lockDbId,
        Future<Void> _futureResult);

    /**
     * Acquires a lock.
     * 
     * 
     * @param lockDbId
     *            grid unique id of the lock.
     * 
     * @param operationTag
     *            The operation tag of the lock.
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @versionClass(value=version0.class)
    @wsdlName("DrAcquireLock")
    @privilege(value="System.View")
    public void acquireLock(
        @name("lockDbId")
        @versionClass(value=version0.class)
        long lockDbId,
        @name("operationTag")
        @optional
        @versionClass(value=version0.class)
        String operationTag,
        Future<Long> _futureResult);

    /**
     * Releases a lock.
     * 
     * 
     * @param tokenDbId
     *            site unique id of the lock.
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @versionClass(value=version0.class)
    @wsdlName("DrReleaseLock")
    @privilege(value="System.View")
    public void releaseLock(
        @name("tokenDbId")
        @versionClass(value=version0.class)
        long tokenDbId,
        Future<Void> _futureResult);

}
