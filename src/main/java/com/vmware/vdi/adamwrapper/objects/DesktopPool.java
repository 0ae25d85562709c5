/*
 * Holds one desktop pool's configuration as a plain record, together with the enums that describe
 * it and two nested holders, Image and NgvcOperation, for image and image-operation state. Type
 * joins a delivery model, a desktop source and a persistence into one constant. buildType and
 * Type.getType map a triple to its constant, and the many is...Pool methods read the parts back.
 * Five constructors of different lengths fill overlapping sets of fields, and any field a
 * constructor skips keeps its initializer value. Lists and maps are stored and returned by
 * reference, so callers and the pool share them. Path getters have display variants that pass the
 * stored path through Utility.unescapeVCEntityName.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * A pool's settings record. Its kind is the single Type value, and every pool-kind check is
 * derived from it. Many setters ignore their argument, so most fields change only at construction.
 */
public class DesktopPool {

   /**
    * The two DISABLED constants are both 0 and the two immediate constants are both -1, so as
    * numbers the auto-logoff and empty-session sets can be swapped; the autoLogOffTime field
    * initializer is written with EMPTY_SESSION_TIMEOUT_DISABLED.
    */
   public static final int AUTO_LOGOFF_IMMEDIATELY = -1;
   public static final int AUTO_LOGOFF_DISABLED = 0;
   public static final int EMPTY_SESSION_TIMEOUT_IMMEDIATE = -1;
   public static final int EMPTY_SESSION_TIMEOUT_DISABLED = 0;
   public static final String POOL_FLAG_USE40API = "usesvi40api";
   /**
    * Key that isReuseComputerAccount looks up in poolFlags; the value stored under it is parsed as
    * a boolean.
    */
   public static final String REUSE_COMPUTER_ACCOUNT = "ReuseComputerAccount";

   public static final String KEY_MAX_MONITOR = "svga.numDisplays";
   public static final String KEY_MAX_WIDTH = "svga.maxWidth";
   public static final String KEY_MAX_HEIGHT = "svga.maxHeight";
   public static final String KEY_VRAM_SIZE = "svga.vramSize";
   public static final String KEY_ENABLE_3D = "mks.enable3d";
   public static final String KEY_RENDERER_3D = "mks.use3dRenderer";
   public static final String KEY_VGPU_PROFILE = "vgpu.Profile";

   /**
    * AWSCORE is not used by any Type constant; the AWSCore types use Provisioned instead, so
    * getType and buildType find no constant for any triple with this model.
    */
   public static enum DeliveryModel {
      Individual, Provisioned, Manual, TerminalService, TransferServer, OnRequest, AWSCORE;
   }

   /**
    * TerminalServiceSVI belongs only to TerminalServiceSviNonPersistent, so the source checks
    * isSviPool and isTerminalService both give false for that type.
    */
   public static enum DesktopSource {
      VC, SVI, INSTANT, UNMANAGED, TerminalService, TerminalServiceSVI, AWSCORE;
   }

   public static enum Persistence {
      Persistent, NonPersistent;
   }

   /**
    * Twenty-four constants, each a fixed triple; the pool stores one of them and derives every
    * model, source and persistence answer from it. Constant names do not always spell out the
    * triple: Persistent and NonPersistent are provisioned VC types, and Manual is the manual VC
    * non-persistent type.
    */
   public static enum Type {//"DeliveryModel-DesktopSource-DesktopPersistence"
      IndividualVC       (DeliveryModel.Individual, DesktopSource.VC             , Persistence.NonPersistent),
      IndividualUnmanaged(DeliveryModel.Individual, DesktopSource.UNMANAGED      , Persistence.NonPersistent),
      Persistent         (DeliveryModel.Provisioned, DesktopSource.VC            , Persistence.Persistent),
      NonPersistent      (DeliveryModel.Provisioned, DesktopSource.VC            , Persistence.NonPersistent),
      SviPersistent      (DeliveryModel.Provisioned, DesktopSource.SVI           , Persistence.Persistent),
      SviNonPersistent   (DeliveryModel.Provisioned, DesktopSource.SVI           , Persistence.NonPersistent),
      ManualVCPersistent (DeliveryModel.Manual     , DesktopSource.VC            , Persistence.Persistent),
      Manual             (DeliveryModel.Manual     , DesktopSource.VC            , Persistence.NonPersistent),
      ManualUnmanagedPersistent(DeliveryModel.Manual , DesktopSource.UNMANAGED    , Persistence.Persistent),
      ManualUnmanagedNonPersistent(DeliveryModel.Manual , DesktopSource.UNMANAGED , Persistence.NonPersistent),
      TerminalService    (DeliveryModel.TerminalService, DesktopSource.TerminalService, Persistence.NonPersistent),
      TransferServer     (DeliveryModel.TransferServer, DesktopSource.VC         , Persistence.NonPersistent),
      OnRequestVcPersistent(DeliveryModel.OnRequest , DesktopSource.VC           , Persistence.Persistent),
      OnRequestVcNonPersistent(DeliveryModel.OnRequest , DesktopSource.VC        , Persistence.NonPersistent),
      OnRequestSviPersistent(DeliveryModel.OnRequest, DesktopSource.SVI          , Persistence.Persistent),
      OnRequestSviNonPersistent(DeliveryModel.OnRequest, DesktopSource.SVI       , Persistence.NonPersistent),
      TerminalServiceSviNonPersistent(DeliveryModel.TerminalService, DesktopSource.TerminalServiceSVI, Persistence.NonPersistent),
      InstantPersistent  (DeliveryModel.Provisioned, DesktopSource.INSTANT       , Persistence.Persistent),
      InstantNonPersistent  (DeliveryModel.Provisioned, DesktopSource.INSTANT       , Persistence.NonPersistent),
      InstantTerminalServiceNonPersistent  (DeliveryModel.TerminalService, DesktopSource.INSTANT       , Persistence.NonPersistent),
      OnRequestInstantPersistent(DeliveryModel.OnRequest, DesktopSource.INSTANT  , Persistence.Persistent),
      OnRequestInstantNonPersistent(DeliveryModel.OnRequest, DesktopSource.INSTANT, Persistence.NonPersistent),
      AWSCorePersistent   (DeliveryModel.Provisioned, DesktopSource.AWSCORE      , Persistence.Persistent),
      AWSCoreNonPersistent(DeliveryModel.Provisioned, DesktopSource.AWSCORE      , Persistence.NonPersistent);

      /**
       * Assigned only in the enum constructor and exposed only through getters, so each constant's
       * triple is fixed once the enum is loaded.
       */
      private DeliveryModel model;
      private DesktopSource source;
      private Persistence persistence;

      Type(DeliveryModel model, DesktopSource source, Persistence persistence) {
         this.model = model;
         this.source = source;
         this.persistence = persistence;
      }

      /**
       * Return Type matching the passed in parameters.
       */
      public static Type getType(DeliveryModel model, DesktopSource source, Persistence persistence) {
         // Scans the constants in declaration order and returns the first one whose three parts
         // all match. Every triple is unique, so order matters only if a constant repeating an
         // existing triple is added; the earlier one would then always win. No constant uses
         // DeliveryModel.AWSCORE, and every Individual constant is NonPersistent, so a lookup like
         // (Individual, VC, Persistent) always ends in the exception. A null argument never
         // matches, because equals is called on the stored non-null part.
         Type[] values = values();
         for (int i = 0; i < values.length; i++) {
           if (values[i].model.equals(model)
                 && values[i].source.equals(source)
                 && values[i].persistence.equals(persistence)) {
                  return values[i];
            }
         }
         // The message shows each part by its enum name, for example "No type found for:
         // Individual,VC,Persistent"; a null part prints as "null".
         throw new IllegalArgumentException("No type found for: " + model + "," + source + "," + persistence);
      }

      public DeliveryModel getModel() {
         return model;
      }
      public DesktopSource getSource() {
         return source;
      }
      public Persistence getPersistence() {
         return persistence;
      }
   }

   /**
    * isAllowResetVMs checks only DeleteOnUse, and only when it is paired with the AlwaysOn power
    * policy.
    */
   public static enum DeletePolicy {
      Default,
      DeleteOnUse,
      RefreshOnUse,
   }

   /**
    * AlwaysOn is the only value that a method in this class tests, in isAllowResetVMs.
    */
   public static enum PowerPolicy {
      AlwaysOn,
      Suspend,
      PowerOff,
      RemainOn,
   }

   public static enum TransparentPageSharingScope {
      VM, POOL, POD, GLOBAL
   }

   /**
    * An Image holds one of these or null. Nothing here limits which state may follow which, so
    * setParentImageState accepts any value at any time.
    */
   public static enum ImageState {
      PENDING_PUBLISH,
      PUBLISHING,
      PENDING_UNPUBLISH,
      UNPUBLISHING,
      READY,
      READY_HELD,
      FAILED,
   }

   /**
    * Kept in NgvcOperation.operationType, which starts null until setOperationType is called.
    */
   public static enum NgvcOperationType {
      InitialPublish,
      SchedulePushImage,
      CancelScheduledPushImage,
      InfrastructureChange,
      NgvcFinalUnpublish,
      RecurringSchedulePushImage
   }

   /**
    * Desktop is the pool field's initializer value; isAppRemotingEnabled treats the other two
    * values as app remoting.
    */
   public static enum SupportedSessionType {
      Desktop,
      Application,
      DesktopAndApplication
   }

   /**
    * Parent VM and snapshot references together with a publish state. Every field may be null.
    */
   public static class Image {
      /**
       * parentVmMOID and parentVMSnapshotMOID are the two parts joined by getLockId; the two path
       * fields and the state are what toString prints.
       */
      private String parentVmInstanceUuid = null;
      private String parentVmMOID = null;
      private String parentVMPath = null;
      private String parentVMSnapshotId = null;
      private String parentVMSnapshotMOID = null;
      private String parentVMSnapshotPath = null;
      private String imageManagementStreamId = null;
      private String imageManagementTagId = null;
      private String vmTemplateCustomizeSpec = null;
      private String customizationStrategy = null;
      private List<String> computeProfile = null;

