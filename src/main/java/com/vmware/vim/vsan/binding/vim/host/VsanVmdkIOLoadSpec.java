package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Optional properties use boxed types so that null can mean unset. The others are primitives and
 * always hold a value, zero included. The names in propertyOrder match the accessor names, so
 * rename both together.
 */
@versionClass(version9.class)
@wsdlName("VsanVmdkIOLoadSpec")
@Deprecated
@data
@propertyOrder({
      "readPct",
      "oio",
      "iosizeB",
      "dataSizeMb",
      "random",
      "startOffsetB",
})
public interface VsanVmdkIOLoadSpec extends DynamicData {

   /**
    * IO Loadgen: Percentage of reads (rest is writes).
    */
   @versionClass(version9.class)
   @Deprecated
   int getReadPct();

   // The remainder of IOs are writes. For example, 70 gives 70 reads and 30 writes in every 100
   // IOs.
   @versionClass(version9.class)
   @Deprecated
   void setReadPct(int readPct);

   /**
    * IO Loadgen: Max outstanding IOs.
    */
   @versionClass(version9.class)
   @Deprecated
   int getOio();

   @versionClass(version9.class)
   @Deprecated
   void setOio(int oio);

   /**
    * IO Loadgen: IO size in bytes.
    */
   @versionClass(version9.class)
   @Deprecated
   int getIosizeB();

   // The size is in bytes per IO, while dataSizeMb is in megabytes. For example, 4096 means 4 KiB
   // per IO.
   @versionClass(version9.class)
   @Deprecated
   void setIosizeB(int iosizeB);

   /**
    * Amount of data to read/write in test, in MB.
    */
   @versionClass(version9.class)
   @Deprecated
   long getDataSizeMb();

   @versionClass(version9.class)
   @Deprecated
   void setDataSizeMb(long dataSizeMb);

   /**
    * Whether the IO loadgen is random (true) or sequential (false).
    */
   @versionClass(version9.class)
   @Deprecated
   boolean isRandom();

   @versionClass(version9.class)
   @Deprecated
   void setRandom(boolean random);

   /**
    * Byte offset within vmdk, which IO loadgen to use as starting point.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   Long getStartOffsetB();

   // Null leaves the starting offset unset.
   @optional
   @versionClass(version9.class)
   @Deprecated
   void setStartOffsetB(Long startOffsetB);
}
