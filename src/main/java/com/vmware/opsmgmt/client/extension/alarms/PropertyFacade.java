package com.vmware.opsmgmt.client.extension.alarms;

import com.google.common.base.Optional;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;

import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class designed to process a corresponding to its type alarm definition and
 * create alarm metadata that UI can consume.
 */
public class PropertyFacade {
   private final AlarmDefinitionCreator _alarmDefinitionCreator;
   private final AlarmDetailsCreator _alarmDetailsCreator;
   private final static Log _logger = LogFactory.getLog(PropertyFacade.class);

   /**
    * Both creators are required, so a missing one fails here rather than on first use.
    */
   public PropertyFacade(final AlarmDefinitionCreator alarmDefinitionCreator,
                         final AlarmDetailsCreator alarmDetailsCreator) {
      ValidationUtil.paramsNotNull(alarmDefinitionCreator, alarmDetailsCreator);
      _alarmDefinitionCreator = alarmDefinitionCreator;
      _alarmDetailsCreator = alarmDetailsCreator;
   }

   /**
    * This method creates available alarm definitions for the managedobjecreference
    *
    * @param mo Managed object reference to the alarm source
    * @return List of AlarmDefinition
    */
   public List<AlarmDefinition> createAlarmDefinitions(final Object mo){
      ValidationUtil.paramsNotNull(mo);
      try {
         // The object must be a ManagedObjectReference. Any other type throws here and ends in the
         // catch below.
         final String serverGuid = ((ManagedObjectReference)mo).getServerGuid();
         // The server GUID is turned into a service name, and that name is what the creator
         // receives as guid.
         final String guid = VcServiceUtil.getServiceName(serverGuid);
         return _alarmDefinitionCreator.createAlarmDefinitions(mo,guid);
      } catch (final Exception e) {
         // Failures after the null check are logged and become an empty list.
         _logger.error(e.getMessage(), e);
         return Collections.emptyList();
      }
   }

   /**
    * Create management-pack specific alarm details for the given object
    *
    * @param mo Reference to the alarm source
    */
   public Optional<AlarmDetails> createAlarmDetails(final Object mo) {
      ValidationUtil.paramsNotNull(mo);
      try {
         // Optional.of rejects null, so a null result from the creator is also logged and returned
         // as absent.
         return Optional.of(_alarmDetailsCreator.createAlarmDetails(mo));
      } catch (final Exception e) {
         _logger.error(e.getMessage(), e);
         return Optional.absent();
      }
   }
}
