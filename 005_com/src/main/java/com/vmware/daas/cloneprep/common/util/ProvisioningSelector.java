package com.vmware.daas.cloneprep.common.util;

import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.service.CloneSpec;
import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.daas.cloneprep.service.ProvisioningScheme;
import com.vmware.daas.cloneprep.service.SingleCloneSpec;
import com.vmware.daas.cloneprep.service.SmartSpec;
import com.vmware.daas.cloneprep.service.SourceTemplateSpec;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.vimclient.VcVersion;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ProvisioningSelector {
	private static final CPLogger logger = new CPLogger(ProvisioningSelector.class);
	private static final int MAX_VM_DENSITY_LC = 12;
	private static final double MIN_COMPATIBLE_HOSTS_PERCENT = 0.75;
	private static final int MIN_BUILD_NUMBER_FOR_MODE_B_VTPM = 20036589;

	/**
	 * Determine whether to use IC or LC based on provisioning scheme.
	 * 
	 * @param vcConnection
	 * @param cloneSpec
	 * @param csSpecs
	 * @param masterVmSpec
	 * @return True to indicate that LC/ModeB is selected
	 * @throws CPException
	 */
	public static boolean isLC(IVcConnection vcConnection, CloneSpec cloneSpec, SingleCloneSpec[] csSpecs,
			SourceTemplateSpec masterVmSpec) throws CPException {
		boolean defaultProvisioningScheme = false;
		SmartSpec smartSpec = cloneSpec.smartSpec;
		if (smartSpec == null) {
			return defaultProvisioningScheme;
		}

		// csSpecs must hold at least one spec. Only the first spec is checked; the length is used
		// only for the log message.
		String vmName = csSpecs[0].cloneName;
		int batchSize = csSpecs.length;

		// A null scheme is treated as SMART, which takes the default branch and picks LC only when
		// it is supported.
		ProvisioningScheme ps = (smartSpec.provisioningScheme != null) ? smartSpec.provisioningScheme
				: ProvisioningScheme.SMART;

		// An explicit INSTANT or LINKED choice is never changed here. The validation that follows
		// throws CPException if that choice is not supported, and for SMART it checks the scheme
		// that was picked.
		switch (ps) {
		case INSTANT:
			defaultProvisioningScheme = false;
			break;

		case LINKED:
			defaultProvisioningScheme = true;
			break;

		default:
			defaultProvisioningScheme = isLCSupported(vcConnection, cloneSpec, csSpecs[0], masterVmSpec);
			break;
		}

		// Validating the compatibility of the selected scheme
		validateCompatibility(
				defaultProvisioningScheme ? ProvisioningScheme.LINKED : ProvisioningScheme.INSTANT, vcConnection,
				cloneSpec, csSpecs[0], masterVmSpec);
		if (logger.isDebugEnabled()) {
			logger.debug("Provisioning scheme: {}, selected: {} for VM = {}{}", ps.toString(),
					defaultProvisioningScheme ? "Linked" : "Instant", vmName,
					batchSize == 1 ? "." : " and " + (batchSize - 1) + " others.");
		}

		return defaultProvisioningScheme;
	}

	/**
	 * Validate the compatibility of the smart ps. Throw exception if the specified
	 * scheme is not compatible with specification
	 * 
	 * @param ps
	 * @param vcConnection
	 * @param cloneSpec
	 * @param singleCloneSpec
	 * @param masterVmSpec
	 * @throws CPException
	 */
	private static void validateCompatibility(ProvisioningScheme ps, IVcConnection vcConnection, CloneSpec cloneSpec,
			SingleCloneSpec singleCloneSpec, SourceTemplateSpec masterVmSpec) throws CPException {
		// Checks run in this order and the first failure throws. isLC only ever passes INSTANT or
		// LINKED.
		switch (ps) {
		case INSTANT:
			if (isParentVmDisabled(vcConnection, cloneSpec)) {
				throw new CPException("ParentVM is disabled. Cannot proceed with ModeA.");
			}
			if (!Feature.MODE_A.isSupported(vcConnection.getFeatureSet())) {
				throw new CPException("ModeA is unsupported. Cannot proceed with ModeA");
			}
			if (isSysprep(masterVmSpec)) {
				throw new CPException("Sysprep is not supported for ModeA Instant clones. Cannot proceed with ModeA");
			}
			if (containsVVolDatastore(vcConnection, cloneSpec)) {
				throw new CPException("vVol is not supported for ModeA Instant clones. Cannot proceed with ModeA");
			}
			// ModeA is not supported when less than 75% of the hosts in the resource
			// pool are compatible with the VC version
			if (isICOnIncompatibleHosts(cloneSpec, vcConnection)) {
				throw new CPException("Host is incompatible with ModeA. Cannot proceed with ModeA");
			}
			break;

		case LINKED:
			// ModeB is not supported when Hotplug is unsupported or vTPM is enabled on
			// incompatible hosts
			if (!isLCSupported(vcConnection, cloneSpec, singleCloneSpec, masterVmSpec)) {
				throw new CPException("Host is incompatible with ModeB since vTPM/Hotplug features"
						+ "are enabled");
			}
			break;
		case SMART:
			break;

		default:
			throw new CPException("Unknown or empty provisioning scheme type = " + ps);
		}
	}

	private static boolean isSysprep(SourceTemplateSpec masterVmSpec) {
		return "sysprep".equalsIgnoreCase(masterVmSpec.customizationType);
	}

	private static boolean isParentVmDisabled(IVcConnection vcConnection, CloneSpec cloneSpec) {
		// A cluster marked skip-maintenance overrides the disabled-parents flag. A resource pool
		// with no cluster found still counts as disabled.
		if (Boolean.TRUE.equals(cloneSpec.vcConnSpec.parentsDisabled)) {
			CPComputeResource cluster = vcConnection.getClusterForResourcePool(
					cloneSpec.computeSpec.resourcePoolMoId);
			if (cluster != null && Boolean.TRUE.equals(cluster.isSkipMaintenance())) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Is vTPM enabled or not
	 * 
	 * @param vcConnection
	 * @param singleCloneSpec
	 * @return true if vTPM is enabled in the advanced config
	 */
	private static boolean isVtpmEnabled(IVcConnection vcConnection, SingleCloneSpec singleCloneSpec) {
		Map<String, String> advConfigMap = getAdvConfigMap(singleCloneSpec);

		if (advConfigMap == null) {
			return false;
		}

		// Only the string "true", in any case, enables vTPM; a missing key reads as false.
		boolean isVtpmEnabled = Boolean.valueOf(advConfigMap.get("cloneprep.vtpm.enabled"));
		return isVtpmEnabled;
	}

	private static boolean isLCSupported(IVcConnection vcConnection, CloneSpec cloneSpec, SingleCloneSpec singleCloneSpec,
			SourceTemplateSpec masterVmSpec) {
		// LC needs hotplug support and, when vTPM is enabled, hosts with a
		// compatible ESXi build
		if (!isLcHotPlugSupported(vcConnection, singleCloneSpec)) {
			logger.debug("LC unsupported since Hotplug features enabled for VM = {}.",
					singleCloneSpec.cloneName);
			return false;
		}
		if (!isModeBVtpmSupported(cloneSpec, vcConnection, singleCloneSpec)) {
			logger.debug("LC unsupported since vTPM features enabled for VM = {}.", singleCloneSpec.cloneName);
			return false;
		}
		return true;
	}

	private static Map<String, String> getAdvConfigMap(SingleCloneSpec singleCloneSpec) {
		return (singleCloneSpec.advConfig == null) ? null : singleCloneSpec.advConfig.configMap;
	}

	/**
	 * Is vGPU enabled or not
	 * 
	 * @param singleCloneSpec
	 * @return true if vGPU is enabled in the advanced config
	 */
	private static boolean isVGPU(SingleCloneSpec singleCloneSpec) {
		Map<String, String> advConfigMap = getAdvConfigMap(singleCloneSpec);

		if (advConfigMap == null) {
			return false;
		}

		boolean isVGPUEnabled = Boolean.valueOf(advConfigMap.get("cloneprep.vgpu.enabled"));
		return isVGPUEnabled;
	}

	/**
	 * Validate the compatibility the ESXi versions of the hosts in the resource
	 * pool
	 * 
	 * @param cloneSpec
	 * @param vcConnection
	 * @return true if the hosts are incompatible for instant clone or could not
	 *         be retrieved
	 */
	public static boolean isICOnIncompatibleHosts(CloneSpec cloneSpec, IVcConnection vcConnection) {
		String rpMoid = cloneSpec.computeSpec.resourcePoolMoId;
		try {
			List<CPHost> hostsInResourcePool = vcConnection.getAllHostsInResourcePool(rpMoid);
			VcVersion vcVersion = vcConnection.getVcVersion();
			int compatibleHostsCount = 0;
			for (CPHost host : hostsInResourcePool) {

				// A host counts as compatible when its gen3 status matches that of the vCenter.
				if (vcVersion.isGen3()) {
					if (host.getHostVersion().isGen3()) {
						compatibleHostsCount += 1;
					}
				} else {
					if (!host.getHostVersion().isGen3()) {
						compatibleHostsCount += 1;
					}
				}
			}
			// With 4 hosts, 3 must be compatible (4 × 0.75 = 3.0); with 5 hosts, 4 are needed
			// (3.75). An empty pool passes because 0 < 0 is false.
			if (compatibleHostsCount < hostsInResourcePool.size() * MIN_COMPATIBLE_HOSTS_PERCENT) {
				logger.error("Pool {} contains incompatible hosts"
						+ "version below 6.6 and cannot support" + "ModeA provisioning.", rpMoid);
				return true;
			}

		} catch (CPVcSubsystemException | CPVcException e) {
			// If the hosts cannot be read, they count as incompatible, so ModeA is refused.
			logger.error("Could not retrieve hosts in resource pool = {}." + "Error {} ", rpMoid, e.getMessage());
			logger.debug("Exception details: {}", e);
			return true;
		}
		return false;
	}

	/**
	 * Check that every host in the resource pool runs ESXi 7.0.0 or later with a
	 * build number of at least MIN_BUILD_NUMBER_FOR_MODE_B_VTPM.
	 * 
	 * @param cloneSpec
	 * @param vcConnection
	 * @return true if all hosts are compatible, false otherwise or on error
	 */
	private static boolean IsEsxiVersionCampatibleWithLCAndVtpm(CloneSpec cloneSpec, IVcConnection vcConnection) {
		String rpMoid = cloneSpec.computeSpec.resourcePoolMoId;
		try {
			List<CPHost> hostsInResourcePool = vcConnection.getAllHostsInResourcePool(rpMoid);
			for (CPHost host : hostsInResourcePool) {
				Integer buildNumber = host.getProductBuildNumber();
				// One host with a missing or zero build number rejects the whole pool.
				if (buildNumber == null || buildNumber == 0) {
					logger.debug("Product Build Number was not read properly" + "for host {}", host.getMoid());
					return false;
				}

				// A single incompatible host is enough to refuse. An empty pool passes.
				if (!host.getHostVersion().isCompatibleWith_7_0_0() || buildNumber < MIN_BUILD_NUMBER_FOR_MODE_B_VTPM) {
					logger.debug("Host {} is incompatible for pool" + "{} with ESXi version 7.0 3f and build number "
							+ "equal or higher 20036589", host.getMoid(), rpMoid);

					return false;
				}
			}
			return true;
		} catch (CPVcSubsystemException | CPVcException e) {
			// If the hosts cannot be read, vTPM with LC is treated as unsupported.
			logger.error("Could not retrieve hosts in resource pool = {}." + "Error {}", rpMoid, e.getMessage());
			logger.debug("Exception details: {}", e);
			return false;
		}
	}

	/**
	 * Validate whether the hosts in Resource pool supports vTPM using build number.
	 * 
	 * @param cloneSpec
	 * @param vcConnection
	 * @return true if vTPM for modeB is supported
	 */
	private static boolean isModeBVtpmSupported(CloneSpec cloneSpec, IVcConnection vcConnection,
			SingleCloneSpec singleCloneSpec) {

		// Host builds are checked only when vTPM is enabled.
		if (!isVtpmEnabled(vcConnection, singleCloneSpec)) {
			return true;
		}

		// 7.0 3f is version number: and equal or higher: 20036589
		if (!IsEsxiVersionCampatibleWithLCAndVtpm(cloneSpec, vcConnection)) {
			return false;
		}

		return true;
	}

	/**
	 * VM Density is <= 12 for ModeB
	 * 
	 * @param vcConnection
	 * @param cloneSpec
	 * @return true if the pool size per host does not exceed MAX_VM_DENSITY_LC
	 */
	private static boolean isLCSupportedForVmDensity(IVcConnection vcConnection, CloneSpec cloneSpec) {
		int poolSize = cloneSpec.smartSpec.poolSize;
		String rpMoid = cloneSpec.computeSpec.resourcePoolMoId;
		try {
			List<CPHost> hosts = vcConnection.getAllHostsInResourcePool(rpMoid);
			if (hosts == null || hosts.size() == 0) {
				logger.debug("Number of Hosts is 0 in resource pool {}", rpMoid);
				return false;
			}
			return ((double) poolSize / hosts.size() <= MAX_VM_DENSITY_LC);
		} catch (CPVcSubsystemException | CPVcException e) {
			logger.debug("Failed to retrieve the hosts in resource pool = {}. Error {}", rpMoid, e.getMessage());
			logger.debug("Exception details: {}", e);
		}
		return false;

	}

	/**
	 * Verify if there is a vVol datastore in the list of datastore MoIDs to which
	 * the VMs will be cloned.
	 * 
	 * @param vcConnection
	 * @param cloneSpec
	 * @return true if datastore type is vVol, otherwise, false.
	 */
	private static boolean containsVVolDatastore(IVcConnection vcConnection, CloneSpec cloneSpec) {
		// A datastore that cannot be fetched is logged and skipped, so it never counts as vVol.
		for (String dsMoid : cloneSpec.storageSpec.cloneDatastoreMoIds) {
			try {
				CPDatastore ds = vcConnection.getDatastoreByMoid(dsMoid);
				if (StringUtils.equalsIgnoreCase(ds.getType(), "VVOL")) {
					return true;
				}
			} catch (CPVcSubsystemException | CPVcException e) {
				logger.debug("Failed to retrieve the datastore {} from the" + "IVcConnection. Error {}", dsMoid,
						e.getMessage());
				logger.debug("Exception details: {}", e);
			}
		}
		return false;
	}

	private static boolean isLcHotPlugSupported(IVcConnection vcConnection, SingleCloneSpec singleCloneSpec) {
		Map<String, String> advConfigMap = getAdvConfigMap(singleCloneSpec);

		// Without an advanced config map, hotplug counts as unsupported, so LC is neither picked
		// by SMART nor allowed for LINKED.
		if (advConfigMap == null) {
			return false;
		}

		if (Util.isHotplugFlipped(advConfigMap)) {
			return false;

		}
		return true;

	} 

}
