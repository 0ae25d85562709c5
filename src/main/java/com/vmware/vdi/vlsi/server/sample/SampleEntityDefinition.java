/*
 * Declares the typed attributes of the sample entity and registers all of them in one DAL entity
 * definition backed by a mock object store factory. Each attribute is keyed by the cname path of a
 * SampleInfo field: a, b and c under base, d to g under extended. SampleManager and
 * SampleQueryHandler read and write samples through SAMPLE_ENTITY.
 */
package com.vmware.vdi.vlsi.server.sample;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.mock.MockObjectStoreFactory;
import com.vmware.vdi.vlsi.cname.vdi.sample.SampleCName;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

public class SampleEntityDefinition
{
   private SampleEntityDefinition() {}

   /**
    * Static fields are initialized in textual order, so INFO must stay above the attribute fields;
    * moved below them, it would still be null when they are built.
    */
   private static final SampleCName.SampleInfoCName INFO = new SampleCName.SampleInfoCName();

   public static final AttrDefn<Integer> BASE_A = new AttrDefn<Integer>(INFO.base.a.cname());
   public static final AttrDefn<Integer> BASE_B = new AttrDefn<Integer>(INFO.base.b.cname());
   public static final AttrDefn<String> BASE_C = new AttrDefn<String>(INFO.base.c.cname());
   public static final AttrDefn<Calendar> EXTENDED_D = new AttrDefn<Calendar>(INFO.extended.d.cname());
   public static final AttrDefn<String> EXTENDED_E = new AttrDefn<String>(INFO.extended.e.cname());
   public static final AttrDefn<List<String>> EXTENDED_F = new AttrDefn<List<String>>(INFO.extended.f.cname());
   public static final AttrDefn<Set<String>> EXTENDED_G = new AttrDefn<Set<String>>(INFO.extended.g.cname());

   /**
    * For the same ordering reason, this must follow every AttrDefn it lists.
    */
   public static final DALEntityDefinition SAMPLE_ENTITY = new DALEntityDefinition(new MockObjectStoreFactory(), BASE_A, BASE_B, BASE_C, EXTENDED_D, EXTENDED_E, EXTENDED_F, EXTENDED_G);
}
