package com.vmware.h4dm.client;

/**
 * Constants for {@code DataMoverClient}.
 *
 */
public class Constants {

    /**
     * Add/List {@see VimInfo}s.
     */
    public static final String VIMS = "/vims";

    /**
     * Add/List {@see LocationInfo}s.
     */
    public static final String LOCATIONS = "/locations";

    /**
     * Add/List {@see RemoteLocationInfo}s.
     */
    public static final String REMOTE_LOCATIONS = "/remote-locations";

    /**
     * Forward a file from given location to given remote location.
     */
    public static final String FORWARD_FILE = "/locations/{locationId}/forward-file";

    /**
     * Forward a disk from given location to given remote location.
     */
    public static final String FORWARD_DISK = "/locations/{locationId}/forward-disk";

    /**
     * Sanitize the disk paths in the VMX located at the given location.
     */
    public static final String SANITIZE_VMX = "/locations/{locationId}/sanitize-vmx";

    /**
     * Progress related operations.
     */
    public static final String PROGRESS = "/locations/{locationId}/progress";

    public static final String AUTH_HEADER = "Authorization";
    /**
     * The %s slot goes straight to String.format. The {locationId} templates above must first go
     * through RequestHelper.pathToFmt.
     */
    public static final String TASK_BY_ID_CANCEL_FMT = "/tasks/%s/cancel";
}
