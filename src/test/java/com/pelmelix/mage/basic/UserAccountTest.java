/*
 * Starts one AppServer for the class and points the app at it through mage.base.url, then before
 * each test reopens the database, clears stored preferences and takes UserRepository2 from the
 * application's component. Tests run repository calls to completion through blocking observables:
 * the shared graph, registration by SMS code with a profile edit read back from the local
 * database, and refused requests whose errors carry the server's message.
 */
package com.pelmelix.mage.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.component.AppComponent;
import com.pelmelix.mage.basic.data.repository.user.UserRepository2;
import com.pelmelix.mage.basic.module.User;
import com.pelmelix.mage.server.AppServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * The account calls of the running program: MageApplication builds the graph, UserRepository2 talks
 * to the server through Retrofit (the session travels in AuthInterceptor's headers) and keeps the
 * user in QiDatabase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class UserAccountTest {
    /**
     * Shared by all tests; each test registers its own fixed number, so the accounts don't collide
     * on the one server.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        // Set before any test takes the repository, so requests go to this server.
        System.setProperty("mage.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("mage.base.url");
        server.stop();
    }

    private UserRepository2 repository;

    @Before
    public void setUp() {
        TestDatabase.init(MageApplication.getInstance());
        // PrefsHelper keeps its preferences for the whole process, as the app does: start logged out.
        UserPrefs.clearAll();
        // Taken after the database is set up, so it works against the fresh database.
        repository = MageApplication.getInstance().getComponent().getUserRepository();
    }

    @Test
    public void applicationBuildsOneSharedGraph() {
        AppComponent component = MageApplication.getInstance().getComponent();
        assertNotNull(component);
        // The component hands out one instance of each of these repositories.
        assertSame(component.getUserRepository(), component.getUserRepository());
        assertSame(component.getOrderRepository(), component.getOrderRepository());
        assertNotNull(component.getProductRepository());
        assertNotNull(component.getAddressRepository());
    }

    @Test
    public void registerWithSmsCodeThenProfileTravelsWithTheSession() {
        String phone = "13800000001";
        // The code must be sent first so the server has one for this number to read back.
        repository.sendSms(phone, "key", "value", false).toBlocking().single();
        User user = repository.register(phone, server.smsCodeFor(phone)).toBlocking().single();

        // Registering stores the uid and a non-empty session id, which later requests carry.
        assertTrue(UserPrefs.isLoggedIn());
        assertEquals(user.getId(), UserPrefs.getUid());
        assertFalse(UserPrefs.getSessionId().isEmpty());

        Map<String, String> profile = new HashMap<>();
        profile.put("name", "Ann");
        // Weight is sent as the string "61" and comes back as the number 61.
        profile.put("weight", "61");
        User updated = repository.modifyUserInfo(profile).toBlocking().single();
        assertEquals("Ann", updated.getName());
        assertEquals(61, updated.getWeight());

        // Read back from the local database, without the network.
        User stored = repository.getUser(user.getId(), false).toBlocking().single();
        assertEquals("Ann", stored.getName());
        assertEquals(61, stored.getWeight());
    }

    @Test
    public void refusedRequestsCarryTheServersMessage() {
        String phone = "13800000002";
        repository.sendSms(phone, "key", "value", false).toBlocking().single();
        try {
            // A code the server never issued makes registration fail.
            repository.register(phone, "wrong").toBlocking().single();
            fail("a wrong code registers");
        } catch (RuntimeException e) {
            // The message is taken from the cause when the blocking call wrapped the error, else
            // from the error itself.
            assertEquals("wrong code", e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        }
        // No session stored: the server refuses the profile.
        try {
            // No session exists here: preferences were cleared and registration failed.
            repository.getUser(1, true).toBlocking().single();
            fail("the profile is served without a session");
        } catch (RuntimeException e) {
            assertEquals("not logged in", e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        }
    }
}
