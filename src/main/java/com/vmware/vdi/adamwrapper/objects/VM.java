/*
 * Holds one virtual machine's directory record: its identity and display data, offline checkout
 * details, SVI image and operation state, and the install state of each application. The long
 * constructor copies the incoming application lists and maps into sets and maps the object owns,
 * but keeps a few lists and the network label map exactly as passed. Getters for the application
 * sets return fresh copies. The nested AppVMInfo reads those same sets to map an application DN to
 * one AppVMState through a fixed order of checks. Error text is joined with its stored time, kept
 * in seconds, to build locale-formatted state details, and NAME_COMPARATOR orders VMs by display
 * name and then by VM path.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationPolicy;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationStatus;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Most fields are set once through a constructor. User, the SVI fields, the checkpoint flag,
 * missing and some offline fields have working setters. Several setX methods have empty bodies, so
 * those values stay as constructed.
 */
public class VM {

   /**
    * Lifecycle states of the VM. getStateDetails returns text for ERROR and CLONINGERROR and null
    * for every other state.
    */
   public static enum VmState {
      UNDEFINED,
      PRE_PROVISIONED,
      CLONING,
      CLONINGERROR,
      CUSTOMIZING,
      READY,
      DELETING,
      MAINTENANCE,
      MAINTENANCE_INTERNAL,
      MAINTENANCE_ADMIN,
      ERROR,
      LOGOUT;
   }

   /**
    * Each constant carries a fixed integer code, 0 for UNSET_IMAGE up to 2 for PENDING_IMAGE,
    * which getType returns.
    */
   public static enum ImageType {
      UNSET_IMAGE(0),
      DEFAULT_IMAGE(1),
      PENDING_IMAGE(2);

      int imageType;

      ImageType(int type) {
         imageType = type;
      }

      public int getType() {
         return imageType;
      }
   }

   /**
    * State of one application on this VM. The constructor flag marks NotFound, ErrorWhenInstalling
    * and ErrorWhenUninstalling as errors, so isError is true for exactly those three.
    */
   public static enum AppVMState {
      NotFound(true), Installed(false), Entitled(false), PendingInstall(false), ErrorWhenInstalling(true), PendingUninstall(false), ErrorWhenUninstalling(true);

      private boolean errorState;

      private AppVMState(boolean isError) {
         this.errorState = isError;
      }

      public boolean isError() {
         return errorState;
      }

      /**
       * Each isX check compares this constant's name, case-insensitively, with one literal.
       * toString is not overridden here, so it returns the constant name, and each check is true
       * for exactly one constant; for example, isInstallError is true only for
       * ErrorWhenInstalling.
       */
      public boolean isInstallError() {
         return this.toString().equalsIgnoreCase("ErrorWhenInstalling");
      }

      public boolean isUnInstallError() {
         return this.toString().equalsIgnoreCase("ErrorWhenUninstalling");
      }

      public boolean isPendingInstall() {
         return this.toString().equalsIgnoreCase("PendingInstall");
      }

      public boolean isPendingUninstall() {
         return this.toString().equalsIgnoreCase("PendingUninstall");
      }

      public boolean isEntitled() {
         return this.toString().equalsIgnoreCase("Entitled");
      }

      public boolean isInstalled() {
         return this.toString().equalsIgnoreCase("Installed");
      }
   }

   /**
    * Converts the millisecond age of the last space reclamation into whole minutes in
    * getLastSpaceReclamationDuration.
    */
   private static final long MILLISEC_PER_MINUTE = 60 * 1000;
   private String cn = null;
   private String description = null;
   private String displayName = null;
   /**
    * Computed from displayName by Utility.unescapeVCEntityName in both constructors and returned
    * by getDisplayName. It is never recomputed, because setDisplayName does not change
    * displayName.
    */
   private String unescapedDisplayName = null;
   private boolean disabled = false;
   private String ipHostNumber = null;
   private String vmPath = null;
   private String moid = null;
   private String sid = null;
   private String user = null;
   /**
    * May be null when the caller passes null. getStateDetails then returns null.
    */
   private VmState state = null;
   private String cloneError = null;
   /**
    * Held in seconds since the epoch, as the multiplication by 1000 in
    * getLocalizedCloneErrorWithTime shows. It stays 0 when the short constructor is used.
    */
   private long cloneErrorTime = 0;
   private String offlineAuthKey = null;
   private String offlineDataKey = null;
   private String offlineObfuscationKey = null;
   private String offlineGUID = null;
   private String offlineUser = null;
   private String offlineState = null;
   private String offlineCheckinType = null;
   private Date checkoutTime = null;
   private String offlineHostname = null;
   private String offlineIPAddress = null;
   private Date offlineLastPing = null;
   private Date offlineLastBackup = null;
   private String offlineAnchorSnapshotMOID = null;
   /**
    * Assigned by reference in the long constructor, so the caller's list and this field are the
    * same object.
    */
   private List<String> offlinePrevAnchorSnapshotMOID = null;
   private String offlineAnchorDiskCIDs = null;
   private String offlineEndpointDN = null;
   private boolean offlinePendingRollback = false;
   private String sviDeploymentGroup;
   private String sviCloneId;
   private String sviParentVMPath;
   private String sviSnapshotPath;
   private String sviSnapshotMOID;
   private int sviCurrentImage;
   private String sviCurrentIMStreamDN;
   private String sviCurrentIMTagDN;
   private String sviPendingVM;
   private String sviPendingSnapshotPath;
   private String sviPendingSnapshotMOID;
   private int sviPendingImage;
   private String sviPendingIMStreamDN;
   private String sviPendingIMTagDN;
   private SviOperation sviPendingOperation;
   private SviOperationPolicy sviPendingOperationPolicy;
   private SviOperationPolicy sviPendingAutoRefreshPolicy;
   boolean sviPendingRefitQueuedToRunSoon;
   private SviOperationStatus sviOperationStatus;
   private SVIOperationFlags sviOperationFlags;
   private String sviPendingDeploymentGroup;
   private String sviOperationId;
   private Date sviOperationStartTime;
   private Date sviOperationSchedule;
   private String sviOperationError;
   /**
    * Held in seconds. setSviOperationError fills it from the current clock divided by 1000.
    */
   private long sviOperationErrorTime;
   private int sviOperationProgress;
   private Date sviLastRefresh;
   private String adminFolderDN;
   private String maxSessions;

