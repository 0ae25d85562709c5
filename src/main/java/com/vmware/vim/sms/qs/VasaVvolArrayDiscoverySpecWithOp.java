/*
 * Serializable value holder that pairs an ADD or REMOVE operation with a uid, a name and an array
 * of storage arrays, with plain getters and setters and a toString that lists every field
 * including each array element.
 */
package com.vmware.vim.sms.qs;

import com.vmware.vim.sms.domain.storage.StorageArray;

import java.io.Serializable;
import java.util.Arrays;

public class VasaVvolArrayDiscoverySpecWithOp implements Serializable {

   /**
    * Fixed version id; changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public enum Operation{
      ADD, REMOVE;
   }

   private Operation operation;
   private String uid;
   private String name;

   /**
    * The constructor, getter and setter store and hand out this same array object, so element
    * changes made through any reference show up here.
    */
   private StorageArray[] storageArrays;

    public VasaVvolArrayDiscoverySpecWithOp(Operation operation, String uid,
         String name, StorageArray[] storageArrays) {
      super();
      this.operation = operation;
      this.uid = uid;
      this.name = name;
      this.storageArrays = storageArrays;
   }

   public Operation getOperation() {
      return operation;
   }

   public void setOperation(Operation operation) {
      this.operation = operation;
   }

   public String getUid() {
      return uid;
   }

   public void setUid(String uid) {
      this.uid = uid;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public StorageArray[] getStorageArrays() {
      return storageArrays;
   }

   public void setStorageArrays(StorageArray[] storageArrays) {
      this.storageArrays = storageArrays;
   }


   @Override
   public String toString() {
      // Arrays.toString prints "null" for a null array and each element's own toString otherwise,
      // instead of the type-and-hash text arrays print by default.
      return "VasaVvolArrayDiscoverySpecWithOp [operation=" + operation
            + ", uid=" + uid + ", name=" + name + ", storageArrays="
            + Arrays.toString(storageArrays) + "]";
   }


}
