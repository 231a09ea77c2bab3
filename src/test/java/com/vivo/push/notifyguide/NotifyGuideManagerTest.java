/*
 * Checks that PushServiceManager keeps one service per process, and which state each notify guide
 * request ends in. A reflective reset before each test clears the cached manager, so each test
 * builds its service from scratch.
 */
package com.vivo.push.notifyguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.vivo.push.context.PushService;
import com.vivo.push.context.PushServiceManager;
import com.vivo.pushservice.PushServiceProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyGuideManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> states = new ArrayList<>();

    @Before
    public void newProcess() throws Exception {
        // Each test starts as a new process, with no manager yet.
        Field instance = PushServiceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void getService() {
        // Before any service exists, a null context gives null; once a service is made from the
        // app, even a null context returns that same object.
        assertNull(PushServiceManager.getInstance().getService(null));
        PushService service = PushServiceManager.getInstance().getService(app);
        assertEquals("PushServiceImpl", service.getClass().getSimpleName());
        assertSame(service, PushServiceManager.getInstance().getService(app));
        assertSame(service, PushServiceManager.getInstance().getService(null));
    }

    @Test
    public void request() {
        new NotifyGuideManager(states::add).request(app);
        Robolectric.setupContentProvider(PushServiceProvider.class, "com.vivo.pushservice");
        new NotifyGuideManager(states::add).request(app);
        new NotifyGuideDialogManager(states::add).request(app);
        new NotifyGuideManagerCallback(new NotifyGuideManager(states::add)).onReceiveAck(null);

        // The first request finds no provider and ends in 10001. The next two get code 0 from the
        // provider, and a null ack gives 10000.
        assertEquals(List.of(10001, 0, 0, 10000), states);
    }
}
