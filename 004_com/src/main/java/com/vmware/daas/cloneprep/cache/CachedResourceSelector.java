/*
 * Picks a host and datastore for a new clone from candidate links, then reserves the clone's
 * expected CPU, memory and disk on what it picked. getBestLink takes the minimum link under
 * ResourceComparator. That comparator ranks by host availability, then provisioning concurrency,
 * then CPU weight, memory weight and datastore fullness, and its override checks can reverse an
 * earlier verdict when another resource is much more loaded. getBestDSLink picks the least-full
 * datastore for a host that is already chosen. Both methods hold the cache manager's selector lock
 * while they select and reserve.
 */
package com.vmware.daas.cloneprep.cache;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;

public class CachedResourceSelector {

	private static final Logger logger = Logger.getLogger( CachedResourceSelector.class );

	/**
	 * Host override thresholds, as fractions of capacity, used by overrideCurrentResult.
	 */
	private static double MAX_WEIGHT_FOR_HOST_OVERRIDE_LIMIT = 0.95;
	private static double REDUCED_HOST_DIFFERENTIAL_FOR_OVERRIDE = 0.2;
	private static double REGULAR_HOST_DIFFERENTIAL_FOR_OVERRIDE = 0.4;

	/**
	 * Datastore override thresholds used by overrideDSResult.
	 */
	private static double MAX_WEIGHT_FOR_DS_OVERRIDE_LIMIT = 0.8;
	private static double REDUCED_FREE_SPACE_WEIGHTED_DIFFERENTIAL = 1.5;
	private static double REGULAR_DS_DIFFERENTIAL_FOR_OVERRIDE = 0.3;

	private static int MAX_CONC_DIFFERENTIAL_TO_IGNORE = 0;
	/**
	 * Once either host has 3 or more concurrent provisioning operations, the concurrency
	 * comparison stands without the CPU or memory override check.
	 */
	private static int MAX_CONC_TO_TRUMP_ALL = 3;

	// Hosts with cpu or mem usage weight within 2% of each other are treated equivalent
	private static double MAX_WEIGHT_DIFFERENTIAL_TO_IGNORE = 0.02;

	/**
	 * Example in reserveHost: 2400 MHz per core with 2 vCPUs gives 2400*2/8 = 600 MHz reserved,
	 * using integer division.
	 */
	private static int VMS_PER_CORE = 8;

	private CacheManager cm;

	/**
	 * ResourceComparator keeps per-comparison state in dsCompared, so this shared instance must
	 * only be used under the selector lock.
	 */
	private ResourceComparator resComparator;

	private DatastoreComparator dsComparator = new DatastoreComparator();

	public CachedResourceSelector( CacheManager cm) {
		resComparator = new ResourceComparator();
		this.cm = cm;
	}

    /**
     * Collections.min throws NoSuchElementException on an empty list. A null result happens only
     * when every element is null, because the comparator ranks null last.
     */
    InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink getBestLink(List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> fullLinks, String cloneName, boolean isTiered) throws CPException {
		cm.getSelectorLock().lock();
		try {
            InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink selectedLink = Collections.min(fullLinks, resComparator);
			// Unavailable hosts sort after available ones, so an unavailable winner means no
			// candidate host can take the clone.
			if (selectedLink == null || ! selectedLink.getHostLinkEnd().getHost().isAvailableForProvisioning()) {
				throw new CPException( "No host available for provisioning " + cloneName);
			}
			reserveHost(selectedLink.getHostLinkEnd());
			// In case of tiered infra, reserveDatastore is called separately in the calling method after finding selected HostLink
			if (!isTiered) {
				reserveDatastore(selectedLink.getDatastoreLinkEnd(), selectedLink.getHostLinkEnd());
				if (logger.isDebugEnabled()) {
					logger.debug(selectedLink.getHostLinkEnd().getHost() + " AND " + selectedLink.getDatastoreLinkEnd().getDatastore() + " selected for cloning of " + cloneName);
				}
			}
			return selectedLink;
		} finally {
			cm.getSelectorLock().unlock();
		}
	}

