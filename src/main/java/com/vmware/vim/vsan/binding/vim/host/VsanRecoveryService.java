package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Vsan fault recovery service.
 */
@fullyQualifiedEvdatixName("vim.host.VsanRecoveryService")
@managed
@internal
@versionClass(version11.class)
@wsdlName("VimHostVsanRecoveryService")
public interface VsanRecoveryService extends ManagedObject {
   /**
    * Delete local component. Returns No return value.
    * @param compUuid   component uuid.
    * @param diskUuid  diskUUID on which component sits. null if don't known.
    * @param force   whether to force delete.
    * @param _this
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryDeleteLsomCompLocal")
   @privilege("Host.Config.Storage")
   @internal
   @faults( { "NotFound" })
   void deleteLocalComp(@name("compUuid")
   @versionClass(version11.class)
         String compUuid,
                                 @name("diskUuid")
                                 @versionClass(version11.class)
                                    String diskUuid,
                                 @name("force")
                                 @versionClass(version11.class)
                                 @optional
                                    Boolean force,
                                 @optional Future<Boolean> _this);

   /**
    * Delete local component. Returns No return value.
    * @param compUuid component uuid.
    * @param diskUuid diskUUID on which component sits. null if don't known.
    * @param force whether to force delete.
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    */
   @wsdlName("VsanRecoveryDeleteLsomCompLocal")
   @optional
   Boolean deleteLocalComp(String compUuid, String diskUuid, Boolean force)
      throws NotFound;

   /**
    * Get recoverable items for the object.
    * @param objUuid   object uuid
    * @param flags   flags
    * @param _this
    * @return recoverable items
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryGetRecoverableComponents")
   @privilege("System.Read")
   @internal
   @list
   @faults( { "NotFound" })
   void getRecoverableComponents(@name("objectUuid")
   @versionClass(version11.class)
         String objUuid,
                                 @name("flags")
                                 @versionClass(version11.class)
                                 @optional
                                    VsanRecoveryFlags flags,
                                 @optional @list
      Future<VsanRecoveryComponentInfo[]> _this);

   /**
    * Get recoverable items for the object.
    * @param objUuid object uuid
    * @param flags flags
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return recoverable items
    */
   @wsdlName("VsanRecoveryGetRecoverableComponents")
   @optional
   VsanRecoveryComponentInfo[] getRecoverableComponents(String objUuid,
      VsanRecoveryFlags flags)
      throws NotFound;

   /**
    * Recover object. Recover object even there's no source component to recover
    * from.
    * @param objInfo   object info.
    * @param destObjUuid   dest object uuid if user knows. null if unknown. 
    * @param _this
    * @return recovered object uuid
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryRecoverObject")
   @privilege("Host.Config.Storage")
   @internal
   @faults( { "NotFound" })
   void recoverObject(@name("objectInfo")
   @versionClass(version11.class)
         VsanRecoveryObjectInfo objInfo,
                      @name("destObjUuid")
                      @versionClass(version11.class)
                         String destObjUuid,
                      Future<String> _this);

   /**
    * Recover object. Recover object even there's no source component to recover
    * from.
    * @param objInfo object info.
    * @param destObjUuid dest object uuid if user knows. null if unknown.
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return recovered object uuid
    */
   @wsdlName("VsanRecoveryRecoverObject")
   String recoverObject(VsanRecoveryObjectInfo objInfo, String destObjUuid)
      throws NotFound;

   /**
    * Get recovery service version.
    * @param _this
    * @return version string
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryServiceVersion")
   @privilege("System.Read")
   @internal
   @faults( { "NotFound" })
   void version(Future<String> _this);

   /**
    * Get recovery service version.
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return version string
    */
   @wsdlName("VsanRecoveryServiceVersion")
   String version()
      throws NotFound;

   /**
    * Set Dummy Cmmds Mode. This is only for debugging and test purpose only. It
    * is disabled by default and can only be used with hidden test commands for
    * fault recovery service. Set db to null to disable dummy mode and resume
    * reading CMMDS objects.
    * @param db   dummy Cmmds db to read objects from.
    * @param _this
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryServiceSetDummyCmmdsMode")
   @privilege("Host.Config.Storage")
   @internal
   @faults( { "NotFound" })
   void setDummyCmmdsMode(@name("db")
   @versionClass(version11.class)
   @optional
         String db,
                          Future<Void> _this);

   /**
    * Set Dummy Cmmds Mode. This is only for debugging and test purpose only. It
    * is disabled by default and can only be used with hidden test commands for
    * fault recovery service. Set db to null to disable dummy mode and resume
    * reading CMMDS objects.
    * @param db dummy Cmmds db to read objects from.
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    */
   @wsdlName("VsanRecoveryServiceSetDummyCmmdsMode")
   void setDummyCmmdsMode(String db)
      throws NotFound;

