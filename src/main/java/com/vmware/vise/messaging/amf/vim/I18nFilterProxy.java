/*
 * Localizes VIM data objects in place just before they are serialized to a Flex client.
 * getInstanceToSerialize finds a cached private process overload by the object's runtime class
 * name, falling back to a Class held in defaultInstance. It invokes that overload, which rewrites
 * display strings on the object, and returns the same object. The static methodMap is filled once
 * at class load from getSupportedTypes, so each listed type needs a process overload with exactly
 * that parameter type. Each overload builds resource keys from the constant prefixes and suffixes
 * below plus the object's own keys, and passes them to the inherited getMessage and fill helpers
 * with the current text as the default argument.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.AuthorizationDescription;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.DiagnosticManager;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.EnumDescription;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.HistoricalInterval;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.PerformanceDescription;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.TaskDescription;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.alarm.AlarmDescription;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.cluster.DrsRecommendation;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.event.EventDescription;
import com.vmware.vim.binding.vim.host.HardwareStatusInfo;
import com.vmware.vim.binding.vim.host.NumericSensorInfo;
import com.vmware.vim.binding.vim.host.Ruleset;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.binding.vim.host.SystemIdentificationInfo;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskDescription;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigOption;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.GuestOsDescriptor;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.vim.vm.Summary;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vise.messaging.util.VmodlHelper;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import flex.messaging.io.BeanProxy;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Localization proxy for VIM data objects. A private process method is
 * invoked based on the class type of the instance being serialized.
 */

public class I18nFilterProxy extends I18nFilterProxyBase {

   /**
    * Property keys in LicenseInfo.properties whose values are replaced by a key/label pair.
    */
   private final static String LM_FEATURE = "feature";
   private final static String LM_ADDON = "addon";
   /**
    * Prefix of license label keys, e.g. "LicenseManager.LicenseInfo.a.b.label" for the key "a:b".
    */
   private final static String LICENSE_INFO_PREFIX = "LicenseManager.LicenseInfo";
   /**
    * Event keys are "event.<id><suffix>", while long descriptions use
    * "eventaux.<id>.longDescription".
    */
   private final static String RES_EVENT_NAME = "event.";
   private final static String RES_EVENTAUX_NAME = "eventaux.";
   private final static String RES_EVENT_CATEGORY = ".category";
   private final static String RES_EVENT_DESCRIPTION = ".description";
   private final static String RES_EVENT_LONGDESCRIPTION = ".longDescription";
   private final static String RES_EVENT_FULL = ".fullFormat";
   private final static String RES_EVENT_ONVM = ".formatOnVm";
   private final static String RES_EVENT_ONHOST = ".formatOnHost";
   private final static String RES_EVENT_ONCRES = ".formatOnComputeResource";
   private final static String RES_EVENT_ONDC = ".formatOnDatacenter";
   /**
    * Event types whose fullFormat carries the real event id rather than a format string;
    * process(EventDescription) handles them apart from the others.
    */
   private final static String RES_EXTEVENT_NAME = "vim.event.ExtendedEvent";
   private final static String RES_EVENTEX_NAME = "vim.event.EventEx";
   private final static String RES_ABOUT_SHORTNAME = ".name";
   private final static String RES_ABOUT_FULLNAME = ".fullName";
   private final static String RES_ABOUT_VENDOR = ".vendor";
   private final static String RES_ABOUT_VERSION = ".localeVersion";
   private final static String RES_ABOUT_BUILD = ".localeBuild";   
   private final static String RES_STASK_FREQ = ".frequency";
   private final static String RES_PERF_COUNTER = "counter.";
   private final static String RES_PERF_GROUP = "group.";
   private final static String RES_PERF_UNIT = "unit.";
   private final static String RES_PERF_HIST = "history.";
   private final static String RES_EXT = "extension.";
   private final static String RES_EXT_CLIENT = ".client.";
   private final static String RES_EXT_SERVER = ".server.";
   private final static String RES_DRS_RECCO = "reason.";
   private final static String RES_HOST_SERVICE = "ServiceInfo.";
   private final static String RES_HOST_FIREWALL = "FirewallInfo.";
   private final static String RES_VM_DEVICE = "device.";
   private final static String RES_VM_DEVICE_INFO_LABEL = "deviceInfo.label";
   private final static String RES_VM_QUESTION = "question";
   private final static String RES_VM_DEVGROUP = ".group";
   private final static String RES_VM_GUESTOS = "guestos.";
   private final static String RES_ANSWER_NAME = "Answer.";
   private final static String RES_BUTTON_NAME = "button.";
   private final static String RES_EVC_MODE = "Mode.";
   private final static String RES_ALARM_NAME = "alarm.";
   private final static String RES_AUTH_PRIV = "privilege.";
   private final static String RES_AUTH_ROLE = "role.";
   private final static String RES_LOC_MSG = "locmsg.";