   private String transferPackageChainDN = null;

   /**
    * These sets drop duplicate entries from the constructor's lists. Their getters return copies
    * as lists in the set's iteration order.
    */
   private final Set<String> sviUddDNs = new HashSet<String>();
   private final Set<String> memberDNOf = new HashSet<String>();
   private final Set<String> appsEntitled = new HashSet<String>();
   private final Set<String> appsPendingInstall = new HashSet<String>();
   private final Set<String> appsPendingUninstall = new HashSet<String>();
   private final Set<String> appsInstalled = new HashSet<String>();
   private final Set<String> appsInErrorState = new HashSet<String>();
   private final Set<String> appsInUninstallErrorState = new HashSet<String>();
   /**
    * Holds install types and error details for each application. Because it is an inner class, it
    * also reads this VM's application sets to answer getAppState.
    */
   private final AppVMInfo appVMInfo = new AppVMInfo();

   /**
    * Null means no checkpointer is running on this VM, as getCheckpointFlag describes.
    */
   private String checkpointFlag = null;

   /**
    * Not set by either constructor. It changes only through setMissing.
    */
   private boolean missing = false;
   private Date offlineRequestedReplicationTime;



   /**
    * Starts as an empty list for the short constructor. The long constructor replaces it with the
    * caller's list, which may be null.
    */
   private List<String> cbrcCachedDiskTypes = new ArrayList<String>();

   //SE Sparse parameters
   private Date seSparseReclamationTime = null;
   /**
    * When seSparseReclamationTime is null, getLastSpaceReclamationDuration reports 0 minutes and
    * this amount stays at 0 unless the long constructor supplies a value.
    */
   private long seSparseReclamationAmount = 0;

   /**
    * Builds a VM with only identity and state. Offline, SVI and application data keep their
    * defaults: the application sets are empty, cbrcCachedDiskTypes is an empty list and
    * networkLabels is null.
    */
   public VM(String cn, String description, String displayName,
         boolean disabled, String ipHostNumber, String vmPath, String moid,
         String sid, VmState state) {
      this.cn = cn;
      this.description = description;
      this.displayName = displayName;
      // The unescaped copy made here is what getDisplayName, toString and NAME_COMPARATOR use.
      this.unescapedDisplayName = Utility.unescapeVCEntityName(displayName);
      this.disabled = disabled;
      this.ipHostNumber = ipHostNumber;
      this.vmPath = vmPath;
      this.moid = moid;
      // A blank SID (null, empty or whitespace only, per StringUtils.isBlank) is stored as null,
      // so callers need to check getSid only against null. For example, "  " becomes null.
      this.sid = StringUtils.isBlank(sid) ? null : sid;
      this.state = state;
   }