   /**
    * Get object props from vmx file.
    * @param objUuid   object uuid
    * @param _this
    * @return object props
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryGetObjectProps")
   @privilege("System.Read")
   @internal
   @faults( { "NotFound" })
   void getObjectProps(@name("objectUuid")
   @versionClass(version11.class)
         String objUuid,
                       Future<VsanRecoveryObjectProps> _this);

   /**
    * Get object props from vmx file.
    * @param objUuid object uuid
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return object props
    */
   @wsdlName("VsanRecoveryGetObjectProps")
   VsanRecoveryObjectProps getObjectProps(String objUuid)
      throws NotFound;

   /**
    * Create object by object info. The object is created in inaccessible state
    * and doesn't lay out any disks. Its condition will be improved later after
    * its components are recovered.
    * @param objProps   object props.
    * @param policy   policy associated with the object.
    * @param _this
    * @return created object uuid
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryCreateObject")
   @privilege("Host.Config.Storage")
   @internal
   @faults( { "NotFound" })
   void createObject(@name("objectProps")
   @versionClass(version11.class)
         VsanRecoveryObjectProps objProps,
                     @name("policy")
                     @versionClass(version11.class)
                     @optional
                        String policy,
                     Future<String> _this);

   /**
    * Create object by object info. The object is created in inaccessible state
    * and doesn't lay out any disks. Its condition will be improved later after
    * its components are recovered.
    * @param objProps object props.
    * @param policy policy associated with the object.
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return created object uuid
    */
   @wsdlName("VsanRecoveryCreateObject")
   String createObject(VsanRecoveryObjectProps objProps, String policy)
      throws NotFound;

   /**
    * Get disk and host info for the lsom component. For local comp, we need
    * user to input disk uuid as well because we can't get this mapping from
    * CMMDS. For remote comp, CMMDS will have it, providing its host is
    * accessible.
    * @param compUuid   component uuid
    * @param _this
    * @return disk and host for comp
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryGetDiskAndHostForComp")
   @privilege("System.Read")
   @internal
   @faults( { "NotFound" })
   void getDiskAndHostForComp(@name("compUuid")
   @versionClass(version11.class)
         String compUuid,
                              @optional
      Future<VsanRecoveryHostDiskInfo> _this);

   /**
    * Get disk and host info for the lsom component. For local comp, we need
    * user to input disk uuid as well because we can't get this mapping from
    * CMMDS. For remote comp, CMMDS will have it, providing its host is
    * accessible.
    * @param compUuid component uuid
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return disk and host for comp
    */
   @wsdlName("VsanRecoveryGetDiskAndHostForComp")
   @optional
   VsanRecoveryHostDiskInfo getDiskAndHostForComp(String compUuid)
      throws NotFound;

   /**
    * Get the disk for a local lsom component.
    * @param compUuid   component uuid
    * @param _this
    * @return disk uuid
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryGetDiskUuidForLocalComp")
   @privilege("System.Read")
   @internal
   @faults( { "NotFound" })
   void getDiskUuidForLocalComp(@name("compUuid")
   @versionClass(version11.class)
         String compUuid,
                                @optional
      Future<String> _this);

   /**
    * Get the disk for a local lsom component.
    * @param compUuid component uuid
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return disk uuid
    */
   @wsdlName("VsanRecoveryGetDiskUuidForLocalComp")
   @optional
   String getDiskUuidForLocalComp(String compUuid)
      throws NotFound;

   /**
    * Get recovery info for the object.
    * @param objUuid   uuid of the object whose recovery info is queried.
    * @param flags   flags
    * @param _this
    * @return object info
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryGetObjectRecoveryInfo")
   @privilege("System.Read")
   @internal
   @faults( { "NotFound" })
   void getObjectRecoveryInfo(@name("objectUuid")
   @versionClass(version11.class)
         String objUuid,
                              @name("flags")
                              @versionClass(version11.class)
                              @optional
                                 VsanRecoveryFlags flags,
                              Future<VsanRecoveryObjectInfo> _this);

   /**
    * Get recovery info for the object.
    * @param objUuid uuid of the object whose recovery info is queried.
    * @param flags flags
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return object info
    */
   @wsdlName("VsanRecoveryGetObjectRecoveryInfo")
   VsanRecoveryObjectInfo getObjectRecoveryInfo(String objUuid,
                          VsanRecoveryFlags flags)
      throws NotFound;

