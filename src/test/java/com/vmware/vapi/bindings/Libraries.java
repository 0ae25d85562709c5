package com.vmware.vapi.bindings;

import com.vmware.content.LibraryModel;
import com.vmware.content.LibraryProvider;
import com.vmware.content.LibraryTypes;
import com.vmware.content.library.StorageBacking;
import com.vmware.content.library.SubscriptionInfo;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.std.errors.NotFound;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * A library provider over a map, for the tests: remembers the security context of the last call.
 */
public class Libraries implements LibraryProvider {

    public final Map<String, LibraryModel> store = new LinkedHashMap<>();
    public volatile ExecutionContext.SecurityContext lastSecurityContext;

    public static LibraryModel sample() {
        LibraryModel m = new LibraryModel();
        m.setId("lib-1");
        m.setName("templates");
        Calendar created = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        created.setTimeInMillis(1700000000123L);
        m.setCreationTime(created);
        m.setType(LibraryModel.LibraryType.SUBSCRIBED);
        StorageBacking backing = new StorageBacking();
        backing.setType(StorageBacking.Type.DATASTORE);
        backing.setDatastoreId("datastore-7");
        m.setStorageBackings(Arrays.asList(backing));
        SubscriptionInfo sub = new SubscriptionInfo();
        sub.setSubscriptionUrl(URI.create("https://publisher.example/lib.json"));
        sub.setAuthenticationMethod(SubscriptionInfo.AuthenticationMethod.NONE);
        sub.setOnDemand(true);
        m.setSubscriptionInfo(sub);
        return m;
    }

    @Override
    public void get(String libraryId, AsyncContext<LibraryModel> _callback) {
        lastSecurityContext = _callback.getInvocationContext().getExecutionContext().retrieveSecurityContext();
        LibraryModel m = store.get(libraryId);
        if (m == null) {
            _callback.setError(new NotFound());
        } else {
            _callback.setResult(m);
        }
    }

    @Override
    public void list(AsyncContext<List<String>> _callback) {
        _callback.setResult(new ArrayList<>(store.keySet()));
    }

    @Override
    public void find(LibraryTypes.FindSpec spec, AsyncContext<List<String>> _callback) {
        List<String> ids = new ArrayList<>();
        for (LibraryModel m : store.values()) {
            if (spec.getName() == null || spec.getName().equals(m.getName())) {
                ids.add(m.getId());
            }
        }
        _callback.setResult(ids);
    }

    @Override
    public void update(String libraryId, LibraryModel updateSpec, AsyncContext<Void> _callback) {
        store.put(libraryId, updateSpec);
        _callback.setResult(null);
    }
}