      /**
       * Leaves every reference and the state null, so getLockId gives "null:null" until the MOIDs
       * are set.
       */
      public Image() { }
      /**
       * Sets only the state; for example new Image(ImageState.PENDING_PUBLISH) reports that state
       * while its VM and snapshot references are still null.
       */
      public Image(ImageState state) {
         this.parentImageState = state;
      }
      /**
       * computeProfile is copied by reference, so a change made to that list through either Image
       * shows in both.
       */
      public Image(Image that) {
         this.parentVmInstanceUuid = that.parentVmInstanceUuid;
         this.parentVmMOID = that.parentVmMOID;
         this.parentVMPath = that.parentVMPath;
         this.parentVMSnapshotId = that.parentVMSnapshotId;
         this.parentVMSnapshotMOID = that.parentVMSnapshotMOID;
         this.parentVMSnapshotPath = that.parentVMSnapshotPath;
         // The state is copied with the references, so a copy of a FAILED image is also FAILED
         // until its own setter changes it.
         this.parentImageState = that.parentImageState;
         this.imageManagementStreamId = that.imageManagementStreamId;
         this.imageManagementTagId = that.imageManagementTagId;
         this.vmTemplateCustomizeSpec = that.vmTemplateCustomizeSpec;
         this.customizationStrategy = that.customizationStrategy;
         this.computeProfile = that.computeProfile;
      }
      /**
       * Field initializers run before any constructor body. These null initializers, though
       * declared after the constructors, therefore do not undo the state set by Image(ImageState).
       */
      private ImageState parentImageState = null;
      /**
       * The copy constructor does not assign this field, so a copy starts with a null error
       * message even when the source image has one.
       */
      private String parentImageErrorMessage = null;

      public String getParentVmInstanceUuid() {
         return parentVmInstanceUuid;
      }
      public String getParentVmMOID() {
         return parentVmMOID;
      }
      public String getParentVMPath() {
         return parentVMPath;
      }
      public String getParentVMSnapshotId() {
         return parentVMSnapshotId;
      }
      public String getParentVMSnapshotMOID() {
         return parentVMSnapshotMOID;
      }
      public String getParentVMSnapshotPath() {
         return parentVMSnapshotPath;
      }
      public ImageState getParentImageState() {
         return parentImageState;
      }
      public String getParentImageErrorMessage() {
         return parentImageErrorMessage;
      }
      public String getImageManagementStreamId() {
         return imageManagementStreamId;
      }
      public String getImageManagementTagId() {
         return imageManagementTagId;
      }
      public String getVmTemplateCustomizeSpec() {
         return vmTemplateCustomizeSpec;
      }
      public String getCustomizationStrategy() {
         return customizationStrategy;
      }
      public List<String> getComputeProfile() {
         return computeProfile;
      }
      public void setParentVmInstanceUuid(String parentVmInstanceUuid) {
         this.parentVmInstanceUuid = parentVmInstanceUuid;
      }
      public void setParentVmMOID(String parentVmMOID) {
         this.parentVmMOID = parentVmMOID;
      }
      public void setParentVMPath(String parentVMPath) {
         this.parentVMPath = parentVMPath;
      }
      public void setParentVMSnapshotId(String parentVMSnapshotId) {
         this.parentVMSnapshotId = parentVMSnapshotId;
      }
      public void setParentVMSnapshotMOID(String parentVMSnapshotMOID) {
         this.parentVMSnapshotMOID = parentVMSnapshotMOID;
      }
      public void setParentVMSnapshotPath(String parentVMSnapshotPath) {
         this.parentVMSnapshotPath = parentVMSnapshotPath;
      }
      public void setParentImageState(ImageState parentImageState) {
         this.parentImageState = parentImageState;
      }
      public void setParentImageErrorMessage(String errorMessage) {
         this.parentImageErrorMessage = errorMessage;
      }
      public void setImageManagementStreamId(String imageManagementStreamId) {
         this.imageManagementStreamId = imageManagementStreamId;
      }
      public void setImageManagementTagId(String imageManagementTagId) {
         this.imageManagementTagId = imageManagementTagId;
      }
      public void setVmTemplateCustomizeSpec(String vmTemplateCustomizeSpec) {
         this.vmTemplateCustomizeSpec = vmTemplateCustomizeSpec;
      }
      public void setCustomizationStrategy(String customizationStrategy) {
         this.customizationStrategy = customizationStrategy;
      }

      public void setComputeProfile(List<String> computeProfile) {
         // Stores the caller's list itself, so later changes by the caller show through
         // getComputeProfile and through any Image copied from this one.
         this.computeProfile = computeProfile;
      }

      /**
       * Joins the two MOIDs with a colon; for example, "vm-12" and "snapshot-34" give
       * "vm-12:snapshot-34". A null part appears as the text "null" rather than causing a failure.
       */
      public String getLockId() {
         // The string is built fresh on each call from the current MOIDs, so it changes as soon as
         // either MOID setter runs.
         return parentVmMOID + ":" + parentVMSnapshotMOID;
      }

      @Override
      public String toString() {
         // Only the two paths and the state are shown, not the MOIDs or IDs. Null fields print as
         // "null".
         return "Image ["
                  + "VM=" + parentVMPath + ", "
                  + "Snapshot=" + parentVMSnapshotPath + ", "
                  + "State=" + parentImageState + "]";
      }
   }

   /**
    * Describes one image operation: what to do, under which policy, when, and an optional
    * recurring schedule. Only operationFlags has a value at construction; every other reference
    * field starts null and is filled through setters.
    */
   public static class NgvcOperation {
      private NgvcOperationType operationType = null;
      private SVIConstants.SviOperationPolicy operationPolicy = null;
      /**
       * Date is mutable and is stored and returned as the same object, so a caller that changes it
       * also changes this operation's schedule.
       */
      private Date operationSchedule = null;
      private SVIOperationFlags operationFlags = null;
      /**
       * A primitive, so it starts false until setPendingParentImageHeld is called.
       */
      private boolean pendingParentImageHeld;
      private String ngvcRecurringMaintenanceStartTime = null;
      /**
       * Period of the recurring schedule. The start time and the two interval fields beside it are
       * plain strings, so nothing here parses them or checks them against the chosen period.
       */
      public static enum NgvcRecurringMaintenancePeriod {
         DAILY,
         WEEKLY,
         MONTHLY,
      };
      private NgvcRecurringMaintenancePeriod ngvcRecurringMaintenancePeriod = null;
      private String ngvcRecurringMaintenanceStartInt = null;
      private String ngvcRecurringMaintenanceEveryInt = null;

      /**
       * operationFlags starts non-null; only setOperationFlags can make it null.
       */
      public NgvcOperation() {
         operationFlags = new SVIOperationFlags();
      }
      public NgvcOperationType getOperationType() {
         return operationType;
      }
      public void setOperationType(NgvcOperationType operationType) {
         this.operationType = operationType;
      }
      public SVIConstants.SviOperationPolicy getOperationPolicy() {
         return operationPolicy;
      }
      public void setOperationPolicy(SVIConstants.SviOperationPolicy operationPolicy) {
         this.operationPolicy = operationPolicy;
      }
      public Date getOperationSchedule() {
         return operationSchedule;
      }
      public void setOperationSchedule(Date operationSchedule) {
         this.operationSchedule = operationSchedule;
      }
      public SVIOperationFlags getOperationFlags() {
         return operationFlags;
      }
      public void setOperationFlags(SVIOperationFlags operationFlags) {
         this.operationFlags = operationFlags;
      }
      public boolean isPendingParentImageHeld() {
         return pendingParentImageHeld;
      }
      public void setPendingParentImageHeld(boolean pendingParentImageHeld) {
         this.pendingParentImageHeld = pendingParentImageHeld;
      }
      public String getNgvcRecurringMaintenanceStartTime() {
         return ngvcRecurringMaintenanceStartTime;
      }
      public void setNgvcRecurringMaintenanceStartTime(String ngvcRecurringMaintenanceStartTime) {
         this.ngvcRecurringMaintenanceStartTime = ngvcRecurringMaintenanceStartTime;
      }
      public NgvcRecurringMaintenancePeriod getNgvcRecurringMaintenancePeriod() {
         return ngvcRecurringMaintenancePeriod;
      }
      public void setNgvcRecurringMaintenancePeriod(NgvcRecurringMaintenancePeriod ngvcRecurringMaintenancePeriod) {
         this.ngvcRecurringMaintenancePeriod = ngvcRecurringMaintenancePeriod;
      }
      public String getNgvcRecurringMaintenanceStartInt() {
         return ngvcRecurringMaintenanceStartInt;
      }
      public void setNgvcRecurringMaintenanceStartInt(String ngvcRecurringMaintenanceStartInt) {
         this.ngvcRecurringMaintenanceStartInt = ngvcRecurringMaintenanceStartInt;
      }
      public String getNgvcRecurringMaintenanceEveryInt() {
         return ngvcRecurringMaintenanceEveryInt;
      }
      public void setNgvcRecurringMaintenanceEveryInt(String ngvcRecurringMaintenanceEveryInt) {
         this.ngvcRecurringMaintenanceEveryInt = ngvcRecurringMaintenanceEveryInt;
      }
   }

