/*
 * Decides what provisioning work one pass should start for a pool of virtual machines: powering on
 * machines waiting for customization, cloning pre-provisioned machines for on-request pools,
 * deleting surplus machines, or cloning new ones up to a minimum or headroom count.
 * determineProvisioningChanges reads the pool statistics and the shared pendingOperationSet,
 * limits each action by per-kind caps on concurrent operations, and then calls startSpecificVMs,
 * deleteVMs or the cloneVm/cloneVMs pair. Clone names come from the pool's name template:
 * generateVmName expands the parsed template for a numeric suffix, and allocateVmName either
 * reuses a deleted index or steps past names that are already taken. The server suffix is passed
 * back as a return value, so callers must keep the returned value for the next clone. Per call, at
 * most one of the delete, minimum-clone and headroom-clone paths runs.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.commonutils.vmnameparser.ExpansionObject;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.StartVmPO;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {

    static Logger log = Logger.getLogger(VirtualCenterDriver.class);

    /**
     * Read by the name search in allocateVmName; while it is true, the search stops and an
     * InterruptedException is thrown.
     */
    private boolean cancelled;

    /**
     * Caps on in-flight operations, each checked with > 0 before use, so zero or a negative value
     * removes that cap. Svi-provisioned pools use vmLcProvisionLimit, Ngvc-provisioned pools use
     * vmNgvcProvisionLimit, and all other pools use vmProvisionLimit; deletes count against the
     * same cap as clones.
     */
    protected int vmProvisionLimit = 20;
    protected int vmNgvcProvisionLimit = 20;
    protected int vmLcProvisionLimit = 8;
    /**
     * Caps power operations across all pools; it limits how many customizing VMs are started per
     * pass.
     */
    protected int vmPowerLimit = 50;
    
    /* Keep track of all the outstanding pending operations in the Driver */
    protected PendingOperationSet pendingOperationSet;

    /**
     * Starting customizing VMs is checked first and does not end the pass; the later steps apply
     * only to VC-provisioned pools. On-request pools then clone their pre-provisioned entries.
     * Other pools try, in order, a delete to get down to vmMaximumCount, a clone to reach
     * vmMinimumCount, and a clone to meet headroomVMsToClone, returning after the first that has a
     * positive count. A negative serverSuffix turns off the two clone paths.
     */
    private void determineProvisioningChanges(PoolInformation poolInfo, int headroomVMsToClone,
                                                  String poolDn, int vmMinimumCount, int vmMaximumCount, int serverSuffix,
                                                  PoolInformation.PoolStats stats) {

        /* Power on any pre-customize VMs first */
        if ( stats.getCustomizingVMs() > 0 ) {

            // Reduces to: provisioning disabled and the pool not in the lc_disk_reservation error.
            // In that error state, customizing VMs are still started even when provisioning is
            // off.
            if ( !poolInfo.isProvisioningEnabled() &&
                 !(poolInfo.isProvisioningEnabled() || poolInfo.isInError("lc_disk_reservation")) ) {
                log.debug( poolDn + "::Provisioning disabled, not starting VMs for customization" );
            }
            else {

                // Unbounded when vmPowerLimit is not positive; otherwise the spare power capacity.
                // Example: limit 50 with 45 outstanding power ops gives 5. Zero or less skips
                // starting entirely.
                int maxCanStart = Integer.MAX_VALUE;
                if (vmPowerLimit > 0) {
                    
                    maxCanStart = vmPowerLimit - pendingOperationSet.outstandingPowerOps(null);
                    
                }

                if ( maxCanStart > 0 ) {

                    // Pruned in place through Iterator.remove, so what is left in the set is
                    // exactly what startSpecificVMs receives.
                    Set<VmInformation> customizing = poolInfo.getVMsToCustomize();
                    int toStart = 0;
                    for (final Iterator<VmInformation> i = customizing.iterator(); i.hasNext();) {
                        VmInformation vm = i.next();
                        // Remove non linked-clone VMs without a customization spec when the pool won't power on clones
                        if (!poolInfo.getPoolType().isSviProvisioned() && StringUtils.isBlank(vm.getVmTemplateCustomizationSpec()) &&
                            !poolInfo.isStartClonedVMs()) {
                            if (log.isTraceEnabled()) log.trace("VM has no Customization Spec and pool will not power on clones, ignoring: "+vm.getVmPath());
                            i.remove();
                            continue;
                        }
                        // Remove VMs currently holding customization
                        if (vm.isHoldCustomization()) {
                            if (log.isTraceEnabled()) log.trace("Skipping VM as it is currently holding customization: "+vm.getVmPath());
                            i.remove();
                            continue;
                        }
                        // Remove poweredOn VMs
                        if (vm.isPoweredOn()) {
                            if (log.isTraceEnabled()) log.trace("VM has already been powered on, ignoring: "+vm.getVmPath());
                            i.remove();
                            continue;
                        }
                        // Remove VMs that have a pending operation
                        if(pendingOperationSet.isInSet(vm.getVmPath())){
                          if (log.isTraceEnabled()) log.trace("VM is already being acted upon, ignoring: "+vm.getVmPath());
                          i.remove();
                          continue;
                        }
                        // Remove LC VMs that have a mkChkPoint pending operation
                        SVIConstants.SviOperation operation = null;
                        if (poolInfo.getPoolType().isSviProvisioned()) {
                           try {
                              // A failure to read the Svi pending operation drops just that VM,
                              // not the whole pass.
                              operation = vm.getSviPendingOperation();
                           } catch (Exception e) {
                              log.error("Unable to retrieve SviPendingOperation for VM "+vm.getName()+": "+e.getMessage(), e);
                              i.remove();
                              continue;
                           }
                           if (operation == SVIConstants.SviOperation.mkChkPoint ) {
                              if (log.isTraceEnabled()) log.trace("VM has already been customized, ignoring: "+vm.getVmPath());
                              i.remove();
                              continue;
                           }
                        }
                        // Remove if start limit has been reached.
                        if ( toStart >= maxCanStart ) {
                            if (log.isTraceEnabled()) log.trace("Run out of ramp, ignoring: "+vm.getVmPath());
                            i.remove();
                            continue;
                        }
                        if (log.isTraceEnabled()) log.trace("VM needs starting: "+vm.getVmPath());
                        toStart++;
                    }
                    
                    if ( !customizing.isEmpty() ) {
                        
                        log.debug( poolDn + "::Control path is customizing-start as " + customizing.size() + " are available to customize" );
                        startSpecificVMs( poolInfo, customizing );
                    }
                }
            }
        }
        
        // If not a VCProvisioning Pool, we're done.
        if ( !poolInfo.getPoolType().isVcProvisioned() ) return;

        // For on request pre-provisioning find anything to clone and do it.

        if ( poolInfo.getPoolType().isOnRequest() ) {

            // Pre-provisioned entries of an on-request pool are cloned directly, limited only by
            // the provisioning cap for the pool's kind.
            Set<VmInformation> vms = poolInfo.getVms();
            // First we need to find out how many machines we can make given the number of current operations
            int numProvisioned = 0;
            // Capacity is the cap minus the operations of that kind already outstanding. Example:
            // vmLcProvisionLimit 8 with 6 outstanding Lc provisions gives capacity 2.
            int provisionLimit;
            int provisionCapacity;
            
            if ( poolInfo.getPoolType().isSviProvisioned() ) {
               provisionLimit = vmLcProvisionLimit;
               provisionCapacity = provisionLimit - pendingOperationSet.outstandingLcProvisionOps(null);
            }
            else if ( poolInfo.getPoolType().isNgvcProvisioned() ) {
               provisionLimit = vmNgvcProvisionLimit;
               provisionCapacity = provisionLimit - pendingOperationSet.outstandingNgvcProvisionOps(null);
            }
            else {
               provisionLimit = vmProvisionLimit;
               provisionCapacity = provisionLimit - pendingOperationSet.outstandingProvisionOps(null);
            }

            for ( VmInformation vm : vms ) {
                
                // Respect the concurrent provisioning limit, if one is set.
                if ( provisionLimit > 0 && numProvisioned >= provisionCapacity ) {
                    if ( log.isDebugEnabled() ) {
                        log.debug( "Skipping further pre-provisioned VM provisioning this iteration - hit concurrent operation limit."
                                + " max number of provisions that can be initiated: " + provisionCapacity
                                + " number of provisions initiated: " + numProvisioned +
                                 " configured limit for provision operations: " + provisionLimit);
                    }
                    break;
                }
                
                // The existing DN, name and path are passed, so cloneVm skips name allocation
                // unless the name is null or "unknown". numProvisioned counts attempts, including
                // those that cloneVm declines or logs as failed.
                if ( vm.isPreProvisioned() ) {
                    if ( log.isTraceEnabled() ) log.trace("Attempting pre-provisioned clone of VM with Dn: " + vm.getItemDn() );
                    serverSuffix = cloneVm( poolInfo, serverSuffix, vm.getItemDn(), vm.getName(), vm.getVmPath(), null );
                    numProvisioned++;
                }
            }
            // On-request pools never reach the delete or clone-to-count paths.
            return;
        }

        // Look to see if we have vms to stop and if so, attempt a stop of as many as we have capacity for.
        if ( vmMaximumCount > 0 && stats.getTotalCount() > vmMaximumCount ) {

            if ( log.isDebugEnabled() ) {
                log.debug( poolDn + "::Control path is vmMaximumCount-stop as totalVMs(" + stats.getTotalCount() + ")"
                        + " > vmMaximumCount(" + vmMaximumCount + ")" );
            }

            // Example: 12 VMs with a maximum of 10 gives 2. One outstanding delete leaves 1, then
            // the other delete-kind operations are subtracted and the result is clamped to the
            // spare provisioning capacity.
            int numberToDelete = stats.getTotalCount() - vmMaximumCount;
            if ( log.isTraceEnabled() ) log.trace( "Initial number to stop: " + numberToDelete );
            numberToDelete -= pendingOperationSet.outstandingDeletes(poolInfo);
            if ( log.isTraceEnabled() ) log.trace( "After outstanding deletes: " + numberToDelete );

            numberToDelete -= outstandingOperations(poolInfo, PendingOperationSet.DELETE_OPERATIONS);

            if ( poolInfo.getPoolType().isSviProvisioned() ) {
               if ( vmLcProvisionLimit > 0 ) {
                  numberToDelete = Math.min( numberToDelete, vmLcProvisionLimit - pendingOperationSet.outstandingLcProvisionOps(null) );
               }
            }
            else if ( poolInfo.getPoolType().isNgvcProvisioned() ) {
               if ( vmNgvcProvisionLimit > 0 ) {
                  numberToDelete = Math.min( numberToDelete, vmNgvcProvisionLimit - pendingOperationSet.outstandingNgvcProvisionOps(null));
               }
            }
            else {
               if ( vmProvisionLimit > 0 ) {
                  numberToDelete = Math.min( numberToDelete, vmProvisionLimit - pendingOperationSet.outstandingProvisionOps(null));
               }
            }

            if ( log.isTraceEnabled() ) log.trace( "After damping: " + numberToDelete );

            // If nothing is left to delete, control falls through to the clone checks below.
            if ( numberToDelete > 0 ) {

                deleteVMs( poolInfo, numberToDelete );
                return;
                
            } // numberToDelete > 0

        } // stats.getTotalCount() > vmMaximum
        
        // A negative suffix is how callers turn off the clone paths for this pass.
        if ( serverSuffix < 0 ) {
            
            if ( log.isTraceEnabled() ) {
                log.trace( poolDn + ":: Will not check for clone operations" );
            }
            return;
        }
        
        // NGVC: Ensure we don't clone if we don't have the published vm
        if ( poolInfo.getPoolType().isNgvcProvisioned() &&
        	 (poolInfo.getCurrentImage().getParentImageState() != DesktopPool.ImageState.READY) )
        {
        	if ( log.isDebugEnabled() )
        	{
        		log.trace( poolDn + ":: Skipping cloning as image not yet published. Current State:" +
        					poolInfo.getCurrentImage().getParentImageState() );
        	}
        	return;
        }
        
        // Figure out what we need to clone, if anything.
        if ( vmMinimumCount > 0 && stats.getTotalCount() < vmMinimumCount ) {
            
            log.debug( poolDn + "::Control path is vmMinimumCount-clone as totalVMs(" + stats.getTotalCount() + ")" 
                               + " < vmMinimumCount(" + vmMinimumCount + ")" );

            // Example: minimum 10 with 7 VMs gives 3. One outstanding clone leaves 2. A full-clone
            // pool with cap 20 and 19 provisions outstanding is clamped to 1.
            int numberToClone = vmMinimumCount - stats.getTotalCount();
            
            if ( log.isTraceEnabled() ) log.trace( "Initial number to clone: " + numberToClone );
            numberToClone -= pendingOperationSet.outstandingClones(poolInfo);
            if ( log.isTraceEnabled() ) log.trace( "After outstanding starts: " + numberToClone );
            
            if ( poolInfo.getPoolType().isSviProvisioned() ) {
               if ( vmLcProvisionLimit > 0 ) {
                  numberToClone = Math.min( numberToClone, vmLcProvisionLimit - pendingOperationSet.outstandingLcProvisionOps(null) );
               }
            }
            else if (poolInfo.getPoolType().isNgvcProvisioned() ) {
               if ( vmNgvcProvisionLimit > 0 ) {
                  numberToClone = Math.min( numberToClone, vmNgvcProvisionLimit - pendingOperationSet.outstandingNgvcProvisionOps(null));
               }
            }
            else {
               if ( vmProvisionLimit > 0 ) {
                  numberToClone = Math.min( numberToClone, vmProvisionLimit - pendingOperationSet.outstandingProvisionOps(null));
               }
            }

            if ( log.isDebugEnabled() ) log.debug( "Number of VMs to clone after provision limiting: " + numberToClone );

            if ( numberToClone > 0 ) {
                serverSuffix = cloneVMs( poolInfo, numberToClone, serverSuffix);
                return;
            }

        } // vmMinimum > 0 && stats.getTotalCount() < vmMinimum
        
        if ( headroomVMsToClone > 0 ) {
            
            log.debug( poolDn + "::Control path is vmHeadroomCount-clone as headroomVMsToClone(" + headroomVMsToClone + ") > 0" );

            // Example: headroom 5 minus 1 outstanding clone gives 4, minus 2 customizing gives 2.
            // A maximum of 20 with 19 VMs clamps it to 1, before the provisioning cap is applied.
            int numberToClone = headroomVMsToClone;
            if ( log.isTraceEnabled() ) log.trace( "Initial number to clone: " + numberToClone );
            numberToClone -= pendingOperationSet.outstandingClones(poolInfo);
            if ( log.isTraceEnabled() ) log.trace( "After outstanding clones: " + numberToClone );
            numberToClone -= stats.getCustomizingVMs();
            if ( log.isTraceEnabled() ) log.trace( "After number customizing: " + numberToClone );

            if ( vmMaximumCount > 0 ) {
                numberToClone = Math.min( vmMaximumCount - stats.getTotalCount(), numberToClone );
            }

            if ( log.isTraceEnabled() ) log.trace( "After clamp to maximum: " + numberToClone );
            
            if ( poolInfo.getPoolType().isSviProvisioned() ) {
               if ( vmLcProvisionLimit > 0 ) {
                  numberToClone = Math.min( numberToClone, vmLcProvisionLimit - pendingOperationSet.outstandingLcProvisionOps(null) );
               }
            }
            else if ( poolInfo.getPoolType().isNgvcProvisioned() ) {
               if ( vmNgvcProvisionLimit > 0 ) {
                  numberToClone = Math.min( numberToClone, vmNgvcProvisionLimit - pendingOperationSet.outstandingNgvcProvisionOps(null));
               }
            }
            else {
              if ( vmProvisionLimit > 0 ) {
                  numberToClone = Math.min( numberToClone, vmProvisionLimit - pendingOperationSet.outstandingProvisionOps(null));
              }
            }

            if ( log.isTraceEnabled() ) log.trace( "After provision limiting: " + numberToClone );

            if ( numberToClone > 0 ) {
                serverSuffix = cloneVMs( poolInfo, numberToClone, serverSuffix);
                return;
            }

        } // vmHeadroom > 0
        
    }

    /**
     * Issues a start for every VM in the set that is neither in transition nor powered on, with no
     * count limit; the caller has already trimmed the set to the power capacity.
     */
    private void startSpecificVMs( PoolInformation poolInfo, Set<VmInformation> vms ) {
        
        Iterator<VmInformation> pos = vms.iterator();
        while ( pos.hasNext() ) {
        
            final VmInformation theVm = pos.next();

            if ( theVm.isInTransition() || theVm.isPoweredOn() ) {

                continue;
                
            }
            
            if ( log.isDebugEnabled() )
            	log.debug( poolInfo.getItemDn() + "::Attempting poweron of " + theVm.getName() +
                           " (" + theVm.getFormattedIpHostNumber() + ")" );

            StartVmPO.start( this, poolInfo, theVm, false, false );
        }
        
    }

    /**
     * Works in two passes over the pool's VMs: first it resumes suspended VMs, then it powers on
     * VMs that are off. It returns how many starts are still needed. Example: asked for 3, with 1
     * eligible suspended VM and 5 eligible off VMs, it resumes 1, powers on 2 and returns 0. With
     * only 1 eligible VM in all, it returns 2. A request of 0 or less is logged as an error and
     * returns 0.
     */
    private int startVMs( PoolInformation poolInfo, int numberToStart ) {

        // This function actually attempts to do the start operation, returning the number of remaining
        // operations we need to attempt.

        if ( numberToStart <= 0) {

            log.error( poolInfo.getItemDn() + "::Attempting start of " + numberToStart );
            return 0;
        }
        
        log.debug( poolInfo.getItemDn() + "::Attempting start of " + numberToStart );
        
        // To start a VM we must find it in the pool info.
        final Set<VmInformation> vms = poolInfo.getVms();
        
        // First attempt to resume anything that needs it.
        Iterator<VmInformation> pos = vms.iterator();
        while ( pos.hasNext() && numberToStart > 0) {
            
            final VmInformation theVm = pos.next();

            // Only ready, settled, suspended and unassigned VMs are resumed.
            if ( !theVm.isReady() || theVm.isInTransition() || !theVm.isSuspended() || theVm.isAssigned() ) {
             
                // Skip this one.
                continue;
                
            }

            if ( log.isDebugEnabled() )
                  log.debug(poolInfo.getItemDn() + "::Attempting resume of " + theVm.getName() +
                              " (" + theVm.getFormattedIpHostNumber() + ")" );
               
            StartVmPO.start( this, poolInfo, theVm, false, false );
            numberToStart--;
        }

        // Then power on anything that is off.
        pos = vms.iterator();
        while ( pos.hasNext() && numberToStart > 0) {
            
            final VmInformation theVm = pos.next();

            // Suspended VMs are excluded here because the first pass handles them; both passes
            // skip assigned VMs.
            if ( !theVm.isReady() || theVm.isInTransition() || theVm.isPoweredOn() ||
            	 theVm.isSuspended() || theVm.isAssigned() ) {
             
                // Skip this one.
                continue;
            }

            if ( log.isDebugEnabled() )
                  log.debug( poolInfo.getItemDn()+"::Attempting poweron of " + theVm.getName() +
                              " (" + theVm.getFormattedIpHostNumber() + ")" );
               
            StartVmPO.start( this, poolInfo, theVm, false, false );
            numberToStart--;
        }

        return numberToStart;
    }

    /**
     * Note the argument order: the four-argument overload takes serverSuffix before numberToClone.
     * Passing null for vmUddInfo selects plain CloneVm.
     */
    private int cloneVMs( PoolInformation poolInfo, int numberToClone, int serverSuffix) {
        return cloneVMs(poolInfo ,serverSuffix, numberToClone, null );
    }
    
    /**
     * Result of one name allocation. nextServerSuffix is the larger of the incoming and the chosen
     * suffix, so reusing a lower deleted index never moves the suffix back. nextStartIndex is one
     * past the chosen suffix, so the next search in a batch starts after it. Example: incoming 10
     * with reused index 4 gives suffix 10 and start index 5.
     */
    private static class VmNameAllocationResult {
        
        private String vmName;
        private int nextServerSuffix;
        private int nextStartIndex;
        
        public VmNameAllocationResult( String vmName, int incomingSuffix, int newServerSuffix) {
            this.vmName = vmName;
            this.nextServerSuffix = Math.max( incomingSuffix, newServerSuffix );
            this.nextStartIndex = newServerSuffix + 1;
        }
        
        public String getVmName() {
            return vmName;
        }
        
        public int getNextServerSuffix() {
            return nextServerSuffix;
        }
        
        public int getNextStartIndex() {
            return nextStartIndex;
        }
    }
    
    /**
     * Uses one of two strategies. When name reuse is allowed and the total VM count differs from
     * serverSuffix, it delegates to findDeletedVMIndex starting at startIndex. Otherwise it
     * increments the suffix until serverNameAvailable accepts the path. Example: incoming 7, name
     * 8 taken, name 9 free returns name 9 with suffix 9 and start index 10. Any exception marks
     * the pool with a config error, reports a clone error and is rethrown.
     */
    private VmNameAllocationResult allocateVmName( PoolInformation poolInfo, int startIndex,
                                                   int serverSuffix, List<ExpansionObject> expansionObjects ) throws Exception {
        
        try { 
            final int incomingSuffix = serverSuffix;

            if( ( poolInfo.isVmNameReuseAllowed() )
                    && ( poolInfo.calculateTotalVMs() != serverSuffix ) ) {

                VmNameAllocationResult result = findDeletedVMIndex( poolInfo, startIndex, incomingSuffix, expansionObjects );
                if ( log.isTraceEnabled() )
                    log.trace( "Found a deleted VM in pool:" + poolInfo.getName() + " with index:" + serverSuffix );

                return result;
            } else {

                // Find the next suffix whose name is not already taken.
                while ( !cancelled ) {
                    serverSuffix++;
                    final String newName = generateVmName( serverSuffix, expansionObjects );
                    final String newVmPath = poolInfo.getVmFolder() + newName;

                    if ( serverNameAvailable( newVmPath ) ) {
                        return new VmNameAllocationResult( newName, incomingSuffix, serverSuffix );
                    }
                    if ( log.isTraceEnabled() )
                        log.trace( "Name clash found for: " + newVmPath + ", trying again" );
                }

            }
        } catch ( Exception e ) {
            poolInfo.setError("config");
            poolInfo.onCloneError( e, e.getMessage() );
            throw e;
        }

        // Reached only when cancelled ends the search; it is thrown outside the try, so no pool
        // error is recorded for it.
        throw new InterruptedException( "VCDriver cancelled" );
    }
    
    /**
     * Concatenates the template's parts in order. A String part appends its argument values. A
     * Number part appends the suffix, zero-padded to the width given by a "fixed" argument (the
     * key is matched case-insensitively), or as plain decimal without one. Example: parts "web-"
     * and Number fixed=3 with suffix 7 give "web-007".
     */
    private String generateVmName( int serverSuffix, List<ExpansionObject> expansionObjects ) throws Exception {
        
        final StringBuilder output = new StringBuilder();
        final Iterator<ExpansionObject> eos = expansionObjects.iterator();
        while ( eos.hasNext() ) {
            
            final ExpansionObject expObj = eos.next();
            final ExpansionObject.ExpansionType eType = expObj.getExpansionType();
            if ( eType == ExpansionObject.ExpansionType.Number ) {
  
                final Map<String, String> nvp = expObj.getArguments();
                boolean isFixed = false;
                if ( nvp != null && nvp.size() > 0) {
                    
                    for ( Map.Entry<String, String> nvpEntry : nvp.entrySet() ) {
                     
                        final String key = nvpEntry.getKey();
                        final String value = nvpEntry.getValue();
                        
                        if ( key.toLowerCase().equals( "fixed" ) ) {
                            
                            isFixed = true;
                            // A non-numeric width makes Integer.parseInt throw a
                            // NumberFormatException, which reaches the callers as a clone failure.
                            int len = Integer.parseInt( value );
                            // The suffix must fit the width. Suffix 1000 with width 3 fails; the
                            // exception message is the name built so far, the suffix, and the
                            // argument values of any parts that remain.
                            if ( Integer.toString( serverSuffix ).length() <= len ) {
                                
                                output.append(  String.format( "%0" + len + "d", serverSuffix ) );
                            }
                            else {
                                StringBuilder sb = new StringBuilder().append( "VMNames limit reached. Cannot create " )
                                   .append( output )
                                   .append( serverSuffix );
        						while (eos.hasNext()) {

        							final ExpansionObject trailingExpObj = eos
        									.next();
        							final Map<String, String> trailingNvp = trailingExpObj
        									.getArguments();
        							for (String trailingEntry : trailingNvp.values()) {
        								sb.append(trailingEntry);
        							}
        						}
                                throw new Exception( sb.toString() );
                            }
                        }
                    }
                }
                
                // Without a width, any number of digits is accepted, so the name length grows with
                // the suffix.
                if ( !isFixed ) {
                    
                     output.append( String.format( "%d", serverSuffix ) );
                }
                
            } else if ( eType == ExpansionObject.ExpansionType.String ) {
                
                final Map<String, String> nvp = expObj.getArguments();
                
                for ( String value : nvp.values() ) {
                    
                    output.append( value );  
                }
            }
            
        }
        
        return output.toString();
    }

    /**
     * Clones one VM. If the name is null or "unknown", it parses the template and allocates a
     * name, searching from index 1, and advances the suffix. Otherwise it uses the given name and
     * path. It returns the suffix, unchanged when provisioning is disabled or allocation never
     * ran. Every exception is logged here and not propagated. With vmUddInfo set, CloneVmWithUDD
     * is used.
     */
    private int cloneVm( PoolInformation poolInfo, int serverSuffix, String vmDn, String vmName,
                         String vmPath, VmInformation vmUddInfo ) {

        try {

            if ( ! poolInfo.isProvisioningEnabled() ) {
                log.debug( poolInfo.getItemDn() + "::Provisioning is disabled, can't clone VM " + vmDn );
                return serverSuffix;
            }
            
            log.debug( poolInfo.getItemDn() + "::Attempting clone of " + vmDn );

            if ( vmName == null || "unknown".equals(vmName) ) {
                
              // First we need to parse the vmNamePrefix.
              VmNameTemplateParser vntp = new VmNameTemplateParser();
              List<ExpansionObject> expansionObjects = null;
              try {
                 expansionObjects = vntp.parse(poolInfo.getVmNamePrefix());
              } catch (VmNameTemplateException ex) {
                 poolInfo.setError("config");
                 poolInfo.onCloneError( ex, "VMNames parsing error. " + ex.getMessage() );
                 // The rethrow is caught by the outer catch below, so the caller sees only the log
                 // entry, while the pool keeps the config error.
                 throw ex;
              }
              
              VmNameAllocationResult result = allocateVmName(poolInfo, 1, serverSuffix, expansionObjects);
              vmName = result.getVmName();
              vmPath = poolInfo.getVmFolder() + vmName;
              serverSuffix = result.getNextServerSuffix();
            }
            
            log.debug( poolInfo.getItemDn() + "::Attempting to clone " + vmPath );
            if ( vmUddInfo != null ) {
                PendingOperation.CloneVmWithUDD( this, poolInfo, vmName, vmPath, vmUddInfo);
            } else {
                PendingOperation.CloneVm(this, poolInfo, vmDn, vmName, vmPath);
            }
            
            // Here this only warns; a single clone has nothing left to limit.
            if ( poolInfo.isInError("disk", "config", "resource") ) {
               log.warn( "Pool is in error state: limiting clone operations." );
            }
        }
        catch( Exception e ){
            
            log.error( "Failed to clone VMs: " + e.getMessage(), e);
        }

        return serverSuffix;
    }

    /**
     * Clones numberToClone VMs, one name allocation each. startIndex moves past each suffix just
     * used, so reuse cannot hand out the same index twice in a batch, and serverSuffix carries
     * forward. The batch stops early if the pool enters a disk, config or resource error while
     * clones remain. An exception ends the batch, and the suffix reached so far is returned.
     */
    private int cloneVMs( PoolInformation poolInfo, int serverSuffix, int numberToClone, VmInformation vmUddInfo ) {

        try {

            if ( numberToClone <= 0 ) {
                log.error( poolInfo.getItemDn() + "::Attempting clone of " + numberToClone );
                return serverSuffix;
            }

            if ( ! poolInfo.isProvisioningEnabled() ) {
                log.debug(poolInfo.getItemDn() + "::Provisioning is disabled, can't clone " + numberToClone + " VMs");
                return serverSuffix;
            }

            log.debug( poolInfo.getItemDn() + "::Attempting clone of " + numberToClone );

            // First we need to parse the vmNamePrefix.
            VmNameTemplateParser vntp = new VmNameTemplateParser();
            List<ExpansionObject> expansionObjects = null;
            int startIndex;
            
            try {
               expansionObjects = vntp.parse(poolInfo.getVmNamePrefix());
               // Each batch starts its reuse search at index 1.
               startIndex = 1;
            } catch (VmNameTemplateException ex) {
               poolInfo.setError("config");
               poolInfo.onCloneError( ex, "VMNames parsing error. " + ex.getMessage() );
               throw ex;
            }

            while ( numberToClone > 0 ) {

                VmNameAllocationResult result = allocateVmName(poolInfo, startIndex,
                        serverSuffix, expansionObjects);
                final String newName = result.getVmName();
                final String newVmPath = poolInfo.getVmFolder() + newName;

                serverSuffix = result.getNextServerSuffix();
                startIndex = result.getNextStartIndex();

                log.debug( poolInfo.getItemDn() + "::Attempting to clone " + newVmPath );
                if ( vmUddInfo != null ) {
                    PendingOperation.CloneVmWithUDD( this, poolInfo, newName, newVmPath, vmUddInfo );
                } else {
                	PendingOperation.CloneVm( this, poolInfo, null, newName, newVmPath );
                }

                numberToClone--;
                
                // Checked after the decrement and only while more clones remain, so the warning
                // appears only when clones are actually skipped.
                if ( poolInfo.isInError("disk", "config", "resource") && numberToClone > 0 ) {
                   log.warn( "Pool is in error state: limiting clone operations." );
                   break;
                }
            }
        } catch(Exception e) {
            log.error( "Failed to clone VMs: " + e.getMessage(), e );
        }
        return serverSuffix;
    }
}
