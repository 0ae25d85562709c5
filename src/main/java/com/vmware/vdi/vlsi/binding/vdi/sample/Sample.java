package com.vmware.vdi.vlsi.binding.vdi.sample;

import com.vmware.vdi.vlsi.binding.vdi.entity.SampleId;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * 'Sample' (Managed Object): the example entity of the desktop API, created, read, updated,
 * deleted and listed by administrators. Each operation reports through its Future.
 */
@managed
@wsdlName("Sample")
@versionClass(version1.class)
public interface Sample extends ManagedObject {

   @wsdlName("Sample_Create")
   @versionClass(version1.class)
   void create(@name("base") @versionClass(version1.class) SampleBase base,
         Future<SampleId> _returnCallback);

   @wsdlName("Sample_Get")
   @versionClass(version1.class)
   void get(@name("id") @versionClass(version1.class) SampleId id,
         Future<SampleInfo> _returnCallback);

   /** The updates name members by their path in SampleInfo ("base.a", "extended.e"). */
   @wsdlName("Sample_Update")
   @versionClass(version1.class)
   void update(@name("id") @versionClass(version1.class) SampleId id,
         @name("updates") @versionClass(version1.class) @map MapEntry[] updates,
         Future<Void> _returnCallback);

   @wsdlName("Sample_Delete")
   @versionClass(version1.class)
   void delete(@name("id") @versionClass(version1.class) SampleId id,
         Future<Void> _returnCallback);

   @wsdlName("Sample_List")
   @versionClass(version1.class)
   void list(Future<SampleInfo[]> _returnCallback);

   @data
   @wsdlName("SampleInfo")
   @propertyOrder({ "id", "base", "extended" })
   @versionClass(version1.class)
   static class SampleInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SampleId id;
      public SampleBase base;
      public SampleExtendedData extended;

      public SampleInfo() {
      }

      @versionClass(version1.class)
      public SampleId getId() {
         return id;
      }

      @versionClass(version1.class)
      public void setId(SampleId id) {
         this.id = id;
      }

      @versionClass(version1.class)
      public SampleBase getBase() {
         return base;
      }

      @versionClass(version1.class)
      public void setBase(SampleBase base) {
         this.base = base;
      }

      @optional
      @versionClass(version1.class)
      public SampleExtendedData getExtended() {
         return extended;
      }

      @optional
      @versionClass(version1.class)
      public void setExtended(SampleExtendedData extended) {
         this.extended = extended;
      }
   }

   @data
   @wsdlName("SampleBase")
   @propertyOrder({ "a", "b", "c" })
   @versionClass(version1.class)
   static class SampleBase extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Integer a;
      public Integer b;
      public String c;

      public SampleBase() {
      }

      public SampleBase(Integer a, Integer b, String c) {
         this.a = a;
         this.b = b;
         this.c = c;
      }

      @optional
      @versionClass(version1.class)
      public Integer getA() {
         return a;
      }

      @optional
      @versionClass(version1.class)
      public void setA(Integer a) {
         this.a = a;
      }

      @optional
      @versionClass(version1.class)
      public Integer getB() {
         return b;
      }

      @optional
      @versionClass(version1.class)
      public void setB(Integer b) {
         this.b = b;
      }

      @optional
      @versionClass(version1.class)
      public String getC() {
         return c;
      }

      @optional
      @versionClass(version1.class)
      public void setC(String c) {
         this.c = c;
      }
   }

   @data
   @wsdlName("SampleExtendedData")
   @propertyOrder({ "d", "e", "f", "g" })
   @versionClass(version1.class)
   static class SampleExtendedData extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public Calendar d;
      public String e;
      public String[] f;
      public String[] g;

      public SampleExtendedData() {
      }

      @optional
      @versionClass(version1.class)
      public Calendar getD() {
         return d;
      }

      @optional
      @versionClass(version1.class)
      public void setD(Calendar d) {
         this.d = d;
      }

      @optional
      @versionClass(version1.class)
      public String getE() {
         return e;
      }

      @optional
      @versionClass(version1.class)
      public void setE(String e) {
         this.e = e;
      }

      @optional
      @versionClass(version1.class)
      public String[] getF() {
         return f;
      }

      @optional
      @versionClass(version1.class)
      public void setF(String[] f) {
         this.f = f;
      }

      @optional
      @versionClass(version1.class)
      public String[] getG() {
         return g;
      }

      @optional
      @versionClass(version1.class)
      public void setG(String[] g) {
         this.g = g;
      }
   }
}