   /**
    * Read by getId as it is stored; getDisplayName also returns it when displayName is null or
    * empty.
    */
   private String cn = null;
   private String description = null;
   private String displayName = null;
   private boolean disabled = false;
   /**
    * Every constructor assigns type, so this Manual value never survives construction.
    */
   private Type type = Type.Manual;
   /**
    * Set only by the full constructor, with no setter, so it is null for the other forms.
    */
   private String adminFolderDN;
   /**
    * Every constructor replaces this list with the caller's vmDNs or pmDNs argument, so the new
    * empty list is dropped and a null argument leaves the field null.
    */
   private List<String> vmDNs = new ArrayList<String>();
   private boolean multiSessionAllowed = false;
   private boolean userResetAllowed = false;
   /**
    * Every constructor assigns autoLogOffTime, so this initial 0 never survives construction.
    */
   private int autoLogOffTime = EMPTY_SESSION_TIMEOUT_DISABLED;
   /**
    * Only the constructor taking pmDNs leaves this out, so that form keeps 0.
    */
   private int emptySessionTimeoutTime = EMPTY_SESSION_TIMEOUT_DISABLED;
   private boolean logoffAfterEmptySessionTimeout = false;
   private String vcDN = null;
   /**
    * minimumCount and maximumCount are set only by the full constructor and the long provisioning
    * constructor; other forms leave both at 0.
    */
   private int minimumCount = 0;
   private int maximumCount = 0;
   /**
    * The full, short and provisioning constructors assign it; the constructor taking pmDNs leaves
    * it at 0.
    */
   private int headroomCount = 0;
   private DeletePolicy deletePolicy = null;
   private String dsnSuffix = null;
   private String namePrefix = null;
   private String templatePath = null;
   private String vmFolderPath = null;
   private String resourcePoolPath = null;
   private List<String> datastorePaths = new ArrayList<String>();
   private String customizationSpecName = null;
   private PowerPolicy powerPolicy = null;
   private boolean provisionEnabled = true;
   private String provisionError = null;
   private String pendingImageError = null;
   private long provisionErrorTime = 0;
   private boolean provisionSuspendOnError = true;
   private boolean addVirtualTPM = false;
   private boolean startClone = true;
   private boolean calculatedValues = true;
   private String parentVM;
   private String parentVMSnapshot;
   private String parentVMSnapshotMoid;
   private String deploymentGroupId;
   private List<SVIPersistentDiskSpec> persistentDiskSpecs;
   private SVIRefreshPolicy sviRefreshPolicy;
   private List<SVIDataStoreSpec> sviDatastoreSpecList;
   private List<String> sviDeploymentGroupsInUse = new ArrayList<String>();
   private String transferPackageChainDN = null;
   /**
    * Starts READY; the full constructor and the provisioning constructor replace it with their
    * argument, which may be null.
    */
   private VM.VmState postProvisionState = VM.VmState.READY;
   private boolean assignOnFirstLogon = true;
   /**
    * getPoolFlags returns this same map, so a caller can add or change flags in place, including
    * the one isReuseComputerAccount reads.
    */
   private Map<String, String> poolFlags = new HashMap<String, String>();
   /**
    * Assigned by every constructor except the one taking pmDNs, which keeps this empty map.
    */
   private Map<String, String> multiMonSetting = new HashMap<String, String>();
   private boolean enableGRID = false;
   private boolean hasConverted = false;
   private boolean useNativeSnapshot = false;
   private boolean cbrcEnable = false;
   private int cbrcCacheRefreshInterval = 0;
   private List<String> cbrcCacheRefreshBlackout = new ArrayList<String>();
   private List<String> cbrcCachedDiskTypes = new ArrayList<String>();
   private boolean useSeSparseFormat = false;
   private long seSparseThreshold = 0;
   private int minReadyVmsForRefit = 0;
   private List<NetworkLabelSpec> networkLabelSpecs = new ArrayList<NetworkLabelSpec>();
   private boolean useVSAN = false;
   private boolean mirageOverrideServerURL;
   private String mirageServerURL;
   private TransparentPageSharingScope transparentPageSharingScope;
   private String containterPath;
   private String postSyncScript;
   private String powerOffScript;
   private Image currentImage;
   private Image pendingImage;
   private NgvcOperation ngvcOperation;
   private boolean htmlAccessEnabled = true;
   /**
    * Set only by the full constructor or setSupportedProtocols; it has no initializer, so it stays
    * null otherwise.
    */
   private List<String> supportedProtocols = null;
   private boolean collaborationEnabled = false;
   private boolean reuseVMNameAllowed = false;
   private String vmSDRSClusterPath;
   private String provisionScheme;
   private String primingComputerAccount;
   private SupportedSessionType supportedSessionType = SupportedSessionType.Desktop;
   private Desktop.Protocols defaultProtocol;
   private boolean allowOverrideProtocol;
   private List<String> serverProtocolLevel = new ArrayList<String>();
   private boolean cloudManaged;
   /**
    * No constructor takes this value, so it is false until setAllowMultipleAssignments runs.
    */
   private boolean allowMultipleAssignments;
   /**
    * Kept as text; nothing in this class parses it as a number.
    */
   private String vgpuRamThreshold;
   /**
    * directory and bundle are assigned only by the full constructor and their setters, so they are
    * null for the other forms.
    */
   private String directory;
   private String bundle;

   /**
    * Every argument is stored as given, so lists and maps are shared with the caller, not copied.
    * Only netLabelSpecs is normalized: a null becomes an empty list.
    */
   public DesktopPool(
               String               cn,
               String               description,
               String               displayName,
               boolean              disabled,
               Type                 type,
               List<String>         vmDNs,
               boolean              multiSessionAllowed,
               boolean              userResetAllowed,
               int                  autoLogOffTime,
               String               vcDN,
               int                  minimumCount,
               int                  maximumCount,
               int                  headroomCount,
               DeletePolicy         deletePolicy,
               String               dsnSuffix,
               String               namePrefix,
               String               templatePath,
               String               vmFolderPath,
               String               resourcePoolPath,
               List<String>         datastorePaths,
               String               vmSDRSClusterPath,
               String               customizationSpecName,
               PowerPolicy          powerPolicy,
               boolean              provisionEnabled,
               String               provisionError,
               long                 provisionErrorTime,
               boolean              provisionSuspendOnError,
               boolean              addVirtualTPM,
               boolean              startClone,
               boolean              calculatedValues,
               String               parentVM,
               String               parentVMSnapshot,
               String               parentVMSnapshotMoid,
               String               deploymentGroupId,
               List<SVIPersistentDiskSpec> persistentDiskSpecs,
               SVIRefreshPolicy     sviRefreshPolicy,
               List<SVIDataStoreSpec>  sviDatastoreSpecList,
               List<String>         sviDeploymentGroupsInUse,
               Map<String,String>   poolFlags,
               String               adminFolderDN,
               String               transferPackageChainDN,
               VM.VmState           postProvisionState,
               boolean              assignOnFirstLogon,
               Map<String, String>  multiMonSetting,
               boolean              enableGRID,
               boolean              hasConverted,
               boolean              useNativeSnapshot,
               boolean              cbrcEnable,
               int                  cbrcCacheRefreshInterval,
               List<String>         cbrcCacheRefreshBlackout,
               List<String>         cbrcCachedDiskTypes,
               boolean              useSeSparseFormat,
               long                 seSparseThreshold,
               int                  minReadyVmsForRefit,
               List<NetworkLabelSpec> netLabelSpecs,
               boolean              useVSAN,
               boolean              mirageOverrideServerURL,
               String               mirageServerURL,
               TransparentPageSharingScope transparentPageSharingScope,
               String               containterPath,
               String               postSyncScript,
               String               powerOffScript,
               Image                currentImage,
               Image                pendingImage,
               NgvcOperation        ngvcOperation,
               String               vgpuRamThreshold,
               boolean              htmlAccessEnabled,
               boolean              reuseVMNameAllowed,
               boolean              collaborationEnabled,
               String               provisionScheme,
               List<String>         supportedProtocols,
               String               primingComputerAccount,
               String               pendingImageError,
               SupportedSessionType supportedSessionType,
               int                  emptySessionTimeoutTime,
               boolean              logoffAfterEmptySessionTimeout,
               Desktop.Protocols    defaultProtocol,
               boolean              allowOverrideProtocol,
               boolean              cloudManaged,
               String               directory,
               String               bundle
               ) {
      this.cn = cn;
      this.description = description;
      this.displayName = displayName;
      this.disabled = disabled;
      // The type is stored without a check. The derived kind checks read it on every call, so the
      // value given here decides every pool-kind answer for this object's life.
      this.type = type;
      // The caller's vmDNs list becomes this pool's list, so adding to either shows in both.
      this.vmDNs = vmDNs;
      this.multiSessionAllowed = multiSessionAllowed;
      this.userResetAllowed = userResetAllowed;
      this.autoLogOffTime = autoLogOffTime;
      this.vcDN = vcDN;
      this.minimumCount = minimumCount;
      this.maximumCount = maximumCount;
      this.headroomCount = headroomCount;
      this.deletePolicy = deletePolicy;
      this.dsnSuffix = dsnSuffix;
      this.namePrefix = namePrefix;
      this.templatePath = templatePath;
      this.vmFolderPath = vmFolderPath;
      this.resourcePoolPath = resourcePoolPath;
      this.datastorePaths = datastorePaths;
      this.vmSDRSClusterPath = vmSDRSClusterPath;
      this.customizationSpecName = customizationSpecName;
      this.powerPolicy = powerPolicy;
      this.provisionEnabled = provisionEnabled;
      this.provisionError = provisionError;
      this.provisionErrorTime = provisionErrorTime;
      this.provisionSuspendOnError = provisionSuspendOnError;
      this.addVirtualTPM = addVirtualTPM;
      this.startClone = startClone;
      this.calculatedValues = calculatedValues;
      this.parentVM = parentVM;
      this.parentVMSnapshot = parentVMSnapshot;
      this.parentVMSnapshotMoid = parentVMSnapshotMoid;
      this.deploymentGroupId = deploymentGroupId;
      this.persistentDiskSpecs = persistentDiskSpecs;
      this.sviRefreshPolicy = sviRefreshPolicy;
      this.sviDatastoreSpecList = sviDatastoreSpecList;
      this.sviDeploymentGroupsInUse = sviDeploymentGroupsInUse;
      this.poolFlags = poolFlags;
      this.adminFolderDN = adminFolderDN;
      this.transferPackageChainDN = transferPackageChainDN;
      this.postProvisionState = postProvisionState;
      this.assignOnFirstLogon = assignOnFirstLogon;
      this.multiMonSetting = multiMonSetting;
      this.enableGRID = enableGRID;
      this.hasConverted = hasConverted;
      this.useNativeSnapshot = useNativeSnapshot;
      this.cbrcEnable = cbrcEnable;
      this.cbrcCacheRefreshInterval = cbrcCacheRefreshInterval;
      this.cbrcCacheRefreshBlackout = cbrcCacheRefreshBlackout;
      this.cbrcCachedDiskTypes = cbrcCachedDiskTypes;
      this.useSeSparseFormat = useSeSparseFormat;
      this.seSparseThreshold = seSparseThreshold;
      this.minReadyVmsForRefit = minReadyVmsForRefit;
      setNetworkLabelSpecs(netLabelSpecs);
      this.useVSAN = useVSAN;
      this.mirageOverrideServerURL = mirageOverrideServerURL;
      this.mirageServerURL = mirageServerURL;
      this.transparentPageSharingScope = transparentPageSharingScope;
      this.containterPath = containterPath;
      this.postSyncScript = postSyncScript;
      this.powerOffScript = powerOffScript;
      this.currentImage = currentImage;
      this.pendingImage = pendingImage;
      this.ngvcOperation = ngvcOperation;
      this.vgpuRamThreshold = vgpuRamThreshold;
      this.htmlAccessEnabled = htmlAccessEnabled;
      this.reuseVMNameAllowed = reuseVMNameAllowed;
      this.collaborationEnabled = collaborationEnabled;
      this.provisionScheme = provisionScheme;
      this.supportedProtocols = supportedProtocols;
      this.primingComputerAccount = primingComputerAccount;
      this.pendingImageError = pendingImageError;
      this.supportedSessionType = supportedSessionType;
      this.emptySessionTimeoutTime = emptySessionTimeoutTime;
      this.logoffAfterEmptySessionTimeout = logoffAfterEmptySessionTimeout;
      this.defaultProtocol = defaultProtocol;
      this.allowOverrideProtocol = allowOverrideProtocol;
      // serverProtocolLevel is not a parameter. This call fills the field's own empty list with
      // the four protocol names.
      setServerProtocolLevel(serverProtocolLevel);
      this.cloudManaged = cloudManaged;
      this.directory = directory;
      this.bundle = bundle;
   }

