/*
 * Static helpers that turn raw VC database values into catalog forms: decimal WWNs into
 * colon-separated hex, qualified ids into short entity ids, HBA and transport class names into
 * adapter types, path and LUN states into statuses, and volume rows into volume ids. The mapping
 * helpers fall back to a default value for unlisted or null input, while formatWwnString and
 * getEntityId can throw on malformed text.
 */
package com.vmware.vim.sms.provider.vc;

import com.vmware.vim.sms.catalog.EnumLookup;

import java.math.BigInteger;
import java.util.Map;

public class VcProviderUtil {
   private static final String HBA_TYPE_FC = "HostFibreChannelHba";
   private static final String HBA_TYPE_FCOE = "HostFibreChannelOverEthernetHba";
   private static final String HBA_TYPE_ISCSI = "HostInternetScsiHba";
   private static final String HBA_TYPE_PSCSI = "HostParallelScsiHba";
   private static final String TRANSPORT_TYPE_FC = "HostFibreChannelTargetTransport";
   private static final String TRANSPORT_TYPE_FCOE = "HostFibreChannelOverEthernetTargetTransport";
   private static final String TRANSPORT_TYPE_ISCSI = "HostInternetScsiTargetTransport";
   private static final String TRANSPORT_TYPE_PSCSI = "HostParallelScsiTargetTransport";
   private static final String LUN_STATE_OK = "ok";
   private static final String LUN_STATE_DEGRADED = "degraded";
   private static final String LUN_STATE_ERROR = "error";
   private static final String LUN_STATE_OFF = "off";
   private static final String LUN_STATE_QUIESCED = "quiesced";
   private static final String LUN_STATE_LOST_COMMUNICATION = "lostCommunication";

   /**
    * Formats a decimal WWN as eight uppercase hex bytes separated by colons; null or blank input
    * returns null, and non-decimal text throws NumberFormatException from BigInteger. Example:
    * "255" becomes "ff", is padded to "00000000000000ff" and ends as "00:00:00:00:00:00:00:FF".
    */
   public static String formatWwnString(String wwn) {
      String formatter = null;
      if (wwn != null && wwn.trim().length() > 0) {
         BigInteger wwnInt = new BigInteger(wwn, 10);
         // longValue reads the low 64 bits as a signed long; when that is negative the original
         // decimal text is returned unchanged.
         if (wwnInt.longValue() < 0) {
            // Negative value is wrong, return it as is
            return wwn;
         }
         wwn = wwnInt.toString(16);
         // wwn is a 64 bit string, check to see if the wwn value needs zero padding
         for(int i=wwn.length(); i<16; i++) {
            wwn = "0"+wwn;
         }
         formatter = "";
         // Walks the hex string two characters at a time, appending each pair and a colon; the
         // trailing colon is cut off below.
         for(int i=0; i<wwn.length(); i+=2) {
            formatter = formatter + wwn.substring(i, i+2) + ":";
         }
         formatter = formatter.substring(0, formatter.length()-1).toUpperCase();
      }
      return formatter;
   }

   /**
    * Extract just the entity ID from the qualified ID.
    * e.g. urn:vim25:Folder:group-h9 => h9
    */
   public static String getEntityId(String qsId) {
      // Strings without a colon, null and empty included, come back unchanged; a qualified id
      // needs at least four colon-separated parts and a dash in the fourth, otherwise the array
      // index throws.
      if (qsId != null && !qsId.isEmpty() && qsId.contains(":")) {
         return qsId.split(":")[3].split("-")[1];
      }
      return qsId;
   }

   /**
    * Maps a host bus adapter class name to an adapter type; null or any unlisted name gives block.
    */
   public static String getAdapterTypeFromHbaType(String hbaType) {
      if (HBA_TYPE_PSCSI.equals(hbaType)) {
         return EnumLookup.scsiAdapterType.parallelScsi.name();
      } else if (HBA_TYPE_FC.equals(hbaType)) {
         return EnumLookup.scsiAdapterType.fc.name();
      } else if (HBA_TYPE_FCOE.equals(hbaType)) {
         return EnumLookup.scsiAdapterType.fcoe.name();
      } else if (HBA_TYPE_ISCSI.equals(hbaType)) {
         return EnumLookup.scsiAdapterType.iscsi.name();
      } else {
         // Default is block adapter type
         return EnumLookup.scsiAdapterType.block.name();
      }
   }

