package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.ImageState;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperation.NgvcRecurringMaintenancePeriod;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.NgvcOperationType;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.SVIDatastore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import org.apache.commons.lang3.StringUtils;

public class PoolInformation extends InformationBase {

    private static final Logger log = Logger.getLogger(PoolInformation.class);
    /**
     * The image that's currently in use by the pool
     */
    private Image currentImage = new Image();

    /**
     * The pending image specified for the pool
     */
    private Image pendingImage = new Image();

    /**
     * NGVC specific attributes
     */
    private NgvcOperation ngvcOperation = new NgvcOperation();

	/**
	 * Target cluster for the unprimed pool.
	 */
	private String unprimedCluster;

	/**
	 * Target replica datastore for the unprimed pool.
	 */
	private String unprimedReplicaDatastore = null;

	/**
	 * Target non-replica datastores for the unprimed pool.
	 */
	List<SVIDatastore> unprimedDatastores = new ArrayList<SVIDatastore>();

	/**
	 * SVI parsed vm datastores
	 */
	private List<SVIDatastore> sviDatastores = new ArrayList<SVIDatastore>();

	/**
	 * SVI parsed vm datastore attributes
	 */
	private List<SVIDataStoreSpec> sviDatastoreSpecs = new ArrayList<SVIDataStoreSpec>();

	/**
	 * SVI parsed vm replica datastore attribute
	 */
	private String sviReplicaDatastore = null;

	private final NetworkLabelAssigner netLabelAssigner = new NetworkLabelAssigner();

	/**
	 * The farm's RDS load balancing settings, as last read from LDAP.
	 */
	private Map<String, String> rdsLBSettings = new HashMap<String, String>();
	private long lbSettingsLastUpdated = System.currentTimeMillis();

	/**
	 * Reads the farm's RDS load balancing settings from the pool entry and,
	 * when they have changed, pushes them to the farm's agents on a
	 * background thread.
	 *
	 * @param poolEntry : attributes of the pool entry
	 */
	private void setLoadBalanceSettings(Attributes poolEntry) {
		Map<String, String> newRdsLbSettings = Util.processNameValuePairsAttr(
				poolEntry, null, "pae-RDSLoadBalancingSettings", false);
		// Map equality means re-reading unchanged settings starts no thread and leaves
		// lbSettingsLastUpdated as it was.
		if (!newRdsLbSettings.equals(rdsLBSettings)) {
			// Farm specific LB settings changed in LDAP.
			rdsLBSettings = newRdsLbSettings;
			// The push runs on its own thread so this LDAP read does not wait on the agents.
			// rdsLBSettings is replaced before the push is known to succeed, so if no callback
			// client exists or the push fails, the same settings are not pushed again until LDAP
			// changes again.
			Thread pushLBSettingsThread = new Thread("PushLBSettings") {
				@Override
				public void run() {
					LBSettingsCallback client = getDesktopTracker().getLBSettingsCallbackClient();
					if (client != null) {
						log.trace("Farm's Load Balancing Settings have changed in Ldap, " +
								"pushing the update settings: {}, to " + "all agents in the Farm DN: {}",
								new Object[]{newRdsLbSettings,
								getNormalizedItemDn()});
						// Push the updated Farm's LB settings from LDAP to every RDS Agent in the Farm
						log.debug("Sending updated load balancing settings via Federated Task to all agents in the FarmDN: {}",
										new Object[]{getNormalizedItemDn()});
						client.onLBSettingsChange(getNormalizedItemDn(),
								10000, newRdsLbSettings);
					}
				}
			};
			pushLBSettingsThread.start();
			// This marks when a push was started, not when the agents received it.
			lbSettingsLastUpdated = System.currentTimeMillis();
		}
	}