   /**
    * Fields with no parameter keep their initializer values. provisionEnabled, startClone and
    * calculatedValues stay true, postProvisionState stays READY, and the list and map fields stay
    * empty. That includes serverProtocolLevel, which this form does not fill.
    */
   public DesktopPool(
               String   id,
               String   description,
               String   displayName,
               boolean     disabled,
               PowerPolicy   powerPolicy,
               List<String> vmDNs,
               String      vcDN,
               boolean     userResetAllowed,
               int      autoLogOffTime,
               int      headroomCount,
               boolean  allowMultileSessions,
               Type     type,
               boolean  assignOnFirstLogon,
               Map<String,String> multiMonSetting,
               boolean     enableGRID,
               TransparentPageSharingScope transparentPageSharingScope,
               boolean     htmlAccessEnabled,
               boolean     collaborationEnabled,
               SupportedSessionType supportedSessionType,
               int      emptySessionTimeoutTime,
               boolean     logoffAfterEmptySessionTimeout) {

      // The id parameter fills cn, which getId returns.
      this.cn = id;
      this.description = description;
      this.displayName = displayName;
      this.disabled = disabled;
      this.type = type;
      this.powerPolicy = powerPolicy;
      this.vmDNs = vmDNs;
      this.vcDN = vcDN;
      this.userResetAllowed = userResetAllowed;
      this.autoLogOffTime = autoLogOffTime;
      this.headroomCount = headroomCount;
      // allowMultileSessions fills multiSessionAllowed.
      this.multiSessionAllowed = allowMultileSessions;
      // Forced to false rather than left at its true initializer.
      this.provisionSuspendOnError = false;
      this.multiMonSetting = multiMonSetting;
      this.enableGRID = enableGRID;
      this.assignOnFirstLogon = assignOnFirstLogon;
      this.transparentPageSharingScope = transparentPageSharingScope;
      this.htmlAccessEnabled = htmlAccessEnabled;
      this.collaborationEnabled = collaborationEnabled;
      this.supportedSessionType = supportedSessionType;
      this.emptySessionTimeoutTime = emptySessionTimeoutTime;
      this.logoffAfterEmptySessionTimeout = logoffAfterEmptySessionTimeout;
   }

   /**
    * Adds CBRC, Mirage and default-protocol settings on top of the shorter form it chains to.
    * Unlike that form, it also fills serverProtocolLevel.
    */
   public DesktopPool(
               String   id,
               String   description,
               String   displayName,
               boolean     disabled,
               PowerPolicy   powerPolicy,
               List<String> vmDNs,
               String      vcDN,
               boolean     userResetAllowed,
               int      autoLogOffTime,
               int      headroomCount,
               boolean  allowMultileSessions,
               Type     type,
               boolean  assignOnFirstLogon,
               Map<String,String> multiMonSetting,
               boolean     enableGRID,
               boolean     cbrcEnable,
               int         cbrcCacheRefreshInterval,
               List<String>   cbrcCacheRefreshBlackout,
               List<String>   cbrcCachedDiskTypes,
               boolean     mirageOverrideServerURL,
               String      mirageServerURL,
               TransparentPageSharingScope transparentPageSharingScope,
               boolean     htmlAccessEnabled,
               boolean     collaborationEnabled,
               SupportedSessionType supportedSessionType,
               int      emptySessionTimeoutTime,
               boolean     logoffAfterEmptySessionTimeout,
               Desktop.Protocols defaultProtocol,
               boolean              allowOverrideProtocol
               ) {

      // The chained call runs first, so its assignments, including the forced false
      // provisionSuspendOnError, are in place before the CBRC, Mirage and protocol fields below
      // are set.
      this(id, description, displayName, disabled, powerPolicy, vmDNs, vcDN,
                  userResetAllowed, autoLogOffTime, headroomCount,
                  allowMultileSessions, type, assignOnFirstLogon, multiMonSetting,
                  enableGRID, transparentPageSharingScope,
                  htmlAccessEnabled, collaborationEnabled, supportedSessionType, emptySessionTimeoutTime,
                  logoffAfterEmptySessionTimeout);
      this.cbrcEnable = cbrcEnable;
      this.cbrcCacheRefreshInterval = cbrcCacheRefreshInterval;
      this.cbrcCacheRefreshBlackout = cbrcCacheRefreshBlackout;
      this.cbrcCachedDiskTypes = cbrcCachedDiskTypes;
      this.mirageOverrideServerURL = mirageOverrideServerURL;
      this.mirageServerURL = mirageServerURL;
      this.defaultProtocol = defaultProtocol;
      this.allowOverrideProtocol = allowOverrideProtocol;
      // The chained constructor never touches serverProtocolLevel, so the four names are added
      // exactly once, here.
      setServerProtocolLevel(serverProtocolLevel);
   }

   /**
    * Takes no vcDN or power policy, so both stay null. supportedSessionType stays Desktop, and
    * emptySessionTimeoutTime and the CBRC settings keep their initializer values.
    */
   public DesktopPool(String id,
                      String description,
                      String displayName,
                      boolean disabled,
                      List<String> pmDNs,
                      boolean isMultipleSessionPerUserAllowed,
                      int autoLogOffTime,
       Type type,
       boolean  assignOnFirstLogon,
       boolean mirageOverrideServerURL,
       String mirageServerURL,
       boolean htmlAccessEnabled,
       boolean collaborationEnabled,
       Desktop.Protocols defaultProtocol,
       boolean allowOverrideProtocol) {

      this.cn = id;
      this.description = description;
      this.displayName = displayName;
      this.disabled = disabled;
      this.type = type;
      // pmDNs fills vmDNs, the same field the other constructors set from vmDNs.
      this.vmDNs = pmDNs;
      // isMultipleSessionPerUserAllowed fills multiSessionAllowed; userResetAllowed is not a
      // parameter here and stays false.
      this.multiSessionAllowed = isMultipleSessionPerUserAllowed;
      this.autoLogOffTime = autoLogOffTime;
      this.type = type;
      this.assignOnFirstLogon = assignOnFirstLogon;
      // Forced to false rather than left at its true initializer.
      this.provisionSuspendOnError = false;
      this.mirageOverrideServerURL = mirageOverrideServerURL;
      this.mirageServerURL = mirageServerURL;
      this.htmlAccessEnabled = htmlAccessEnabled;
      this.collaborationEnabled = collaborationEnabled;
      this.defaultProtocol = defaultProtocol;
      this.allowOverrideProtocol = allowOverrideProtocol;
      setServerProtocolLevel(serverProtocolLevel);
   }