   /**
    * Builds a fully populated VM from every attribute of the record. Scalars are assigned
    * directly. The application lists are copied into owned sets, and the two application maps are
    * merged into AppVMInfo.
    */
   public VM(String cn, String description, String displayName,
         boolean disabled, String ipHostNumber, String vmPath, String moid,
         String sid, VmState state, String cloneError, long cloneErrorTime,
         String offlineAuthKey, String offlineDataKey,
         String offlineObfuscationKey, String offlineGUID,
         String offlineUser, String offlineState, String offlineCheckinType,
         Date checkoutTime,
         String offlineHostname, String offlineIPAddress,
         Date offlineLastPing, Date offlineLastBackup,
         String offlineAnchorSnapshotMOID,
         List<String> offlinePrevAnchorSnapshotMOID,
         String offlineAnchorDiskCIDs, String sviDeploymentGroup,
         String sviCloneId, String sviParentVMPath,
         String sviSnapshotPath, String sviSnapshotMOID,
         int sviCurrentImage, String sviPendingVM,
         String sviPendingSnapshotPath,
         String sviPendingSnapshotMOID, int sviPendingImage,
         String sviPendingDeploymentGroup,
         SviOperation sviPendingOperation,
         SviOperationPolicy sviPendingOperationPolicy,
         SviOperationPolicy sviPendingAutoRefreshPolicy,
         boolean sviPendingRefitQueuedToRunSoon,
         String sviOperationId, Date sviOperationStartTime,Date sviOperationSchedule,
         SviOperationStatus sviOperationStatus, String sviOperationError,
         long sviOperationErrorTime, int sviOperationProgress,
         Date sviLastRefresh, SVIOperationFlags flags,
         String adminFolderDN, String transferPackageChainDN,
         List<String> sviUddDnList, List<String> memberDNOf,
         List<String> entitledApps, List<String> pendingApps,
         List<String> uninstallPendingApps,
         List<String> installedApps,
         List<String> appsInErrorState,
         List<String> appsInUninstallErrorState,
         Map<String, String> appInstallTypes,
         Map<String, String> appOpErrorDetails,
         String chkptrFlag, String endpointDN,
         boolean offlinePendingRollback, Date offlineRequestedReplicationTime,
         List<String> cbrcCachedDiskTypes, Date lastSpaceReclamationTime,
         long lastSpaceReclamationAmount, Map<String, String> networkLabels, String maxSessions,
			String sviCurrentIMStreamDN, String sviCurrentIMTagDN,
			String sviPendingIMStreamDN, String sviPendingIMTagDN) {
      this.cn = cn;
      this.description = description;
      this.displayName = displayName;
      this.unescapedDisplayName = Utility.unescapeVCEntityName(displayName);
      this.disabled = disabled;
      this.ipHostNumber = ipHostNumber;
      this.vmPath = vmPath;
      this.moid = moid;
      // Applies the same blank-to-null rule for the SID as the short constructor.
      this.sid = StringUtils.isBlank(sid) ? null : sid;
      this.state = state;

      this.cloneError = cloneError;
      this.cloneErrorTime = cloneErrorTime;
      this.offlineAuthKey = offlineAuthKey;
      this.offlineDataKey = offlineDataKey;
      this.offlineObfuscationKey = offlineObfuscationKey;
      this.offlineGUID = offlineGUID;
      this.offlineUser = offlineUser;
      this.offlineState = offlineState;
      this.offlineCheckinType = offlineCheckinType;
      this.checkoutTime = checkoutTime;
      this.offlineHostname = offlineHostname;
      this.offlineIPAddress = offlineIPAddress;
      this.offlineLastPing = offlineLastPing;
      this.offlineLastBackup = offlineLastBackup;
      this.offlineAnchorSnapshotMOID = offlineAnchorSnapshotMOID;
      // Kept by reference, so later changes to the caller's list show through
      // getOfflinePrevAnchorSnapshotMOID.
      this.offlinePrevAnchorSnapshotMOID = offlinePrevAnchorSnapshotMOID;
      this.offlineAnchorDiskCIDs = offlineAnchorDiskCIDs;

      this.sviDeploymentGroup = sviDeploymentGroup;
      this.sviCloneId = sviCloneId;
      this.sviParentVMPath = sviParentVMPath;
      this.sviSnapshotPath = sviSnapshotPath;
      this.sviSnapshotMOID = sviSnapshotMOID;
      this.sviCurrentImage = sviCurrentImage;
      this.sviCurrentIMStreamDN = sviCurrentIMStreamDN;
      this.sviCurrentIMTagDN = sviCurrentIMTagDN;
      this.sviPendingVM = sviPendingVM;
      this.sviPendingSnapshotPath = sviPendingSnapshotPath;
      this.sviPendingSnapshotMOID = sviPendingSnapshotMOID;
      this.sviPendingImage = sviPendingImage;
      this.sviPendingIMStreamDN = sviPendingIMStreamDN;
      this.sviPendingIMTagDN = sviPendingIMTagDN;
      this.sviPendingDeploymentGroup = sviPendingDeploymentGroup;
      this.sviPendingOperation = sviPendingOperation;
      this.sviPendingOperationPolicy = sviPendingOperationPolicy;
      this.sviPendingAutoRefreshPolicy = sviPendingAutoRefreshPolicy;
      this.sviPendingRefitQueuedToRunSoon = sviPendingRefitQueuedToRunSoon;

      this.sviOperationId = sviOperationId;
      this.sviOperationStartTime = sviOperationStartTime;
      this.sviOperationSchedule = sviOperationSchedule;
      this.sviOperationStatus = sviOperationStatus;
      this.sviOperationError = sviOperationError;
      this.sviOperationErrorTime = sviOperationErrorTime;
      this.sviOperationProgress = sviOperationProgress;
      this.sviLastRefresh = sviLastRefresh;
      this.sviOperationFlags = flags;
      this.adminFolderDN = adminFolderDN;
      this.transferPackageChainDN = transferPackageChainDN;

      // A null list is skipped and the matching set stays empty. A non-null list is copied, so
      // duplicates collapse and later edits to the caller's list do not reach this VM.
      if (null != sviUddDnList) {
         this.sviUddDNs.addAll(sviUddDnList);
      }

      if (null != memberDNOf) {
         this.memberDNOf.addAll(memberDNOf);
      }

      if (null != entitledApps) {
         this.appsEntitled.addAll(entitledApps);
      }

      if (null != pendingApps) {
         this.appsPendingInstall.addAll(pendingApps);
      }

      if (null != uninstallPendingApps) {
         this.appsPendingUninstall.addAll(uninstallPendingApps);
      }

      if (null != installedApps) {
         this.appsInstalled.addAll(installedApps);
      }

      if (null != appsInErrorState) {
         this.appsInErrorState.addAll(appsInErrorState);
      }

      if (null != appsInUninstallErrorState) {
         this.appsInUninstallErrorState.addAll(appsInUninstallErrorState);
      }

      // AppVMInfo ignores null maps and copies the entries of non-null ones into its own maps.
      this.appVMInfo.setAppInstallTypes(appInstallTypes);
      this.appVMInfo.setAppOpErrorDetails(appOpErrorDetails);
      this.checkpointFlag = chkptrFlag;
      this.offlineEndpointDN = endpointDN;
      this.offlinePendingRollback = offlinePendingRollback;
      this.offlineRequestedReplicationTime = offlineRequestedReplicationTime;
      // cbrcCachedDiskTypes and networkLabels are kept by reference rather than copied, and either
      // can become null here. networkLabels is declared near the end of the class, but its null
      // initializer runs before this body, so this assignment is the value that remains.
      this.cbrcCachedDiskTypes = cbrcCachedDiskTypes;
      this.seSparseReclamationAmount = lastSpaceReclamationAmount;
      this.seSparseReclamationTime = lastSpaceReclamationTime;
      this.networkLabels = networkLabels;
      this.maxSessions = maxSessions;
   }