   /**
    * Same mapping as getAdapterTypeFromHbaType, keyed by target transport class name; null or any
    * unlisted name gives block.
    */
   public static String getAdapterTypeFromTransportType(String transportType) {
      if (TRANSPORT_TYPE_PSCSI.equals(transportType)) {
         return EnumLookup.scsiAdapterType.parallelScsi.name();
      } else if (TRANSPORT_TYPE_FC.equals(transportType)) {
         return EnumLookup.scsiAdapterType.fc.name();
      } else if (TRANSPORT_TYPE_FCOE.equals(transportType)) {
         return EnumLookup.scsiAdapterType.fcoe.name();
      } else if (TRANSPORT_TYPE_ISCSI.equals(transportType)) {
         return EnumLookup.scsiAdapterType.iscsi.name();
      } else {
         // Default is block adapter type
         return EnumLookup.scsiAdapterType.block.name();
      }
   }

   /**
    * Active and standby paths count as up, disabled and dead as down, and anything else, null
    * included, as unknown.
    */
   public static String getPathStatus(String activityState) {
      if (EnumLookup.scsiPathActivityState.active.name().equals(activityState)) {
         return EnumLookup.scsiPathStatus.up.name();
      } else if (EnumLookup.scsiPathActivityState.standby.name().equals(activityState)) {
         return EnumLookup.scsiPathStatus.up.name();
      } else if (EnumLookup.scsiPathActivityState.disabled.name().equals(activityState)) {
         return EnumLookup.scsiPathStatus.down.name();
      } else if (EnumLookup.scsiPathActivityState.dead.name().equals(activityState)) {
         return EnumLookup.scsiPathStatus.down.name();
      } else {
         return EnumLookup.scsiPathStatus.unknown.name();
      }
   }

   /**
    * ok and quiesced map to up, degraded stays degraded, error, lostCommunication and off map to
    * down, and any other state, null included, maps to unknown.
    */
   public static String getLunStatus(String state) {
      if (LUN_STATE_OK.equals(state)) {
         return EnumLookup.scsiVolumeStatus.up.name();
      } else if (LUN_STATE_DEGRADED.equals(state)) {
         return EnumLookup.scsiVolumeStatus.degraded.name();
      } else if (LUN_STATE_ERROR.equals(state)) {
         return EnumLookup.scsiVolumeStatus.down.name();

      } else if (LUN_STATE_LOST_COMMUNICATION.equals(state)) {
         return EnumLookup.scsiVolumeStatus.down.name();
      } else if (LUN_STATE_OFF.equals(state)) {
         return EnumLookup.scsiVolumeStatus.down.name();
      } else if (LUN_STATE_QUIESCED.equals(state)) {
         return EnumLookup.scsiVolumeStatus.up.name();
      } else {
         return EnumLookup.scsiVolumeStatus.unknown.name();
      }
   }

   /**
    * Get the ID for ScsiVolume based on the host ID and adapter type.
    */
   public static String getScsiVolumeId(Map scsiVolume) {
      // Falls back to hostEntityId when hostId is null or empty; either value goes through
      // getEntityId, so both plain and qualified ids work.
      String hostQsId = (String)scsiVolume.get("hostId");
      if (hostQsId == null || hostQsId.isEmpty()) {
         hostQsId = (String)scsiVolume.get("hostEntityId");
      }
      String hostId = VcProviderUtil.getEntityId(hostQsId);
      String adapterType = (String)scsiVolume.get("adapterType");
      String scsiId = (String)scsiVolume.get("scsiId");
      // adapterType is compared with the raw HBA class names, not the names
      // getAdapterTypeFromHbaType returns. Fibre Channel, FCoE and iSCSI volumes use the SCSI id
      // alone; any other type, null included, is prefixed with the host id, e.g. hostId
      // "urn:vim25:HostSystem:host-12", scsiId "abc" and HostParallelScsiHba give "12-abc".
      if (HBA_TYPE_FC.equals(adapterType) || HBA_TYPE_FCOE.equals(adapterType) ||
            HBA_TYPE_ISCSI.equals(adapterType)) {
         return scsiId;
      } else {
         return hostId+"-"+scsiId;
      }
   }
}
