package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.fault.NotificationSystemFault;
import com.vmware.vim.vsan.binding.vim.vsan.ApplicationInstance;
import com.vmware.vim.vsan.binding.vim.vsan.ObservableSpec;
import com.vmware.vim.vsan.binding.vim.vsan.ObservableSpecSubscription;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The VsanNotificationSystem managed object type provides access to create or
 * update ObservableSpec or find ObservableSpec by ID, and use
 * setSubscriptionStatus or getSubscriptionStatus to change or query the
 * application instance's overall subscription state.
 * 
 */
@fullyQualifiedEvdatixName("vim.cluster.VsanNotificationSystem")
@managed
@internal
@versionClass(version19.class)
@wsdlName("VsanNotificationSystem")
public interface VsanNotificationSystem extends ManagedObject {

   /**
    * This method unregisters an application instance using a provided
    * application instance token.
    * 
    * No new VsanAppNotifications will be created for the application instance
    * and any existing VsanAppNotifications that remain will be expired.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstanceToken Identifier for the application instance to
    * unregister.
    */
   @versionClass(version19.class)
   @wsdlName("UnregisterApplicationInstance")
   @privilege("Global.Settings")
   @internal
   @faults({ "InvalidArgument", "VsanNotificationSystemFault" })
   void unregisterApplicationInstance(
         @name("applicationInstanceToken") @versionClass(version19.class) String applicationInstanceToken,
         Future<Void> future);

   /**
    * This method unregisters an application instance using a provided
    * application instance token.
    * 
    * No new VsanAppNotifications will be created for the application instance
    * and any existing VsanAppNotifications that remain will be expired.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstanceToken Identifier for the application instance to
    * unregister.
    */
   @wsdlName("UnregisterApplicationInstance")
   void unregisterApplicationInstance(String applicationInstanceToken) throws InvalidArgument, NotificationSystemFault;

   /**
    * This method sets a list of observable specs' subscription states,
    * depending on user’s requests.
    * 
    * Consumers can create subscriptions in a disabled state if they do not want
    * to receive notifications for an observable spec from this application
    * instance.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    managing it’s subscriptions
    *
    * @param observableSpecSubscriptions List of
    *    VsanObservableSpecsSubscriptions that are to be modified.
    */
   @versionClass(version19.class)
   @wsdlName("SetSubscriptionStatus")
   @privilege("Global.Settings")
   @internal
   @faults({ "InvalidArgument", "VsanNotificationSystemFault" })
   void setSubscriptionStatus(
         @name("applicationInstanceToken") @versionClass(version19.class) String applicationInstanceToken,
         @name("observableSpecSubscriptions") @versionClass(version19.class) @list ObservableSpecSubscription[] observableSpecSubscriptions,
         Future<Void> future);

   /**
    * This method sets a list of observable specs' subscription states,
    * depending on user’s requests.
    * 
    * Consumers can create subscriptions in a disabled state if they do not want
    * to receive notifications for an observable spec from this application
    * instance.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    managing it’s subscriptions
    *
    * @param observableSpecSubscriptions List of
    *    VsanObservableSpecsSubscriptions that are to be modified.
    */
   @wsdlName("SetSubscriptionStatus")
   void setSubscriptionStatus(String applicationInstanceToken,
         ObservableSpecSubscription[] observableSpecSubscriptions) throws InvalidArgument, NotificationSystemFault;

   /**
    * This method deletes one or more observable specs on behalf of the caller
    * application instance
    * 
    * The application instance can only delete observable specs that it owns.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    that owns the observableSpecs
    *
    * @param observableSpecIds List of ids (strings) to delete
    */
   @versionClass(version19.class)
   @wsdlName("DelteteObservableSpecs")
   @privilege("Global.Settings")
   @internal
   @faults({ "InvalidArgument", "VsanNotificationSystemFault" })
   void deleteObservableSpecs(
         @name("applicationInstanceToken") @versionClass(version19.class) String applicationInstanceToken,
         @name("observableSpecIds") @versionClass(version19.class) @map String[] observableSpecIds,
         Future<Void> future);

   /**
    * This method deletes one or more observable specs on behalf of the caller
    * application instance
    * 
    * The application instance can only delete observable specs that it owns.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    that owns the observableSpecs
    *
    * @param observableSpecIds List of ids (strings) to delete
    */
   @wsdlName("DelteteObservableSpecs")
   void deleteObservableSpecs(String applicationInstanceToken, String[] observableSpecIds) throws InvalidArgument,
         NotificationSystemFault;

   /**
    * This method tries to create or update a list of observable specs, either
    * will success and the result is returned, or an exception is thrown.
    * 
    * If ObservableSpec.id is set and it already exists, it will be updated. If
    * ObservableSpec.id is set but it does not exist then it will be created. If
    * ObservableSpec.id is not set at all, it will be created.
    * 
    * If the ObservableSpecs created have the same fields but different
    * ApplicationInstance or VM, they are considered separate ObservableSpecs
    * and will be needed don't include the same field multiple times.
    * 
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument. throws InvalidArgumentFaultMsg, one of
    * the inputs is not valid
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    managing it’s subscriptions
    *
    * @param observableSpecs The set of ObservableSpecs to add into the Vsan
    *    Notification System.
    */
   @versionClass(version19.class)
   @wsdlName("UpdateObservableSpecs")
   @privilege("System.Read")
   @internal
   @faults({ "InvalidArgument", "VsanNotificationSystemFault" })
   void createOrUpdateObservableSpecs(
         @name("applicationInstanceToken") @versionClass(version19.class) String applicationInstanceToken,
         @name("observableSpecs") @versionClass(version19.class) @list ObservableSpec[] observableSpecs,
         Future<Void> future);

