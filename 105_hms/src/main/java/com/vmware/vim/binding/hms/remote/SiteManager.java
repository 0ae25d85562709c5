/*
 * Declares a remote managed-object interface whose methods list, look up, describe, register and
 * pair servers and sites. Each method returns void and delivers its result through a trailing
 * Future _returns parameter. Annotations on each method and parameter give its wire name,
 * privilege string, version class, declared fault names, and whether a value is optional or a
 * list, map or set. Methods tagged @task have futures that yield a reference typed as vim.Task
 * rather than a result value. The nested data classes are the element types these futures carry,
 * each with public fields mirrored by getters and setters and a toString that renders every field,
 * inherited dynamic type and properties included, as an indented block.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.Issue;
import com.vmware.vim.binding.hms.MoKeyedValue;
import com.vmware.vim.binding.hms.StringKeyedValue;
import com.vmware.vim.binding.hms.version.version12;
import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version16;
import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Marks the interface as managed and internal under the wire name HmsRemoteSiteManager. Because
 * every method returns void, the Future parameter is the only channel through which an
 * implementation hands back a value or a failure.
 */
@internal
@managed
@versionClass(version7.class)
@wsdlName("HmsRemoteSiteManager")
@fullyQualifiedEvdatixName("hms.remote.SiteManager")
public interface SiteManager extends ManagedObject {

   @readonly
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @versionClass(version7.class)
   @name("hmsServers")
   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
   @optional
   @map
   void getHmsServers(
      @optional @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
      Future<ManagedObjectReference[]> _returns
   );

   /**
    * Same shape as getHmsServers, but it carries HbrServer references and is tagged with the
    * Hbr.View privilege string instead of Hms.View.
    */
   @readonly
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
   @versionClass(version7.class)
   @name("hbrServers")
   @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
   @optional
   @map
   void getHbrServers(
      @optional @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
      Future<ManagedObjectReference[]> _returns
      );

   /**
    * Publishes RemoteSite references under the name sites, with the same optional-array contract
    * as the two server accessors above.
    */
   @readonly
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @versionClass(version7.class)
   @name("sites")
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   @optional
   @map
   void getSites(
      @optional @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
      Future<ManagedObjectReference[]> _returns
   );

   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerGetHmsServersInternal")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @map
   void getHmsServersInternal(
      @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
      @optional
      @map
      Future<ManagedObjectReference[]> _returns
   );

   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerGetHbrServersInternal")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
   @map
   void getHbrServersInternal(
      @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
      @optional
      @map
      Future<ManagedObjectReference[]> _returns
      );

   /**
    * Batch lookup by name. Each result element is an HmsServerKeyedValue, whose constructor takes
    * a fault, a string key and an optional HmsServer reference, so one reply can mix found,
    * missing and failed entries. The only fault declared for the whole call is
    * HmsFaultHmsMethodFault.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerFindHmsServers")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @list
   @faults({"HmsFaultHmsMethodFault" })
   void findHmsServers(
      @name("name") @versionClass(version7.class) @map String[] names,
      @list Future<HmsServerKeyedValue[]>
         _returns
   );

   @internal
   @versionClass(version7.class)
   @faults({"HmsFaultHmsMethodFault" })
   @wsdlName("HmsRemoteSiteManagerFindHmsServer")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   void findHmsServer(
      @name("name") @versionClass(version7.class) String name,
      @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
         @optional Future<ManagedObjectReference>
         _returns
   );

   /**
    * Same batch shape as findHmsServers, but the input strings are sent under the wire name uuid
    * instead of name.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerFindHmsServersByUuid")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @list
   @faults({"HmsFaultHmsMethodFault" })
   void findHmsServersByUuid(
      @name("uuid") @versionClass(version7.class) @map String[] uuids,
      @list Future<HmsServerKeyedValue[]> _returns
   );

   /**
    * Single-uuid counterpart of findHmsServer. Its result is an optional HmsServer reference and
    * it declares the same single fault.
    */
   @internal
   @versionClass(version7.class)
   @faults({"HmsFaultHmsMethodFault" })
   @wsdlName("HmsRemoteSiteManagerFindHmsServerByUuid")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   void findHmsServerByUuid(
      @name("uuid") @versionClass(version7.class) String uuid,
      @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
         @optional Future<ManagedObjectReference>
         _returns
   );