   /**
    * @return the unique id for the VM
    */
   public String getId() {
      // The cn attribute serves as the VM's id.
      return cn;
   }

   /**
    * @param id the unique id for the VM
    */
   public void setId(String id) {
      //Should not be set from outside
   }

   public String getDescription() {
      return description;
   }

   /**
    * @return the name of the VM to display
    */
   public String getUnescapedName() {
      // Returns displayName exactly as passed to the constructor, without unescaping.
      return displayName;
   }


   /**
    * Returns the unescaped form computed at construction, the same value toString and
    * NAME_COMPARATOR rely on.
    */
   public String getDisplayName() {
      return unescapedDisplayName;
   }

   /**
    * @param name the name of the VM to display
    */
   public void setDisplayName(String name) {
      //Should not be set from outside
   }

   /**
    * @return the IP address of the VM
    */
   public String getIpHostNumber() {
      return ipHostNumber;
   }

   /**
    * @param ipHostNumber the IP address of the VM
    */
   public void setIpHostNumber(String ipHostNumber) {
      //Should not be set from outside
   }

   public String getVmPath() {
      return vmPath;
   }
   /**
    * Unescapes vmPath on every call instead of caching the result, unlike the display name.
    */
   public String getDisplayVmPath() {
      return Utility.unescapeVCEntityName(vmPath);
   }

   /**
    * @return true if the VM desktop is disabled
    */
   public boolean isDisabled() {
      return disabled;
   }

   /**
    * @return the Vcenter Moid
    */
   public String getMoid() {
      return moid;
   }

   /**
    * Null when the constructor received a blank SID.
    */
   public String getSid() {
      return sid;
   }

   /**
    * @return the userId
    */
   public String getUser() {
      // Null until setUser is called, because neither constructor takes a user.
      return user;
   }

   /**
    * @param userId the userId to set
    */
   public void setUser(String userId) {
      this.user = userId;
   }


   /**
    * Shows the display name and the user. For example, it produces "VM  :desk1 - User  :null - "
    * when no user has been set.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("VM  :" + getDisplayName() + " - ");
      sb.append("User  :" + getUser() + " - ");
      return sb.toString();
   }

   /**
    * Compares unescaped display names first. When they compare equal, it falls back to the raw VM
    * paths, so VMs that share a name are still ordered by path.
    */
   private static class NameComparator implements Comparator<VM> {
      public int compare(VM vm1, VM vm2) {
         int comp = Utility.compare(vm1.getDisplayName(), vm2.getDisplayName(), true);
         if (comp != 0) {
            return comp;
         }
         comp = Utility.compare(vm1.getVmPath(), vm2.getVmPath(), true);
         return comp;
      }

   }

   public String getOfflineAuthKey() {
      return offlineAuthKey;
   }

   public String getOfflineDataKey() {
      return offlineDataKey;
   }

   public String getOfflineGUID() {
      return offlineGUID;
   }

   public String getOfflineUser() {
      return offlineUser;
   }

   public String getOfflineState() {
      return offlineState;
   }

