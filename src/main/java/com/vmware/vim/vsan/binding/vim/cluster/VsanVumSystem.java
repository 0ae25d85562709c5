package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version19;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * Manages VUM configuration, uploads the release database and updates host firmware.
 *
 * 管理VUM配置，上传版本数据库并更新主机固件。
 *
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanVumSystem")
@managed
@versionClass(version4.class)
@wsdlName("VsanVumSystem")
public interface VsanVumSystem extends ManagedObject {

   /**
    * Uploads Vsan release database.
    *
    * 上传Vsan版本数据库。
    *
    * db release database 发行版数据库
    *
    */
   @versionClass(version9.class)
   @wsdlName("VsanVcUploadReleaseDb")
   @privilege("Global.Settings")
   @faults({"NotFound", "VsanFault", "NotSupported"})
   void uploadReleaseDb(
         @name("db")
         @versionClass(version9.class)
         String db,
         Future<Void> future);


   /**
    * Uploads Vsan release database.
    *
    * 上传Vsan版本数据库。
    *
    * @param db
    *        release database. 发行版数据库。
    * @throws NotFound
    *         NotFound
    * @throws VsanFault
    *         VsanFault
    * @throws NotSupported
    *         NotSupported
    */
   @wsdlName("VsanVcUploadReleaseDb")
   void uploadReleaseDb(String db) throws NotFound, VsanFault, NotSupported;

   /**
    * Configure Vum for cluster or global owner.
    *
    * 为集群或全局所有者配置Vum。
    *
    * configSpec Config change spec. 配置更改规格。
    *
    */
   @versionClass(version19.class)
   @wsdlName("SetVsanVumConfig")
   @privilege("Global.Settings")
   void setVsanVumConfig(
         @name("configSpec")
         @versionClass(version19.class)
         VsanVumSystemConfigSpec configSpec,
         Future<Void> future);


   /**
    * Configure Vum for cluster or global owner.
    *
    * 为集群或全局所有者配置Vum。
    *
    * @param configSpec the config spec. 配置设置。
    */
   @wsdlName("SetVsanVumConfig")
   void setVsanVumConfig(VsanVumSystemConfigSpec configSpec);

   /**
    * Updates the firmware of the given host.
    *
    * 更新给定主机的固件。
    *
    * host Specify the host. 指定主机。
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostUpdateFirmware")
   @faults("VsanFault")
   void updateHostFirmware(
         @name("host")
         @versionClass(version9.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         @privilege("Host.Config.Firmware")
         ManagedObjectReference host,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> future);


   /**
    * Updates the firmware of the given host.
    *
    * 更新给定主机的固件。
    *
    * @param host  The host whose firmware is updated.
    *              要更新固件的主机。
    *
    * @return vim.Task The firmware update task. vim.Task：固件更新任务。
    *
    * @throws VsanFault VsanFault
    */
   @wsdlName("VsanHostUpdateFirmware")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateHostFirmware(ManagedObjectReference host) throws VsanFault;

   /**
    * Fetches the update iso depot cookie from the downloads server.
    *
    * 从下载服务器提取更新 iso 仓库 cookie。
    *
    * username downloads user name.     下载用户名。
    * password downloads user password. 下载用户密码。
    *
    */
   @versionClass(version4.class)
   @wsdlName("FetchIsoDepotCookie")
   @privilege("Global.Settings")
   @faults("VsanFault")
   void fetchIsoDepotCookie(
         @name("username")
         @versionClass(version4.class)
         String username,
         @name("password")
         @versionClass(version4.class)
         String password,
         Future<Void> future);


   /**
    * Fetches the update iso depot cookie from the downloads server.
    *
    * 从下载服务器提取更新 iso 仓库 cookie。
    *
    * @param username downloads user name. 下载用户名。
    * @param password downloads user password. 下载用户密码。
    * @throws VsanFault VsanFault
    */
   @wsdlName("FetchIsoDepotCookie")
   void fetchIsoDepotCookie(String username, String password) throws VsanFault;

   /**
    * Returns Vum configuration.
    *
    * 返回Vum配置。
    *
    * future receives the VsanVumSystemConfig. 接收 VsanVumSystemConfig。
    */
   @versionClass(version4.class)
   @wsdlName("GetVsanVumConfig")
   @privilege("System.Read")
   void getVsanVumConfig(Future<VsanVumSystemConfig> future);

   /**
    * Returns Vum configuration.
    *
    * 返回Vum配置。
    *
    * @return VsanVumSystemConfig VsanVumSystemConfig 的结构。
    */
   @wsdlName("GetVsanVumConfig")
   VsanVumSystemConfig getVsanVumConfig();

}