   /**
    * Omits adminFolderDN, transferPackageChainDN, the image and NGVC-operation fields, the scripts
    * and containterPath, so these stay null. hasConverted and cloudManaged stay false.
    */
   public DesktopPool(
               String            cn,
               String            description,
               String            displayName,
               boolean           disabled,
               Type              type,
               List<String>      vmDNs,
               String            vcDN,
               String            vmFolderPath,
               String            resourcePoolPath,
               String            templatePath,
               List<String>      datastorePaths,
               String            vmSDRSClusterPath,
               String            customizationSpecName,
               int               minimumCount,
               int               maximumCount,
               int               headroomCount,
               DeletePolicy      deletePolicy,
               String            dsnSuffix,
               String            namePrefix,
               PowerPolicy       powerPolicy,
               boolean           provEnabled,
               String            provError,
               long              provisionErrorTime,
               boolean           provSuspendOnError,
               boolean           addVirtualTPM,
               boolean           startClone,
               boolean           calculatedValues,
               boolean           multiSessionAllowed,
               boolean           userResetAllowed,
               int               autoLogOffTime,
               String            sviParentVM,
               String            sviParentSnapshot,
               String            sviParentSnapshotMoid,
               String            sviDeploymentGroupId,
               List<SVIPersistentDiskSpec> sviPersistentDiskSpecs,
               SVIRefreshPolicy  sviRefreshPolicy,
               List<SVIDataStoreSpec>   sviDatastoreSpecList,
               List<String>      sviDeploymentGroupsInUse,
               Map<String, String> poolFlags,
               VM.VmState        postProvisionState,
               boolean           assignOnFirstLogon,
               Map<String, String> multiMonSetting,
               boolean           enableGRID,
               boolean           useNativeSnapshot,
               boolean           cbrcEnable,
               int               cbrcCacheRefreshInterval,
               List<String>      cbrcCacheRefreshBlackout,
               List<String>      cbrcCachedDiskTypes,
               boolean           useSeSparseFormat,
               long              seSparseThreshold,
               int               minReadyVmsForRefit,
               List<NetworkLabelSpec> netLabelSpecs,
               boolean           useVSAN,
               boolean           mirageOverrideServerURL,
               String            mirageServerURL,
               TransparentPageSharingScope transparentPageSharingScope,
               boolean           htmlAccessEnabled,
               boolean           reuseVMNameAllowed,
               boolean           collaborationEnabled,
               SupportedSessionType supportedSessionType,
               int               emptySessionTimeoutTime,
               boolean           logoffAfterEmptySessionTimeout,
               Desktop.Protocols defaultProtocol,
               boolean           allowOverrideProtocol
   ) {
      this.cn = cn;
      this.description = description;
      this.displayName = displayName;
      this.disabled = disabled;
      this.type = type;
      this.vmDNs = vmDNs;
      this.vcDN = vcDN;
      this.vmFolderPath = vmFolderPath;
      this.resourcePoolPath = resourcePoolPath;
      this.templatePath = templatePath;
      this.datastorePaths = datastorePaths;
      this.vmSDRSClusterPath = vmSDRSClusterPath;
      this.customizationSpecName = customizationSpecName;
      this.minimumCount = minimumCount;
      this.maximumCount = maximumCount;
      this.headroomCount = headroomCount;
      this.deletePolicy = deletePolicy;
      this.dsnSuffix = dsnSuffix;
      this.namePrefix = namePrefix;
      this.powerPolicy = powerPolicy;
      // provEnabled, provError and provSuspendOnError fill the provision fields. Their setters
      // ignore their arguments, so these values hold for the object's life.
      this.provisionEnabled = provEnabled;
      this.provisionError = provError;
      this.provisionErrorTime = provisionErrorTime;
      this.provisionSuspendOnError = provSuspendOnError;
      this.addVirtualTPM = addVirtualTPM;
      this.startClone = startClone;
      this.calculatedValues = calculatedValues;
      this.multiSessionAllowed = multiSessionAllowed;
      this.userResetAllowed = userResetAllowed;
      this.autoLogOffTime = autoLogOffTime;
      // The svi-prefixed parameters fill parentVM, parentVMSnapshot, parentVMSnapshotMoid and
      // deploymentGroupId, the same fields the full constructor sets from its unprefixed
      // parameters.
      this.parentVM = sviParentVM;
      this.parentVMSnapshot = sviParentSnapshot;
      this.parentVMSnapshotMoid = sviParentSnapshotMoid;
      this.deploymentGroupId = sviDeploymentGroupId;
      this.persistentDiskSpecs = sviPersistentDiskSpecs;
      this.sviRefreshPolicy = sviRefreshPolicy;
      this.sviDatastoreSpecList = sviDatastoreSpecList;
      this.sviDeploymentGroupsInUse = sviDeploymentGroupsInUse;
      this.postProvisionState = postProvisionState;
      this.assignOnFirstLogon = assignOnFirstLogon;
      this.poolFlags = poolFlags;
      this.multiMonSetting = multiMonSetting;
      this.enableGRID = enableGRID;
      this.useNativeSnapshot = useNativeSnapshot;
      this.cbrcEnable = cbrcEnable;
      this.cbrcCacheRefreshInterval = cbrcCacheRefreshInterval;
      this.cbrcCacheRefreshBlackout = cbrcCacheRefreshBlackout;
      this.cbrcCachedDiskTypes = cbrcCachedDiskTypes;
      this.useSeSparseFormat = useSeSparseFormat;
      this.seSparseThreshold = seSparseThreshold;
      this.minReadyVmsForRefit = minReadyVmsForRefit;
      // Routed through the setter, so a null netLabelSpecs becomes an empty list here as in the
      // full constructor.
      setNetworkLabelSpecs(netLabelSpecs);
      this.useVSAN = useVSAN;
      this.mirageOverrideServerURL = mirageOverrideServerURL;
      this.mirageServerURL = mirageServerURL;
      this.transparentPageSharingScope = transparentPageSharingScope;
      this.htmlAccessEnabled = htmlAccessEnabled;
      this.reuseVMNameAllowed = reuseVMNameAllowed;
      this.collaborationEnabled = collaborationEnabled;
      this.supportedSessionType = supportedSessionType;
      this.emptySessionTimeoutTime = emptySessionTimeoutTime;
      this.logoffAfterEmptySessionTimeout = logoffAfterEmptySessionTimeout;
      this.defaultProtocol = defaultProtocol;
      this.allowOverrideProtocol = allowOverrideProtocol;
      setServerProtocolLevel(serverProtocolLevel);
   }

   /**
    * Returns cn as it is stored, which may be null; only getDisplayName applies a fallback.
    */
   public String getId() {
      return this.cn;
   }

   public String getDescription() {
      return this.description;
   }

   public boolean isDisabled() {
      return this.disabled;
   }

   /**
    * Falls back to cn when displayName is null or empty. A name made only of spaces is not empty,
    * so it is returned as it is.
    */
   public String getDisplayName() {
      if (StringUtils.isNotEmpty(this.displayName)) {
         return this.displayName;
      }

      return this.cn;
   }

   public List<String> getVmDNs() {
      return vmDNs;
   }

   public String getVcDN() {
      return vcDN;
   }

   public Type getType() {
      return type;
   }

   public String getCustomizationSpecName() {
      return customizationSpecName;
   }

   /**
    * customizationSpecName can only be set through a constructor; this setter leaves it unchanged.
    */
   public void setCustomizationSpecName(String updatedCustomizationSpecName) {
      // intentionally a no-op
   }


   public List<String> getDatastorePaths() {
      return datastorePaths;
   }

   /**
    * Builds a new list on each call, so changes to the result do not reach datastorePaths. It
    * throws NullPointerException when a constructor stored a null datastorePaths. Constructors
    * without that parameter keep the empty initializer list.
    */
   public List<String> getDatastoreDisplayPaths() {
      List<String> displayPaths = new ArrayList<String>();

      for(String datastorePath : this.datastorePaths) {
         // Each path is converted on its own and order is kept, so the i-th display path comes
         // from the i-th stored path.
         String displayPath = Utility.unescapeVCEntityName(datastorePath);
         displayPaths.add(displayPath);
      }

      return displayPaths;
   }

   public DeletePolicy getDeletePolicy() {
      return deletePolicy;
   }

   public String getDsnSuffix() {
      return dsnSuffix;
   }

   public int getHeadroomCount() {
      return headroomCount;
   }

   public int getMaximumCount() {
      return maximumCount;
   }

   public int getMinimumCount() {
      return minimumCount;
   }

   public String getNamePrefix() {
      return namePrefix;
   }

   /**
    * Ignores its argument; namePrefix is set only by the full and provisioning constructors.
    */
   public void setNamePrefix(String updatedNamePrefix) {
      // intentionally a no-op
   }

   public String getResourcePoolPath() {
      return resourcePoolPath;
   }

   /**
    * Converts on each call and does not store the result, so resourcePoolPath keeps its stored
    * form.
    */
   public String getResourcePoolDisplayPath() {
      return Utility.unescapeVCEntityName(getResourcePoolPath());
   }

   /**
    * Ignores its argument, so resourcePoolPath changes only at construction.
    */
   public void setResourcePoolDisplayPath(String updatedResourcePoolPath) {
      // intentionally a no-op
   }

   public String getTemplatePath() {
      return templatePath;
   }

   /**
    * Like the resource pool display path, converts the stored templatePath on each call without
    * changing it.
    */
   public String getTemplateDisplayPath() {
      return Utility.unescapeVCEntityName(getTemplatePath());
   }

   /**
    * Ignores its argument; templatePath is set only by the full and provisioning constructors.
    */
   public void setTemplateDisplayPath(String updatedTemplatePath) {
      // intentionally a no-op
   }

   public String getVmFolderPath() {
      return vmFolderPath;
   }

   /**
    * Converts the stored vmFolderPath on each call without changing it.
    */
   public String getVmFolderDisplayPath() {
      return Utility.unescapeVCEntityName(getVmFolderPath());
   }

   /**
    * Ignores its argument; vmFolderPath is set only by the full and provisioning constructors.
    */
   public void setVmFolderDisplayPath(String updatedVmFolderPath) {
      // intentionally a no-op
   }