   /**
    * Separator between messages when getMessageText merges several into one text.
    */
   public final static String LF = "\n";
   static final long serialVersionUID = 8953762772682815676L;
   /**
    * Maps a supported type's full class name to its process overload. Static initializers run in
    * textual order, so this must stay above the static block that fills it.
    */
   static Map<String, Method> methodMap = new HashMap<String, Method>();
   static {
      loadMethodMap();
   }

   private final static Log _logger = LogFactory
         .getLog(I18nFilterProxy.class);

   public I18nFilterProxy() {
      this(null);
   }

   public I18nFilterProxy(Object defaultInstance) {
      super(defaultInstance);
   }

   /**
    * Always returns the instance it was given, localized or not. An exception thrown by a process
    * overload is logged and swallowed, so setters that ran before the failure stay applied and the
    * object is sent partly localized.
    */
   @Override
   public Object getInstanceToSerialize(Object instance) {
      if (instance == null)
         return instance;
      Method _method = getMethod(instance);
      if (_method == null)
         return instance;
      try {
         _method.invoke(this, instance);
      } catch (Exception e) {
         Class<?> clazz = instance.getClass();
         _logger.error("Failed to invoke process(" + clazz.getSimpleName()
               + ")", e);
      }
      return instance;
   }

   /**
    * Each class here must have a private process overload taking exactly that class, because
    * getDeclaredMethod matches parameter types exactly. Lookup is by exact runtime class name, so
    * an instance of a subclass that is not listed reaches an overload only through the
    * defaultInstance fallback in getMethod.
    */
   public static Class<?>[] getSupportedTypes() {
      return new Class[] { AboutInfo.class, DiagnosticManager.LogDescriptor.class,
            ScheduledTaskDescription.class, PerformanceManager.CounterInfo.class,
            HistoricalInterval.class, Extension.class,
            SystemIdentificationInfo.class, NumericSensorInfo.class,
            HardwareStatusInfo.HardwareElementInfo.class, VirtualDevice.class,
            QuestionInfo.class, EventDescription.class, Recommendation.class,
            DrsRecommendation.class, ConfigInfo.class, GuestInfo.class,
            Summary.ConfigSummary.class, Summary.GuestSummary.class,
            GuestOsDescriptor.class,
            LicenseManager.DiagnosticInfo.class,
            LicenseManager.LicenseInfo.class,
            ConfigOptionDescriptor.class, ConfigOption.class,
            EVCMode.class, LicenseManager.FeatureInfo.class,
            AlarmDescription.class, AlarmInfo.class, 
            TaskDescription.class, TaskInfo.class, AuthorizationManager.Role.class,
            AuthorizationDescription.class,
            EventDescription.EventArgDesc.class, PerformanceDescription.class,
            com.vmware.vim.binding.vim.vm.Message.class, Service.class,
            Ruleset.class };
   }

   /**
    * Resolves the overload in two steps: first the instance's own class name, then, if
    * defaultInstance is a Class, that class's name. With the no-argument constructor
    * defaultInstance is null and only the first step can match. When neither step matches, the
    * failure is logged at info level and null is returned, so the caller serializes the object
    * unchanged.
    */
   private Method getMethod(Object instance) {
      Class<?> clazz = instance.getClass();
      String name = clazz.getName();
      Method m;
      m = methodMap.get(name);
      if (m != null) {
         return m;
      }

      // fall back to the type given as default instance
      if (defaultInstance instanceof Class<?>) {
         name = ((Class<?>) defaultInstance).getName();
         m = methodMap.get(name);
      }
      if (m != null) {
         return m;
      }

      _logger.info("Failed to find process method for "
            + clazz.getName());
      return null;
   }

   /**
    * use reflection to find the processing methods and cache them
    */
   private static void loadMethodMap() {
      for (Class<?> c : getSupportedTypes()) {
         try {
            Method m = I18nFilterProxy.class.getDeclaredMethod("process", c);
            m.setAccessible(true);
            methodMap.put(c.getName(), m);
         } catch (Exception e) {
            _logger.warn("Failed to locate process method for type " + c);
         }
      }
   }

