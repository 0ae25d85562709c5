package com.vmware.dr.client.shared.logs.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * A log bundle ready to download: its key, type and size.
 */
public class DownloadLogsData implements DrData {
   private static final long serialVersionUID = 1L;
   private String _key;
   private String _type;
   private long _size;

   public String getKey() {
      return _key;
   }

   public void setKey(String key) {
      _key = key;
   }

   public String getType() {
      return _type;
   }

   public void setType(String type) {
      _type = type;
   }

   public long getSize() {
      return _size;
   }

   public void setSize(long size) {
      _size = size;
   }
}