   public String getOfflineCheckinType() {
      return offlineCheckinType;
   }

   public Date getCheckoutTime() {
      return checkoutTime;
   }

   public String getOfflineHostname() {
      return offlineHostname;
   }

   public String getOfflineIPAddress() {
      return offlineIPAddress;
   }

   public Date getOfflineLastPing() {
      return offlineLastPing;
   }

   public Date getOfflineRequestedReplicationTime() {
      return offlineRequestedReplicationTime;
   }

   public void setOfflineLastPing(Date offlineLastPing) {
      this.offlineLastPing = offlineLastPing;
   }

   public Date getOfflineLastBackup() {
      return offlineLastBackup;
   }

   /**
    * One shared comparator instance that callers can pass to sort routines for name ordering.
    */
   public static NameComparator NAME_COMPARATOR = new NameComparator();


   public String getCloneError() {
      return cloneError;
   }

   /**
    * In seconds, not milliseconds; getLocalizedCloneErrorWithTime multiplies it by 1000.
    */
   public long getCloneErrorTime() {
      return cloneErrorTime;
   }

   public VmState getState() {
      return state;
   }

   public String getOfflineObfuscationKey() {
      return offlineObfuscationKey;
   }

   public String getOfflineAnchorSnapshotMOID() {
      return offlineAnchorSnapshotMOID;
   }

   public List<String> getOfflinePrevAnchorSnapshotMOID() {
      return offlinePrevAnchorSnapshotMOID;
   }

   public String getOfflineAnchorDiskCIDs() {
      return offlineAnchorDiskCIDs;
   }

   public String getOfflineEndpointDN() {
      return offlineEndpointDN;
   }

   public String getSviDeploymentGroup() {
      return sviDeploymentGroup;
   }

   public void setSviDeploymentGroup(String sviDeploymentGroup) {
      this.sviDeploymentGroup = sviDeploymentGroup;
   }

   public String getSviCloneId() {
      return sviCloneId;
   }

   public void setSviCloneId(String sviCloneId) {
      this.sviCloneId = sviCloneId;
   }

   public String getSviParentVMPath() {
      return sviParentVMPath;
   }
   /**
    * Returns unescaped sviParentVMPath
    * @return
    */
   public String getSviParentVMDisplayPath() {
      // Unescapes the stored parent path on every call; nothing is cached.
      return Utility.unescapeVCEntityName(sviParentVMPath);
   }
   public void setSviParentVMDisplayPath(String sviParentVMDisplayPath) {
      //Should not be set from outside
   }
   public void setSviParentVMPath(String sviParentVMPath) {
      this.sviParentVMPath = sviParentVMPath;
   }

   public String getSviSnapshotPath() {
      return sviSnapshotPath;
   }
   /**
    * Returns unescaped sviSnapshotPath
    * @return
    */
   public String getSviSnapshotDisplayPath() {
      // Unescapes the stored snapshot path on every call, the same way as the parent path.
      return Utility.unescapeVCEntityName(sviSnapshotPath);
   }
   public void setSviSnapshotPath(String sviSnapshotPath) {
      this.sviSnapshotPath = sviSnapshotPath;
   }
   public void setSviSnapshotDisplayPath(String sviSnapshotDisplayPath) {
      //Should not be set from outside
   }

   public String getSviSnapshotMOID() {
      return sviSnapshotMOID;
   }

   public void setSviSnapshotMOID(String sviSnapshotMOID) {
      this.sviSnapshotMOID = sviSnapshotMOID;
   }

   /**
    * Stays 0 when the short constructor is used, since that constructor does not set it.
    */
   public int getSviCurrentImage() {
      return sviCurrentImage;
   }

   public void setSviCurrentImage(int sviCurrentImage) {
      this.sviCurrentImage = sviCurrentImage;
   }


   public String getSviCurrentIMStreamDN() {
		return sviCurrentIMStreamDN;
	}

	public void setSviCurrentIMStreamDN(String sviCurrentIMStreamDN) {
		this.sviCurrentIMStreamDN = sviCurrentIMStreamDN;
	}

	public String getSviCurrentIMTagDN() {
		return sviCurrentIMTagDN;
	}

	public void setSviCurrentIMTagDN(String sviCurrentIMTagDN) {
		this.sviCurrentIMTagDN = sviCurrentIMTagDN;
	}

	public String getSviPendingVM() {
      return sviPendingVM;
   }

   public void setSviPendingVM(String sviPendingVM) {
      this.sviPendingVM = sviPendingVM;
   }

   public String getSviPendingSnapshotPath() {
      return sviPendingSnapshotPath;
   }

   public void setSviPendingSnapshotPath(String sviPendingSnapshotPath) {
      this.sviPendingSnapshotPath = sviPendingSnapshotPath;
   }

   public String getSviPendingSnapshotMOID() {
      return sviPendingSnapshotMOID;
   }

   public void setSviPendingSnapshotMOID(String sviPendingSnapshotMOID) {
      this.sviPendingSnapshotMOID = sviPendingSnapshotMOID;
   }

