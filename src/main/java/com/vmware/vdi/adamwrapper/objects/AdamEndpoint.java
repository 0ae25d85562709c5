package com.vmware.vdi.adamwrapper.objects;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The Class AdamEndpoint.
 */
public class AdamEndpoint {
   
   /**
    * The Enum TrustState.
    */
   public enum TrustState {
      
      /** The registered. */
      REGISTERED, 
      
      /** The verified. */
      VERIFIED, 
      
      /** The paired. */
      PAIRED, 
      
      /** The trusted. */
      TRUSTED
   }

   /**
    * The Enum AMTActivationState.
    */
   public enum AMTActivationState {
      
      /** The not activated. */
      NOT_ACTIVATED, 
      
      /** The activated. */
      ACTIVATED
   }

   /**
    * The Enum AMTManageabilityState.
    */
   public enum AMTManageabilityState {
      
      /** The unknown. */
      UNKNOWN, 
      
      /** The unmanageable. */
      UNMANAGEABLE, 
      
      /** The manageable. */
      MANAGEABLE
   }
   
   /**
    * The Enum AssetTableCollect.
    */
   public enum AssetTableCollect {
      
      /** The use frequency. */
      USE_FREQUENCY, 
      
      /** The collect now. */
      COLLECT_NOW
   }
   
   /**
    * The Enum StatisticsCollect.
    */
   public enum StatisticsCollect {
      
      /** The use frequency. */
      USE_FREQUENCY, 
      
      /** The collect now. */
      COLLECT_NOW
   }
   
   /**
    * The Enum MeasurementNow.
    */
   public enum MeasurementNow {
      
      /** The use frequency. */
      USE_FREQUENCY, 
      
      /** The measure now. */
      MEASURE_NOW
   }

   /** The endpoint CN. */
   private String cn;
   
   /** The endpoint DN. */
   private String dn;
   
   /** The endpoint description. */
   private String description;
   
   /** The endpoint name. */
   private String endpointName;
   
   /** The endpoint tag. */
   private String endpointTag;
   
   /** The endpoint management id. */
   private String endpointManagementId;
   
   /** The activated. */
   private AMTActivationState endpointActivated;
   
   /** The manageable. */
   private AMTManageabilityState endpointManageable;
   
   /** The trust. */
   private TrustState endpointTrust;
   
   /** The owner. */
   private String endpointOwner;
   
   /** The versions. */
   private List<String> endpointVersions;
   
   /** The VMs. */
   private List<String> endpointVMs;
   
   /** The Measurements. */
   private List<String> endpointMeasurements;
   
   /** The measured. */
   private String endpointMeasured;
   
   /** The keystore. */
   private String endpointKeystore;
   
   /** The asset table. */
   private String endpointAssetTable;
   
   /** The asset table collected. */
   private String endpointAssetTableCollected;
   
   /** The statistics. */
   private String endpointStatistics;
   
   /** The statistics collected. */
   private String endpointStatisticsCollected;
   
   /** The preferences. */
   private String endpointPreferences;
   
   /** The collect asset table. */
   private AssetTableCollect endpointAssetTableCollect;
   
   /** The collect statistics. */
   private StatisticsCollect endpointStatisticsCollect;
   
   /** The measure now. */
   private MeasurementNow endpointMeasurementNow;
   
   /** The heartbeat frequency. */
   private String endpointHeartbeatFrequency;
   
   /** The statistics frequency. */
   private String endpointStatisticsFrequency;
   
   /** The statistics selection. */
   private Map<String, String> endpointStatisticsSelection;
   
   /** The measurement frequency. */
   private String endpointMeasurementFrequency;
   
   /** The power up to manage. */
   private String endpointPowerUpToManage;
   
   /** The admin folder DN.*/
   private String adminFolderDN;
   
   /** The AMT version.*/
   private String endpointAMTVersion;
   
   /** The version.*/
   private String version;
   
   /** The local address.*/
   private String localAddress;
   
   /** The last seen timestamp.*/
   private Date lastSeen;
   