    /**
     * cloneDses must be non-empty, or Collections.min throws.
     */
    InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd getBestDSLink(List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> cloneDses,
                                                                                  InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd selectedHostLink, String cloneName) {
		cm.getSelectorLock().lock();
		try {
			InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd selectedDSLink = Collections.min(cloneDses, dsComparator);
			if (logger.isDebugEnabled()) {
				logger.debug(selectedHostLink.getHost() + " AND " + selectedDSLink.getDatastore() + " selected for cloning of " + cloneName);
			}
			reserveDatastore(selectedDSLink, selectedHostLink);
			return selectedDSLink;
		}
		finally {
			cm.getSelectorLock().unlock();
		}
	}

    private void reserveHost(InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd selectedHostLink) {
		CPHost host = selectedHostLink.getHost();
		CPVirtualMachine parentVM = selectedHostLink.getParentVm();

		Integer vCPU = 1;
		Integer memorySize = 1024;

		vCPU = parentVM.getNumOfCpu();
		memorySize = parentVM.getMemorySizeInMB();

		// CPU is booked as a share of one core's MHz per vCPU of the parent VM, and memory as the
		// parent VM's full size.
		Integer cpuReservationPerVm = host.getTotalCpuInMHzPerCore()*vCPU/VMS_PER_CORE;
		host.reserveForCloning(cpuReservationPerVm, memorySize);
	}

    private void reserveDatastore(InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd selectedDSLink, InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd selectedHostLink) {
		CPDatastore ds = selectedDSLink.getDatastore();
		CPVirtualMachine parentVM = selectedHostLink.getParentVm();

		double vswpInGB = 1;

		vswpInGB = parentVM.getMemorySizeInMB()/1024.0;
		selectedDSLink.getReplicaVm();
		// Example: a 4096 MB parent VM gives 4.0 GB of swap plus 0.5 GB, so 4.5 GB is reserved.
		double spaceReservationInGB = 0.5 + vswpInGB;
		ds.reserveSpace(spaceReservationInGB);
	}

	/**
	 * Ordering mixes random tie-breaks and override reversals, so it need not be consistent or
	 * transitive. Collections.min only needs one pass of pairwise comparisons.
	 */
	private static class ResourceComparator implements Comparator<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> {
		Random rand = new Random();
		/**
		 * Set by compareDatastores so that compareCurrentProvisioningConcurrency does not apply
		 * the datastore override on top of a datastore comparison.
		 */
		boolean dsCompared = false;

		@Override
        public int compare(InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o1, InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o2) {
			if (o1 == null) {
				return 1;
			} else if (o2 == null) {
				return -1;
			}
			// Reset for every pair, because the instance is reused across comparisons.
			dsCompared = false;

			return compareCurrentProvisioningConcurrency(o1, o2);
		}

		private int compareCurrentProvisioningConcurrency( InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o1, InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o2) {
			CPHost h1 = o1.getHostLinkEnd().getHost();
			CPHost h2 = o2.getHostLinkEnd().getHost();

			// An unavailable o1 ranks after o2. When both are unavailable, this returns 1.
			if (! h1.isAvailableForProvisioning()) {
				return 1;
			} else if (! h2.isAvailableForProvisioning()) {
				return -1;
			}
			boolean override = false;
			// For the same host, only the datastores can tell the two links apart.
			if (h1 == h2 || h1.getMoid().equals(h2.getMoid())) {
				return compareDatastores(o1, o2, 0);
			}

			int myConcOperations = h1.getConcProvOperations();
			int otherConcOperations = h2.getConcProvOperations();

			int result;

			if (myConcOperations == otherConcOperations) {
				result = compareHostsCpu(o1, o2, 0);
			}
			else if (Math.max(myConcOperations, otherConcOperations) < MAX_CONC_TO_TRUMP_ALL) {
				result = Integer.compare(myConcOperations, otherConcOperations);
				override = overrideDueToHostsCpu(o1, o2, result);
				if (override) {
					result = -result;
				}
			}
			else {
				result = Integer.compare(myConcOperations, otherConcOperations);
			}

			// Any CPU flip is already in result. Reassigning override here means the final
			// negation applies only the datastore verdict.
			if (! dsCompared ) {
				override = overrideDueToDatastores(o1, o2, result);
			}
			return override ? -result : result;
		}

