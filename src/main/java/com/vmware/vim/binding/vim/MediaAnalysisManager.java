package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Analyzes installation media and provides information about the installer on the media.
 */
@versionClass(logan.class)
@wsdlName("MediaAnalysisManager")
@managed
public interface MediaAnalysisManager extends ManagedObject {

    /**
     * The information about an installer obtained during media analysis.
     */
    @wsdlName("MediaAnalysisManagerInstallerInfo")
    @versionClass(logan.class)
    @data
    @propertyOrder({"guestId"})
    class InstallerInfo extends DynamicDataImpl {
        // Fixed serial version. Changing it breaks deserialization of stored installer info.
        private static final long serialVersionUID = 1L;
        /**
         * The guest ID found for the installer on the analyzed media.
         */
        public String guestId;

        // guestId starts null. It is marked optional, so null is a valid state meaning no ID was
        // set, and readers must allow for it.
        public InstallerInfo() {
        }

        // The only property. The constructor exists so a result can be built in one step.
        public InstallerInfo(
            String guestId) {
            this.guestId = guestId;
        }

        /**
         * Return the guest ID found for the installer on the analyzed media.
         * @return the value
         */
        @optional
        @versionClass(logan.class)
        public String getGuestId() {
            // May return null because the property is optional. Callers that compare it should
            // check for null first.
            return this.guestId;
        }

        /**
         * Set the guest ID found for the installer on the analyzed media.
         * @param guestId the guestId to set
         */
        @optional
        @versionClass(logan.class)
        public void setGuestId(String guestId) {
            this.guestId = guestId;
        }

        @Override
        public String toString() {
            // 40 is only a starting capacity. The class name alone is 61 characters, so the
            // builder grows on the first append.
            StringBuilder objString = new StringBuilder(40);
            objString.append("com.vmware.vim.binding.vim.MediaAnalysisManager.InstallerInfo");
            objString.append(":\n");
            objString.append("guestId = ");
            objString.append(this.guestId);
            objString.append("\n");
            // Parent fields follow this class's single field.
            objString.append("inherited from ").append(super.toString());
            return objString.toString();
        }
    }

    /**
     * Analyzes installation media to find out info about the installer.
     * @param mediaPath The path to the installation media.
     * @param host The host on which to find the media.
     * @throws InvalidDatastore
     * @throws FileFault
     */
    @privilege({"System.Read"})
    @faults({"InvalidDatastore","FileFault"})
    @versionClass(logan.class)
    @wsdlName("RecognizeInstaller")
    public void recognizeInstaller(
        @name("mediaPath") @versionClass(logan.class) String mediaPath,
        @name("host") @versionClass(logan.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
        Future<MediaAnalysisManager.InstallerInfo> _returnval);

    /**
     * Analyzes installation media to find out info about the installer.
     * @param mediaPath The path to the installation media.
     * @param host The host on which to find the media.
     * @return info of installer on the media.
     * @throws InvalidDatastore
     * @throws FileFault
     */
    @wsdlName("RecognizeInstaller")
    public MediaAnalysisManager.InstallerInfo recognizeInstaller(
        String mediaPath,
        ManagedObjectReference host)
        throws InvalidDatastore, FileFault;
}
