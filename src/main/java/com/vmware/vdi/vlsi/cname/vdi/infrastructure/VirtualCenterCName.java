/*
 * Builds dotted-path name trees for the virtual center binding types. The info and spec classes
 * share three nested classes: operation limits, storage accelerator data and view composer data.
 * Both also use the server spec name class from the certificate name package. Each level appends
 * its field name plus a dot. So under the root info tree, the view composer's server spec is
 * handed "viewComposerData.serverSpec", apart from the top-level "serverSpec".
 */
package com.vmware.vdi.vlsi.cname.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.VirtualCenter;
import com.vmware.vdi.vlsi.binding.vdi.utils.Certificate;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.utils.CertificateCName;

public class VirtualCenterCName {
    /**
     * Names for a virtual center as described by the info type; unlike the spec it also has the
     * id, version, instanceUuid and enabled leaves.
     */
    public static class VirtualCenterInfoCName extends CName<VirtualCenter.VirtualCenterInfo> {
        public final CName<VirtualCenterId> id;
        public final CertificateCName.ServerSpecCName serverSpec;
        public final CName<String> description;
        public final CName<String> displayName;
        public final CName<String> version;
        public final CName<String> instanceUuid;
        public final CName<Certificate.CertificateThumbprint> certificateOverride;
        public final ConcurrentOperationLimitsCName limits;
        public final StorageAcceleratorDataCName storageAcceleratorData;
        public final ViewComposerDataCName viewComposerData;
        public final CName<Boolean> seSparseReclamationEnabled;
        public final CName<Boolean> enabled;
        public final CName<Boolean> vmcDeployment;

        public VirtualCenterInfoCName() {
            this(null);
        }

        @Deprecated
        public VirtualCenterInfoCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            id = new CName<>(prefix + "id");
            // Handed the extended prefix like the other nested classes, so under the shared root
            // it receives the string "serverSpec".
            serverSpec = new CertificateCName.ServerSpecCName(prefix + "serverSpec");
            description = new CName<>(prefix + "description");
            displayName = new CName<>(prefix + "displayName");
            version = new CName<>(prefix + "version");
            instanceUuid = new CName<>(prefix + "instanceUuid");
            // A leaf typed with the certificate thumbprint binding rather than a nested name
            // class, so nothing below "certificateOverride" is named.
            certificateOverride = new CName<>(prefix + "certificateOverride");
            limits = new ConcurrentOperationLimitsCName(prefix + "limits");
            storageAcceleratorData = new StorageAcceleratorDataCName(prefix + "storageAcceleratorData");
            viewComposerData = new ViewComposerDataCName(prefix + "viewComposerData");
            seSparseReclamationEnabled = new CName<>(prefix + "seSparseReclamationEnabled");
            enabled = new CName<>(prefix + "enabled");
            vmcDeployment = new CName<>(prefix + "vmcDeployment");
        }

