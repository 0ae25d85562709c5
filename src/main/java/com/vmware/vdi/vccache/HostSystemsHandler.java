/*
 * Keeps a tracker-based cache of vCenter HostSystem objects in step with property-collector change
 * notifications, and keeps a second tracker instance of per-host SCSI disks alongside it. init
 * builds the property path set from fixed and version-filtered lists, and getPathSet hands that
 * set to the base handler. Each incoming PropertyChange then reaches handlePropertyChange. Simple
 * properties are converted and written through a TrackerUpdaterWrapper onto the host's tracker
 * object, while the scsiLun array and its indexed sub-paths create, update or remove disk tracker
 * objects and maintain the host's list of disk ids. init must run before getPathSet or
 * handlePropertyChange, since both read state that it fills.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vim25.ArrayOfScsiLun;
import com.vmware.vim25.ArrayOfString;
import com.vmware.vim25.HostScsiDisk;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;
import com.vmware.vim25.ScsiLun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 *
 * Handles HostSystem properties collection from VC.
 *
 */

public class HostSystemsHandler extends AbstractHandler {
   
   /**
    * Property paths requested for every host regardless of API version. Each one is routed by an
    * exact name match in handlePropertyChange; a path added here without a matching branch goes to
    * handleParentProperty and, failing that, to unhandledChange.
    */
   private static final List<String> NONVERSIONED_SIMPLE_PROPS_LIST = Arrays.asList( new String[] {
         "name",
         "config.product.apiVersion",
         "config.product.version",
         "parent",
         "runtime.connectionState",
         "runtime.inMaintenanceMode",
         "config.option[\"CBRC.Enable\"].value",
         "config.option[\"CBRC.DCacheMemReserved\"].value",
         "config.option[\"Digest.AlgoType\"].value",
         "config.option[\"Digest.BlockSize\"].value",
         "config.option[\"Digest.CollisionEnabled\"].value",
         // Get CPU performance attribute
         "summary.quickStats.overallCpuUsage",
         // Get host number of CPUs attributes
         "summary.hardware.cpuMhz",
         "summary.hardware.numCpuCores",
         // Get Memory performance attribute
         "summary.quickStats.overallMemoryUsage",
         "hardware.memorySize", });
   
   /**
    * Maps a property path to a version string; only the entries that filterPropsList keeps are
    * added to the requested paths in init.
    */
   private static final Map<String, String> VERSIONED_SIMPLE_PROPS_LIST = new HashMap<String, String>();
   static {
      VERSIONED_SIMPLE_PROPS_LIST.put( "config.sharedPassthruGpuTypes", "6.0" );
   }
   
   /**
    * Array-valued paths, matched outside the simple-property branch because their changes arrive
    * as whole-array ASSIGNs or as indexed sub-paths such as scsiLun["key"].
    */
   private static final List<String> NONVERSIONED_ARRAY_PROPS_LIST = Arrays.asList( new String[] {
         "config.storageDevice.scsiLun",
   } );
   
   private static final Map<String, String> VERSIONED_ARRAY_PROPS_LIST = new HashMap<String, String>();
   
   /**
    * Filled by init and later used for membership tests that decide whether a change is treated as
    * a simple value.
    */
   private final List<String> runtimeSimpleProps = new ArrayList<String>();
   private final List<String> runtimeArrayProps = new ArrayList<String>();
   /**
    * Combined simple-then-array paths returned by getPathSet; it stays null until init runs.
    */
   private String[] runtimeProps;