   /**
    * Works through bean properties rather than typed getters, so one routine serves the four
    * unrelated types that expose guestId and guestFullName. The full name is rewritten from the
    * key "guestos.<guestId>.label" only when a message is found for it, because null is passed as
    * the default.
    */
   private void stuffFullGuestName(Object instance) {
      // Localize the guest name.
      BeanProxy.BeanProperty idProperty = getBeanProperty(instance, "guestId");
      String guestId = (String) getBeanValue(instance, idProperty);

      // A missing or empty guestId leaves the full name untouched.
      if (guestId == null || guestId.length() == 0) {
         return;
      }
      BeanProxy.BeanProperty fnProperty = getBeanProperty(instance, "guestFullName");
      String guestFullName = (String) getBeanValue(instance, fnProperty);

      // The two generic guest ids keep their reported full name, but only when one exists; with a
      // null full name they still go through the lookup.
      if ((guestId.equals("otherGuest") || guestId.equals("otherGuest64"))
            && guestFullName != null) {
         // Keep the given full name for these two guests, skip
         // localization.
         return;
      }

      // Get the localized guest OS name.
      String resourceKey = String.format("%s%s%s", RES_VM_GUESTOS, guestId,
            ".label");
      String localizedGuestName = getMessage(resourceKey, null);
      if (localizedGuestName != null) {
         try {
            fnProperty.set(instance, localizedGuestName);
         } catch (Exception e) {
            _logger
                  .error("Failed to invoke setGuestFullName on data object "
                        + instance);
         }
      }
   }

   /**
    * The endpoint is the SIMPLE class name plus the product line id. Name, vendor, locale version
    * and locale build are each looked up under that endpoint with their current value as the
    * default.
    */
   private void process(AboutInfo instance) {
      String dataObceName = getClassName(instance, NameStyle.SIMPLE);
      String endpointName = String.format("%s.%s", dataObceName,
            instance.getProductLineId());

      instance.setName(getMessage(endpointName + RES_ABOUT_SHORTNAME,
            instance.getName()));
      instance.setVendor(getMessage(endpointName + RES_ABOUT_VENDOR,
            instance.getVendor()));
      instance.setLocaleVersion(getMessage(endpointName + RES_ABOUT_VERSION,
            instance.getLocaleVersion()));
      instance.setLocaleBuild(getMessage(endpointName + RES_ABOUT_BUILD,
            instance.getLocaleBuild()));

      // Built after setName, so the full-name message receives the already localized name along
      // with the raw version and build.
      KeyAnyValue[] args = {
            VmodlHelper.newKeyValue("name", instance.getName()),
            VmodlHelper.newKeyValue("version", instance.getVersion()),
            VmodlHelper.newKeyValue("build", instance.getBuild()), };
      String localizedText = LocalizationUtil.getLocalizedMessage(
            endpointName + RES_ABOUT_FULLNAME, args);

      // The full name is looked up through LocalizationUtil rather than getMessage and is replaced
      // only when a text comes back.
      if (localizedText != null) {
         instance.setFullName(localizedText);
      }
   }

   /**
    * Fills the log descriptor's Description under "<SIMPLE class name>.<creator>".
    */
   private void process(DiagnosticManager.LogDescriptor instance) {
      Description desc = instance.getInfo();
      String dataObjName = getClassName(instance, NameStyle.SIMPLE);
      String endpoint = String.format("%s.%s", dataObjName,
            instance.getCreator());
      fillDescription(endpoint, desc);
   }

   /**
    * Each scheduler detail is keyed by the name of its own key object, and its frequency by that
    * name plus ".frequency". The shared enum descriptions follow under fixed endpoints, with the
    * action types given an empty prefix.
    */
   private void process(ScheduledTaskDescription instance) {
      ScheduledTaskDescription.SchedulerDetail[] infoCol = instance
            .getSchedulerInfo();
      if (infoCol != null) {
         for (ScheduledTaskDescription.SchedulerDetail info : infoCol) {
            String endpoint = info.getKey().getName();
            fillDescription(endpoint, info);
            info.setFrequency(getMessage(endpoint + RES_STASK_FREQ,
                  info.getFrequency()));
         }
      }
      fillTypeDescription("", instance.getAction());
      fillElementDescription("TaskInfo.State", instance.getState());
      fillElementDescription(
            "scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek",
            instance.getDayOfWeek());
      fillElementDescription(
            "scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth",
            instance.getWeekOfMonth());
   }

   /**
    * Needs all three descriptions; if any is null, nothing is localized. For group key "cpu", name
    * key "usage" and unit key "percent", the keys are "counter.cpu.usage", "unit.percent" and
    * "group.cpu".
    */
   private void process(PerformanceManager.CounterInfo instance) {
      ElementDescription groupInfo = instance.getGroupInfo();
      ElementDescription nameinfo = instance.getNameInfo();
      ElementDescription unitInfo = instance.getUnitInfo();

      if (groupInfo == null || nameinfo == null || unitInfo == null) {
         return;
      }

      String resEndpoint = String.format("%s%s.%s", RES_PERF_COUNTER,
            groupInfo.getKey(), nameinfo.getKey());
      fillDescription(resEndpoint, nameinfo);

      resEndpoint = RES_PERF_UNIT + unitInfo.getKey();
      fillDescription(resEndpoint, unitInfo);

      resEndpoint = RES_PERF_GROUP + groupInfo.getKey();
      fillDescription(resEndpoint, groupInfo);
   }

