/*
 * Fills in translated error messages on the results of controller methods marked with one of
 * several localisation annotations. Each advice runs after the method returns, checks the return
 * type, and skips anything of another type. For every item that carries an error key, it looks up
 * the message through LocaleMessageHelper and writes an APIError list to that item. Nested detail
 * lists go through the same steps via shared helpers. The work is done by changing the returned
 * items in place.
 */
package com.vmware.vdi.rest.common.advice;

import com.vmware.vdi.rest.common.error.APIError;
import com.vmware.vdi.rest.common.helper.LocaleMessageHelper;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.entitlement.model.BulkEntitlementResponseInfo;
import com.vmware.vdi.rest.entitlement.model.EntitlementResponseInfo;
import com.vmware.vdi.rest.external.model.HeldUserOrGroupResponseInfo;
import com.vmware.vdi.rest.inventory.model.AgentUpgradeTaskResponseInfo;
import com.vmware.vdi.rest.inventory.model.BulkGlobalSessionActionResponseInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Aspect
@Component
public class BulkModelLocalisationAspect {

   /**
    * Turns error keys and their arguments into message text; see getTranslatedErrorMessage.
    */
   private final LocaleMessageHelper localeMessageHelper;

   /**
    * Supplied by Spring constructor injection.
    */
   @Autowired
   public BulkModelLocalisationAspect(LocaleMessageHelper localeMessageHelper) {
      this.localeMessageHelper = localeMessageHelper;
   }

   /**
    * localizing list of {@link BulkItemResponseInfo}
    * @param retVal, ResponseEntity<List<BulkItemResponseInfo>>
    * @return ResponseEntity<List<BulkItemResponseInfo>>
    */
   @AfterReturning(value = "@annotation(com.vmware.vdi.rest.common.annotation.LocaliseBulkItemResponseInfo)", returning = "retVal")
   public Object localiseBulkItemInfoErrors(Object retVal) {
      // Any other return type passes through untouched, so the annotation has no effect on it.
      if(!(retVal instanceof ResponseEntity)) {
         return retVal;
      }
      // The cast is unchecked because of generic erasure. Annotated methods must return a body
      // whose elements really are BulkItemResponseInfo, or the loop will fail with
      // ClassCastException.
      ResponseEntity<List<BulkItemResponseInfo>> responseEntity = (ResponseEntity<List<BulkItemResponseInfo>>) retVal;
      // A null body is left alone. An empty list simply loops zero times.
      if(null != responseEntity.getBody()) {
         List<BulkItemResponseInfo> bulkItemResponseInfos = responseEntity.getBody();
         localiseBulkItemResponseInfos(bulkItemResponseInfos);
      }
      return responseEntity;
   }

   /**
    * localizing list of {@link BulkEntitlementResponseInfo}
    * @param retVal, List of BulkEntitlementResponseInfo
    * @return List of BulkEntitlementResponseInfo
    */
   @AfterReturning(value = "@annotation(com.vmware.vdi.rest.entitlement.annotation.LocaliseBulkEntitlementResponseInfo)", returning = "retVal")
   public Object localiseBulkEntitlementInfoErrors(Object retVal) {
      // The entitlement advices expect a plain List, not a ResponseEntity.
      if(!(retVal instanceof List)) {
         return retVal;
      }
      List<BulkEntitlementResponseInfo> bulkEntitlementResponseInfos = (List<BulkEntitlementResponseInfo>) retVal;
      if(!bulkEntitlementResponseInfos.isEmpty()) {
         for(BulkEntitlementResponseInfo bulkEntitlementResponseInfo : bulkEntitlementResponseInfos) {
            // Items with a null or blank error key keep whatever errors they already had.
            if(!RestStringUtils.isBlank(bulkEntitlementResponseInfo.getErrorKey())) {
               String errorKey = bulkEntitlementResponseInfo.getErrorKey();
               String errorMessage = getTranslatedErrorMessage(errorKey, bulkEntitlementResponseInfo.getMessageArgs());
               APIError apiError = new APIError(errorKey, errorMessage);
               // The errors field is replaced by a one-element list, not added to.
               bulkEntitlementResponseInfo.setErrors(Collections.singletonList(apiError));
            }

            List<EntitlementResponseInfo> entitlementResponseInfos = bulkEntitlementResponseInfo.getDetails();
            if (entitlementResponseInfos != null && !entitlementResponseInfos.isEmpty()) {
               // This is a direct call on this object, so no advice runs again for it. Only its
               // in-place changes to the nested items matter here, and its return value is
               // ignored.
               localiseEntitlementInfoErrors(entitlementResponseInfos);
            }

         }
      }
      return bulkEntitlementResponseInfos;
   }