   /**
    * {@inheritDoc}
    */
   @Override
   public void init( String vimApiVersion ) {
      super.init( vimApiVersion );
      runtimeSimpleProps.addAll( NONVERSIONED_SIMPLE_PROPS_LIST );
      // Versioned entries are kept or dropped by filterPropsList from the base class before
      // joining the fixed list.
      runtimeSimpleProps.addAll( filterPropsList( VERSIONED_SIMPLE_PROPS_LIST ) );
      runtimeArrayProps.addAll( NONVERSIONED_ARRAY_PROPS_LIST );
      runtimeArrayProps.addAll( filterPropsList( VERSIONED_ARRAY_PROPS_LIST ) );
      List<String> allPropsList = new ArrayList<String>();
      allPropsList.addAll( runtimeSimpleProps );
      allPropsList.addAll( runtimeArrayProps );
      // The runtime lists are final and only appended to, so calling init a second time would
      // request every path twice.
      runtimeProps = allPropsList.toArray( new String[allPropsList.size()] );
   }

   protected HostSystemsHandler( String vcGUID ) {
      super( vcGUID );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getType() {
      return "HostSystem";
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected String[] getPathSet() {
      return runtimeProps;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected String getTrackerNamePrefix() {
      return "VcCacheHostSystems";
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void handlePropertyChange( PropertyChange change, TrackerObject to,
      TrackerUpdaterWrapper updater ) {
      String name = change.getName();
      PropertyChangeOp op = change.getOp();
      Object val = change.getVal();
      // Simple properties accept only ASSIGN and INDIRECT_REMOVE; any other op is logged and
      // dropped without touching the tracker object.
      if( runtimeSimpleProps.contains( name ) ) {
         // Simple single value properties
         if( PropertyChangeOp.ASSIGN.equals( op )
            || PropertyChangeOp.INDIRECT_REMOVE.equals( op ) ) {
            if( "name".equals( name ) ) {
               updater.setString( "name", (String) val );
            } else if( "config.sharedPassthruGpuTypes".equals( name ) ) {
                ArrayOfString typeArray = ((ArrayOfString) val);
                List<String> typeList;
                // A null array or a null inner list both store an empty list, so a removed value
                // is written as [] rather than null.
                if( typeArray != null && typeArray.getString() != null ) {
                   typeList = typeArray.getString();
                } else {
                   typeList = Collections.emptyList();
                }
               updater.setStringList( "configSharedPassthruGpuTypes", typeList );
            } else if( "config.product.apiVersion".equals( name ) ) {
               updater.setString( "configProductApiVersion", (String) val );
            } else if( "config.product.version".equals( name ) ) {
               updater.setString( "configProductVersion", (String) val );
            } else if( "config.option[\"CBRC.Enable\"].value".equals( name ) ) {
               // processBoolean and processLong return null for an INDIRECT_REMOVE whose value has
               // another type, which clears the cached attribute.
               updateBoolean( updater,
                  "configOptionCbrcEnable",
                  processBoolean( op, val ) );
            } else if( "config.option[\"CBRC.DCacheMemReserved\"].value".equals( name ) ) {
               updater.setLong( "configOptionCbrcDCacheMemReserved",
                  processLong( op, val ) );
            } else if( "config.option[\"Digest.AlgoType\"].value".equals( name ) ) {
               updater.setLong( "configOptionDigestAlgoType",
                  processLong( op, val ) );
            } else if( "config.option[\"Digest.BlockSize\"].value".equals( name ) ) {
               updater.setLong( "configOptionDigestBlockSize",
                  processLong( op, val ) );
            } else if( "config.option[\"Digest.CollisionEnabled\"].value".equals( name ) ) {
               updater.setLong( "configOptionDigestCollisionEnabled",
                  processLong( op, val ) );
            } else if( "runtime.connectionState".equals( name ) ) {
               // Only CONNECTED, NOT_RESPONDING and DISCONNECTED are mapped, and any other state
               // or a null value leaves nvp null, clearing runtimeConnectionState. A stored pair
               // holds the cache enum's name plus the raw VIM value string.
               HostSystemConnectionState cs = (HostSystemConnectionState) val;
               String csStr = null;
               if( HostSystemConnectionState.CONNECTED.equals( cs ) ) {
                  csStr = CachedHostSystem.ConnectionState.CONNECTED.toString();
               } else if( HostSystemConnectionState.NOT_RESPONDING.equals( cs ) ) {
                  csStr = CachedHostSystem.ConnectionState.NOT_RESPONDING.toString();
               } else if( HostSystemConnectionState.DISCONNECTED.equals( cs ) ) {
                  csStr = CachedHostSystem.ConnectionState.DISCONNECTED.toString();
               }
               TrackerObject.NVP nvp = null;
               if( csStr != null ) {
                  nvp = new TrackerObject.NVP( csStr, cs.value() );
               }
               updater.setNVP( "runtimeConnectionState", nvp );
            } else if( "runtime.inMaintenanceMode".equals( name ) ) {
               updateBoolean( updater,
                  "runtimeInMaintenanceMode",
                  (Boolean) val );
            } else if( "summary.quickStats.overallCpuUsage".equals( name ) ) {
               updater.setInteger( "quickStatsOverallCpuUsage",
                  processInteger( op, val ) );
            } else if( "summary.hardware.cpuMhz".equals( name ) ) {
               updater.setInteger( "hardwareCpuMhz",
                  processInteger( op, val ) );
            } else if( "summary.hardware.numCpuCores".equals( name ) ) {
               // numCpuCores arrives as a Short and is widened to Integer before storing.
               updater.setInteger( "hardwareNumCpuCores",
                  processShortAsInteger( op, val ) );
            } else if( "summary.quickStats.overallMemoryUsage".equals( name ) ) {
               updater.setInteger( "quickStatsOverallMemoryUsage",
                  processInteger( op, val ) );
            } else if( "hardware.memorySize".equals( name ) ) {
               updater.setLong( "hardwareMemorySize",
                  processLong( op, val ) );
            } else {
               // Remaining names from the simple list, such as "parent", go to
               // handleParentProperty, and a false return marks the change unhandled.
               if ( !handleParentProperty( name, val, updater ) ){
                  unhandledChange( change, to );
               }
            }
         } else {
            log.error( "Unexpected change op: " + op.value() + " for simple property: " + name );
         }
      } else if( "config.storageDevice.scsiLun".equals( name ) ) {
         // Whole-array changes act only on ASSIGN; any other op on this exact path does nothing.
         if( PropertyChangeOp.ASSIGN.equals( op ) ) {
            ArrayOfScsiLun scsiLunArray = (ArrayOfScsiLun) val;
            List<ScsiLun> scsiLuns = scsiLunArray == null ? null : scsiLunArray.getScsiLun();
            List<String> diskIds = new LinkedList<String>();
            // An ASSIGN without any value means all disks have been removed.
            if( scsiLuns != null && scsiLuns.size() != 0 ) {
               // LUNs that are not HostScsiDisk are skipped, so their keys never enter the id list
               // or the disk tracker instance.
               for( ScsiLun scsiLun : scsiLuns ) {
                  if( scsiLun instanceof HostScsiDisk ) {
                     String diskId = diskId( to, scsiLun.getKey() );
                     diskIds.add( diskId );
                     updateHostDiskTO( (HostScsiDisk) scsiLun, diskId, to.getId() );
                  }
               }
            } else {
               // The ids are read from the host object before the empty list is written below, so
               // removal uses the previously cached disk ids.
               removeAllHostDiskTOs( to );
            }
            updater.setStringList( "configStorageDeviceDiskIds",
               diskIds );
         }
      } else if( name.startsWith( "config.storageDevice.scsiLun[\"" ) ) {
         // /config.storageDevice.scsiLun["key-vim.host.ScsiDisk-id"]
         int closingBrace = name.indexOf( ']' );
         // A name with no ']' cannot yield a key, so it is logged and dropped.
         if( closingBrace == -1 ) {
            log.error( "Invalid property name: " + name );
            return;
         }
         // Example: for config.storageDevice.scsiLun["abc"] the prefix is 30 characters and ']'
         // sits at index 34, so the key is substring(30, 33) = "abc", stopping before the closing
         // quote.
         String key = name.substring( "config.storageDevice.scsiLun[\"".length(),
            closingBrace - 1 );
         // True only when ']' ends the name (35 characters in the example above), meaning the
         // change targets the whole disk rather than a field such as ".model".
         boolean objectUpdate = ( name.length() == closingBrace + 1 );
         String diskId = diskId( to, key );

         // An added LUN that is not a HostScsiDisk is ignored, keeping the host's id list matched
         // to the disk tracker objects.
         if( PropertyChangeOp.ADD.equals( op ) && objectUpdate ) {
            // add
            if( val instanceof HostScsiDisk ) {
               updateHostDiskTO( (HostScsiDisk) val, diskId, to.getId() );
               updater.addStringToList( "configStorageDeviceDiskIds",
                  diskId, true );
            }
         } else if( PropertyChangeOp.REMOVE.equals( op ) && objectUpdate ) {
            // The disk tracker object is deleted and its id dropped from the host list; the
            // wrapper skips the list change if the id is absent.
            removeHostDiskTO( diskId );
            updater.removeStringFromList( "configStorageDeviceDiskIds",
               diskId, true );
         } else if( PropertyChangeOp.ASSIGN.equals( op ) && !objectUpdate ) {
            // update single disk property, e.g.
            // /config.storageDevice.scsiLun["key-vim.host.ScsiDisk-id"].capacity.block
            // /config.storageDevice.scsiLun["key-vim.host.ScsiDisk-id"].capacity.blockSize
            // /config.storageDevice.scsiLun["key-vim.host.ScsiDisk-id"].model
            // /config.storageDevice.scsiLun["key-vim.host.ScsiDisk-id"].ssd
            // /config.storageDevice.scsiLun["key-vim.host.ScsiDisk-id"].vendor

            String propertyChange = name.substring( closingBrace + 1 );
            // propertyChange holds the text after ']', e.g. ".capacity.block" or ".model". A field
            // update for a disk that has no tracker object yet is dropped.
            TrackerObject hdTO = getHostDiskTI().getTrackerObject( diskId );
            if( hdTO == null ) {
               return;
            }
            // Disk field changes use their own updater and are pushed immediately, separately from
            // the host updater passed in.
            TrackerUpdaterWrapper diskUpdater = getTrackerUpdaterWrapper( hdTO );

            if( propertyChange.startsWith( ".capacity." ) ) {
               String capacityProperty = propertyChange.substring( ".capacity.".length() );
               if( "block".equals( capacityProperty ) ) {
                  diskUpdater.setLong( "capacityBlocks",
                     (Long) val );
                  pushUpdates( hdTO, diskUpdater );
               } else if( "blockSize".equals( capacityProperty ) ) {
                  diskUpdater.setInteger( "capacityBlockSize",
                     (Integer) val );
                  pushUpdates( hdTO, diskUpdater );
               }
            } else if( ".model".equals( propertyChange ) ) {
               diskUpdater.setString( "model", (String) val );
               pushUpdates( hdTO, diskUpdater );
            } else if( ".ssd".equals( propertyChange ) ) {
               updateBoolean( diskUpdater, "ssd",
                  (Boolean) val );
               pushUpdates( hdTO, diskUpdater );
            } else if( ".vendor".equals( propertyChange ) ) {
               diskUpdater.setString( "vendor", (String) val );
               pushUpdates( hdTO, diskUpdater );
            } else {
               unhandledChange( change, to );
            }
         }
      } else {
         unhandledChange( change, to );
      }
   }
   
   /**
    * Same pattern in all four process helpers: null gives null, an INDIRECT_REMOVE carrying a
    * value of another type gives null, and anything else is cast to the target type.
    */
   private Long processLong( PropertyChangeOp op, Object val ) {
      if( val == null ) {
         return null;
      }
      // On "indirect remove" a value of another type means no value
      if( PropertyChangeOp.INDIRECT_REMOVE.equals( op ) && !(val instanceof Long) ) {
         return null;
      }
      return (Long) val;
   }

   private Integer processInteger( PropertyChangeOp op, Object val ) {
      if( val == null ) {
         return null;
      }
      // On "indirect remove" a value of another type means no value
      if( PropertyChangeOp.INDIRECT_REMOVE.equals( op ) && !(val instanceof Integer) ) {
         return null;
      }
      return (Integer) val;
   }

   private Integer processShortAsInteger( PropertyChangeOp op, Object val ) {
      if( val == null ) {
         return null;
      }
      // On "indirect remove" a value of another type means no value
      if( PropertyChangeOp.INDIRECT_REMOVE.equals( op ) && !(val instanceof Short) ) {
         return null;
      }
      // Unboxes the Short and reboxes its int value, e.g. Short 8 becomes Integer 8.
      return new Integer( ( (Short) val ).intValue() );
   }

   private Boolean processBoolean( PropertyChangeOp op, Object val ) {
      if( val == null ) {
         return null;
      }
      // On "indirect remove" a value of another type means no value
      if( PropertyChangeOp.INDIRECT_REMOVE.equals( op ) && !(val instanceof Boolean) ) {
         return null;
      }
      return (Boolean) val;
   }

   /**
    * The host object's id, a dot, then the LUN key: host id "host-7" and key "abc" give
    * "host-7.abc", which keeps disks of different hosts distinct in the shared disk tracker
    * instance.
    */
   private String diskId( TrackerObject hostTO, String key ) {
      StringBuilder sb = new StringBuilder( hostTO.getId() );
      sb.append( '.' ).append( key );
      return sb.toString();
   }
   
   private void removeHostDiskTO( String diskId ) {
      removeTrackerObject( getHostDiskTI(), diskId );
   }
   
   /**
    * One disk tracker instance per VC, named "VcCacheHostDisks-" followed by the VC GUID.
    */
   protected TrackerInstance getHostDiskTI() {
      StringBuilder sb = new StringBuilder( "VcCacheHostDisks" );
      sb.append( '-' ).append( vcGUID );
      return getTrackerInstance( sb.toString() );
   }
   
   void updateHostDiskTO( HostScsiDisk hostDisk, String diskId,
   String hostMoid ) {
      TrackerObject to = getHostDiskTI().getTrackerObject( diskId );
      // An existing object goes through checkOwnership before it is modified; a missing one is
      // created under diskId.
      boolean newTO = ( to == null );
      if( newTO ) {
         to = new TrackerObject( diskId );
      } else {
         checkOwnership( to );
      }
      TrackerUpdaterWrapper updater = getTrackerUpdaterWrapper( to );
      updater.setString( "hostMoid", hostMoid );
      updater.setString( "vendor", hostDisk.getVendor() );
      updater.setString( "model", hostDisk.getModel() );
      // A missing ssd flag is stored as false.
      updateBoolean( updater,
         "ssd", hostDisk.isSsd() == null ? Boolean.FALSE
            : hostDisk.isSsd() );
      updater.setLong( "capacityBlocks",
         hostDisk.getCapacity().getBlock() );
      updater.setInteger( "capacityBlockSize",
         hostDisk.getCapacity().getBlockSize() );
      pushUpdates( to, updater );
      // Updates are pushed before a new object is added to the tracker instance, so it is added
      // already populated.
      if( newTO ) {
         addTrackerObject( getHostDiskTI(), to );
      }
   }
   
   /**
    * Does nothing if the host object or its stored disk list is null; otherwise it removes each
    * listed disk tracker object and leaves the host's list itself to the caller.
    */
   private void removeAllHostDiskTOs(TrackerObject hostTO) {
      if (hostTO == null) {
         return;
      }
      List<String> diskIds = hostTO.getStringList("configStorageDeviceDiskIds");
      if (diskIds == null) {
         return;
      }
      for (String diskId : diskIds) {
         removeHostDiskTO(diskId);
      }
   }
}
