/*
 * Writes a managed object reference as a one-byte null marker followed, when present, by its
 * value, type and server GUID as objects, and reads that layout back.
 */
package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ValidationUtil;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Helper class to serialize/deserialize ManagedObjectReference used in mor
 * tree serialize/deserialize operations
 */
class MorSerDes {

   public void serialize(ManagedObjectReference mor, ObjectOutput out) throws IOException {

      ValidationUtil.paramsNotNull(out);
      if (mor == null) {
         out.write(Constants.NULL_BYTE);
      } else {
         out.write(Constants.NON_NULL_BYTE);
         // The write order of value, type and GUID must match the read order in deserialize.
         out.writeObject(mor.getValue());
         out.writeObject(mor.getType());
         out.writeObject(mor.getServerGuid());
      }
   }

   public ManagedObjectReference deserialize(ObjectInput in) throws ClassNotFoundException,
         IOException {

      ValidationUtil.paramsNotNull(in);
      // null markers
      boolean isMorSerialized = in.readByte() == Constants.NON_NULL_BYTE;
      if (isMorSerialized) {
         String value = (String) in.readObject();
         String type = (String) in.readObject();
         String serverGuid = (String) in.readObject();
         // The constructor takes type first, so the variables are passed in a different order than
         // they were read.
         ManagedObjectReference mor = new ManagedObjectReference(type, value, serverGuid);
         return mor;
      }
      return null;
   }

}
