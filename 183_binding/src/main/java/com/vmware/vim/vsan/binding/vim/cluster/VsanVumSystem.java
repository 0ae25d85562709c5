/*
 * Declares the remote operations of a managed object that reads and writes Vum settings, starts
 * host firmware updates, fetches an Iso depot cookie and uploads a release database. Each
 * operation appears twice under one wsdlName. One form takes a trailing Future and returns void,
 * so its result or fault arrives through that Future. The other blocks, returns the result
 * directly and declares the listed faults as checked exceptions. The versionClass annotations tie
 * each operation and parameter to a version class, so setVsanVumConfig belongs to version12 while
 * the interface itself is version4.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@wsdlName("VsanVumSystem")
@managed
@versionClass(version4.class)
public interface VsanVumSystem extends ManagedObject {
    /*
     * Vsan Vum Update Cluster config
     */
    @wsdlName("SetVsanVumConfig")
    @privilege("Global.Settings")
    @versionClass(version12.class)
    void setVsanVumConfig(@name("configSpec")
                          @versionClass(version12.class)
                          VsanVumSystemConfigSpec configSpec,
                          Future<Void> future);

    /**
     * Blocking form of the call above; it declares no checked fault, unlike the firmware and
     * upload calls.
     */
    @wsdlName("SetVsanVumConfig")
    void setVsanVumConfig(VsanVumSystemConfigSpec configSpec);

    /*
     * Vsan Vum Update Host Firmware
     */
    @wsdlName("VsanHostUpdateFirmware")
    @faults("VsanFault")
    @versionClass(version9.class)
    void updateHostFirmware(@name("host")
                            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                            @privilege("Host.Config.Firmware")
                            @versionClass(version9.class)
                            ManagedObjectReference host,
                            @managedObjectType("com.vmware.vim.binding.vim.Task")
                            Future<ManagedObjectReference> future);

    /**
     * The returned reference is typed as a Task rather than a finished result, so completion of
     * the firmware update on the given HostSystem is followed through that Task.
     */
    @wsdlName("VsanHostUpdateFirmware")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference updateHostFirmware(ManagedObjectReference host) throws VsanFault;

    /*
     * Retrieves the Iso depot cookie using the given credentials
     */
    @wsdlName("FetchIsoDepotCookie")
    @privilege("Global.Settings")
    @faults("VsanFault")
    @versionClass(version4.class)
    void fetchIsoDepotCookie(@name("username")
                             @versionClass(version4.class)
                             String username,
                             @name("password")
                             @versionClass(version4.class)
                             String password,
                             Future<Void> future);

    /**
     * Returns nothing on success, so the only declared way to report a failed fetch is VsanFault.
     */
    @wsdlName("FetchIsoDepotCookie")
    void fetchIsoDepotCookie(String username, String password) throws VsanFault;

    /*
     * Get the current Vsan Vum config
     */
    @wsdlName("GetVsanVumConfig")
    @privilege("System.Read")
    @versionClass(version4.class)
    void getVsanVumConfig(Future<VsanVumSystemConfig> future);

    /**
     * Needs only System.Read, while setVsanVumConfig needs Global.Settings, so a read-only session
     * can fetch the config but not change it.
     */
    @wsdlName("GetVsanVumConfig")
    VsanVumSystemConfig getVsanVumConfig();

    /*
     * Updates Vum with the release database passed in the call
     */
    @wsdlName("VsanVcUploadReleaseDb")
    @privilege("Global.Settings")
    @faults({
        "NotFound",
        "VsanFault",
        "NotSupported"
    })
    @versionClass(version9.class)
    void uploadReleaseDb(@name("db")
                         @versionClass(version9.class)
                         String db,
                         Future<Void> future);

    /**
     * The database travels as one String, and three separate faults are declared, so callers can
     * tell NotFound and NotSupported apart from a general VsanFault.
     */
    @wsdlName("VsanVcUploadReleaseDb")
    void uploadReleaseDb(String db) throws NotFound, VsanFault, NotSupported;

}