   public int getSviPendingImage() {
      return sviPendingImage;
   }

   public void setSviPendingImage(int sviPendingImage) {
      this.sviPendingImage = sviPendingImage;
   }


   public String getSviPendingIMStreamDN() {
		return sviPendingIMStreamDN;
	}

	public void setSviPendingIMStreamDN(String sviPendingIMStreamDN) {
		this.sviPendingIMStreamDN = sviPendingIMStreamDN;
	}

	public String getSviPendingIMTagDN() {
		return sviPendingIMTagDN;
	}

	public void setSviPendingIMTagDN(String sviPendingIMTagDN) {
		this.sviPendingIMTagDN = sviPendingIMTagDN;
	}

	public SviOperation getSviPendingOperation() {
      return sviPendingOperation;
   }

   public void setSviPendingOperation(SviOperation sviPendingOperation) {
      this.sviPendingOperation = sviPendingOperation;
   }

   public SviOperationPolicy getSviPendingOperationPolicy() {
      return sviPendingOperationPolicy;
   }

   public void setSviPendingOperationPolicy(SviOperationPolicy sviPendingOperationPolicy) {
      this.sviPendingOperationPolicy = sviPendingOperationPolicy;
   }

   public SviOperationPolicy getSviPendingAutoRefreshPolicy() {
      return sviPendingAutoRefreshPolicy;
   }

   public void setSviPendingAutoRefreshPolicy(SviOperationPolicy sviPendingAutoRefreshPolicy) {
      this.sviPendingAutoRefreshPolicy = sviPendingAutoRefreshPolicy;
   }

   public boolean isSviPendingRefitQueuedToRunSoon() {
      return sviPendingRefitQueuedToRunSoon;
   }

   public void setSviPendingRefitQueuedToRunSoon(boolean sviPendingRefitQueuedToRunSoon) {
      this.sviPendingRefitQueuedToRunSoon = sviPendingRefitQueuedToRunSoon;
   }

   public String getSviOperationId() {
      return sviOperationId;
   }

   public void setSviOperationId(String sviOperationId) {
      this.sviOperationId = sviOperationId;
   }

   public Date getSviOperationStartTime() {
      return sviOperationStartTime;
   }

   public void setSviOperationStartTime(Date sviOperationStartTime) {
      this.sviOperationStartTime = sviOperationStartTime;
   }

   public Date getSviOperationSchedule() {
      return sviOperationSchedule;
   }

   public void setSviOperationSchedule(Date sviOperationSchedule) {
      this.sviOperationSchedule = sviOperationSchedule;
   }

   public SviOperationStatus getSviOperationStatus() {
      return sviOperationStatus;
   }

   public void setSviOperationStatus(SviOperationStatus sviOperationStatus) {
      this.sviOperationStatus = sviOperationStatus;
   }

   public String getSviOperationError() {
      return sviOperationError;
   }

   /**
    * In seconds, written together with the error text by setSviOperationError.
    */
   public long getSviOperationErrorTime() {
      return sviOperationErrorTime;
   }

   /**
    * Setting the error also stamps its time in whole seconds from the current clock; for example,
    * a clock reading of 5,400 ms gives 5. There is no separate time setter, so the time always
    * reflects the last call, even when the error passed is null.
    */
   public void setSviOperationError(String sviOperationError) {
      this.sviOperationError = sviOperationError;
      this.sviOperationErrorTime = System.currentTimeMillis() / 1000;
   }

   public int getSviOperationProgress() {
      return sviOperationProgress;
   }

   public void setSviOperationProgress(int sviOperationProgress) {
      this.sviOperationProgress = sviOperationProgress;
   }

   public Date getSviLastRefresh() {
      return sviLastRefresh;
   }

   public void setSviLastRefresh(Date sviLastRefresh) {
      this.sviLastRefresh = sviLastRefresh;
   }

   public String getSviPendingDeploymentGroup() {
      return sviPendingDeploymentGroup;
   }

   public void setSviPendingDeploymentGroup(String sviPendingDeploymentGroup) {
      this.sviPendingDeploymentGroup = sviPendingDeploymentGroup;
   }

   public SVIOperationFlags getSviOperationFlags() {
      return sviOperationFlags;
   }

   public void setSviOperationFlags(SVIOperationFlags sviOperationFlags) {
      this.sviOperationFlags = sviOperationFlags;
   }

   /**
    * True whenever a clone id is present, even an empty string; only null counts as not a clone.
    */
   public boolean isSviClone() {
      if (this.sviCloneId != null) {
         return true;
      }
      return false;
   }

   public boolean isMissing() {
      return missing;
   }

   public void setMissing(boolean missing) {
      this.missing = missing;
   }

   public String getAdminFolderDN() {
      return adminFolderDN;
   }

   /**
    * Returns the maxSessions value as the raw string given to the long constructor, or null for
    * the short one.
    */
   public String getRdsServerMaxSessions() {
      return this.maxSessions;
   }

   public String getTransferPackageChainDN() {
      return transferPackageChainDN;
   }

