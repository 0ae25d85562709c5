package com.vmware.vim.sms.kvstore.data;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.data.ProviderInfoEx;
import com.vmware.vim.storage.common.logging.Level;
import com.vmware.vim.storage.common.logging.Loggable;
import com.vmware.vim.storage.common.logging.StringHelper;

import java.io.Serializable;

/**
 * This is a wrapper class for {@link VasaProviderInfo} class to enable storing
 * that information onto the persistent storage as a KV data.
 */
public class KvVendorProviderInfo implements Serializable, Loggable {

   /**
    * Persisted KV entries are deserialized against this value, so changing it makes entries
    * already stored unreadable.
    */
   private static final long serialVersionUID = 7049227971105855709L;

   // provider info POJO
   private VasaProviderInfo vpInfo = null;
   // provider MoID
   private String moId = null;
   // provider info extension POJO
   private ProviderInfoEx providerInfoEx = null;

   /**
    * Constructor for the wrapper class for storing provider information onto
    * persistent storage as a KV entry
    */
   public KvVendorProviderInfo(VasaProviderInfo vpInfo, String moId,
                               ProviderInfoEx pInfoEx) {
      this.vpInfo = vpInfo;
      this.moId = moId;
      this.providerInfoEx = pInfoEx;
   }

   /**
    * @return the SMS provider info POJO for the wrapped provider
    */
   public VasaProviderInfo getVasaProviderInfo() {
      return this.vpInfo;
   }

   /**
    * @return the MoID for the wrapped SMS provider
    */
   public String getMoId() {
      return this.moId;
   }

   /**
    * @return the SMS provider info extension POJO for the wrapped provider
    */
   public ProviderInfoEx getProviderInfoEx() {
      return this.providerInfoEx;
   }

   @Override
   public String toString() {
      return this.toString(0, Level.TRACE);
   }

   /**
    * indentLevel is passed to StringHelper so this object can be printed nested inside another
    * object's output.
    */
   public String toString(final int indentLevel, final Level level) {
      StringHelper str =
         new StringHelper(this.getClass(), indentLevel, level);

      str.add("moId", this.moId);
      str.add("providerInfoEx", this.providerInfoEx);
      str.add("vasaProviderInfo", this.vpInfo);
      return str.toString();
   }

}