   /**
    * HBR batch lookup by name. Its elements are HbrServerKeyedValue instead of
    * HmsServerKeyedValue, and it is tagged with the Hbr.View privilege string.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerFindHbrServers")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
   @list
   @faults({"HmsFaultHmsMethodFault" })
   void findHbrServers(
         @name("name") @versionClass(version7.class) @map String[] names,
         @list Future<HbrServerKeyedValue[]>
            _returns
      );

   /**
    * Single-name HBR lookup. The HbrServer reference may be absent, as with findHmsServer.
    */
   @internal
   @versionClass(version7.class)
   @faults({"HmsFaultHmsMethodFault" })
   @wsdlName("HmsRemoteSiteManagerFindHbrServer")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
   void findHbrServer(
         @name("name") @versionClass(version7.class) String name,
         @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
            @optional Future<ManagedObjectReference>
            _returns
      );

   /**
    * Resolves one uuid to an optional HbrServer reference. Among the shown HBR lookups this is the
    * only single-uuid one, and no batch-by-uuid variant is declared for HBR servers.
    */
   @internal
   @versionClass(version7.class)
   @faults({"HmsFaultHmsMethodFault" })
   @wsdlName("HmsRemoteSiteManagerFindHbrServerByUuid")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
   void findHbrServerByUuid(
         @name("uuid") @versionClass(version7.class) String uuid,
         @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
            @optional Future<ManagedObjectReference>
            _returns
      );

   /**
    * Resolves a uuid to an optional RemoteSite reference. It is tagged with the Hbr.View privilege
    * string, whereas the sites accessor uses Hms.View.
    */
   @internal
   @versionClass(version7.class)
   @faults({"HmsFaultHmsMethodFault" })
   @wsdlName("HmsRemoteSiteManagerFindRemoteSiteByUuid")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
   void findRemoteSiteByUuid(
         @name("uuid") @versionClass(version7.class) String uuid,
         @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
            @optional Future<ManagedObjectReference>
            _returns
      );

   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerGetHmsInfo")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @list
   @faults({"HmsFaultHmsMethodFault" })
   void getHmsInfo(
         @name("servers") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") @optional @map
            ManagedObjectReference[] servers,
         @list @optional
            Future<ServerInfoKeyedValue[]>
            _returns
      );

