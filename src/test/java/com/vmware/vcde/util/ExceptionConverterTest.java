package com.vmware.vcde.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.ArgumentLocations;
import com.vmware.vapi.std.errors.Canceled;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.impl.evdatix.LocalizableMessageImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.Test;

class ExceptionConverterTest {

   @Test
   void aVimFaultBecomesAnErrorWithItsMessages() {
      ManagedObjectReference vm = new ManagedObjectReference();
      vm.setType("VirtualMachine");
      vm.setValue("vm-7");
      ManagedObjectNotFound fault = new ManagedObjectNotFound(vm);
      fault.setFaultMessage(new com.vmware.vim.binding.evdatix.LocalizableMessage[] {
            new LocalizableMessageImpl("vm.gone", null, "vm-7 is gone"),
            new LocalizableMessageImpl("backtrace", null, "at ...") });

      Error error = ExceptionConverter.convertToVApiError(fault);
      assertInstanceOf(NotFound.class, error);
      List<String> texts = error.getMessages().stream().map(LocalizableMessage::getDefaultMessage).toList();
      assertEquals(List.of("The object vm-7 of type VirtualMachine was not found.", "vm-7 is gone"), texts);

      assertInstanceOf(Canceled.class, ExceptionConverter.convertToVApiError(new CancellationException()));
   }

   @Test
   void anErrorBecomesAVimFaultAndBack() {
      InvalidArgument invalid = new InvalidArgument(new ArrayList<>(List.of(new LocalizableMessage(
            "bad.name", "The name is too long", List.of("n")))), new ArgumentLocations("spec.name"));
      Exception fault = ExceptionConverter.convertToVimException(new ExecutionException(invalid));
      com.vmware.vim.binding.evdatix.fault.InvalidArgument vimFault =
            assertInstanceOf(com.vmware.vim.binding.evdatix.fault.InvalidArgument.class, fault);
      assertEquals("spec.name", vimFault.getInvalidProperty());
      assertEquals("bad.name", vimFault.getFaultMessage()[0].getKey());
      assertEquals("0", vimFault.getFaultMessage()[0].getArg()[0].getKey());

      Error back = ExceptionConverter.convertToVApiError(fault);
      assertInstanceOf(InvalidArgument.class, back);
      assertEquals("The argument spec.name is not valid.", back.getMessages().get(0).getDefaultMessage());

      AlreadyExists exists = new AlreadyExists(new ArrayList<>(), new ArgumentLocations("lib-1"));
      assertEquals("lib-1", ((com.vmware.vim.binding.vim.fault.AlreadyExists)
            ExceptionConverter.convertToVimException(exists)).getName());

      RuntimeFault unexpected = (RuntimeFault) ExceptionConverter.convertToVimException(new IllegalStateException());
      assertEquals("An unexpected error occurred: java.lang.IllegalStateException",
            unexpected.getFaultMessage()[0].getMessage());
   }
}