   public void setTransferPackageChainDN(String transferPackageChainDN) {
      this.transferPackageChainDN = transferPackageChainDN;
   }

   /**
    * Returns a new list built from the set, so its order follows HashSet iteration and editing it
    * leaves this VM unchanged. addSviUddDN and removeSviUddDN are the way to change the set
    * itself.
    */
   public List<String> getSviUddDNs() {
      List<String> list = new ArrayList<String>();
      list.addAll(this.sviUddDNs);
      return list;
   }

   /**
    * Adding a DN that is already present has no effect, because the backing collection is a set.
    */
   public void addSviUddDN(String sviUddDN) {
      this.sviUddDNs.add(sviUddDN);
   }

   public void removeSviUddDN(String sviUddDN) {
      this.sviUddDNs.remove(sviUddDN);
   }

   /**
    * Returns a copy, as getSviUddDNs does, so membership cannot be changed through the result.
    */
   public List<String> getMemberDNOf() {
      List<String> list = new ArrayList<String>();
      list.addAll(this.memberDNOf);
      return list;
   }

   /**
    * Each application getter returns a fresh list copy of its set, so callers cannot change the
    * VM's application state through the result.
    */
   public List<String> getAppsEntitled() {
      List<String> list = new ArrayList<String>();
      list.addAll(appsEntitled);
      return list;
   }

   public List<String> getAppsPendingInstall() {
      List<String> list = new ArrayList<String>();
      list.addAll(appsPendingInstall);
      return list;
   }

   public List<String> getAppsPendingUninstall() {
      List<String> list = new ArrayList<String>();
      list.addAll(appsPendingUninstall);
      return list;
   }

   public List<String> getAppsInstalled() {
      List<String> list = new ArrayList<String>();
      list.addAll(appsInstalled);
      return list;
   }

   public List<String> getAppsInErrorState() {
      List<String> list = new ArrayList<String>();
      list.addAll(appsInErrorState);
      return list;
   }

   public List<String> getAppsInUninstallErrorState() {
      List<String> list = new ArrayList<String>();
      list.addAll(appsInUninstallErrorState);
      return list;
   }

   /**
    * Joins all six application sets into a new set, so an application listed under several states
    * appears once. The states themselves are not kept here; use getAppState to find one.
    */
   public Set<String> getAppsAll() {
      Set<String> apps = new HashSet<String>();

      apps.addAll(appsInstalled);
      apps.addAll(appsEntitled);
      apps.addAll(appsPendingInstall);
      apps.addAll(appsInErrorState);
      apps.addAll(appsInUninstallErrorState);
      apps.addAll(appsPendingUninstall);

      return apps;
   }

   /* This method gives the checkpointer running on this VM
    * If null then no checkpointer is running on this VM
    */
   public String getCheckpointFlag(){
      return this.checkpointFlag;
   }

   public void setCheckpointFlag(String chkptrFlag) {
      this.checkpointFlag = chkptrFlag;
   }

   public boolean getOfflinePendingRollback() {
      return offlinePendingRollback;
   }

   public void setOfflinePendingRollback(boolean offlinePendingRollback) {
      this.offlinePendingRollback = offlinePendingRollback;
   }

   /**
    * Delegates to AppVMInfo, which checks the sets in a fixed priority order.
    */
   public AppVMState getAppState(String appDN) {
      return this.appVMInfo.getAppState(appDN);
   }

   /**
    * Returns a copy of the install-type map, so changing it does not affect this VM.
    */
   public Map<String, String> getAppInstallTypes() {
      return this.appVMInfo.getAppInstallTypes();
   }

   public String getAppInstallType(String appName) {
      return this.appVMInfo.getAppInstallType(appName);
   }

   /**
    * Returns a copy of the error-detail map; the overload below looks up a single application
    * instead.
    */
   public Map<String, String> getAppOpErrorDetails() {
      return this.appVMInfo.getAppOpErrorDetails();
   }

   public String getAppOpErrorDetails(String appName) {
      return this.appVMInfo.getAppOpErrorDetails(appName);
   }

   /**
    * True only for the cancelling and scheduled statuses. A null status or any other status gives
    * false, because equals is called on the constant rather than on the stored value.
    */
   public boolean getHasSviOperation() {
      if (SviOperationStatus.cancelling.equals(this.getSviOperationStatus())
            || SviOperationStatus.scheduled.equals(this.getSviOperationStatus())) {
         return true;
      }

      return false;
   }

   public void setHasSviOperation(boolean op) {
      // Should not be set from outside
   }

   /**
    * Returns the live list, unlike the application getters, so a caller that modifies it changes
    * this VM. It may be null after the long constructor.
    */
   public List<String> getCBRCCachedDiskTypes() {
      return cbrcCachedDiskTypes;
   }

   public void setCBRCCachedDiskTypes(List<String> cbrcCachedDiskTypes) {
      this.cbrcCachedDiskTypes = cbrcCachedDiskTypes;
   }

