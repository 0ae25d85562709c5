/*
 * Static helpers that turn host state values into keyed or localized display text: HA state keys
 * and status icons, uptime, connection state and hypervisor type. The HA helpers share
 * isValidHaState, so a null state object or a null state string maps to the NA key or the unknown
 * icon. Texts come through Util, the CommonImages bundle or HostStringUtil.
 */
package com.vmware.vsphere.client.host.util;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.cluster.DasFdmAvailabilityState;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vsphere.client.commonservice.util.Util;

public class HostFormatUtil {

    /**
     * Bundle in which getHaStateImage resolves its image name.
     */
    private static String IMAGES_BUNDLE = "CommonImages";

    private static String DEFAULT_BUNDLE = "Common";

    /**
     * Raw hypervisor type values that formatHypervisorType matches to its bundle keys.
     */
    private static final String HYPERVISOR_TYPE_ESX = "";
    private static final String HYPERVISOR_TYPE_HYPERV = "hyperv";
    private static final String HYPERVISOR_TYPE_KVM = "kvm";
    private static final String HYPERVISOR_TYPE_VCHS = "vchs";


    /**
     * Provides a check to see if the DAS host state is valid
     */
    public static Boolean isValidHaState(DasFdmHostState dasState) {
       if (dasState == null || dasState.state == null) {
          return false;
       }

       return true;
    }

    /**
     * Provides the formatted string of the HA State
     */
    public static String formatHaState(DasFdmHostState availabilityState) {
        // The value returned is a key built from the raw state, not localized text.
        if (!isValidHaState(availabilityState)) {
            return "haState.NA";
        }

        // e.g. haState.uninitialized
        return String.format("haState.%s", availabilityState.state); //$NON-NLS-1$
    }

    /**
     * Provides the icon that should be displayed based on the host's HA state
     */
    public static String getHaStateImage(DasFdmHostState dasHostState) {
       // The unknown icon is kept when the HA state is invalid.
       String imageName = "statusUnknown";

       if (HostFormatUtil.isValidHaState(dasHostState)) {
          // The raw state string must name a DasFdmAvailabilityState constant; master or connected
          // to master shows green, election or uninitialized shows yellow, and the failure states
          // show red.
          switch (DasFdmAvailabilityState.valueOf(dasHostState.state)) {
          case master:
          case connectedToMaster:
             imageName = "statusGreen";
             break;
          case election:
          case uninitialized:
             imageName = "statusYellow";
             break;
          case hostDown:
          case initializationError:
          case fdmUnreachable:
          case networkIsolated:
          case networkPartitionedFromMaster:
          case uninitializationError:
             imageName = "statusRed";
             break;
          }
       }
       // The image name is itself a key that is resolved in CommonImages.
       return ResourceUtil.getString(IMAGES_BUNDLE, imageName);
    }


    /**
     * Formats the uptime in seconds, minutes, hours or days.
     */
    public static String formatUptime(int uptimeInSeconds) {

        if (uptimeInSeconds < 0) {
            return Util.getLocalizedString("uptimeFormat.unknown");
        }

        // Splits the total into seconds, minutes, hours and days by repeated remainder and
        // division, e.g. 3725 gives s=5, m=2, h=1, d=0.
        int t = uptimeInSeconds;

        int s = t % 60;
        t = (t - s) / 60;

        int m = t % 60;
        t = (t - m) / 60;

        int h = t % 24;
        t = (t - h) / 24;

        int d = t;

        // Under two minutes the total is shown in seconds, e.g. 90 gives m=1, s=30, so 90 seconds;
        // a total of 0 or 1 uses the singular key.
        if (m < 2 && h < 1 && d < 1) {
            s = s + m * 60;
            String result = String.valueOf(s);
            if (s > 1) {
                return Util.getLocalizedString("uptimeFormat.seconds",
                        new String[] { result });
            }
            return Util.getLocalizedString("uptimeFormat.second",
                    new String[] { result });
        }
        // Under two hours the total is shown in minutes, e.g. 3725 gives 2 + 1*60 = 62 minutes.
        if (h < 2 && d < 1) {
            String result = String.valueOf(m + h * 60);
            return Util.getLocalizedString("uptimeFormat.minutes",
                    new String[] { result });
        }

        // Under one day whole hours are shown, e.g. 7200 gives 2 hours.
        if (d < 1) {
            String result = String.valueOf(h + d * 24);
            return Util.getLocalizedString("uptimeFormat.hours",
                    new String[] { result });
        }
        // A day or more shows whole days only, e.g. 100000 gives 1 day.
        String result = String.valueOf(d);
        return Util.getLocalizedString("uptimeFormat.days",
                new String[] { result });
    }

    /**
     * Provides the localized connection state of the host, taking the
     * maintenance mode and the standby power state into account.
     */
    public static String formatHostConnectionState(
            HostSystem.ConnectionState connectionState,
            boolean inMaintenanceMode, HostSystem.PowerState powerState) {

        // A null connection state or power state yields an empty string.
        if (connectionState == null || powerState == null) {
            return "";
        }

        String stateStrKey = null;
        switch (connectionState) {
        case connected:
            stateStrKey = "hostState.connected";
            if (HostSystem.PowerState.standBy.equals(powerState)) {
                stateStrKey = "hostState.standBy";
            }
            // Maintenance mode is checked last, so it overrides standby for a connected host.
            if (inMaintenanceMode) {
                stateStrKey = "hostState.inMaintenance";
            }
            break;
        case disconnected:
            stateStrKey = "hostState.disconnected";
            break;
        case notResponding:
            stateStrKey = "hostState.notResponding";
            // A host that is not responding but in standby shows as standby; a disconnected host
            // ignores both power state and maintenance mode.
            if (HostSystem.PowerState.standBy.equals(powerState)) {
                stateStrKey = "hostState.standBy";
            }
            break;
        default:
            break;
        }

        // Any other connection state leaves the key null and yields an empty string.
        if (stateStrKey == null) {
            return "";
        }

        String localization = Util.getLocalizedString(stateStrKey);
        return localization;

    }

    public static String formatHypervisorType(final String hypervisorType) {
        // Null or unrecognized types fall back to the ESX key.
        String key = "hypervisorType.esx";
        if (hypervisorType != null) {
            switch (hypervisorType) {
                case HYPERVISOR_TYPE_ESX:
                    key = "hypervisorType.esx";
                    break;
                case HYPERVISOR_TYPE_HYPERV:
                    key = "hypervisorType.hyperv";
                    break;
                case HYPERVISOR_TYPE_KVM:
                    key = "hypervisorType.kvm";
                    break;
                case HYPERVISOR_TYPE_VCHS:
                    key = "hypervisorType.vchs";
                    break;
                default:
                    break;
            }
        }
        return HostStringUtil.getString(key);
    }
}
