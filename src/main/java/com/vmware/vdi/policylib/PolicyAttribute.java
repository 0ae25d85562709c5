/*
 * Defines a fixed catalogue of policy attributes as enum constants. Each constant carries its
 * stored attribute name, the Java class of its value, a default conflict-resolution rule, a
 * default value, the policy type it belongs to, an XML API name and an accessor that reads or
 * writes the value on a Policy object. Generic code can walk the constants and move values to and
 * from a Policy without naming each getter and setter. After all constants exist, a static
 * initializer groups them by policy type into two maps, and the two static lookup methods answer
 * only from those maps.
 */
package com.vmware.vdi.policylib;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.policylib.Policy.PolicyType;
import com.vmware.vdi.policylib.endpoint.EndpointPolicy;
import com.vmware.vdi.policylib.endpoint.StatisticsSelection;
import com.vmware.vdi.policylib.mvdi.MVDIPolicy;
import com.vmware.vdi.policylib.thinapp.ThinAppPolicy;
import com.vmware.vdi.policylib.vdm.VDMPolicy;
import com.vmware.vdi.policylib.virtualprofile.VirtualProfilePolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each constant's constructor arguments are, in order: attribute name, value class, default
 * conflict resolution, default value, policy type, XML API name and accessor. A null policy type
 * keeps a constant out of every per-type list. A null XML API name marks it as having no config
 * API form. A null accessor makes getAccessor return null, so callers have to check before use.
 * Within a policy type, constants declared later appear later in that type's lists, because the
 * static initializer walks values() in declaration order.
 */
