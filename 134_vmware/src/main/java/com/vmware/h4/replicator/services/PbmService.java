/*
 * Runs storage policy (PBM) queries against a vCenter, each through a connection that the
 * connector opens for the given vCenter id. The datastore queries use a placement hub of type
 * "Datastore" built from the datastore id. The raw-policy and default-profile lookups log a
 * PBMFault and return null. The disk lookup logs any failure and then throws a domain exception.
 */
package com.vmware.h4.replicator.services;

import com.vmware.h4.cloud.api.exceptions.StorageProfileNotFoundException;
import com.vmware.h4.replicator.api.exceptions.FailedToRetrieveDiskStorageProfileException;
import com.vmware.h4.replicator.vc.PbmConnector;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.profile.ProfileId;

import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Wrapper service for PBM operations.
 */
@Service
public class PbmService {

    private static final Logger log = LoggerFactory.getLogger(PbmService.class);
    /**
     * This is the placement hub type that both datastore-scoped queries use, paired with the
     * caller's datastore id.
     */
    public static final String DATASTORE_PLACEMENT_HUB = "Datastore";

    @Autowired
    protected PbmConnector pbmConnector;

    /**
     * Get a retrieve-content response in a string of a given profile ID against a
     * certain datastore entity.
     *
     * @param storageProfileId Profile UUID
     */
    public String getRawStoragePolicy(
            String vcId, String datastoreId, String storageProfileId ) {

        // A blank or null profile id returns null at once, without opening a PBM connection.
        if ( StringUtils.isBlank( storageProfileId ) ) {
            log.warn( "Unable to query raw policy for storage profile {}", storageProfileId );
            return null;
        }

        PlacementHub dsPlacementHub = new PlacementHub( DATASTORE_PLACEMENT_HUB, datastoreId );
        try {
            // Only a PBMFault becomes a null result here, and other exceptions reach the caller.
            // The null passed to retrieveContentAsString is its third argument.
            return pbmConnector.withPbmConnection(
                    vcId,
                    pbm -> pbm.getProfileManager().retrieveContentAsString(
                            new ProfileId( storageProfileId ), dsPlacementHub, null ) );
        } catch ( PBMFault f ) {
            log.error( "Unable to query PBM for raw policy for profile id {} on vc {} and datastore {}",
                    storageProfileId, vcId, datastoreId, f );
            return null;
        }
    }

    /**
     * Get a default storage policy for a given datastore.
     *
     */
    public String getDefaultProfile(
            String vcId, String datastoreId ) {

        PlacementHub dsPlacementHub = new PlacementHub( DATASTORE_PLACEMENT_HUB, datastoreId );
        try {
            // If PBM returns no default profile, the Optional turns it into a
            // StorageProfileNotFoundException tagged "default". Otherwise the profile's unique id
            // is returned.
            return pbmConnector.withPbmConnection( vcId,
                    pbm -> Optional.ofNullable(
                            pbm.getProfileManager().queryDefaultRequirementProfile(
                                    dsPlacementHub ) )
                        .orElseThrow( () -> new StorageProfileNotFoundException("default") )
                            .getUniqueId() );
        } catch ( PBMFault f ) {
            log.error( "Unable to query PBM for default profile on vc {} and datastore {}",
                    vcId, datastoreId, f );
            return null;
        }

    }

    /**
     * Get Storage policy object associated with a given disk.
     *
     */
    public ProfileId[] getDiskStorageProfile(
            String vcId, String vmId, int diskKey ) {
        try {
            return pbmConnector.withPbmConnection(
                    vcId,
                    pbm -> {
                        // The disk is addressed as vmId:diskKey, so VM "vm-42" with disk key 2000
                        // becomes "vm-42:2000", scoped to the vCenter id.
                        ServerObjectRef ref = new ServerObjectRef(
                                "virtualDiskId", vmId + ":" + diskKey, vcId );
                        return pbm.getProfileManager().queryAssociatedProfile( ref ); } );
        } catch ( Exception e ) {
            log.error( "Unable to query PBM for profile of vm {}, disk key {}, vc {}",
                    vmId, diskKey, vcId, e );
            throw new FailedToRetrieveDiskStorageProfileException(String.valueOf(diskKey), vmId);
        }
    }
}