   /**
    * Get task status.
    * @param taskId   task id.
    * @param _this
    * @return task status
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryGetTaskStatus")
   @privilege("System.Read")
   @internal
   @faults( { "NotFound" })
   void getTaskStatus(@name("taskId")
   @versionClass(version11.class)
         String taskId,
                      Future<VsanRecoveryStatus> _this);

   /**
    * Get task status.
    * @param taskId task id.
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return task status
    */
   @wsdlName("VsanRecoveryGetTaskStatus")
   VsanRecoveryStatus getTaskStatus(String taskId)
      throws NotFound;

   /**
    * Lay out a new component. Returns id of the task that lays out comp.
    * @param compInfo   component info.
    * @param destUuid  disk uuid that indicates the mounted disk in local
    *            recovery service. Leave it null and user need to call
    *            getDiskAndHostForComp to retrieve from disk info. For
    *            getRecoverableComponents, user need to specify this field.
    * @param parent  only used by recursive call in vsanCluster
    * @param _this
    * @return recovery taskid
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryRecoverComponent")
   @privilege("Host.Config.Storage")
   @internal
   @faults( { "NotFound" })
   void recoverComponent(@name("compInfo")
   @versionClass(version11.class)
         VsanRecoveryComponentInfo compInfo,
                         @name("destUuid")
                         @versionClass(version11.class)
                            String destUuid,
                         @name("parent")
                         @versionClass(version11.class)
                         @optional
                            String parent,
                         Future<String> _this);

   /**
    * Lay out a new component. Returns id of the task that lays out comp.
    * @param compInfo component info.
    * @param destUuid disk uuid that indicates the mounted disk in local
    *            recovery service. Leave it null and user need to call
    *            getDiskAndHostForComp to retrieve from disk info. For
    *            getRecoverableComponents, user need to specify this field.
    * @param parent only used by recursive call in vsanCluster
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return recovery taskid
    */
   @wsdlName("VsanRecoveryRecoverComponent")
   String recoverComponent(VsanRecoveryComponentInfo compInfo, String destUuid,
                           String parent)
      throws NotFound;

   /**
    * Get recovery info for all objects.
    * @param flags   flags
    * @param _this
    * @return objects info
    * @throws RuntimeFault related to server or server environment.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryGetAllObjectsStatus")
   @privilege("System.Read")
   @internal
   @list
   @faults( { "NotFound" })
   void getAllObjectsStatus(@name("flags")
   @versionClass(version11.class)
   @optional
   VsanRecoveryFlags flags,
                            @optional @list
      Future<VsanRecoveryObjectInfo[]> _this);

   /**
    * Get recovery info for all objects.
    * @param flags flags
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    * @return objects info
    */
   @wsdlName("VsanRecoveryGetAllObjectsStatus")
   @optional
   VsanRecoveryObjectInfo[] getAllObjectsStatus(VsanRecoveryFlags flags)
      throws NotFound;

   /**
    * Asynchronous form of getDummyCmmdsMode: the result arrives through the Future as a Boolean,
    * while the synchronous form returns a primitive boolean. It reports whether the dummy CMMDS
    * mode turned on by setDummyCmmdsMode is active. As the setter's comment says, passing a null
    * db disables that mode. Reading the mode needs only System.Read, but changing it through
    * setDummyCmmdsMode needs Host.Config.Storage. The call exists only from version11 on, so a
    * server on an older version has no such method. NotFound is the only fault declared for it, as
    * with the other methods of this service.
    */
   @versionClass(version11.class)
   @wsdlName("VsanRecoveryServiceGetDummyCmmdsMode")
   @privilege("System.Read")
   @internal
   @faults( { "NotFound" })
   void getDummyCmmdsMode(Future<Boolean> _this);

   /**
    * Get Dummy Cmmds Mode. This is only for debugging and test purpose only.
    * It is disabled by default and can only be used with hidden test commands
    * for fault recovery service.
    * @throws NotFound Thrown if the system cannot find the disk with the given
    *            name.
    * @throws RuntimeFault related to server or server environment.
    * @throws RemoteException related to network errors.
    */
   @wsdlName("VsanRecoveryServiceGetDummyCmmdsMode")
   boolean getDummyCmmdsMode()
      throws NotFound;
}