   public PowerPolicy getPowerPolicy() {
      return powerPolicy;
   }

   public boolean isProvisionEnabled() {
      return provisionEnabled;
   }

   /**
    * provisionEnabled, provisionError, provisionErrorTime and provisionSuspendOnError can only be
    * set through a constructor; these setters leave them unchanged.
    */
   public void setProvisionEnabled(boolean provisionEnabled) {
      // intentionally a no-op
   }

   public String getProvisionError() {
      return provisionError;
   }

   public void setProvisionError(String provisionError) {
      // intentionally a no-op
   }

   public long getProvisionErrorTime() {
      return provisionErrorTime;
   }

   public void setProvisionErrorTime(long provisionErrorTime) {
      // intentionally a no-op
   }

   public boolean isProvisionSuspendOnError() {
      return provisionSuspendOnError;
   }

   public void setProvisionSuspendOnError(boolean provisionSuspendOnError) {
      // intentionally a no-op
   }

   public boolean isAddVirtualTPM () {
      return addVirtualTPM;
   }

   /**
    * Unlike the provision setters above it, this one stores its argument.
    */
   public void setAddVirtualTPM(boolean addVirtualTPM) {
      this.addVirtualTPM = addVirtualTPM;
   }

   public boolean isStartClone() {
      return startClone;
   }

   public boolean isCalculatedValues() {
      return calculatedValues;
   }

   public boolean isMultiSessionAllowed() {
      return multiSessionAllowed;
   }

   public boolean isUserResetAllowed() {
      return userResetAllowed;
   }

   public int getAutoLogOffTime() {
      return autoLogOffTime;
   }

   public String getDeploymentGroupId() {
      return deploymentGroupId;
   }

   /**
    * Stores its argument, so deploymentGroupId can change after construction, unlike most
    * provisioning fields.
    */
   public void setDeploymentGroupId(String deploymentGroup) {
      this.deploymentGroupId = deploymentGroup;
   }

   public String getParentVM() {
      return parentVM;
   }

   /**
    * Reads parentVM through getParentVM, so a change made with setParentVMPath shows in the next
    * display path.
    */
   public String getParentVmDisplayPath() {
      return Utility.unescapeVCEntityName(getParentVM());
   }

   public void setParentVmDisplayPath(String updatedParentVMPath) {
      // intentionally a no-op
   }

   /**
    * The only way to change parentVM after construction; setParentVmDisplayPath ignores its
    * argument.
    */
   public void setParentVMPath(String path) {
      this.parentVM = path;
   }

   public String getParentVMSnapshot() {
      return parentVMSnapshot;
   }

   /**
    * Reads parentVMSnapshot, so it follows setParentVMSnapshotPath.
    */
   public String getParentVmSnapshotDisplayPath() {
      return Utility.unescapeVCEntityName(getParentVMSnapshot());
   }

   public void setParentVmSnapshotDisplayPath(String updatedSnapshotPath) {
      // intentionally a no-op
   }

   /**
    * The only way to change parentVMSnapshot after construction; setParentVmSnapshotDisplayPath
    * ignores its argument.
    */
   public void setParentVMSnapshotPath(String path) {
      this.parentVMSnapshot = path;
   }

   public String getParentVMSnapshotMoid() {
      return parentVMSnapshotMoid;
   }

   /**
    * This field is separate from the MOIDs held in currentImage and pendingImage; setting one does
    * not change the others.
    */
   public void setParentVMSnapshotMoid(String parentVMSnapshotMoid) {
      this.parentVMSnapshotMoid = parentVMSnapshotMoid;
   }

   public List<SVIPersistentDiskSpec> getPersistentDiskSpecs() {
      return persistentDiskSpecs;
   }

   public SVIRefreshPolicy getSviRefreshPolicy() {
      return sviRefreshPolicy;
   }


   /**
    * Gives the same constant as Type.getType for any triple that has one; for example
    * (Provisioned, INSTANT, NonPersistent) gives InstantNonPersistent. It is static and does not
    * read or change any pool.
    */
   public static Type buildType(DeliveryModel model,
                DesktopSource source,
                Persistence persistence
   ) {
      // Stays null when no constant matches, and that null is what makes the check below fail.
      Type type = null;

      // Same search as Type.getType. A miss is reported through Utility.validateArgument with an
      // "Invalid combination" message instead of the enum's own exception.
      for (Type atype : Type.values()) {
         if (atype.getModel().equals(model) &&
                  atype.getSource().equals(source) &&
                  atype.getPersistence().equals(persistence)) {
            type = atype;
            // Stops at the first match, the same first-wins order as Type.getType.
            break;
         }
      }

      // The message string is built before the call, even when a constant was found.
      Utility.validateArgument(type != null,
                "Invalid combination: "
                + " delivery model=" + model
                + " desktop source=" + source
                + " desktop persistence=" + persistence
      );

      return type;
   }

   /**
    * Every Type constant is built with a non-null model, so this check can fail only when the
    * pool's type is null. Every constructor overwrites the Manual initializer, so a null type can
    * only come from a null constructor argument.
    */
   public DeliveryModel getDeliveryModel() {
      DeliveryModel model = null;
      if (getType() != null) {
         model = getType().getModel();
      }
      // The message includes this.type, which is printed as "null" in the only case where this
      // check fails.
      Utility.validateArgument(model != null, "Model not found for type: " + this.type);
      return model;
   }

   /**
    * As with the delivery model, this fails only for a null type, since every constant has a
    * non-null source.
    */
   public DesktopSource getDesktopSource() {
      DesktopSource source = null;
      if (getType() != null) {
         source = getType().getSource();
      }
      Utility.validateArgument(source != null, "Source not found for type: " + this.type);
      return source;
   }

   /**
    * As with the delivery model, this fails only for a null type, since every constant has a
    * non-null persistence.
    */
   public Persistence getPersistence() {
      Persistence persistence = null;
      if (getType() != null) {
         persistence = getType().getPersistence();
      }
      Utility.validateArgument(persistence != null, "Persistence not found for type: " + this.type);
      return persistence;
   }

   /**
    * Calls equals on the constant, so a null type gives false here instead of reaching the
    * validation in getDeliveryModel. The single-constant checks below work the same way.
    */
   public boolean isIndividualVcPool() {
      return Type.IndividualVC.equals(getType());
   }

   /**
    * The pool-kind flags are derived from type, and type has no setter, so setters of this kind
    * have nothing to store.
    */
   public void setIndividualVcPool(boolean individualVcPool){
      // intentionally a no-op
   }

   public boolean isIndividualPmPool() {
      return Type.IndividualUnmanaged.equals(getType());
   }

   public void setIndividualPmPool(boolean individualPmPool){
      // intentionally a no-op
   }

   /**
    * Matches only the provisioned VC type named Persistent; provisioned SVI, INSTANT and AWSCORE
    * types give false.
    */
   public boolean isProvisionedVcPersistentPool() {
      return Type.Persistent.equals(getType());
   }

   /**
    * Matches only the provisioned VC type named NonPersistent.
    */
   public boolean isProvisionedVcNonpersistentPool() {
      return Type.NonPersistent.equals(getType());
   }

   public boolean isProvisionedSviPersistentPool() {
      return Type.SviPersistent.equals(getType());
   }

   public void setProvisionedSviPersistentPool(boolean dummy){
      // intentionally a no-op
   }

   public boolean isProvisionedSviNonpersisetntPool() {
      return Type.SviNonPersistent.equals(getType());
   }

   public boolean isManualVcPersistentPool() {
      return Type.ManualVCPersistent.equals(getType());
   }

   /**
    * The constant with this manual, VC, non-persistent triple is named Manual.
    */
   public boolean isManualVcNonpersistentPool() {
      return Type.Manual.equals(getType());
   }

   public boolean isManualPmPersistentPool() {
      return Type.ManualUnmanagedPersistent.equals(getType());
   }

   public boolean isManualPmNonpersistentPool() {
      return Type.ManualUnmanagedNonPersistent.equals(getType());
   }

   public boolean isOnReqeustVcPersistentPool() {
      return Type.OnRequestVcPersistent.equals(getType());
   }

   public boolean isOnRequestVcNonpersistentPool() {
      return Type.OnRequestVcNonPersistent.equals(getType());
   }

   public boolean isOnRequestSviPersistentPool() {
      return Type.OnRequestSviPersistent.equals(getType());
   }

   public void setOnRequestSviPersistentPool(boolean dummy){
      // intentionally a no-op
   }

   public boolean isOnRequestSviNonpersistentPool() {
      return Type.OnRequestSviNonPersistent.equals(getType());
   }

   /**
    * Tests the delivery model, so it is true for TerminalService, TerminalServiceSviNonPersistent
    * and InstantTerminalServiceNonPersistent. isTerminalService tests the source instead and is
    * true only for TerminalService.
    */
   public boolean isTsPool() {
      return DeliveryModel.TerminalService.equals(getDeliveryModel());
   }

   public void setTsPool(boolean tsPool) {
      // intentionally a no-op
   }


   /**
    * Goes through getDeliveryModel, so unlike the single-constant checks above, a null type
    * reaches its validation. The same holds for the other model-based and source-based checks.
    */
   public boolean isIndividualPool() {
      return DeliveryModel.Individual.equals(getDeliveryModel());
   }

   public void setIndividualPool(boolean individualPool){
      // intentionally a no-op
   }

   /**
    * True for every Provisioned constant, whatever the source: VC, SVI, INSTANT or AWSCORE. The
    * combined checks below narrow this by source.
    */
   public boolean isProvisionedPool() {
      return DeliveryModel.Provisioned.equals(getDeliveryModel());
   }

   public void setProvisionedPool(boolean provisionedPool) {
      // intentionally a no-op
   }