   /**
    * localizing list of {@link BulkGlobalSessionActionResponseInfo}
    * @param retVal, ResponseEntity<List<BulkGlobalSessionActionResponseInfo>>
    * @return ResponseEntity<List<BulkGlobalSessionActionResponseInfo>>
    */
   @AfterReturning(value = "@annotation(com.vmware.vdi.rest.inventory.annotation.LocaliseBulkGlobalSessionActionResponseInfo)", returning = "retVal")
   public Object localiseBulkGlobalSessionActionInfoErrors(Object retVal) {
      // Same type guard as the other advices; a non-ResponseEntity result is returned as is.
      if(!(retVal instanceof ResponseEntity)) {
         return retVal;
      }
      ResponseEntity<List<BulkGlobalSessionActionResponseInfo>> responseEntity =
            (ResponseEntity<List<BulkGlobalSessionActionResponseInfo>>) retVal;
      if(null != responseEntity.getBody()) {
         List<BulkGlobalSessionActionResponseInfo> bulkGlobalSessionActionResponseInfos = responseEntity.getBody();
         for(BulkGlobalSessionActionResponseInfo bulkGlobalSessionActionResponseInfo : bulkGlobalSessionActionResponseInfos) {
            // The top-level item and its details are handled independently, so both levels can
            // carry errors.
            if(!RestStringUtils.isBlank(bulkGlobalSessionActionResponseInfo.getErrorKey())) {
               String errorKey = bulkGlobalSessionActionResponseInfo.getErrorKey();
               String errorMessage = getTranslatedErrorMessage(errorKey, bulkGlobalSessionActionResponseInfo.getMessageArgs());
               APIError apiError = new APIError(errorKey, errorMessage);
               bulkGlobalSessionActionResponseInfo.setErrors(Collections.singletonList(apiError));
            }
            List<BulkItemResponseInfo> details = bulkGlobalSessionActionResponseInfo.getDetails();
            // Null details are skipped. Present details go through the shared handling of error
            // maps and error keys.
            if(details != null) {
               localiseBulkItemResponseInfos(details);
            }
         }
      }
      return responseEntity;
   }

   /**
    * localizing details of {@link AgentUpgradeTaskResponseInfo}
    * @param retVal, ResponseEntity<AgentUpgradeTaskResponseInfo>
    * @return ResponseEntity<AgentUpgradeTaskResponseInfo>
    */
   @AfterReturning(value = "@annotation(com.vmware.vdi.rest.inventory.annotation.LocaliseAgentUpgradeTaskResponseInfo)", returning = "retVal")
   public Object localiseAgentUpgradeTaskResponseInfoErrors(Object retVal) {
      // Unlike the other advices, the body here is a single object, and only its detail list is
      // localised.
      if (!(retVal instanceof ResponseEntity)) {
         return retVal;
      }
      ResponseEntity<AgentUpgradeTaskResponseInfo> responseEntity = (ResponseEntity<AgentUpgradeTaskResponseInfo>) retVal;
      AgentUpgradeTaskResponseInfo agentUpgradeTaskResponseInfo = responseEntity.getBody();
      // A null body is passed over, and no error is produced.
      if (null != agentUpgradeTaskResponseInfo) {
         List<BulkItemResponseInfo> details = agentUpgradeTaskResponseInfo.getDetails();
         if(details != null) {
            localiseBulkItemResponseInfos(details);
         }
      }
      return responseEntity;
   }

   /**
    * localizing list of {@link EntitlementResponseInfo}
    * @param retVal, List of EntitlementResponseInfo
    * @return List of EntitlementResponseInfo
    */
   @AfterReturning(value = "@annotation(com.vmware.vdi.rest.entitlement.annotation.LocaliseEntitlementResponseInfo)", returning = "retVal")
   public Object localiseEntitlementInfoErrors(Object retVal) {
      // Items whose error key is blank are left unchanged. An empty list is returned as it came
      // in.
      if(!(retVal instanceof List)) {
         return retVal;
      }
      List<EntitlementResponseInfo> entitlementResponseInfos = (List<EntitlementResponseInfo>) retVal;
      if(!entitlementResponseInfos.isEmpty()) {
         for(EntitlementResponseInfo entitlementResponseInfo : entitlementResponseInfos) {
            if(!RestStringUtils.isBlank(entitlementResponseInfo.getErrorKey())) {
               String errorKey = entitlementResponseInfo.getErrorKey();
               String errorMessage = getTranslatedErrorMessage(errorKey, entitlementResponseInfo.getMessageArgs());
               APIError apiError = new APIError(errorKey, errorMessage);
               entitlementResponseInfo.setErrors(Collections.singletonList(apiError));
            }
         }
      }
      return entitlementResponseInfos;
   }