   private void process(HistoricalInterval instance) {
      String name = instance.getName();
      // Only interval names that begin with "history." are treated as resource keys. For example,
      // "history.day" is looked up as "history.day.label", with the raw name as the default.
      if (name.indexOf(RES_PERF_HIST) == 0) {
         name = getMessage(String.format("%s%s",
               name, ".label"),
               name);
         instance.setName(name);
      }
   }

   /**
    * The extension key is itself the endpoint of its description. Each client and server
    * description is keyed "<key>.client.<type>" or "<key>.server.<type>", so two entries of the
    * same type share one key.
    */
   private void process(Extension instance) {
      fillDescription(instance.getKey(),
            instance.getDescription());

      Extension.ClientInfo[] clientArr = instance.getClient();
      Extension.ServerInfo[] serverArr = instance.getServer();
      if (clientArr != null) {
         for (Extension.ClientInfo clnt : clientArr) {
            Description desc = clnt.getDescription();
            String resEndpoint = String.format("%s%s%s", instance.getKey(),
                  RES_EXT_CLIENT, clnt.getType());
            fillDescription(resEndpoint, desc);
         }
      }

      if (serverArr != null) {
         for (Extension.ServerInfo srvr : serverArr) {
            Description desc = srvr.getDescription();
            String resEndpoint = String.format("%s%s%s", instance.getKey(),
                  RES_EXT_SERVER, srvr.getType());
            fillDescription(resEndpoint, desc);
         }
      }
   }

   /**
    * The single description is wrapped in a one-element array so the array form of
    * fillElementDescription can be reused; the two methods that follow do the same.
    */
   private void process(SystemIdentificationInfo instance) {
      String endpoint = "host.SystemIdentificationInfo.IdentifierType";
      fillElementDescription(endpoint,
            new ElementDescription[] { instance.getIdentifierType() });
   }

   private void process(NumericSensorInfo instance) {
      String endpoint = "host.NumericSensorInfo.HealthState";
      fillElementDescription(endpoint,
            new ElementDescription[] { instance.getHealthState() });
   }

   private void process(HardwareStatusInfo.HardwareElementInfo instance) {
      String endpoint = "host.HardwareStatusInfo.HardwareElementInfo.Status";
      fillElementDescription(endpoint,
            new ElementDescription[] { instance.getStatus() });
   }

   /**
    * The summary key is "reason.<reason>.summary", with the raw reason code as the default text.
    * DrsRecommendation below uses the same key.
    */
   private void process(Recommendation instance) {
      instance.setReasonText(getMessage(String.format("%s%s%s", RES_DRS_RECCO,
            instance.getReason(), ".summary"),
            instance.getReason()));
   }

   private void process(DrsRecommendation instance) {
      instance.setReasonText(getMessage(String.format("%s%s%s", RES_DRS_RECCO,
            instance.getReason(), ".summary"),
            instance.getReason()));
   }

   /**
    * The firewall ruleset label comes from "FirewallInfo.<key>.label", with the key itself as the
    * default.
    */
   private void process(Ruleset instance) {
      instance.setLabel(getMessage(String.format("%s%s%s", RES_HOST_FIREWALL,
            instance.getKey(), ".label"),
            instance.getKey()));
   }

   /**
    * Uses the same "guestos.<id>.label" key pattern as stuffFullGuestName, but here the current
    * full name is passed as the default.
    */
   private void process(GuestOsDescriptor instance) {

      instance.setFullName(getMessage(String.format("%s%s%s", RES_VM_GUESTOS,
            instance.getId(), ".label"),
            instance.getFullName()));
   }

   /**
    * Every DiagnosticInfo shares the single key "<SIMPLE class name>.summary" for its failure
    * message.
    */
   private void process(LicenseManager.DiagnosticInfo instance) {
      String endpoint;
      endpoint = getClassName(instance, NameStyle.SIMPLE)
            + ".summary";
      instance.setOpFailureMessage(getMessage(endpoint,
            instance.getOpFailureMessage()));
   }