   /**
    * For example, InstantPersistent is provisioned but has source INSTANT, so this gives false.
    */
   public boolean isProvisionedVcPool() {
      return isProvisionedPool() && isVcPool();
   }

   /**
    * The OnRequest SVI types fail the first test, so only SviPersistent and SviNonPersistent pass.
    */
   public boolean isProvisionedSviPool() {
      return isProvisionedPool() && isSviPool();
   }

   public boolean isOnRequestPool() {
      return DeliveryModel.OnRequest.equals(getDeliveryModel());
   }

   public void setOnRequestPool(boolean onRequestPool){
      // intentionally a no-op
   }

   /**
    * Manual, Individual, TerminalService and TransferServer pools give false.
    */
   public boolean isProvisionedOrOnRequest() {
      return isProvisionedPool() || isOnRequestPool();
   }

   public void setProvisionedOrOnRequest(boolean provisionedOrOnRequest) {
      // intentionally a no-op
   }

   public boolean isManualPool() {
      return DeliveryModel.Manual.equals(getDeliveryModel());
   }

   public void setManualPool(boolean manualPool){
      // intentionally a no-op
   }

   /**
    * ManualVCPersistent and Manual are the only constants that pass both tests.
    */
   public boolean isManualVcPool() {
      return isManualPool() && isVcPool();
   }

   /**
    * ManualUnmanagedPersistent and ManualUnmanagedNonPersistent are the only constants that pass
    * both tests.
    */
   public boolean isManualPmPool() {
      return isManualPool() && isPmPool();
   }

   public boolean isIndividualOrManualPool() {
      return isIndividualPool() || isManualPool();
   }

   /**
    * Matches IndividualVC, ManualVCPersistent and Manual.
    */
   public boolean isIndividaulOrManualVcPool() {
      return isIndividualOrManualPool() && isVcPool();
   }

   /**
    * Matches IndividualUnmanaged and the two ManualUnmanaged constants.
    */
   public boolean isIndividualOrManualPmPool() {
      return isIndividualOrManualPool() && isPmPool();
   }

   /**
    * TerminalServiceSviNonPersistent has source TerminalServiceSVI, so it does not count as an SVI
    * pool here.
    */
   public boolean isSviPool() {
      return DesktopSource.SVI.equals(getDesktopSource());
   }

   public void setSviPool(boolean sviPool){
      // intentionally a no-op
   }

   /**
    * True for every INSTANT-source type: the Provisioned, TerminalService and OnRequest instant
    * types alike.
    */
   public boolean isInstantPool() {
      return DesktopSource.INSTANT.equals(getDesktopSource());
   }

   /**
    * Tests the source. InstantTerminalServiceNonPersistent has source INSTANT and
    * TerminalServiceSviNonPersistent has TerminalServiceSVI, so both give false here while
    * isTsPool gives true.
    */
   public boolean isTerminalService() {
      return DesktopSource.TerminalService.equals(getDesktopSource());
   }

   public void setInstantPool(boolean instantPool) {
      // intentionally a no-op
   }

   /**
    * Nine constants match, four with source SVI and five with source INSTANT, across the
    * Provisioned, OnRequest and TerminalService models.
    */
   public boolean isSviOrInstantPool() {
      return isSviPool() || isInstantPool();
   }

   public void setSviOrInstantPool(boolean sviOrInstantPool) {
      // intentionally a no-op

   }

   /**
    * TransferServer also has source VC, so it counts as a VC pool here. isProvisionedVcPool and
    * isManualVcPool leave it out through their delivery-model checks.
    */
   public boolean isVcPool() {
      return DesktopSource.VC.equals(getDesktopSource());
   }

   public void setVcPool(boolean vcPool){
      // intentionally a no-op
   }

   /**
    * Twelve constants match: the eight with source VC, TransferServer among them, and the four
    * with source SVI.
    */
   public boolean isVcOrSviPool() {
      return isVcPool() || isSviPool();
   }

   public void setVcOrSviPool(boolean vcOrSviPool){
      // intentionally a no-op
   }

   /**
    * Seventeen of the twenty-four constants match; only the UNMANAGED, TerminalService,
    * TerminalServiceSVI and AWSCORE sources give false.
    */
   public boolean isVcOrSviOrInstantPool() {
      return isVcPool() || isSviPool() || isInstantPool();
   }

   public void setVcOrSviOrInstantPool(boolean vcOrSviOrInstantPool) {
      // intentionally a no-op
   }

   /**
    * Three constants have source UNMANAGED: IndividualUnmanaged and the two ManualUnmanaged types.
    */
   public boolean isPmPool() {
      return DesktopSource.UNMANAGED.equals(getDesktopSource());
   }

   public void setPmPool(boolean pmPool){
      // intentionally a no-op
   }

   /**
    * True for UNMANAGED-source types and for any TerminalService delivery model, including the
    * instant and SVI terminal-service types.
    */
   public boolean isPmOrTsPool() {
      return isPmPool() || isTsPool();
   }

   public void setPmOrTsPool(boolean pmOrTsPool){
      // intentionally a no-op
   }

   /**
    * Every constant has one of the two persistence values, so for a non-null type exactly one of
    * isPersistentPool and isNonPersistentPool is true.
    */
   public boolean isPersistentPool() {
      return Persistence.Persistent.equals(getPersistence());
   }

   public void setPersistentPool(boolean persistentPool){
      // intentionally a no-op
   }

   public boolean isNonPersistentPool() {
      return Persistence.NonPersistent.equals(getPersistence());
   }

   public void setNonPersistentPool(boolean nonPersitentPool){
      // intentionally a no-op
   }

   /**
    * Compares the field directly instead of going through getDeliveryModel, so a null type gives
    * false here rather than failing validation.
    */
   public boolean isTransferServerPool() {
      return (this.type == Type.TransferServer);
   }

   /**
    * Same test as isOnRequestPool.
    */
   public boolean isListBasedPool() {
      return DeliveryModel.OnRequest.equals(getDeliveryModel());
   }

   public void setListBasedPool(boolean deliveryModel) {
      // intentionally a no-op
   }

   /**
    * Same field the constructors fill from sviDatastoreSpecList. It has no initializer, so it is
    * null for forms without that parameter.
    */
   public List<SVIDataStoreSpec> getSviDataStoreSpecs(){
      return this.sviDatastoreSpecList;
   }

   public void setSviDataStoreSpecs(List<SVIDataStoreSpec> sviDataStoreSpecs){
      this.sviDatastoreSpecList = sviDataStoreSpecs;
   }

   /**
    * Starts as an empty list; the full and provisioning constructors replace it with their
    * argument, which may be null.
    */
   public List<String> getSviDeploymentGroupsInUse() {
      return sviDeploymentGroupsInUse;
   }

   public void setSviDeploymentGroupsInUse(List<String> sviDeploymentGroupsInUse) {
      this.sviDeploymentGroupsInUse = sviDeploymentGroupsInUse;
   }

   /**
    * Returns the stored map, not a copy, and may return null when a constructor received null.
    */
   public Map<String, String> getPoolFlags() {
      return poolFlags;
   }

   /**
    * Always true; no field affects it.
    */
   public boolean isVSphereMode() {
      return true;
   }

   public String getAdminFolderDN() {
      return adminFolderDN;
   }

   public String getTransferPackageChainDN() {
      return transferPackageChainDN;
   }

   public VM.VmState getPostProvisionState() {
      return postProvisionState;
   }

   public boolean isAssignOnFirstLogon() {
      return assignOnFirstLogon;
   }

   public Map<String, String> getMultiMonSetting() {
      return multiMonSetting;
   }

   public boolean isGRIDEnabled() {
      return enableGRID;
   }

   public void setGRIDEnabled(boolean dummy){
      // intentionally a no-op
   }

   /**
    * Set only by the full constructor and never changed afterwards, since no setter exists.
    */
   public boolean hasConverted(){
      return hasConverted;
   }

   public boolean isUseNativeSnapshot() {
      return useNativeSnapshot;
   }

   public void setUseNativeSnapshot(boolean useNativeSnapshot) {
      // intentionally a no-op
   }

   public boolean isCBRCEnable() {
      return cbrcEnable;
   }

   public void setCBRCEnable(boolean dummy){
      // intentionally a no-op
   }

   public int getCBRCCacheRefreshInterval() {
      return cbrcCacheRefreshInterval;
   }

   public void setCBRCCacheRefreshInterval(int dummy) {
      // intentionally a no-op
   }

   public List<String> getCBRCCacheRefreshBlackout() {
      return cbrcCacheRefreshBlackout;
   }

   public void setCBRCCacheRefreshBlackout(List<String> dummy) {
      // intentionally a no-op
   }

   public List<String> getCBRCCachedDiskTypes(){
      return cbrcCachedDiskTypes;
   }

   public void setCBRCCachedDiskTypes(List<String> dummy) {
      // intentionally a no-op
   }

   /**
    * provisionErrorTime is multiplied by 1000 before formatting, so a stored 1,700,000,000 is
    * passed on as 1,700,000,000,000. The product is a long and overflows only for stored values
    * above about 9.2 × 10^15.
    */
   public String getLocalizedProvisionErrorWithTime(Locale locale) {
      // Both values come from fields that only constructors set, because their setters ignore
      // their arguments.
      return Utility.formatTimedString(
                getProvisionErrorTime() * 1000,
                getProvisionError(),
                locale);
   }

   /**
    * A missing map or a missing key both give false. Boolean.parseBoolean accepts only "true" in
    * any letter case, so "yes" or "1" also give false. Constructors without a poolFlags parameter
    * keep the empty initializer map; a null map can only come from a constructor argument.
    */
   public boolean isReuseComputerAccount() {
      Map<String, String> poolFlags = this.getPoolFlags();
      if(poolFlags != null) {
         String reuseFlag = poolFlags.get(REUSE_COMPUTER_ACCOUNT);
         return Boolean.parseBoolean(reuseFlag);
      }
      return false;
   }

