package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ValidationUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Serializes and deserializes a resource pools' snapshot hierarchy */
public class RpTreeSerDes {

   /**
    * Serializes a resource pools' snapshot hierarchy to byte array
    *
    * @param rpTree
    *           the resource pools hierarchy to be serialized
    * @return the serialized byte array representation of the resource pools hierarchy
    * @throws Exception
    */
   public byte[] serialize(MorTree<ManagedObjectReference, RpInfo> rpTree) throws Exception {
      ValidationUtil.paramsNotNull(rpTree);

      ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
      ObjectOutputStream outputStream = new ObjectOutputStream(byteOutputStream);
      try {
         outputStream.writeObject(rpTree);
      } finally {
         outputStream.close();
      }
      byte[] rpTreeBytes = byteOutputStream.toByteArray();

      return rpTreeBytes;
   }

   /**
    * Deserializes a resource pools snapshot hierarchy from byte array.
    *
    * @param rpTreeBytes
    *           the byte array representation resource pools hierarchy
    * @return the resource pools hierarchy
    * @throws Exception
    *            if the deserialization has failed
    */
   @SuppressWarnings("unchecked")
   public MorTree<ManagedObjectReference, RpInfo> deserialize(byte[] rpTreeBytes)
         throws Exception {
      if (rpTreeBytes == null || rpTreeBytes.length == 0) {
         throw new IllegalArgumentException("rpTreeBytes must not be null or empty");
      }

      ByteArrayInputStream byteInputStream = new ByteArrayInputStream(rpTreeBytes);
      ObjectInputStream inputStream = new ObjectInputStream(byteInputStream);
      // Only the classes that a resource pools' snapshot hierarchy holds are read.
      inputStream.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
            "com.vmware.vsphere.client.cluster.rp.**;com.vmware.vim.binding.**;java.lang.**;java.util.**;"
            + "java.math.**;!*"));
      MorTree<ManagedObjectReference, RpInfo> rpTree;
      try {
         rpTree = (MorTree<ManagedObjectReference, RpInfo>) inputStream.readObject();
      } finally {
         inputStream.close();
      }

      return rpTree;
   }

}