   /**
    * For each "feature" or "addon" property, the value object's bean "key" is read, and the value
    * is replaced by a new KeyValue whose key is that original key and whose value is its label.
    * The client therefore receives a KeyValue in place of the original value object. Other
    * properties, and values that are null or have no key, stay as they are.
    */
   private void process(LicenseManager.LicenseInfo instance) {
      KeyAnyValue[] properties = instance.getProperties();
      String defVal;
      String key;
      KeyValue kv;
      String endpoint;
      if (properties != null) {
         for (KeyAnyValue kvAny : properties) {
            key = kvAny.getKey();
            if (LM_FEATURE.equals(key) || LM_ADDON.equals(key)) {
               Object kv1 = kvAny.getValue();
               if (kv1 != null) {
                  BeanProxy.BeanProperty keyProperty = getBeanProperty(kv1, "key");
                  defVal = (String) getBeanValue(kv1, keyProperty);
                  if (defVal != null) {
                     // use '.' instead of ':' in the resource key
                     String identKey = defVal.replaceAll(":", ".");
                     endpoint = String.format("%s.%s%s", LICENSE_INFO_PREFIX,
                           identKey, ".label");
                     identKey = getMessage(endpoint, defVal);
                     kv = new KeyValue();
                     kv.setKey(defVal);
                     kv.setValue(identKey);
                     kvAny.setValue(kv);
                  }
               }
            }
         }
      }
   }

   /**
    * Localizes the question text and then each answer choice's summary.
    */
   private void process(QuestionInfo instance) {
      String defValue;

      // Merge all the messages attached to the question into plain text,
      // localized where possible, and use it as the question text.
      defValue = getMessageText(instance.getMessage(), instance.getText());
      instance.setText(defValue);

      ChoiceOption choice = instance.getChoice();
      if (choice == null) {
         return;
      }

      ElementDescription[] descriptions = choice.getChoiceInfo();
      if (descriptions == null) {
         return;
      }

      String key = null;
      for (ElementDescription desc : descriptions) {
         key = desc.getLabel();
         // A label "yes" is looked up as "Answer.yes", while a label already starting with
         // "button." such as "button.ok" is looked up unchanged. In both cases the choice's
         // existing summary is the default.
         if (!key.startsWith(RES_BUTTON_NAME)) {
            key = RES_ANSWER_NAME + desc.getLabel();
         } else {
            // button labels are used as the key as is
            key = desc.getLabel();
         }
         defValue = getMessage(key, desc.getSummary());
         desc.setSummary(defValue);
      }
   }

   /**
    * The key is "<SIMPLE class name>.<descriptor key>.summary"; ConfigOption below uses its
    * version in place of the key.
    */
   private void process(ConfigOptionDescriptor instance) {
      String endpoint;
      endpoint = String.format("%s.%s%s",
            getClassName(instance, NameStyle.SIMPLE),
            instance.getKey(), ".summary");
      instance.setDescription(getMessage(endpoint, instance.getDescription()));
   }

   private void process(ConfigOption instance) {
      String version = instance.getVersion();
      String endpoint;
      endpoint = String.format("%s.%s%s",
            getClassName(instance, NameStyle.SIMPLE), version,
            ".summary");
      instance.setDescription(getMessage(endpoint, instance.getDescription()));
   }

   /**
    * The EVC mode label and summary come from "Mode.<key>.label" and "Mode.<key>.summary", each
    * defaulting to the current text.
    */
   private void process(EVCMode instance) {
      String endpoint = RES_EVC_MODE.concat(instance.getKey());
      instance.setLabel(getMessage(endpoint
            + ".label", instance.getLabel()));
      instance.setSummary(getMessage(endpoint
            + ".summary", instance.getSummary()));
   }

   /**
    * The feature name comes from "<SIMPLE class name>.label", with the feature key passed as a
    * named "key" argument. The description key depends on expiry: "<name>.summary" when expiresOn
    * is null, otherwise "<name>.Expiration.summary".
    */
   private void process(LicenseManager.FeatureInfo instance) {
      String name = getClassName(instance, NameStyle.SIMPLE);
      String resKey = name + ".label";

      KeyAnyValue[] args = { VmodlHelper.newKeyValue("key", instance.getKey()) };
      String localizedText = getMessage(resKey, args,
            instance.getFeatureName());
      instance.setFeatureName(localizedText);

      if (instance.getExpiresOn() == null) {
         resKey = name + ".summary";
      } else {
         resKey = name + ".Expiration"
               + ".summary";
      }
      instance.setFeatureDescription(getMessage(resKey,
            instance.getFeatureDescription()));
   }

   /**
    * Expression and action types are filled with an empty prefix. The enum description arrays get
    * endpoints that name the managed type and enum they describe.
    */
   private void process(AlarmDescription instance) {
      fillTypeDescription("", instance.getExpr());

      fillElementDescription(
            "alarm.StateAlarmExpression.StateOperator",
            instance.getStateOperator());
      fillElementDescription(
            "alarm.MetricAlarmExpression.MetricOperator",
            instance.getMetricOperator());
      fillElementDescription(
            "HostSystem.ConnectionState",
            instance.getHostSystemConnectionState());
      fillElementDescription(
            "HostSystem.PowerState",
            instance.getHostSystemPowerState());
      fillElementDescription(
            "VirtualMachine.PowerState",
            instance.getVirtualMachinePowerState());
      fillElementDescription(
            "VirtualMachine.GuestHeartbeatStatus",
            instance.getVirtualMachineGuestHeartbeatStatus());
      fillElementDescription(
            "Datastore.Accessible",
            instance.getDatastoreConnectionState());
      fillElementDescription(
            "ManagedEntity.Status",
            instance.getEntityStatus());

      fillTypeDescription("", instance.getAction());
   }

