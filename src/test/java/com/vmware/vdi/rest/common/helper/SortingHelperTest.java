package com.vmware.vdi.rest.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.rest.common.model.SortingContext;
import com.vmware.vdi.rest.common.model.SortingEnums;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** A list call's sort_by on a field that some of its models leave unset. */
class SortingHelperTest {

   public static class Row {
      private final String id;
      private final String name;

      Row(String id, String name) {
         this.id = id;
         this.name = name;
      }

      public String getId() {
         return id;
      }

      public String getName() {
         return name;
      }
   }

   @Test
   void rowsWithoutTheValueComeFirstAndKeepTheirOrder() {
      List<Row> rows = new ArrayList<>(List.of(new Row("a", null), new Row("b", "x"), new Row("c", null)));
      rows.sort(new SortingHelper<Row>().createComparator(
            Optional.of(new SortingContext("name", SortingEnums.OrderBy.ASC))));
      assertEquals(List.of("a", "c", "b"), rows.stream().map(Row::getId).collect(Collectors.toList()));
   }
}
