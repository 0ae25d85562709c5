/*
 * Describes one statistic: a string key, a numeric id, and a StatDef that gives its name, type,
 * unit and the attributes that qualify it. StatType and StatUnit list kinds of statistic and
 * units. StatDef and StatAttribute hold these as ElementDescription values, not as enum constants,
 * so the compiler does not tie the two together. StatsRegistry hands out arrays of StatInfo from
 * getSupportedStat and queryRawStatsInt.
 */
package com.vmware.vim.binding.vim.stats;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
@wsdlName("StatInfo")
@data()
@propertyOrder({ "key", "id", "statDef" })
@internal()
public interface StatInfo extends com.vmware.vim.binding.evdatix.DynamicData {

   // Kinds of statistic. StatDef.getType returns an ElementDescription, not this enum, so a
   // mismatch between the two is not caught at compile time.
   @internal()
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("StatType")
   public static enum StatType {
      absolute, delta, rate,
   }

   // Units a statistic may use. Java gives each constant an ordinal by position, so inserting a
   // constant anywhere but the end shifts the ordinal of every later one.
   @internal()
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("StatUnit")
   public static enum StatUnit {
      percent, kiloBytes, megaBytes, megaHertz, number, microsecond, millisecond, second, kiloBytesPerSecond, megaBytesPerSecond, watt, joule,
   }

   // One qualifier a statistic can be broken down by. wildcardAllowed is a primitive boolean, so
   // unlike the optional arrays here it can never be null.
   @internal()
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("StatAttribute")
   @data()
   @propertyOrder({ "name", "type", "wildcardAllowed" })
   public interface StatAttribute extends com.vmware.vim.binding.evdatix.DynamicData {

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public ElementDescription getName();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public void setName(ElementDescription name);

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public ElementDescription getType();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public void setType(ElementDescription type);

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public boolean isWildcardAllowed();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public void setWildcardAllowed(boolean wildcardAllowed);
   }

   // Name, type and unit are required, while the attribute list is optional, so a statistic with
   // no qualifiers simply leaves it out.
   @internal()
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   @wsdlName("StatDefinition")
   @data()
   @propertyOrder({ "name", "type", "unit", "attribute" })
   public interface StatDef extends com.vmware.vim.binding.evdatix.DynamicData {

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public ElementDescription getName();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public void setName(ElementDescription name);

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public ElementDescription getType();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public void setType(ElementDescription type);

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public ElementDescription getUnit();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      public void setUnit(ElementDescription unit);

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      @list()
      @optional()
      public StatAttribute[] getAttribute();

      @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
      @list()
      @optional()
      public void setAttribute(StatAttribute[] attribute);
   }

   // The key is a String and the id a primitive long. Neither is marked optional, so every
   // StatInfo carries both.
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public String getKey();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public void setKey(String key);

   // Primitive long, so never null. Contrast StatInstance.getId, which is an optional boxed Long.
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public long getId();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public void setId(long id);

   // Not optional: every StatInfo is expected to carry its definition.
   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public StatDef getStatDef();

   @versionClass(com.vmware.vim.binding.vim.version.StatsRegistry.class)
   public void setStatDef(StatDef statDef);
}
