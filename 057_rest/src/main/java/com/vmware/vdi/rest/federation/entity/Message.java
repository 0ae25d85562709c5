package com.vmware.vdi.rest.federation.entity;

import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.federation.model.CPAEnums;

import java.util.EnumMap;

/**
 * Message class represents the message information contained in the Status object
 * The id corresponds to the values contained in the PodFederation Status class
 * Values contains the different informational arguments depending on the error state
 */
public class Message extends EnumMap<PodFederationEnums.MessageAttribute,Object> {

   private static final long serialVersionUID = 1L;
   private final CPAEnums.PodFederationStatus id;

   /**
    * A null id is rejected here, so getMessageId and toString never see a null status.
    */
   public Message(CPAEnums.PodFederationStatus id) {
      // EnumMap needs its key class at construction, so only MessageAttribute keys can be stored.
      super(PodFederationEnums.MessageAttribute.class);
      if (id == null) {
         throw new UnexpectedServerException("federation.pod.federation.status.blank.unexpected.error",
               (Object[]) null);
      }
      this.id = id;
   }

   public CPAEnums.PodFederationStatus getMessageId() {
      return id;
   }

   @Override
   public String toString() {
      // The status id produces the text, using the attribute values held in this map.
      return id.toString(this);
   }
}
