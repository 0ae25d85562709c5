package com.vmware.vdi.rest;

import com.vmware.vdi.linkedmode.ILinkedModeUtils;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.VipaServer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import local.stubs.ldap.DirectoryStandIn;

import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

/**
 * A pod federation of two pods for the REST API's federated calls: the local linked-mode
 * configuration enabled (this pod is POD1), the two pods in the global configuration of the
 * directory, and the broker's linked-mode utilities answered by the test (the VIPA traffic to the
 * other pods is not rebuilt): isLMVEnabled is true, every other call goes to the given answer,
 * which sees the method name and arguments.
 */
public final class FederationTestSupport implements AutoCloseable {

   public static final String POD1_CN = "2b5a4c44-1d1e-4c69-8f6b-5f1c7a3d9e01";
   public static final String POD2_CN = "7c0e3f61-8a2b-4d1f-9e3c-2a6b5d4c8f02";
   /** The pods' objectGUIDs in their string form. */
   public static final String POD1_ID = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50";
   public static final String POD2_ID = "04030201-0605-0807-090a-0b0c0d0e0f10";

   private static final String LMV_COMMON = "cn=common,ou=Global,ou=LMV,ou=Properties," + DirectoryStandIn.BASE_DN;
   private static final String GLOBAL_PROPERTIES = "ou=Properties," + DirectoryStandIn.GLOBAL_BASE_DN;

   private final DirectoryStandIn directory;
   private final List<String> added = new ArrayList<>();
   private final ILinkedModeUtils previousUtils;
   private String[] previousLmvEnabled;
   private String[] previousPodGuid;

   public FederationTestSupport(DirectoryStandIn directory, Function<Object[], Object> answer, List<String> calls)
         throws Exception {
      this.directory = directory;
      String base = DirectoryStandIn.BASE_DN;
      add("dn: ou=Properties," + base, "objectClass: organizationalUnit");
      add("dn: ou=LMV,ou=Properties," + base, "objectClass: organizationalUnit");
      add("dn: ou=Global,ou=LMV,ou=Properties," + base, "objectClass: organizationalUnit");
      if (directory.getServer().getEntry(LMV_COMMON) == null) {
         add("dn: " + LMV_COMMON, "objectClass: pae-VDMProperties", "cn: common", "pae-LinkedModeEnabled: 1",
               "pae-GUID: " + POD1_CN);
      } else {
         previousLmvEnabled = directory.getServer().getEntry(LMV_COMMON).getAttributeValues("pae-LinkedModeEnabled");
         previousPodGuid = directory.getServer().getEntry(LMV_COMMON).getAttributeValues("pae-GUID");
         directory.getServer().modify(LMV_COMMON,
               new Modification(ModificationType.REPLACE, "pae-LinkedModeEnabled", "1"),
               new Modification(ModificationType.REPLACE, "pae-GUID", POD1_CN));
      }
      add("dn: " + GLOBAL_PROPERTIES, "objectClass: organizationalUnit");
      add("dn: ou=Pod," + GLOBAL_PROPERTIES, "objectClass: organizationalUnit");
      add("dn: ou=Site," + GLOBAL_PROPERTIES, "objectClass: organizationalUnit");
      pod(POD1_CN, "pbOFb9Dn1kqh4zcWjdHtUA==", "Pod One");
      pod(POD2_CN, "AQIDBAUGBwgJCgsMDQ4PEA==", "Pod Two");
      LinkedModeDataUtil.CommonConfigUtil.localPodId = null;

      previousUtils = VipaServer.getInstance().getUtils();
      VipaServer.getInstance().initialize((ILinkedModeUtils) Proxy.newProxyInstance(
            ILinkedModeUtils.class.getClassLoader(), new Class<?>[] { ILinkedModeUtils.class },
            (proxy, method, args) -> {
               if ("isLMVEnabled".equals(method.getName())) {
                  return true;
               }
               Object[] call = new Object[(args == null ? 0 : args.length) + 1];
               call[0] = method.getName();
               if (args != null) {
                  System.arraycopy(args, 0, call, 1, args.length);
               }
               calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
               return answer.apply(call);
            }), null);
   }

   private void pod(String cn, String objectGuid, String name) throws Exception {
      String dn = "cn=" + cn + ",ou=Pod," + GLOBAL_PROPERTIES;
      add("dn: " + dn, "distinguishedName: " + dn, "objectClass: pae-PodProperties",
            "objectCategory: CN=pae-PodProperties,CN=Schema,CN=Configuration", "cn: " + cn,
            "objectGUID:: " + objectGuid, "pae-DisplayName: " + name);
   }

   private void add(String... ldif) throws Exception {
      String dn = ldif[0].substring("dn: ".length());
      if (directory.getServer().getEntry(dn) == null) {
         directory.getServer().add(ldif);
         added.add(dn);
      }
   }

   /** A session of a pod as the linked-mode utilities report it. */
   public static Map<String, Object> session(String id, String podCn, String userSid, String machine) {
      return Map.of("SCASESSIONID", id, "PODID", podCn, "USERSID", userSid, "USERNAME", "jdoe",
            "DOMAINNAME", "example", "MACHINENAME", machine, "SERVERDNSNAME", machine + ".example.test",
            "STATE", "CONNECTED", "SESSIONTYPE", "DESKTOP", "PROTOCOL", "BLAST");
   }

   @Override
   public void close() throws Exception {
      VipaServer.getInstance().initialize(previousUtils, null);
      LinkedModeDataUtil.CommonConfigUtil.localPodId = null;
      if (previousLmvEnabled != null) {
         directory.getServer().modify(LMV_COMMON,
               new Modification(ModificationType.REPLACE, "pae-LinkedModeEnabled", previousLmvEnabled),
               new Modification(ModificationType.REPLACE, "pae-GUID",
                     previousPodGuid == null ? new String[0] : previousPodGuid));
      }
      List<String> dns = new ArrayList<>(added);
      Collections.reverse(dns);
      for (String dn : dns) {
         directory.getServer().delete(dn);
      }
   }
}
