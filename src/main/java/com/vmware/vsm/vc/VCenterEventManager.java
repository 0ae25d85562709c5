/*
 * Builds vCenter EventEx records for dependency and provider lifecycle changes and posts them
 * through a VcConnection's invoker. Each public post method picks an event type id, choosing the
 * vApp or VM variant from the consumer's managed object reference, then hands off to a private
 * builder that assembles key/value arguments. createEvent fills the fields shared by every event,
 * and postEvent sends it. Failures in the vApp name lookup or in posting are logged and swallowed,
 * so callers get no exception from those steps. The Future passed along is used only to find the
 * user name stamped on the event.
 */
package com.vmware.vsm.vc;

import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.impl.evdatix.TypeNameImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.model.Dependency;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.utils.MoRefUtils;

import java.util.Calendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VCenterEventManager {

   /**
    * Shared by all static methods; errors here are logged rather than thrown.
    */
   private static Log _logger = LogFactory.getLog(VCenterEventManager.class); 

   /**
    * Every event built by this class is posted with this severity.
    */
   private static final String SEVERITY_INFO = "info";

   /**
    * Each dependency operation has a vApp and a VM id; the vApp ones are the only dependency
    * events that also carry a targetName argument.
    */
   private static final String EVENT_DEPENDENCY_CREATE_VAPP = "com.vmware.vim.vsm.dependency.create.vApp";
   private static final String EVENT_DEPENDENCY_CREATE_VM = "com.vmware.vim.vsm.dependency.create.vm";

   private static final String EVENT_DEPENDENCY_UPDATE_VAPP = "com.vmware.vim.vsm.dependency.update.vApp";
   private static final String EVENT_DEPENDENCY_UPDATE_VM = "com.vmware.vim.vsm.dependency.update.vm";

   private static final String EVENT_DEPENDENCY_RECONFIGURE_VAPP = "com.vmware.vim.vsm.dependency.reconfigure.vApp";
   private static final String EVENT_DEPENDENCY_RECONFIGURE_VM = "com.vmware.vim.vsm.dependency.reconfigure.vm";

   private static final String EVENT_DEPENDENCY_DESTROY_VAPP = "com.vmware.vim.vsm.dependency.destroy.vApp";
   private static final String EVENT_DEPENDENCY_DESTROY_VM = "com.vmware.vim.vsm.dependency.destroy.vm";

   private static final String EVENT_DEPENDENCY_BIND_VAPP = "com.vmware.vim.vsm.dependency.bind.vApp";
   private static final String EVENT_DEPENDENCY_BIND_VM = "com.vmware.vim.vsm.dependency.bind.vm";

   private static final String EVENT_DEPENDENCY_UNBIND_VAPP = "com.vmware.vim.vsm.dependency.unbind.vApp";
   private static final String EVENT_DEPENDENCY_UNBIND_VM = "com.vmware.vim.vsm.dependency.unbind.vm";

   /**
    * Provider ids have no vApp/VM split because provider events are posted with no target object.
    */
   private static final String EVENT_PROVIDER_REGISTER = "com.vmware.vim.vsm.provider.register";
   private static final String EVENT_PROVIDER_UPDATE = "com.vmware.vim.vsm.provider.update";
   private static final String EVENT_PROVIDER_UNREGISTER = "com.vmware.vim.vsm.provider.unregister";

   /**
    * The consumer's entity key is turned into a managed object reference; any reference that
    * isVApp rejects is reported with the VM id.
    */
   public static void postDependencyCreated(VcConnection vc, Dependency dependency, Future future) {
      ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependency.getConsumer().getEntityKey());
      if (MoRefUtils.isVApp(moRef)) {
         postDependencyEvent(vc, EVENT_DEPENDENCY_CREATE_VAPP, moRef, dependency, future);
      } else {
         postDependencyEvent(vc, EVENT_DEPENDENCY_CREATE_VM, moRef, dependency, future);
      }
   }

   public static void postDependencyUpdated(VcConnection vc, Dependency dependency, Future future) {
      ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependency.getConsumer().getEntityKey());
      if (MoRefUtils.isVApp(moRef)) {
         postDependencyEvent(vc, EVENT_DEPENDENCY_UPDATE_VAPP, moRef, dependency, future);
      } else {
         postDependencyEvent(vc, EVENT_DEPENDENCY_UPDATE_VM, moRef, dependency, future);
      }
   }

   /**
    * Same routing as the other dependency methods, with a debug line logged before the event is
    * built.
    */
   public static void postDependencyReconfigured(VcConnection vc, Dependency dependency, Future future) {

      _logger.debug("Posting Dependency Reconfigured event");

      ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependency.getConsumer().getEntityKey());
      if (MoRefUtils.isVApp(moRef)) {
         postDependencyEvent(vc, EVENT_DEPENDENCY_RECONFIGURE_VAPP, moRef, dependency, future);
      } else {
         postDependencyEvent(vc, EVENT_DEPENDENCY_RECONFIGURE_VM, moRef, dependency, future);
      }
   }

   public static void postDependencyDestroyed(VcConnection vc, Dependency dependency, Future future) {
      ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependency.getConsumer().getEntityKey());
      if (MoRefUtils.isVApp(moRef)) {
         postDependencyEvent(vc, EVENT_DEPENDENCY_DESTROY_VAPP, moRef, dependency, future);
      } else {
         postDependencyEvent(vc, EVENT_DEPENDENCY_DESTROY_VM, moRef, dependency, future);
      }
   }

   /**
    * Bind and unbind differ from the other dependency events only in also recording the provider's
    * name.
    */
   public static void postDependencyBound(VcConnection vc, Dependency dependency, Provider provider, Future future) {
      ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependency.getConsumer().getEntityKey());
      if (MoRefUtils.isVApp(moRef)) {
         postDependencyAndProviderEvent(vc, EVENT_DEPENDENCY_BIND_VAPP, moRef, dependency, provider, future);
      } else {
         postDependencyAndProviderEvent(vc, EVENT_DEPENDENCY_BIND_VM, moRef, dependency, provider, future);
      }
   }

   public static void postDependencyUnbound(VcConnection vc, Dependency dependency, Provider provider, Future future) {
      ManagedObjectReference moRef = MoRefUtils.idToMoRef(dependency.getConsumer().getEntityKey());
      if (MoRefUtils.isVApp(moRef)) {
         postDependencyAndProviderEvent(vc, EVENT_DEPENDENCY_UNBIND_VAPP, moRef, dependency, provider, future);
      } else {
         postDependencyAndProviderEvent(vc, EVENT_DEPENDENCY_UNBIND_VM, moRef, dependency, provider, future);
      }
   }

   public static void postProviderRegistered(VcConnection vc, Provider provider, Future future) {
      postProviderEvent(vc, EVENT_PROVIDER_REGISTER, provider, future);
   }

   public static void postProviderUpdated(VcConnection vc, Provider provider, Future future) {
      postProviderEvent(vc, EVENT_PROVIDER_UPDATE, provider, future);
   }

   public static void postProviderUnregistered(VcConnection vc, Provider provider, Future future) {
      postProviderEvent(vc, EVENT_PROVIDER_UNREGISTER, provider, future);
   }

   /**
    * Repeats the vApp test so the argument list matches the chosen id: for vApps the entity name
    * is fetched from vCenter and added as targetName, giving four pairs instead of three. If that
    * lookup throws anything, the method returns and no event is posted.
    */
   private static void postDependencyAndProviderEvent(VcConnection vc, String eventId, ManagedObjectReference moRef, Dependency dependency,
         Provider provider, Future future) {
      KeyAnyValue[] args;
      if (MoRefUtils.isVApp(moRef)) {
         String name;
         try {
            name = vc.getInvoker().getEntityName(moRef);
         } catch (Throwable e) {
            _logger.error("Unable to obtain vApp name, not posting any event", e);
            return;
         }
         args = new KeyAnyValue[] {
               createPair("dependencyName", dependency.getName()),
               createPair("dependencyType", dependency.getVServiceType()),
               createPair("providerName", provider.getName()),
               createPair("targetName", name)
         };
      } else {
         args = new KeyAnyValue[] {
               createPair("dependencyName", dependency.getName()),
               createPair("dependencyType", dependency.getVServiceType()),
               createPair("providerName", provider.getName())
         };
      }

      // The consumer reference becomes the event's target object.
      EventEx event = createEvent(eventId, SEVERITY_INFO, moRef, args, future);
      postEvent(vc, event);
   }

   /**
    * Same shape as postDependencyAndProviderEvent without providerName: two pairs for a VM, three
    * for a vApp, and nothing posted if the vApp name lookup fails.
    */
   private static void postDependencyEvent(VcConnection vc, String eventId, ManagedObjectReference moRef, Dependency dependency, Future future) {
      KeyAnyValue[] args;
      if (MoRefUtils.isVApp(moRef)) {
         String name;
         try {
            name = vc.getInvoker().getEntityName(moRef);
         } catch (Throwable e) {
            _logger.error("Unable to obtain vApp name, not posting any event", e);
            return;
         }
         args = new KeyAnyValue[] {
               createPair("dependencyName", dependency.getName()),
               createPair("dependencyType", dependency.getVServiceType()),
               createPair("targetName", name)
         };
      } else {
         args = new KeyAnyValue[] {
               createPair("dependencyName", dependency.getName()),
               createPair("dependencyType", dependency.getVServiceType())
         };
      }

      EventEx event = createEvent(eventId, SEVERITY_INFO, moRef, args, future);
      postEvent(vc, event);
   }

   /**
    * Provider events pass a null target, so createEvent leaves objectId and objectType unset; the
    * provider's entity key is reported as extensionKey.
    */
   private static void postProviderEvent(VcConnection vc, String eventId, Provider provider, Future future) {
      KeyAnyValue[] args = new KeyAnyValue[] {
            createPair("providerName", provider.getName()),
            createPair("providerType", provider.getVServiceType()),
            createPair("extensionKey", provider.getEntityKey())
      };
      EventEx event = createEvent(eventId, SEVERITY_INFO, null, args, future);
      postEvent(vc, event);
   }

   /**
    * Assembles an EventEx with the current time, the given type id and severity, the user name
    * tied to the Future, and the argument pairs.
    */
   private static EventEx createEvent(String eventTypeId, String severity, ManagedObjectReference vcTargetMoRef, KeyAnyValue[] args, Future future) {
      EventExImpl impl = new EventExImpl();

      // When no user name can be found for the Future, the event is attributed to the fixed name
      // below instead.
      String userName = VsmActivationValidator.getUserName(future);
      if (userName == null) {
         userName = "com.vmware.vim.vsm";
      }

      impl.setCreatedTime(Calendar.getInstance());
      impl.setEventTypeId(eventTypeId);
      impl.setMessage("");
      impl.setUserName(userName);
      impl.setSeverity(severity);
      // Only events with a target get objectId and objectType; for example a VM reference gives
      // its value as objectId and its type as the TypeName.
      if (vcTargetMoRef != null) {
         impl.setObjectId(vcTargetMoRef.getValue());
         impl.setObjectType(new TypeNameImpl(vcTargetMoRef.getType()));
      }
      impl.setArguments(args);

      return impl;
   }

   /**
    * Sends the event and swallows every failure: a missing vCenter connection is logged without a
    * stack trace, anything else with one.
    */
   private static void postEvent(VcConnection vc, EventEx event) {
      try {
         _logger.debug("Posting event: " + event.getEventTypeId());
         vc.getInvoker().postEvent(event);
      } catch (NoVCenterConnection e) {
         _logger.error("Unable to post event, no vCenter connection");
      } catch (Throwable e) {
         _logger.error("Unexpected exception while posting event", e);
      }
   }

   /**
    * Wraps one argument as a key/value pair; the value is stored as given, without conversion.
    */
   private static KeyAnyValue createPair(String key, Object value) {
      KeyAnyValue keyValue = new KeyAnyValueImpl();
      keyValue.setKey(key);
      keyValue.setValue(value);
      return keyValue;
   }
}