   /**
    * Instantiates a new adam endpoint.
    * 
    * @param cnVal The endpoint CN.
    * @param dnVal The endpoint DN.
    * @param descriptionVal The endpoint description.
    * @param endpointNameVal The endpoint name
    * @param endpointTagVal The endpoint tag.
    * @param endpointManagementIdVal The endpoint management id.
    * @param endpointActivatedVal The activated.
    * @param endpointTrustVal The trust.
    * @param endpointOwnerVal The owner.
    * @param endpointVersionsVal The versions.
    * @param endpointVMsVal The VMs.
    * @param endpointMeasurementsVal The Measurements.
    * @param endpointMeasuredVal The measured.
    * @param endpointKeystoreVal The keystore.
    * @param endpointAssetTableVal The asset table.
    * @param endpointAssetTableCollectedVal The asset table collected.
    * @param endpointStatisticsVal The statistics.
    * @param endpointStatisticsCollectedVal The statistics collected.
    * @param endpointPreferencesVal The preferences.
    * @param endpointAssetTableCollectVal The collect asset table.
    * @param endpointStatisticsCollectVal The collect statistics.
    * @param endpointMeasurementNowVal The measure now.
    * @param endpointHeartbeatFrequencyVal The heartbeat frequency.
    * @param endpointStatisticsFrequencyVal The Statistics frequency.
    * @param endpointStatisticsSelectionVal The Statistics selection.
    * @param endpointMeasurementFrequencyVal The measurement frequency.
    * @param endpointPowerUpToManageVal The power up to manage.
    * @param adminFolderDNVal The adminFolderDN.
    * @param endpointManageableVal The Manageable state.
    * @param versionVal The version.
    * @param localAddressVal The local address.
    * @param lastSeenVal The last seen.
    * @param amtVersion The AMT version.
    */
   public AdamEndpoint(String cnVal, String dnVal, String descriptionVal, String endpointNameVal, 
         String endpointTagVal, String endpointManagementIdVal, AMTActivationState endpointActivatedVal, 
         TrustState endpointTrustVal, String endpointOwnerVal, List<String> endpointVersionsVal, 
         List<String> endpointVMsVal, List<String> endpointMeasurementsVal, String endpointMeasuredVal, 
         String endpointKeystoreVal, String endpointAssetTableVal, String endpointAssetTableCollectedVal, 
         String endpointStatisticsVal, String endpointStatisticsCollectedVal, String endpointPreferencesVal, 
         AssetTableCollect endpointAssetTableCollectVal, StatisticsCollect endpointStatisticsCollectVal, 
         MeasurementNow endpointMeasurementNowVal, String endpointHeartbeatFrequencyVal, 
         String endpointStatisticsFrequencyVal, Map<String, String> endpointStatisticsSelectionVal, 
         String endpointMeasurementFrequencyVal, String endpointPowerUpToManageVal, String adminFolderDNVal, 
         AMTManageabilityState endpointManageableVal, String versionVal, String localAddressVal, 
         Date lastSeenVal, String amtVersion) {
      // Takes 33 positional arguments, many of them Strings, so swapped arguments still compile.
      // The order differs from the field order: the manageable state comes after the admin folder
      // DN, and the AMT version is last.
      super();
      // No argument is checked. Any field may be null, and the getters return it unchanged.
      this.cn = cnVal;
      this.dn = dnVal;
      this.description = descriptionVal;
      this.endpointName = endpointNameVal;
      this.endpointTag = endpointTagVal;
      this.endpointManagementId = endpointManagementIdVal;
      this.endpointActivated = endpointActivatedVal;
      this.endpointTrust = endpointTrustVal;
      this.endpointOwner = endpointOwnerVal;
      // The lists are kept as the caller's own objects, not copies. Later changes made through the
      // caller's reference show up through the getters.
      this.endpointVersions = endpointVersionsVal;
      this.endpointVMs = endpointVMsVal;
      this.endpointMeasurements = endpointMeasurementsVal;
      this.endpointMeasured = endpointMeasuredVal;
      this.endpointKeystore = endpointKeystoreVal;
      this.endpointAssetTable = endpointAssetTableVal;
      this.endpointAssetTableCollected = endpointAssetTableCollectedVal;
      this.endpointStatistics = endpointStatisticsVal;
      this.endpointStatisticsCollected = endpointStatisticsCollectedVal;
      this.endpointPreferences = endpointPreferencesVal;
      this.endpointAssetTableCollect = endpointAssetTableCollectVal;
      this.endpointStatisticsCollect = endpointStatisticsCollectVal;
      this.endpointMeasurementNow = endpointMeasurementNowVal;
      // Frequencies and the power-up value are kept as raw Strings, with no parsing or range
      // check.
      this.endpointHeartbeatFrequency = endpointHeartbeatFrequencyVal;
      this.endpointStatisticsFrequency = endpointStatisticsFrequencyVal;
      // The selection map is stored by reference and may be null.
      this.endpointStatisticsSelection = endpointStatisticsSelectionVal;
      this.endpointMeasurementFrequency = endpointMeasurementFrequencyVal;
      this.endpointPowerUpToManage = endpointPowerUpToManageVal;
      this.adminFolderDN = adminFolderDNVal;
      this.endpointManageable = endpointManageableVal;
      this.version = versionVal;
      this.localAddress = localAddressVal;
      // The Date is stored by reference, so changing the caller's Date also changes this
      // endpoint's last seen time.
      this.lastSeen = lastSeenVal;
      this.endpointAMTVersion = amtVersion;
   }

   /**
    * @return the endpoint CN
    */
   public String getCn() {
      return cn;
   }

   /**
    * @return the endpoint DN
    */
   public String getDn() {
      return dn;
   }

   /**
    * @return the endpoint description
    */
   public String getDescription() {
      return description;
   }

