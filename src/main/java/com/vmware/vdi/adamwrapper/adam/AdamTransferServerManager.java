/*
 * Maps transfer server entries under the transfer server base DN to TransferServer objects through
 * one instance created at class load. The private constructor builds a single StateConverter from
 * all TransferServerState constants, with UNDEFINED as its second argument. serialize, deserialize
 * and the public helpers tsStateToString and tsStateStringToState all convert states through that
 * converter, so stored text and parsed states use one mapping. The other fields are plain string
 * attributes.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.TransferServer;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * DAO for Transfer Server entities
 */
public class AdamTransferServerManager extends AdamEntityManager<TransferServer> {

   /**
    * Spelled with a lowercase d, unlike the pae-DisplayName used by the other managers; the
    * attribute sets here are built with case-insensitive IDs.
    */
   private final static String ATTR_DISPLAYNAME = "pae-displayName";
   private final static String ATTR_SERVER_DN = "pae-ServerDN";
   private final static String ATTR_SERVER_VERSION = "pae-TransferServerVersion";
   private final static String ATTR_SERVER_STATE = "pae-TransferServerState";
   private final static String ATTR_SERVER_ORIGINAL_DRS = "pae-TransferServerOriginalDrs";
   private static AdamTransferServerManager instance = new AdamTransferServerManager();
   
   private StateConverter<TransferServer.TransferServerState> stateConverter = null;
   
   @Override
   protected List<String> getObjectClass() {
      return Utility.makeStringList("pae-TransferServer");
   }

   private AdamTransferServerManager() {
      stateConverter = new StateConverter<TransferServer.TransferServerState>(TransferServer.TransferServerState.values(), TransferServer.TransferServerState.UNDEFINED);
   }
   
   public static AdamTransferServerManager getInstance() {
      return instance;
   }

   @Override
   protected String getEntityId(TransferServer s) {
      return s.getId();
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      return ctx.getTransferServerBaseDN();
   }

   @Override
   protected TransferServer deserialize(Attributes attributes) 
                     throws ADAMServerException {
      String id = getAttribute(attributes, "CN");
      String displayName = getAttribute(attributes, ATTR_DISPLAYNAME);
      String version = getAttribute(attributes, ATTR_SERVER_VERSION);
      // The state is read through stateConverter rather than as a plain string, the same converter
      // serialize uses to write it.
      TransferServer.TransferServerState state = getStateAttr(attributes, stateConverter, ATTR_SERVER_STATE);
      String serverDN = getAttribute(attributes, ATTR_SERVER_DN);
      String originalDrs = getAttribute(attributes, ATTR_SERVER_ORIGINAL_DRS);
      
      return new TransferServer(id, displayName, version, state, serverDN, originalDrs);
   }

   @Override
   protected Attributes serialize(TransferServer s) {
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_DISPLAYNAME, s.getDisplayName());
      addAttribute(attributes, ATTR_SERVER_VERSION, s.getVersion());
      // This overload takes the converter, so the enum is stored in the converter's text form,
      // which getStateAttr reads back in deserialize.
      addAttribute(attributes, stateConverter, ATTR_SERVER_STATE, s.getState());
      addAttribute(attributes, ATTR_SERVER_DN, s.getServerVmDn());
      // The entity's DRS level is stored in the original-DRS attribute, and deserialize passes
      // that attribute as the last constructor argument.
      addAttribute(attributes, ATTR_SERVER_ORIGINAL_DRS, s.getDrsLevel());
      return attributes;
   }

   /**
    * Exposes the same converter used for storage, so callers get the state text that serialize
    * writes.
    */
   public String tsStateToString(TransferServer.TransferServerState state) {
	   return stateConverter.getString(state);
   }
   
   public TransferServer.TransferServerState tsStateStringToState(String state){
	   return stateConverter.getState(state);
   }
}