   private void process(AlarmInfo instance) {
      String name = instance.getName();
      // Only alarm names starting with "alarm." are resource keys. The name is read once before
      // setName, so the summary key still uses the original name; for "alarm.x" the keys are
      // "alarm.x.label" and "alarm.x.summary".
      if (name.indexOf(RES_ALARM_NAME) == 0) {
         String label = getMessage(name + ".label", name);
         instance.setName(label);
         String summary = getMessage(name + ".summary",
               instance.getDescription());
         instance.setDescription(summary);
      }
   }

   private void process(TaskDescription instance) {
      ElementDescription[] array = instance.getMethodInfo();
      fillElementDescription("", array);
      fillElementDescription("TaskInfo.State", instance.getState());
      fillTypeDescription("", instance.getReason());
   }

   /**
    * Does no lookup; it normalizes descriptionId. An empty id falls back to the task's name, then
    * to "NoTaskName". Everything up to and including the first "vim." anywhere in the string is
    * dropped: "vim.Folder.create" becomes "Folder.create", and an id without "vim." is kept whole.
    */
   private void process(TaskInfo instance) {
      String name = instance.getDescriptionId();
      if (name == null || name.length() == 0) {
         if (instance.getName() != null) {
            name = instance.getName().getName();
         }
         if (name == null || name.length() == 0) {
            name = "NoTaskName";
         }
      }
      String hPrefix = "vim.";
      int index = name.indexOf(hPrefix);
      index = (index != -1 ? index + hPrefix.length() : 0);
      instance.setDescriptionId(name.substring(index));
   }

   /**
    * A role's description is filled under "role.<role name>".
    */
   private void process(AuthorizationManager.Role instance) {
      String endpoint = RES_AUTH_ROLE + instance.getName();
      fillDescription(endpoint, instance.getInfo());
   }

   /**
    * Privileges and privilege groups share the "privilege." prefix, so the two arrays are filled
    * under the same endpoint.
    */
   private void process(AuthorizationDescription instance) {
      fillElementDescription(RES_AUTH_PRIV, instance.getPrivilege());
      fillElementDescription(RES_AUTH_PRIV, instance.getPrivilegeGroup());
   }

   /**
    * An argument description is filled under the bare "event." prefix only when present.
    */
   private void process(EventDescription.EventArgDesc instance) {
      ElementDescription desc = instance.getDescription();
      if (desc != null) {
         fillElementDescription(RES_EVENT_NAME,
               new ElementDescription[] { desc });
      }
   }