   /**
    * @return the endpoint name
    */
   public String getEndpointName() {
      return endpointName;
   }

   /**
    * @return the endpoint tag
    */
   public String getEndpointTag() {
      return endpointTag;
   }

   /**
    * @return the endpoint management id
    */
   public String getEndpointManagementId() {
      return endpointManagementId;
   }

   /**
    * @return the endpoint activated
    */
   public AMTActivationState getEndpointActivated() {
      return endpointActivated;
   }

   /**
    * @return the endpoint manageable
    */
   public AMTManageabilityState getEndpointManageable() {
      return endpointManageable;
   }

   /**
    * @return the endpoint trust
    */
   public TrustState getEndpointTrust() {
      return endpointTrust;
   }

   /**
    * @return the endpoint owner
    */
   public String getEndpointOwner() {
      return endpointOwner;
   }

   /**
    * @return the endpoint versions
    */
   public List<String> getEndpointVersions() {
      // Returns the stored list itself, which may be null. Changes made through it alter this
      // endpoint.
      return endpointVersions;
   }

   /**
    * @return the endpoint VMs
    */
   public List<String> getEndpointVMs() {
      // May be null. Use getNumberOfVms when only the count is needed.
      return endpointVMs;
   }

   /**
    * Returns the number of VMs.
    *
    * @return the number of VMs
    */
   public int getNumberOfVms() {
      // A null VM list counts as zero VMs, so callers need no null check. An empty list also gives
      // 0.
      return endpointVMs != null ? endpointVMs.size() : 0;
   }

   /**
    * @return the endpoint Measurements
    */
   public List<String> getEndpointMeasurements() {
      // Returns the stored list itself, which may be null.
      return endpointMeasurements;
   }

   /**
    * @return the endpoint measured
    */
   public String getEndpointMeasured() {
      return endpointMeasured;
   }

   /**
    * @return the endpoint keystore
    */
   public String getEndpointKeystore() {
      return endpointKeystore;
   }

   /**
    * @return the endpoint asset table
    */
   public String getEndpointAssetTable() {
      return endpointAssetTable;
   }

   /**
    * @return the endpoint asset table collected
    */
   public String getEndpointAssetTableCollected() {
      return endpointAssetTableCollected;
   }

   /**
    * @return the endpoint statistics
    */
   public String getEndpointStatistics() {
      return endpointStatistics;
   }

   /**
    * @return the endpoint statistics collected
    */
   public String getEndpointStatisticsCollected() {
      return endpointStatisticsCollected;
   }

   /**
    * @return the endpoint preferences
    */
   public String getEndpointPreferences() {
      return endpointPreferences;
   }

   /**
    * @return the endpoint asset table collect
    */
   public AssetTableCollect getEndpointAssetTableCollect() {
      // These three collect/measure states are separate enums. Values from one cannot be passed
      // where another is expected, even where the constant names match.
      return endpointAssetTableCollect;
   }

   /**
    * @return the endpoint statistics collect
    */
   public StatisticsCollect getEndpointStatisticsCollect() {
      return endpointStatisticsCollect;
   }

   /**
    * @return the endpoint measurement now
    */
   public MeasurementNow getEndpointMeasurementNow() {
      return endpointMeasurementNow;
   }

   /**
    * @return the endpoint heartbeat frequency
    */
   public String getEndpointHeartbeatFrequency() {
      return endpointHeartbeatFrequency;
   }

   /**
    * @return the endpoint statistics frequency
    */
   public String getEndpointStatisticsFrequency() {
      return endpointStatisticsFrequency;
   }

   /**
    * @return the endpoint statistics selection
    */
   public Map<String, String> getEndpointStatisticsSelection() {
      // Returns the stored map itself, which may be null. Entries put through it change this
      // endpoint.
      return endpointStatisticsSelection;
   }

   /**
    * @return the endpoint measurement frequency
    */
   public String getEndpointMeasurementFrequency() {
      return endpointMeasurementFrequency;
   }

   /**
    * @return the endpoint power up to manage
    */
   public String getEndpointPowerUpToManage() {
      return endpointPowerUpToManage;
   }
   
   /**
    * @return the admin folder DN
    */
   public String getAdminFolderDN() {
      return adminFolderDN;
   }
   
   /** @return the endpoint version */
   public String getVersion() {
      return version;
   }

   
   /** @return the endpoint local address */
   public String getLocalAddress() {
      return localAddress;
   }

   
   /** @return the endpoint last seen timestamp*/
   public Date getLastSeen() {
      // Returns the stored Date itself, so changing it through the returned reference changes this
      // endpoint.
      return lastSeen;
   }   

	/** @return the endpoint AMT version */
	public String getEndpointAMTVersion() {
		// Separate from getVersion: the constructor fills this from its last argument, amtVersion,
		// while getVersion returns versionVal.
		return endpointAMTVersion;
	}
}