		/**
		 * CPU weight is used MHz divided by total MHz, for example 12000/(2000*8) = 0.75.
		 * Differences of 0.02 or less fall through to memory, carrying the sign of that small
		 * difference as the hint.
		 */
		private int compareHostsCpu(InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o1, InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o2, int hint) {
			CPHost h1 = o1.getHostLinkEnd().getHost();
			CPHost h2 = o2.getHostLinkEnd().getHost();
			int result;
			boolean override = false;

			double myCpuWeight = (double)h1.getOverallCpuUsageInMHz()/(h1.getTotalCpuInMHzPerCore()*h1.getNumOfCores());
			double otherCpuWeight = (double)h2.getOverallCpuUsageInMHz()/(h2.getTotalCpuInMHzPerCore()*h2.getNumOfCores());

			if ( Math.abs(myCpuWeight- otherCpuWeight) > MAX_WEIGHT_DIFFERENTIAL_TO_IGNORE) {
				result = Double.compare(myCpuWeight, otherCpuWeight);
				override = overrideDueToHostsMem(o1, o2, result);
				// Example: CPU 0.30 vs 0.50 picks o1. Memory 0.9 vs 0.4 differs by more than 0.4,
				// so memory calls for an override. Reversed, o2's CPU 0.50 is not 0.4 above 0.30
				// and not over 0.95, so nothing objects and o2 wins.
				if (override && ! overrideCurrentResult(myCpuWeight, otherCpuWeight, - result) ) {
					override = true;
				}
				else {
					override = false;
				}
			}
			else
			{
				// The hint keeps the sign of the first near-tie, so when every later weight also
				// ties, the earliest small difference decides instead of a coin flip.
				int newHint = getNextHint(myCpuWeight,otherCpuWeight, hint );
				result = compareHostsMem(o1, o2, newHint);
			}
			return override ? -result : result;
		}

		/**
		 * Memory weight is used MB over total MB. A clear memory difference decides with no
		 * override check.
		 */
		private int compareHostsMem(InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o1, InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o2, int hint) {
			CPHost h1 = o1.getHostLinkEnd().getHost();
			CPHost h2 = o2.getHostLinkEnd().getHost();

			int result;

			double myMemWeight = h1.getOverallMemUsageInMB()/(double)h1.getTotalMemInMB();
			double otherMemWeight = h2.getOverallMemUsageInMB()/(double)h2.getTotalMemInMB();

			if ( Math.abs(myMemWeight- otherMemWeight) > MAX_WEIGHT_DIFFERENTIAL_TO_IGNORE) {
				result = Double.compare(myMemWeight, otherMemWeight);
			}
			else
			{
				int newHint = getNextHint(myMemWeight,otherMemWeight, hint );
				result = compareDatastores(o1, o2, newHint);
			}
			return result;
		}