   /**
    * Populates the errors of each {@link BulkItemResponseInfo} in the expected locale.
    *
    * 1. If an error key to attribute map is present, the errors field gets one translated
    *    message per entry of that map.
    *
    * 2. Otherwise, if an error key is set, the errors field gets the single translated
    *    message for that key.
    *
    * @param bulkItemResponseInfos {@link BulkItemResponseInfo}
    */
   private void localiseBulkItemResponseInfos(List<BulkItemResponseInfo> bulkItemResponseInfos) {
      // The error map takes priority: when it has entries, the single error key is ignored, even
      // if it is set.
      for(BulkItemResponseInfo bulkItemResponseInfo : bulkItemResponseInfos) {
         // CollectionUtils.isEmpty treats a null map as empty, so the error-key branch is reached
         // then.
         if(!CollectionUtils.isEmpty(bulkItemResponseInfo.getErrorKeyToAttributeNameMap())) {
            Map<String, Object[]> errorKeyToAttributeNameMap =
                  bulkItemResponseInfo.getErrorKeyToAttributeNameMap();
            // One APIError per map entry, each keyed and translated with that entry's arguments.
            // For example, entries k1 with ["a"] and k2 with [] give two errors, in the map's
            // iteration order.
            List<APIError> apiErrors =
                  errorKeyToAttributeNameMap
                        .entrySet()
                        .stream()
                        .map(entry ->
                              new APIError(
                                    entry.getKey(),
                                    getTranslatedErrorMessage(entry.getKey(), entry.getValue())
                              )
                        ).collect(Collectors.toList());
            bulkItemResponseInfo.setErrors(apiErrors);
         } else if (!RestStringUtils.isBlank(bulkItemResponseInfo.getErrorKey())){
            // Only reached when the map is null or empty and the error key is not blank. Items
            // with neither keep their existing errors.
            String errorKey = bulkItemResponseInfo.getErrorKey();
            APIError apiError = new APIError(
                  errorKey,
                  getTranslatedErrorMessage(errorKey, bulkItemResponseInfo.getMessageArgs())
            );
            bulkItemResponseInfo.setErrors(Collections.singletonList(apiError));
         }
      }
   }

   /**
    * localizing list of {@link HeldUserOrGroupResponseInfo}
    * @param retVal, ResponseEntity<List<HeldUserOrGroupResponseInfo>>
    * @return ResponseEntity<List<HeldUserOrGroupResponseInfo>>
    */
   @AfterReturning(value = "@annotation(com.vmware.vdi.rest.external.annotation.LocaliseHeldUserOrGroupResponseInfo)", returning = "retVal")
   public Object localiseHeldUserOrGroupResponseInfoErrors(Object retVal) {
      // Same pattern as the bulk item advice, but there is no detail level to handle.
      if(!(retVal instanceof ResponseEntity)) {
         return retVal;
      }
      ResponseEntity<List<HeldUserOrGroupResponseInfo>> responseEntity = (ResponseEntity<List<HeldUserOrGroupResponseInfo>>) retVal;
      if(null != responseEntity.getBody()) {
         List<HeldUserOrGroupResponseInfo> heldUserOrGroupResponseInfos = responseEntity.getBody();
         for(HeldUserOrGroupResponseInfo heldUserOrGroupResponseInfo : heldUserOrGroupResponseInfos) {
            if(!RestStringUtils.isBlank(heldUserOrGroupResponseInfo.getErrorKey())) {
               String errorKey = heldUserOrGroupResponseInfo.getErrorKey();
               APIError apiError = new APIError(
                     errorKey,
                     getTranslatedErrorMessage(errorKey, heldUserOrGroupResponseInfo.getMessageArgs())
               );
               heldUserOrGroupResponseInfo.setErrors(Collections.singletonList(apiError));
            }
         }
      }
      return responseEntity;
   }

   /**
    * Every translation passes null as the third argument, so all advices share one way of looking
    * up messages.
    */
   private String getTranslatedErrorMessage(String key, Object[] args) {
      return localeMessageHelper.getMessage(key, args, null);
   }
}
