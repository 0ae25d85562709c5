package com.vmware.vdi.vlsi.cname.vdi.sample;

import com.vmware.vdi.vlsi.binding.vdi.entity.SampleId;
import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;
import com.vmware.vdi.vlsi.cname.CName;

import java.util.Calendar;

/**
 * The typed path names of the Sample binding types: SampleInfoCName.base.a names "base.a".
 */
public class SampleCName {

   public static class SampleInfoCName extends CName<Sample.SampleInfo> {
      public final CName<SampleId> id;
      public final SampleBaseCName base;
      public final SampleExtendedDataCName extended;

      public SampleInfoCName() {
         this(null);
      }

      public SampleInfoCName(String prefix) {
         super(prefix);
         prefix = (prefix == null) ? "" : (prefix + ".");
         id = new CName<SampleId>(prefix + "id");
         base = new SampleBaseCName(prefix + "base");
         extended = new SampleExtendedDataCName(prefix + "extended");
      }
   }

   public static class SampleBaseCName extends CName<Sample.SampleBase> {
      public final CName<Integer> a;
      public final CName<Integer> b;
      public final CName<String> c;

      public SampleBaseCName(String prefix) {
         super(prefix);
         prefix = (prefix == null) ? "" : (prefix + ".");
         a = new CName<Integer>(prefix + "a");
         b = new CName<Integer>(prefix + "b");
         c = new CName<String>(prefix + "c");
      }
   }

   public static class SampleExtendedDataCName extends CName<Sample.SampleExtendedData> {
      public final CName<Calendar> d;
      public final CName<String> e;
      public final CName<String[]> f;
      public final CName<String[]> g;

      public SampleExtendedDataCName(String prefix) {
         super(prefix);
         prefix = (prefix == null) ? "" : (prefix + ".");
         d = new CName<Calendar>(prefix + "d");
         e = new CName<String>(prefix + "e");
         f = new CName<String[]>(prefix + "f");
         g = new CName<String[]>(prefix + "g");
      }
   }
}
