package com.vmware.appliance.techpreview.monitoring;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OpaqueType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class SnmpDefinitions {

    public static final StructType SNMPLimits = SNMPLimitsInit();

    private static StructType SNMPLimitsInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("max_communities", new IntegerType());
        details = new StructType.FieldNameDetails("max_communities", "maxCommunities", "getMaxCommunities", "setMaxCommunities");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_trap_destinations_v1", new IntegerType());
        details = new StructType.FieldNameDetails("max_trap_destinations_v1", "maxTrapDestinationsV1", "getMaxTrapDestinationsV1", "setMaxTrapDestinationsV1");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_destinations_v3", new IntegerType());
        details = new StructType.FieldNameDetails("max_destinations_v3", "maxDestinationsV3", "getMaxDestinationsV3", "setMaxDestinationsV3");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_notification_filters", new IntegerType());
        details = new StructType.FieldNameDetails("max_notification_filters", "maxNotificationFilters", "getMaxNotificationFilters", "setMaxNotificationFilters");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_community_length", new IntegerType());
        details = new StructType.FieldNameDetails("max_community_length", "maxCommunityLength", "getMaxCommunityLength", "setMaxCommunityLength");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("max_buffer_size", new IntegerType());
        details = new StructType.FieldNameDetails("max_buffer_size", "maxBufferSize", "getMaxBufferSize", "setMaxBufferSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmplimits", fields, SnmpTypes.SNMPLimits.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPTestResults = SNMPTestResultsInit();

    private static StructType SNMPTestResultsInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("success", new BooleanType());
        details = new StructType.FieldNameDetails("success", "success", "getSuccess", "setSuccess");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("message", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmptest_results", fields, SnmpTypes.SNMPTestResults.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPStats = SNMPStatsInit();

    private static StructType SNMPStatsInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("sysuptime", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("sysuptime", "sysuptime", "getSysuptime", "setSysuptime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("worstrtimelast", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("worstrtimelast", "worstrtimelast", "getWorstrtimelast", "setWorstrtimelast");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("avgresponsetime", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("avgresponsetime", "avgresponsetime", "getAvgresponsetime", "setAvgresponsetime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("worstresponsetime", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("worstresponsetime", "worstresponsetime", "getWorstresponsetime", "setWorstresponsetime");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("inpkts", new IntegerType());
        details = new StructType.FieldNameDetails("inpkts", "inpkts", "getInpkts", "setInpkts");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("outpkts", new IntegerType());
        details = new StructType.FieldNameDetails("outpkts", "outpkts", "getOutpkts", "setOutpkts");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("usmstatsnotintimewindows", new IntegerType());
        details = new StructType.FieldNameDetails("usmstatsnotintimewindows", "usmstatsnotintimewindows", "getUsmstatsnotintimewindows", "setUsmstatsnotintimewindows");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("usmstatsunknownusernames", new IntegerType());
        details = new StructType.FieldNameDetails("usmstatsunknownusernames", "usmstatsunknownusernames", "getUsmstatsunknownusernames", "setUsmstatsunknownusernames");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("usmstatsunknownengineids", new IntegerType());
        details = new StructType.FieldNameDetails("usmstatsunknownengineids", "usmstatsunknownengineids", "getUsmstatsunknownengineids", "setUsmstatsunknownengineids");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("usmstatswrongdigests", new IntegerType());
        details = new StructType.FieldNameDetails("usmstatswrongdigests", "usmstatswrongdigests", "getUsmstatswrongdigests", "setUsmstatswrongdigests");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("usmstatsdecryptionerrors", new IntegerType());
        details = new StructType.FieldNameDetails("usmstatsdecryptionerrors", "usmstatsdecryptionerrors", "getUsmstatsdecryptionerrors", "setUsmstatsdecryptionerrors");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("inbadversions", new IntegerType());
        details = new StructType.FieldNameDetails("inbadversions", "inbadversions", "getInbadversions", "setInbadversions");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("inbadcommunitynames", new IntegerType());
        details = new StructType.FieldNameDetails("inbadcommunitynames", "inbadcommunitynames", "getInbadcommunitynames", "setInbadcommunitynames");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("inbadcommunityuses", new IntegerType());
        details = new StructType.FieldNameDetails("inbadcommunityuses", "inbadcommunityuses", "getInbadcommunityuses", "setInbadcommunityuses");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("inasnparseerrs", new IntegerType());
        details = new StructType.FieldNameDetails("inasnparseerrs", "inasnparseerrs", "getInasnparseerrs", "setInasnparseerrs");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("intoobigs", new IntegerType());
        details = new StructType.FieldNameDetails("intoobigs", "intoobigs", "getIntoobigs", "setIntoobigs");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("innosuchnames", new IntegerType());
        details = new StructType.FieldNameDetails("innosuchnames", "innosuchnames", "getInnosuchnames", "setInnosuchnames");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("inbadvalues", new IntegerType());
        details = new StructType.FieldNameDetails("inbadvalues", "inbadvalues", "getInbadvalues", "setInbadvalues");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("ingenerrs", new IntegerType());
        details = new StructType.FieldNameDetails("ingenerrs", "ingenerrs", "getIngenerrs", "setIngenerrs");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("outtoobigs", new IntegerType());
        details = new StructType.FieldNameDetails("outtoobigs", "outtoobigs", "getOuttoobigs", "setOuttoobigs");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("outnosuchnames", new IntegerType());
        details = new StructType.FieldNameDetails("outnosuchnames", "outnosuchnames", "getOutnosuchnames", "setOutnosuchnames");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("outbadvalues", new IntegerType());
        details = new StructType.FieldNameDetails("outbadvalues", "outbadvalues", "getOutbadvalues", "setOutbadvalues");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("outgenerrs", new IntegerType());
        details = new StructType.FieldNameDetails("outgenerrs", "outgenerrs", "getOutgenerrs", "setOutgenerrs");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("outtraps", new IntegerType());
        details = new StructType.FieldNameDetails("outtraps", "outtraps", "getOuttraps", "setOuttraps");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("silentdrops", new IntegerType());
        details = new StructType.FieldNameDetails("silentdrops", "silentdrops", "getSilentdrops", "setSilentdrops");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("avgvarbinds", new IntegerType());
        details = new StructType.FieldNameDetails("avgvarbinds", "avgvarbinds", "getAvgvarbinds", "setAvgvarbinds");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("maxvarbinds", new IntegerType());
        details = new StructType.FieldNameDetails("maxvarbinds", "maxvarbinds", "getMaxvarbinds", "setMaxvarbinds");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmpstats", fields, SnmpTypes.SNMPStats.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPConfig = SNMPConfigInit();

    private static StructType SNMPConfigInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("authentication", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmpauth_proto", SnmpTypes.SNMPAuthProto.class)));
        details = new StructType.FieldNameDetails("authentication", "authentication", "getAuthentication", "setAuthentication");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("communities", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("communities", "communities", "getCommunities", "setCommunities");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("engineid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("engineid", "engineid", "getEngineid", "setEngineid");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("loglevel", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("loglevel", "loglevel", "getLoglevel", "setLoglevel");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("notraps", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("notraps", "notraps", "getNotraps", "setNotraps");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("port", new IntegerType());
        details = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("privacy", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmppriv_proto", SnmpTypes.SNMPPrivProto.class)));
        details = new StructType.FieldNameDetails("privacy", "privacy", "getPrivacy", "setPrivacy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remoteusers", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("remoteusers", "remoteusers", "getRemoteusers", "setRemoteusers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("syscontact", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("syscontact", "syscontact", "getSyscontact", "setSyscontact");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("syslocation", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("syslocation", "syslocation", "getSyslocation", "setSyslocation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("targets", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("targets", "targets", "getTargets", "setTargets");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("users", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("users", "users", "getUsers", "setUsers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("v3targets", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("v3targets", "v3targets", "getV3targets", "setV3targets");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmpconfig", fields, SnmpTypes.SNMPConfig.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPUser = SNMPUserInit();

    private static StructType SNMPUserInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("username", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sec_level", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmpsec_level", SnmpTypes.SNMPSecLevel.class)));
        details = new StructType.FieldNameDetails("sec_level", "secLevel", "getSecLevel", "setSecLevel");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("auth_key", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("auth_key", "authKey", "getAuthKey", "setAuthKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("priv_key", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("priv_key", "privKey", "getPrivKey", "setPrivKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmpuser", fields, SnmpTypes.SNMPUser.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPv3Target = SNMPv3TargetInit();

    private static StructType SNMPv3TargetInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("type", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmpv3_notfication", SnmpTypes.SNMPv3Notfication.class)));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sec_level", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmpsec_level", SnmpTypes.SNMPSecLevel.class)));
        details = new StructType.FieldNameDetails("sec_level", "secLevel", "getSecLevel", "setSecLevel");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("ip", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("ip", "ip", "getIp", "setIp");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("port", new IntegerType());
        details = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("user", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("user", "user", "getUser", "setUser");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmpv3_target", fields, SnmpTypes.SNMPv3Target.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPv1TrapTarget = SNMPv1TrapTargetInit();

    private static StructType SNMPv1TrapTargetInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("ip", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("ip", "ip", "getIp", "setIp");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("port", new IntegerType());
        details = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("community", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("community", "community", "getCommunity", "setCommunity");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmpv1_trap_target", fields, SnmpTypes.SNMPv1TrapTarget.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPRemoteUser = SNMPRemoteUserInit();

    private static StructType SNMPRemoteUserInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("username", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("username", "username", "getUsername", "setUsername");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("sec_level", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmpsec_level", SnmpTypes.SNMPSecLevel.class)));
        details = new StructType.FieldNameDetails("sec_level", "secLevel", "getSecLevel", "setSecLevel");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("authentication", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmpauth_proto", SnmpTypes.SNMPAuthProto.class)));
        details = new StructType.FieldNameDetails("authentication", "authentication", "getAuthentication", "setAuthentication");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("auth_key", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("auth_key", "authKey", "getAuthKey", "setAuthKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("privacy", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmppriv_proto", SnmpTypes.SNMPPrivProto.class)));
        details = new StructType.FieldNameDetails("privacy", "privacy", "getPrivacy", "setPrivacy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("priv_key", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("priv_key", "privKey", "getPrivKey", "setPrivKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("engineid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("engineid", "engineid", "getEngineid", "setEngineid");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmpremote_user", fields, SnmpTypes.SNMPRemoteUser.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPConfigReadOnly = SNMPConfigReadOnlyInit();

    private static StructType SNMPConfigReadOnlyInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("authentication", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmpauth_proto", SnmpTypes.SNMPAuthProto.class)));
        details = new StructType.FieldNameDetails("authentication", "authentication", "getAuthentication", "setAuthentication");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("communities", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("communities", "communities", "getCommunities", "setCommunities");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("enable", new BooleanType());
        details = new StructType.FieldNameDetails("enable", "enable", "getEnable", "setEnable");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("engineid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("engineid", "engineid", "getEngineid", "setEngineid");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("loglevel", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("loglevel", "loglevel", "getLoglevel", "setLoglevel");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("notraps", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("notraps", "notraps", "getNotraps", "setNotraps");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("port", new IntegerType());
        details = new StructType.FieldNameDetails("port", "port", "getPort", "setPort");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("privacy", new OptionalType(new EnumType("com.vmware.appliance.techpreview.monitoring.snmp_snmppriv_proto", SnmpTypes.SNMPPrivProto.class)));
        details = new StructType.FieldNameDetails("privacy", "privacy", "getPrivacy", "setPrivacy");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("syscontact", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("syscontact", "syscontact", "getSyscontact", "setSyscontact");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("syslocation", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("syslocation", "syslocation", "getSyslocation", "setSyslocation");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("targets", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return SnmpTypes.SNMPv1TrapTarget._getClassType(); } })));
        details = new StructType.FieldNameDetails("targets", "targets", "getTargets", "setTargets");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("users", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return SnmpTypes.SNMPUser._getClassType(); } })));
        details = new StructType.FieldNameDetails("users", "users", "getUsers", "setUsers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("remoteusers", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return SnmpTypes.SNMPRemoteUser._getClassType(); } })));
        details = new StructType.FieldNameDetails("remoteusers", "remoteusers", "getRemoteusers", "setRemoteusers");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("v3targets", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return SnmpTypes.SNMPv3Target._getClassType(); } })));
        details = new StructType.FieldNameDetails("v3targets", "v3targets", "getV3targets", "setV3targets");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("pid", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("pid", "pid", "getPid", "setPid");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmpconfig_read_only", fields, SnmpTypes.SNMPConfigReadOnly.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPHashConfig = SNMPHashConfigInit();

    private static StructType SNMPHashConfigInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("auth_hash", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("auth_hash", "authHash", "getAuthHash", "setAuthHash");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("priv_hash", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("priv_hash", "privHash", "getPrivHash", "setPrivHash");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("raw_secret", new BooleanType());
        details = new StructType.FieldNameDetails("raw_secret", "rawSecret", "getRawSecret", "setRawSecret");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmphash_config", fields, SnmpTypes.SNMPHashConfig.class, null, false, null, fieldNameDetails);
    }

    public static final StructType SNMPHashResults = SNMPHashResultsInit();

    private static StructType SNMPHashResultsInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("auth_key", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("auth_key", "authKey", "getAuthKey", "setAuthKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("priv_key", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("priv_key", "privKey", "getPrivKey", "setPrivKey");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.appliance.techpreview.monitoring.snmp.snmphash_results", fields, SnmpTypes.SNMPHashResults.class, null, false, null, fieldNameDetails);
    }

    public static final StructType __disableInput = __disableInputInit();

    private static StructType __disableInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __disableOutput = new OpaqueType();

    public static final StructType __enableInput = __enableInputInit();

    private static StructType __enableInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __enableOutput = new OpaqueType();

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __getOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfigReadOnly._getClassType(); } };

    public static final StructType __hashInput = __hashInputInit();

    private static StructType __hashInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("config", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashConfig._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __hashOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPHashResults._getClassType(); } };

    public static final StructType __limitsInput = __limitsInputInit();

    private static StructType __limitsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __limitsOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPLimits._getClassType(); } };

    public static final StructType __resetInput = __resetInputInit();

    private static StructType __resetInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __resetOutput = new OpaqueType();

    public static final StructType __setInput = __setInputInit();

    private static StructType __setInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("config", new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPConfig._getClassType(); } });
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __setOutput = new OpaqueType();

    public static final StructType __statsInput = __statsInputInit();

    private static StructType __statsInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __statsOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPStats._getClassType(); } };

    public static final StructType __testInput = __testInputInit();

    private static StructType __testInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null);
    }

    public static final Type __testOutput = new TypeReference<StructType>() { @Override public StructType resolve() { return com.vmware.appliance.techpreview.monitoring.SnmpTypes.SNMPTestResults._getClassType(); } };
}
