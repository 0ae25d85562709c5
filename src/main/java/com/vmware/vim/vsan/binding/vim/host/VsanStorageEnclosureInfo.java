package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Enclosure slot layout. All slot indexes are one-based. The int fields are primitives and always
 * have a value. skippedSlotIndexes is optional and may be null, which means no slots are listed as
 * skipped. Example: minSlotIndex 1, maxSlotIndex 8 and skippedSlotIndexes {3, 5} leave slots 1, 2,
 * 4, 6, 7 and 8, which is six slots. maxSlotNumber is reported separately from maxSlotIndex and is
 * not derived from it here. The type exists only from version19 on.
 */
@internal
@versionClass(version19.class)
@wsdlName("VsanStorageEnclosureInfo")
@data
@propertyOrder({ "boxId", "position", "maxSlotNumber", "minSlotIndex",
                 "maxSlotIndex", "skippedSlotIndexes" })
public interface VsanStorageEnclosureInfo extends DynamicData {
   /**
    * Box ID reported by management interface
    */
   @versionClass(version19.class)
   int getBoxId();

   /**
    * Box ID reported by management interface
    * @param boxId Sets the value for property boxId
    */
   @versionClass(version19.class)
   void setBoxId(int boxId);

   /**
    * Position reported by management interface
    */
   @versionClass(version19.class)
   String getPosition();

   /**
    * Position reported by management interface
    * @param position Sets the value for property position
    */
   @versionClass(version19.class)
   void setPosition(String position);

   /**
    * Max slot number reported by management interface
    */
   @versionClass(version19.class)
   int getMaxSlotNumber();

   /**
    * Max slot number reported by management interface
    * @param maxSlotNumber Sets the value for property maxSlotNumber
    */
   @versionClass(version19.class)
   void setMaxSlotNumber(int maxSlotNumber);

   /**
    * One-based indication of the smallest slot seen in enclosure
    */
   @versionClass(version19.class)
   int getMinSlotIndex();

   /**
    * One-based indication of the smallest slot seen in enclosure
    * @param minSlotIndex Sets the value for property minSlotIndex
    */
   @versionClass(version19.class)
   void setMinSlotIndex(int minSlotIndex);

   /**
    * One-based indication of the largest slot seen in an enclosure
    */
   @versionClass(version19.class)
   int getMaxSlotIndex();

   /**
    * One-based indication of the largest slot seen in an enclosure
    * @param maxSlotIndex Sets the value for property maxSlotIndex
    */
   @versionClass(version19.class)
   void setMaxSlotIndex(int maxSlotIndex);

   /**
    * One-based list of slots NOT represented in this enclosure
    */
   @map
   @optional
   @versionClass(version19.class)
   int[] getSkippedSlotIndexes();

   /**
    * One-based list of slots NOT represented in this enclosure
    * @param skippedSlotIndexes Sets the value for property skippedSlotIndexes
    */
   @map
   @optional
   @versionClass(version19.class)
   void setSkippedSlotIndexes(int[] skippedSlotIndexes);
}