	/**
	 * Fills the given image in place from either the current or the pending set of pool attributes
	 * and returns that same object. The current image reads the SVI attribute names for path,
	 * snapshot MOID and snapshot path.
	 */
	private Image getImageFromLdap(Attributes poolEntry, Image image, boolean isCurrent) {
		image.setParentVmInstanceUuid(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentParentVmInstanceUuid" : "pae-PendingParentVmInstanceUuid",
				null, image.getParentVmInstanceUuid()));
		image.setParentVmMOID(parseStringAttr(poolEntry, isCurrent ? "pae-CurrentParentVmMOID"
				: "pae-PendingParentVmMOID", null, image
						.getParentVmMOID()));
		image.setParentVMPath(parseStringAttr(poolEntry, isCurrent ? "pae-SVIVmParentVM"
				: "pae-PendingParentVMPath", null, image
						.getParentVMPath()));
		image.setParentVMSnapshotId(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentParentSnapshotId" : "pae-PendingParentSnapshotId", null,
				image.getParentVMSnapshotId()));
		image.setParentVMSnapshotMOID(parseStringAttr(poolEntry,
				isCurrent ? "pae-SVIVmSnapshotMOID" : "pae-PendingParentVMSnapshotMOID", null,
				image.getParentVMSnapshotMOID()));
		image.setParentVMSnapshotPath(parseStringAttr(poolEntry,
				isCurrent ? "pae-SVIVmSnapshot" : "pae-PendingParentVMSnapshotPath", null,
				image.getParentVMSnapshotPath()));
		ImageState imageState = image.getParentImageState();
		String state = parseStringAttr(poolEntry, isCurrent ? "pae-CurrentParentImageState"
				: "pae-PendingParentImageState", null, imageState != null ? imageState
						.toString() : null);
		image.setParentImageState(AdamPoolManager.getInstance().getImageState(state));
		image.setImageManagementStreamId(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentImageStreamDN" : "pae-PendingImageStreamDN", null,
				image.getImageManagementStreamId()));
		image.setImageManagementTagId(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentImageTagDN" : "pae-PendingImageTagDN", null,
				image.getImageManagementTagId()));
		image.setVmTemplateCustomizeSpec(parseStringAttr(poolEntry,
				isCurrent ? "pae-VmTemplateCustomizeSpec"
						: "pae-PendingVmTemplateCustomizeSpec", null,
				image.getVmTemplateCustomizeSpec()));
		image.setCustomizationStrategy(parseStringAttr(poolEntry,
				isCurrent ? "pae-CurrentCustomizationStrategy"
						: "pae-PendingCustomizationStrategy", null,
				image.getCustomizationStrategy()));
		// Unlike the fields above, the compute profile gets no fallback to the image's present
		// value.
		image.setComputeProfile(Util.processMultiStringAttr(poolEntry, getNormalizedItemDn(),
				isCurrent ? "pae-ComputeProfile" : "pae-PendingComputeProfile",
				false));
		return image;

	}

	/**
	 * Sync NGVC Operation info with LDAP Infra
	 *
	 * @param poolEntry  Pool LDAP entry
	 */
	private void parseNgvcOperationFromLdap(Attributes poolEntry) {
		// Each field passes its current value as the last argument to parseStringAttr or
		// parseBooleanAttr. Enum-typed fields are turned to strings for that and mapped back
		// through AdamPoolManager.
		NgvcOperationType opType = ngvcOperation.getOperationType();
		String newOpType = parseStringAttr(poolEntry, "pae-NgvcPoolPendingOperation", null,
				opType != null ? opType.toString() : null);
		ngvcOperation.setOperationType(AdamPoolManager.getInstance().getNgvcPoolOperation(newOpType));

		SviOperationPolicy opPolicy = ngvcOperation.getOperationPolicy();
		String newOpPolicy = parseStringAttr(poolEntry,
				"pae-SVIVmPendingOperationPolicy", null, opPolicy != null ? opPolicy.toString()
						: null);
		ngvcOperation.setOperationPolicy(AdamPoolManager.getInstance().getNgvcPoolOperationPolicy(newOpPolicy));

		boolean pendingParentImageHeld = ngvcOperation.isPendingParentImageHeld();
		boolean newPendingParentImageHeld = parseBooleanAttr(poolEntry, "pae-PendingParentImageHeld", false,
				pendingParentImageHeld);
		ngvcOperation.setPendingParentImageHeld(newPendingParentImageHeld);

		Date opSchedule = ngvcOperation.getOperationSchedule();
		String opScheduleStr = opSchedule != null ? opSchedule.toString() : null;
		String newOpSchedule = parseStringAttr(poolEntry, "pae-SVIVmOperationSchedule", null,
                    										opScheduleStr);
		// The schedule and the flags are rebuilt only when the string read differs from the string
		// form of the held value. If it is unchanged, the existing object is kept.
		if (!StringUtils.equals(opScheduleStr, newOpSchedule)) {
			ngvcOperation.setOperationSchedule(parseLdapDate(newOpSchedule));
		}

		SVIOperationFlags opFlags = ngvcOperation.getOperationFlags();
		String opFlagsStr = opFlags != null ? opFlags.getADAMStringRepresentation() : null;
		String newOpFlags = parseStringAttr(poolEntry, "pae-SVIVmOperationFlags", null,
				opFlagsStr);
		if (!StringUtils.equals(opFlagsStr, newOpFlags)) {
			ngvcOperation.setOperationFlags(new SVIOperationFlags(newOpFlags));
		}

		ngvcOperation.setNgvcRecurringMaintenanceStartTime(parseStringAttr(poolEntry,
				"pae-RecurringMaintenanceStartTime", null,
				ngvcOperation.getNgvcRecurringMaintenanceStartTime()));
		NgvcRecurringMaintenancePeriod opPeriod =
				ngvcOperation.getNgvcRecurringMaintenancePeriod();
		String newOpPeriod = parseStringAttr(poolEntry,
				"pae-RecurringMaintenancePeriod", null,
				opPeriod != null ? opPeriod.toString() : null);
		// valueOf throws IllegalArgumentException for a name that is not a constant of the enum.
		// The period is then set to null instead of keeping the old value.
		try {
			if (newOpPeriod == null) {
				ngvcOperation.setNgvcRecurringMaintenancePeriod(null);

			} else {
			    ngvcOperation.setNgvcRecurringMaintenancePeriod(
			            NgvcRecurringMaintenancePeriod.valueOf(newOpPeriod));
			}
		} catch (IllegalArgumentException e) {
		    ngvcOperation.setNgvcRecurringMaintenancePeriod(null);
		    log.error("Invalid value for pae-RecurringMaintenancePeriod: " + newOpPeriod);
		}
		ngvcOperation.setNgvcRecurringMaintenanceStartInt(parseStringAttr(poolEntry,
				"pae-RecurringMaintenanceStartInt", null,
				ngvcOperation.getNgvcRecurringMaintenanceStartInt()));
		ngvcOperation.setNgvcRecurringMaintenanceEveryInt(parseStringAttr(poolEntry,
	    				"pae-RecurringMaintenanceEveryInt", null,
	    				ngvcOperation.getNgvcRecurringMaintenanceEveryInt()));
	}

	/**
	 * Parse LDAP date into a Java Date object
	 *
	 * @param timeString  a Generalized Time string in the format "yyyyMMddHHmmss.S'Z'"
	 *
	 * @return  Java date object, or null if the string is empty or cannot be parsed
	 */
	public static Date parseLdapDate(String timeString) {
		Date date = null;
		// A new SimpleDateFormat on each call, because a shared SimpleDateFormat is not safe to
		// use from several threads at once.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");

		try {
			// Null or blank input returns null without logging. Unparseable input returns null and
			// is logged only at debug level.
			if ((timeString != null) && !(timeString.trim().length() == 0)) {
				date = dateFormat.parse(timeString.trim());
			}
		} catch (ParseException pe) {
			log.debug("Parsing generalized time failed: " + timeString, pe);
		}

		return date;
	}

	private void parseSviDatastores(Attributes poolEntry) {
        parseDatastores(poolEntry, false);
    }

	private void parseUnprimedDatastores(Attributes poolEntry) {
	    parseDatastores(poolEntry, true);
	}

	/**
	 * Replica specs are kept apart from the list: a spec with isReplicaDisk() sets only the
	 * replica datastore field and never appears in the datastore list.
	 */
	private void parseDatastores(Attributes poolEntry, boolean unprimed) {
	    Attribute attr = unprimed ? poolEntry.get("pae-UnprimedDatastores") : poolEntry.get("pae-SVIVmDatastore");
	    // If the attribute is absent, the existing list and replica datastore are kept as they
	    // are, not cleared.
	    if (attr == null)
	        return;
        // These are read before the loop, so every replica spec in the loop is compared against
        // the value held on entry, not against one set earlier in the same loop.
        String existingReplicaDatastore = unprimed ? unprimedReplicaDatastore : sviReplicaDatastore;
        List<SVIDatastore> existingSviDatastore = unprimed ? unprimedDatastores : sviDatastores;
	    try {
            List<SVIDatastore> newSviDatastores = new ArrayList<SVIDatastore>();
            List<SVIDataStoreSpec> newSviDatastoreSpecs = new ArrayList<SVIDataStoreSpec>();
            boolean foundReplicaDatastore = false;
            for (int i = 0; i < attr.size(); i++) {
                Object value = attr.get(i);
                if (value != null) {
                    SVIDataStoreSpec spec = new SVIDataStoreSpec(value.toString());
                    if (spec.isReplicaDisk()) {
                        String newSviReplicaDatastore = spec.getPath().trim();
                        foundReplicaDatastore = true;
                        // A replica spec with a blank path clears the stored replica datastore,
                        // the same as having no replica spec at all.
                        if (StringUtils.isEmpty(newSviReplicaDatastore)) {
                            if (existingReplicaDatastore != null) {
                                if (log.isDebugEnabled())
                                    log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was " + existingReplicaDatastore + "; is now <unset - no path in replica datastore spec>");
                                if (unprimed)
                                    unprimedReplicaDatastore = null;
                                else
                                    sviReplicaDatastore = null;
                            }
                        } else if (!newSviReplicaDatastore.equals(existingReplicaDatastore)) {
                            if (log.isDebugEnabled())
                                log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was " + existingReplicaDatastore + "; is now " + newSviReplicaDatastore);
                            if (unprimed)
                                unprimedReplicaDatastore = newSviReplicaDatastore;
                            else
                                sviReplicaDatastore = newSviReplicaDatastore;
                        }
                    } else {
                        SVIDatastore datastore = new SVIDatastore(spec);
                        newSviDatastores.add(datastore);
                        newSviDatastoreSpecs.add(spec);
                        log.trace("Datastore is:" + value.toString());
                    }
                }
            }
            // The lists are built aside and swapped in only after the loop. A NamingException in
            // the loop leaves the old lists in place, but a replica field changed earlier in the
            // loop stays changed.
            if (newSviDatastores.size() != existingSviDatastore.size())
                log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "vmSviDatastore list has now " + newSviDatastores.size() + " datastores");
            if (unprimed)
                unprimedDatastores = newSviDatastores;
            else {
                sviDatastores = newSviDatastores;
                // Spec objects are kept only for the primed datastores; the unprimed side keeps
                // just the SVIDatastore list.
                sviDatastoreSpecs = newSviDatastoreSpecs;
            }
            // No replica spec among the values means the stored replica datastore is cleared.
            if (!foundReplicaDatastore && existingReplicaDatastore != null) {
                if (log.isDebugEnabled())
                    log.debug("Pool::" + getItemDn() + "::" + (unprimed ? "Unprimed " : "") + "sviReplicaDatastore was "
                                + existingReplicaDatastore + "; is now <unset - no replica datastore spec>");
                if (unprimed)
                    unprimedReplicaDatastore = null;
                else
                    sviReplicaDatastore = null;
            }
        } catch (NamingException e) {
            if (log.isDebugEnabled())
                log.debug("Error parsing svi datastores. " + e.getMessage());
        }
	}

    /**
     * The pending image becomes the current image and is marked READY. The new pending image is
     * empty except for the customization spec and strategy carried over from it.
     */
    public void upgradePendingImage() {
        Image newCurrentImage = new Image(pendingImage);
        newCurrentImage.setParentImageState(ImageState.READY);
        Image newPendingImage = new Image();
        newPendingImage.setVmTemplateCustomizeSpec(newCurrentImage.getVmTemplateCustomizeSpec());
        newPendingImage.setCustomizationStrategy(newCurrentImage.getCustomizationStrategy());
        saveImage(newCurrentImage, newPendingImage);
    }

    public void clearImageForDeletion() {
        Image newCurrentImage = new Image();
        Image newPendingImage = new Image();

        saveImage(newCurrentImage, newPendingImage);
    }

    /**
     * Local fields change only after the LDAP write succeeds. On any exception, both images stay
     * as they were and the old states are logged. The context is released on both paths.
     */
    private void saveImage(Image newCurrentImage, Image newPendingImage) {
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().upgradeImage(defaultCtx, getName(), newCurrentImage, newPendingImage);
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Unable to save image for pool " + getName(), e);
            log.error("Saving image for pool " + getName() + " failed. " +
                            "CurrentImageState=" + currentImage.getParentImageState() + ". " +
                            "PendingImageState=" + pendingImage.getParentImageState());
            return;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        currentImage = newCurrentImage;
        pendingImage = newPendingImage;
        if (log.isDebugEnabled())
            log.debug("Saved image for pool " + getName() + ". " +
                    "CurrentImageState=" + currentImage.getParentImageState() + ". " +
                    "PendingImageState=" + pendingImage.getParentImageState());
    }

    public void updateCurrentImageState(ImageState state) {
        // A copy is changed and written to LDAP, so a failed write leaves currentImage untouched.
        Image newCurrentImage = new Image(currentImage);
        newCurrentImage.setParentImageState(state);
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().updateCurrentImage(defaultCtx, getName(), newCurrentImage);
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Unable to change state of current image for pool " + getName(), e);
            return;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        currentImage = newCurrentImage;
    }

    public void updatePendingImageState(ImageState state) {
        // A copy is changed so that updatePendingImage can drop it if the write fails, leaving
        // pendingImage as it was.
        Image newPendingImage = new Image(pendingImage);
        newPendingImage.setParentImageState(state);
        updatePendingImage(newPendingImage);
    }

    public void updatePendingImageError(String message) {
        Image newPendingImage = new Image(pendingImage);
        newPendingImage.setParentImageState(ImageState.FAILED);
        newPendingImage.setParentImageErrorMessage(message);
        updatePendingImage(newPendingImage);
    }

    /**
     * The caller's image replaces pendingImage only after the LDAP update succeeds. On failure it
     * logs only at debug level and returns.
     */
    public void updatePendingImage(Image newPendingImage) {
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().updatePendingImage(defaultCtx, getName(), newPendingImage);
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Unable to change state of current image for pool " + getName(), e);
            return;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        pendingImage = newPendingImage;
    }

    // Clears the unprimed cluster and datastores in LDAP, then locally
    public void clearUnprimeAttributes() {
        String newUnprimedCluster = null;
        List<String> newDatastoresList = new ArrayList<String>();
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamPoolManager.getInstance().updateUnprimeAttributes(defaultCtx, getName(), newUnprimedCluster, newDatastoresList);
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Unable to change state of current image for pool " + getName(), e);
            return;
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        // The unprimed list is cleared in place, while parseDatastores replaces it with a new
        // list.
        unprimedCluster = null;
        unprimedReplicaDatastore = null;
        unprimedDatastores.clear();
    }

	/**
	 * The local network label state is updated only after the LDAP attributes are cleared. If
	 * clearing fails, that state is left as it was.
	 */
	private void clearNetworkLabelAttributes() {
		VDIContext defaultCtx = null;
		try {
			defaultCtx = VDIContextFactory.defaultVDIContext();
			AdamPoolManager.getInstance().clearNetworkLabelAttributes(defaultCtx, getName());
		} catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("Unable to clear network label attributes for pool {}", new Object[]{getName()});
				log.debug("Clear network label attributes failed: ", e);
			}
			return;
		} finally {
			VDIContext.release(defaultCtx);
			defaultCtx = null;
		}
		// Null specs are passed for the pool's normalized DN after its LDAP attributes are
		// cleared.
		netLabelAssigner.processNetworkLabelSpecs(null, getNormalizedItemDn());
	}

}