		/**
		 * Datastore weight is the used fraction of capacity: 1000 GB with 250 free gives 0.75.
		 */
		private int compareDatastores(InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o1, InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o2, int hint) {
			InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dLink1 = o1.getDatastoreLinkEnd();
			InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dLink2 = o2.getDatastoreLinkEnd();

			dsCompared = true;
			if ( dLink1 == dLink2 || dLink1.getDatastore().getMoid().equals(dLink2.getDatastore().getMoid())) {
				if (hint != 0) {
					return hint;
				}
				// When the datastore is the same and no hint exists, a random choice spreads
				// clones across equal candidates.
				return rand.nextBoolean() ? -1:1;
			}
			double myDsWeight = (dLink1.getDatastore().getCapacityInGB()-dLink1.getDatastore().getFreeSpaceInGB())/dLink1.getDatastore().getCapacityInGB();
			double otherDsWeight = (dLink2.getDatastore().getCapacityInGB()-dLink2.getDatastore().getFreeSpaceInGB())/dLink2.getDatastore().getCapacityInGB();

			if( Math.abs(myDsWeight- otherDsWeight) > MAX_WEIGHT_DIFFERENTIAL_TO_IGNORE) {
				return Double.compare(myDsWeight, otherDsWeight);
			}

			int newHint = getNextHint(myDsWeight,otherDsWeight, hint );
			if ( newHint != 0) {
				return newHint;
			}
			else
				return rand.nextBoolean() ? -1:1;
		}

		/**
		 * Overrides when CPU alone is far worse on the chosen side. Otherwise it overrides when
		 * memory is far worse and reversing the choice would not itself trip the CPU override.
		 */
		private boolean overrideDueToHostsCpu(InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o1, InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o2, int result) {
			CPHost h1 = o1.getHostLinkEnd().getHost();
			CPHost h2 = o2.getHostLinkEnd().getHost();

			double myCpuWeight = (double)h1.getOverallCpuUsageInMHz()/(h1.getTotalCpuInMHzPerCore()*h1.getNumOfCores());
			double otherCpuWeight = (double)h2.getOverallCpuUsageInMHz()/(h2.getTotalCpuInMHzPerCore()*h2.getNumOfCores());

			if ( overrideCurrentResult(myCpuWeight, otherCpuWeight, result)) {
				return true;
			}
			else {

				if (overrideDueToHostsMem(o1, o2, result)) {
					if ( ! overrideCurrentResult(myCpuWeight, otherCpuWeight, - result)) {
						return true;
					}
				}
				else {
					return false;
				}
			}
			// Reached when memory calls for an override but CPU would object to the reversal.
			return false;
		}

		private boolean overrideDueToHostsMem(InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o1, InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o2, int result) {
			CPHost h1 = o1.getHostLinkEnd().getHost();
			CPHost h2 = o2.getHostLinkEnd().getHost();

			double myMemWeight = h1.getOverallMemUsageInMB()/(double)h1.getTotalMemInMB();
			double otherMemWeight = h2.getOverallMemUsageInMB()/(double)h2.getTotalMemInMB();

			if ( overrideCurrentResult(myMemWeight, otherMemWeight, result)) {
				return true;
			}
			else {
				return false;
			}
		}

		private boolean overrideDueToDatastores(InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o1, InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink o2, int result) {

			InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dLink1 = o1.getDatastoreLinkEnd();
			InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dLink2 = o2.getDatastoreLinkEnd();
			// Links that share a datastore cannot be reversed on datastore grounds.
			if ( dLink1 == dLink2 || dLink1.getDatastore().getMoid().equals(dLink2.getDatastore().getMoid())) {
				return false;
			}

			double myDsWeight = (dLink1.getDatastore().getCapacityInGB()-dLink1.getDatastore().getFreeSpaceInGB())/dLink1.getDatastore().getCapacityInGB();
			double otherDsWeight = (dLink2.getDatastore().getCapacityInGB()-dLink2.getDatastore().getFreeSpaceInGB())/dLink2.getDatastore().getCapacityInGB();
			if ( overrideDSResult(myDsWeight, otherDsWeight, result)) {
				return true;
			}
			else {
				return false;
			}
		}