        /**
         * Shared root built with no prefix, so its names are bare, like "id", or one level deep,
         * like "limits.vcProvisioningLimit".
         */
        public static final VirtualCenterInfoCName VIRTUAL_CENTER_INFO_CNAME = new VirtualCenterInfoCName();
    }

    /**
     * Spec counterpart of the info class: it lacks id, version, instanceUuid and enabled, and adds
     * the deprecated disableVCInventoryLicenseAlarm leaf.
     */
    public static class VirtualCenterSpecCName extends CName<VirtualCenter.VirtualCenterSpec> {
        public final CertificateCName.ServerSpecCName serverSpec;
        public final CName<String> description;
        public final CName<String> displayName;
        public final CName<Certificate.CertificateThumbprint> certificateOverride;
        @Deprecated
        public final CName<Boolean> disableVCInventoryLicenseAlarm;
        public final ConcurrentOperationLimitsCName limits;
        public final StorageAcceleratorDataCName storageAcceleratorData;
        public final ViewComposerDataCName viewComposerData;
        public final CName<Boolean> seSparseReclamationEnabled;
        public final CName<Boolean> vmcDeployment;

        public VirtualCenterSpecCName() {
            this(null);
        }

        @Deprecated
        public VirtualCenterSpecCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            serverSpec = new CertificateCName.ServerSpecCName(prefix + "serverSpec");
            description = new CName<>(prefix + "description");
            displayName = new CName<>(prefix + "displayName");
            certificateOverride = new CName<>(prefix + "certificateOverride");
            // An annotation must sit on a declaration, so the name is built in an annotated local
            // and then stored in the @Deprecated field. It still follows the same prefix rule and
            // is "disableVCInventoryLicenseAlarm" at the root.
            @SuppressWarnings("deprecation")
            CName<Boolean> disableVCInventoryLicenseAlarm = new CName<>(prefix + "disableVCInventoryLicenseAlarm");
            this.disableVCInventoryLicenseAlarm = disableVCInventoryLicenseAlarm;
            limits = new ConcurrentOperationLimitsCName(prefix + "limits");
            storageAcceleratorData = new StorageAcceleratorDataCName(prefix + "storageAcceleratorData");
            viewComposerData = new ViewComposerDataCName(prefix + "viewComposerData");
            seSparseReclamationEnabled = new CName<>(prefix + "seSparseReclamationEnabled");
            vmcDeployment = new CName<>(prefix + "vmcDeployment");
        }
    }

    /**
     * Nested under both info and spec as "viewComposerData"; its own server spec and thumbprint
     * override are named below that segment.
     */
    public static class ViewComposerDataCName extends CName<VirtualCenter.ViewComposerData> {
        public final CName<String> viewComposerType;
        public final CertificateCName.ServerSpecCName serverSpec;
        public final CName<Certificate.CertificateThumbprint> certificateOverride;

        public ViewComposerDataCName() {
            this(null);
        }

        @Deprecated
        public ViewComposerDataCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            viewComposerType = new CName<>(prefix + "viewComposerType");
            // Receives "viewComposerData.serverSpec" under a root tree, so it does not clash with
            // the virtual center's own "serverSpec".
            serverSpec = new CertificateCName.ServerSpecCName(prefix + "serverSpec");
            certificateOverride = new CName<>(prefix + "certificateOverride");
        }
    }

    public static class StorageAcceleratorDataCName extends CName<VirtualCenter.StorageAcceleratorData> {
        public final CName<Boolean> enabled;
        public final CName<Integer> defaultCacheSizeMB;
        /**
         * The overrides array is one leaf; StorageAcceleratorHostOverrideCName below is not
         * reached through it.
         */
        public final CName<VirtualCenter.StorageAcceleratorHostOverride[]> hostOverrides;

        public StorageAcceleratorDataCName() {
            this(null);
        }

        @Deprecated
        public StorageAcceleratorDataCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            enabled = new CName<>(prefix + "enabled");
            defaultCacheSizeMB = new CName<>(prefix + "defaultCacheSizeMB");
            hostOverrides = new CName<>(prefix + "hostOverrides");
        }
    }

    /**
     * Names for one host override entry, a String path and an Integer cacheSizeMB; built on its
     * own with no prefix, these are just "path" and "cacheSizeMB".
     */
    public static class StorageAcceleratorHostOverrideCName extends CName<VirtualCenter.StorageAcceleratorHostOverride> {
        public final CName<String> path;
        public final CName<Integer> cacheSizeMB;

        public StorageAcceleratorHostOverrideCName() {
            this(null);
        }

        @Deprecated
        public StorageAcceleratorHostOverrideCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            path = new CName<>(prefix + "path");
            cacheSizeMB = new CName<>(prefix + "cacheSizeMB");
        }
    }

    /**
     * Five Integer leaves, one per limit; under the root info tree each sits below "limits.", e.g.
     * "limits.instantCloneEngineProvisioningLimit".
     */
    public static class ConcurrentOperationLimitsCName extends CName<VirtualCenter.ConcurrentOperationLimits> {
        public final CName<Integer> vcProvisioningLimit;
        public final CName<Integer> vcPowerOperationsLimit;
        public final CName<Integer> viewComposerProvisioningLimit;
        public final CName<Integer> viewComposerMaintenanceLimit;
        public final CName<Integer> instantCloneEngineProvisioningLimit;

        public ConcurrentOperationLimitsCName() {
            this(null);
        }

        @Deprecated
        public ConcurrentOperationLimitsCName(String prefix) {
            super((prefix == null) ? "" : prefix);
            prefix = (prefix == null) ? "" : (prefix + ".");

            vcProvisioningLimit = new CName<>(prefix + "vcProvisioningLimit");
            vcPowerOperationsLimit = new CName<>(prefix + "vcPowerOperationsLimit");
            viewComposerProvisioningLimit = new CName<>(prefix + "viewComposerProvisioningLimit");
            viewComposerMaintenanceLimit = new CName<>(prefix + "viewComposerMaintenanceLimit");
            instantCloneEngineProvisioningLimit = new CName<>(prefix + "instantCloneEngineProvisioningLimit");
        }
    }
}