   private void process(EventDescription instance) {
      fillElementDescription("event.EventDescription.EventCategory",
            instance.getCategory());

      EventDescription.EventDetail[] eventCol = instance.getEventInfo();
      if (eventCol != null) {
         for (EventDescription.EventDetail detail : eventCol) {
            // Event details split on their key name. The two extended types read the real id from
            // fullFormat, while all other types must start with "vim." and are skipped otherwise.
            String endpoint = detail.getKey().getName();
            if (RES_EXTEVENT_NAME.equals(endpoint)
                  || RES_EVENTEX_NAME.equals(endpoint)) {
               // get the fullFormat (which is formatted with the real event
               // name) and get the real event name.
               String defValue = detail.getFullFormat();
               // With fullFormat "x", the keys become "event.x.category", "event.x.description"
               // and so on. fullFormat is then rewritten as "x|<localized full format>". The
               // per-entity formats default to the localized full format alone, without the "x|"
               // part.
               String innerKey = RES_EVENT_NAME + defValue;
               String defMsg = getMessage(innerKey
                     + RES_EVENT_CATEGORY, detail.getCategory());
               detail.setCategory(defMsg);

               defMsg = getMessage(innerKey
                     + RES_EVENT_DESCRIPTION, defValue);
               detail.setDescription(defMsg);

               String fullKey = innerKey + RES_EVENT_FULL;
               String fullMsg = getMessage(fullKey, fullKey);
               detail.setFullFormat(String.format("%s|%s", defValue, fullMsg));

               defMsg = getMessage(innerKey + RES_EVENT_ONDC, fullMsg);
               detail.setFormatOnDatacenter(defMsg);

               defMsg = getMessage(innerKey + RES_EVENT_ONCRES, fullMsg);
               detail.setFormatOnComputeResource(defMsg);

               defMsg = getMessage(innerKey + RES_EVENT_ONHOST, fullMsg);
               detail.setFormatOnHost(defMsg);

               defMsg = getMessage(innerKey + RES_EVENT_ONVM, fullMsg);
               detail.setFormatOnVm(defMsg);

               innerKey = String.format("%s%s%s", RES_EVENTAUX_NAME, defValue,
                     RES_EVENT_LONGDESCRIPTION);
               defMsg = getMessage(innerKey, detail.getLongDescription());
               detail.setLongDescription(defMsg);

            } else {
               // A name that is exactly "vim." or shorter, or has another prefix, is skipped.
               int hPrefixLen = "vim.".length();
               if (endpoint.length() <= hPrefixLen
                     || !"vim.".equals(endpoint.substring(0, hPrefixLen))) {
                  continue;
               }

               String typeName = endpoint;
               // For example, "vim.event.VmFooEvent" gives the endpoint "event.VmFooEvent" and the
               // category key "event.VmFooEvent.category". The description defaults to the full
               // type name, and each per-entity format defaults to the localized full format.
               endpoint = endpoint.substring(hPrefixLen);
               String defMsg;
               String defValue;
               String innerKey;
               innerKey = endpoint + RES_EVENT_CATEGORY;
               defMsg = getMessage(innerKey, innerKey);
               detail.setCategory(defMsg);

               defMsg = getMessage(endpoint + RES_EVENT_DESCRIPTION, typeName);
               detail.setDescription(defMsg);

               innerKey = endpoint + RES_EVENT_FULL;
               defValue = getMessage(innerKey, innerKey);
               detail.setFullFormat(defValue);

               defMsg = getMessage(endpoint + RES_EVENT_ONDC, defValue);
               detail.setFormatOnDatacenter(defMsg);

               defMsg = getMessage(endpoint + RES_EVENT_ONCRES, defValue);
               detail.setFormatOnComputeResource(defMsg);

               defMsg = getMessage(endpoint + RES_EVENT_ONHOST, defValue);
               detail.setFormatOnHost(defMsg);

               defMsg = getMessage(endpoint + RES_EVENT_ONVM, defValue);
               detail.setFormatOnVm(defMsg);

               // Drops as many leading characters as "event." has, so "event.VmFooEvent" yields
               // the long-description key "eventaux.VmFooEvent.longDescription".
               innerKey = endpoint
                     .substring(RES_EVENT_NAME.length());
               innerKey = String.format("%s%s%s", RES_EVENTAUX_NAME, innerKey,
                     RES_EVENT_LONGDESCRIPTION);
               defMsg = getMessage(innerKey, detail.getLongDescription());
               detail.setLongDescription(defMsg);

            }
         }
      }

      // Each enumerated type's tags are filled under the name derived from its key by the
      // one-argument getClassName.
      EnumDescription[] enumArr = instance.getEnumeratedTypes();
      if (enumArr != null) {
         for (EnumDescription _enum : enumArr) {
            String name = getClassName(_enum.getKey());
            ElementDescription[] descArr = _enum.getTags();
            if (descArr != null) {
               for (ElementDescription desc : descArr) {
                  fillDescription(name, desc);
               }
            }
         }
      }

   }

   /**
    * Counter rollup and stats type descriptions are filled under fixed CounterInfo endpoints.
    */
   private void process(PerformanceDescription instance) {
      fillElementDescription("PerformanceManager.CounterInfo.RollupType",
            instance.getCounterType());
      fillElementDescription("PerformanceManager.CounterInfo.StatsType",
            instance.getStatsType());
   }

   /**
    * Each argument is first looked up as "locmsg.<arg>", with itself as the default, and the
    * result is passed as a numbered argument "1", "2", and so on. The message id is then looked up
    * with those arguments and the current text as the default. A non-String argument makes the
    * cast throw, and getInstanceToSerialize logs the error.
    */
   private void process(Message instance) {
      String key = instance.getId();
      Object[] arg = instance.getArgument();
      String defMsg;
      String defValue;
      KeyAnyValue[] kv = null;
      if (arg != null) {
         kv = new KeyAnyValue[arg.length];
         for (int i = 0; i < arg.length; i++) {
            defValue = RES_LOC_MSG + arg[i];
            defMsg = getMessage(defValue, (String) arg[i]);
            kv[i] = VmodlHelper.newKeyValue(String.valueOf(i + 1), defMsg);
         }
      }
      defMsg = getMessage(key, kv, instance.getText());
      instance.setText(defMsg);
   }

   /**
    * The host service label comes from "ServiceInfo.<key>.label", with the key as the default.
    */
   private void process(Service instance) {
      String key = String.format("%s%s%s",
            RES_HOST_SERVICE,
            instance.getKey(),
            ".label");
      instance.setLabel(getMessage(key,
            instance.getKey()));
   }

