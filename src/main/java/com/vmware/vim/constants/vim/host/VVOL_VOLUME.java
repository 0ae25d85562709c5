package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.VASA_STORAGE_ARRAY;
import com.vmware.vim.constants.vim.VIM_VASA_PROVIDER_INFO;

/*
Host side view of a volume.
*/
public final class VVOL_VOLUME {
   /**
    * Bare wire type name; NS_TYPE_ adds the "vim25:" namespace, giving "vim25:HostVvolVolume".
    * This class spells the constant TYPE__, while the classes beside it use TYPE_.
    */
   public final static String TYPE__ = "HostVvolVolume";
   public final static String NS_TYPE_ = "vim25:" + TYPE__;
   public final String DYNAMIC_TYPE;
   /*
Type of this volume
   */
   public final String TYPE;
   /*
Volume name
   */
   public final String NAME;
   /*
Volume capacity.
   */
   public final String CAPACITY;
   /*
Storage container ID to which this volume belongs.
   */
   public final String SC_ID;
   /*
Protocol endpoints on the host that are used by this volume.
   */
   public final String HOST_PE;
   /**
    * Each array has two length paths: one ending in "._length" and one ending in ".length".
    */
   public final String HOST_PE_LENGTH_;
   public final String HOST_PE_LENGTH_PC;
   /**
    * Built from the same prefix as HOST_PE, so its paths carry no element index. With prefix "v",
    * HOST_PE_.KEY is "v.hostPE.key".
    */
   public final VVOL_VOLUME_HOST_PROTOCOL_ENDPOINT HOST_PE_;
   public final String HOST_VVOL_NQN;
   public final String HOST_VVOL_NQN_LENGTH_;
   public final String HOST_VVOL_NQN_LENGTH_PC;
   public final VVOL_VOLUME_HOST_VVOL_NQN HOST_VVOL_NQN_;
   /* Vasa Provider Info associated with this volume. */
   public final String VASA_PROVIDER_INFO;
   public final String VASA_PROVIDER_INFO_LENGTH_;
   public final String VASA_PROVIDER_INFO_LENGTH_PC;
   public final VIM_VASA_PROVIDER_INFO VASA_PROVIDER_INFO_;
   /* Storage array information associated with this volume. */
   public final String STORAGE_ARRAY;
   public final String STORAGE_ARRAY_LENGTH_;
   public final String STORAGE_ARRAY_LENGTH_PC;
   public final VASA_STORAGE_ARRAY STORAGE_ARRAY_;
   /*
Type of the protocol endpoint used by this volume.
   */
   public final String PROTOCOL_ENDPOINT_TYPE;
   /*
Whether the VVolNQN fields of the virtual volume are available.
   */
   public final String VVOL_NQNFIELDS_AVAILABLE;
   /**
    * Every field is the prefix plus a dotted property segment, fixed at construction. new
    * VVOL_VOLUME("vol").NAME is "vol.name", and a null prefix gives paths starting with "null.".
    */
   public VVOL_VOLUME(final String varName){
      DYNAMIC_TYPE = varName + ".dynamicType";
      TYPE = varName + ".type";
      NAME = varName + ".name";
      CAPACITY = varName + ".capacity";
      SC_ID = varName + ".scId";
      HOST_PE = varName + ".hostPE";
      HOST_PE_LENGTH_ = varName + ".hostPE._length";
      HOST_PE_LENGTH_PC = varName + ".hostPE.length";
      HOST_PE_ = new VVOL_VOLUME_HOST_PROTOCOL_ENDPOINT(varName + ".hostPE");
      HOST_VVOL_NQN = varName + ".hostVvolNQN";
      HOST_VVOL_NQN_LENGTH_ = varName + ".hostVvolNQN._length";
      HOST_VVOL_NQN_LENGTH_PC = varName + ".hostVvolNQN.length";
      HOST_VVOL_NQN_ = new VVOL_VOLUME_HOST_VVOL_NQN(varName + ".hostVvolNQN");
      VASA_PROVIDER_INFO = varName + ".vasaProviderInfo";
      VASA_PROVIDER_INFO_LENGTH_ = varName + ".vasaProviderInfo._length";
      VASA_PROVIDER_INFO_LENGTH_PC = varName + ".vasaProviderInfo.length";
      VASA_PROVIDER_INFO_ = new VIM_VASA_PROVIDER_INFO(varName + ".vasaProviderInfo");
      STORAGE_ARRAY = varName + ".storageArray";
      STORAGE_ARRAY_LENGTH_ = varName + ".storageArray._length";
      STORAGE_ARRAY_LENGTH_PC = varName + ".storageArray.length";
      STORAGE_ARRAY_ = new VASA_STORAGE_ARRAY(varName + ".storageArray");
      PROTOCOL_ENDPOINT_TYPE = varName + ".protocolEndpointType";
      VVOL_NQNFIELDS_AVAILABLE = varName + ".vvolNQNFieldsAvailable";
   }
}
