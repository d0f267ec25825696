/*
 * Robolectric tests that check the generated R ids and the manifest's application entries against
 * the resources Android actually loads. The first test walks every nested R class by reflection,
 * and the second reads ApplicationInfo from the package manager.
 */
package com.Dravaria.CatBices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Robolectric's application context; both tests read resources and package info through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfRResolvesToItsOwnTypeAndName() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The R fields are static, so no instance is passed.
                int id = field.getInt(null);
                String what = type.getSimpleName() + "." + field.getName();
                assertEquals(what, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(what, field.getName(), res.getResourceEntryName(id));
                // getIdentifier returns 0 when the name is unknown, so this also fails for entries
                // the runtime cannot find by name.
                assertEquals(what, id, res.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
                if (type == R.string.class) {
                    // trim makes a whitespace-only string count as empty.
                    assertFalse(what, res.getString(id).trim().isEmpty());
                } else if (type == R.drawable.class) {
                    assertNotNull(what, res.getDrawable(id, context.getTheme()));
                }
            }
        }
    }

    @Test
    public void applicationHasItsLabelIconBannerAndTheme() {
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals("CatBices", context.getPackageManager().getApplicationLabel(app).toString());
        // The manifest's icon and banner must point at these exact drawable ids.
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        assertEquals(R.style.UnityThemeSelector, app.theme);
    }
}
