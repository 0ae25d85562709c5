package com.vmware.cis.tagging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.NotFound;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The console's tag lookups through BatchStub: each call travels as vAPI data values to a local
 * provider's skeleton and its result or declared error comes back converted.
 */
class BatchStubTest {

   /** A tagging service holding one category and the tags of one virtual machine. */
   static final class Tags implements BatchSyncProvider {
      static CategoryModel category() {
         CategoryModel c = new CategoryModel();
         c.setId("urn:vmomi:InventoryServiceCategory:c1:GLOBAL");
         c.setName("Department");
         c.setDescription("Owning department");
         c.setCardinality(CategoryModel.Cardinality.SINGLE);
         c.setAssociableTypes(new LinkedHashSet<>(Arrays.asList("VirtualMachine")));
         c.setUsedBy(new LinkedHashSet<>());
         return c;
      }

      @Override
      public List<CategoryModel> getCategories(List<String> categoryIds, InvocationContext task) {
         if (!categoryIds.equals(Collections.singletonList(category().getId()))) {
            throw new NotFound();
         }
         return Collections.singletonList(category());
      }

      @Override
      public List<CategoryModel> getAllCategories(InvocationContext task) {
         return Collections.singletonList(category());
      }

      @Override
      public List<TagModel> getTags(List<String> tagIds, InvocationContext task) {
         return Collections.emptyList();
      }

      @Override
      public List<TagModel> getAllTags(InvocationContext task) {
         return Collections.emptyList();
      }

      @Override
      public List<String> listTagsForCategories(List<String> categoryIds, InvocationContext task) {
         return Arrays.asList("t-finance", "t-sales");
      }

      @Override
      public List<String> findTagsByName(String tagName, InvocationContext task) {
         return "finance".equals(tagName) ? Collections.singletonList("t-finance") : Collections.emptyList();
      }

      @Override
      public List<DynamicID> listAttachedObjects(List<String> tagIds, InvocationContext task) {
         return Collections.singletonList(new DynamicID("VirtualMachine", "vm-20"));
      }

      @Override
      public List<BatchTypes.TagToObjects> listAttachedObjectsOnTags(List<String> tagIds, InvocationContext task) {
         return Collections.emptyList();
      }

      @Override
      public List<BatchTypes.TagToObjects> listAllAttachedObjectsOnTags(InvocationContext task) {
         return Collections.emptyList();
      }

      @Override
      public List<String> listAttachedTags(List<DynamicID> objectIds, InvocationContext task) {
         return objectIds.get(0).getId().equals("vm-20") ? Collections.singletonList("t-finance")
               : Collections.emptyList();
      }

      @Override
      public List<BatchTypes.ObjectToTags> listAttachedTagsOnObjects(List<DynamicID> objectIds, InvocationContext task) {
         return Collections.emptyList();
      }
   }

   @Test
   void lookupsTravelThroughTheStub() {
      Batch batch = new StubFactory(new LocalProvider("local",
            Arrays.asList(new BatchSyncApiInterface(new Tags())))).createStub(Batch.class);

      CategoryModel c = batch.getAllCategories().get(0);
      assertEquals("Department", c.getName());
      assertEquals(CategoryModel.Cardinality.SINGLE, c.getCardinality());
      assertEquals(Collections.singleton("VirtualMachine"), c.getAssociableTypes());
      assertEquals(Collections.singletonList("t-finance"), batch.findTagsByName("finance"));
      assertEquals(Arrays.asList("t-finance", "t-sales"), batch.listTagsForCategories(Collections.singletonList(c.getId())));
      assertEquals("vm-20", batch.listAttachedObjects(Collections.singletonList("t-finance")).get(0).getId());
      assertEquals(Collections.singletonList("t-finance"),
            batch.listAttachedTags(Collections.singletonList(new DynamicID("VirtualMachine", "vm-20"))));
      assertThrows(NotFound.class, () -> batch.getCategories(Collections.singletonList("no-such")));
   }
}