   /**
    * This method tries to create or update a list of observable specs, either
    * will success and the result is returned, or an exception is thrown.
    * 
    * If ObservableSpec.id is set and it already exists, it will be updated. If
    * ObservableSpec.id is set but it does not exist then it will be created. If
    * ObservableSpec.id is not set at all, it will be created.
    * 
    * If the ObservableSpecs created have the same fields but different
    * ApplicationInstance or VM, they are considered separate ObservableSpecs
    * and will be needed don't include the same field multiple times.
    * 
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument. throws InvalidArgumentFaultMsg, one of
    * the inputs is not valid
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    managing it’s subscriptions
    *
    * @param observableSpecs The set of ObservableSpecs to add into the Vsan
    *    Notification System.
    */
   @wsdlName("UpdateObservableSpecs")
   void createOrUpdateObservableSpecs(String applicationInstanceToken, ObservableSpec[] observableSpecs)
         throws InvalidArgument, NotificationSystemFault;

   /**
    * This method registers an application instance with a user-friendly name,
    * and description.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstance An application instance
    */
   @versionClass(version19.class)
   @wsdlName("RegisterApplicationInstance")
   @privilege("Global.Settings")
   @internal
   @faults({ "InvalidArgument", "VsanNotificationSystemFault" })
   void registerApplicationInstance(
         @name("applicationInstance") @versionClass(version19.class) ApplicationInstance applicationInstance,
         Future<Void> future);

   /**
    * This method registers an application instance with a user-friendly name,
    * and description.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstance An application instance
    */
   @wsdlName("RegisterApplicationInstance")
   void registerApplicationInstance(ApplicationInstance applicationInstance) throws InvalidArgument,
         NotificationSystemFault;

   /**
    * This method returns the ObservableSpecSubscriptions for all
    * observable specs matching a given filter.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    managing it’s subscriptions
    */
   @versionClass(version19.class)
   @wsdlName("GetSubscriptionStatus")
   @privilege("System.Read")
   @internal
   @list
   @faults({ "InvalidArgument", "VsanNotificationSystemFault" })
   void getSubscriptionStatus(
         @name("applicationInstanceToken") @versionClass(version19.class) String applicationInstanceToken,
         @optional @list Future<ObservableSpecSubscription[]> future);

   /**
    * This method returns the ObservableSpecSubscriptions for all
    * observable specs matching a given filter.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    managing it’s subscriptions
    */
   @wsdlName("GetSubscriptionStatus")
   @optional
   ObservableSpecSubscription[] getSubscriptionStatus(String applicationInstanceToken)
         throws InvalidArgument, NotificationSystemFault;

   /**
    * This method returns the Observable specs with the given ids.
    * 
    * It will return all the specs if observableSpecId is not specified.
    * 
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument. throws InvalidArgumentFaultMsg, one of
    * the inputs is not valid
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    managing it’s subscriptions
    *
    * @param observableSpecIds List of ids (strings) to get
    */
   @versionClass(version19.class)
   @wsdlName("GetObservableSpecs")
   @privilege("System.Read")
   @internal
   @list
   @faults({ "InvalidArgument", "VsanNotificationSystemFault" })
   void getObservableSpecs(
         @name("applicationInstanceToken") @versionClass(version19.class) String applicationInstanceToken,
         @name("observableSpecIds") @versionClass(version19.class) @optional @map String[] observableSpecIds,
         @optional @list Future<ObservableSpec[]> future);

   /**
    * This method returns the Observable specs with the given ids.
    * 
    * It will return all the specs if observableSpecId is not specified.
    * 
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument. throws InvalidArgumentFaultMsg, one of
    * the inputs is not valid
    * 
    * @param applicationInstanceToken Identifier for the application instance
    *    managing it’s subscriptions
    *
    * @param observableSpecIds List of ids (strings) to get
    */
   @wsdlName("GetObservableSpecs")
   @optional
   ObservableSpec[] getObservableSpecs(String applicationInstanceToken, String[] observableSpecIds)
         throws InvalidArgument, NotificationSystemFault;

   /**
    * This method updates the given application instance with a user-friendly
    * name, and description.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstance An application instance
    */
   @versionClass(version19.class)
   @wsdlName("UpdateApplicationInstance")
   @privilege("Global.Settings")
   @internal
   @faults({ "InvalidArgument", "VsanNotificationSystemFault" })
   void updateApplicationInstance(
         @name("applicationInstance") @versionClass(version19.class) ApplicationInstance applicationInstance,
         Future<Void> future);

   /**
    * This method updates the given application instance with a user-friendly
    * name, and description.
    * 
    * throws InvalidArgumentFaultMsg, one of the inputs is not valid
    * throws NotificationSystemFaultMsg, the method failed due to an error
    * unrelated to the input argument.
    * 
    * @param applicationInstance An application instance
    */
   @wsdlName("UpdateApplicationInstance")
   void updateApplicationInstance(ApplicationInstance applicationInstance) throws InvalidArgument,
         NotificationSystemFault;

}