public enum PolicyAttribute {
    /**
     * ID, NAME, DESCRIPTION and DISABLED are the only constants using
     * PolicyConflictResolution.NONE, and the only accessors that work on the base Policy without a
     * downcast. The static initializer puts their attribute names at the head of every type's name
     * list, not in the per-type attribute lists.
     */
    ID("cn", String.class, PolicyConflictResolution.NONE,
           null, // NO DEFAULT
           null, null, // NO CONFIG API
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
               public Object getValue(Policy p) { return p.getId(); }
               // The cast fails with ClassCastException for any value that is not a String, before
               // setId is reached; null passes the cast unchanged.
               public void setValue(Policy p, Object v) { p.setId((String)v); }}
           ),
    NAME("pae-DisplayName", String.class, PolicyConflictResolution.NONE,
           null, // NO DEFAULT
           null, null, // NO CONFIG API
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
               public Object getValue(Policy p) { return p.getName(); }
               public void setValue(Policy p, Object v) { p.setName((String)v); }}
           ),
    DESCRIPTION("description", String.class, PolicyConflictResolution.NONE,
           null, // NO DEFAULT
           null, null, // NO CONFIG API
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
               public Object getValue(Policy p) { return p.getDescription(); }
               public void setValue(Policy p, Object v) { p.setDescription((String)v); }}
           ),
    DISABLED("pae-Disabled", String.class, PolicyConflictResolution.NONE,
           null, // NO DEFAULT
           null, null, // NO CONFIG API
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
               public Object getValue(Policy p) { return p.isDisabled(); }
               public void setValue(Policy p, Object v) { p.setDisabled((Boolean)v); }}
           ),
    /**
     * The four SVI constants have a policy type and an XML API name but no accessor. They
     * therefore appear in the SVI name and attribute lists while getAccessor returns null for
     * them, and code that reads values through accessors has to handle that null.
     */
    SVI_VM_PATH ("pae-VmPath", String.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           null, // NO DEFAULT
           Policy.PolicyType.SVI,
           "vmPath",
           null), // NO ACCESSOR
    SVI_SNAPSHOT_NAME ("pae-SnapshotName", String.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           null, // NO DEFAULT
           Policy.PolicyType.SVI,
           "snapshotName",
           null), // NO ACCESSOR
    SVI_DOMAIN_NAME ("pae-DomainName", String.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           null, // NO DEFAULT
           Policy.PolicyType.SVI,
           "domainName",
           null), // NO ACCESSOR
    SVI_DOMAIN_ADMINISTRATOR ("pae-DomainAdministrator", String.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           null, // NO DEFAULT
           Policy.PolicyType.SVI,
           "domainAdministrator",
           null), // NO ACCESSOR
    /**
     * Each MVDI accessor casts the Policy to MVDIPolicy, so passing it a policy of another
     * subclass throws ClassCastException. These Boolean defaults are built with new Boolean, which
     * gives a distinct object each time, so compare them with equals rather than ==.
     */
    MVDI_OFFLINE_ALLOWED("pae-mVDIOfflineAllowed", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(false), 
           Policy.PolicyType.MVDI,
           "offlineAllowed",
           new PolicyAttributeAccessor() {
               // Among constants that have an accessor, Integer-typed ones return
               // INTEGER_COMPARATOR and Boolean-typed ones BOOLEAN_COMPARATOR, while String, enum,
               // Map and Set values return NULL_COMPARATOR. The choice is written into each
               // accessor and is not derived from the type field, so a new constant must pick its
               // own comparator.
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getOfflineAllowed(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setOfflineAllowed((Boolean)v); }}
           ),
    MVDI_OFFLINE_CACHE_LIFETIME("pae-mVDIOfflineCacheLifetime", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           Integer.valueOf(10080), 
           Policy.PolicyType.MVDI,
           "cacheLifetime",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getOfflineCacheLifetime(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setOfflineCacheLifetime((Integer)v); }} 
           ),
    MVDI_CLIENT_ROLLBACK_ALLOWED("pae-mVDIClientRollbackAllowed", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(false), 
           Policy.PolicyType.MVDI,
           "clientRollback",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getClientRollbackAllowed(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setClientRollbackAllowed((Boolean)v); }} 
           ),
    /**
     * MVDI_CLIENT_CHECKIN_ALLOWED, MVDI_CLIENT_REPLICATION_ALLOWED and MVDI_ENDPOINT_ALLOWED
     * default to true; every other MVDI flag defaults to false.
     */
    MVDI_CLIENT_CHECKIN_ALLOWED("pae-mVDIClientCheckinAllowed", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(true), 
           Policy.PolicyType.MVDI,
           "allowClientCheckin",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getClientCheckinAllowed(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setClientCheckinAllowed((Boolean)v); }} 
           ),
    MVDI_CLIENT_REPLICATION_ALLOWED("pae-mVDIClientReplicationAllowed", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(true), 
           Policy.PolicyType.MVDI,
           "allowClientReplication",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getClientReplicationAllowed(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setClientReplicationAllowed((Boolean)v); }} 
           ),
    MVDI_ENDPOINT_ALLOWED("pae-mVDIEndpointAllowed", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(true), 
           Policy.PolicyType.MVDI,
           "endpointAllowed",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getEndpointAllowed(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setEndpointAllowed((Boolean)v); }} 
           ),
    MVDI_DESTROY_ON_CHECKIN("pae-mVDIDestroyFileCheckedIn", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(false),
           Policy.PolicyType.MVDI,
           "destroyOnCheckin",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getDestroyOnCheckin(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setDestroyOnCheckin((Boolean)v); }}
           ),
    MVDI_DESTROY_ON_INVALID_SESSION("pae-mVDIDestroyFileNoSession", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(false),
           Policy.PolicyType.MVDI,
           "destroyOnInvalidSession",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getDestroyOnInvalidSession(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setDestroyOnInvalidSession((Boolean)v); }}
           ),
    MVDI_TARGET_REPLICATION_FREQUENCY("pae-mVDITargetReplicationFrequency", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           Integer.valueOf(-1), 
           Policy.PolicyType.MVDI,
           "targetReplicationFrequency",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getTargetReplicationFrequency(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setTargetReplicationFrequency((Integer)v); }} 
           ),
    MVDI_USER_DEFERRABLE_REPLICATION("pae-mVDIUserDeferrableReplication", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(false), 
           Policy.PolicyType.MVDI,
           "userDeferrableReplication",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getUserDeferrableReplication(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setUserDeferrableReplication((Boolean)v); }} 
           ),
    /**
     * The value class is the nested MVDIPolicy.DisksReplicatedType enum and the default is its
     * user constant. Because setValue casts to that enum, a value held in another form, such as a
     * String, has to be turned into the enum before it is set here.
     */
    MVDI_DISKS_REPLICATED("pae-mVDIDisksReplicated", MVDIPolicy.DisksReplicatedType.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           MVDIPolicy.DisksReplicatedType.user, 
           Policy.PolicyType.MVDI,
           "disksReplicated",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
               public Object getValue(Policy p) { return ((MVDIPolicy)p).getDisksReplicated(); }
               public void setValue(Policy p, Object v) { ((MVDIPolicy)p).setDisksReplicated((MVDIPolicy.DisksReplicatedType)v); }} 
           ),
    /**
     * VDM accessors cast to VDMPolicy in the same way. All four VDM flags (USB access, MMR,
     * copy-paste, online usage) default to true.
     */
    VDM_USB_ACCESS_ALLOWED("pae-AllowUSBAccess", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(true),
           Policy.PolicyType.VDM,
           "allowUSB",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((VDMPolicy)p).getAllowUSBAccess(); }
               public void setValue(Policy p, Object v) { ((VDMPolicy)p).setAllowUSBAccess((Boolean)v); }}
           ),
    VDM_MMR_ALLOWED("pae-AllowMMR", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(true),
           Policy.PolicyType.VDM,
           "allowMMR",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((VDMPolicy)p).getAllowMMR(); }
               public void setValue(Policy p, Object v) { ((VDMPolicy)p).setAllowMMR((Boolean)v); }}
           ),
    /**
     * This is the only constant resolved with MOST_SPECIFIC_PERMISSION_SEQ; the rest use NONE or
     * MOST_SPECIFIC_LINK. Its default comes from VDMPolicy.DEFAULT_USB_FILTERING, and its accessor
     * maps the attribute onto getUSBFilters and setUSBFilters.
     */
    VDM_USB_FILTERING("pae-USBFiltering", String.class, PolicyConflictResolution.MOST_SPECIFIC_PERMISSION_SEQ,
           VDMPolicy.DEFAULT_USB_FILTERING,
           Policy.PolicyType.VDM,
           "USBFiltering",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
               public Object getValue(Policy p) { return ((VDMPolicy)p).getUSBFilters(); }
               public void setValue(Policy p, Object v) { ((VDMPolicy)p).setUSBFilters((String)v); }}
           ),
    VDM_COPYPASTE_ALLOWED("pae-CopyPasteAllowed", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(true),
           Policy.PolicyType.VDM,
           "allowCopyPaste",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((VDMPolicy)p).getAllowCopyPaste(); }
               public void setValue(Policy p, Object v) { ((VDMPolicy)p).setAllowCopyPaste((Boolean)v); }}
           ),
    VDM_ONLINE_USAGE_ALLOWED("pae-OnlineUsageAllowed", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(true),
           Policy.PolicyType.VDM,
           "allowOnlineUsage",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((VDMPolicy)p).getAllowOnlineUsage(); }
               public void setValue(Policy p, Object v) { ((VDMPolicy)p).setAllowOnlineUsage((Boolean)v); }}
            ),
    /**
     * The value class is the VDMPolicy.HostCardAcceleration enum with Medium as default, so
     * setValue throws ClassCastException for anything that is not one of its constants.
     */
    VDM_HOST_CARD_ACCELERATION("pae-hostCardAcceleration", VDMPolicy.HostCardAcceleration.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            VDMPolicy.HostCardAcceleration.Medium,
            Policy.PolicyType.VDM,
            "hostCardAcceleration",
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                public Object getValue(Policy p) { return ((VDMPolicy)p).getHostCardAcceleration(); }
                public void setValue(Policy p, Object v) { ((VDMPolicy)p).setHostCardAcceleration((VDMPolicy.HostCardAcceleration)v); }}
            ),
    /**
     * Endpoint accessors cast to EndpointPolicy. This default is built with new Integer(1800),
     * while the following integer defaults are bare int literals that Java autoboxes to Integer
     * through the Object parameter; both forms end up as Integer objects matching Integer.class.
     */
    ENDPOINT_HEARTBEAT_FREQUENCY("pae-EndpointHeartbeatFrequency", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Integer(1800),
           Policy.PolicyType.ENDPOINT,
           "heartbeatFrequency",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
               public Object getValue(Policy p) { return ((EndpointPolicy)p).getHeartbeatFrequency(); }
               public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setHeartbeatFrequency((Integer)v); }}
           ),
    ENDPOINT_STATISTICS_FREQUENCY("pae-EndpointStatisticsFrequency", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           300,
           Policy.PolicyType.ENDPOINT,
           "statisticsFrequency",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
               public Object getValue(Policy p) { return ((EndpointPolicy)p).getStatisticsFrequency(); }
               public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setStatisticsFrequency((Integer)v); }}
           ),
    /**
     * The declared value class is Map, but the default is a StatisticsSelection and setValue casts
     * to StatisticsSelection. A value set through this accessor must therefore be a
     * StatisticsSelection, not just any Map.
     */
    ENDPOINT_STATISTICS_SELECTION("pae-EndpointStatisticsSelection", Map.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new StatisticsSelection(),
           Policy.PolicyType.ENDPOINT,
           "statisticsSelection",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
               public Object getValue(Policy p) { return ((EndpointPolicy)p).getStatisticsSelection(); }
               public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setStatisticsSelection((StatisticsSelection)v); }}
           ) {
               // Hand out a copy so callers cannot modify the shared default selection.
              @Override
              public Object getDefaultValue() {
                 // Because this constant has a body, it is an anonymous subclass of
                 // PolicyAttribute, so its getClass() is not PolicyAttribute.class and
                 // getDeclaringClass() should be used instead. Each call normally returns a fresh
                 // clone, so two calls give two distinct objects. If clone throws
                 // CloneNotSupportedException, the shared stored default itself is returned.
                 try {return ((StatisticsSelection)super.getDefaultValue()).clone();} 
                 catch (CloneNotSupportedException e) {return super.getDefaultValue();}
              }},
    ENDPOINT_MEASUREMENT_FREQUENCY("pae-EndpointMeasurementFrequency", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           169,
           Policy.PolicyType.ENDPOINT,
           "measurementFrequency",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
               public Object getValue(Policy p) { return ((EndpointPolicy)p).getMeasurementFrequency(); }
               public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setMeasurementFrequency((Integer)v); }}
           ), 
    /**
     * Defaults to 0, as do the four WAN and LAN limits below; each int literal is autoboxed to an
     * Integer when passed to the constructor.
     */
    ENDPOINT_ASSET_UPDATE_INTERVAL_DAYS("pae-EndpointAssetUpdateIntervalDays", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK, 
            0, 
            Policy.PolicyType.ENDPOINT,
            "assetUpdateIntervalDays",  
           new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
                public Object getValue(Policy p) { return ((EndpointPolicy)p).getAssetUpdateIntervalDays(); }
                public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setAssetUpdateIntervalDays((Integer)v); }}
            ), 
    /**
     * Both power-management flags default to true, unlike the zero defaults of the neighbouring
     * integer settings.
     */
    ENDPOINT_POWERUPTOMANAGE("pae-EndpointPowerUpToManage", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             new Boolean(true),
             Policy.PolicyType.ENDPOINT,
             "powerUpToManage",
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
                 public Object getValue(Policy p) { return ((EndpointPolicy)p).getPowerUpToManage (); }
                 public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setPowerUpToManage((Boolean)v); }}
             ),
    ENDPOINT_POWERDOWNAFTERMANAGE("pae-EndpointPowerDownAfterManage", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           new Boolean(true),
           Policy.PolicyType.ENDPOINT,
           "powerDownAfterManage",
           new PolicyAttributeAccessor() {
               public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
               public Object getValue(Policy p) { return ((EndpointPolicy)p).getPowerDownAfterManage(); }
               public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setPowerDownAfterManage((Boolean)v); }}
           ),
    ENDPOINT_WANUPLOADLIMIT("pae-EndpointWANUploadLimit", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             0,
             Policy.PolicyType.ENDPOINT,
             "WANUploadLimit",
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
                 public Object getValue(Policy p) { return ((EndpointPolicy)p).getWANUploadLimit(); }
                 public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setWANUploadLimit((Integer)v); }}
             ),
     ENDPOINT_WANDOWNLOADLIMIT("pae-EndpointWANDownloadLimit", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             0,
             Policy.PolicyType.ENDPOINT,
             "WANDownloadLimit",
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
                 public Object getValue(Policy p) { return ((EndpointPolicy)p).getWANDownloadLimit(); }
                 public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setWANDownloadLimit((Integer)v); }}
             ),
    ENDPOINT_LANUPLOADLIMIT("pae-EndpointLANUploadLimit", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             0,
             Policy.PolicyType.ENDPOINT,
             "LANUploadLimit",
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
                 public Object getValue(Policy p) { return ((EndpointPolicy)p).getLANUploadLimit(); }
                 public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setLANUploadLimit((Integer)v); }}
             ),
     ENDPOINT_LANDOWNLOADLIMIT("pae-EndpointLANDownloadLimit", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             0,
             Policy.PolicyType.ENDPOINT,
             "LANDownloadLimit",
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
                 public Object getValue(Policy p) { return ((EndpointPolicy)p).getLANDownloadLimit(); }
                 public void setValue(Policy p, Object v) { ((EndpointPolicy)p).setLANDownloadLimit((Integer)v); }}
             ),
    /**
     * Virtual-profile accessors cast to VirtualProfilePolicy. Every flag in this group defaults to
     * false, and every Set-typed attribute defaults to Collections.EMPTY_SET.
     */
    VP_LIVE_ROAMING_ENABLED("pae-LiveRoamingEnabled", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            new Boolean(false),
            Policy.PolicyType.VIRTUALPROFILE, 
            "LiveRoamingEnabled", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveRoamingEnabled(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveRoamingEnabled((Boolean)v); }}
            ),
    /**
     * Collections.EMPTY_SET is one shared immutable set, so a caller that takes this default and
     * adds entries gets UnsupportedOperationException; copy it into a new set first. The setter
     * casts to the raw Set type, so element types are not checked at the cast.
     */
    VP_LIVE_ROAMING_PATHS("pae-LiveRoamingPathCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            Collections.EMPTY_SET,
            Policy.PolicyType.VIRTUALPROFILE, 
            "LiveRoamingPaths", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveRoamingPaths(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveRoamingPaths((Set)v); }}
            ),
    VP_LIVE_ROAMING_PATH_EXCLUDES("pae-LiveRoamingPathExcludeCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            Collections.EMPTY_SET,
            Policy.PolicyType.VIRTUALPROFILE, 
            "LiveRoamingPathExcludes", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveRoamingPathExcludes(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveRoamingPathExcludes((Set)v); }}
            ),
    VP_LIVE_ROAMING_EXTENSIONS("pae-LiveRoamingExtensionCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            Collections.EMPTY_SET,
            Policy.PolicyType.VIRTUALPROFILE, 
            "LiveRoamingExtensions", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveRoamingExtensions(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveRoamingExtensions((Set)v); }}
            ),
    VP_LIVE_ROAMING_EXTENSION_EXCLUDES("pae-LiveRoamingExtensionExcludeCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            Collections.EMPTY_SET,
            Policy.PolicyType.VIRTUALPROFILE, 
            "LiveRoamingExtensionExcludes", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveRoamingExtensionExcludes(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveRoamingExtensionExcludes((Set)v); }}
            ),
    VP_LIVE_ROAMING_KEYS("pae-LiveRoamingKeyCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             Collections.EMPTY_SET,
             Policy.PolicyType.VIRTUALPROFILE, 
             "LiveRoamingKeys", 
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                 public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveRoamingKeys(); }
                 public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveRoamingKeys((Set)v); }}
             ),
    VP_LIVE_ROAMING_KEY_EXCLUDES("pae-LiveRoamingKeyExcludeCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             Collections.EMPTY_SET,
             Policy.PolicyType.VIRTUALPROFILE, 
             "LiveRoamingKeyExcludes", 
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                 public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveRoamingKeyExcludes(); }
                 public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveRoamingKeyExcludes((Set)v); }}
             ),
    VP_LIVE_SYNC_ENABLED("pae-LiveSyncEnabled", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             new Boolean(false),
             Policy.PolicyType.VIRTUALPROFILE, 
             "LiveSyncEnabled", 
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
                 public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveSyncEnabled(); }
                 public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveSyncEnabled((Boolean)v); }}
             ),
    VP_LIVE_SYNC_PATHS("pae-LiveSyncPathCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             Collections.EMPTY_SET,
             Policy.PolicyType.VIRTUALPROFILE, 
             "LiveSyncPaths", 
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                 public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveSyncPaths(); }
                 public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveSyncPaths((Set)v); }}
             ),
    VP_LIVE_SYNC_PATH_EXCLUDES("pae-LiveSyncPathExcludeCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             Collections.EMPTY_SET,
             Policy.PolicyType.VIRTUALPROFILE, 
             "LiveSyncPathExcludes", 
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                 public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveSyncPathExcludes(); }
                 public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveSyncPathExcludes((Set)v); }}
             ),
    VP_LIVE_SYNC_EXTENSIONS("pae-LiveSyncExtensionCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            Collections.EMPTY_SET,
            Policy.PolicyType.VIRTUALPROFILE, 
            "LiveSyncExtensions", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveSyncExtensions(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveSyncExtensions((Set)v); }}
            ),
    VP_LIVE_SYNC_EXTENSION_EXCLUDES("pae-LiveSyncExtensionExcludeCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            Collections.EMPTY_SET,
            Policy.PolicyType.VIRTUALPROFILE,
            "LiveSyncExtensionExcludes",
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLiveSyncExtensionExcludes(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLiveSyncExtensionExcludes((Set)v); }}
            ),
    VP_PROFILE_PRELOAD_PATHS("pae-ProfilePreloadPathCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             Collections.EMPTY_SET,
             Policy.PolicyType.VIRTUALPROFILE, 
             "ProfilePreloadPaths", 
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                 public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getProfilePreloadPaths(); }
                 public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setProfilePreloadPaths((Set)v); }}
             ),
    VP_ROAMING_PROFILE_PATHS("pae-RoamingProfilePathCS", Set.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
             Collections.EMPTY_SET,
             Policy.PolicyType.VIRTUALPROFILE, 
             "RoamingProfilePaths", 
             new PolicyAttributeAccessor() {
                 public Comparator<Object> getComparator() {return NULL_COMPARATOR;}
                 public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getRoamingProfilePaths(); }
                 public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setRoamingProfilePaths((Set)v); }}
             ),
    /**
     * Like the two live-roaming and live-sync enable flags above, the three local-profile flags
     * default to false.
     */
    VP_LOCAL_PROFILE_ROAM_APP_DATA("pae-LocalProfileRoamAppData", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            new Boolean(false),
            Policy.PolicyType.VIRTUALPROFILE, 
            "LocalProfileRoamAppData", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLocalProfileRoamAppData(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLocalProfileRoamAppData((Boolean)v); }}
            ),
    VP_LOCAL_PROFILE_CLEAR_ON_LOGOFF("pae-LocalProfileClearOnLogoff", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            new Boolean(false),
            Policy.PolicyType.VIRTUALPROFILE, 
            "LocalProfileClearOnLogoff", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLocalProfileClearOnLogoff(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLocalProfileClearOnLogoff((Boolean)v); }}
            ),
    VP_LOCAL_PROFILE_CLEAR_APP_DATA("pae-LocalProfileClearAppData", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            new Boolean(false),
            Policy.PolicyType.VIRTUALPROFILE, 
            "LocalProfileClearAppData", 
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
                public Object getValue(Policy p) { return ((VirtualProfilePolicy)p).getLocalProfileClearAppData(); }
                public void setValue(Policy p, Object v) { ((VirtualProfilePolicy)p).setLocalProfileClearAppData((Boolean)v); }}
            ),
    /**
     * ThinApp accessors cast to ThinAppPolicy. This default uses the shared Boolean.FALSE constant
     * rather than a new Boolean instance.
     */
    THINAPP_ALLOW_USER_APPS("pae-ThinAppAllowFullUserApps", Boolean.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            Boolean.FALSE,
            Policy.PolicyType.THINAPP,
            "allowFullUserApps",
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return BOOLEAN_COMPARATOR;}
                public Object getValue(Policy p) { return ((ThinAppPolicy)p).getAllowFullUserApps(); }
                public void setValue(Policy p, Object v) { ((ThinAppPolicy)p).setAllowFullUserApps((Boolean)v); }}
            ),
    /**
     * The default is taken from ThinAppPolicy.ENT_COMBINED. setValue casts to Integer, so a value
     * stored through this accessor has to be an Integer.
     */
    THINAPP_ENTITLEMENT_MODE("pae-ThinAppEntitlementMode", Integer.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
            ThinAppPolicy.ENT_COMBINED,
            Policy.PolicyType.THINAPP,
            "entitlementMode",
            new PolicyAttributeAccessor() {
                public Comparator<Object> getComparator() {return INTEGER_COMPARATOR;}
                public Object getValue(Policy p) { return ((ThinAppPolicy)p).getEntitlementMode(); }
                public void setValue(Policy p, Object v) { ((ThinAppPolicy)p).setEntitlementMode((Integer)v); }}
            ),
    // Constraint attributes: no config API representation and no accessor
    CONSTR_VALID_FROM("pae-ValidFrom", Date.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           null, // NO DEFAULT
           null, null, // NO CONFIG API
           null), // NO ACCESSOR
    /**
     * With a null policy type, the constraint constants never enter attributeNamesByType or
     * attributesByType. They can be reached only by naming the constant or through values(), and
     * getDefaultValue and getAccessor return null for each of them.
     */
    CONSTR_VALID_TILL("pae-ValidTill", Date.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           null, // NO DEFAULT
           null, null, // NO CONFIG API
           null), // NO ACCESSOR
    /**
     * The value class here is PolicyTimeOfWeek, while the two constraints above carry Date values.
     */
    CONSTR_TIME_ALLOWED("pae-TimeAllowed", PolicyTimeOfWeek.class, PolicyConflictResolution.MOST_SPECIFIC_LINK,
           null, // NO DEFAULT
           null, null, // NO CONFIG API
           null); // NO ACCESSOR

    /**
     * These fields are assigned only in the constructor and have no setters here, so each
     * constant's metadata stays fixed after class initialization.
     */
    private String attributeName;
    private Class type;
    private PolicyConflictResolution defaultConflictResolution;
    /**
     * Holds one default object per constant. getDefaultValue returns this same object unless a
     * constant overrides the method, as ENDPOINT_STATISTICS_SELECTION does.
     */
    private Object defaultValue;
    private PolicyType policyType;
    private String xmlApiName;
    /**
     * The = null initializer is overwritten by the constructor, which always assigns accessor,
     * possibly with null.
     */
    private PolicyAttributeAccessor accessor = null;

    /**
     * Maps each PolicyType to its attribute names: the four common names first, then the type's
     * own names in declaration order. It is filled only by the static block below.
     */
    private static final Map<PolicyType, List<String>> attributeNamesByType = new HashMap<PolicyType, List<String>>();
    /**
     * Maps each PolicyType to its own constants only, without the four common ones. A type with no
     * constants of its own maps to an empty list rather than having no entry.
     */
    private static final Map<PolicyType, List<PolicyAttribute>> attributesByType = new HashMap<PolicyType, List<PolicyAttribute>>();
    static {
        // Enum constants are created before this static block runs, so ID, NAME, DESCRIPTION and
        // DISABLED are already built and their fields can be read here.
        List<String> commonAttributes = new ArrayList<String>();
        commonAttributes.add(ID.getAttributeName());
        commonAttributes.add(NAME.getAttributeName());
        commonAttributes.add(DESCRIPTION.getAttributeName());
        commonAttributes.add(DISABLED.getAttributeName());
        // Both maps get an entry for every PolicyType before any attribute is added, so the get
        // calls in the next loop, and the lookups in the static methods for any non-null type,
        // never return null. Each type gets its own copy of the common list, so adding a name for
        // one type does not change another.
        for (PolicyType type : PolicyType.values()) {
            attributeNamesByType.put(type, new ArrayList<String>(commonAttributes));
            attributesByType.put(type, new ArrayList<PolicyAttribute>());
        }
        for (PolicyAttribute attribute : PolicyAttribute.values()) {
            // Skips constants whose policy type is null, which are the four common fields and the
            // three constraint fields.
            if (attribute.policyType != null) {
                // Worked example: the only THINAPP constants are THINAPP_ALLOW_USER_APPS and
                // THINAPP_ENTITLEMENT_MODE. The THINAPP name list therefore ends as cn,
                // pae-DisplayName, description, pae-Disabled, pae-ThinAppAllowFullUserApps,
                // pae-ThinAppEntitlementMode, and its attribute list holds just those two
                // constants.
                attributeNamesByType.get(attribute.policyType).add(attribute.attributeName);
                attributesByType.get(attribute.policyType).add(attribute);
            }
        }
    }

    /**
     * Runs once per constant during class initialization. Arguments are stored exactly as given,
     * with no null checks and no copying, so each default object is shared by everyone who reads
     * it.
     */
    PolicyAttribute(String attributeName, Class type, PolicyConflictResolution defaultConflictResolution, Object defaultValue, PolicyType policyType, String xmlApiName, PolicyAttributeAccessor accessor) {
        this.attributeName = attributeName;
        this.type = type;
        this.defaultConflictResolution = defaultConflictResolution;
        this.defaultValue = defaultValue;
        this.policyType = policyType;
        this.xmlApiName = xmlApiName;
        this.accessor = accessor;
    }

    public String getAttributeName () { return attributeName; }
    public PolicyConflictResolution getDefaultConflictResolution() { return defaultConflictResolution; }
    public Class getType() { return type; }
    /**
     * Returns the same stored object on every call, or null for constants built with no default.
     * ENDPOINT_STATISTICS_SELECTION overrides this method to return a clone.
     */
    public Object getDefaultValue() { return defaultValue; }
    public PolicyType getPolicyType() { return policyType; }
    public String getXmlApiName() { return xmlApiName; }
    /**
     * Returns null for the four SVI constants and the three constraint constants, which are the
     * only ones built without an accessor.
     */
    public PolicyAttributeAccessor getAccessor() { return accessor; }

    /**
     * Builds a new array from the stored list on each call, so a caller may change the array
     * without affecting attributeNamesByType. For THINAPP the result has the six names traced in
     * the static block.
     */
    public static String[] getPolicyAattributeNames(PolicyType type) {
        // attributeNamesByType has no null key, so without this check a null type would make the
        // get below return null and the toArray call would then fail.
        Utility.validateArgument(type != null, "policyType is null");
        List<String> attributeNames = attributeNamesByType.get(type);
        // Sizing the array to the list lets toArray fill and return that same array.
        return attributeNames.toArray(new String[attributeNames.size()]);
    }

    /**
     * Answers from attributesByType, which leaves out the four common constants and the constraint
     * constants, so the result holds only the constants whose policy type equals the given type.
     */
    public static List<PolicyAttribute> getUniquePolicyAttributes(PolicyType type) {
        Utility.validateArgument(type != null, "policyType is null");
        // The returned list is the one stored in the map, not a copy, so any change a caller makes
        // to it is seen by every later call for that type.
        return attributesByType.get(type);
    }

}
