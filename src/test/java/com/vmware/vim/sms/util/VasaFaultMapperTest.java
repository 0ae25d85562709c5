package com.vmware.vim.sms.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.binding.sms.fault.ProviderBusy;
import com.vmware.vim.storage.common.fault.ContainerNamespaceMismatch;
import com.vmware.vim.storage.common.fault.MethodFault;
import com.vmware.vim.storage.common.fault.NotFound;
import com.vmware.vim.storage.common.fault.ProviderException;
import com.vmware.vim.storage.common.fault.TooMany;
import com.vmware.vim.vasa.VasaProviderBusy;
import com.vmware.vim.vasa.fault.xsd.VasaFault;

import org.junit.jupiter.api.Test;

/**
 * The faults a storage provider reports, as the service hands them on: the storage services' own
 * faults and the sms API's faults.
 */
class VasaFaultMapperTest {

   @Test
   void aProvidersFaultBecomesTheStorageFaultOfTheSameKindWithItsDetail() {
      MethodFault notFound = VasaFaultMapper.getStorageCommonMethodFault(
            new com.vmware.vim.vasa.NotFound("no such lun"));
      assertTrue(notFound instanceof NotFound);
      assertEquals("Referenced component cannot be found.", notFound.getMessage());

      com.vmware.vim.vasa.fault.TooMany tooMany = new com.vmware.vim.vasa.fault.TooMany("batch");
      tooMany.setMaxBatchSize(16);
      MethodFault mapped = VasaFaultMapper.getStorageCommonMethodFault(tooMany);
      assertEquals(16, ((TooMany) mapped).getMaxBatchSize());

      com.vmware.vim.vasa.fault.ContainerNamespaceMismatch mismatch =
            new com.vmware.vim.vasa.fault.ContainerNamespaceMismatch("namespace");
      mismatch.setNamespace("acme");
      assertEquals("acme", ((ContainerNamespaceMismatch)
            VasaFaultMapper.getStorageCommonMethodFault(mismatch)).getNamespace());
   }

   @Test
   void aFaultNoTableNamesBecomesAProviderException() {
      assertTrue(VasaFaultMapper.getStorageCommonMethodFault(new IllegalStateException("x"))
            instanceof ProviderException);
      assertNull(VasaFaultMapper.getStorageCommonMethodFault((Exception) null));
   }

   @Test
   void theFaultListOfAResultKeepsItsOrderAndEmptyEntries() {
      VasaFault tooMany = new VasaFault();
      com.vmware.vim.vasa.fault.xsd.TooMany detail = new com.vmware.vim.vasa.fault.xsd.TooMany();
      detail.setMaxBatchSize(8L);
      tooMany.setTooMany(detail);
      MethodFault[] mapped = VasaFaultMapper.getStorageCommonMethodFault(
            new VasaFault[] { tooMany, null });
      assertEquals(2, mapped.length);
      assertEquals(8, ((TooMany) mapped[0]).getMaxBatchSize());
      assertNull(mapped[1]);
      assertNull(VasaFaultMapper.getStorageCommonMethodFault(new VasaFault[0]));
   }

   @Test
   void aBusyProviderIsReportedAsProviderBusyOnTheSmsApi() {
      assertTrue(VasaFaultMapper.convertToEvdatixFault(new VasaProviderBusy(), null)
            instanceof ProviderBusy);
      // a fault the table does not name becomes the default fault type asked for
      assertTrue(VasaFaultMapper.convertToEvdatixFault(new IllegalStateException("x"),
            com.vmware.vim.binding.sms.fault.ProviderUnavailable.class)
            instanceof com.vmware.vim.binding.sms.fault.ProviderUnavailable);
   }
}