		private boolean overrideCurrentResult(double w1, double w2, int result) {
			// A result of 0 treats w2 as the selected side.
			double selectedWeight = (result < 0) ? w1 : w2; //result < 0 means o1 selected o.w. o2 selected
			double otherWeight = (result < 0) ? w2 : w1;
			//If selected host has weight more than (other host + REGULAR_HOST_DIFFERENTIAL_FOR_OVERRIDE) then override
			if ( selectedWeight - otherWeight > REGULAR_HOST_DIFFERENTIAL_FOR_OVERRIDE ||
					//If selected host has weight more than REDUCED_HOST_DIFFERENTIAL_FOR_OVERRIDE,
					// and at the same time selected weight is very high (0.95+), then override
					( selectedWeight > MAX_WEIGHT_FOR_HOST_OVERRIDE_LIMIT && selectedWeight -otherWeight > REDUCED_HOST_DIFFERENTIAL_FOR_OVERRIDE)) {
				// Examples: 0.6 vs 0.15 differs by 0.45 > 0.4. Also, 0.97 vs 0.75 differs by 0.22,
				// which is > 0.2 with the selected weight above 0.95.
				return true;
			}
			return false;
		}

		private boolean overrideDSResult(double w1, double w2, int result) {
			double selectedDSWeight = (result < 0) ? w1 : w2; //result < 0 means o1 selected o.w. o2 selected
			double otherDSWeight = (result < 0) ? w2 : w1;


			// A completely full selected datastore is always reversed, unless the other one is
			// also full.
			if (selectedDSWeight == 1.0) {
				if (otherDSWeight == 1.0) {
					return false;
				}
				else {
					return true;
				}
			}
			//If selected DS has weight more than (other datastore + REGULAR_DS_DIFFERENTIAL_FOR_OVERRIDE) then override
			if ( selectedDSWeight - otherDSWeight > REGULAR_DS_DIFFERENTIAL_FOR_OVERRIDE ||
					//If selected DS has weight more than MAX_WEIGHT_FOR_DS_OVERRIDE_LIMIT, and at the same time the weight
					// difference relative to this DS's free share exceeds REDUCED_FREE_SPACE_WEIGHTED_DIFFERENTIAL, then override
					( selectedDSWeight > MAX_WEIGHT_FOR_DS_OVERRIDE_LIMIT && (selectedDSWeight -otherDSWeight)/(1-selectedDSWeight) > REDUCED_FREE_SPACE_WEIGHTED_DIFFERENTIAL)) {
				// Example: 0.92 vs 0.75 differs by only 0.17, but 0.17/0.08 = 2.125 > 1.5. For
				// 0.90 vs 0.75, 0.15/0.10 = 1.5 is not greater, so there is no override.
				return true;
			}
			return false;
		}

		/**
		 * A nonzero hint is never replaced, so the first near-tie in the CPU, memory, datastore
		 * cascade wins.
		 */
		private int getNextHint(double myWeight, double otherWeight, int currentHint) {
			if (currentHint == 0) {
				return Double.compare(myWeight, otherWeight);
			}
			return currentHint;
		}
	}


	/**
	 * Ranks datastores purely by used fraction, with no hint or override. It returns 1 when either
	 * side is null.
	 */
	private static class DatastoreComparator implements Comparator<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> {
		Random rand = new Random();
		@Override
        public int compare(InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd o1, InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd o2) {
			if (o1 == null || o2 == null) {
				return 1;
			}
			return compareDatastores(o1, o2);
		}

		private int compareDatastores(InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dLink1, InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd dLink2) {
			if ( dLink1 == dLink2 || dLink1.getDatastore().getMoid().equals(dLink2.getDatastore().getMoid())) {
				return rand.nextBoolean() ? -1:1;
			}
			double myDsWeight = (dLink1.getDatastore().getCapacityInGB()-dLink1.getDatastore().getFreeSpaceInGB())/dLink1.getDatastore().getCapacityInGB();
			double otherDsWeight = (dLink2.getDatastore().getCapacityInGB()-dLink2.getDatastore().getFreeSpaceInGB())/dLink2.getDatastore().getCapacityInGB();
			// Unlike ResourceComparator's 2% band, only exactly equal weights count as a tie here.
			if( myDsWeight == otherDsWeight ) {
				return rand.nextBoolean() ? -1:1;
			}
			else {
				return Double.compare(myDsWeight, otherDsWeight);
			}
		}
	}
}
