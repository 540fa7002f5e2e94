/*
 * Checks ModuleAppShareUtil's named stores under Robolectric: reads fall back to the given default
 * until a value is put, each put type reads back, and clear empties only the named store.
 */
package com.dorrotor.base_lib.utils.moduleapp;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModuleAppShareUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void valuesComeBackThroughTheProviderPerStoreUntilTheStoreIsCleared() {
        assertEquals(7, ModuleAppShareUtil.getInt(app, "user", "count", 7));
        assertNull(ModuleAppShareUtil.getString(app, "user", "name", null));

        ModuleAppShareUtil.putBoolean(app, "user", "flag", true);
        ModuleAppShareUtil.putInt(app, "user", "count", 3);
        // A value above the int range shows longs are kept whole rather than narrowed.
        ModuleAppShareUtil.putLong(app, "user", "userId", 1234567890123L);
        ModuleAppShareUtil.putString(app, "user", "name", "小明");
        // Same key as in the user store but a different store, to show clear leaves other stores
        // alone.
        ModuleAppShareUtil.putString(app, "initEnvironment", "name", "kept");

        assertTrue(ModuleAppShareUtil.getBoolean(app, "user", "flag", false));
        assertEquals(3, ModuleAppShareUtil.getInt(app, "user", "count", 7));
        assertEquals(1234567890123L, ModuleAppShareUtil.getLong(app, "user", "userId", -1L));
        assertEquals("小明", ModuleAppShareUtil.getString(app, "user", "name", null));

        ModuleAppShareUtil.clear(app, "user");
        // After clear the defaults come back: false and -1L, not the earlier values.
        assertFalse(ModuleAppShareUtil.getBoolean(app, "user", "flag", false));
        assertEquals(-1L, ModuleAppShareUtil.getLong(app, "user", "userId", -1L));
        assertEquals("kept", ModuleAppShareUtil.getString(app, "initEnvironment", "name", null));
    }
}