   /**
    * HBR counterpart of getHmsInfo. Both share the ServerInfoKeyedValue element type, so a change
    * to that class affects both replies.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerGetHbrInfo")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.View")
   @list
   @faults({"HmsFaultHmsMethodFault" })
   void getHbrInfo(
         @name("servers") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer") @optional @map
            ManagedObjectReference[] servers,
         @list @optional
            Future<ServerInfoKeyedValue[]>
            _returns
      );

   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerAddPeer_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @task
   @faults({"HmsRemoteFaultConnectionFault", "HmsRemoteFaultSitePairingFault"})
   void addPeer(
         @name("siteParams") @versionClass(version7.class) ForeignSiteParams siteParams,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference>
            _returns
      );

   /**
    * The Java name getKnownForeignSites differs from the wire name
    * HmsRemoteSiteManagerGetForeignSites, so search by both when tracing calls. It returns the
    * same ForeignSiteParams type that addPeer takes as input, needs the Hms.Manage privilege
    * string and declares no faults.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerGetForeignSites")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @list
   void getKnownForeignSites(
         @list Future<ForeignSiteParams[]>
            _returns
      );

   /**
    * Task-returning call whose singleSided flag is a primitive boolean, so a value is always sent.
    * Besides the connection and pairing faults it declares HmsRemoteModifySelfPairFault.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerBreakPairing_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @task
   @faults({"HmsRemoteFaultConnectionFault", "HmsRemoteModifySelfPairFault", "HmsRemoteFaultSitePairingFault"})
   void breakPairing(
      @name("hmsServer") @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer") ManagedObjectReference hmsServer,
      @name("singleSided") @versionClass(version7.class) boolean singleSided,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference>
         _returns
   );

   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerRegisterHbrServer_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.Manage" )
   @task
   @faults({"HmsRemoteFaultHbrServerUnavailableFault",
            "HmsRemoteFaultConnectionFault",
            "HmsRemoteFaultHbrServerFault"})
   void registerHbrServer(
         @name("vm") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            ManagedObjectReference vm,
         @name("managementUri") @versionClass(version7.class) @optional String managementPort,
         @name("userTags") @versionClass(version7.class) @optional @set String[] userTags,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference>
            _returns
      );

   /**
    * Out-of-inventory registration that requires both the management URI and the thumbprint as
    * plain strings. The pemCertificate parameter carries version22 while the method and its other
    * parameters carry version7, so that argument belongs to a later version class than the rest of
    * the call.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerRegisterOutOfInventoryHbrServer_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.Manage")
   @task
   @faults({"HmsRemoteFaultConnectionFault", "HmsRemoteFaultHbrServerFault"})
   void registerOutOfInventoryHbrServer(
      @name("managementUri") @versionClass(version7.class) String managementPort,
      @name("thumbprint") @versionClass(version7.class) String thumbprint,
      @name("userTags") @versionClass(version7.class) @optional @set String[] userTags,
      @name("pemCertificate") @versionClass(version22.class) @optional String certificate,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference>
         _returns
   );

   /**
    * The method and all of its parameters sit at version19. It takes a HostSystem reference, where
    * registerHbrServer takes a VirtualMachine reference, and otherwise mirrors that call's
    * optional URI and tag set.
    */
   @internal
   @versionClass(version19.class)
   @wsdlName("HmsRemoteSiteManagerRegisterHbrServerUW_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.Manage")
   @task
   @faults({"HmsRemoteFaultConnectionFault", "HmsRemoteFaultHbrServerFault"})
   void registerHbrServerUW(
         @name("host") @versionClass(version19.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         @name("managementUri") @versionClass(version19.class) @optional String managementPort,
         @name("userTags") @versionClass(version19.class) @optional @set String[] userTags,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference>
            _returns
      );

   /**
    * Task-returning removal of an HbrServer reference. Its fault list adds
    * HmsRemoteFaultInternallyManagedHbrFault to the connection and HBR server faults.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerUnregisterHbrServer_Task")
   @privilege("HmsRemote.com.vmware.vcHms.Hbr.Manage")
   @task
   @faults({"HmsRemoteFaultConnectionFault",
            "HmsRemoteFaultHbrServerFault",
            "HmsRemoteFaultInternallyManagedHbrFault"})
   void unregisterHbrServer(
      @name("hbrServer") @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer") ManagedObjectReference hbrServer,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference>
         _returns
   );

   @internal
   @versionClass(version7.class)
   @wsdlName("HmsRemoteSiteManagerIsPeerConnected")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @faults({"HmsFaultHmsMethodFault"})
   void isPeerConnected(
      @name("uuid") @versionClass(version7.class) String uuid,
      Future<Boolean> _returns
   );

   /**
    * Introduced at version12. The thumbprintAlgorithm string is optional, and the reply is a list
    * of HostInfo records whose thumbprint field is itself optional.
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("HmsRemoteSiteManagerGetHostsInfo")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.Manage")
   @list
   void getHostsInfo(
         @name("thumbprintAlgorithm") @versionClass(version12.class) @optional String thumbprintAlgorithm,
         @list Future<HostInfo[]>
            _returns
      );

   /**
    * The method is at version14, but its optional site parameter is at version18, so the parameter
    * belongs to a later version class than the method. The Issue list in the reply is also
    * optional.
    */
   @internal
   @versionClass(version14.class)
   @wsdlName("HmsRemoteSiteManagerGetIssues")
   @privilege("HmsRemote.com.vmware.vcHms.Hms.View")
   @list
   void getIssues(
         @name("site") @versionClass(version18.class) @optional @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite") ManagedObjectReference site,
         @list @optional
         Future<Issue[]>
            _returns
      );

   @internal
   @data
   @wsdlName("HmsRemoteSiteHmsServerKeyedValue")
   @versionClass(version7.class)
   @propertyOrder({"value"})
   public static class HmsServerKeyedValue extends StringKeyedValue {

      // Fixed serial version. Changing it makes Java serialization reject instances serialized
      // with the old value.
      private static final long serialVersionUID = 1L;

      // Public and also reachable through getValue and setValue; both paths read and write this
      // same field with no checks.
      public ManagedObjectReference value;

      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
      @optional
      public ManagedObjectReference getValue() {
         return value;
      }

      @optional
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
      public void setValue(ManagedObjectReference value) {
         // Stores the reference as given, so the caller and this object then share the same
         // ManagedObjectReference instance.
         this.value = value;
      }

      // Leaves value null; toString handles that case and prints "null".
      public HmsServerKeyedValue() {
      }

      // Passes fault and key to StringKeyedValue and keeps the reference as given. Either argument
      // may be null.
      public HmsServerKeyedValue(
                  Exception fault,
                  String key,
                  ManagedObjectReference value) {
         super(fault, key);
         this.value = value;
      }

      // Renders dynamicType, dynamicProperty, fault, key and value in that order, one field per
      // line, inside braces headed by the type name.
      @Override
      public String toString() {
         // 200 is only a starting capacity; the builder grows when the output is longer.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(hms.remote.HmsServerKeyedValue) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null", while an empty array prints an opening bracket line
         // followed by a lone closing bracket, so the two cases stay distinguishable.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Re-reads getDynamicProperty on each pass. A comma follows every entry except the
            // last: with two entries, i = 0 gets "," and i = 1 gets none.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               // String.valueOf turns a null element into "null" before indentation, so null
               // entries do not throw here.
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("fault = ");
         // Null check before indenting, so an absent fault prints as a bare "null".
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("key = ");
         // The key is appended without indentation; StringBuilder writes a null String as "null".
         objString.append(getKey()).append(",\n");

         objString.append("   ").append("value = ");
         // A present reference is stringified and indented with the false flag, matching how fault
         // is printed.
         if (getValue() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getValue(), false));
         }
         // The last field ends with a newline and a closing brace instead of a comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Element type of findHbrServers, identical in layout to HmsServerKeyedValue except that its
    * value is typed as an HbrServer reference and its wire name differs.
    */
   @internal
   @data
   @wsdlName("HmsRemoteSiteManagerHbrServerKeyedValue")
   @versionClass(version7.class)
   @propertyOrder({"value"})
   public static class HbrServerKeyedValue extends StringKeyedValue {

      private static final long serialVersionUID = 1L;

      // Shared by the public field and the accessor pair, like the value field in
      // HmsServerKeyedValue.
      public ManagedObjectReference value;

      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
      @optional
      public ManagedObjectReference getValue() {
         return value;
      }

      @optional
      @versionClass(version7.class)
      @managedObjectType("com.vmware.vim.binding.hms.remote.HbrServer")
      public void setValue(ManagedObjectReference value) {
         this.value = value;
      }

      public HbrServerKeyedValue() {
      }

      // Passes fault and key to StringKeyedValue and stores the reference as given.
      public HbrServerKeyedValue(
                  Exception fault,
                  String key,
                  ManagedObjectReference value) {
         super(fault, key);
         this.value = value;
      }

      // Same field order and null handling as HmsServerKeyedValue.toString; only the header text
      // differs.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(hms.remote.HbrServerKeyedValue) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Comma placement follows the same rule: every entry but the last.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("key = ");
         // The string key is printed directly, so a null key shows as "null".
         objString.append(getKey()).append(",\n");

         objString.append("   ").append("value = ");
         if (getValue() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getValue(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Element type of getHmsInfo and getHbrInfo. It extends MoKeyedValue, so its key is a
    * ManagedObjectReference, and it adds a ServerInfo value.
    */
   @internal
   @data
   @wsdlName("HmsRemoteSiteManagerServerInfoKeyedValue")
   @versionClass(version7.class)
   @propertyOrder({"value"})
   public static class ServerInfoKeyedValue extends MoKeyedValue {

      private static final long serialVersionUID = 1L;

      // Public field behind getValue and setValue. Its accessors carry only @optional and a
      // version class, with no managed-object type.
      public ServerInfo value;

      @optional
      @versionClass(version7.class)
      public ServerInfo getValue() {
        return value;
      }

     @optional
     @versionClass(version7.class)
      public void setValue(ServerInfo value) {
         this.value = value;
      }

      public ServerInfoKeyedValue() {
      }

      // Hands fault and the reference key to MoKeyedValue, then stores the ServerInfo as given.
      public ServerInfoKeyedValue(
                  Exception fault,
                  ManagedObjectReference key,
                  ServerInfo value) {
         super(fault, key);
         this.value = value;
      }

      // Differs from the string-keyed classes only in the key line, because the key is an object
      // reference rather than a string.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(hms.remote.ServerInfoKeyedValue) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("key = ");
         // The reference key gets its own null check and indentation, as fault and value do; a
         // string key elsewhere is appended as is.
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getKey(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("value = ");
         if (getValue() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getValue(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   @internal
   @data
   @wsdlName("HmsRemoteSiteManagerHostInfo")
   @versionClass(version12.class)
   @propertyOrder({"id", "certificate", "thumbprint", "infoVersion"})
   public static class HostInfo extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public String id;

      public String certificate;

      public String thumbprint;

      // Primitive long, so it defaults to 0 and can never be null, unlike the three string fields.
      public long infoVersion;

      @versionClass(version12.class)
      public String getId() {
         return id;
      }

      @versionClass(version12.class)
      public void setId(String id) {
         this.id = id;
      }

      @optional
      @versionClass(version12.class)
      public String getCertificate() {
         return certificate;
      }

      @optional
      @versionClass(version12.class)
      public void setCertificate(String certificate) {
         this.certificate = certificate;
      }

      @optional
      @versionClass(version12.class)
      public String getThumbprint() {
         return thumbprint;
      }

      @optional
      @versionClass(version12.class)
      public void setThumbprint(String thumbprint) {
         this.thumbprint = thumbprint;
      }

      @versionClass(version12.class)
      public long getInfoVersion() {
         return infoVersion;
      }

      @versionClass(version12.class)
      public void setInfoVersion(long infoVersion) {
         this.infoVersion = infoVersion;
      }

      public HostInfo() {
      }

      // Assigns all four fields as given, with no validation; any string argument may be null.
      public HostInfo(
                  String id,
                  String certificate,
                  String thumbprint,
                  long infoVersion) {
         this.id = id;
         this.certificate = certificate;
         this.thumbprint = thumbprint;
         this.infoVersion = infoVersion;
      }

      @Override
      public String toString() {
         // Starting capacity of 240, larger than the keyed-value classes, to fit four fields.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(hms.remote.HostInfo) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("id = ");
         // The string fields are appended directly without indentation; a null id, certificate or
         // thumbprint prints "null".
         objString.append(getId()).append(",\n");

         objString.append("   ").append("certificate = ");
         objString.append(getCertificate()).append(",\n");

         objString.append("   ").append("thumbprint = ");
         objString.append(getThumbprint()).append(",\n");

         objString.append("   ").append("infoVersion = ");
         // infoVersion prints as a decimal number, for example 0 on a freshly built instance, and
         // its line closes the block.
         objString.append(getInfoVersion()).append("\n}");
         return objString.toString();
      }
   }

   @internal
   @data
   @wsdlName("HmsRemoteSiteManagerCodeChallenge")
   @versionClass(version16.class)
   @propertyOrder({"codeChallenge", "transformationMethod"})
   public static class CodeChallenge extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      public String codeChallenge;

      public String transformationMethod;

      @versionClass(version16.class)
      public String getCodeChallenge() {
         return codeChallenge;
      }

      @versionClass(version16.class)
      public void setCodeChallenge(String codeChallenge) {
         this.codeChallenge = codeChallenge;
      }

      @versionClass(version16.class)
      public String getTransformationMethod() {
         return transformationMethod;
      }

      @versionClass(version16.class)
      public void setTransformationMethod(String transformationMethod) {
         this.transformationMethod = transformationMethod;
      }

      public CodeChallenge() {
      }

      // Stores both strings as given; the no-argument constructor above leaves both null.
      public CodeChallenge(
                  String codeChallenge,
                  String transformationMethod) {
         this.codeChallenge = codeChallenge;
         this.transformationMethod = transformationMethod;
      }

      // Follows the same layout as the other toString methods and ends with transformationMethod
      // and a closing brace.
      @Override
      public String toString() {
         // 160 is a starting capacity sized for two short fields; the builder grows when needed.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(hms.remote.CodeChallenge) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("codeChallenge = ");
         // Both strings are appended directly, so null values print as "null".
         objString.append(getCodeChallenge()).append(",\n");

         objString.append("   ").append("transformationMethod = ");
         objString.append(getTransformationMethod()).append("\n}");
         return objString.toString();
      }
   }
}
