package com.vmware.vim.binding.dr.site;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version17;
import com.vmware.vim.binding.dr.version.version20;
import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The MO which represents a remote VCDR server and stores its information
 */
@fullyQualifiedEvdatixName("dr.site.RemoteSite")
@managed
@versionClass(version0.class)
@wsdlName("DrSiteRemoteSite")
public interface RemoteSite extends ManagedObject {
  /**
   * Name of this RemoteSite.
   *
   */
  @readonly
  @name("name")
  @privilege("System.View")
  @versionClass(version0.class)
  void getName(Future<String> result);

  /**
   * Uniquely identifies this RemoteSite.
   *
   */
  @readonly
  @name("uuid")
  @privilege("System.View")
  @versionClass(version0.class)
  void getUuid(Future<String> result);

  /**
   * Service type id of the related service.
   *
   */
  @readonly
  @name("serviceTypeId")
  @privilege("System.View")
  @versionClass(version0.class)
  void getServiceTypeId(Future<String> result);

  /**
   * Indicates whether the connection to this site needs to be reconfigured.
   *
   */
  @readonly
  @name("reconfigureConnectionNeeded")
  @privilege("System.View")
  @versionClass(version0.class)
  void isReconfigureConnectionNeeded(Future<Boolean> result);

  /**
   * Connection spec for this site.
   *
   */
  @readonly
  @name("connectionSpec")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  void getConnectionSpec(@optional Future<ConnectionSpec> result);

  /**
   * Host this RemoteSite is connected to.
   *
   */
  @readonly
  @name("host")
  @privilege("System.View")
  @versionClass(version0.class)
  void getHost(Future<String> result);

  /**
   * Port this RemoteSite is connected to.
   *
   */
  @readonly
  @name("port")
  @privilege("System.View")
  @versionClass(version0.class)
  void getPort(Future<Integer> result);

  /**
   * Version of remote site's VCDR server product.
   *
   */
  @readonly
  @name("productVersion")
  @privilege("System.View")
  @versionClass(version17.class)
  void getProductVersion(Future<String> result);

  /**
   * URL of this site.
   *
   */
  @readonly
  @name("url")
  @privilege("System.View")
  @versionClass(version17.class)
  void getUrl(Future<String> result);

  /**
   * Indicates whether this site is connected.
   *
   */
  @readonly
  @name("connected")
  @privilege("System.View")
  @versionClass(version0.class)
  void isConnected(Future<Boolean> result);

  /**
   * Indicates whether this site is healthy.
   *
   */
  @readonly
  @name("healthy")
  @privilege("System.View")
  @versionClass(version0.class)
  void isHealthy(Future<Boolean> result);

  /**
   * This object can be used for performing inventory sync with the remote site.
   *
   */
  @readonly
  @name("inventoryMapper")
  @privilege("System.View")
  @versionClass(version0.class)
  @managedObjectType("com.vmware.vim.binding.dr.InventoryMapper")
  void getInventoryMapper(@managedObjectType("com.vmware.vim.binding.dr.InventoryMapper") Future<ManagedObjectReference> result);

  /**
   * Peer inventory mapper of the paired site.
   *
   */
  @readonly
  @name("pairedInventoryMapper")
  @privilege("System.View")
  @versionClass(version0.class)
  @managedObjectType("com.vmware.vim.binding.dr.InventoryMapperPeer")
  void getPairedInventoryMapper(@managedObjectType("com.vmware.vim.binding.dr.InventoryMapperPeer") Future<ManagedObjectReference> result);

  /**
   * The paired remote site.
   *
   */
  @readonly
  @name("pairedRemoteSite")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
  void getPairedRemoteSite(@optional @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite") Future<ManagedObjectReference> result);

  /**
   * Errors that happened during the last connection attempt.
   *
   */
  @readonly
  @name("connectionErrors")
  @privilege("System.View")
  @versionClass(version0.class)
  @optional
  @map
  void getConnectionErrors(@optional Future<ConnectionErrorInfo[]> result);

  /**
   * Build number of VCDR server of this site.
   *
   */
  @readonly
  @name("buildNumber")
  @privilege("System.View")
  @versionClass(version20.class)
  void getBuildNumber(Future<String> result);

  /**
   * Info for this VC.
   *
   */
  @readonly
  @name("info")
  @privilege("System.View")
  @versionClass(version0.class)
  void getInfo(Future<SiteInfo> result);

  /**
   * Supplemental cloud information, if any.
   *
   */
  @readonly
  @name("cloudInfo")
  @privilege("System.View")
  @versionClass(version21.class)
  @optional
  void getCloudInfo(@optional Future<CloudInfo> result);

}
