package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Holds this controller's view of pending operations in two maps: one keyed by vmPath (or by
 * lockId when vmPath is null) and one keyed by lockId. Writers are synchronized and readers are
 * not, so readers may see a change half done between the two maps.
 */
public class PendingOperationSet {
    
    static Logger log = Logger.getLogger(PendingOperationSet.class); //$NON-NLS-1$
    static Logger audit = Logger.getLogger("broker.Audit"); //$NON-NLS-1$
    
    /**
     * Membership is an exact, case-sensitive string match. One type can sit in several sets, e.g.
     * "Cloning" is in both CLONE_OPERATIONS and PROVISION_OPERATIONS, so the outstanding counts
     * overlap.
     */
    public static Set<String> CLONE_OPERATIONS = new HashSet<String>(Arrays.asList("Cloning", "CloningLC", "CloningNGVC", "Rebuilding")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    public static Set<String> START_OPERATIONS = new HashSet<String>(Arrays.asList("Starting")); //$NON-NLS-1$
    public static Set<String> DELETE_OPERATIONS = new HashSet<String>(Arrays.asList("Deleting", "DeletingLC", "DeletingNGVC")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    public static Set<String> STOP_OPERATIONS = new HashSet<String>(Arrays.asList("Stopping", "Suspending")); //$NON-NLS-1$ //$NON-NLS-2$
    public static Set<String> PROVISION_OPERATIONS = new HashSet<String>(Arrays.asList("Cloning", "Deleting", "Rebuilding")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    public static Set<String> LC_PROVISION_OPERATIONS = new HashSet<String>(Arrays.asList("CloningLC", "DeletingLC")); //$NON-NLS-1$ //$NON-NLS-2$
    public static Set<String> NGVC_PROVISION_OPERATIONS = new HashSet<String>(Arrays.asList("CloningNGVC", "DeletingNGVC", PendingOperation.NGVC_INITIAL_PUBLISH, PendingOperation.NGVC_SCHEDULED_PUSH, PendingOperation.NGVC_RECURRING_SCHEDULED_PUSH, PendingOperation.NGVC_CANCEL_SCHEDULED_PUSH, PendingOperation.NGVC_INFRASTRUCTURE_CHANGE, PendingOperation.NGVC_FINAL_UNPUBLISH, "ResyncNGVC")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    public static Set<String> POWER_OPERATIONS = new HashSet<String>(Arrays.asList("Suspending", "Starting", "Restarting", "Stopping", "Resetting", "RestartingGraceful", "Configuring", "ConfiguringExtraConfig")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    public static Set<String> ALL_REFIT_OPERATIONS = new HashSet<String>(Arrays.asList("Refitting", "WarningThenRefitting", "RefittingNGVC")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
    public static Set<String> WARNING_THEN_REFIT_OPERATIONS = new HashSet<String>(Arrays.asList("WarningThenRefitting")); //$NON-NLS-1$ 
    public static Set<String> APPLICATION_PROVISIONING_OPERATIONS = new HashSet<String>(Arrays.asList("ApplicationOperation")); //$NON-NLS-1$
    public static Set<String> DIGEST_OPERATIONS = new HashSet<String>(Arrays.asList("ConfigureDigests", "RecomputeDigests")); //$NON-NLS-1$ //$NON-NLS-2$   
    public static Set<String> SPACE_RECLAMATION_OPERATIONS = new HashSet<String>(Arrays.asList("ReclaimSpace", "ReclaimSpace")); //$NON-NLS-1$ //$NON-NLS-2$
    
    /**
     * Counting, garbage collection, state XML and status replies iterate only this map, so each
     * operation is seen once even though it is also held by lockId.
     */
    private ConcurrentHashMap pendingOperations = new ConcurrentHashMap();
    /**
     * Every operation in the set has an entry here, under its lockId.
     */
    private ConcurrentHashMap pendingOperationsByLockId = new ConcurrentHashMap();
    private IPendingOpsController myCreator;
        
    /**
     * Constructor
     * @param myCreator the controller we work for
     */
    public PendingOperationSet(IPendingOpsController myCreator) {
        this.myCreator = myCreator;
    }
    
    /**
     * Writers to this class should be single threaded so that we don't need to synchronize other operations (ie: read)
     * @param pendingOperation
     */
    public synchronized void addToSet(PendingOperation pendingOperation) {
        // A duplicate is only logged. The puts below still run and replace the earlier operation
        // in both maps.
        if (isInSet(pendingOperation.lockId)) {
            // Adding the same pending operation twice is unexpected, so report it.
            log.error("Set already contains lockId: " + pendingOperation.lockId + " " + pendingOperations + " " + pendingOperationsByLockId);
        }
        pendingOperationsByLockId.put(pendingOperation.lockId, pendingOperation);
        // An operation without a vmPath is held under its lockId in both maps, so a lookup by that
        // lockId finds it either way.
        if (pendingOperation.vmPath != null)
            pendingOperations.put(pendingOperation.vmPath, pendingOperation);
        else
            pendingOperations.put(pendingOperation.lockId, pendingOperation);
    }        
    
    /**
     * Wrapper around PendingOperation-based method.
     */
    public synchronized boolean removeFromSet(String vmPathOrLockId) {
        // getItem checks the lockId map first, then the vmPath map. An unknown key yields null and
        // so returns false.
        return removeFromSet(getItem(vmPathOrLockId));
    }
    
    /**
     * Writers to this class should be single threaded so that we don't need to synchronize other operations (ie: read)
     * Removes the specified PendingOperation from both the 'by vmPath' and the 'by lockId' collections.
     * Reports when either collection held a different PO instance.
     * @param operation PO to be removed
     * @return true if it removed anything, false if it didn't find anything to remove
     */
    public synchronized boolean removeFromSet(PendingOperation operation) {
        if (operation == null) {
            return false;
        } 
        
        // Both removals always run, so an operation that is present in only one map is still
        // cleared from it.
        Object foundByLockId = pendingOperationsByLockId.remove(operation.lockId);
        Object found;
        if (operation.vmPath != null)
            found = pendingOperations.remove(operation.vmPath);
        else
            found = pendingOperations.remove(operation.lockId);
        
        if (found == null && foundByLockId == null) {
            return false;
        } else if (found != operation || foundByLockId != operation) {
            log.debug("Removed a different pending operation with the same details: " + operation.vmPath + " (" + operation.lockId + ")");
        }
        
        return true;
    }
        
    /**
     * Not synchronized; reads while writers may change the map. The loop stops after the first
     * timed-out operation, so each call aborts at most one; any others wait for later runs.
     */
    public void runGarbageCollection() {
        log.trace("runGarbageCollection");
        
        Iterator pos = pendingOperations.values().iterator();
        while (pos.hasNext()) {
            PendingOperation pendingOperation = (PendingOperation) pos.next();
            if (pendingOperation.isTimedOut()) {
                log.debug("Timing out operation on " + pendingOperation.vmPath);
                pendingOperation.abortOperation();
                break;
            }
        }
    }    
    
    /**
     * On node failure, this method clears any outstanding operations owned by that node, as they are dead.
     * @param owningNodeName Node that we are removing PendingOperations for.
     */
    public void removeOperationsForNode(String owningNodeName) {
        if (log.isTraceEnabled()) {
            log.trace("removeOperationsForNode - " + owningNodeName);
        }
        
        // Every held operation must have a non-null owningNodeName, or the match below throws
        // NullPointerException.
        Iterator<PendingOperation> pos = pendingOperations.values().iterator();
        // Process delete after we are done iterating
        Set<PendingOperation> itemsToAbort = new HashSet<PendingOperation>();
        
        while (pos.hasNext()) {
            PendingOperation pendingOperation = pos.next();
            // Node names match case-insensitively.
            if (pendingOperation.owningNodeName.equalsIgnoreCase(owningNodeName)) {
                itemsToAbort.add(pendingOperation);
            }
        }
        
        // Now delete those required
        pos = itemsToAbort.iterator();
        while (pos.hasNext()) {
            PendingOperation pendingOperation = pos.next();
            if(log.isTraceEnabled()) {
                log.trace("Aborting operation on " + pendingOperation.vmPath);
            }
            pendingOperation.abortOperation();
        }
    }
    
    /**
     * True when a PendingOperation is held for the given key
     * @param vmPathOrLockId vmPath or lockId to look for in collection.
     * @return true when either collection contains key entry.
     */
    public boolean isInSet(String vmPathOrLockId) {
        // A string that is one operation's lockId and another's vmPath matches either one.
        return pendingOperationsByLockId.containsKey(vmPathOrLockId) || pendingOperations.containsKey(vmPathOrLockId);
    }

    /**
     * True when PendingOperation matches provided values
     * @param vmPathOrLockId vmPath or lockId for operation.
     * @param nodeName We-think operation owner of Operation
     * @return true when we think it is owned by us
     */
    private boolean ownedByUs(String vmPathOrLockId, String nodeName) {
        // Ownership is tested on the operation getItem returns, which is the lockId match when
        // there is one. A null owningNodeName on that operation throws here.
        PendingOperation pendingOperation = getItem(vmPathOrLockId);
        if (pendingOperation == null) {
            return false;
        } else {
            if (pendingOperation.owningNodeName.equalsIgnoreCase(nodeName))
                return true;
            else
                return false;
        } 
    }    

    /**
     * Retrieve an item from the collection
     * @param vmPathOrlockId lockId or vmPath of the PendingOperation to retrieve 
     * @return PendingOperation or null if PendingOperation not found
     */
    public PendingOperation getItem(String vmPathOrlockId) {
        // The lockId match wins. The vmPath map is consulted only when no operation has this
        // string as its lockId.
        PendingOperation lockPO = (PendingOperation) pendingOperationsByLockId.get(vmPathOrlockId);
        return lockPO != null ? lockPO : (PendingOperation) pendingOperations.get(vmPathOrlockId);
    }

    /**
     * Retrieve an item from the collection
     * @param lockId lockId of the PendingOperation to retrieve
     * @param vmPath vmPath of the PendingOperation to retrieve, used when lockId is not found
     * @return PendingOperation or null if PendingOperation not found
     */    
    public PendingOperation getItem(String lockId, String vmPath) {
        // vmPath is used only when no operation has this lockId. A null vmPath returns null
        // instead of looking up a null key.
        PendingOperation lockPO = (PendingOperation) pendingOperationsByLockId.get(lockId);
        if (lockPO != null)
            return lockPO;
        
        if (vmPath != null)
            return (PendingOperation) pendingOperations.get(vmPath);
        else
            return null;
    }    
    
    /**
     * Reader.  Content may change while callers iterate.
     */
    public Set<Map.Entry<String, PendingOperation>> entrySetByVmPath() {
        // Returns the map's own entry view, not a copy.
        return pendingOperations.entrySet();
    }
    
    
    /**
     * Same live view, keyed by lockId. An operation with a vmPath appears here under its lockId.
     */
    public Set<Map.Entry<String, PendingOperation>> entrySetByLockId() {
        return pendingOperationsByLockId.entrySet();
    }
    
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in STOP_OPERATIONS
     * @return Number of outstanding vmPath in STOP_OPERATIONS for specified Pool.
     */
    public int outstandingStops(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, STOP_OPERATIONS);
    }

    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in DELETE_OPERATIONS
     * @return Number of outstanding vmPath in DELETE_OPERATIONS for specified Pool.
     */
    public int outstandingDeletes(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, DELETE_OPERATIONS);
    }
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in START_OPERATIONS
     * @return Number of outstanding vmPath in START_OPERATIONS for specified Pool.
     */
    public int outstandingStarts(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, START_OPERATIONS);
    }
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in CLONE_OPERATIONS
     * @return Number of outstanding vmPath in CLONE_OPERATIONS for specified Pool.
     */
    public int outstandingClones(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, CLONE_OPERATIONS);
    }
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in PROVISION_OPERATIONS
     * @return Number of outstanding vmPath in PROVISION_OPERATIONS for specified Pool.
     */
    public int outstandingProvisionOps(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, PROVISION_OPERATIONS);
    }
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in LC_PROVISION_OPERATIONS
     * @return Number of outstanding vmPath in LC_PROVISION_OPERATIONS for specified Pool.
     */
    public int outstandingLcProvisionOps(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, LC_PROVISION_OPERATIONS);
    }
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in NGVC_PROVISION_OPERATIONS
     * @return Number of outstanding vmPath in NGVC_PROVISION_OPERATIONS for specified Pool.
     */
    public int outstandingNgvcProvisionOps(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, NGVC_PROVISION_OPERATIONS);
    }
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in POWER_OPERATIONS
     * @return Number of outstanding vmPath in POWER_OPERATIONS for specified Pool.
     */
    public int outstandingPowerOps(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, POWER_OPERATIONS);
    }
    
    /**
     * @return Number of outstanding vmPath in APPLICATION_PROVISIONING_OPERATIONS across all pools.
     */
    public int outstandingAppProvisioningOps() {
        // A null pool counts matching operations in every pool.
        return outstandingOperations(null, APPLICATION_PROVISIONING_OPERATIONS);
    }
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in 'refit operations'
     * @return Number of outstanding vmPath in 'refit operations' for specified Pool.
     */
    public int outstandingRefitOps(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, ALL_REFIT_OPERATIONS);
    }
    
    /**
     * @param poolInfo Number of outstanding vmPath for specified poolInfo in 'warning then refit operations'
     * @return Number of outstanding vmPath in 'warning then refit operations' for specified Pool.
     */
    public int outstandingWarningThenRefitOps(PoolInformation poolInfo) {
        return outstandingOperations(poolInfo, WARNING_THEN_REFIT_OPERATIONS);
    }
    
    /**
     * @return Number of outstanding vmPath in DIGEST_OPERATIONS across all pools.
     */
    public int outstandingDigestOps() {
        return outstandingOperations(null, DIGEST_OPERATIONS);
    }
    
    /**
     * @return Number of outstanding vmPath in space reclamation operations
     */
    public int outstandingSpaceReclamationOps() {
        return outstandingOperations(null, SPACE_RECLAMATION_OPERATIONS);
    }
    
    /**
     * Is provided operation a power operation?
     * @param operation Operation to test
     * @return true when operation is power operation
     */
    public static boolean isPowerOperation(String operation) {
        return POWER_OPERATIONS.contains(operation);
    }
    
    /**
     * Is provided operation a refit operation?
     * @param operation Operation to test
     * @return true when operation is refit operation
     */
    public static boolean isRefitOperation(String operation) {
        return ALL_REFIT_OPERATIONS.contains(operation);
    }
    
    /**
     * Is provided operation a warning then refit operation?
     * @param operation Operation to test
     * @return true when operation is warning then refit operation
     */
    public static boolean isWarningThenRefitOperation(String operation) {
        return WARNING_THEN_REFIT_OPERATIONS.contains(operation);
    }    
    
    /**
     * Is provided operation a provision operation?
     * @param operation Operation to test
     * @return true when operation is provision operation
     */
    public static boolean isProvisionOperation(String operation) {
        return PROVISION_OPERATIONS.contains(operation);
    }
    
    /**
     * Is provided operation a LC provision operation?
     * @param operation Operation to test
     * @return true when operation is LC provision operation
     */   
    public static boolean isLcProvisionOperation(String operation) {
        return LC_PROVISION_OPERATIONS.contains(operation);
    }
    
    /**
     * Is provided operation a NGVC provision operation?
     * @param operation Operation to test
     * @return true when operation is NGVC provision operation
     */   
    public static boolean isNgvcProvisionOperation(String operation) {
        return NGVC_PROVISION_OPERATIONS.contains(operation);
    }
    
    /**
     * Is provided operation a application provision operation?
     * @param operation Operation to test
     * @return true when operation is application provision operation
     */
    public static boolean isApplicationProvisioningOperation(String operation) {
        return APPLICATION_PROVISIONING_OPERATIONS.contains(operation);
    }
    
    /**
     * Is provided operation a digest operation?
     * @param operation Operation to test
     * @return true when operation is digest operation
     */
    public static boolean isDigestOperation(String operation) {
        return DIGEST_OPERATIONS.contains(operation);
    }
    
    /**
     * Is provided operation a space reclamation operation?
     * @param operation Operation to test
     * @return true when operation is space reclamation operation
     */
    public static boolean isSpaceReclamationOperation(String operation) {
        return SPACE_RECLAMATION_OPERATIONS.contains(operation);
    }
    
    /**
     * Counts matching operations; the collection holds PendingOperations of all types and pools.
     * @param poolInfo PoolInformation we want counts for, or null for all pools
     * @param opTypes Set of operation types that we want counted.
     * @return Count of interesting vmPath
     */
    protected int outstandingOperations(PoolInformation poolInfo, Set<String> opTypes) {
        // Example: for a pool with DN "cn=A", an operation whose pool DN is "CN=a" is counted. An
        // operation with no poolInfo is counted for every pool.
        int outstandingOps = 0;
        
        // Only the vmPath map is walked, so an operation held in both maps counts once.
        Iterator pos = pendingOperations.values().iterator();
        while (pos.hasNext()) {
            PendingOperation pendingOperation = (PendingOperation) pos.next();
            // Pools compare by item DN, case-insensitively. The filter is skipped when either side
            // has no pool.
            if (poolInfo != null && pendingOperation.poolInfo != null && !pendingOperation.poolInfo.getItemDn().equalsIgnoreCase(poolInfo.getItemDn()))
                continue;
            if (opTypes.contains(pendingOperation.operationType))
                outstandingOps++;
        }
        
        return outstandingOps;
    }
    
    /**
     * Generate XML representation of state.
     * @return XML representation of state
     */
    public Element getStateXml() {
        Element element = new Element("PendingOperationSet"); //$NON-NLS-1$
        
        // myCreatorId
        Element vcDnElement = new Element("creator"); //$NON-NLS-1$
        // Requires myCreator to be non-null. The constructor stores it without a check.
        vcDnElement.setText(myCreator.getControllerId());
        element.addContent(vcDnElement);
        
        // pendingOperations
        Element pendingOperationsElement = new Element("pendingOperations"); //$NON-NLS-1$
        // Entries come out in the map's hash order, not in insertion order.
        Iterator pos = pendingOperations.entrySet().iterator();
        while (pos.hasNext()) {
            Map.Entry item = (Map.Entry) pos.next();
            PendingOperation pendingOperation = (PendingOperation) item.getValue();
            pendingOperationsElement.addContent(pendingOperation.getStateXml());
        }
        element.addContent(pendingOperationsElement);
        
        return element;
    }
    
    /**
     * This method reports any currently outstanding operations to requesters via HAResource.
     * Caution:  Runs upon HAController's time, not ours.
     * @param haResource response to fill in
     * @param nodeName our node name
     */
    protected void respondToStatusRequest(HAResourceResponse haResource, String nodeName) {
        // Reports only operations owned by nodeName. An operation with a null owner is reported by
        // every node that holds it.
        Iterator pos;        
        pos = entrySetByVmPath().iterator();
        while (pos.hasNext()) {
            Map.Entry entry = (Map.Entry) pos.next();
            String vmPath = (String) entry.getKey();
            PendingOperation op = (PendingOperation) entry.getValue();
            // Only return operations we are responsible for
            if (op.owningNodeName != null && !op.owningNodeName.equalsIgnoreCase(nodeName))
                continue;
            
            Map<String,String> details = new HashMap<String,String>();
            details.put("TRANSACTIONSTATE", op.transactionState); //$NON-NLS-1$
            details.put("OPERATIONTYPE", op.operationType); //$NON-NLS-1$
            details.put("LOCKID", op.lockId); //$NON-NLS-1$
            if (op.moid != null)
                details.put("MOID", op.moid); //$NON-NLS-1$
            details.put("SERVERNAME", op.vmName); //$NON-NLS-1$
            details.put("SERVERDN", op.serverDn); //$NON-NLS-1$
            if (op.poolInfo != null)
                details.put("POOLINFODN", op.poolInfo.getItemDn()); //$NON-NLS-1$
            if (op.vmInfo != null)
                details.put("VMINFODN", op.vmInfo.getItemDn()); //$NON-NLS-1$
            // Keyed by the vmPath map's key, which is the lockId for an operation without a
            // vmPath. requestPendingOps reads each key back as vmPath.
            haResource.SetResponse(vmPath, details);            
        }
        // Sends a reply even when no operations were added, so the requester always receives an
        // answer.
        haResource.Respond();
    }

    
    // Returns false when the request isn't handled, true when it is.
    protected boolean respondToRequest(HAResourceResponse haResource, String nodeName) {
        // Caution:  This isn't running on my controller's time, it occurs on whatever schedule HAController uses.  That leaves me open to inconsistency.
        if (haResource.isStatusRequest())
            return false;
        
        // Centralize our collection of data
        String requestNodeName = haResource.GetNodeName();        
        // A request without TRANSACTIONSTATE leaves txnState null and throws at the first state
        // comparison below.
        String operationType = haResource.GetRequestItem("OPERATIONTYPE"); //$NON-NLS-1$
        String txnState = haResource.GetRequestItem("TRANSACTIONSTATE"); //$NON-NLS-1$
        String vmPath = haResource.GetRequestItem("VMPATH"); //$NON-NLS-1$
        String lockId = haResource.GetRequestItem("LOCKID"); //$NON-NLS-1$ 
        // Old style requests carry no lockId
        if (lockId == null) {
            log.debug("Old style PO, fabricating lockId from vmpath: " + vmPath); //$NON-NLS-1$
            // Uses the same fallback as requestPendingOps, so operations built from old style
            // replies are held under their vmPath in the lockId map.
            lockId = vmPath;
        }
        String vmInfoDn = haResource.GetRequestItem("VMINFODN");
        String param1 = haResource.GetRequestItem("PARAM1");
        // Example: vmPath "/dc/vm/x" with lockId "abc" displays as "/dc/vm/x(abc)".
        String lockIdDisplay = vmPath + "(" + lockId + ")";

        // Abort/ Release Request
        if (txnState.equalsIgnoreCase("Abort") || txnState.equalsIgnoreCase("Release")) { //$NON-NLS-1$ //$NON-NLS-2$
            // Checked before removal so a remote Abort or Release never drops an operation this
            // node is running. The requester gets Nack instead.
            if (ownedByUs(lockId, nodeName)) {
                if (log.isDebugEnabled()) log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay + " which is owned by us"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                haResource.SetResponse("TRANSACTIONSTATE", "Nack"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.SetResponse("REASON", "Operation underway on VM"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.Respond();
                return true;
            }
            
            // Goes through getItem, so a lockId that only appears as a key in the vmPath map is
            // still found.
            if (removeFromSet(lockId)) {
                // The VmInformation is notified only after the operation was actually removed
                // here.
                if ("VMINFO_DELETED".equals(param1)) {
                    VmInformation vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmInfoDn);
                    if (vmInfo != null) {
                        vmInfo.onDeleted();
                    }
                }
                
                if (log.isDebugEnabled()) {
                    log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    log.debug(myCreator + " Acknowledging " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
                
                haResource.SetResponse("TRANSACTIONSTATE", "Ack"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.SetResponse("REASON", "OK"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.Respond();                
            } else {
                if (log.isDebugEnabled()) log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay + " which is unknown"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                haResource.SetResponse("TRANSACTIONSTATE", "Nack"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.SetResponse("REASON", "UNKNOWN"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.Respond();
            }
            
            // Every Abort or Release is answered and reported as handled, whether or not it
            // succeeded.
            return true;
        }

        // Commit Request
        if (txnState.equalsIgnoreCase("Commit")) {  //$NON-NLS-1$
            // Looks up by lockId only; vmPath plays no part in a Commit.
            PendingOperation pendingOperation = getItem(lockId);
            if (pendingOperation == null) {
                if (log.isDebugEnabled()) log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay + " which is unknown"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                haResource.SetResponse("TRANSACTIONSTATE", "Nack"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.SetResponse("REASON", "UNKNOWN");  //$NON-NLS-1$ //$NON-NLS-2$
                haResource.Respond();
                return true;
            } else {
                // The state is set and Ack is sent before local processing, so the requester gets
                // an answer even when localOperation throws. Such failures are only logged.
                pendingOperation.transactionState = "Commit"; //$NON-NLS-1$
                if (log.isDebugEnabled()) {
                    log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                    log.debug(myCreator + " Acknowledging " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$        
                }
                haResource.SetResponse("TRANSACTIONSTATE", "Ack"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.SetResponse("REASON", "OK"); //$NON-NLS-1$ //$NON-NLS-2$
                haResource.Respond();
                
                try {
                        pendingOperation.localOperation();
                } catch (Exception e) {
                        log.error(myCreator + " Could not complete local processing for operation: " + e); //$NON-NLS-1$
                        log.debug(e, e);
                }
                
                return true;
            }
        }
        
        // Prepare Request
        if (log.isDebugEnabled()) log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        
        // Reject the request when an operation with the same lockId or vmPath is already held here.
        PendingOperation po = getItem(lockId, vmPath);
        // An operation held under this lockId, or failing that under this vmPath, blocks the
        // Prepare unless it is in "Collision" state.
        if (po != null) {
           // Case-sensitive and requires a non-null state, unlike the case-insensitive state
           // checks below.
           if (po.transactionState.equals("Collision")) {
               // Collided local POs are force-deleted so the incoming request can proceed
               if (log.isDebugEnabled())
                   log.debug(myCreator + " Incoming request is forcing deletion of collided local PO: " + po.lockId);
               // After the collided operation is removed and stopped, control falls through to
               // return false, so the Prepare is left to the caller to process.
               removeFromSet(po);
               po.Stop();
           } else {
               // Inform requestor that the operation is in prepare, but (optionally) say it as a collision, so as to trigger do-not-redrive logic afterwards.
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort"); //$NON-NLS-1$ //$NON-NLS-2$
               haResource.SetResponse("REASON", "Operation underway on VM"); //$NON-NLS-1$ //$NON-NLS-2$
               // SAMEPATH is the default. It is replaced by COLLISION when the held operation has
               // the same type and is in Pending, Prepare or VoteAbort. Example: a held "Cloning"
               // in "Prepare" against an incoming "Cloning" gives COLLISION; an incoming
               // "Deleting" keeps SAMEPATH.
               haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.SAMEPATH.toString());
               
               boolean isCollision = false;
               if (po != null) {
                   String state = po.transactionState;
                   String operation = po.operationType;
                   isCollision = (state.equalsIgnoreCase("Pending") 
                           || state.equalsIgnoreCase("Prepare")
                           || state.equalsIgnoreCase("VoteAbort"))
                           && operation.equalsIgnoreCase(operationType);
                   if (isCollision)
                       haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.COLLISION.toString()); //$NON-NLS-1$
               }
                   
               if (log.isDebugEnabled()) log.debug(myCreator + " Rejecting " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay + " as operation underway" + (isCollision ? " (collision)" : "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
               haResource.Respond();
               return true;
           }
       }
       
       // False means nothing here blocks the request: no clashing operation was held, or the
       // clashing one was in "Collision" state and has been cleared.
       return false;
    }
    
    /**
     * Retrieve state from HAResource, update our state to reflect, and double check for problems with any items.
     * @param theRequest HA framework request used to query the other nodes.
     */
    protected void requestPendingOps(HAResourceRequest theRequest) {
        theRequest.request();
        Iterator pos = theRequest.getResponse();
        while (pos.hasNext()) {
            Map.Entry entry = (Map.Entry) pos.next();
            String nodeName = (String) entry.getKey();
            Object obj = entry.getValue();
            // A String value marks a node that did not respond. A responding node's value is a Map
            // of vmPath to details.
            if (obj instanceof String) {
                // Non-responder
                log.debug("Node " + nodeName + " didn't respond to request for status"); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                Map nodeResponse = (Map) obj; 
                // A node might reject the request, in which case we just ignore it
                if ("Nack".equals(nodeResponse.get("TRANSACTIONSTATE"))) {
                    if (log.isDebugEnabled()) {
                        String reason = (String)nodeResponse.get("REASON");
                        log.debug("requestPendingOperations rejected, possibly because replication has not completed. Given reason: " + reason);
                    }
                    continue;
                }

                Iterator pos2 = nodeResponse.entrySet().iterator();
                while (pos2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) pos2.next();
                    // Keys are what respondToStatusRequest wrote: the vmPath, or the lockId for an
                    // operation without one.
                    String vmPath = (String) entry2.getKey();
                    Map items = (Map) entry2.getValue();
                    
                    String lockId = (String) items.get("LOCKID"); //$NON-NLS-1$ 
                    // Old style POs carry no lockId, so fall back to the vmPath
                    if (lockId == null) {
                        log.debug("STATUS returned old style PO, setting lockId to vmPath: " + vmPath); //$NON-NLS-1$
                        lockId = vmPath;
                    }
                    
                    String moid = (String) items.get("MOID"); //$NON-NLS-1$
                    // Double entry check
                    if (getItem(lockId, vmPath) != null) {
                        log.error("Status query returned a clash with existing operation on " + vmPath + " (" + lockId + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    } else {
                        PendingOperation newOp = new PendingOperation(myCreator);
                        newOp.operationType = (String) items.get("OPERATIONTYPE"); //$NON-NLS-1$
                        // Owned by the responding node, so removeOperationsForNode can abort it if
                        // that node fails.
                        newOp.owningNodeName = nodeName;
                        newOp.vmPath = vmPath;
                        newOp.lockId = lockId;
                        newOp.moid = moid;
                        newOp.transactionState = (String) items.get("TRANSACTIONSTATE"); //$NON-NLS-1$
                        
                        String pdn = (String) items.get("POOLINFODN");
                        // A blank pool DN, or one the tracker does not know, leaves poolInfo null.
                        // outstandingOperations then counts the operation for every pool.
                        if (StringUtils.isNotBlank(pdn)) {
                            newOp.poolInfo = DesktopTracker.getInstance().getPoolInformation(pdn);
                            if (newOp.poolInfo == null) {
                                log.warn("Fetched PendingOperation for " + vmPath + ", but could not find related pool: " + pdn);
                            }
                        }
                        
                        if (log.isDebugEnabled())
                            log.debug("Node " + nodeName + " provided " + newOp.operationType + ", on " + newOp.vmPath + " (" + lockId + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

                        // Synchronized, so it can interleave with other writers between operations
                        // but not within one add.
                        addToSet(newOp);
                    }
                }
            }         
        }
    }
}