   public boolean isUseSeSparseFormat() {
      return useSeSparseFormat;
   }

   public void setUseSeSparseFormat(boolean dummy) {
      // intentionally a no-op
   }

   public long getSeSparseThreshold() {
      return seSparseThreshold;
   }

   public void setSeSparseThreshold(long dummy) {
      // intentionally a no-op
   }

   public int getMinReadyVmsForRefit() {
      return minReadyVmsForRefit;
   }

   public void setMinReadyVmsForRefit(int dummy) {
      // intentionally a no-op
   }

   public List<NetworkLabelSpec> getNetworkLabelSpecs() {
      return networkLabelSpecs;
   }

   /**
    * A null list is replaced with a new empty one, and the field is assigned nowhere else. Because
    * the constructors route their parameter through here, getNetworkLabelSpecs never returns null.
    */
   public void setNetworkLabelSpecs(List<NetworkLabelSpec> specs) {
      this.networkLabelSpecs = specs != null ? specs : new ArrayList<NetworkLabelSpec>();
   }

   public boolean isUseVSAN() {
      return useVSAN;
   }

   public void setUseVSAN(boolean useVSAN) {
      // intentionally a no-op
   }

   public boolean isMirageOverrideServerURL() {
      return this.mirageOverrideServerURL;
   }

   public void setMirageOverrideServerURL(boolean mirageOverrideServerURL) {
      this.mirageOverrideServerURL = mirageOverrideServerURL;
   }

   public String getMirageServerURL() {
      return this.mirageServerURL;
   }

   public void setMirageServerURL(String mirageServerURL) {
      this.mirageServerURL = mirageServerURL;
   }

   public TransparentPageSharingScope getTransparentPageSharingScope() {
      return this.transparentPageSharingScope;
   }

   public void setTransparentPageSharingScope(TransparentPageSharingScope transparentPageSharingScope) {
      this.transparentPageSharingScope = transparentPageSharingScope;
   }

   /**
    * containterPath, postSyncScript and powerOffScript are set only by the full constructor and
    * have no setters.
    */
   public String getContainterPath() {
      return this.containterPath;
   }

   public String getPostSyncScript() {
      return this.postSyncScript;
   }

   public String getPowerOffScript() {
      return this.powerOffScript;
   }

   /**
    * Stays null unless the full constructor or setCurrentImage supplies an image.
    */
   public Image getCurrentImage() {
      return this.currentImage;
   }

   public void setCurrentImage(Image currentImage) {
      this.currentImage = currentImage;
   }

   public Image getPendingImage() {
      return this.pendingImage;
   }

   /**
    * Despite its parameter name, this stores into pendingImage; currentImage is left unchanged.
    */
   public void setPendingImage(Image currentImage) {
      this.pendingImage = currentImage;
   }

   public NgvcOperation getNgvcOperation() {
      return this.ngvcOperation;
   }

   /**
    * Stores the caller's object, so later setter calls on that NgvcOperation show through
    * getNgvcOperation.
    */
   public void setNgvcOperation(NgvcOperation ngvcOperation) {
      this.ngvcOperation = ngvcOperation;
   }

   public boolean isHtmlAccessEnabled() {
      return this.htmlAccessEnabled;
   }

   public void setHtmlAccessEnabled(boolean htmlAccessEnabled) {
      this.htmlAccessEnabled = htmlAccessEnabled;
   }

   public boolean isCollaborationEnabled() {
      return this.collaborationEnabled;
   }

   public void setCollaborationEnabled(boolean collaborationEnabled) {
      this.collaborationEnabled = collaborationEnabled;
   }

   public boolean isReuseVMNameAllowed() {
      return this.reuseVMNameAllowed;
   }

   public void setReuseVMNameAllowed(boolean reuseVMNameAllowed) {
      this.reuseVMNameAllowed = reuseVMNameAllowed;
   }

   /**
    * Instant pools always allow reset. Otherwise reset is refused only when the power policy is
    * AlwaysOn and the delete policy is DeleteOnUse at the same time; any other pair, including
    * null policies, allows it. For example, AlwaysOn with RefreshOnUse allows reset, but AlwaysOn
    * with DeleteOnUse does not.
    */
   public boolean isAllowResetVMs() {
      boolean value = true;
      // The instant check runs first, so an instant pool with AlwaysOn and DeleteOnUse still
      // allows reset.
      if (isInstantPool()) {
        // For Instant pools, allow reset of VM.
        return value;
      }

      // Enum constants are compared with ==, so a null power or delete policy does not match and
      // reset stays allowed.
      if (!(this.getPowerPolicy() == PowerPolicy.AlwaysOn
            && this.getDeletePolicy() == DeletePolicy.DeleteOnUse)) {
         value = true;
      } else {
         value = false;
      }
      return value;
   }

   public String getVmSDRSClusterPath() {
      return vmSDRSClusterPath;
   }

   public void setVmSDRSClusterPath(String vmSDRSClusterPath) {
      this.vmSDRSClusterPath = vmSDRSClusterPath;
   }

   public String getProvisionScheme() {
      return provisionScheme;
   }

   /**
    * Separate from serverProtocolLevel. This list holds whatever the full constructor or the
    * setter supplied, and may be null.
    */
   public List<String> getSupportedProtocols() {
      return supportedProtocols;
   }

   public void setSupportedProtocols(List<String> supportedProtocols) {
      this.supportedProtocols = supportedProtocols;
   }

   public String getPrimingComputerAccount() {
      return primingComputerAccount;
   }

   public String getPendingImageError() {
      return pendingImageError;
   }

   public void setPendingImageError(String pendingImageError) {
      this.pendingImageError = pendingImageError;
   }

   public SupportedSessionType getSupportedSessionType() {
      return this.supportedSessionType;
   }

   public void setSupportedSessionType(SupportedSessionType supportedSessionType) {
      this.supportedSessionType = supportedSessionType;
   }

   /**
    * True for Application and DesktopAndApplication. A null session type counts as not enabled.
    */
   public boolean isAppRemotingEnabled() {
      return this.supportedSessionType != null && this.supportedSessionType != SupportedSessionType.Desktop;
   }

   /**
    * Ignores its argument; app remoting follows supportedSessionType, which
    * setSupportedSessionType changes.
    */
   public void setAppRemotingEnabled(boolean appRemotingEnabled) {
      // intentionally a no-op
   }

   /**
    * No setter exists, so this value stays as set at construction.
    */
   public int getEmptySessionTimeoutTime() {
      return emptySessionTimeoutTime;
   }

   public boolean isLogoffAfterEmptySessionTimeout() {
      return logoffAfterEmptySessionTimeout;
   }

   public void setLogoffAfterEmptySessionTimeout(boolean logoffAfterEmptySessionTimeout) {
      this.logoffAfterEmptySessionTimeout = logoffAfterEmptySessionTimeout;
   }

   public Desktop.Protocols getDefaultProtocol() {
      return defaultProtocol;
   }

   /**
    * Stores any value, including null; the protocol list in serverProtocolLevel is not checked
    * against it.
    */
   public void setDefaultProtocol(Desktop.Protocols protocol) {
      defaultProtocol = protocol;
   }

   public boolean isAllowOverrideProtocol() {
      return allowOverrideProtocol;
   }

   public void setAllowOverrideProtocol(boolean allowOverrideProtocol) {
      this.allowOverrideProtocol = allowOverrideProtocol;
   }

   /**
    * Returns the live list, so a caller's changes stay in the pool, and a later
    * setServerProtocolLevel call with this list appends to them.
    */
   public List<String> getServerProtocolLevel() {
      return serverProtocolLevel;
   }

   /**
    * Appends BLAST, PCOIP, RDP and ULTRA, in that order, to the list it is given, and keeps no
    * reference to that list. The constructors pass the field itself, which its initializer has
    * just created empty, so after construction getServerProtocolLevel holds exactly those four
    * names. Each later call with the same list adds all four again. A null argument throws
    * NullPointerException.
    */
   public void setServerProtocolLevel(List<String> protocolLevel) {
      protocolLevel.add(Desktop.Protocols.BLAST.name());
      protocolLevel.add(Desktop.Protocols.PCOIP.name());
      protocolLevel.add(Desktop.Protocols.RDP.name());
      protocolLevel.add(Desktop.Protocols.ULTRA.name());
   }

   public boolean isCloudManaged() {
      return cloudManaged;
   }

   /**
    * Besides this setter, only the full constructor assigns cloudManaged; the other forms leave it
    * false.
    */
   public void setCloudManaged(boolean cloudManaged) {
      this.cloudManaged = cloudManaged;
   }

   /** Whether one user may be assigned several machines of the pool (pae-AllowMultipleAssignments). */
   public boolean isAllowMultipleAssignments() {
      return allowMultipleAssignments;
   }

   public void setAllowMultipleAssignments(boolean allowMultipleAssignments) {
      this.allowMultipleAssignments = allowMultipleAssignments;
   }

   public String getVgpuRamThreshold() {
      return vgpuRamThreshold;
   }

   /**
    * Stored as given, with no parsing or range check.
    */
   public void setVgpuRamThreshold(String vgpuRamThreshold) {
      this.vgpuRamThreshold = vgpuRamThreshold;
   }

   public String getDirectory() {
      return directory;
   }

   /**
    * Stored as given; only this setter and the full constructor assign directory.
    */
   public void setDirectory(String directory) {
      this.directory = directory;
   }

   public String getBundle() {
      return bundle;
   }

   /**
    * Stored as given; only this setter and the full constructor assign bundle.
    */
   public void setBundle(String bundle) {
      this.bundle = bundle;
   }
}