   /**
    * The key is "device." plus the runtime simple class name, so each concrete device subclass has
    * its own label. The order number is taken from the original label or summary before either is
    * overwritten and is passed as the "deviceInfo.label" argument. The summary key also gets the
    * backing class QNAME appended when a backing exists.
    */
   private void process(VirtualDevice instance) {
      if (instance.getDeviceInfo() == null) {
         return;
      }

      Description deviceInfo = instance.getDeviceInfo();
      String beanKey = I18nFilterProxy.RES_VM_DEVICE
            + instance.getClass().getSimpleName();

      KeyAnyValue[] arg = {
            VmodlHelper.newKeyValue(RES_VM_DEVICE_INFO_LABEL,
                  getVmDeviceOrderNumber(deviceInfo)),
      };

      String defMsg = getMessage(beanKey
            + ".label",
            arg,
            deviceInfo.getLabel());
      deviceInfo.setLabel(defMsg);

      VirtualDevice.BackingInfo info = instance.getBacking();
      if (info != null) {
         beanKey = String.format("%s.%s", beanKey,
               getClassName(info, NameStyle.QNAME));
      }
      defMsg = getMessage(beanKey + ".summary",
            arg, deviceInfo.getSummary()).trim();
      deviceInfo.setSummary(defMsg);
   }

   /**
    * Tries the label first and then the summary; if neither ends in digits, it logs a warning and
    * returns an empty string, so the message argument is never null.
    */
   private String getVmDeviceOrderNumber(Description info) {
      String str = info.getLabel();

      if (!StringUtil.isNullOrEmpty(str)) {
         str = getVmDeviceOrderNumber(str);

         if (!StringUtil.isNullOrEmpty(str)) {
            return str;
         }
      }

      str = info.getSummary();

      if (!StringUtil.isNullOrEmpty(str)) {
         str = getVmDeviceOrderNumber(str);

         if (!StringUtil.isNullOrEmpty(str)) {
            return str;
         }
      }

      _logger.warn("Device order number not found: " + info.getLabel());
      return "";
   }

   /**
    * Extracts device order number from a localized VM device label/summary.
    * Order number will always be at the end.
    */
   private String getVmDeviceOrderNumber(String srcStr) {
      if (StringUtil.isNullOrEmpty(srcStr)) {
         return null;
      }

      String orderNumber = null;
      srcStr = srcStr.trim();
      int length = srcStr.length();
      if (length == 0) {
         return null;
      }

      int i = length - 1;
      boolean isNumberFound = false;
      // The loop condition stops at index 1, so the first character is never examined.
      for (; i > 0; i--) {
         char c = srcStr.charAt(i);
         if (isNumber(c)) {
            isNumberFound = true;
         } else {
            break;
         }
      }

      if (isNumberFound) {
         orderNumber = srcStr.substring(i + 1);
         return orderNumber;
      }

      return null;
   }

   /**
    * Tests one character by parsing it as an int, which succeeds for '0' to '9' and for other
    * Unicode decimal digits, but not for signs.
    */
   private boolean isNumber(char c) {
      try {
         Integer.parseInt(Character.toString(c));
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * ConfigInfo and the three types that follow all route to the bean-property guest-name routine.
    */
   private void process(ConfigInfo instance) {
      stuffFullGuestName(instance);
   }

   private void process(GuestInfo instance) {
      stuffFullGuestName(instance);
   }

   private void process(Summary.ConfigSummary instance) {
      stuffFullGuestName(instance);
   }

   private void process(Summary.GuestSummary instance) {
      stuffFullGuestName(instance);
   }

   /**
    * Merges all the given messages into plain text, one line per message,
    * localized where possible. Returns the default value when there are no
    * messages.
    */
   private String getMessageText(Message[] msgArr, String defaultValue) {
      if (msgArr == null || msgArr.length == 0) {
         return defaultValue;
      }

      StringBuffer buffer;
      String key;
      String defValue;
      KeyAnyValue[] kv;
      buffer = new StringBuffer();
      for (Message msg : msgArr) {
         key = msg.getId();
         kv = null;

         if (msg.getArgument() != null) {
            Object[] arg = msg.getArgument();
            kv = new KeyAnyValue[arg.length];
            for (int i = 0; i < arg.length; i++) {
               String kvKey = String.valueOf(i + 1);
               kv[i] = VmodlHelper.newKeyValue(kvKey, arg[i]);
            }
         }
         if (buffer.length() > 0) {
            buffer.append(LF);
         }

         defValue = getMessage(key, kv, msg.getText());
         buffer.append(defValue);
      }
      return buffer.toString();
   }
}