   /**
    * The stored error time is in seconds, so it is multiplied by 1000 to give
    * Utility.formatTimedString milliseconds; for example, 5 becomes 5000.
    */
   public String getLocalizedSviOperationErrorWithTime(Locale locale) {
      return Utility.formatTimedString(getSviOperationErrorTime() * 1000,
            getSviOperationError(), locale);
   }

   /**
    * Uses the same seconds-to-milliseconds conversion, applied to the clone error time.
    */
   public String getLocalizedCloneErrorWithTime(Locale locale) {
      return Utility.formatTimedString(getCloneErrorTime() * 1000, getCloneError(),
            locale);
   }

   /**
    * For ERROR, prefers the SVI operation error and falls back to the clone error when the
    * formatted SVI text is null or empty. CLONINGERROR uses the clone error directly. Every other
    * state, including null, returns null.
    */
   public String getStateDetails(Locale locale) {
      if (VmState.ERROR.equals(getState())) {
         String error = getLocalizedSviOperationErrorWithTime(locale);
         if (error == null || error.length() == 0) {
            error = getLocalizedCloneErrorWithTime(locale);
         }
         return error;
      } else if (VmState.CLONINGERROR.equals(getState())) {
         return getLocalizedCloneErrorWithTime(locale);
      }
      return null;
   }

   public Date getLastSpaceReclamationTime() {
      return seSparseReclamationTime;
   }

   public long getLastSpaceReclamationAmount() {
      return seSparseReclamationAmount;
   }

   /**
    * A reclamation 150,000 ms ago gives 150000 / 60000 = 2 minutes, with the remainder dropped. A
    * reclamation time in the future is clamped to 0 by Math.max instead of giving a negative
    * count.
    */
   public long getLastSpaceReclamationDuration() {
      // duration in minutes, since last reclamation
      long minutes = 0;
      if (seSparseReclamationTime != null) {
         long milliSec =
               Math.max(0, System.currentTimeMillis() - seSparseReclamationTime.getTime());
         minutes = (milliSec / MILLISEC_PER_MINUTE);
      }
      return minutes;
   }

   /**
    * Returns the map stored by the long constructor as is, or null after the short constructor.
    */
   public Map<String, String> getNetworkLabels() {
      return networkLabels;
   }


   private Map<String, String> networkLabels = null;


   /**
    * Non-static so it can read the enclosing VM's application sets. Its two maps are final and
    * filled only through its setters.
    */
   private class AppVMInfo {
      private final Map<String, String> appInstallTypes = new HashMap<String, String>();
      private final Map<String, String> appOpErrorDetails = new HashMap<String, String>();

      /**
       * Uses putAll on a final map, so repeated calls merge entries, and a later call replaces
       * values for keys it repeats.
       */
      private void setAppInstallTypes(Map<String, String> appinstallTypesMap) {
         if (appinstallTypesMap != null) {
            appInstallTypes.putAll(appinstallTypesMap);
         }
      }

      /**
       * Returns null for an application with no recorded install type.
       */
      private String getAppInstallType(String appName) {
         return appInstallTypes.get(appName);
      }

      /**
       * Copies the map so callers cannot change the stored install types.
       */
      private Map<String, String> getAppInstallTypes() {
         Map<String, String> tmpAppInstallTypes = new HashMap<String, String>();
         tmpAppInstallTypes.putAll(appInstallTypes);
         return tmpAppInstallTypes;
      }

      /**
       * Merges entries the same way as setAppInstallTypes; a null map leaves the details
       * unchanged.
       */
      public void setAppOpErrorDetails(Map<String, String> optErrorDetailsMap) {
         if (optErrorDetailsMap != null) {
            appOpErrorDetails.putAll(optErrorDetailsMap);
         }
      }

      private String getAppOpErrorDetails(String appName) {
         return appOpErrorDetails.get(appName);
      }

      private Map<String, String> getAppOpErrorDetails() {
         Map<String, String> tmpAppOpErrorDetails = new HashMap<String, String>();
         tmpAppOpErrorDetails.putAll(appOpErrorDetails);
         return tmpAppOpErrorDetails;
      }

      /**
       * Checks the sets in the order Entitled, PendingInstall, ErrorWhenInstalling,
       * PendingUninstall, ErrorWhenUninstalling, Installed and returns the first match. For
       * example, a DN in both appsEntitled and appsInstalled reports Entitled. A DN found in no
       * set gives NotFound.
       */
      public AppVMState getAppState(String dn) {

         if (appsEntitled.contains(dn)) {
            return AppVMState.Entitled;
         }

         if (appsPendingInstall.contains(dn)) {
            return AppVMState.PendingInstall;
         }

         if (appsInErrorState.contains(dn)) {
            return AppVMState.ErrorWhenInstalling;
         }

         if (appsPendingUninstall.contains(dn)) {
            return AppVMState.PendingUninstall;
         }

         if (appsInUninstallErrorState.contains(dn)) {
            return AppVMState.ErrorWhenUninstalling;
         }

         if (appsInstalled.contains(dn)) {
            return AppVMState.Installed;
         }

         return AppVMState.NotFound;
      }
   }
}
